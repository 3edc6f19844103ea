package com.fenletra.tcyue.utils;

import java.io.File;

public class FileUtil {

    /** The file at path, or null for no path. */
    public static File getFileByPath(String path) {
        return StringUtil.isEmpty(path) ? null : new File(path);
    }
}
