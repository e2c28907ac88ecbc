/* Stand-in for the AdMob SDK's ad request: the ad SDK is not rebuilt here, and nothing is sent. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
