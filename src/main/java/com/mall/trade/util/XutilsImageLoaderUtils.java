/*
 * Thin wrappers that hand an image path and optional display options to the xUtils image manager,
 * which loads the image into an ImageView.
 */
package com.mall.trade.util;

import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class XutilsImageLoaderUtils {

    public static void loadImage(ImageView imageView, String imgPath){
        x.image().bind(imageView, imgPath);
    }
    public static void loadImage(ImageView imageView, String imgPath, ImageOptions imageOptions){
        // Null options fall back to the two-argument bind.
        if(imageOptions!=null){
            x.image().bind(imageView, imgPath,imageOptions);
        }else{
            loadImage(imageView, imgPath);
        }
    }
}
