/*
 * Downloads a given list of image URLs into local files. Each URL is saved under the text after
 * its last slash, in the external "images" directory, or in the path from
 * FileUtils.getWxShareImagePath when that directory is unavailable. A file that already exists is
 * skipped. The downloads run synchronously one after another, so onProcess blocks its thread until
 * all of them have finished or failed.
 */
package com.mall.trade.cache_data_service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.util.FileUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class WelcomeCacheHandler implements ICacheHandler {

    private List<String> images;

    public WelcomeCacheHandler(List<String> images) {
        this.images = images;
    }

    @Override
    public void onProcess() {
        handleImageDownload();
    }

    /**
     * 根据缓存广告图片列表下载缓存广告图片
     *
     */
    private void handleImageDownload(){
        // A null or empty list returns before any logging or file work.
        if(images == null || images.size() <= 0 ){
            return;
        }
        Log.e("handleImageDownload", "start image download");
        Context context = EpetTradeApp.getInstance();
        if (context == null) {
            return;
        }
        for (String url : images) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            // Example: "a/b/c.jpg" becomes "c.jpg"; a URL with no slash uses the whole string. Two
            // URLs that end in the same name map to one file, so the second one is skipped.
            String filename = url.substring(url.lastIndexOf("/") + 1);
            File dir = context.getExternalFilesDir("images");
            if(dir != null){
                if(dir.exists()==false){
                    dir.mkdirs();
                }

            }else{
                dir = new File(FileUtils.getWxShareImagePath(context));
            }
            File file = new File(dir, filename);
            Log.e("handleImageDownload", "File path: " + file.getAbsolutePath());
            // Only the existence of the file is checked here, not its size or contents.
            if (file.exists()){//已缓存图片则跳过
                continue;
            }
            //下载并缓存广告图片
            RequestParams rpm = new RequestParams(url);
            rpm.setSaveFilePath(file.getAbsolutePath());
            try {
                // getSync blocks until the download finishes; any failure is logged and the loop
                // continues with the next URL.
                x.http().getSync(rpm, File.class);
            }catch (Throwable e) {
                Log.e("handleImageDownload", url+"  exception == "+e.getMessage());
            }
        }
    }
}
