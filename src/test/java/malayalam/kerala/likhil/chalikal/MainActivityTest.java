/*
 * Checks that the bottom navigation opens all three screens, and checks the terms dialog shown on
 * the first start. Accepting stores false under SAMPLE.CO.FSTART and keeps the app open. Declining
 * finishes the activity and leaves the flag unset.
 */
package malayalam.kerala.likhil.chalikal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import malayalam.kerala.likhil.chalikal.ui.dashboard.DashboardFragment;
import malayalam.kerala.likhil.chalikal.ui.home.HomeFragment;
import malayalam.kerala.likhil.chalikal.ui.notifications.NotificationsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void bottomNavigationOpensTheThreeScreens() {
        MainActivity activity = start().get();
        // Home is shown at launch without any tap.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host) instanceof HomeFragment);
        assertTrue(open(activity, R.id.navigation_dashboard) instanceof DashboardFragment);
        assertTrue(open(activity, R.id.navigation_notifications) instanceof NotificationsFragment);
        assertTrue(open(activity, R.id.navigation_home) instanceof HomeFragment);
    }

    @Test
    public void acceptingTheTermsEndsTheFirstStart() {
        MainActivity activity = start().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(prefs.getBoolean("SAMPLE.CO.FSTART", true));

        start();
        // The latest dialog is still the accepted one, so the second start opened no new terms
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningTheTermsClosesTheApp() {
        MainActivity activity = start().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // Reading with a default of true passes whether the key is absent or true is stored.
        assertTrue(prefs.getBoolean("SAMPLE.CO.FSTART", true));
    }
}
