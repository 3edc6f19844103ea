package com.fenletra.tcyue.personal.service;

import android.provider.Settings;

import com.fenletra.tcyue.app.MiChatApplication;
import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.personal.model.EquipmentInfo;

import java.util.HashMap;
import java.util.Map;

public class UserService {

    /** Device login: the account made on this device (errno 1: none; -1: blocked). */
    public void getUserid(ReqCallback<EquipmentInfo> callback) {
        Map<String, String> form = new HashMap<>();
        form.put("device", Settings.Secure.getString(MiChatApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        HttpApi.post("/user/getuserid", form, EquipmentInfo.class, callback);
    }
}
