package com.fenletra.tcyue.home.params;

import com.fenletra.tcyue.home.entity.UserlistInfo;

import java.util.List;

/**
 * A page of the home page's user list: what a request asks for (tab, page from 1, lasttime and
 * location) and what the server answers (the same, with the page's users in dataList).
 */
public class UserlistReqParam {
    public String tab;
    public int page;
    public long lasttime;
    public String latitude;
    public String longitude;
    public List<UserlistInfo> dataList;
}
