// Stand-in for Google Mobile Ads (not the real SDK): only the members this project calls.
// An empty ad unit id fails with ERROR_CODE_INVALID_REQUEST; any other is filled with a NativeContentAd.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeContentAd.OnContentAdLoadedListener contentAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        contentAdListener = builder.contentAdListener;
        adListener = builder.adListener;
    }

    /**
     * Answers synchronously and ignores the request, unlike the SDK, which loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId.isEmpty())
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        else
            contentAdListener.onContentAdLoaded(new NativeContentAd(adUnitId, adListener));
    }

    public static class Builder {
        private final String adUnitId;
        private NativeContentAd.OnContentAdLoadedListener contentAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
