// Stand-in for the MoPub native ads SDK (not the real SDK): only the members this project calls.
// Its texts name the ad unit id and its images are plain solid placeholders, rendered into the ViewBinder's views;
// prepare makes a click on the ad's view reach MoPubNativeEventListener.onClick.
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAd {
    private final String adUnitId;
    private final ViewBinder viewBinder;
    private MoPubNativeEventListener eventListener;

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    NativeAd(String adUnitId, ViewBinder viewBinder) {
        this.adUnitId = adUnitId;
        this.viewBinder = viewBinder;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        eventListener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    public void renderAdView(View view) {
        setText(view, viewBinder.titleId, "MoPub ad " + adUnitId);
        setText(view, viewBinder.textId, "An ad served for " + adUnitId);
        setText(view, viewBinder.callToActionId, "Learn more");
        setImage(view, viewBinder.mainImageId, Color.rgb(0x60, 0x7d, 0x8b));
        setImage(view, viewBinder.iconImageId, Color.rgb(0xff, 0x98, 0x00));
    }

    /**
     * This stub never calls onImpression; the SDK's prepare also tracks impressions.
     */
    public void prepare(View view) {
        View.OnClickListener click = clicked -> eventListener.onClick(clicked);
        view.setOnClickListener(click);
        View callToAction = view.findViewById(viewBinder.callToActionId);
        if (callToAction != null)
            callToAction.setOnClickListener(click);
    }

    private static void setText(View view, int id, String text) {
        TextView textView = view.findViewById(id);
        if (textView != null)
            textView.setText(text);
    }

    private static void setImage(View view, int id, int color) {
        ImageView imageView = view.findViewById(id);
        if (imageView != null)
            imageView.setImageDrawable(new ColorDrawable(color));
    }
}
