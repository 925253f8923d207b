// Stand-in for Google Mobile Ads (not the real SDK): only the members this project calls.
// performClick opens the ad as a user's tap would, which reaches the AdListener's onAdOpened.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class NativeContentAd {
    private final String adUnitId;
    private final AdListener adListener;

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd contentAd);
    }

    /**
     * The SDK's NativeContentAd is abstract; only its loader creates one.
     */
    public NativeContentAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public CharSequence getHeadline() {
        return "AdMob ad " + adUnitId;
    }

    public void performClick() {
        adListener.onAdOpened();
    }
}
