package com.fenletra.tcyue.personal.model;

/** One file uploaded to the file store: its type, size in bytes, key, hash and address. */
public class QiniuUploadParams {
    private String type;
    private String size;
    private String name;
    private String hash;
    private String imgUrl;

    public void setType(String type) {
        this.type = type;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
