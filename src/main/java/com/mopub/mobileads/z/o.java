package com.mopub.mobileads.z;

public final class o {
    public static void a(String tag, String placementId, String event) {
        q.a(tag, event, placementId);
    }

    public static void a(String tag, String placementId, String event, String detail) {
        q.a(tag, event, placementId + " " + detail);
    }
}
