/*
 * Immutable value holding a wallpaper's id, image source, display name and category. All four
 * fields are final and set only by the constructor.
 */
package com.meldalor.newapp.model;

import java.io.Serializable;

/**
 * Serializable because WallpaperAdapter hands a list of these to ViewPagerWallpaper in an intent.
 */
public class Wallpaper implements Serializable {
    private final int id;
    private final String wallpaper;
    private final String name;
    private final String category;

    public Wallpaper(int id, String wallpaper, String name, String category) {
        this.id = id;
        this.wallpaper = wallpaper;
        this.name = name;
        this.category = category;
    }

    /**
     * Returns the image source that ViewPagerWallpaper passes to Glide.
     */
    public String getWallpaper() {
        return wallpaper;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
