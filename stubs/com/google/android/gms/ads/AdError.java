/* Stand-in for the AdMob SDK's error of an ad: the ad SDK is not rebuilt here. */
package com.google.android.gms.ads;

public class AdError {
}
