/*
 * Builds one SimpleDraweeView per banner page and loads that page's string into it as a URI.
 */
package com.mall.trade.module_goods_detail.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Banner page that shows one network image, filling the page.
 */
public class NetworkImageHolderView implements Holder<String> {
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        // createView must run before UpdateUI, because UpdateUI uses this field without a null
        // check.
        imageView = new SimpleDraweeView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // An empty or null string becomes an empty URI, which keeps Uri.parse from throwing on
        // null.
        imageView.setImageURI(Uri.parse(TextUtils.isEmpty(data) ? "" : data));
    }
}
