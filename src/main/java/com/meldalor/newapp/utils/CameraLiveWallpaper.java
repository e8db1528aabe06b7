/*
 * Each engine ties the camera's lifetime to the wallpaper's visibility. The surface holder is kept
 * from surface creation to destruction. The camera opens when the wallpaper becomes visible and is
 * released when it is hidden or its surface goes away. startPreview needs a surface and no open
 * camera, and stopPreview does nothing without a camera, so repeated visibility events keep at
 * most one camera open per engine.
 */
package com.meldalor.newapp.utils;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Live wallpaper that shows the back camera's preview, so the screen looks transparent.
 */
public class CameraLiveWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new CameraEngine();
    }

    class CameraEngine extends Engine {
        private SurfaceHolder surfaceHolder;
        Camera camera;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceHolder = holder;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // The preview is stopped before the holder is cleared, so the camera is never left
            // drawing into a surface that is being torn down.
            stopPreview();
            surfaceHolder = null;
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                startPreview();
            } else {
                stopPreview();
            }
        }

        private void startPreview() {
            // A second visible event keeps the camera that is already open. A visible event that
            // arrives before onSurfaceCreated does nothing until the next visibility change.
            if (camera != null || surfaceHolder == null) {
                return;
            }
            try {
                // Camera.open() opens the first back-facing camera.
                camera = Camera.open();
                // Turns the preview a fixed 90 degrees, so landscape sensor frames fill a portrait
                // screen.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (Exception e) {
                Log.e("CameraLiveWallpaper", "camera preview failed", e);
                // Releases a camera that opened but failed at a later step, so the next visible
                // event can try again from scratch.
                stopPreview();
            }
        }

        private void stopPreview() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }
}
