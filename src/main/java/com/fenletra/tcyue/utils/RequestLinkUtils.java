/*
 * Builds url + "/hostlist" with four query parameters and sends it without blocking on HttpApi's
 * shared client. Every outcome, including a url that cannot be parsed, is posted to the main
 * thread through answer. Callers get onSuccess or onFail there and never on OkHttp's threads.
 */
package com.fenletra.tcyue.utils;

import android.os.Handler;
import android.os.Looper;

import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks one server address for the current host list. onSuccess gets the reply's text; no answer
 * fails with -100, any other refusal with its HTTP status.
 */
public class RequestLinkUtils {
    /**
     * Posts callbacks to the main thread, so callers may touch views in them.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public void requestLink(String url, String type, String ipStr, String ipList, String host, final ReqCallback<String> callback) {
        // HttpUrl.parse returns null for a text that is not an http or https URL, such as one with
        // no scheme. The request then fails at once with NO_ANSWER and the url as its text.
        HttpUrl link = HttpUrl.parse(url + "/hostlist");
        if (link == null) {
            answer(callback, false, HttpApi.NO_ANSWER, url);
            return;
        }
        // The builder encodes each parameter value, so spaces or commas in ipList reach the server
        // intact.
        link = link.newBuilder().addQueryParameter("type", type).addQueryParameter("ip", ipStr)
                .addQueryParameter("iplist", ipList).addQueryParameter("host", host).build();
        HttpApi.CLIENT.newCall(new Request.Builder().url(link).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so onFail never
                // receives a null text.
                answer(callback, false, HttpApi.NO_ANSWER, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on OkHttp's thread, before posting, which also closes the
                // response. A non-2xx reply goes to onFail with its status and its body text.
                answer(callback, response.isSuccessful(), response.code(), response.body().string());
            }
        });
    }

    /**
     * callback must not be null; it is called on the main thread after the post.
     */
    private void answer(final ReqCallback<String> callback, final boolean ok, final int code, final String text) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(text);
                } else {
                    callback.onFail(code, text);
                }
            }
        });
    }
}
