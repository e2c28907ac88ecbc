/*
 * Builds the dashboard screen: it inflates the layout, gets the dashboard view model shared across
 * the activity, and makes the push button open a fixed web form address in whatever app can view
 * it.
 */
package malayalam.kerala.likhil.chalikal.ui.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import app.main.fragments.dashboard.DashboardViewModel;

import malayalam.kerala.likhil.chalikal.R;

public class DashboardFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view model is scoped to the activity, so other fragments of that activity share it
        // and it outlives this fragment's view, but nothing here reads it.
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        // Passing false for attachToRoot is required because the fragment manager attaches the
        // returned view itself.
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);

        MaterialButton bt = root.findViewById(R.id.push_button);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform");
                // ACTION_VIEW with an https URI lets the system pick a browser or another matching
                // app; startActivity throws ActivityNotFoundException if none is installed.
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
        return root;
    }
}
