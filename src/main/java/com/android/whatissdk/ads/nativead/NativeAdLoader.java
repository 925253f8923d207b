/*
 * Loads one native ad for a placement by walking a caller-supplied list of ad units in order, and
 * then draws the loaded ad into a caller's ViewGroup. loadAd2 starts at entry 0 and first runs two
 * AdConfig gates. It then hands the entry's unit id to the Google Mobile Ads, MoPub or Facebook
 * native loader, chosen by matching the entry's network key. Each network's failure callback calls
 * loadAd2 again with the next position, and listener.onAdFailed is called once the last entry
 * fails. Each success callback stores the ad object in nativeAd and a label in adTag, then calls
 * listener.onAdLoaded. The caller must set listener and viewIds before loading, then pass nativeAd
 * to renderMopubAd or renderFacebookAd, depending on its runtime type.
 */
package com.android.whatissdk.ads.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.whatissdk.NativeMediaView;
import com.android.whatissdk.R;
import com.android.whatissdk.ads.listener.BaseAdListener;
import com.android.whatissdk.ads.listener.BaseFacebookAdListener;
import com.android.whatissdk.config.AdConfig;
import com.android.whatissdk.config.model.AdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.mopub.mobileads.z.AdEvents;
import com.mopub.mobileads.z.AdLog;
import com.mopub.mobileads.z.MoPubRequestLog;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * One instance serves one placement. Its mutable public fields are read from inside asynchronous
 * network callbacks, so changing listener or viewIds while a load is in flight changes which
 * listener is told and which layout is bound.
 */
public final class NativeAdLoader {
    /**
     * Counts entries skipped because their network is switched off during the current pass, shared
     * across the recursive loadAd2 calls. Example with three entries, all switched off: i=0 makes
     * it 1, i=1 makes it 2, i=2 makes it 3, which equals the list size and takes the all-disabled
     * failure path.
     */
    private int index = 0;

    /**
     * Passed to every network loader and to the layout inflater in renderFacebookAd, so it must be
     * able to inflate views and host ad views.
     */
    public Context context;

    /**
     * Placement identifier passed to AdConfig, added to every event report and log line, and
     * appended to the failure messages given to the listener.
     */
    public String placementId;
    /**
     * Receives onAdLoaded or onAdFailed. It is dereferenced without a null check on both the
     * success and failure paths, so it must be set before loadAd2 runs.
     */
    public Listener listener;
    /**
     * Set by the constructor. The loading and rendering methods below take their layout from
     * viewIds.layoutId instead.
     */
    public int layoutId;
    /**
     * Must be set before a MoPub entry is tried and before renderFacebookAd, because both read it
     * without a null check. A negative id makes the MoPub binder skip that asset; in
     * renderFacebookAd a lookup that finds no view yields null, and that view is then skipped.
     */
    public ViewIds viewIds;
    public Object nativeAd; // = com.mopub.nativeads.NativeAd | NativeAd | NativeContentAd
    /**
     * Label written by whichever network callback succeeded, next to nativeAd, so a caller can
     * tell the source of the stored ad without an instanceof check.
     */
    public String adTag;

    /**
     * Holds this instance for the anonymous callbacks; it refers to the same object as
     * NativeAdLoader.this, which the Facebook callbacks use instead.
     */
    NativeAdLoader self;

    /**
     * Adds the success callback to the failure callback inherited from BaseAdListener. The
     * argument is the loader itself, so the receiver reads nativeAd and adTag from it.
     */
    public interface Listener extends BaseAdListener {
        void onAdLoaded(NativeAdLoader self);
    }

    /**
     * Groups the resource ids of one native ad layout. It is a non-static inner class, so it must
     * be created through an existing loader, as loader.new ViewIds(...), and holds a reference to
     * that loader.
     */
    public final class ViewIds {
        public int layoutId;
        public int titleId;
        public int textId;
        public int callToActionId;
        public int mainImageId;
        public int iconImageId;
        public int adChoicesId;
        /**
         * View in renderFacebookAd that is registered as clickable alongside the asset views.
         * Registration for interaction happens only when this view is found.
         */
        public int clickableId;

        /**
         * Stores the ids unchanged with no validation. Callers pass a negative value for an asset
         * their layout lacks, which the MoPub binder treats as "not bound".
         */
        public ViewIds(int layoutId, int titleId, int textId, int callToActionId, int mainImageId, int iconImageId,
                       int adChoicesId, int clickableId) {
            this.layoutId = layoutId;
            this.titleId = titleId;
            this.textId = textId;
            this.callToActionId = callToActionId;
            this.mainImageId = mainImageId;
            this.iconImageId = iconImageId;
            this.adChoicesId = adChoicesId;
            this.clickableId = clickableId;
        }
    }

    /**
     * Creating the loader starts no request; loading begins only when loadAd2 is called.
     */
    public NativeAdLoader(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        // This resource comes from the host application's R class, not from the SDK's own R.
        layoutId = com.daily.lucky.fortune.R.layout.activity_native_sample;
        // Set here, before any callback can exist, so the anonymous listeners created in loadAd2
        // always see a non-null reference.
        self = this;
    }

