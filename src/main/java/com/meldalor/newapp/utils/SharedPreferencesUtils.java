/*
 * Keeps the preferences file name, keys for stored camera capabilities and settings, and opens
 * that file.
 */
package com.meldalor.newapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    public static final String SHARED_PREFS_NAME = "key_walkaround_settings";
    public static final String KEY_PREVIEW_SIZE = "preview size";
    public static final String KEY_PICTURE_SUPPORTED_SIZE = "picture supported size";
    public static final String KEY_BOOT_TIME = "key boot time";

    public static final String KEY_SUPPORTED_FLASH_MODE = "supported flash mode";
    public static final String KEY_SUPPORTED_WHITE_BALANCE = "supported white balance";
    public static final String KEY_SUPPORTED_NUM_OF_CAMERAS = "supported num of camera";
    public static final String KEY_SUPPORTED_COLOR_EFFECT = "supported color effect";
    public static final String KEY_SUPPORTED_FOCUS_MODE = "supported focus mode";
    public static final String KEY_SUPPORTED_ZOOM = "supported zoom";
    /**
     * These two are stored values rather than keys.
     */
    public static final String ZOOM_SUPPORTED = "zoom supported yes";
    public static final String ZOOM_NOT_SUPPORTED = "zoom supported no";

    /**
     * Private so only the static members are used.
     */
    private SharedPreferencesUtils() {}

    /**
     * Every call opens the same name in private mode, so all callers share one file.
     */
    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

}
