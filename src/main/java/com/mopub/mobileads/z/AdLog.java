/*
 * Thin wrappers over android.util.Log that prefix each message with the event name and a colon.
 */
package com.mopub.mobileads.z;

import android.util.Log;

public final class AdLog {
    public static void info(String tag, String event, String message) {
        Log.i(tag, event + ": " + message);
    }

    public static void error(String tag, String event, String message) {
        Log.e(tag, event + ": " + message);
    }
}
