/*
 * Downloads effect files by URL into the app's external files directory as TaskExecutor background
 * work and remembers which downloads finished. A shared concurrent set holds the URLs that are
 * queued or downloading, and downAnimFile ignores any URL already in it; DownLoadTask removes the
 * URL on success, on failure or when the URL is rejected. Success is stored as a true SPUtils
 * boolean keyed by the full URL. getFileByUrl returns a local file only when that flag is set and
 * the file named after the URL's last path segment exists with data. Success and failure reach the
 * optional listener on the UI thread.
 */
package com.valravia.cheerful_utils.cheerful_svga;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.valravia.CheerfulApp;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import executor.TaskExecutor;

/**
 * 下载特效文件到应用的外部文件目录，并记录下载完成状态
 */
public class Cheerful_DownFileHelper {
    public static final String TAG = "DownGiftHelper";

    /** 正在下载中的地址 **/
    private static Set<String> loadingEffect = new CopyOnWriteArraySet<>();
/** 支持的特效文件类型 **/
    public static final String WEBP = "webp";
    /**
     * WEBP, SVGA, lic, MP4 and MP3 are the suffixes that checkEffectValid accepts; VIDEO is not
     * one of them.
     */
    public static final String SVGA = "svga";
    public static final String lic = "lic";
    public static final String MP4 = "mp4";
    public static final String MP3 = "mp3";
    public static final String VIDEO = "Video";
    /**
     * 获取当前正在下载的地址
     */
    public static Set getLoadingEffect() {
        // Returns the live set itself, not a copy, so callers see the in-flight URLs as they
        // change. CopyOnWriteArraySet lets callers iterate while download threads remove entries.
        return loadingEffect;
    }

    /**
     * Accepts a non-empty URL that starts with "http" and ends in one of the supported suffixes.
     * The check is case-sensitive and looks only at the end of the string, so a name ending in
     * ".MP4", or a query string after the extension, is rejected.
     */
    public static boolean checkEffectValid(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            return false;
        }
        if (url.endsWith(WEBP)) {
            return true;
        }
        if (url.endsWith(SVGA)) {
            return true;
        }
        if (url.endsWith(lic)) {
            return true;
        }
        if (url.endsWith(MP4)) {
            return true;
        }
        if (url.endsWith(MP3)) {
            return true;
        }

