/*
 * Downloads a URL into a file on one shared OkHttp client and reports progress, success or failure
 * through a listener. get() returns the single instance that the holder class creates lazily.
 * download() enqueues an asynchronous call, and its callback streams the response body into a file
 * under the save directory, named by Cheerful_DownFileHelper.getNameFromUrl. cancelAll() cancels
 * the queued and running calls on that client's dispatcher, and OkHttp then routes those calls to
 * the failure callback.
 */
package com.valravia.cheerful_utils.cheerful_svga;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Cheerful_DownloadUtil {

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
     * first getInstance() call, so the client is built once and only when first needed.
     */
    public static class DownloadUtilHolder {
        private static final Cheerful_DownloadUtil INSTANCE = new Cheerful_DownloadUtil();

        private DownloadUtilHolder(){}

        public static Cheerful_DownloadUtil getInstance() {
            return DownloadUtilHolder.INSTANCE;
        }
    }

    public static Cheerful_DownloadUtil get() {
        return Cheerful_DownloadUtil.DownloadUtilHolder.getInstance();
    }


    private final OkHttpClient okHttpClient;

    private Cheerful_DownloadUtil() {
        // Each timeout is sixty minutes, so a stalled connect, read or write can hold a call for
        // up to an hour before onFailure fires.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.MINUTES)
                .writeTimeout(60, TimeUnit.MINUTES)
                .build();
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(String e);
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // With a null saveDir nothing is enqueued and no listener method is ever called.
        if (saveDir == null) return;

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    // Network errors and cancellation arrive here; the listener gets the file name
                    // derived from the URL, not the exception text.
                    listener.onDownloadFailed(Cheerful_DownFileHelper.getNameFromUrl(url));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = null;
                try {
                    is = response.body().byteStream();
                    // This runs inside the try block, so an IOException here reaches
                    // onDownloadFailed.
                    String savePath = isExistDir(saveDir);
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    file = new File(savePath, Cheerful_DownFileHelper.getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Progress is the percentage of bytes copied so far: with total 4096 and sum
                    // 1024, 1024/4096*100 gives 25. It is reported only when the server sent a
                    // positive length, since contentLength() is -1 when the length is unknown.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        if (listener != null && total > 0) {
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    if (listener != null) {
                        listener.onDownloadSuccess(file.getAbsolutePath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any error here, including a non-2xx status, reports the URL-derived name and
                    // removes the file if it was already created.
                    if (listener != null) {
                        listener.onDownloadFailed(Cheerful_DownFileHelper.getNameFromUrl(url));
                    }
                    // delete the partially written file
                    if (file != null) {
                        Cheerful_AttachmentStore.delete(file.getAbsolutePath());
                    }
                } finally {
                    // The two streams are closed in separate try blocks, so a failing close on one
                    // still lets the other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Returns the absolute path of saveDir, creating missing parent directories. mkdirs() also
     * returns false when the directory already exists, and createNewFile() then finds the path
     * present and leaves it unchanged.
     */
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    public void cancelAll() {
        okHttpClient.dispatcher().cancelAll();
    }

}
