package com.fenletra.tcyue.home.entity;

/**
 * Leave to upload to the file store: the upload token, the folder (savepath) the file's key
 * starts with, and the host (cdnhost) that serves the stored files by key.
 */
public class QiniuToken {
    private String token;
    private String savepath;
    private String cdnhost;

    public String getToken() {
        return token;
    }

    public String getSavepath() {
        return savepath;
    }

    public String getCdnhost() {
        return cdnhost;
    }
}
