package com.mopub.mobileads.z;

public final class r {
    public static void a(String adUnitId) {
        q.a("MoPub", "request", adUnitId);
    }
}
