package com.mall.trade.module_main_page.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;

/**
 * Banner page of the home blocks and goods banners: one network image (animated ones play), or the
 * bundled banner background when the URL is empty.
 */
public class HeadBannerAdapter implements Holder<String> {
    /**
     * There is one holder per page. UpdateUI fills the image view found in createView, so
     * createView must run first.
     */
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_head_banner, null);
        imageView = view.findViewById(R.id.bannerImage);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // A null or empty URL shows the bundled background instead of loading.
        if (TextUtils.isEmpty(data)) {
            imageView.setImageResource(R.drawable.icon_head_banner_bg);
        } else {
            imageView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(data))
                    .setAutoPlayAnimations(true).build());
        }
    }
}
