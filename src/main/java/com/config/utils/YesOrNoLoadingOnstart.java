/*
 * Mutable static flags and an id shared across the process, defaulting to false and zero.
 */
package com.config.utils;

public class YesOrNoLoadingOnstart {
    public static boolean INDEX = false;
    public static int INDEX_ID = 0;
    public static boolean IS_OPEN_CODE = false;

}
