/*
 * Robolectric tests for the two-page onboarding screen. The dot indicator follows the current
 * page, and Next advances, then opens MainActivity from the last page. Skip waits for the
 * interstitial when its stored flag is on.
 */
package com.meldalor.newapp.activity;

import static com.meldalor.newapp.activity.WelcomeActivityKt.ONBOARDING_INTER_ENABLED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.meldalor.newapp.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {

    @Test
    public void dotsFollowThePageAndNextTwiceOpensMain() {
        OnboardingScreen activity = Robolectric.setupActivity(OnboardingScreen.class);
        // The selected page's dot is material_grey_300 and the other is material_grey_800,
        // compared as resolved color ints.
        assertDotSelected(activity, 0);
        activity.tvNext.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertDotSelected(activity, 1);
        // After the first Next the pager is on its last page and nothing has started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.tvNext.performClick();
        // A Next on page 1 of 2 opens MainActivity instead of moving further.
        assertMain(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void skipOpensMainAfterTheInterstitialWhenItIsOn() {
        OnboardingScreen activity = Robolectric.setupActivity(OnboardingScreen.class);
        new PrefManager(activity).setBoolean(ONBOARDING_INTER_ENABLED, true);
        // With the flag on, Skip starts nothing until the looper delivers the ad result.
        activity.tvSkip.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertMain(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertDotSelected(OnboardingScreen activity, int selected) {
        // Exactly two dots, one for each page.
        assertEquals(2, activity.dotsLayout.getChildCount());
        for (int i = 0; i < 2; i++) {
            int color = i == selected ? androidx.appcompat.R.color.material_grey_300 : androidx.appcompat.R.color.material_grey_800;
            assertEquals(activity.getColor(color), ((TextView) activity.dotsLayout.getChildAt(i)).getCurrentTextColor());
        }
    }

    private static void assertMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }
}
