/*
 * Checks the app-open ad's cycle. The ad loaded in onCreate shows on the first start. A stop and
 * start while it is still showing keeps the same ad. Dismissing it clears the showing flag and
 * puts a new ad in its place.
 */
package malayalam.kerala.likhil.chalikal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.AppOpenCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AppOpenAdTest extends AppTest {

    @Test
    public void anAdShowsAtTheFrontOnceAndIsReplacedWhenDismissed() {
        ActivityController<MainActivity> controller = start();
        AppOpenManager manager = controller.get().appOpenManager;
        AppOpenAd shown = manager.currentAd;
        assertNotNull(shown);
        assertTrue(manager.isShowingAd);

        controller.pause().stop().start();
        assertSame(shown, manager.currentAd);
        assertTrue(manager.isShowingAd);

        // A new callback on the same manager acts as the user closing the ad.
        new AppOpenCallback(manager).onAdDismissedFullScreenContent();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.currentAd);
        assertNotSame(shown, manager.currentAd);
    }
}
