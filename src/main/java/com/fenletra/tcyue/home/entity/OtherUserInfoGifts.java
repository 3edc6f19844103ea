/*
 * A gift on a user's profile; Serializable so OtherUserInfoReqParam can parcel its list.
 */
package com.fenletra.tcyue.home.entity;

import java.io.Serializable;

public class OtherUserInfoGifts implements Serializable {
    public String url;
    public String mark;
    public String name;
    public String num;
}
