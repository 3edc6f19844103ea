/*
 * Writes debug messages under one fixed tag; String.valueOf turns a null message into "null"
 * instead of throwing.
 */
package com.mm.framework.klog;

import android.util.Log;

/** The app's debug log. */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
