package com.luck.picture.lib.entity;

/**
 * Stand-in for the picture picker library's picked picture (not available here). The stand-in
 * does not crop or compress, so the cut picture is the picked one.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }
}
