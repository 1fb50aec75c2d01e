/*
 * Reports whether the device runs Android 6.0 (API 23) or later.
 */
package com.ralneren.g3production.utils;

import android.os.Build;

public class DeviceAPIUtils {

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