    /**
     * Tries entry i of idsList and, on failure, moves to i+1 by calling itself again, either
     * directly when the network is switched off or later from a network callback. Callers begin at
     * i=0, which resets the skip counter. The method returns as soon as a request is sent; the
     * result arrives later through listener. When the list runs out, onAdFailed carries a message
     * ending with placementId, or the network's own error text.
     */
    public final void loadAd2(final int i, ArrayList<AdUnit> idsList) {
        // A new pass through the waterfall counts its switched-off units afresh.
        if(i == 0)
            index = 0;
        // Log tag and event text are assembled at runtime from character arithmetic. Every array
        // of ones like this one only feeds the expressions that follow it.
        char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        String tag = String.valueOf(new char[]{(char) (-tagChars[0] + 237), (char) (-tagChars[1] + 279),
                (char) (-tagChars[2] + 293), (char) (16905 / tagChars[3]), (char) (tagChars[4] ^ 0x9b),
                (char) (tagChars[5] ^ 0x9e), (char) (tagChars[6] ^ 0xd1), (char) (16600 / tagChars[7]),
                (char) (-tagChars[8] + 210), (char) (-tagChars[9] + 330), (char) (21922 / tagChars[10]),
                (char) (tagChars[11] ^ 0x8f), (char) (tagChars[12] ^ 0xbc), (char) (tagChars[13] ^ 0xa6)});
        char[] eventChars = {1, 1, 1, 1};
        String event = String.valueOf(new char[]{(char) (-eventChars[0] + 281), (char) (18900 / eventChars[1]),
                (char) (eventChars[2] ^ 0x97), (char) (eventChars[3] ^ 0xf5)});
        char[] prefixChars = {1, 1, 1, 1, 1, 1, 1};
        String prefix = String.valueOf(new char[]{(char) (-prefixChars[0] + 247), (char) (prefixChars[1] ^ 0xc5),
                (char) (prefixChars[2] ^ 0x9b), (char) (prefixChars[3] ^ 0xce), (char) (16060 / prefixChars[4]),
                (char) (-prefixChars[5] + 322), (char) (prefixChars[6] ^ 0xde)});
        char[] separatorChars = {1, 1, 1, 1, 1, 1, 1, 1};
        // Logs the attempt: the placement id, then a fixed separator, then the position i being
        // tried.
        AdLog.info(tag, event,
                prefix + placementId + String.valueOf(new char[]{(char) (separatorChars[0] ^ 0xc0),
                (char) (13266 / separatorChars[1]), (char) (separatorChars[2] ^ 0xf5),
                (char) (17898 / separatorChars[3]), (char) (27025 / separatorChars[4]),
                (char) (25419 / separatorChars[5]), (char) (18240 / separatorChars[6]),
                (char) (separatorChars[7] ^ 0x8c)}) + i);

        char[] loadCheckChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        // The first gate receives the position, placement, listener and whole list. When it
        // returns false this method stops without trying any network and without calling listener
        // from here.
        if(!AdConfig.canLoad(i, placementId, listener, idsList,
                String.valueOf(new char[]{(char) (10140 / loadCheckChars[0]), (char) (loadCheckChars[1] ^ 0xdf),
                (char) (28304 / loadCheckChars[2]), (char) (loadCheckChars[3] ^ 0x8a),
                (char) (20178 / loadCheckChars[4]), (char) (-loadCheckChars[5] + 260),
                (char) (-loadCheckChars[6] + 248), (char) (17300 / loadCheckChars[7]),
                (char) (-loadCheckChars[8] + 245), (char) (-loadCheckChars[9] + 282),
                (char) (16587 / loadCheckChars[10]), (char) (-loadCheckChars[11] + 303),
                (char) (19594 / loadCheckChars[12]), (char) (14706 / loadCheckChars[13])})))
            return;

        // The network key of the current entry selects the branch below; the entry's adUnitId is
        // what the chosen network is asked for.
        String adPartnerKey = idsList.get(i).network;

        char[] partnerCheckChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        // Second gate, per network and placement. A switched-off network is skipped without any
        // request being made.
        if(!AdConfig.isNetworkEnabled(adPartnerKey, placementId,
                String.valueOf(new char[]{(char) (-partnerCheckChars[0] + 233), (char) (partnerCheckChars[1] ^ 0xb8),
                (char) (15660 / partnerCheckChars[2]), (char) (partnerCheckChars[3] ^ 0xf1),
                (char) (29146 / partnerCheckChars[4]), (char) (partnerCheckChars[5] ^ 0xc0),
                (char) (12740 / partnerCheckChars[6]), (char) (-partnerCheckChars[7] + 297),
                (char) (-partnerCheckChars[8] + 320), (char) (14430 / partnerCheckChars[9]),
                (char) (15714 / partnerCheckChars[10]), (char) (-partnerCheckChars[11] + 285),
                (char) (16766 / partnerCheckChars[12]), (char) (partnerCheckChars[13] ^ 0xfd)})))
        {
            // Network disabled: count it and move on to the next entry.
            index = index + 1;
            // True only when the number of switched-off entries counted since the last reset
            // equals the list length. That case gets its own event and message, distinct from "ran
            // past the end".
            if(index == idsList.size())
            {
                char[] failTagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                String failTag = String.valueOf(new char[]{(char) (failTagChars[0] ^ 0xdf),
                        (char) (20350 / failTagChars[1]), (char) (-failTagChars[2] + 311),
                        (char) (-failTagChars[3] + 332), (char) (-failTagChars[4] + 304),
                        (char) (-failTagChars[5] + 327), (char) (18676 / failTagChars[6]),
                        (char) (failTagChars[7] ^ 0xf5), (char) (failTagChars[8] ^ 0x94),
                        (char) (-failTagChars[9] + 307), (char) (22310 / failTagChars[10]),
                        (char) (16092 / failTagChars[11]), (char) (failTagChars[12] ^ 0xa6),
                        (char) (26751 / failTagChars[13]), (char) (13677 / failTagChars[14]),
                        (char) (failTagChars[15] ^ 0xef), (char) (-failTagChars[16] + 233),
                        (char) (-failTagChars[17] + 300)});
                char[] failEventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                // Records the all-switched-off outcome for this placement before the listener is
                // told.
                AdEvents.report(failTag, placementId,
                        String.valueOf(new char[]{(char) (-failEventChars[0] + 273), (char) (20400 / failEventChars[1]),
                        (char) (-failEventChars[2] + 242), (char) (-failEventChars[3] + 333),
                        (char) (failEventChars[4] ^ 0x94), (char) (failEventChars[5] ^ 0xfb),
                        (char) (19470 / failEventChars[6]), (char) (failEventChars[7] ^ 0xf7),
                        (char) (13015 / failEventChars[8]), (char) (-failEventChars[9] + 259),
                        (char) (21978 / failEventChars[10]), (char) (-failEventChars[11] + 312),
                        (char) (-failEventChars[12] + 296), (char) (-failEventChars[13] + 342),
                        (char) (-failEventChars[14] + 359), (char) (failEventChars[15] ^ 0xa5),
                        (char) (28782 / failEventChars[16]), (char) (-failEventChars[17] + 322),
                        (char) (-failEventChars[18] + 242)}));
                char[] failMessageChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                // The failure message is a fixed text followed by the placement id, so a receiver
                // can tell which placement found no usable network.
                listener.onAdFailed(String.valueOf(new char[]{(char) (16434 / failMessageChars[0]),
                        (char) (15093 / failMessageChars[1]), (char) (19836 / failMessageChars[2]),
                        (char) (-failMessageChars[3] + 360), (char) (22321 / failMessageChars[4]),
                        (char) (-failMessageChars[5] + 244), (char) (failMessageChars[6] ^ 0xde),
                        (char) (failMessageChars[7] ^ 0xa6), (char) (27370 / failMessageChars[8]),
                        (char) (failMessageChars[9] ^ 0xf7), (char) (-failMessageChars[10] + 281),
                        (char) (failMessageChars[11] ^ 0xa2), (char) (15184 / failMessageChars[12]),
                        (char) (-failMessageChars[13] + 268), (char) (5376 / failMessageChars[14]),
                        (char) (-failMessageChars[15] + 232), (char) (16956 / failMessageChars[16]),
                        (char) (19152 / failMessageChars[17]), (char) (23028 / failMessageChars[18]),
                        (char) (-failMessageChars[19] + 256), (char) (22400 / failMessageChars[20]),
                        (char) (failMessageChars[21] ^ 0xe0), (char) (-failMessageChars[22] + 215),
                        (char) (failMessageChars[23] ^ 0xc9), (char) (-failMessageChars[24] + 260),
                        (char) (failMessageChars[25] ^ 0xf9), (char) (27956 / failMessageChars[26]),
                        (char) (-failMessageChars[27] + 359), (char) (14208 / failMessageChars[28]),
                        (char) (-failMessageChars[29] + 243), (char) (14606 / failMessageChars[30]),
                        (char) (-failMessageChars[31] + 343), (char) (failMessageChars[32] ^ 0x9d),
                        (char) (-failMessageChars[33] + 319), (char) (failMessageChars[34] ^ 0xd6),
                        (char) (-failMessageChars[35] + 254), (char) (16200 / failMessageChars[36]),
                        (char) (-failMessageChars[37] + 205), (char) (failMessageChars[38] ^ 0x89),
                        (char) (failMessageChars[39] ^ 0x9a), (char) (failMessageChars[40] ^ 0xd5),
                        (char) (-failMessageChars[41] + 308), (char) (-failMessageChars[42] + 250),
                        (char) (-failMessageChars[43] + 297), (char) (-failMessageChars[44] + 363),
                        (char) (failMessageChars[45] ^ 0x8f), (char) (-failMessageChars[46] + 205),
                        (char) (21390 / failMessageChars[47]), (char) (21816 / failMessageChars[48]),
                        (char) (26862 / failMessageChars[49]), (char) (28304 / failMessageChars[50]),
                        (char) (-failMessageChars[51] + 326), (char) (24100 / failMessageChars[52]),
                        (char) (failMessageChars[53] ^ 0xcd), (char) (8932 / failMessageChars[54]),
                        (char) (-failMessageChars[55] + 163)}) + placementId);
                // Stops here so the end-of-list check below does not report a second failure for
                // the same load.
                return;
            }
            // Reached when some entries were usable but this switched-off one is the last.
            // Example: three entries where entries 0 and 1 failed on their networks and entry 2 is
            // switched off. The counter is 1, not 3, and 2+1 >= 3, so this path reports the
            // failure; otherwise the next entry is tried.
            if(i + 1 >= idsList.size())
            {
                char[] failTagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                String failTag = String.valueOf(new char[]{(char) (-failTagChars[0] + 208),
                        (char) (-failTagChars[1] + 255), (char) (26448 / failTagChars[2]),
                        (char) (failTagChars[3] ^ 0xc9), (char) (24780 / failTagChars[4]),
                        (char) (-failTagChars[5] + 346), (char) (12740 / failTagChars[6]),
                        (char) (failTagChars[7] ^ 0xd4), (char) (-failTagChars[8] + 228),
                        (char) (failTagChars[9] ^ 0xd4), (char) (24347 / failTagChars[10]),
                        (char) (18200 / failTagChars[11]), (char) (failTagChars[12] ^ 0xe4),
                        (char) (14706 / failTagChars[13])});
                char[] failEventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                AdEvents.report(failTag, placementId,
                        String.valueOf(new char[]{(char) (-failEventChars[0] + 342), (char) (-failEventChars[1] + 355),
                        (char) (failEventChars[2] ^ 0xef), (char) (-failEventChars[3] + 299),
                        (char) (22119 / failEventChars[4]), (char) (failEventChars[5] ^ 0x8e),
                        (char) (-failEventChars[6] + 349), (char) (-failEventChars[7] + 242),
                        (char) (22885 / failEventChars[8]), (char) (-failEventChars[9] + 290),
                        (char) (failEventChars[10] ^ 0xa5), (char) (failEventChars[11] ^ 0xc3),
                        (char) (22407 / failEventChars[12]), (char) (21525 / failEventChars[13]),
                        (char) (25812 / failEventChars[14])}));
                char[] failMessageChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                listener.onAdFailed(String.valueOf(new char[]{(char) (-failMessageChars[0] + 298),
                        (char) (-failMessageChars[1] + 321), (char) (-failMessageChars[2] + 297),
                        (char) (28956 / failMessageChars[3]), (char) (failMessageChars[4] ^ 0xaf),
                        (char) (failMessageChars[5] ^ 0xf7), (char) (26100 / failMessageChars[6]),
                        (char) (-failMessageChars[7] + 274), (char) (failMessageChars[8] ^ 0xda),
                        (char) (failMessageChars[9] ^ 0xce), (char) (-failMessageChars[10] + 256),
                        (char) (21808 / failMessageChars[11]), (char) (-failMessageChars[12] + 279),
                        (char) (19100 / failMessageChars[13]), (char) (-failMessageChars[14] + 216),
                        (char) (21631 / failMessageChars[15]), (char) (-failMessageChars[16] + 266),
                        (char) (25422 / failMessageChars[17]), (char) (failMessageChars[18] ^ 0x8e),
                        (char) (failMessageChars[19] ^ 0x82), (char) (-failMessageChars[20] + 229),
                        (char) (failMessageChars[21] ^ 0xc3), (char) (failMessageChars[22] ^ 0xf0),
                        (char) (16500 / failMessageChars[23]), (char) (failMessageChars[24] ^ 0xbe),
                        (char) (4768 / failMessageChars[25]), (char) (17168 / failMessageChars[26]),
                        (char) (-failMessageChars[27] + 365), (char) (17316 / failMessageChars[28]),
                        (char) (5184 / failMessageChars[29]), (char) (failMessageChars[30] ^ 0xd0),
                        (char) (failMessageChars[31] ^ 0x8e), (char) (-failMessageChars[32] + 314),
                        (char) (failMessageChars[33] ^ 0x85), (char) (7264 / failMessageChars[34]),
                        (char) (failMessageChars[35] ^ 0xd1), (char) (22600 / failMessageChars[36]),
                        (char) (failMessageChars[37] ^ 0x94), (char) (failMessageChars[38] ^ 0xc1),
                        (char) (failMessageChars[39] ^ 0x8d), (char) (14351 / failMessageChars[40]),
                        (char) (failMessageChars[41] ^ 0xef), (char) (23230 / failMessageChars[42]),
                        (char) (22195 / failMessageChars[43]), (char) (-failMessageChars[44] + 364),
                        (char) (-failMessageChars[45] + 281), (char) (19895 / failMessageChars[46]),
                        (char) (-failMessageChars[47] + 355), (char) (failMessageChars[48] ^ 0xa5),
                        (char) (26100 / failMessageChars[49]), (char) (failMessageChars[50] ^ 0xb0),
                        (char) (failMessageChars[51] ^ 0xb9), (char) (failMessageChars[52] ^ 0xb0),
                        (char) (failMessageChars[53] ^ 0xc3), (char) (failMessageChars[54] ^ 0xa9)}) + placementId);
                return;
            } else
                loadAd2(i + 1, idsList);

            // Whether the next entry was tried or failure was reported, nothing further in this
            // call applies to the switched-off entry.
            return;
        }

        char[] admobKeyChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        // First network branch, matched by exact string equality on the key. A key that matches
        // none of the three branches falls through to the error log at the end.
        if(adPartnerKey.equals(String.valueOf(new char[]{(char) (-admobKeyChars[0] + 225), (char) (admobKeyChars[1] ^ 0xb2),
                (char) (admobKeyChars[2] ^ 0xde), (char) (admobKeyChars[3] ^ 0xa8), (char) (admobKeyChars[4] ^ 0xae),
                (char) (admobKeyChars[5] ^ 0xbb), (char) (admobKeyChars[6] ^ 0xc2), (char) (-admobKeyChars[7] + 274),
                (char) (26460 / admobKeyChars[8]), (char) (24190 / admobKeyChars[9]), (char) (admobKeyChars[10] ^ 0x97)})))
        {
            // Builds a Google Mobile Ads loader for this entry's unit id. Only content-format ads
            // are requested, through forContentAd.
            AdLoader.Builder builder = new AdLoader.Builder(context, idsList.get(i).adUnitId);
            // Runs when a content ad arrives. It reports the load, stores the ad in nativeAd,
            // labels it in adTag, and only then calls onAdLoaded, so the listener sees both fields
            // filled.
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

                public void onContentAdLoaded(NativeContentAd contentAd)
                {
                    char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String tag = String.valueOf(new char[]{(char) (12870 / tagChars[0]), (char) (24735 / tagChars[1]),
                            (char) (tagChars[2] ^ 0xc9), (char) (14280 / tagChars[3]), (char) (20060 / tagChars[4]),
                            (char) (tagChars[5] ^ 0xfe), (char) (15665 / tagChars[6]), (char) (24900 / tagChars[7]),
                            (char) (tagChars[8] ^ 0xf5), (char) (-tagChars[9] + 280), (char) (13774 / tagChars[10]),
                            (char) (-tagChars[11] + 245), (char) (tagChars[12] ^ 0xd4), (char) (-tagChars[13] + 249)});
                    char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String event = String.valueOf(new char[]{(char) (15990 / eventChars[0]),
                            (char) (14300 / eventChars[1]), (char) (-eventChars[2] + 306), (char) (eventChars[3] ^ 0xcf),
                            (char) (-eventChars[4] + 282), (char) (eventChars[5] ^ 0x9b), (char) (-eventChars[6] + 340),
                            (char) (27376 / eventChars[7]), (char) (18270 / eventChars[8]),
                            (char) (-eventChars[9] + 350), (char) (20705 / eventChars[10])});
                    char[] detailChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    // Load event for this placement, with a fixed detail text naming the outcome.
                    AdEvents.report(tag, placementId, event,
                            String.valueOf(new char[]{(char) (25752 / detailChars[0]), (char) (17820 / detailChars[1]),
                            (char) (detailChars[2] ^ 0xc2), (char) (detailChars[3] ^ 0x82), (char) (detailChars[4] ^ 0xb3),
                            (char) (-detailChars[5] + 328), (char) (17848 / detailChars[6]),
                            (char) (-detailChars[7] + 292), (char) (-detailChars[8] + 240),
                            (char) (detailChars[9] ^ 0x9c)}));
                    // The stored object is a NativeContentAd; neither render method takes that
                    // type.
                    self.nativeAd = contentAd;
                    char[] adTagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    self.adTag = String.valueOf(new char[]{(char) (-adTagChars[0] + 207), (char) (-adTagChars[1] + 355),
                            (char) (adTagChars[2] ^ 0x8d), (char) (adTagChars[3] ^ 0xc4), (char) (-adTagChars[4] + 321),
                            (char) (15522 / adTagChars[5]), (char) (16393 / adTagChars[6]),
                            (char) (19488 / adTagChars[7]), (char) (adTagChars[8] ^ 0x9c),
                            (char) (-adTagChars[9] + 316), (char) (adTagChars[10] ^ 0x92)});
                    // Reached once per successful content ad; no later entries are tried after
                    // this.
                    listener.onAdLoaded(self);
                }
            });
            // Failure and open events for the same request. The failure path is what continues the
            // list.
            builder.withAdListener(new AdListener() {

                public void onAdFailedToLoad(int errorCode)
                {
                    // The superclass behaviour runs first; the report and the move to the next
                    // entry follow it.
                    super.onAdFailedToLoad(errorCode);
                    char[] reasonChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String reason = String.valueOf(new char[]{(char) (reasonChars[0] ^ 0x90), (char) (-reasonChars[1] + 271),
                            (char) (reasonChars[2] ^ 0xcb), (char) (-reasonChars[3] + 313),
                            (char) (23370 / reasonChars[4]), (char) (-reasonChars[5] + 329),
                            (char) (reasonChars[6] ^ 0xb3), (char) (reasonChars[7] ^ 0xa0),
                            (char) (reasonChars[8] ^ 0xa5), (char) (23836 / reasonChars[9]),
                            (char) (reasonChars[10] ^ 0x86), (char) (-reasonChars[11] + 361),
                            (char) (reasonChars[12] ^ 0x83), (char) (-reasonChars[13] + 245)});
                    // Error codes 0 to 3 each replace the default reason text with a code-specific
                    // one; any other code keeps the default assigned just above.
                    switch (errorCode) {
                        default:
                            break;

                        case 0:
                            {
                                char[] codeChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                                reason = String.valueOf(new char[]{(char) (codeChars[0] ^ 0xc2), (char) (-codeChars[1] + 296),
                                        (char) (codeChars[2] ^ 0xa4), (char) (19190 / codeChars[3]),
                                        (char) (25878 / codeChars[4]), (char) (23920 / codeChars[5]),
                                        (char) (codeChars[6] ^ 0x9a), (char) (-codeChars[7] + 247),
                                        (char) (17864 / codeChars[8]), (char) (-codeChars[9] + 287),
                                        (char) (15617 / codeChars[10]), (char) (20628 / codeChars[11]),
                                        (char) (6656 / codeChars[12]), (char) (codeChars[13] ^ 0x98),
                                        (char) (-codeChars[14] + 286), (char) (-codeChars[15] + 286),
                                        (char) (25197 / codeChars[16]), (char) (26790 / codeChars[17])});
                                break;
                            }

                        case 2:
                            {
                                char[] codeChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                                reason = String.valueOf(new char[]{(char) (16500 / codeChars[0]), (char) (codeChars[1] ^ 0xe1),
                                        (char) (27260 / codeChars[2]), (char) (19754 / codeChars[3]),
                                        (char) (codeChars[4] ^ 0xf4), (char) (25194 / codeChars[5]),
                                        (char) (20758 / codeChars[6]), (char) (codeChars[7] ^ 0xdd),
                                        (char) (-codeChars[8] + 328), (char) (17670 / codeChars[9]),
                                        (char) (-codeChars[10] + 287), (char) (-codeChars[11] + 240),
                                        (char) (-codeChars[12] + 283)});
                                break;
                            }

                        case 1:
                            {
                                char[] codeChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                                reason = String.valueOf(new char[]{(char) (codeChars[0] ^ 0xdf), (char) (-codeChars[1] + 268),
                                        (char) (-codeChars[2] + 336), (char) (codeChars[3] ^ 0xee),
                                        (char) (23544 / codeChars[4]), (char) (codeChars[5] ^ 0x9e),
                                        (char) (-codeChars[6] + 335), (char) (codeChars[7] ^ 0xe8),
                                        (char) (20064 / codeChars[8]), (char) (-codeChars[9] + 310),
                                        (char) (14916 / codeChars[10]), (char) (29250 / codeChars[11]),
                                        (char) (codeChars[12] ^ 0xca), (char) (17940 / codeChars[13]),
                                        (char) (-codeChars[14] + 274)});
                                break;
                            }

                        case 3:
                            {
                                char[] codeChars = {1, 1, 1, 1, 1, 1, 1};
                                reason = String.valueOf(new char[]{(char) (-codeChars[0] + 353), (char) (-codeChars[1] + 322),
                                        (char) (codeChars[2] ^ 0x94), (char) (-codeChars[3] + 274),
                                        (char) (21420 / codeChars[4]), (char) (codeChars[5] ^ 0xf9),
                                        (char) (-codeChars[6] + 337)});
                                break;
                            }
                    }
                    char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String tag = String.valueOf(new char[]{(char) (17238 / tagChars[0]), (char) (-tagChars[1] + 277),
                            (char) (tagChars[2] ^ 0x94), (char) (tagChars[3] ^ 0x84), (char) (tagChars[4] ^ 0xea),
                            (char) (20604 / tagChars[5]), (char) (8775 / tagChars[6]), (char) (tagChars[7] ^ 0x9b),
                            (char) (-tagChars[8] + 317), (char) (-tagChars[9] + 359), (char) (17848 / tagChars[10]),
                            (char) (tagChars[11] ^ 0xf6), (char) (-tagChars[12] + 258), (char) (-tagChars[13] + 266)});
                    char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    // The reason chosen by the switch is sent as the report's detail, so the event
                    // and the listener's message agree.
                    AdEvents.report(tag, placementId,
                            String.valueOf(new char[]{(char) (eventChars[0] ^ 0xd5), (char) (-eventChars[1] + 352),
                            (char) (eventChars[2] ^ 0xfc), (char) (27972 / eventChars[3]), (char) (-eventChars[4] + 341),
                            (char) (10374 / eventChars[5]), (char) (19012 / eventChars[6]),
                            (char) (23780 / eventChars[7]), (char) (eventChars[8] ^ 0xc8), (char) (eventChars[9] ^ 0xba),
                            (char) (eventChars[10] ^ 0x95)}), reason);
                    // Ends the list on the last entry. Example with two entries: a failure at i=1
                    // gives 1+1 >= 2, so onAdFailed gets reason and nothing more is tried.
                    if(i + 1 >= idsList.size()) {
                        listener.onAdFailed(reason);
                        return;
                    }
                    // Tries the next entry. Each failure adds one more nested call, so the depth
                    // grows with the number of entries tried.
                    loadAd2(i + 1, idsList);
                }

                // Only reports that the ad was opened; it has no effect on loading or on the list.
                public void onAdOpened()
                {
                    super.onAdOpened();
                    char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String tag = String.valueOf(new char[]{(char) (tagChars[0] ^ 0x92), (char) (21922 / tagChars[1]),
                            (char) (tagChars[2] ^ 0xfb), (char) (tagChars[3] ^ 0xac), (char) (tagChars[4] ^ 0xb2),
                            (char) (-tagChars[5] + 232), (char) (tagChars[6] ^ 0xa9), (char) (-tagChars[7] + 273),
                            (char) (-tagChars[8] + 272), (char) (-tagChars[9] + 282), (char) (21922 / tagChars[10]),
                            (char) (tagChars[11] ^ 0xfe), (char) (-tagChars[12] + 330), (char) (-tagChars[13] + 303)});
                    char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String event = String.valueOf(new char[]{(char) (eventChars[0] ^ 0xf6),
                            (char) (19500 / eventChars[1]), (char) (eventChars[2] ^ 0xfb), (char) (eventChars[3] ^ 0xb8),
                            (char) (-eventChars[4] + 282), (char) (eventChars[5] ^ 0xb0), (char) (eventChars[6] ^ 0x91),
                            (char) (24708 / eventChars[7]), (char) (eventChars[8] ^ 0xe5),
                            (char) (30090 / eventChars[9]), (char) (-eventChars[10] + 337)});
                    char[] detailChars = {1, 1, 1, 1, 1, 1, 1, 1, 1};
                    // Open event reported with a fixed detail text under this placement.
                    AdEvents.report(tag, placementId, event,
                            String.valueOf(new char[]{(char) (detailChars[0] ^ 0xd1), (char) (-detailChars[1] + 316),
                            (char) (detailChars[2] ^ 0xd8), (char) (detailChars[3] ^ 0xfc),
                            (char) (26145 / detailChars[4]), (char) (detailChars[5] ^ 0x88),
                            (char) (detailChars[6] ^ 0xb6), (char) (10010 / detailChars[7]),
                            (char) (-detailChars[8] + 241)}));
                }
            });

