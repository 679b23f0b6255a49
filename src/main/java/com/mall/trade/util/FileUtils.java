package com.mall.trade.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's folders, and reading, writing, sizing, deleting and downloading files.
 */
public class FileUtils {

    /** How far a download of one or more files is: progress 100 once every file is saved, in files. */
    public static class DownAction {
        public int progress;
        public final List<File> files = new ArrayList<>();
    }

    public interface OnDownListener {
        void onAction(DownAction action);
    }

    private static File appDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is not available, so the app falls
        // back to its internal files folder.
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Returns the folder even when it could not be made, so a failure shows only when something is
     * written into it.
     */
    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Where shared and downloaded images and videos are kept. */
    public static String getWxShareImagePath(Context context) {
        return mkdirs(new File(appDir(context), "share")).getAbsolutePath();
    }

    /** The app's own folder on the shared storage. */
    public static File getDir() {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), "mall_trade"));
    }

    /** Where images saved for the gallery go. */
    public static String imageSavePath() {
        return mkdirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mall_trade")).getAbsolutePath();
    }

    /** A new file in the cache folder for one image, or null without a cache folder. */
    public static File getCacheImageFile(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            return null;
        }
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // get the same file.
        return new File(mkdirs(dir), System.currentTimeMillis() + ".jpg");
    }

    /** The file the H5 pages' stored data is kept in. */
    public static File getHtmlDataCachePath(Context context) {
        return new File(mkdirs(new File(context.getFilesDir(), "html_data")), "html_data_cache");
    }

    public static File getDownloadResourcePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return mkdirs(dir != null ? dir : new File(context.getFilesDir(), "download"));
    }

    /** The file a new version's package is downloaded into. */
    public static File generateApkFile(Context context) {
        return new File(getDownloadResourcePath(context), "trade_" + System.currentTimeMillis() + ".apk");
    }

    /**
     * Makes the parent folders first. The text is always written as UTF-8. With append false, what
     * the file held before is replaced.
     */
    public static void write(String data, File file, boolean append) throws IOException {
        mkdirs(file.getParentFile());
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), "utf-8")) {
            writer.write(data);
        }
    }

    /** The file's text, or null when there is no such file. */
    public static String readFile(String path, String charset) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        // The buffer is sized from the length at the time of the check. A file that shrinks
        // meanwhile ends the loop at end of stream, and only the bytes actually read are decoded.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                // A single read may return fewer bytes than asked for, hence the loop.
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, charset);
        }
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean delFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            // delete() only removes an empty folder, so the folder is emptied first. The result is
            // false when anything is left behind.
            delAllFile(path);
        }
        return file.delete();
    }

    /** Empties the folder, keeping the folder itself. */
    public static void delAllFile(String path) {
        // listFiles gives null for a path that is not a readable folder, and then there is nothing
        // to delete.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            delFile(file.getAbsolutePath());
        }
    }

    /** The bytes a file or a folder with all it holds takes. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** A size in bytes as people read it: "0B", "512B", "1.5KB", "2.25MB", "1GB". */
    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        // 1536 gives 1.5 and "1.5KB", and 1023 stays "1023B". Division stops at TB, so larger
        // sizes show as thousands of TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }

    public static void down(Context context, String url, OnDownListener listener) {
        down(context, Collections.singletonList(url), listener);
    }

    /** Downloads the files one after another into the share folder, telling the listener after each. */
    public static void down(Context context, List<String> urls, OnDownListener listener) {
        // Works on a copy, so changes the caller makes to the list later cannot shift the indices
        // during the download.
        down(context, new ArrayList<>(urls), 0, new DownAction(), listener);
    }

    /**
     * Each next download starts only in onSuccess of the one before, so files arrive one at a time
     * and in order. After an error the chain stops: later URLs are not fetched and the listener is
     * not called again.
     */
    private static void down(Context context, List<String> urls, int index, DownAction action, OnDownListener listener) {
        if (index >= urls.size()) {
            return;
        }
        String url = urls.get(index);
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        RequestParams params = new RequestParams(url);
        // The time prefix keeps downloads that share a name from overwriting each other.
        params.setSaveFilePath(getWxShareImagePath(context) + File.separator + System.currentTimeMillis() + "-" + name);
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                action.files.add(result);
                // Integer percent: with 3 URLs the steps are 33, 66 and 100. The last file always
                // gives exactly 100.
                action.progress = (index + 1) * 100 / urls.size();
                // Asks the media scanner to index the file so the gallery can show it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(result)));
                if (listener != null) {
                    listener.onAction(action);
                }
                down(context, urls, index + 1, action, listener);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showToastShort("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /** Downloads the image and saves it where the gallery shows it. */
    public static void saveImage2Gallery(Context context, String url) {
        down(context, url, action -> {
            // Acts only once every file is in. For the single URL given here, that is the first
            // call.
            if (action.progress != 100) {
                return;
            }
            File source = action.files.get(0);
            File target = new File(imageSavePath(), source.getName());
            // renameTo moves the file without copying it and returns false when it cannot, for
            // example across storage volumes.
            if (source.renameTo(target)) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
                ToastUtils.showToastShort("图片已保存到相册");
            } else {
                ToastUtils.showToastShort("保存失败");
            }
        });
    }
}
