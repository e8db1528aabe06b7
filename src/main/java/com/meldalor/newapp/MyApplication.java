package com.meldalor.newapp;

import android.app.Application;

public class MyApplication extends Application {

    /**
     * Set by TransparentFragment when the live-wallpaper preview opens; MainActivity.onResume
     * clears it and shows the rating dialog.
     */
    public static boolean isTransparentSet = false;

}
