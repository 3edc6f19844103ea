/*
 * Fetches one page of the home user list. getUserList copies the request's tab, page, lasttime and
 * location into a form and posts it to /home/userlist. The callback then gets the answer parsed as
 * a UserlistReqParam.
 */
package com.fenletra.tcyue.home.service;

import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.home.params.UserlistReqParam;

import java.util.HashMap;
import java.util.Map;

public class HomeService {

    public void getUserList(UserlistReqParam param, ReqCallback<UserlistReqParam> callback) {
        Map<String, String> form = new HashMap<>();
        form.put("tab", param.tab);
        form.put("page", String.valueOf(param.page));
        form.put("lasttime", String.valueOf(param.lasttime));
        form.put("latitude", param.latitude);
        form.put("longitude", param.longitude);
        HttpApi.post("/home/userlist", form, UserlistReqParam.class, callback);
    }
}
