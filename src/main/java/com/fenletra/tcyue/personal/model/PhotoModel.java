/*
 * One album photo, Serializable so that a list of them fits in an intent extra.
 */
package com.fenletra.tcyue.personal.model;

import java.io.Serializable;

public class PhotoModel implements Serializable {
    public String url;
    public String converurl;
    public String islock;
}
