package com.mall.trade.util;

import android.widget.ImageView;

import com.mall.trade.R;

public class VipUtils {

    /** The price tag of a card member's price: 1 a member card's, 2 the billion-subsidy one's. */
    public static void setVipIcon(ImageView imageView, int vipCardMemberType) {
        imageView.setImageResource(vipCardMemberType == 2 ? R.mipmap.ic_vip_price_tag_subsidy : R.mipmap.iv_vip_price_tag_view);
    }
}
