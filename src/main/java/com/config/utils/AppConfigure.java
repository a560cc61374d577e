/*
 * Holds app-wide constants; the private constructor throws, so the class is never instantiated.
 */
package com.config.utils;

/**
 * 常量
 */
public class AppConfigure {

    private AppConfigure() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static final String UNIVERSAL_IMAGE_LOADER_DIR = "babyComming/cache";
}
