package com.fenletra.tcyue.common.api;

import android.os.Handler;
import android.os.Looper;

import com.fenletra.tcyue.common.callback.ReqCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's server. Requests go to YUEPAOHOST (read from the "sys_setting" key YUEPAO_HOST by the
 * splash screen); replies carry errno, content and data, and errno 0 is success.
 */
public class HttpApi {
    public static String YUEPAOHOST = "api.example";
    /** The user agreement: a page on the server host (the web view puts the host before a path). */
    public static String USER_INTRODUCTION = "/agreement";
    /** The app's code for "the server did not answer". */
    public static final int NO_ANSWER = -100;

    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static String url(String path) {
        return "http://" + YUEPAOHOST + path;
    }

    /** Posts a form to path on the server; see {@link #send}. */
    public static <T> void post(String path, Map<String, String> form, Type dataType, ReqCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            body.add(field.getKey(), field.getValue() == null ? "" : field.getValue());
        }
        send(new Request.Builder().url(url(path)).post(body.build()).build(), dataType, callback);
    }

    /** Posts any body (a multipart upload, say) to path on the server; see {@link #send}. */
    public static <T> void post(String path, RequestBody body, Type dataType, ReqCallback<T> callback) {
        send(new Request.Builder().url(url(path)).post(body).build(), dataType, callback);
    }

    /**
     * Sends the request off the main thread and answers on it: errno 0 hands data, read as
     * dataType, to onSuccess; any other errno goes to onFail with the reply's content, except -1
     * (a blocked account), whose msg is the whole reply. No reply fails with NO_ANSWER.
     */
    public static <T> void send(Request request, final Type dataType, final ReqCallback<T> callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, NO_ANSWER, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                final JsonObject reply;
                try {
                    reply = new JsonParser().parse(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    fail(callback, NO_ANSWER, body);
                    return;
                }
                int errno = reply.has("errno") ? reply.get("errno").getAsInt() : NO_ANSWER;
                if (errno != 0) {
                    String content = reply.has("content") && !reply.get("content").isJsonNull() ? reply.get("content").getAsString() : "";
                    fail(callback, errno, errno == -1 ? body : content);
                    return;
                }
                JsonElement data = reply.get("data");
                final T value;
                if (data == null || data.isJsonNull()) {
                    value = null;
                } else if (dataType == String.class && !data.isJsonPrimitive()) {
                    value = (T) data.toString();
                } else {
                    value = GSON.fromJson(data, dataType);
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(value);
                    }
                });
            }
        });
    }

    private static void fail(final ReqCallback<?> callback, final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(code, msg);
            }
        });
    }
}
