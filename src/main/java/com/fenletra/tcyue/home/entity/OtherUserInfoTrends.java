/*
 * A trend on a user's profile; Serializable so OtherUserInfoReqParam can parcel its list.
 */
package com.fenletra.tcyue.home.entity;

import java.io.Serializable;

public class OtherUserInfoTrends implements Serializable {
    public String url;
    public String converurl;
    public String islock;
}
