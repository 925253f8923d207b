/*
 * Holds the network keys that ad units name, one process-wide set of switched-off networks, and
 * two guards a waterfall loader checks before each step. canLoad ends the waterfall once the index
 * passes the unit list, logging an error and telling the listener. isNetworkEnabled only logs at
 * info level for a switched-off network and returns false, leaving any failure report to the
 * caller.
 */
package com.android.whatissdk.config;

import com.android.whatissdk.ads.listener.BaseAdListener;
import com.android.whatissdk.config.model.AdUnit;
import com.mopub.mobileads.z.AdLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdConfig {
    // The network names that NativeAdLoader compares, as its key arrays (all keys 1) give them.
    public static final String NETWORK_ADMOB = "\u00e0\u00b3\u00df\u00a9\u00af\u00ba\u00c3\u0111\u675c\u5e7e\u0096";
    public static final String NETWORK_MOPUB = "\u00b9\u5262\u00fd\u68a9\u0128\u0124\u0125\u00e8\u0094\u0153\u0152";
    public static final String NETWORK_FACEBOOK =
            "\u010c\u008d\u015a\u5860\u4bcc\u5115\u00e3\u5da0\u0088\u5726\u010c\u62d9\u67b6\u009b";

    /**
     * The enum singleton gives every loader the same disabledNetworks set. It is a plain HashSet,
     * and the tests empty it after each case.
     */
    public enum Holder {
        INSTANCE;

        // The networks switched off; the app fills it, and empty means every network is on.
        public final Set<String> disabledNetworks = new HashSet<>();
    }

    /**
     * Example: with 3 units, i of 0 to 2 returns true. For i = 3 the text "no ad unit 3 of 3 to
     * load for <placementId>" is logged as an error and passed to onAdFailed. An empty list fails
     * at i = 0.
     */
    public static boolean canLoad(int i, String placementId, BaseAdListener listener, List<AdUnit> units, String tag) {
        if (i < units.size())
            return true;
        String reason = "no ad unit " + i + " of " + units.size() + " to load for " + placementId;
        AdLog.error(tag, "canLoad", reason);
        listener.onAdFailed(reason);
        return false;
    }

    /**
     * The key is matched exactly against the set. A switched-off network never triggers onAdFailed
     * here.
     */
    public static boolean isNetworkEnabled(String network, String placementId, String tag) {
        if (!Holder.INSTANCE.disabledNetworks.contains(network))
            return true;
        AdLog.info(tag, "isNetworkEnabled", network + " is switched off for " + placementId);
        return false;
    }
}
