package com.fenletra.tcyue.common.callback;

/**
 * Answer of a server request, delivered on the main thread: the reply's data, or its errno and
 * content. A request the server did not answer fails with -100.
 */
public interface ReqCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
