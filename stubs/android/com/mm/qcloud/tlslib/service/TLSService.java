package com.mm.qcloud.tlslib.service;

import android.app.Activity;
import android.content.SharedPreferences;

import com.mm.qcloud.sdk.TLSConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the sign-in service (TLS) of the chat and call SDK, which is not available here.
 * It remembers, for as long as the app runs, who signed in with which user signature, and it
 * stands in for the QQ login: with no QQ app, the QQ account is this device's, whose id (openid)
 * is made once per QQ app id and kept; each login gets a new access token. Such an account has
 * no QQ nickname or picture.
 */
public class TLSService {
    private static final TLSService INSTANCE = new TLSService();
    private final Map<String, String> signedIn = new HashMap<>();

    /** Answers a QQ login. */
    public interface QQLoginListener {
        void onQQLoginSuccess(String openid, String accessToken, String nickname, String headUrl);
    }

    public static TLSService getInstance() {
        return INSTANCE;
    }

    /** Signs the user in with its user signature; an empty id or signature signs nobody in. */
    public synchronized void login(String identifier, String usersig) {
        if (identifier != null && !identifier.isEmpty() && usersig != null && !usersig.isEmpty()) {
            signedIn.put(identifier, usersig);
        }
    }

    /** Whether the user still has to sign in. */
    public synchronized boolean needLogin(String identifier) {
        return !signedIn.containsKey(identifier);
    }

    /** Logs in with this device's QQ account for the app's QQ app id. */
    public void qqLogin(Activity activity, QQLoginListener listener) {
        SharedPreferences accounts = activity.getSharedPreferences("tls_qq", Activity.MODE_PRIVATE);
        String key = "openid_" + TLSConfiguration.QQ_APP_ID;
        String openid = accounts.getString(key, null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            accounts.edit().putString(key, openid).apply();
        }
        listener.onQQLoginSuccess(openid, UUID.randomUUID().toString().replace("-", ""), "", "");
    }
}
