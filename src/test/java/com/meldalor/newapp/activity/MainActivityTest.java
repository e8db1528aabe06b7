package com.meldalor.newapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.meldalor.newapp.R;
import com.meldalor.newapp.fragment.LiveWallpaperFragment;
import com.meldalor.newapp.fragment.TransparentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheTransparentTabAndTheNavSwapsFragmentAndHighlight() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof TransparentFragment);
        assertHighlighted(activity.ivTransparentWallNav, activity.ivWallpapersNav);

        activity.ivWallpapersNav.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof LiveWallpaperFragment);
        assertHighlighted(activity.ivWallpapersNav, activity.ivTransparentWallNav);

        activity.ivTransparentWallNav.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof TransparentFragment);
        assertHighlighted(activity.ivTransparentWallNav, activity.ivWallpapersNav);

        activity.findViewById(R.id.ivSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static Object shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    static void assertHighlighted(ImageView on, ImageView off) {
        assertEquals(R.drawable.bg_circle_orange, shadowOf(on.getBackground()).getCreatedFromResId());
        assertEquals(R.color.transparent, shadowOf(off.getBackground()).getCreatedFromResId());
    }
}
