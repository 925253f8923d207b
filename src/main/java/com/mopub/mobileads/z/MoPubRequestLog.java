/*
 * Logs each MoPub request's ad unit id at info level under the tag MoPub.
 */
package com.mopub.mobileads.z;

public final class MoPubRequestLog {
    public static void log(String adUnitId) {
        AdLog.info("MoPub", "request", adUnitId);
    }
}
