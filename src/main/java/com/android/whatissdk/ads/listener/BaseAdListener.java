/*
 * One callback through which ad loaders report a failure with a readable reason text.
 */
package com.android.whatissdk.ads.listener;

public interface BaseAdListener {
    void onAdFailed(String reason);
}
