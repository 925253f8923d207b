// Stand-in for the MoPub native ads SDK (not the real SDK): only the members this project calls.
// An empty ad unit id fails with NativeErrorCode.INVALID_REQUEST; any other is filled with a NativeAd that its
// registered renderer draws.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Answers synchronously and ignores requestParameters, unlike the SDK, which requests over the
     * network.
     */
    public void makeRequest(RequestParameters requestParameters) {
        if (adUnitId.isEmpty())
            listener.onNativeFail(NativeErrorCode.INVALID_REQUEST);
        else
            listener.onNativeLoad(new NativeAd(adUnitId, renderer.viewBinder));
    }
}
