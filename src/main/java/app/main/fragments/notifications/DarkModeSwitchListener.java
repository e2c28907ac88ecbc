/*
 * Persists the dark-mode switch and applies it. Each toggle writes the checked state as a boolean
 * in "SAMPLE.CO.SP", then sets AppCompat's default night mode to match.
 */
package app.main.fragments.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import malayalam.kerala.likhil.chalikal.ui.notifications.NotificationsFragment;

public class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationsFragment fragment;

    public DarkModeSwitchListener(NotificationsFragment notificationsFragment) {
        fragment=notificationsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Context ctx = fragment.requireActivity();

        String key = "dick_mode_va";
        Log.d("Prefer", key);


        SharedPreferences sharedpreferences = ctx.getSharedPreferences("SAMPLE.CO.SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, isChecked);
        // commit is synchronous, so the choice is saved before the night mode changes and before
        // any activity recreation that change triggers.
        editor.commit();

        // true forces the night theme and false forces the day theme, so neither choice follows
        // the system setting.
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);


    }
}
