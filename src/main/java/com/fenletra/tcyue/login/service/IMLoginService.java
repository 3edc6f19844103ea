package com.fenletra.tcyue.login.service;

import android.provider.Settings;

import com.fenletra.tcyue.app.MiChatApplication;
import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.login.entity.UploadPicture;
import com.fenletra.tcyue.personal.model.PersonalInfo;

import java.util.HashMap;
import java.util.Map;

/** Account registration with the app's server. */
public class IMLoginService {

    /**
     * Registers a new account on this device with the name and avatar of picture; the answer
     * holds the new account's userid and usersig.
     */
    public static void userRegister(UploadPicture picture, String sex, String pwd, String address, String lat, String lng,
                                    ReqCallback<PersonalInfo> callback) {
        UploadPicture.DataBean avatar = picture.getData().get(0);
        Map<String, String> form = new HashMap<>();
        form.put("nickname", picture.getName());
        form.put("sex", sex);
        form.put("password", pwd);
        form.put("headpho", avatar.getLarge_url());
        form.put("midleheadpho", avatar.getMidle_url());
        form.put("smallheadpho", avatar.getSmall_url());
        form.put("address", address);
        form.put("latitude", lat);
        form.put("longitude", lng);
        form.put("device", deviceId());
        HttpApi.post("/user/register", form, PersonalInfo.class, callback);
    }

    /** This device's id, which the server binds the account to. */
    static String deviceId() {
        return Settings.Secure.getString(MiChatApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
