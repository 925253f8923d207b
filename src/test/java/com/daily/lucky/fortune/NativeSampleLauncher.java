/*
 * Starts NativeSampleActivity through Robolectric's full lifecycle and prints a text outline of
 * its window, plus any toast raised.
 */
package com.daily.lucky.fortune;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The host's part of the start: runs NativeSampleActivity under Robolectric and prints what its screen shows.
// Surefire's default patterns skip it; run it with: mvn -q test -Dtest=NativeSampleLauncher
@RunWith(RobolectricTestRunner.class)
public class NativeSampleLauncher {
    @Test
    public void launch() {
        NativeSampleActivity activity = Robolectric.buildActivity(NativeSampleActivity.class).setup().get();
        System.out.println("NativeSampleActivity shows:");
        print(activity.getWindow().getDecorView());
        // A toast appears only when the sample's waterfall fails, because its onAdFailed shows the
        // reason.
        if (ShadowToast.getLatestToast() != null)
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Only leaf views are printed, depth first in child order. Groups just recurse, so their
        // own class names never appear.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        else
            System.out.println("  " + view.getClass().getSimpleName()
                    + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
    }
}
