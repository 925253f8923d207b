/*
 * Robolectric tests that run NativeAdLoader through one-, two- and three-unit waterfalls and check
 * what reaches its listener, what it logs and what its renderers draw. Each test builds a loader
 * through the load helper, whose listener appends to the loaded and failures lists. On this
 * classpath every ad network answers inside the load call, so assertions can read those lists as
 * soon as loadAd2 returns. Some tests swap in Robolectric shadows for SDK classes to force errors
 * or record arguments. The After hook empties the disabled-network set so one test's switches
 * never leak into another.
 */
package com.android.whatissdk.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.whatissdk.NativeMediaView;
import com.android.whatissdk.config.AdConfig;
import com.android.whatissdk.config.model.AdUnit;
import com.daily.lucky.fortune.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    /**
     * Every loader shares this placement id, so logCount can find a loader's own log lines by
     * searching for it.
     */
    private static final String PLACEMENT = "placement-1";

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity to inflate
     * into and to read started intents from.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every loader handed to onAdLoaded, in call order; comparing it with a one-element list
     * proves exactly one success.
     */
    private final List<NativeAdLoader> loaded = new ArrayList<>();
    /**
     * Reasons passed to onAdFailed, in order; duplicates are kept so a repeated report shows up in
     * the size.
     */
    private final List<String> failures = new ArrayList<>();

    /**
     * The set lives in an enum singleton that outlives this test instance, so without this a
     * network switched off in one test would be skipped in the next.
     */
    @After
    public void switchNetworksOn() {
        AdConfig.Holder.INSTANCE.disabledNetworks.clear();
    }

    /**
     * Uses the same view ids as the sample activity and records callbacks into the two lists, then
     * starts at unit 0. With no units the list is empty, which exercises canLoad's failure at
     * index 0.
     */
    private NativeAdLoader load(AdUnit... units) {
        NativeAdLoader loader = new NativeAdLoader(activity, PLACEMENT);
        loader.viewIds = loader.new ViewIds(loader.layoutId, R.id.native_ad_title, R.id.native_ad_body,
                R.id.native_ad_call_to_action, R.id.native_ad_media, R.id.native_ad_icon, R.id.native_ad_choices,
                R.id.native_ad_call_to_action);
        loader.listener = new NativeAdLoader.Listener() {
            @Override
            public void onAdLoaded(NativeAdLoader self) {
                loaded.add(self);
            }

            @Override
            public void onAdFailed(String reason) {
                failures.add(reason);
            }
        };
        loader.loadAd2(0, new ArrayList<>(Arrays.asList(units)));
        return loader;
    }

    /**
     * ShadowLog keeps every line logged during the test, so callers that expect earlier matching
     * lines compare a before and after count rather than an absolute one.
     */
    private static int logCount(int type, String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.type == type && item.msg.contains(text))
                count++;
        return count;
    }

    @Test
    public void loadsFacebookAd() {
        // A non-empty Facebook id fills on the first unit; adTag must already be set when
        // onAdLoaded runs.
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-1"));
        assertEquals(Arrays.asList(loader), loaded);
        assertTrue(loader.nativeAd instanceof NativeAd);
        assertNotNull(loader.adTag);
    }

    @Test
    public void loadsMopubAd() {
        // The loaded object must be MoPub's NativeAd, not Facebook's class of the same simple
        // name.
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_MOPUB, "mp-1"));
        assertEquals(Arrays.asList(loader), loaded);
        assertTrue(loader.nativeAd instanceof com.mopub.nativeads.NativeAd);
        assertNotNull(loader.adTag);
    }

    @Test
    public void loadsAdmobContentAd() {
        // The headline "AdMob ad am-1" shows the unit id reached the AdLoader unchanged.
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_ADMOB, "am-1"));
        assertEquals(Arrays.asList(loader), loaded);
        assertEquals("AdMob ad am-1", ((NativeContentAd) loader.nativeAd).getHeadline());
        assertNotNull(loader.adTag);
    }

    @Test
    public void fallsBackThroughEveryNetworkThenFails() {
        // Empty ids make Facebook and MoPub fail here, so the waterfall must fall through to AdMob
        // without any of those failures reaching onAdFailed.
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_FACEBOOK, ""),
                new AdUnit(AdConfig.NETWORK_MOPUB, ""), new AdUnit(AdConfig.NETWORK_ADMOB, "am-2"));
        assertEquals(Arrays.asList(loader), loaded);
        assertTrue(loader.nativeAd instanceof NativeContentAd);
        assertTrue(failures.isEmpty());

        // All three fail. failures must hold exactly one entry, Facebook's message from the last
        // unit tried, with no separate out-of-units reason added after it; loaded keeps the single
        // loader from the first half.
        load(new AdUnit(AdConfig.NETWORK_ADMOB, ""), new AdUnit(AdConfig.NETWORK_MOPUB, ""),
                new AdUnit(AdConfig.NETWORK_FACEBOOK, ""));
        assertEquals(Arrays.asList("Invalid placement id: empty"), failures);
        assertEquals(1, loaded.size());
    }

    @Test
    public void skipsSwitchedOffNetworks() {
        // With Facebook switched off, its unit is skipped without a failure report and MoPub
        // fills.
        AdConfig.Holder.INSTANCE.disabledNetworks.add(AdConfig.NETWORK_FACEBOOK);
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-3"),
                new AdUnit(AdConfig.NETWORK_MOPUB, "mp-3"));
        assertTrue(loader.nativeAd instanceof com.mopub.nativeads.NativeAd);

        // Now both networks are off, so neither unit may load.
        AdConfig.Holder.INSTANCE.disabledNetworks.add(AdConfig.NETWORK_MOPUB);
        ArrayList<AdUnit> units = new ArrayList<>(Arrays.asList(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-4"),
                new AdUnit(AdConfig.NETWORK_MOPUB, "mp-4")));
        // The helper runs the waterfall once, then loadAd2 runs it again from index 0 on the same
        // loader and list. Each run must report one failure with the same text, and loaded still
        // holds only the earlier loader.
        load(units.toArray(new AdUnit[0])).loadAd2(0, units);
        assertEquals(1, loaded.size());
        assertEquals(2, failures.size());
        assertEquals(failures.get(0), failures.get(1));
    }

    @Test
    public void refusesEmptyWaterfall() {
        // No units: one failure, no ad object, and exactly one error log naming the placement,
        // matching canLoad's error path.
        NativeAdLoader loader = load();
        assertEquals(1, failures.size());
        assertTrue(loaded.isEmpty());
        assertNull(loader.nativeAd);
        assertEquals(1, logCount(Log.ERROR, PLACEMENT));
    }

    @Test
    public void logsUnknownNetwork() {
        // An unknown network key must be logged as an error naming it, and neither listener
        // callback fires.
        load(new AdUnit("other-network", "x-1"));
        assertEquals(1, logCount(Log.ERROR, "other-network"));
        assertTrue(loaded.isEmpty());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void rendersMopubAdAndReportsClick() {
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_MOPUB, "mp-5"));
        FrameLayout container = new FrameLayout(activity);
        // The render must add exactly one inflated ad view to the container.
        loader.renderMopubAd(container, (com.mopub.nativeads.NativeAd) loader.nativeAd);

        assertEquals(1, container.getChildCount());
        View adView = container.getChildAt(0);
        assertEquals("MoPub ad mp-5", ((TextView) adView.findViewById(R.id.native_ad_title)).getText().toString());
        // The image is looked up by native_ad_media_image, so the loader's ViewBinder must name
        // that view as MoPub's main image. The view must also be visible.
        ImageView media = adView.findViewById(R.id.native_ad_media_image);
        assertEquals(View.VISIBLE, media.getVisibility());
        assertNotNull(media.getDrawable());

        // A click on the ad view reaches the MoPub event listener's onClick through prepare; it
        // must add one info line naming the placement.
        int reported = logCount(Log.INFO, PLACEMENT);
        adView.performClick();
        assertEquals(reported + 1, logCount(Log.INFO, PLACEMENT));
    }

    @Test
    public void rendersFacebookAdWithAdChoices() {
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-6"));
        FrameLayout container = new FrameLayout(activity);
        loader.renderFacebookAd(container, (NativeAd) loader.nativeAd);

        View adView = container.getChildAt(0);
        // Title and call-to-action texts come from the Facebook ad's getters.
        assertEquals("Facebook ad fb-6", ((TextView) adView.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Learn more",
                ((TextView) adView.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        // The Facebook MediaView must be the last child of the layout's NativeMediaView. The icon
        // must be filled, which registerViewForInteraction does here.
        NativeMediaView media = adView.findViewById(R.id.native_ad_media);
        assertTrue(media.getChildAt(media.getChildCount() - 1) instanceof MediaView);
        assertNotNull(((ImageView) adView.findViewById(R.id.native_ad_icon)).getDrawable());

        // The native_ad_choices placeholder must be gone, replaced through attachAdChoices. The
        // AdChoicesView then sits at index 2 of the title's parent row, the placeholder's old
        // slot.
        assertNull(adView.findViewById(R.id.native_ad_choices));
        ViewGroup titleRow = (ViewGroup) adView.findViewById(R.id.native_ad_title).getParent();
        View adChoices = titleRow.getChildAt(2);
        assertTrue(adChoices instanceof AdChoicesView);
        // The click must start an ACTION_VIEW intent whose data is the ad's AdChoices link, as
        // AdChoicesClickListener does.
        adChoices.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(((NativeAd) loader.nativeAd).getAdChoicesLinkUrl(), opened.getDataString());
    }

    /**
     * Replaces registerViewForInteraction to keep the clickable list it was given. The field is
     * static because Robolectric creates the shadow instance, so the test reads it from the class.
     */
    @Implements(NativeAd.class)
    public static class ShadowRecordingNativeAd {
        static List<View> clickableViews;

        @Implementation
        protected void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView,
                                                  List<View> clickableViews) {
            ShadowRecordingNativeAd.clickableViews = clickableViews;
        }
    }

    @Test
    @Config(shadows = ShadowRecordingNativeAd.class, instrumentedPackages = "com.facebook.ads")
    public void rendersFacebookAdWithoutMediaView() {
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-12"));
        // NO_ID leaves the layout no media view to find. The render must still add the ad view and
        // must not put a null entry into the clickable views.
        loader.viewIds.mainImageId = View.NO_ID;
        FrameLayout container = new FrameLayout(activity);
        loader.renderFacebookAd(container, (NativeAd) loader.nativeAd);
        assertEquals(1, container.getChildCount());
        assertFalse(ShadowRecordingNativeAd.clickableViews.contains(null));
    }

    @Test
    public void reportsOpenedAdmobAd() {
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_ADMOB, "am-7"));
        // performClick reaches the AdListener's onAdOpened, which must add one info line naming
        // the placement.
        int reported = logCount(Log.INFO, PLACEMENT);
        ((NativeContentAd) loader.nativeAd).performClick();
        assertEquals(reported + 1, logCount(Log.INFO, PLACEMENT));
    }

    @Test
    public void logsFailedRender() {
        NativeAdLoader loader = load(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-8"));
        // A TextView now stands where a NativeMediaView is expected, so rendering fails. The
        // container must stay empty, with one error log naming the placement.
        loader.viewIds.mainImageId = R.id.native_ad_title;
        FrameLayout container = new FrameLayout(activity);
        loader.renderFacebookAd(container, (NativeAd) loader.nativeAd);
        assertEquals(0, container.getChildCount());
        assertEquals(1, logCount(Log.ERROR, PLACEMENT));
    }

    /**
     * Fails every AdLoader request with the code the test sets, through the loader's private
     * adListener field, so the failure takes the same path as an empty-id error.
     */
    @Implements(AdLoader.class)
    public static class ShadowFailingAdLoader {
        static int errorCode;

        @RealObject
        private AdLoader adLoader;

        @Implementation
        protected void loadAd(AdRequest request) {
            ReflectionHelpers.<AdListener>getField(adLoader, "adListener").onAdFailedToLoad(errorCode);
        }
    }

    @Test
    @Config(shadows = ShadowFailingAdLoader.class, instrumentedPackages = "com.google.android.gms.ads")
    public void givesEachAdmobErrorCodeItsOwnReason() {
        // The set of reasons must have five members, so no two of the codes 0, 1, 2, 3 and 9 may
        // share a reason text.
        for (int code : new int[]{0, 1, 2, 3, 9}) {
            ShadowFailingAdLoader.errorCode = code;
            load(new AdUnit(AdConfig.NETWORK_ADMOB, "am-9"));
        }
        assertEquals(5, new HashSet<>(failures).size());
    }

    /**
     * Makes a Facebook load call onError twice on the same listener.
     */
    @Implements(NativeAd.class)
    public static class ShadowTwiceFailingNativeAd {
        @RealObject
        private NativeAd nativeAd;

        @Implementation
        protected void loadAd() {
            com.facebook.ads.AdListener listener = ReflectionHelpers.getField(nativeAd, "listener");
            listener.onError(nativeAd, new AdError("first"));
            listener.onError(nativeAd, new AdError("second"));
        }
    }

    @Test
    @Config(shadows = ShadowTwiceFailingNativeAd.class, instrumentedPackages = "com.facebook.ads")
    public void reportsOneFacebookErrorPerAd() {
        // With a MoPub fallback, the doubled error must advance the waterfall only once: MoPub
        // loads a single time, and nothing is reported as failed.
        load(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-10"), new AdUnit(AdConfig.NETWORK_MOPUB, "mp-10"));
        assertEquals(1, loaded.size());
        assertTrue(failures.isEmpty());
        // Alone, the ad must report only the first error's text; loaded still holds one loader
        // from the earlier load.
        load(new AdUnit(AdConfig.NETWORK_FACEBOOK, "fb-11"));
        assertEquals(Arrays.asList("first"), failures);
    }
}
