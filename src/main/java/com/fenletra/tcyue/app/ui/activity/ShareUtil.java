/*
 * Saves and reads small values in the "share_data" preferences file through SPUtil, ignoring the
 * context that callers pass.
 */
package com.fenletra.tcyue.app.ui.activity;

import android.content.Context;

import com.fenletra.tcyue.utils.SPUtil;

/** Small values kept across starts; get answers in the type of its default. */
public class ShareUtil {
    private static final String FILE = "share_data";

    public static void put(Context context, String key, Object value) {
        new SPUtil(FILE).put(key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return new SPUtil(FILE).getBoolean(key, (Boolean) defaultValue);
        }
        // Anything but a Boolean default is read as a string: a default of 5 comes back as "5",
        // and a null default stays null.
        return new SPUtil(FILE).getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
