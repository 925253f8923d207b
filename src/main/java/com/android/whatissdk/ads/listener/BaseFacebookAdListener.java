/*
 * Base for Facebook ad listeners that carries the caller's failure listener, the placement id and
 * a public errorReported flag; subclasses supply onError and onAdLoaded.
 */
package com.android.whatissdk.ads.listener;

import com.facebook.ads.AdListener;

public abstract class BaseFacebookAdListener implements AdListener {
    public BaseAdListener listener;
    public String placementId;
    public boolean errorReported;

    public BaseFacebookAdListener(BaseAdListener listener, String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }
}
