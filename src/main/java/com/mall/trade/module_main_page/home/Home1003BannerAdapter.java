/*
 * Supplies one banner page: createView inflates the page and keeps its image view in a field, then
 * UpdateUI loads the ImageBean's img_url into that view, so UpdateUI must follow createView on the
 * same holder instance.
 */
package com.mall.trade.module_main_page.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.util.ImageViewKt;

public class Home1003BannerAdapter implements Holder<ImageBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflating with a null parent means the root's own layout params from the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_head_banner,null);
        imageView = (ImageView)view.findViewById(R.id.sv_image);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, ImageBean data) {
        ImageViewKt.loadImage(imageView, data.img_url);
    }
}
