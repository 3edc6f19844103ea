package com.fenletra.tcyue.login.service;

import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.login.entity.ThirdPartyInfo;

import java.util.HashMap;
import java.util.Map;

/** Sign-in with a third-party account (QQ): the server finds or makes the account bound to it. */
public class ThirdLoginService {

    /**
     * thirdId names the provider and id is the user's id there; token is the provider's access
     * token, and password the one the account keeps. A new account gets sex, nickname and the
     * avatar smallUrl.
     */
    public void thirdLogin(String thirdId, String sex, String city, String smallUrl, String token, String id,
                           String nickname, String password, String address, String lat, String lng,
                           ReqCallback<ThirdPartyInfo> callback) {
        Map<String, String> form = new HashMap<>();
        form.put("thirdid", thirdId);
        form.put("sex", sex);
        form.put("city", city);
        form.put("headpho", smallUrl);
        form.put("token", token);
        form.put("id", id);
        form.put("nickname", nickname);
        form.put("password", password);
        form.put("address", address);
        form.put("latitude", lat);
        form.put("longitude", lng);
        form.put("device", IMLoginService.deviceId());
        HttpApi.post("/user/thirdlogin", form, ThirdPartyInfo.class, callback);
    }
}
