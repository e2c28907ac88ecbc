/*
 * Tracks the app-open ad's full-screen lifecycle by writing an AppOpenManager's shared fields:
 * showing sets isShowingAd, and dismissal clears the ad and the flag, then requests a new ad.
 */
package app.main;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import malayalam.kerala.likhil.chalikal.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Forget the dismissed ad before requesting another.
        this.manager.currentAd = null;
        manager.isShowingAd = false;
        // The new request starts only after currentAd is null and isShowingAd is false.
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }
}
