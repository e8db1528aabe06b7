/*
 * Holds shared delay values and mutable static strings that any code can read or overwrite; Java
 * serialization never writes static fields.
 */
package com.meldalor.newapp.utils;

import java.io.Serializable;

public class Constant implements Serializable {


    public static final int DELAY_SET_WALLPAPER = 2000;
    public static final int DELAY_REFRESH = 1000;
    public static final int DELAY_LOAD_MORE = 1500;
    public static final int DELAY_PROGRESS = 200;

    /**
     * These four strings start empty and are process-wide state, so one writer's value is seen by
     * every later reader.
     */
    public static String search_item = "";
    public static String packageName = "";
    public static String gifPath = "";
    public static String gifName = "";

}
