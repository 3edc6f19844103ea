package com.fenletra.tcyue.home.entity;

/** One user of the home page's list. */
public class UserlistInfo {
    public String userid;
    public String nickname;
    public String headpho;
}
