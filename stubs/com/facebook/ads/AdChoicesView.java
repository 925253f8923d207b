// Stand-in for the Facebook Audience Network SDK (not the real SDK): only the members this project calls.
// It shows a plain solid placeholder where the AdChoices icon goes.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class AdChoicesView extends ImageView {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setImageDrawable(new ColorDrawable(Color.rgb(0x03, 0xa9, 0xf4)));
    }
}
