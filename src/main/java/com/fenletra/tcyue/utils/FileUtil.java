package com.fenletra.tcyue.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    /** Where downloaded voice clips are kept, named by the last segment of their URL. */
    public static String VOICE_PATH = Environment.getExternalStorageDirectory().getPath() + "/tcyue/voice/";

    /** The file at path, or null for no path. */
    public static File getFileByPath(String path) {
        return StringUtil.isEmpty(path) ? null : new File(path);
    }
}
