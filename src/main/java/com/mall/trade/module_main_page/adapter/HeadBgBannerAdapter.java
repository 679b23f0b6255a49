/*
 * ConvenientBanner page holder that shows one String image address per banner page through Fresco.
 * createView inflates layout_home_head_banner and stores its bannerImage view in a field. UpdateUI
 * later writes to that field, so createView must run first on the same instance.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;

public class HeadBgBannerAdapter implements Holder<String> {
    /**
     * Set only in createView; each holder instance therefore drives a single page view.
     */
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_head_banner,null);
        imageView = view.findViewById(R.id.bannerImage);
        return view;
    }


    @Override
    public void UpdateUI(Context context, final int position, String data) {
        // A null or empty address falls back to the bundled icon_head_banner_bg drawable instead
        // of issuing a Fresco request.
        if (TextUtils.isEmpty(data)) {
            imageView.setImageResource(R.drawable.icon_head_banner_bg);
        } else {
            // Builds a controller for the parsed address with autoplay on, so animated images
            // start playing without extra calls.
            AbstractDraweeController mDraweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(data)).
                            setAutoPlayAnimations(true).  //设置加载图片完成后是否直接进行播放
                            build();
            imageView.setController(mDraweeController);
        }

    }

}
