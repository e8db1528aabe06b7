package com.meldalor.newapp.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.meldalor.newapp.fragment.TransparentFragment;

public class PermissionUtil {

    /**
     * CAMERA first, then the storage permissions that the running SDK has, so a request always
     * asks for at least two.
     */
    private static String[] allPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean isAllStoragePermissionsGranted(Activity activity) {
        return TransparentFragment.hasPermissions(activity, allPermissions());
    }

    /**
     * The result arrives in the activity's onRequestPermissionsResult.
     */
    public static void requestAllStoragePermissions(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, allPermissions(), requestCode);
    }

}
