/*
 * Adds nothing to RelativeLayout; its two constructors let it be built in code or inflated from a
 * layout.
 */
package com.android.whatissdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NativeMediaView extends RelativeLayout {
    public NativeMediaView(Context context) {
        super(context);
    }

    public NativeMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
