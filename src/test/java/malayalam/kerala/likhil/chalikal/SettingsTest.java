/*
 * Checks the settings screen (NotificationsFragment) and the dashboard: the font size seek bar,
 * the dark mode switch, the privacy and form addresses, and the terms dialog. The first-start flag
 * is set to false before each test so no terms dialog is open at launch. Text sizes are compared
 * in pixels by converting sp through the activity's display metrics.
 */
package malayalam.kerala.likhil.chalikal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import malayalam.kerala.likhil.chalikal.ui.notifications.NotificationsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

    @Before
    public void firstStartDone() {
        prefs.edit().putBoolean("SAMPLE.CO.FSTART", false).commit();
    }

    private static NotificationsFragment settings(MainActivity activity) {
        return (NotificationsFragment) open(activity, R.id.navigation_notifications);
    }

    private static float sp(MainActivity activity, int size) {
        // applyDimension scales by the display's scaled density; for example 30 sp at density 1
        // and font scale 1 gives 30 px, the unit getTextSize returns.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void fontSizePreviewsWhileDraggingAndIsSavedOnRelease() {
        MainActivity activity = start().get();
        NotificationsFragment fragment = settings(activity);
        // setProgress calls onProgressChanged but not the touch callbacks, so the sample grows
        // while f_size_va is not yet written.
        fragment.fontSizeSeekBar.setProgress(30);
        assertEquals(sp(activity, 30), fragment.fontSample.getTextSize(), 0.01);
        assertFalse(prefs.contains("f_size_va"));

        // Calling onStopTrackingTouch by hand acts as lifting the finger, which is when the size
        // is saved.
        shadowOf(fragment.fontSizeSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(fragment.fontSizeSeekBar);
        // Reopening Home builds a new list whose rows use the saved size.
        open(activity, R.id.navigation_home);
        TextView text = row(activity, 0).findViewById(R.id.msg_text);
        assertEquals(sp(activity, 30), text.getTextSize(), 0.01);
        // A new settings fragment must restore both the bar position and the sample size from the
        // saved value.
        fragment = settings(activity);
        assertEquals(30, fragment.fontSizeSeekBar.getProgress());
        assertEquals(sp(activity, 30), fragment.fontSample.getTextSize(), 0.01);
    }

    @Test
    public void darkModeIsSavedAppliedShownAgainAndAppliedAtStart() {
        ActivityController<MainActivity> controller = start();
        // Checking the switch saves the mode and calls setDefaultNightMode, which recreates the
        // live activity; idle lets that run.
        settings(controller.get()).darkModeSwitch.setChecked(true);
        idle();
        assertTrue(prefs.getBoolean("dick_mode_va", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The switch on the newly opened screen must show the saved state.
        assertTrue(settings(controller.get()).darkModeSwitch.isChecked());

        controller.pause().stop().destroy();
        // With the mode reset to off, the last check passes only if MainActivity.onCreate reads
        // dick_mode_va and applies it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void privacyPolicyAndDashboardOpenTheirAddresses() {
        MainActivity activity = start().get();
        settings(activity).privacyButton.performClick();
        // getNextStartedActivity returns and removes the oldest recorded intent, so the second
        // read below sees the dashboard's.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://app-policy.example/privacy-policy.html"), intent.getData());

        open(activity, R.id.navigation_dashboard).requireView().findViewById(R.id.push_button).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform"), intent.getData());
    }

    @Test
    public void termsShowTheirDialogUntilOk() {
        MainActivity activity = start().get();
        settings(activity).termsButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Uses the same R.string.tc text as the first-start dialog.
        assertEquals(activity.getString(R.string.tc),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Pressing the positive button closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
