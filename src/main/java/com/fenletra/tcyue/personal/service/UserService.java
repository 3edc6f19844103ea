package com.fenletra.tcyue.personal.service;

import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.personal.model.PersonalInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class UserService {

    /** Completes the signed-in user's profile with the name and the newly uploaded avatar. */
    public void setRefillUserinfo(PersonalInfo info, ReqCallback<String> callback) {
        Map<String, String> form = new HashMap<>();
        form.put("userid", UserSession.getUserid());
        form.put("usersig", UserSession.getUsersig());
        form.put("nickname", info.nickname);
        form.put("headpho", info.headpho);
        form.put("midleheadpho", info.midleheadpho);
        form.put("smallheadpho", info.smallheadpho);
        form.put("videourl", info.videourl);
        form.put("uploads", new Gson().toJson(info.qiniuUploadParams));
        HttpApi.post("/user/refill", form, String.class, callback);
    }

    /** Completes the signed-in user's profile with the name; the avatar stays. */
    public void setRefillNoHeadUserinfo(PersonalInfo info, ReqCallback<String> callback) {
        Map<String, String> form = new HashMap<>();
        form.put("userid", UserSession.getUserid());
        form.put("usersig", UserSession.getUsersig());
        form.put("nickname", info.nickname);
        HttpApi.post("/user/refill_nohead", form, String.class, callback);
    }
}
