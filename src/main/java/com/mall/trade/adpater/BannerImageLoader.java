/*
 * Lets the banner widget load each slide through the app's shared image loader, casting the slide
 * object to a String URL and applying the app-wide display options.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.widget.ImageView;

import com.mall.trade.EpetTradeApp;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
	@Override
	public void displayImage(Context context, Object url, ImageView imageView) {
		ImageLoaderL.getInstance().displayImage((String)url, imageView, EpetTradeApp.getImageLoaderOption());
	}
}
