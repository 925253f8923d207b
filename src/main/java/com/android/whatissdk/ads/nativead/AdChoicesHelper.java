/*
 * Puts a Facebook AdChoicesView into the layout slot a placeholder ImageView held, and opens an
 * ad's AdChoices link when that view is tapped. attachAdChoices swaps the views in place;
 * AdChoicesClickListener is the click handler the caller sets on the new view.
 */
package com.android.whatissdk.ads.nativead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

public final class AdChoicesHelper {
    public static void attachAdChoices(ImageView placeholder, AdChoicesView adChoicesView) {
        // The placeholder must already be attached to a ViewGroup, or indexOfChild on the next
        // line throws.
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        int position = parent.indexOfChild(placeholder);
        // Inserting at the same index with the placeholder's layout params keeps the AdChoicesView
        // in the placeholder's slot and size.
        parent.removeViewAt(position);
        parent.addView(adChoicesView, position, placeholder.getLayoutParams());
    }

    public static final class AdChoicesClickListener implements View.OnClickListener {
        private final NativeAd nativeAd;
        private final Context context;

        public AdChoicesClickListener(NativeAd nativeAd, Context context) {
            this.nativeAd = nativeAd;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            // Starts an ACTION_VIEW intent for the ad's AdChoices URL through the context given at
            // construction.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(nativeAd.getAdChoicesLinkUrl())));
        }
    }
}
