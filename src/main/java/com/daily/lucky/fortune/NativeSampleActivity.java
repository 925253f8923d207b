/*
 * Demo screen that loads a native ad for the sample_native placement through a Facebook, MoPub,
 * AdMob waterfall and draws it into a bare FrameLayout. The loader needs its view ids and listener
 * set before loadAd2 starts the waterfall at index 0. On success the listener picks a renderer by
 * the runtime type of the loaded ad object; on failure it shows the reason in a long toast.
 */
package com.daily.lucky.fortune;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.whatissdk.ads.nativead.NativeAdLoader;
import com.android.whatissdk.config.AdConfig;
import com.android.whatissdk.config.model.AdUnit;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;

public class NativeSampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout content = new FrameLayout(this);
        setContentView(content);

        NativeAdLoader loader = new NativeAdLoader(this, "sample_native");
        // ViewIds is an inner class, so it is created on this loader instance. It takes the
        // loader's own layoutId back, plus the ids of the ad layout's views.
        loader.viewIds = loader.new ViewIds(loader.layoutId, R.id.native_ad_title, R.id.native_ad_body,
                R.id.native_ad_call_to_action, R.id.native_ad_media, R.id.native_ad_icon, R.id.native_ad_choices,
                R.id.native_ad_call_to_action);
        loader.listener = new NativeAdLoader.Listener() {
            @Override
            public void onAdLoaded(NativeAdLoader self) {
                // Both SDKs name their class NativeAd, so the MoPub one is written out in full;
                // these instanceof checks decide which renderer draws the ad.
                if (self.nativeAd instanceof NativeAd)
                    self.renderFacebookAd(content, (NativeAd) self.nativeAd);
                else if (self.nativeAd instanceof com.mopub.nativeads.NativeAd)
                    self.renderMopubAd(content, (com.mopub.nativeads.NativeAd) self.nativeAd);
            }

            @Override
            public void onAdFailed(String reason) {
                Toast.makeText(NativeSampleActivity.this, reason, Toast.LENGTH_LONG).show();
            }
        };
        // The units go in as a resizable ArrayList copy rather than the fixed-size list
        // Arrays.asList returns. The sample test expects the first, Facebook, unit to fill, so its
        // title is what appears.
        loader.loadAd2(0, new ArrayList<>(Arrays.asList(
                new AdUnit(AdConfig.NETWORK_FACEBOOK, "sample-facebook-native"),
                new AdUnit(AdConfig.NETWORK_MOPUB, "sample-mopub-native"),
                new AdUnit(AdConfig.NETWORK_ADMOB, "sample-admob-native"))));
    }
}
