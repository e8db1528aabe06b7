/*
 * Drives MainActivity under Robolectric. The tests cover switching between the transparent and
 * live-wallpaper tabs with a matching nav highlight, and the settings button. They also cover the
 * set-transparent flow: the permission check, the live-wallpaper change intent naming
 * CameraLiveWallpaper, and the rating dialog on the following resume. The helpers idle the main
 * looper before reading fragments and compare backgrounds by their source resource id.
 */
package com.meldalor.newapp.activity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.meldalor.newapp.MyApplication;
import com.meldalor.newapp.R;
import com.meldalor.newapp.fragment.LiveWallpaperFragment;
import com.meldalor.newapp.fragment.TransparentFragment;
import com.meldalor.newapp.utils.CameraLiveWallpaper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The main screen and its transparent tab (TransparentFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void clearFlag() {
        // The flag is a static on MyApplication and outlives each test's activity. It is reset
        // after each test, so one test's preview cannot trigger the rating dialog in the next.
        MyApplication.isTransparentSet = false;
    }

    @Test
    public void opensOnTheTransparentTabAndTheNavSwapsFragmentAndHighlight() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The transparent tab is the initial one, with its nav icon highlighted.
        assertTab(activity, TransparentFragment.class, activity.ivTransparentWallNav, activity.ivWallpapersNav);
        activity.ivWallpapersNav.performClick();
        assertTab(activity, LiveWallpaperFragment.class, activity.ivWallpapersNav, activity.ivTransparentWallNav);
        activity.ivTransparentWallNav.performClick();
        assertTab(activity, TransparentFragment.class, activity.ivTransparentWallNav, activity.ivWallpapersNav);

        activity.findViewById(R.id.ivSettings).performClick();
        // The settings icon launches SettingsActivity by its explicit component.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liveWallpapersButtonShowsTheGalleryAfterTheInterstitialAndHighlightsItsNav() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The switch is not immediate: assertTab idles the looper, which lets the interstitial
        // attempt finish first.
        activity.findViewById(R.id.btnMeldaLor).performClick();
        assertTab(activity, LiveWallpaperFragment.class, activity.ivWallpapersNav, activity.ivTransparentWallNav);
    }

    @Test
    public void setWithPermissionsGrantedOpensThePreviewThenTheRatingDialogOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Grants camera and media-read access before the click, so the tap goes straight to the
        // preview path without a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        activity.findViewById(R.id.btnSetTransparent).performClick();
        // Nothing starts synchronously; the preview intent appears only after the looper runs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertPreview(activity);

        // A pause and resume makes onResume see the flag that the preview set, so the rating
        // dialog shows.
        controller.pause().resume();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.dismiss();
        // A second resume after the dismissal shows no new dialog, because the first resume
        // cleared the flag. getLatestDialog still returns the dismissed one.
        controller.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void missingPermissionsAreAskedThenDeniedToastsAndGrantedOpensThePreview() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnSetTransparent).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first entry is pinned to CAMERA; the storage entries that follow vary with the
        // SDK level.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Drains any intent the click started, so the later checks see only what the result
        // handler starts.
        shadowOf(activity).getNextStartedActivity();

        // Sized from the request, so the result array matches however many permissions were asked
        // for.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // With every entry denied, the permissions toast shows and no preview starts.
        assertEquals(activity.getString(R.string._lease_open_permissions), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Arrays.fill(results, PERMISSION_GRANTED);
        // Replays the same request code with every entry granted, which now leads to the preview.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertPreview(activity);
    }

    private static void assertTab(MainActivity activity, Class<?> fragment, ImageView on, ImageView off) {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the fragment that sits in the frameLayout container once the pending transactions
        // have run.
        assertEquals(fragment, activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getClass());
        // The highlighted nav icon uses bg_circle_orange and the other uses the transparent color.
        assertEquals(R.drawable.bg_circle_orange, shadowOf(on.getBackground()).getCreatedFromResId());
        assertEquals(R.color.transparent, shadowOf(off.getBackground()).getCreatedFromResId());
    }

    private static void assertPreview(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        // The intent must name CameraLiveWallpaper, so the system preview shows this app's camera
        // wallpaper.
        assertEquals(new ComponentName(activity, CameraLiveWallpaper.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // This flag is what MainActivity's next onResume reacts to.
        assertTrue(MyApplication.isTransparentSet);
    }
}
