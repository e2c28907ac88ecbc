/*
 * Builds a settings screen by inflating its layout, attaching the privacy and terms buttons to
 * listeners that receive this fragment, and seeding the font sample, seek bar and dark mode switch
 * from stored preferences. Stored values are applied first and the change listeners attached last,
 * and the views sit in public fields that hand each listener this fragment.
 */
package malayalam.kerala.likhil.chalikal.ui.notifications;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import app.main.fragments.notifications.DarkModeSwitchListener;
import app.main.fragments.notifications.FontSizeSeekListener;
import app.main.fragments.notifications.NotificationsViewModel;
import app.main.fragments.notifications.PrivacyPolicyClickListener;
import app.main.fragments.notifications.TermsClickListener;
import app.main.messages.FontSizePrefs;
import malayalam.kerala.likhil.chalikal.R;

public class NotificationsFragment extends Fragment {

    public MaterialButton privacyButton, termsButton;
    public TextView fontSample;
    public SeekBar fontSizeSeekBar;
    public Switch darkModeSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoping to the activity shares one view model instance with other fragments of the same
        // activity.
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(requireActivity()).get(NotificationsViewModel.class);
        // The container is passed only for layout parameters; the fragment manager attaches the
        // view itself.
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        privacyButton = root.findViewById(R.id.privacy_button);
        privacyButton.setOnClickListener(new PrivacyPolicyClickListener(this));
        termsButton = root.findViewById(R.id.tc_button);
        termsButton.setOnClickListener(new TermsClickListener(this));
        fontSample = root.findViewById(R.id.font_sample);
        fontSizeSeekBar = root.findViewById(R.id.seekBar);
        darkModeSwitch = root.findViewById(R.id.dark_mode);
        // The stored size is applied in sp, so it also scales with the system font setting; the
        // same number becomes the seek bar position, e.g. 18 gives 18sp text and progress 18.
        fontSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizePrefs.getFontSize(requireActivity()));
        fontSizeSeekBar.setProgress(FontSizePrefs.getFontSize(requireActivity()));
        Context context = requireActivity();
        Log.d("Prefer", "dick_mode_va");
        // Read from the file and key that DarkModeSwitchListener writes. A missing key shows the
        // switch off.
        darkModeSwitch.setChecked(context.getSharedPreferences("SAMPLE.CO.SP", Context.MODE_PRIVATE)
                .getBoolean("dick_mode_va", false));
        // Attaching after setChecked keeps the initial load from firing the listener.
        darkModeSwitch.setOnCheckedChangeListener(new DarkModeSwitchListener(this));
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));

        return root;
    }
}
