package com.fenletra.tcyue.personal.service;

import android.provider.Settings;

import com.fenletra.tcyue.app.MiChatApplication;
import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.personal.entity.AddPhotoCallbackBean;
import com.fenletra.tcyue.personal.model.EquipmentInfo;
import com.fenletra.tcyue.personal.model.PersonalInfo;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserService {

    /** Device login: the account made on this device (errno 1: none; -1: blocked). */
    public void getUserid(ReqCallback<EquipmentInfo> callback) {
        Map<String, String> form = new HashMap<>();
        form.put("device", Settings.Secure.getString(MiChatApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        HttpApi.post("/user/getuserid", form, EquipmentInfo.class, callback);
    }

    /** The profile of param.userid, as the signed-in user sees it, with the lists its "get...header" flags ask for. */
    public void getUserinfo(OtherUserInfoReqParam param, ReqCallback<OtherUserInfoReqParam> callback) {
        Map<String, String> form = UserSession.signedInForm();
        form.put("touserid", param.userid);
        form.put("getphotoheader", param.getphotoheader);
        form.put("gettrendheader", param.gettrendheader);
        form.put("gethonorheader", param.gethonorheader);
        form.put("getgiftheader", param.getgiftheader);
        HttpApi.post("/user/getuserinfo", form, OtherUserInfoReqParam.class, callback);
    }

    /** The signed-in user follows touserid. */
    public void followUser(String touserid, ReqCallback<String> callback) {
        Map<String, String> form = UserSession.signedInForm();
        form.put("touserid", touserid);
        HttpApi.post("/user/follow", form, String.class, callback);
    }

    /** Uploads a picture into the signed-in user's album; isLock "Y" makes it a locked photo. */
    public void addMyPhoto(String isLock, File file, ReqCallback<AddPhotoCallbackBean> callback) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userid", UserSession.getUserid())
                .addFormDataPart("usersig", UserSession.getUsersig())
                .addFormDataPart("islock", isLock)
                .addFormDataPart("photo", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        HttpApi.post("/user/addphoto", body, AddPhotoCallbackBean.class, callback);
    }


    /** Completes the signed-in user's profile with the name and the newly uploaded avatar. */
    public void setRefillUserinfo(PersonalInfo info, ReqCallback<String> callback) {
        Map<String, String> form = UserSession.signedInForm();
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
        Map<String, String> form = UserSession.signedInForm();
        form.put("nickname", info.nickname);
        HttpApi.post("/user/refill_nohead", form, String.class, callback);
    }
}
