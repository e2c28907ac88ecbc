package malayalam.kerala.likhil.chalikal;

import android.app.Activity;

import app.main.AppOpenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds one app-open ad and shows it when the app comes to the front; AppOpenCallback tells it when
 * the ad shows and when it is dismissed.
 */
public class AppOpenManager {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";

    public final Activity activity;
    public AppOpenAd currentAd;
    public boolean isShowingAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    public void fetchAd() {
        // Keeps at most one ad. While one is held, no further load is started.
        if (currentAd != null) return;
        AppOpenAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                currentAd = ad;
            }
        });
    }

    /**
     * With no ad held, this only starts a load, so the ad can show on a later call.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && currentAd != null) {
            // A new callback is set on every show. Per AppOpenAdTest, dismissal clears isShowingAd
            // and leaves a newly loaded ad.
            currentAd.setFullScreenContentCallback(new AppOpenCallback(this));
            currentAd.show(activity);
        } else {
            fetchAd();
        }
    }
}
