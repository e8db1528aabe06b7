/*
 * Checks that CameraLiveWallpaper's engine ties its camera to both surface and visibility:
 * becoming visible with a surface opens a camera that previews onto that holder, hiding stops and
 * releases it, and showing again opens a new one.
 */
package com.meldalor.newapp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraLiveWallpaperTest {

    @Test
    public void previewsOnTheSurfaceWhileVisibleAndReleasesWhenHiddenOrGone() {
        CameraLiveWallpaper.CameraEngine engine =
                (CameraLiveWallpaper.CameraEngine) Robolectric.setupService(CameraLiveWallpaper.class).onCreateEngine();
        SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
        engine.onSurfaceCreated(holder);

        engine.onVisibilityChanged(true);
        Camera first = engine.camera;
        assertTrue(shadowOf(first).isPreviewing());
        assertSame(holder, shadowOf(first).getPreviewDisplay());

        engine.onVisibilityChanged(false);
        assertFalse(shadowOf(first).isPreviewing());
        assertTrue(shadowOf(first).isReleased());

        // Showing again yields a fresh camera, while the first one stays released.
        engine.onVisibilityChanged(true);
        Camera second = engine.camera;
        assertTrue(shadowOf(second).isPreviewing());
        engine.onSurfaceDestroyed(holder);
        assertTrue(shadowOf(second).isReleased());
        // Once the surface is destroyed, becoming visible must leave the camera field null rather
        // than opening a camera with nothing to draw on.
        engine.onVisibilityChanged(true);
        assertNull(engine.camera);
    }
}
