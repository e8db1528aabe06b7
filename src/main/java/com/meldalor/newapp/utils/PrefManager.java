/*
 * Thin wrapper over one private SharedPreferences file that every instance shares. Writes use
 * apply, so they reach disk later but are visible to reads at once.
 */
package com.meldalor.newapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    private static final String PREF_NAME = "live_wallpaper_prefs";

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns false for a key that was never set.
     */
    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A key that was never set reads back as an empty string, never as null.
        return pref.getString(key, "");
    }

    public void setString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

}
