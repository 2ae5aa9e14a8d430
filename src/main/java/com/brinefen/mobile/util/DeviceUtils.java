/*
 * Reads Build.VERSION.SDK_INT, which stays fixed for the life of the process.
 */
package com.brinefen.mobile.util;

import android.content.Context;
import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtils {

    /** The API level of the platform the app runs on. */
    public static int getDeviceApiLevel(Context context) {
        return Build.VERSION.SDK_INT;
    }
}
