package com.fenletra.tcyue.home.service;

import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.home.entity.QiniuToken;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads files to the Qiniu file store. Upload tokens come from the app's server and are kept for
 * reuse until the store refuses one; the store's upload address is on the app's server host.
 */
public class QiniuService {
    private static final QiniuService INSTANCE = new QiniuService();
    private final Map<String, QiniuToken> tokens = new HashMap<>();
    private UploadManager uploadManager;
    private String uploadHost;

    static {
        // The SDK's upload logs stay off: they would go to Qiniu's log server.
        com.qiniu.android.collect.Config.isRecord = false;
        com.qiniu.android.collect.Config.isUpload = false;
    }

    public interface IQiniuToken {
        void onFailure();

        void onResponse(QiniuToken qiniuToken);
    }

    public interface IQiniuUpload {
        /** The store no longer takes the token (HTTP 401): a new one is needed. */
        void onTokenExpired();

        void onFailure(ResponseInfo info);

        void onSuccess(ResponseInfo info, JSONObject res);
    }

    public static QiniuService getInstance() {
        return INSTANCE;
    }

    /** The token kept for this use, or null when none is kept. */
    public QiniuToken getQiNiuToken(String action, String type, String use) {
        return tokens.get(action + "/" + type + "/" + use);
    }

    /** Asks the server for a new token for this use and keeps it. */
    public void getQiNiuToken(final String action, final String type, final String use, final IQiniuToken callback) {
        Map<String, String> form = new HashMap<>();
        form.put("action", action);
        form.put("type", type);
        form.put("use", use);
        HttpApi.post("/qiniu/token", form, QiniuToken.class, new ReqCallback<QiniuToken>() {
            @Override
            public void onSuccess(QiniuToken data) {
                tokens.put(action + "/" + type + "/" + use, data);
                callback.onResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onFailure();
            }
        });
    }

    /** Uploads the file under key with the token; the answer comes on the main thread. */
    public void upload(File file, String key, QiniuToken token, final IQiniuUpload callback) {
        getUploadManager().put(file, key, token.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    callback.onSuccess(info, res);
                } else if (info.statusCode == 401) {
                    callback.onTokenExpired();
                } else {
                    callback.onFailure(info);
                }
            }
        }, null);
    }

    private synchronized UploadManager getUploadManager() {
        String host = HttpApi.YUEPAOHOST + "/qiniu/upload";
        if (uploadManager == null || !host.equals(uploadHost)) {
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps(false)
                    .build();
            uploadManager = new UploadManager(config);
            uploadHost = host;
        }
        return uploadManager;
    }
}