            // Sends a default AdRequest with no extra targeting; the method returns at once and
            // results come through the listeners above.
            builder.build().loadAd((new AdRequest.Builder()).build());
            // Keeps control from reaching the MoPub and Facebook key checks after a request has
            // been started.
            return;
        }

        char[] mopubKeyChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        // Second network branch, compared the same way as the first.
        if(adPartnerKey.equals(String.valueOf(new char[]{(char) (mopubKeyChars[0] ^ 0xb8), (char) (21090 / mopubKeyChars[1]),
                (char) (-mopubKeyChars[2] + 254), (char) (26793 / mopubKeyChars[3]), (char) (-mopubKeyChars[4] + 297),
                (char) (-mopubKeyChars[5] + 293), (char) (-mopubKeyChars[6] + 294), (char) (mopubKeyChars[7] ^ 0xe9),
                (char) (mopubKeyChars[8] ^ 0x95), (char) (-mopubKeyChars[9] + 340), (char) (-mopubKeyChars[10] + 339)}))) {
            // The unit id is logged before the MoPub object is created and before any request is
            // made, so a logged id does not mean a request was sent.
            MoPubRequestLog.log(idsList.get(i).adUnitId);
            // The network listener handles both outcomes; makeRequest further down starts the
            // load.
            MoPubNative mpNative = new MoPubNative(context, idsList.get(i).adUnitId, new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {

                    // Attaches click reporting to the loaded ad before it is stored, so clicks are
                    // reported from the first render.
                    nativeAd.setMoPubNativeEventListener(new com.mopub.nativeads.NativeAd.MoPubNativeEventListener() {
                        // Impressions raise no event from this loader.
                        public void onImpression(View view)
                        {
                        }

                        // Click event for this placement, with a fixed detail text.
                        public void onClick(View view)
                        {
                            char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                            String tag = String.valueOf(new char[]{(char) (tagChars[0] ^ 0xf3), (char) (tagChars[1] ^ 0x8f),
                                    (char) (tagChars[2] ^ 0x86), (char) (-tagChars[3] + 250), (char) (21358 / tagChars[4]),
                                    (char) (tagChars[5] ^ 0xab), (char) (tagChars[6] ^ 0xc6), (char) (16100 / tagChars[7]),
                                    (char) (tagChars[8] ^ 0xa9), (char) (-tagChars[9] + 304), (char) (-tagChars[10] + 336),
                                    (char) (tagChars[11] ^ 0x88), (char) (18382 / tagChars[12]),
                                    (char) (-tagChars[13] + 299)});
                            char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                            String event = String.valueOf(new char[]{(char) (-eventChars[0] + 217),
                                    (char) (22311 / eventChars[1]), (char) (eventChars[2] ^ 0xc4),
                                    (char) (eventChars[3] ^ 0xad), (char) (-eventChars[4] + 295),
                                    (char) (-eventChars[5] + 242), (char) (-eventChars[6] + 289),
                                    (char) (eventChars[7] ^ 0x8a), (char) (eventChars[8] ^ 0x8c),
                                    (char) (eventChars[9] ^ 0xca), (char) (eventChars[10] ^ 0x84)});
                            char[] detailChars = {1, 1, 1, 1, 1, 1, 1, 1, 1};
                            AdEvents.report(tag, placementId, event,
                                    String.valueOf(new char[]{(char) (-detailChars[0] + 357), (char) (18920 / detailChars[1]),
                                    (char) (-detailChars[2] + 266), (char) (-detailChars[3] + 317),
                                    (char) (-detailChars[4] + 292), (char) (detailChars[5] ^ 0xae),
                                    (char) (17334 / detailChars[6]), (char) (12155 / detailChars[7]),
                                    (char) (-detailChars[8] + 268)}));
                        }
                    });

                    char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String tag = String.valueOf(new char[]{(char) (-tagChars[0] + 302), (char) (14647 / tagChars[1]),
                            (char) (22852 / tagChars[2]), (char) (tagChars[3] ^ 0xd6), (char) (tagChars[4] ^ 0xe5),
                            (char) (13837 / tagChars[5]), (char) (-tagChars[6] + 211), (char) (-tagChars[7] + 322),
                            (char) (18240 / tagChars[8]), (char) (21534 / tagChars[9]), (char) (13289 / tagChars[10]),
                            (char) (tagChars[11] ^ 0x97), (char) (-tagChars[12] + 308), (char) (tagChars[13] ^ 0xa2)});
                    char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String event = String.valueOf(new char[]{(char) (-eventChars[0] + 328),
                            (char) (-eventChars[1] + 322), (char) (eventChars[2] ^ 0xd4), (char) (eventChars[3] ^ 0xcc),
                            (char) (eventChars[4] ^ 0xd7), (char) (-eventChars[5] + 207), (char) (-eventChars[6] + 230),
                            (char) (eventChars[7] ^ 0x9e), (char) (eventChars[8] ^ 0x8e), (char) (eventChars[9] ^ 0xd9),
                            (char) (-eventChars[10] + 336)});
                    char[] detailChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    // Load event reported before the ad is stored and the listener is told.
                    AdEvents.report(tag, placementId, event,
                            String.valueOf(new char[]{(char) (-detailChars[0] + 326), (char) (detailChars[1] ^ 0xc3),
                            (char) (-detailChars[2] + 239), (char) (detailChars[3] ^ 0xa7), (char) (detailChars[4] ^ 0xe1),
                            (char) (detailChars[5] ^ 0xe2), (char) (16393 / detailChars[6]),
                            (char) (14400 / detailChars[7]), (char) (detailChars[8] ^ 0x99),
                            (char) (-detailChars[9] + 345)}));
                    // The stored object is the MoPub NativeAd that renderMopubAd expects.
                    self.nativeAd = nativeAd;
                    char[] adTagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    self.adTag = String.valueOf(new char[]{(char) (15323 / adTagChars[0]), (char) (adTagChars[1] ^ 0xe1),
                            (char) (17584 / adTagChars[2]), (char) (-adTagChars[3] + 329), (char) (-adTagChars[4] + 270),
                            (char) (-adTagChars[5] + 237), (char) (12901 / adTagChars[6]), (char) (-adTagChars[7] + 334),
                            (char) (adTagChars[8] ^ 0xe9), (char) (21830 / adTagChars[9]),
                            (char) (-adTagChars[10] + 237)});
                    // The listener is told only after nativeAd and adTag are set, matching the
                    // other networks.
                    listener.onAdLoaded(self);
                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String tag = String.valueOf(new char[]{(char) (tagChars[0] ^ 0xfb), (char) (tagChars[1] ^ 0xfb),
                            (char) (tagChars[2] ^ 0xa5), (char) (-tagChars[3] + 314), (char) (-tagChars[4] + 253),
                            (char) (tagChars[5] ^ 0x87), (char) (-tagChars[6] + 239), (char) (17500 / tagChars[7]),
                            (char) (14060 / tagChars[8]), (char) (tagChars[9] ^ 0x8f), (char) (24250 / tagChars[10]),
                            (char) (tagChars[11] ^ 0xb5), (char) (-tagChars[12] + 309), (char) (26106 / tagChars[13])});
                    char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    // The failure report carries MoPub's error code name as its detail, and the
                    // same text goes to onAdFailed if this is the last entry.
                    AdEvents.report(tag, placementId,
                            String.valueOf(new char[]{(char) (eventChars[0] ^ 0xe8), (char) (eventChars[1] ^ 0xce),
                            (char) (eventChars[2] ^ 0x92), (char) (-eventChars[3] + 296), (char) (eventChars[4] ^ 0x98),
                            (char) (13026 / eventChars[5]), (char) (19400 / eventChars[6]),
                            (char) (-eventChars[7] + 367), (char) (eventChars[8] ^ 0xf3), (char) (eventChars[9] ^ 0xb8),
                            (char) (-eventChars[10] + 231)}),
                            errorCode.toString());
                    // Same end-of-list rule as the other networks: the last position fails to the
                    // listener, any earlier one moves to i+1.
                    if(i + 1 >= idsList.size()) {
                        listener.onAdFailed(errorCode.toString());
                        return;
                    }
                    loadAd2(i + 1, idsList);
                }
            });

            // Binds the layout from viewIds. It is read here, after the MoPub object exists but
            // before the request is made, so viewIds must already be set.
            ViewBinder.Builder binderBuilder = new ViewBinder.Builder(viewIds.layoutId);
            // When a main image is wanted, the binder always uses the SDK's own image id and not
            // viewIds.mainImageId. renderMopubAd later looks up that same id to make it visible,
            // so the layout must contain it.
            if (viewIds.mainImageId >= 0)
                binderBuilder.mainImageId(R.id.native_ad_media_image);
            if (viewIds.iconImageId >= 0)
                binderBuilder.iconImageId(viewIds.iconImageId);
            if (viewIds.titleId >= 0)
                binderBuilder.titleId(viewIds.titleId);
            if (viewIds.textId >= 0)
                binderBuilder.textId(viewIds.textId);
            if (viewIds.callToActionId >= 0)
                binderBuilder.callToActionId(viewIds.callToActionId);
            // A static renderer built from the binder; assets whose ids were skipped above are not
            // bound to any view.
            MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(binderBuilder.build());

            // Registered before makeRequest so the loaded ad has a renderer to match, which
            // createAdView in renderMopubAd relies on.
            mpNative.registerAdRenderer(renderer);
            // Desired assets are gathered in a list first, then copied into an EnumSet.
            List<RequestParameters.NativeAdAsset> assetlist = new ArrayList<>();
            assetlist.add(RequestParameters.NativeAdAsset.MAIN_IMAGE);
            assetlist.add(RequestParameters.NativeAdAsset.ICON_IMAGE);
            assetlist.add(RequestParameters.NativeAdAsset.TITLE);
            assetlist.add(RequestParameters.NativeAdAsset.TEXT);
            assetlist.add(RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
            assetlist.add(RequestParameters.NativeAdAsset.STAR_RATING);
            // EnumSet.copyOf rejects an empty plain collection; this list always holds six assets,
            // so the copy succeeds.
            EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.copyOf(assetlist);
            // Only the desired-asset set is configured on the request; no other request parameters
            // are set.
            RequestParameters requestParameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();
            // Starts the asynchronous load; the result arrives through onNativeLoad or
            // onNativeFail.
            mpNative.makeRequest(requestParameters);

            // Keeps the Facebook check and the unknown-key error log from running after a request
            // has been started.
            return;
        }
        char[] facebookKeyChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        // Third network branch. If this comparison also fails, the else branch logs an error.
        if(adPartnerKey.equals(String.valueOf(new char[]{(char) (-facebookKeyChars[0] + 269),
                (char) (facebookKeyChars[1] ^ 0x8c), (char) (-facebookKeyChars[2] + 347),
                (char) (22624 / facebookKeyChars[3]), (char) (19404 / facebookKeyChars[4]),
                (char) (20757 / facebookKeyChars[5]), (char) (facebookKeyChars[6] ^ 0xe2),
                (char) (23968 / facebookKeyChars[7]), (char) (facebookKeyChars[8] ^ 0x89),
                (char) (22310 / facebookKeyChars[9]), (char) (-facebookKeyChars[10] + 269),
                (char) (25305 / facebookKeyChars[11]), (char) (26550 / facebookKeyChars[12]),
                (char) (facebookKeyChars[13] ^ 0x9a)})))
        {
            // The ad object is declared final so the anonymous listener can store it in nativeAd
            // on success.
            final NativeAd facebookNativeAd = new NativeAd(context, idsList.get(i).adUnitId);
            // BaseFacebookAdListener is given the listener and placement id. It also holds the
            // errorReported flag used below to let only the first error per request continue.
            facebookNativeAd.setAdListener(new BaseFacebookAdListener(listener, placementId) {

                public void onAdLoaded(Ad ad)
                {
                    char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String tag = String.valueOf(new char[]{(char) (-tagChars[0] + 319), (char) (tagChars[1] ^ 0xe2),
                            (char) (20764 / tagChars[2]), (char) (19740 / tagChars[3]), (char) (tagChars[4] ^ 0xb1),
                            (char) (tagChars[5] ^ 0xd7), (char) (-tagChars[6] + 194), (char) (-tagChars[7] + 275),
                            (char) (tagChars[8] ^ 0xae), (char) (-tagChars[9] + 276), (char) (-tagChars[10] + 272),
                            (char) (tagChars[11] ^ 0xd6), (char) (tagChars[12] ^ 0x9a), (char) (tagChars[13] ^ 0x84)});
                    char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String event = String.valueOf(new char[]{(char) (-eventChars[0] + 301),
                            (char) (eventChars[1] ^ 0x96), (char) (22077 / eventChars[2]), (char) (16362 / eventChars[3]),
                            (char) (-eventChars[4] + 330), (char) (18648 / eventChars[5]), (char) (19092 / eventChars[6]),
                            (char) (-eventChars[7] + 358), (char) (eventChars[8] ^ 0x86), (char) (-eventChars[9] + 338),
                            (char) (eventChars[10] ^ 0xda), (char) (24675 / eventChars[11]),
                            (char) (29972 / eventChars[12]), (char) (-eventChars[13] + 277)});
                    char[] detailChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    AdEvents.report(tag, NativeAdLoader.this.placementId, event,
                            String.valueOf(new char[]{(char) (detailChars[0] ^ 0xf4), (char) (26730 / detailChars[1]),
                            (char) (-detailChars[2] + 288), (char) (-detailChars[3] + 273),
                            (char) (-detailChars[4] + 225), (char) (25197 / detailChars[5]),
                            (char) (detailChars[6] ^ 0xb3), (char) (23400 / detailChars[7]),
                            (char) (-detailChars[8] + 228), (char) (23700 / detailChars[9])}));
                    // Stores the Facebook NativeAd, which renderFacebookAd takes as its argument.
                    self.nativeAd = facebookNativeAd;
                    char[] adTagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    self.adTag = String.valueOf(new char[]{(char) (adTagChars[0] ^ 0xc2), (char) (adTagChars[1] ^ 0x84),
                            (char) (-adTagChars[2] + 325), (char) (18483 / adTagChars[3]), (char) (adTagChars[4] ^ 0xfc),
                            (char) (adTagChars[5] ^ 0xe7), (char) (-adTagChars[6] + 246), (char) (-adTagChars[7] + 296),
                            (char) (-adTagChars[8] + 225), (char) (17751 / adTagChars[9]),
                            (char) (-adTagChars[10] + 342), (char) (adTagChars[11] ^ 0x98),
                            (char) (19588 / adTagChars[12]), (char) (-adTagChars[13] + 279)});
                    // Uses the outer instance explicitly because the anonymous class extends a
                    // listener type whose members could otherwise shadow the name.
                    NativeAdLoader.this.listener.onAdLoaded(self);
                }

                public void onError(Ad ad, AdError adError)
                {
                    // A second error for the same request returns here, so one request cannot
                    // advance the list twice or call onAdFailed twice.
                    if(errorReported)
                        return;
                    // Set before any reporting, so a repeat error arriving during the code below
                    // is also ignored.
                    errorReported = true;
                    char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    String tag = String.valueOf(new char[]{(char) (tagChars[0] ^ 0xf2), (char) (tagChars[1] ^ 0xb1),
                            (char) (-tagChars[2] + 279), (char) (-tagChars[3] + 309), (char) (-tagChars[4] + 330),
                            (char) (-tagChars[5] + 351), (char) (tagChars[6] ^ 0xe2), (char) (24600 / tagChars[7]),
                            (char) (14896 / tagChars[8]), (char) (-tagChars[9] + 276), (char) (tagChars[10] ^ 0xce),
                            (char) (tagChars[11] ^ 0xa0), (char) (-tagChars[12] + 348), (char) (tagChars[13] ^ 0x87)});
                    char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
                    // Reports the network's own error message as the detail; the same message goes
                    // to onAdFailed if this is the last entry.
                    AdEvents.report(tag, NativeAdLoader.this.placementId,
                            String.valueOf(new char[]{(char) (eventChars[0] ^ 0xdf), (char) (eventChars[1] ^ 0xc4),
                            (char) (eventChars[2] ^ 0xba), (char) (23230 / eventChars[3]), (char) (eventChars[4] ^ 0xc3),
                            (char) (-eventChars[5] + 323), (char) (eventChars[6] ^ 0xb9), (char) (-eventChars[7] + 299),
                            (char) (-eventChars[8] + 254), (char) (-eventChars[9] + 227), (char) (-eventChars[10] + 321),
                            (char) (24360 / eventChars[11]), (char) (eventChars[12] ^ 0x85),
                            (char) (-eventChars[13] + 266)}), adError.getErrorMessage());
                    // Example with three entries: an error at i=0 or i=1 tries the next entry, and
                    // an error at i=2 gives 3 >= 3, so the listener is told.
                    if(i + 1 >= idsList.size()) {
                        NativeAdLoader.this.listener.onAdFailed(adError.getErrorMessage());
                        return;
                    }
                    // Continues the list from inside the callback, so the next network's request
                    // starts from here.
                    loadAd2(i + 1, idsList);
                }


            });
            // Starts the Facebook load; the method ends after this call.
            facebookNativeAd.loadAd();
        } else
        {
            // Reached for a key that matches none of the three networks. From this branch the
            // listener receives no callback and no further entries are tried.
            char[] unknownTagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String unknownTag = String.valueOf(new char[]{(char) (unknownTagChars[0] ^ 0x94),
                    (char) (14647 / unknownTagChars[1]), (char) (unknownTagChars[2] ^ 0xfd),
                    (char) (13545 / unknownTagChars[3]), (char) (unknownTagChars[4] ^ 0xc5),
                    (char) (unknownTagChars[5] ^ 0xbc), (char) (-unknownTagChars[6] + 258),
                    (char) (unknownTagChars[7] ^ 0x9c), (char) (unknownTagChars[8] ^ 0xc2),
                    (char) (unknownTagChars[9] ^ 0x89), (char) (-unknownTagChars[10] + 263),
                    (char) (-unknownTagChars[11] + 352), (char) (17574 / unknownTagChars[12]),
                    (char) (19152 / unknownTagChars[13])});
            char[] unknownEventChars = {1, 1, 1, 1, 1, 1};
            String unknownEvent = String.valueOf(new char[]{(char) (unknownEventChars[0] ^ 0xd7),
                    (char) (-unknownEventChars[1] + 309), (char) (-unknownEventChars[2] + 224),
                    (char) (unknownEventChars[3] ^ 0xef), (char) (unknownEventChars[4] ^ 0xb8),
                    (char) (19600 / unknownEventChars[5])});
            char[] unknownMessageChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            // The error log names the unmatched key, then the fixed text from logSuffix, then the
            // placement id.
            AdLog.error(unknownTag, unknownEvent,
                    String.valueOf(new char[]{(char) (17316 / unknownMessageChars[0]),
                    (char) (17930 / unknownMessageChars[1]), (char) (-unknownMessageChars[2] + 341),
                    (char) (-unknownMessageChars[3] + 262), (char) (-unknownMessageChars[4] + 347),
                    (char) (unknownMessageChars[5] ^ 0xcd), (char) (23540 / unknownMessageChars[6]),
                    (char) (5408 / unknownMessageChars[7]), (char) (-unknownMessageChars[8] + 335),
                    (char) (-unknownMessageChars[9] + 300), (char) (-unknownMessageChars[10] + 262),
                    (char) (7392 / unknownMessageChars[11]), (char) (unknownMessageChars[12] ^ 0xd1),
                    (char) (-unknownMessageChars[13] + 299), (char) (unknownMessageChars[14] ^ 0xb9),
                    (char) (19594 / unknownMessageChars[15]), (char) (4480 / unknownMessageChars[16]),
                    (char) (unknownMessageChars[17] ^ 0xbb), (char) (unknownMessageChars[18] ^ 0xd9)})
                    + adPartnerKey + logSuffix() + placementId);
        }
    }

    /**
     * Draws a MoPub ad, normally nativeAd after onAdLoaded, into the given container. Any
     * exception in the steps is caught and logged with the placement id and the exception message.
     * If that happens before addView, nothing is added to the container and the caller is not
     * told.
     */
    public final void renderMopubAd(ViewGroup view, com.mopub.nativeads.NativeAd nativeAd) {
        try {
            // The view comes from the renderer registered in loadAd2, so this works only for an ad
            // loaded through that branch.
            View adView = nativeAd.createAdView(context, view);
            // Fills the bound views with the ad's assets; it must follow createAdView, which
            // produced the view.
            nativeAd.renderAdView(adView);
            // Prepares the filled view for the ad's impression and click tracking, including the
            // click reporting attached in onNativeLoad.
            nativeAd.prepare(adView);
            // Looks up the same fixed image id the binder used, so the media image is made visible
            // only when the layout contains it.
            ImageView imageView = adView.findViewById(R.id.native_ad_media_image);
            if(imageView != null)
                imageView.setVisibility(View.VISIBLE);
            // Added only after render and prepare succeed, so a failure in those steps leaves the
            // container unchanged.
            view.addView(adView);
            char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String tag = String.valueOf(new char[]{(char) (tagChars[0] ^ 0xc9), (char) (tagChars[1] ^ 0x93),
                    (char) (23896 / tagChars[2]), (char) (21210 / tagChars[3]), (char) (tagChars[4] ^ 0x9c),
                    (char) (-tagChars[5] + 249), (char) (15145 / tagChars[6]), (char) (tagChars[7] ^ 0xf2),
                    (char) (tagChars[8] ^ 0x9e), (char) (16872 / tagChars[9]), (char) (-tagChars[10] + 341),
                    (char) (-tagChars[11] + 295), (char) (tagChars[12] ^ 0x90), (char) (18240 / tagChars[13])});
            char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String event = String.valueOf(new char[]{(char) (eventChars[0] ^ 0xb2), (char) (21008 / eventChars[1]),
                    (char) (-eventChars[2] + 315), (char) (eventChars[3] ^ 0x8d), (char) (eventChars[4] ^ 0xae),
                    (char) (20202 / eventChars[5]), (char) (27664 / eventChars[6]), (char) (-eventChars[7] + 275),
                    (char) (eventChars[8] ^ 0xc9), (char) (eventChars[9] ^ 0x95), (char) (eventChars[10] ^ 0xb3),
                    (char) (23548 / eventChars[11]), (char) (eventChars[12] ^ 0xfc), (char) (28556 / eventChars[13]),
                    (char) (-eventChars[14] + 291)});
            char[] messageChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            // Success log: a fixed message followed by the placement id.
            AdLog.info(tag, event,
                    String.valueOf(new char[]{(char) (26450 / messageChars[0]), (char) (-messageChars[1] + 278),
                    (char) (messageChars[2] ^ 0xd2), (char) (-messageChars[3] + 285), (char) (-messageChars[4] + 255),
                    (char) (messageChars[5] ^ 0xdd), (char) (-messageChars[6] + 331), (char) (messageChars[7] ^ 0xff),
                    (char) (19435 / messageChars[8]), (char) (messageChars[9] ^ 0x83), (char) (-messageChars[10] + 266),
                    (char) (20764 / messageChars[11]), (char) (messageChars[12] ^ 0x98),
                    (char) (24300 / messageChars[13]), (char) (messageChars[14] ^ 0xb1),
                    (char) (messageChars[15] ^ 0xee), (char) (6656 / messageChars[16])}) + placementId);
        } catch (Exception ex) {
            char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String tag = String.valueOf(new char[]{(char) (tagChars[0] ^ 0xc4), (char) (tagChars[1] ^ 0xa9),
                    (char) (-tagChars[2] + 330), (char) (tagChars[3] ^ 0xd8), (char) (-tagChars[4] + 370),
                    (char) (-tagChars[5] + 280), (char) (tagChars[6] ^ 0x83), (char) (tagChars[7] ^ 0xbb),
                    (char) (-tagChars[8] + 283), (char) (-tagChars[9] + 243), (char) (-tagChars[10] + 271),
                    (char) (14400 / tagChars[11]), (char) (tagChars[12] ^ 0xfe), (char) (-tagChars[13] + 309)});
            char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String event = String.valueOf(new char[]{(char) (24495 / eventChars[0]), (char) (-eventChars[1] + 338),
                    (char) (eventChars[2] ^ 0x8f), (char) (22610 / eventChars[3]), (char) (-eventChars[4] + 310),
                    (char) (-eventChars[5] + 305), (char) (eventChars[6] ^ 0x88), (char) (eventChars[7] ^ 0xaa),
                    (char) (eventChars[8] ^ 0xc6), (char) (12246 / eventChars[9]), (char) (-eventChars[10] + 313),
                    (char) (-eventChars[11] + 332), (char) (eventChars[12] ^ 0xe5), (char) (19824 / eventChars[13]),
                    (char) (eventChars[14] ^ 0xf3)});
            char[] prefixChars = {1, 1, 1, 1, 1, 1, 1, 1, 1};
            String prefix = String.valueOf(new char[]{(char) (prefixChars[0] ^ 0xef), (char) (20520 / prefixChars[1]),
                    (char) (-prefixChars[2] + 326), (char) (prefixChars[3] ^ 0xdd), (char) (9928 / prefixChars[4]),
                    (char) (-prefixChars[5] + 255), (char) (prefixChars[6] ^ 0xd2), (char) (prefixChars[7] ^ 0xb8),
                    (char) (prefixChars[8] ^ 0xb9)});
            char[] separatorChars = {1, 1, 1, 1, 1, 1, 1, 1};
            // Error log: a prefix, the placement id, a separator, then the exception message,
            // which may be null.
            AdLog.error(tag, event,
                    prefix + placementId + String.valueOf(new char[]{(char) (separatorChars[0] ^ 0xf2),
                    (char) (-separatorChars[1] + 237), (char) (-separatorChars[2] + 334),
                    (char) (-separatorChars[3] + 276), (char) (23760 / separatorChars[4]),
                    (char) (7456 / separatorChars[5]), (char) (8932 / separatorChars[6]),
                    (char) (-separatorChars[7] + 197)}) + ex.getMessage());
        }
    }

    /**
     * Inflates viewIds.layoutId, fills the views that exist with the Facebook ad's text and media,
     * and registers them for clicks. The result is added to the container. Exceptions, including a
     * view of the wrong type at a given id, are caught and logged rather than thrown.
     */
    public final void renderFacebookAd(ViewGroup view, NativeAd nativeAd) {
        try {
            // Inflated against the container for layout parameters but not attached, so it can be
            // filled before addView at the end.
            View adView = LayoutInflater.from(context).inflate(viewIds.layoutId, view, false);

            // Each lookup may return null when the layout has no view with that id; every use
            // below checks for null first.
            NativeMediaView nativeAdMedia = adView.findViewById(viewIds.mainImageId);
            TextView nativeAdCallToAction = adView.findViewById(viewIds.callToActionId);
            ImageView nativeAdIcon = adView.findViewById(viewIds.iconImageId);
            TextView nativeAdTitle = adView.findViewById(viewIds.titleId);
            TextView nativeAdBody = adView.findViewById(viewIds.textId);
            // The AdChoices slot is looked up as an ImageView; a different view type at that id
            // causes a ClassCastException, which the catch handles.
            ImageView adChoicesContainer = adView.findViewById(viewIds.adChoicesId);
            View clickableView = adView.findViewById(viewIds.clickableId);

            // With a null ad, the inflated layout is still added empty and the success log still
            // runs.
            if (nativeAd != null) {
                // Clears any earlier view registration on this ad so it can be registered again
                // with the new views.
                nativeAd.unregisterView();

                MediaView mediaView = null;
                // A MediaView is created only when the layout has a media container; otherwise
                // null is passed for media during registration.
                if(nativeAdMedia != null) {
                    mediaView = new MediaView(context);
                    mediaView.setGravity(13);
                    mediaView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // The MediaView fills its container completely, both by its own layout params
                    // and by the params given to addView.
                    nativeAdMedia.addView(mediaView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }

                // The title view shows the advertiser name, the body view shows the ad body text,
                // and the call-to-action view shows the action text.
                if(nativeAdTitle != null) nativeAdTitle.setText(nativeAd.getAdvertiserName());
                if(nativeAdBody != null) nativeAdBody.setText(nativeAd.getAdBodyText());
                if(nativeAdCallToAction != null) nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // AdChoices is attached only when the layout has a slot for it; the helper
                // receives both the slot and the view built for this ad.
                if(adChoicesContainer != null) {
                    // Built from this specific ad, so a new one is created on every render.
                    AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                    AdChoicesHelper.attachAdChoices(adChoicesContainer, adChoicesView);
                    // The click listener also receives the ad and context, so its action applies
                    // to this ad.
                    adChoicesView.setOnClickListener(new AdChoicesHelper.AdChoicesClickListener(nativeAd, context));
                }

                // Registration for interaction happens only when the layout has the clickable
                // view; without it the text is shown but no clicks or tracking are registered.
                if(clickableView != null) {
                    List<View> clickableViews = new ArrayList<>();
                    if (nativeAdIcon != null)
                        clickableViews.add(nativeAdIcon);
                    if (adChoicesContainer != null)
                        clickableViews.add(adChoicesContainer);
                    if (nativeAdMedia != null)
                        clickableViews.add(nativeAdMedia);
                    if (nativeAdTitle != null)
                        clickableViews.add(nativeAdTitle);
                    if (nativeAdBody != null)
                        clickableViews.add(nativeAdBody);
                    if (nativeAdCallToAction != null)
                        clickableViews.add(nativeAdCallToAction);
                    // The clickable view is added unless it is the very same object as the
                    // call-to-action view, which is already in the list, so no view appears twice.
                    if(clickableView != nativeAdCallToAction)
                        clickableViews.add(clickableView);
                    // Registers the whole inflated view, the media view (possibly null), the icon
                    // and the collected list, so the ad receives clicks on those views.
                    nativeAd.registerViewForInteraction(
                            adView,
                            mediaView,
                            nativeAdIcon,
                            clickableViews);
                }
            }
            // Reached only when every step above completed without an exception.
            view.addView(adView);
            char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String tag = String.valueOf(new char[]{(char) (tagChars[0] ^ 0xe8), (char) (tagChars[1] ^ 0xb9),
                    (char) (tagChars[2] ^ 0xab), (char) (24990 / tagChars[3]), (char) (18998 / tagChars[4]),
                    (char) (-tagChars[5] + 293), (char) (tagChars[6] ^ 0xd7), (char) (-tagChars[7] + 266),
                    (char) (-tagChars[8] + 290), (char) (25308 / tagChars[9]), (char) (17072 / tagChars[10]),
                    (char) (tagChars[11] ^ 0xe7), (char) (13130 / tagChars[12]), (char) (15846 / tagChars[13])});
            char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String event = String.valueOf(new char[]{(char) (15525 / eventChars[0]), (char) (19968 / eventChars[1]),
                    (char) (19647 / eventChars[2]), (char) (-eventChars[3] + 298), (char) (-eventChars[4] + 235),
                    (char) (eventChars[5] ^ 0xa5), (char) (eventChars[6] ^ 0xd2), (char) (eventChars[7] ^ 0xa1),
                    (char) (-eventChars[8] + 256), (char) (eventChars[9] ^ 0xd6), (char) (20535 / eventChars[10]),
                    (char) (-eventChars[11] + 336), (char) (-eventChars[12] + 221), (char) (17848 / eventChars[13]),
                    (char) (-eventChars[14] + 293), (char) (15750 / eventChars[15]), (char) (eventChars[16] ^ 0xce),
                    (char) (24644 / eventChars[17])});
            char[] messageChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            // Success log: a fixed message followed by the placement id.
            AdLog.info(tag, event,
                    String.valueOf(new char[]{(char) (messageChars[0] ^ 0xc0), (char) (25506 / messageChars[1]),
                    (char) (messageChars[2] ^ 0xad), (char) (18018 / messageChars[3]), (char) (messageChars[4] ^ 0x88),
                    (char) (25070 / messageChars[5]), (char) (-messageChars[6] + 362), (char) (5408 / messageChars[7]),
                    (char) (21505 / messageChars[8]), (char) (-messageChars[9] + 363), (char) (24864 / messageChars[10]),
                    (char) (messageChars[11] ^ 0xec), (char) (-messageChars[12] + 215),
                    (char) (-messageChars[13] + 234), (char) (5344 / messageChars[14]),
                    (char) (11163 / messageChars[15]), (char) (7168 / messageChars[16])}) + placementId);
        } catch (Exception ex) {
            char[] tagChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String tag = String.valueOf(new char[]{(char) (15600 / tagChars[0]), (char) (tagChars[1] ^ 0x85),
                    (char) (tagChars[2] ^ 0xf9), (char) (tagChars[3] ^ 0xce), (char) (18172 / tagChars[4]),
                    (char) (-tagChars[5] + 243), (char) (tagChars[6] ^ 0xed), (char) (16428 / tagChars[7]),
                    (char) (24056 / tagChars[8]), (char) (tagChars[9] ^ 0xb1), (char) (tagChars[10] ^ 0xbe),
                    (char) (27930 / tagChars[11])});
            char[] eventChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            String event = String.valueOf(new char[]{(char) (eventChars[0] ^ 0x8a), (char) (-eventChars[1] + 250),
                    (char) (eventChars[2] ^ 0xac), (char) (-eventChars[3] + 316), (char) (13020 / eventChars[4]),
                    (char) (17169 / eventChars[5]), (char) (-eventChars[6] + 301), (char) (eventChars[7] ^ 0xaa),
                    (char) (eventChars[8] ^ 0x8f), (char) (eventChars[9] ^ 0xf3), (char) (eventChars[10] ^ 0x99),
                    (char) (eventChars[11] ^ 0xa2), (char) (eventChars[12] ^ 0xc9), (char) (-eventChars[13] + 262),
                    (char) (eventChars[14] ^ 0x9e), (char) (eventChars[15] ^ 0xd7), (char) (-eventChars[16] + 349),
                    (char) (19796 / eventChars[17])});
            char[] prefixChars = {1, 1, 1, 1, 1, 1, 1, 1, 1};
            String prefix = String.valueOf(new char[]{(char) (20585 / prefixChars[0]), (char) (-prefixChars[1] + 346),
                    (char) (-prefixChars[2] + 315), (char) (prefixChars[3] ^ 0xbb), (char) (-prefixChars[4] + 257),
                    (char) (17300 / prefixChars[5]), (char) (prefixChars[6] ^ 0xf6), (char) (12749 / prefixChars[7]),
                    (char) (5472 / prefixChars[8])});
            char[] separatorChars = {1, 1, 1, 1, 1, 1, 1};
            // Error log for a failed render: a prefix, the placement id, a separator, then the
            // exception message.
            AdLog.error(tag, event,
                    prefix + placementId + String.valueOf(new char[]{(char) (6556 / separatorChars[0]),
                    (char) (separatorChars[1] ^ 0xb6), (char) (17169 / separatorChars[2]),
                    (char) (separatorChars[3] ^ 0xc9), (char) (separatorChars[4] ^ 0xb3),
                    (char) (7648 / separatorChars[5]), (char) (-separatorChars[6] + 310)}) + ex.getMessage());
        }
    }

    /**
     * Builds the fixed text that separates the unmatched network key from the placement id in the
     * unknown-network error log of loadAd2.
     */
    private static String logSuffix() {
        char[] suffixChars = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        return String.valueOf(new char[]{(char) (suffixChars[0] ^ 0xc3), (char) (-suffixChars[1] + 162),
                (char) (-suffixChars[2] + 274), (char) (-suffixChars[3] + 334), (char) (-suffixChars[4] + 353),
                (char) (24592 / suffixChars[5]), (char) (10512 / suffixChars[6]), (char) (-suffixChars[7] + 316),
                (char) (6016 / suffixChars[8]), (char) (suffixChars[9] ^ 0xd1), (char) (suffixChars[10] ^ 0xc8)});
    }

}