        return false;
    }

    /**
     * Synchronized on the class so that two callers cannot interleave the contains-then-add pair
     * and queue the same URL twice. The download itself runs later on TaskExecutor.
     */
    synchronized public static void downAnimFile(String url) {
        if (!loadingEffect.contains(url)) {
            loadingEffect.add(url);
            String savePath = getDestPath(null);
            if (!TextUtils.isEmpty(savePath)) {
                DownLoadTask task = new DownLoadTask(url, savePath);
                TaskExecutor.execute(task);
            }
        }
    }

    /**
     * Works like downAnimFile(url), but the listener also receives progress, success and failure.
     * A call for a URL that is already in progress is dropped, so its listener is never attached.
     */
    synchronized public static void downAnimFile(String url, FileDownLoadListener fileDownLoadListener) {
        if (!loadingEffect.contains(url)) {
            loadingEffect.add(url);
            String savePath = getDestPath(null);
            if (!TextUtils.isEmpty(savePath)) {
                DownLoadTask task = new DownLoadTask(url, savePath, fileDownLoadListener);
                TaskExecutor.execute(task);
            }
        }
    }

    /**
     * Returns true only after a DownLoadTask for this exact URL string has succeeded. The flag
     * lives in the default SPUtils store, and nothing here clears it.
     */
    public static boolean fileHadDownFinish(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return SPUtils.getInstance().getBoolean(url, false);
    }

    /**获取外部文件路径**/
    public static String getDestPath(String url) {
        // Returns the absolute path of the external files directory ending in a separator, or null
        // when getExternalFilesDir returns null; in that case downAnimFile starts no task.
        File filesDir = CheerfulApp.application.getApplicationContext().getExternalFilesDir("");
        String savePath = null;
        if (null != filesDir) {
            savePath = filesDir.getAbsolutePath() + File.separator;
        }
        return savePath;
    }

    /**
     * Joins the destination directory with getNameFromUrl and returns the file only if it exists,
     * has a non-zero length and fileHadDownFinish is true. Otherwise it returns null, so a file
     * whose download has not reported success is not handed out.
     */
    public static File getFileByUrl(String url) {
        File file = null;
        String parent = getDestPath(url);
        if (null != parent) {
            String fileName = getNameFromUrl(url);
            file = new File(parent, fileName);
            if (null != file && file.exists() && file.length() > 0 && fileHadDownFinish(url)) {
                return file;
            } else {
                file = null;
            }
        }
        return file;
    }

    @NonNull
    public static String getNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Takes everything after the last slash, so "a/b/c.svga" gives "c.svga"; a string with no
        // slash is returned whole.
        int start = url.lastIndexOf("/");
        if (start == -1) {
            return url;
        }
        return url.substring(start + 1);
    }

    /**
     * Callbacks for one download. Success and failure are posted to the UI thread, while progress
     * is forwarded straight from the download callback without switching threads.
     */
    public interface FileDownLoadListener {

        void onDownloadSuccess();
        void onDownloading(int progress);
        void onFail();

    }
    /**
     * Runnable for one URL and one target directory. The listener is null when the task is built
     * with the two-argument constructor, and every callback checks for that.
     */
    public static class DownLoadTask implements Runnable {

        private String downloadUrl;
        private String savePath;
        private FileDownLoadListener fileDownLoadListener;

        public DownLoadTask(String downloadUrl, String savePath) {
            this.downloadUrl = downloadUrl;
            this.savePath = savePath;
        }
        public DownLoadTask(String downloadUrl, String savePath, FileDownLoadListener fileDownLoadListener) {
            this.downloadUrl = downloadUrl;
            this.savePath = savePath;
            this.fileDownLoadListener = fileDownLoadListener;
        }

        @Override
        public void run() {
            // An invalid URL is removed from the in-flight set and reported as a failure before
            // any network work starts.
            if (!checkEffectValid(downloadUrl)) {
                loadingEffect.remove(downloadUrl);
                notifyFail();
                return;
            }
            Cheerful_DownloadUtil.get().download(downloadUrl, savePath, new Cheerful_DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String res) {
                    loadingEffect.remove(downloadUrl);
                    // Marks completion under the full URL as key, which fileHadDownFinish and
                    // getFileByUrl read later.
                    SPUtils.getInstance().put(downloadUrl, true);
                    TaskExecutor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != fileDownLoadListener) {
                                fileDownLoadListener.onDownloadSuccess();
                            }
                        }
                    });
                }
                @Override
                public void onDownloading(int progress) {
                    if (null != fileDownLoadListener) {
                        fileDownLoadListener.onDownloading(progress);
                    }
                }
                @Override
                public void onDownloadFailed(String res) {
                    loadingEffect.remove(downloadUrl);
                    String log = downloadUrl + " downFile loading  fail";
                    // Rebuilds the expected local path from the directory and the URL's last
                    // segment and deletes it, so no partial file is left under the name that
                    // getFileByUrl checks.
                    String mainFilePath = getDestPath(null) + getNameFromUrl(downloadUrl);

                    Cheerful_AttachmentStore.delete(mainFilePath);
                    notifyFail();
                }
            });
        }

        /**
         * Posts onFail to the UI thread; it is used both for rejected URLs and for failed
         * downloads.
         */
        private void notifyFail() {
            TaskExecutor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != fileDownLoadListener) {
                        fileDownLoadListener.onFail();
                    }
                }
            });
        }
    }

}
