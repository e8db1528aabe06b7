package com.meldalor.newapp.fragment;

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

import com.meldalor.newapp.MyApplication;
import com.meldalor.newapp.R;
import com.meldalor.newapp.activity.MainActivity;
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

@RunWith(RobolectricTestRunner.class)
public class TransparentFragmentTest {

    @After
    public void clearFlag() {
        MyApplication.isTransparentSet = false;
    }

    @Test
    public void setWithPermissionsGrantedOpensThePreviewThenTheRatingDialogOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        activity.findViewById(R.id.btnSetTransparent).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertPreview(activity);

        controller.pause().resume();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.dismiss();
        controller.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void missingPermissionsAreAskedThenDeniedToastsAndGrantedOpensThePreview() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnSetTransparent).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivity();

        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals(activity.getString(R.string._lease_open_permissions), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertPreview(activity);
    }

    @Test
    public void liveWallpapersButtonShowsTheGalleryAndHighlightsItsNav() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnMeldaLor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof LiveWallpaperFragment);
        assertEquals(R.drawable.bg_circle_orange, shadowOf(activity.ivWallpapersNav.getBackground()).getCreatedFromResId());
        assertEquals(R.color.transparent, shadowOf(activity.ivTransparentWallNav.getBackground()).getCreatedFromResId());
    }

    private static void assertPreview(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(activity, CameraLiveWallpaper.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(MyApplication.isTransparentSet);
    }
}
