/*
 * Shows a confirm view inflated from view_ladder_gift_confirm, filled with a ladder gift's HTML
 * title, name, text and a row of goods thumbnails. setData looks the child views up each time and
 * clears the thumbnail row first, so it can be called again to refill the view. confirm and cancel
 * only attach caller handlers to the two buttons and return this for chaining. The view never
 * dismisses or hides itself.
 */
package com.mall.trade.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;

public class DialogLadderGiftConfirmView extends FrameLayout {
    public DialogLadderGiftConfirmView(Context context) {
        super(context);
        initView();
    }

    public DialogLadderGiftConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DialogLadderGiftConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ladder_gift_confirm, this);
    }


    public void setData(CharSequence title, NewGiftBagVo.LadderGiftItemBean item) {
        TextView titleView = findViewById(R.id.titleView);
        // The title is parsed as HTML, so tags in it format the text. A null title throws when
        // toString() is called.
        titleView.setText(Html.fromHtml(title.toString()));
        TextView contentTitleView = findViewById(R.id.contentTitleView);
        contentTitleView.setText(item.name);
        TextView contentView = findViewById(R.id.contentView);
        contentView.setText(item.text);
        LinearLayout goods_layout = findViewById(R.id.goods_layout);
        // Clearing first stops repeated setData calls from stacking thumbnails.
        goods_layout.removeAllViews();
        for (int i = 0; i < item.goods_list.size(); i++) {
            NewGiftBagVo.GiftGoodsBean goods = item.goods_list.get(i);
            // Each thumbnail is 23dp square with a 5dp right margin, converted to pixels for the
            // screen density. For example, at density 2 that is 46px with a 10px gap.
            int size = DensityUtil.dipToPx(getContext(), 23);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(0, 0, DensityUtil.dipToPx(getContext(), 5), 0);
            ImageView imageView = new ImageView(getContext());
            ImageViewKt.loadImage(imageView, goods.photo.img_url);
            goods_layout.addView(imageView, layoutParams);
        }
    }


    public DialogLadderGiftConfirmView confirm(OnClickListener clickListener) {

        View confirmBtn = findViewById(R.id.confirmBtn);
        // Replaces any handler set earlier on the confirm button.
        confirmBtn.setOnClickListener(clickListener);
        return this;
    }

    public DialogLadderGiftConfirmView cancel(OnClickListener clickListener) {

        View cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(clickListener);
        return this;
    }
}
