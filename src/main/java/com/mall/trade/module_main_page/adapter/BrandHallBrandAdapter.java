/*
 * Binds the brands of one brand hall section, showing each brand's logo, name and country, and
 * forwards taps to an item click listener. A ClassifyLogic per bound holder caches the views and
 * installs one click listener on the item's parent view. A tap is held back until the item's
 * ripple animation ends, and then a Handler message reports the item's position and data with the
 * tag "click_brand_item". Each tap is also passed to the Sensors Data auto-tracker.
 */
package com.mall.trade.module_main_page.adapter;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌汇适配器
 */

public class BrandHallBrandAdapter extends BaseQuickAdapter<BrandCategoryPo.DataBean.BrandBean.ListBean, BaseViewHolder> {
    //Item 点击事件
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> mOnItemClickListener;
    /**
     * This map is looked up on each bind. When no logic is found for the holder, a new one is
     * built from it.
     */
    private Map<BaseViewHolder, ClassifyLogic> mLogicMap = new HashMap<BaseViewHolder, ClassifyLogic>();

    public BrandHallBrandAdapter(@Nullable List<BrandCategoryPo.DataBean.BrandBean.ListBean> data) {
        super(R.layout.item_global_good_goods_right_list_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCategoryPo.DataBean.BrandBean.ListBean item) {
        try {
            // The layout position is stored in the logic and later reported as the clicked
            // position. Binding errors are printed and do not stop the list.
            int position = helper.getLayoutPosition();
            ClassifyLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new ClassifyLogic(helper);
            }
            logic.setItemData(item);
            logic.setItemPosition(position);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> onItemClickListener) {
        // Each tap reads this field when the delayed message fires, so a null listener drops the
        // click.
        this.mOnItemClickListener = onItemClickListener;
    }

    private class ClassifyLogic extends BaseAdapterItemLogic<BrandCategoryPo.DataBean.BrandBean.ListBean> {
        //项图片
        private SimpleDraweeView mPicSdv;
        //项名称
        private TextView mNameTv;
        //国家
        private TextView mCountryTv;
        //父视图
        private View mParentV;
        //水波纹父视图
        private RippleView mRippleParentRv;

        public ClassifyLogic(BaseViewHolder helper) {
            super(helper);
            mPicSdv = helper.getView(R.id.iv_pic);
            mNameTv = helper.getView(R.id.tv_name);
            mCountryTv = helper.getView(R.id.tv_country);
            mParentV = helper.getView(R.id.cl_parent);
            mRippleParentRv = helper.getView(R.id.ripple_parent);
            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, BrandCategoryPo.DataBean.BrandBean.ListBean item, int position) {
            // Null or empty text fields become an empty string, so a recycled holder does not keep
            // the previous brand's text. An empty logo becomes an empty URI.
            mPicSdv.setImageURI(Uri.parse(TextUtils.isEmpty(item.logo) ? "" : item.logo));//设置图片
            mNameTv.setText(TextUtils.isEmpty(item.name) ? "" : item.name);//设置名称
            mCountryTv.setText(TextUtils.isEmpty(item.country) ? "" : item.country);//设置国家
        }

        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                // One Handler per listener, created on the first tap and reused, so that a pending
                // click for this item can be cancelled.
                private Handler mHandler = null;

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Before posting, any pending message is removed, so rapid taps produce a
                    // single click one ripple duration after the last tap. For example, with a 300
                    // ms ripple, taps at 0 and 100 ms give one click at 400 ms.
                    switch (view.getId()) {
                        case R.id.cl_parent://总父视图
                            if (mHandler == null) {
                                // A Handler built with a callback runs on the looper of the thread
                                // that creates it, here the UI thread handling the tap.
                                mHandler = new Handler(new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(Message msg) {
                                        switch (msg.what) {
                                            case 1:
                                                // The position and data are read when the message
                                                // fires, not at tap time, so they reflect the
                                                // holder's binding at that moment.
                                                if (mOnItemClickListener != null) {
                                                    //设置点击监听
                                                    mOnItemClickListener.onItemClick("click_brand_item", getItemPosition(), getItemData());
                                                }
                                                break;
                                        }
                                        // Returning false lets the Handler's own handleMessage run
                                        // as well, and that method does nothing here.
                                        return false;
                                    }
                                });
                            }
                            break;
                    }
                    //移除未完成消息
                    mHandler.removeMessages(1);
                    //等水波纹动画结束后再发送点击
                    mHandler.sendEmptyMessageDelayed(1, mRippleParentRv.getRippleDuration());
                    // Every tap is reported to the tracker, including taps whose delayed click is
                    // later replaced by a newer one.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            // Only the parent view gets this listener, so the cl_parent case is the branch that
            // runs.
            mParentV.setOnClickListener(listener);
        }
    }
}
