/*
 * Shows the top-banner entries of a cargo-category response as image rows and reports taps on the
 * image as "click_special" events. convert gets a ClassifyLogic for the holder and gives it the
 * item and its layout position. The logic then sets the image and hides the spacer above the first
 * row. An image tap posts a message delayed by the ripple duration, and the Handler then calls the
 * listener, so the ripple plays before the listener is called. Binding errors are printed and
 * swallowed.
 */
package com.mall.trade.module_main_page.adapter;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.andexert.library.RippleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 全球好货专题列表适配器
public class GlobalGoodGoodsRightListSpecialAdapter extends BaseQuickAdapter<GetCargoCategoryPo.DataBean.TopBannerBean, BaseViewHolder> {
    /**
     * Read per holder in convert; with no entry, a ClassifyLogic is created for that holder.
     */
    private Map<BaseViewHolder, ClassifyLogic> mLogicMap = new HashMap<>();
    /**
     * While this is null, image taps are only tracked for analytics.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.DataBean.TopBannerBean> mOnItemClickListener;

    public GlobalGoodGoodsRightListSpecialAdapter(@Nullable List<GetCargoCategoryPo.DataBean.TopBannerBean> data) {
        super(R.layout.item_global_good_goods_right_list_special, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCargoCategoryPo.DataBean.TopBannerBean item) {
        try {
            // This position drives both the spacer's visibility and the position passed to the
            // click listener.
            int position = helper.getLayoutPosition();
            ClassifyLogic logic = mLogicMap.get(helper);
            if(logic == null){
                logic = new ClassifyLogic(helper);
            }
            logic.setItemData(item);
            logic.setItemPosition(position);
            logic.convert(helper, item, position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The click is attached to the image view iv_pic itself rather than to a parent container, so
     * only taps on the picture count.
     */
    private class ClassifyLogic extends BaseAdapterItemLogic<GetCargoCategoryPo.DataBean.TopBannerBean>{
        private SimpleDraweeView mPicSdv;
        private View mTopPlaceV;
        private RippleView mRippleView;

        public ClassifyLogic(BaseViewHolder helper) {
            super(helper);
            mPicSdv = (SimpleDraweeView) helper.getView(R.id.iv_pic);
            mTopPlaceV = helper.getView(R.id.v_top_place_view);
            mRippleView = (RippleView) helper.getView(R.id.ripple_parent);
            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, GetCargoCategoryPo.DataBean.TopBannerBean item, int position) {
            // 第一项不显示顶部占位
            mTopPlaceV.setVisibility(position==0?View.GONE:View.VISIBLE);

            // photo is the only item field this row uses; a null or empty value becomes "".
            String picUrl = item.photo;
            mPicSdv.setImageURI(!TextUtils.isEmpty(picUrl)?picUrl:"");
        }

        private void initClick(){
            View.OnClickListener clickListener = new View.OnClickListener() {
                // Built on the first image tap and reused for later taps on this row.
                private Handler mHandler;
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    if(R.id.iv_pic == id){
                        if(mHandler == null){
                            mHandler = new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {
                                    int what = message.what;
                                    if (1 == what) {
                                        if(mOnItemClickListener != null){
                                            mOnItemClickListener.onItemClick("click_special", getItemPosition(), getItemData());
                                        }
                                    }
                                    // Returning false passes the message on to the Handler's
                                    // default handleMessage, which does nothing.
                                    return false;
                                }
                            });
                        }
                        // 延迟到水波纹动画结束后再回调点击
                        mHandler.removeMessages(1);
                        // The pending message is removed first, so a burst of taps produces one
                        // callback, delayed by getRippleDuration from the last tap.
                        mHandler.sendEmptyMessageDelayed(1, mRippleView.getRippleDuration());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mPicSdv.setOnClickListener(clickListener);
        }
    }

    /**
     * The field is read when the delayed message runs, not at the moment of the tap.
     */
    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.DataBean.TopBannerBean> listener) {
        this.mOnItemClickListener = listener;
    }
}
