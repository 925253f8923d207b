package com.mopub.mobileads.z;

import android.util.Log;

public final class q {
    public static void a(String tag, String event, String message) {
        Log.i(tag, event + ": " + message);
    }

    public static void b(String tag, String event, String message) {
        Log.e(tag, event + ": " + message);
    }
}
