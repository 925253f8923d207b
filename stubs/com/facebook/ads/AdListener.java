// Stand-in for the Facebook Audience Network SDK (not the real SDK): only the members this project calls.
package com.facebook.ads;

/**
 * Only two callbacks here; the SDK's AdListener also declares onAdClicked and onLoggingImpression.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
