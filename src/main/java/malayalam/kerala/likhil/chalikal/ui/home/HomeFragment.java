/*
 * Shows the message list. onCreateView builds a RecyclerView whose adapter lives on the
 * activity-scoped home view model and restores the saved scroll position. onViewCreated then, if
 * the view model is ready, queries Firestore for messages with an id above a stored index and
 * passes the result to a load listener. The view model holds the shared adapter, recycler
 * reference and message list. onCreateView must run first because it sets the viewModel field that
 * onViewCreated reads.
 */
package malayalam.kerala.likhil.chalikal.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import app.main.fragments.home.HomeMessageActions;
import app.main.fragments.home.HomeScrollListener;
import app.main.fragments.home.HomeViewModel;
import app.main.messages.FontSizePrefs;
import app.main.messages.MessageAdapter;
import app.main.MessageLoadListener;

import java.util.ArrayList;

import malayalam.kerala.likhil.chalikal.MainActivity;
import malayalam.kerala.likhil.chalikal.R;

public class HomeFragment extends Fragment {
    /**
     * These fields are public, and the fragment itself is handed to the action and scroll helpers.
     */
    public HomeViewModel viewModel;
    public RecyclerView messageRecycler;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        viewModel =
                new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        messageRecycler = root.findViewById(R.id.msg_recycler);
        // A new adapter is built each time the view is created, replacing the old one on the view
        // model so it always serves the current view.
        viewModel.adapter =  new MessageAdapter(viewModel, requireActivity(), new HomeMessageActions(this));
        LinearLayoutManager llm = new LinearLayoutManager(requireActivity());
        messageRecycler.setLayoutManager(llm);
        messageRecycler.setAdapter(viewModel.adapter);
        messageRecycler.addOnScrollListener(new HomeScrollListener(this));
        // The view model keeps this recycler reference, and a recreated view overwrites it.
        viewModel.recyclerView = messageRecycler;

        int scroll_pos = FontSizePrefs.getSavedPosition(requireActivity());
        // A saved position is used only if it lies within the loaded messages; a saved 12 with 10
        // messages leaves the list at the top.
        if(scroll_pos < viewModel.messages.size())
            messageRecycler.scrollToPosition(scroll_pos);
        return root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        // The query runs only when the view model is ready; otherwise nothing is fetched here.
        if(viewModel.ready) {
            MainActivity activity = (MainActivity) requireActivity();
            /* Database setup. */
            final ArrayList messages = new ArrayList<>();
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            // Firestore accepts settings only before its first use and throws
            // IllegalStateException after that.
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
                    .build();
            firestore.setFirestoreSettings(settings);
            CollectionReference msgRef = firestore.collection("chali_list");
            Log.d("Prefer", "wtfggggg");
            // With no stored value the index is 0, so every document with an id above 0 is
            // fetched.
            final int last_index = activity.getSharedPreferences("EXAMPLE.CO.SP", Context.MODE_PRIVATE).getInt("wtfggggg", 0);
            // The comparison is strict, so an index of 40 fetches ids 41 and up.
            Query query = msgRef.whereGreaterThan("id", last_index);
            Task<QuerySnapshot> initialLoadTask = query.get();
            // The listener runs asynchronously, after this method has returned.
            initialLoadTask.addOnCompleteListener(new MessageLoadListener(activity, messages));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Myr","mmonj");

    }

}
