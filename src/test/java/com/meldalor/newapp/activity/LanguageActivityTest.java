/*
 * Robolectric tests for the language picker. Tapping rows leaves only the last one checked, and
 * the native ad slot hides when no ad loads. Next goes to onboarding directly or after an
 * interstitial, depending on a stored flag. Back finishes the screen.
 */
package com.meldalor.newapp.activity;

import static com.meldalor.newapp.activity.WelcomeActivityKt.LANGUAGE_INTER_ENABLED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.meldalor.newapp.R;
import com.meldalor.newapp.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void tapLeavesExactlyOneRowCheckedAndTheEmptyAdSlotHides() {
        LanguageActivity activity = Robolectric.setupActivity(LanguageActivity.class);
        // Two taps in a row prove that the second choice clears the first rather than adding to
        // it.
        activity.languageHindi.performClick();
        activity.languageFrench.performClick();
        ImageView[] checks = {activity.ivCheckEnglish, activity.ivCheckFrench, activity.ivCheckGerman,
                activity.ivCheckHindi, activity.ivCheckJapanese, activity.ivCheckChinese};
        for (ImageView check : checks) {
            // Robolectric records the resource each drawable was created from, so checks compare
            // resource ids, not pixels.
            int expected = check == activity.ivCheckFrench ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected;
            assertEquals(expected, shadowOf(check.getDrawable()).getCreatedFromResId());
        }
        // Idling lets the queued ad result reach its listener before the slot's visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAd).getVisibility());
    }

    @Test
    public void nextOpensOnboardingAfterTheInterstitialOnlyWhenItIsOnAndBackLeaves() {
        LanguageActivity activity = Robolectric.setupActivity(LanguageActivity.class);
        // The flag is still unset here, and PrefManager reads it as false, so Next starts
        // onboarding at once.
        activity.ivNext.performClick();
        assertOnboarding(shadowOf(activity).getNextStartedActivity());

        new PrefManager(activity).setBoolean(LANGUAGE_INTER_ENABLED, true);
        activity.ivNext.performClick();
        // With the flag on, nothing starts until the ad attempt finishes and the looper runs the
        // callback.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertOnboarding(shadowOf(activity).getNextStartedActivity());

        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertOnboarding(Intent intent) {
        assertEquals(OnboardingScreen.class.getName(), intent.getComponent().getClassName());
    }
}
