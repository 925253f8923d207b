/*
 * Writes an ad event as an info log under the caller's tag, with the placement id and an optional
 * detail.
 */
package com.mopub.mobileads.z;

public final class AdEvents {
    public static void report(String tag, String placementId, String event) {
        AdLog.info(tag, event, placementId);
    }

    public static void report(String tag, String placementId, String event, String detail) {
        AdLog.info(tag, event, placementId + " " + detail);
    }
}
