// Stand-in for the Facebook Audience Network SDK (not the real SDK): only the members this project calls.
// An empty placement id fails with an AdError; any other is filled with an ad whose texts name it and whose
// images are plain solid placeholders.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers at once on the calling thread; the SDK loads over the network and answers later.
     */
    public void loadAd() {
        if (placementId.isEmpty())
            listener.onError(this, new AdError("Invalid placement id: empty"));
        else
            listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return "Facebook ad " + placementId;
    }

    public String getAdBodyText() {
        return "An ad served for " + placementId;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getAdChoicesLinkUrl() {
        return "https://example.com/adchoices/" + placementId;
    }

    /**
     * Only paints the media and icon views; the SDK also wires clicks on clickableViews.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
        if (mediaView != null)
            mediaView.setBackgroundColor(Color.rgb(0x60, 0x7d, 0x8b));
        if (iconView != null)
            iconView.setImageDrawable(new ColorDrawable(Color.rgb(0xff, 0x98, 0x00)));
    }

    public void unregisterView() {
        // registerViewForInteraction keeps nothing to undo.
    }
}
