/*
 * downFile starts a new thread, and download makes a blocking request on it. save then streams the
 * body into savePath and reports progress after each chunk, and afterwards exactly one of
 * downloadComplete or downloadFailed is delivered. setSavePath must come before downFile: with no
 * path, new File(null) throws, and this is reported as -1. All instances share the static client
 * and main-thread handler.
 */
package com.fenletra.tcyue.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file to its save path on a background thread and reports progress (percent),
 * completion or failure (the HTTP status, or -1 when there was no answer), on the main thread
 * when asked to.
 */
public class FileDownloader {

    public interface DownloaderCallback {
        void downloading(int progress);

        void downloadComplete(String filePath);

        void downloadFailed(int errorCode);
    }

    /**
     * Shared by every downloader, so all downloads use one connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final DownloaderCallback callback;
    private final boolean callbackOnMainThread;
    private String savePath;

    public FileDownloader(String url, DownloaderCallback callback, boolean callbackOnMainThread) {
        this.url = url;
        this.callback = callback;
        this.callbackOnMainThread = callbackOnMainThread;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void downFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        // Zero means success; any other value is the error code passed to downloadFailed.
        int failure = 0;
        // try-with-resources closes the response, and with it the connection, on every path.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.isSuccessful()) {
                save(response.body());
            } else {
                // For example, a 404 reply ends here and reaches downloadFailed as 404 without
                // writing anything.
                failure = response.code();
            }
        } catch (Exception e) {
            // A network error, a malformed url, a null savePath or a failed file write all end
            // here and are reported as -1.
            failure = -1;
        }
        // The anonymous Runnable needs a final copy of the outcome.
        final int errorCode = failure;
        deliver(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 0) {
                    callback.downloadComplete(savePath);
                } else {
                    callback.downloadFailed(errorCode);
                }
            }
        });
    }

    private void save(ResponseBody body) throws Exception {
        // contentLength is -1 when the server sends no length; the check below then skips every
        // progress report.
        long total = body.contentLength();
        File file = new File(savePath);
        // When savePath has no parent directory, getParentFile returns null, and the exception
        // leads to -1.
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // The multiply is done in long to avoid overflow. For example, 4096 bytes done
                    // of 16384 gives 409600 / 16384 = 25 percent.
                    final int progress = (int) (done * 100 / total);
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.downloading(progress);
                        }
                    });
                }
            }
        }
    }

    /**
     * With callbackOnMainThread false, every callback runs on the download thread itself.
     */
    private void deliver(Runnable call) {
        if (callbackOnMainThread) {
            MAIN.post(call);
        } else {
            call.run();
        }
    }
}
