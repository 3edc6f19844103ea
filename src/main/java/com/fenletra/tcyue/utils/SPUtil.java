/*
 * Each instance wraps one private SharedPreferences file of the application context, chosen by
 * name. The static helpers make a short-lived instance of the first-run file or the "sys_setting"
 * file for each call. put stores booleans as booleans and anything else as text. Values must be
 * read back with the getter that matches how they were stored.
 */
package com.fenletra.tcyue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenletra.tcyue.app.MiChatApplication;

/**
 * The app's settings, one SharedPreferences file per name. "sys_setting" holds the system
 * settings; the static methods use the first-run file.
 */
public class SPUtil {
    public static final String KEY_ISLOCK = "islock";
    public static final String KEY_LOCKPASSWORD = "lockpassword";
    public static final String SPEAKAUDIOMODECONFTYPE = "speak_audio_mode_conf_type";
    public static final String SPEAKAUDIOROUTE = "speak_audio_route";
    public static final String INSIDEAUDIOMODECONFTYPE = "inside_audio_mode_conf_type";
    public static final String INSIDEAUDIOROUTE = "inside_audio_route";
    /**
     * File names used by the static helpers.
     */
    private static final String FIRST = "first_run";
    private static final String SYSTEM_SETTING = "sys_setting";

    private final SharedPreferences preferences;

    public SPUtil(String name) {
        // MODE_PRIVATE keeps the file to this app. The application context must exist before the
        // first instance is made.
        preferences = MiChatApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean readIsFristSP(String key) {
        // A key never written reads false.
        return new SPUtil(FIRST).getBoolean(key, false);
    }

    public static void writeIsFristSP(String key, boolean value) {
        new SPUtil(FIRST).put(key, value);
    }

    public static void writeSystemSettingSP(String key, String value) {
        new SPUtil(SYSTEM_SETTING).put(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null, so callers can split or compare it without a
        // null check.
        return getString(key, "");
    }

    /** Booleans stay booleans; any other value is stored as its text, null as "". */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // For example, put(key, 5) stores the text "5". Reading it with getBoolean throws
            // ClassCastException, because the stored type is a string.
            editor.putString(key, value == null ? "" : String.valueOf(value));
        }
        // apply writes to disk in the background. Later reads of the same file see the new value
        // at once from memory.
        editor.apply();
    }
}
