/*
 * Launches the sample activity under Robolectric and checks, by its title text, that the first
 * waterfall unit, Facebook, is the ad drawn.
 */
package com.daily.lucky.fortune;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeSampleActivityTest {
    @Test
    public void showsTheSampleAd() {
        NativeSampleActivity activity = Robolectric.buildActivity(NativeSampleActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.native_ad_title);
        assertEquals("Facebook ad sample-facebook-native", title.getText().toString());
    }
}
