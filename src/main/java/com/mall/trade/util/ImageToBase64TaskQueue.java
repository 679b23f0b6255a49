/*
 * Converts a list of photos to Base64 strings one after another on the calling thread, keyed by
 * photo path. The singleton's fields are shared state reused by every run: startTransformation
 * resets the index and map and then recurses once per photo. The callback gets each intermediate
 * result and finally the whole map.
 */
package com.mall.trade.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.HashMap;
import java.util.List;

public class ImageToBase64TaskQueue {

    private static ImageToBase64TaskQueue instance;

    private List<PhotoInfo> imagePathList;

    /**
     * The same map instance is cleared on each start and handed to transformationAllComplate, so a
     * caller keeping it past the next run should copy it.
     */
    private HashMap<String, String> base64Map = new HashMap<>();

    private int queueIndex;

    public synchronized static ImageToBase64TaskQueue getInstance() {
        if (instance == null) {
            instance = new ImageToBase64TaskQueue();
        }
        return instance;
    }

    /**
     * 启动执行转码
     */
    public void startTransformation(List<PhotoInfo> imagePathList, TransformationCallBack transformationCallBack) {
        // An empty or null list returns without invoking any callback.
        if (imagePathList == null || imagePathList.isEmpty())
            return;
        this.queueIndex = 0;
        this.imagePathList = imagePathList;
        this.base64Map.clear();
        transformationIterator(this.imagePathList.get(0), this.imagePathList.size(), transformationCallBack);
    }

    /**
     * 迭代图片
     */
    public void transformationIterator(PhotoInfo imagePath, int queueSize, TransformationCallBack transformationCallBack) {

        String imageFilePath = imagePath.getPhotoPath();
        Bitmap bitmap = BitmapUtils.getBitMap(imagePath.getPhotoPath());
        String result = BitmapUtils.bitmapToBase64(bitmap);
        // Empty conversions are left out of the map but still reported per item; repeated paths
        // overwrite earlier entries.
        if (!TextUtils.isEmpty(result))
            this.base64Map.put(imageFilePath, result);
        if (this.queueIndex + 1 < queueSize) {
            this.queueIndex = this.queueIndex + 1;
            if (transformationCallBack != null) {
                transformationCallBack.transformationOneComlate(imageFilePath, result);
            }
            transformationIterator(this.imagePathList.get(this.queueIndex), queueSize, transformationCallBack);
        } else {
            this.queueIndex = 0;
            if (transformationCallBack != null) {
                transformationCallBack.transformationAllComplate(this.base64Map);
            }
        }
    }

    public interface TransformationCallBack {
        void transformationOneComlate(String localFilePath, String base64Path);

        void transformationAllComplate(HashMap<String, String> base64List);
    }

}
