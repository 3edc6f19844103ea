package com.app.hubert.guide.util;

import android.util.Log;

/** Stand-in for the newbie-guide library's log helper (not available here): writes to the log. */
public class LogUtil {

    public static void e(String message) {
        Log.e("NewbieGuide", message);
    }
}
