/*
 * Binds the customer list. Each row shows an avatar, a name, a line that counts exchanged goods
 * and coupon write-offs with both counts in red, and how long ago the customer last came. One
 * MyClientListLogic per holder is created on the first bind, kept in a map and refilled on every
 * bind. getVal turns a timestamp in seconds into a coarse relative time for the last-visit line.
 */
package com.mall.trade.module_intersea_alliance.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.po.CustomerListPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.util.ImageViewKt;

import java.util.HashMap;
import java.util.List;

/**
 * Desc：我的客户列表
 */
public class MyClientListAdapter extends BaseQuickAdapter<CustomerListPo.DataBean.ListBean, BaseViewHolder> {
    /**
     * One logic per holder, so the view lookups in MyClientListLogic run once for each holder.
     */
    private final HashMap<BaseViewHolder, MyClientListLogic> mLogicMap = new HashMap<>();

    public MyClientListAdapter(List<CustomerListPo.DataBean.ListBean> data) {
        super(R.layout.item_my_client_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerListPo.DataBean.ListBean item) {
        try {
            int layoutPosition = holder.getLayoutPosition();

            MyClientListLogic mLogic = mLogicMap.get(holder);
            if (null == mLogic) {
                mLogic = new MyClientListLogic(holder);
                mLogicMap.put(holder, mLogic);
            }
            mLogic.setItemPosition(layoutPosition);
            mLogic.setItemData(item);
            mLogic.convert(holder, item, layoutPosition);
        } catch (Exception e) {
            // A failure is logged and the rest of that row's bind is skipped.
            Log.e("MyClientListAdapter", "convert: " + e.getMessage());
        }
    }

    private class MyClientListLogic extends BaseAdapterItemLogic<CustomerListPo.DataBean.ListBean> {
        // UI
        private final ImageView mPicSdv;
        private final TextView mNameTv;
        private final TextView mTipMsgTv;
        private final TextView mDescTv;

        public MyClientListLogic(BaseViewHolder holder) {
            super(holder);
            mPicSdv = holder.getView(R.id.sdv_pic);
            mNameTv = holder.getView(R.id.tv_name);
            mDescTv = holder.getView(R.id.tv_desc);
            mTipMsgTv = holder.getView(R.id.tv_tip_msg);
        }

        @Override
        public void convert(BaseViewHolder holder, CustomerListPo.DataBean.ListBean dataBean, int layoutPosition) {
            // A null item returns early and leaves the views as the holder last showed them.
            if (null == dataBean) {
                return;
            }

            String customerName = dataBean.customerName;
            String customerThumb = dataBean.customerThumb;
            int goodsExchangeTimes = dataBean.goodsExchangeTimes;
            int couponUsedTimes = dataBean.couponUsedTimes;
            long updateTime = dataBean.updateTime;

            // 富文本
            try {
                // 文本
                String tipMsgStr1 = "兑换商品 ";
                // Each count is followed by a space, and the span ends below count only the
                // count's own characters, so the colour stops before that space.
                String tipMsgStr2 = goodsExchangeTimes + " ";
                String tipMsgStr3 = "件，核销 ";
                String tipMsgStr4 = couponUsedTimes + " ";
                String tipMsgStr5 = "次";

                // 着色范围
                // 兑换商品次数
                int startIndex2 = tipMsgStr1.length();
                // Example: 3 goods and 12 write-offs give "兑换商品 3 件，核销 12 次". The first piece is
                // five characters long, so the first span covers index 5 to 6, and the second span
                // starts at 5 + 2 + 5 = 12 and ends at 14.
                int endIndex2 = startIndex2 + String.valueOf(goodsExchangeTimes).length();
                // 核销次数
                int startIndex4 = tipMsgStr1.length() + tipMsgStr2.length() + tipMsgStr3.length();
                int endIndex4 = startIndex4 + String.valueOf(couponUsedTimes).length();

                // 文本构建
                String desc = tipMsgStr1 + tipMsgStr2 + tipMsgStr3 + tipMsgStr4 + tipMsgStr5;

                SpannableString spannableString = new SpannableString(desc);
                // 设置兑换商品次数
                spannableString.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(mContext, R.color.red_EA5A5A)
                        ),
                        startIndex2,
                        endIndex2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // 设置核销次数
                spannableString.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(mContext, R.color.red_EA5A5A)
                        ),
                        startIndex4,
                        endIndex4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // 赋值
                mTipMsgTv.setText(spannableString);
            } catch (Exception e) {
                Log.e("MyClientListAdapter", "convert: " + e.getMessage());
                // If building the coloured text fails, the line is cleared so it does not show the
                // previous row's counts.
                mTipMsgTv.setText("");
            }

            // 修改时间
            if (updateTime > 0) {
                // For example, a visit 7200 seconds ago becomes "2小时前来过".
                StringBuilder descStr = new StringBuilder(getVal(updateTime));
                descStr.append("前来过");
                mDescTv.setText(descStr);
            } else {
                mDescTv.setText("");
            }

            // 头像
            ImageViewKt.loadImage(
                    mPicSdv,
                    null == customerThumb ? "" : customerThumb
            );

            // 名字
            mNameTv.setText(null == customerName ? "" : customerName);
        }
    }

    /**
     * 时间戳（秒）转为距今的时间描述
     */
    public String getVal(long beforeTime) {
        String time;
        // Now is taken in whole seconds, so beforeTime must also be in seconds.
        long currentSecond = System.currentTimeMillis() / 1000L;

        long minusTime = currentSecond - beforeTime;

        // A time at or after now gives "刚刚".
        if (minusTime <= 0) {
            time = "刚刚";
        } else if (minusTime <= 60) {
            // Each band uses integer division and includes its upper bound: exactly 60 gives
            // "60秒", and exactly 3600 gives "60分钟".
            time = minusTime + "秒";
        } else if (minusTime <= 60 * 60) {
            time = (minusTime / 60) + "分钟";
        } else if (minusTime <= 24 * 60 * 60) {
            time = (minusTime / 3600) + "小时";
        } else if (minusTime <= 24 * 60 * 60 * 30) {
            time = (minusTime / 86400) + "天";
        } else if (minusTime <= 24 * 60 * 60 * 30 * 12) {
            // A month counts as 30 days and a year as 360, so 40 days gives "1月" and 400 days
            // gives "1年".
            time = (minusTime / 86400 / 30) + "月";
        } else {
            time = (minusTime / 86400 / 30 / 12) + "年";
        }

        return time;
    }

}
