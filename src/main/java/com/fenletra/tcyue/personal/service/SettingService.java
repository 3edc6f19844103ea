/*
 * Posts setting requests through HttpApi, each as a form of string fields, and hands the parsed
 * reply to the caller's callback. getSysParam builds its form by hand, while getMyPam starts from
 * the signed-in user's form.
 */
package com.fenletra.tcyue.personal.service;

import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.personal.model.PersonalListBean;
import com.fenletra.tcyue.personal.model.SysParamBean;

import java.util.HashMap;
import java.util.Map;

public class SettingService {

    /**
     * all goes to the server as the text "true" or "false". The form carries the userid but not
     * the usersig that signedInForm would add.
     */
    public void getSysParam(boolean all, String address, String lat, String lng, ReqCallback<SysParamBean> callback) {
        Map<String, String> form = new HashMap<>();
        form.put("userid", UserSession.getUserid());
        form.put("all", String.valueOf(all));
        form.put("address", address);
        form.put("latitude", lat);
        form.put("longitude", lng);
        HttpApi.post("/setting/sysparam", form, SysParamBean.class, callback);
    }

    /** The session user's own card (head photo). */
    public void getMyPam(ReqCallback<PersonalListBean> callback) {
        // The form comes from UserSession, so this request carries the session's own credentials
        // and no other field.
        Map<String, String> form = UserSession.signedInForm();
        HttpApi.post("/setting/mypam", form, PersonalListBean.class, callback);
    }
}
