/*
 * Binds each brand entry of a cargo-category response to a row with banner image, brand name and
 * country, and reports taps on the row to a registered listener. convert looks up a ClassifyLogic
 * for the holder, building one when the map has none, then gives it the item and its layout
 * position and lets it fill the views. Clicks go through a Handler, so the listener is called only
 * after the row's ripple animation has had time to play. Any exception while binding is printed
 * and swallowed, and the row keeps its previous content.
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
import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 全球好货品牌列表适配器
public class GlobalGoodGoodsRightListBrandAdapter extends BaseQuickAdapter<GetCargoCategoryPo.DataBean.BrandBean, BaseViewHolder> {
    /**
     * Keyed by view holder and read in convert; when there is no entry, a new ClassifyLogic is
     * built for that holder.
     */
    private Map<BaseViewHolder, ClassifyLogic> mLogicMap = new HashMap<>();
    /**
     * Receives taps as "click_brand_item" events. It stays null until setOnItemClickListener is
     * called, and until then taps reach only analytics tracking.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.DataBean.BrandBean> mOnItemClickListener;

    public GlobalGoodGoodsRightListBrandAdapter(@Nullable List<GetCargoCategoryPo.DataBean.BrandBean> data) {
        super(R.layout.item_global_good_goods_right_list_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCargoCategoryPo.DataBean.BrandBean item) {
        try {
            // The layout position, not the adapter position, is what the click callback later
            // reports.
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
     * Looks up the row's views once, in its constructor, and wires the row click. If an id is
     * missing from item_global_good_goods_right_list_brand, or a view has the wrong type, the cast
     * throws inside convert's try block.
     */
    private class ClassifyLogic extends BaseAdapterItemLogic<GetCargoCategoryPo.DataBean.BrandBean>{
        private SimpleDraweeView mPicSdv;
        private TextView mNameTv;
        private TextView mCountryTv;
        private View mParentV;
        private RippleView mRippleParentRv;

        public ClassifyLogic(BaseViewHolder helper) {
            super(helper);
            mPicSdv = (SimpleDraweeView) helper.getView(R.id.iv_pic);
            mNameTv = (TextView) helper.getView(R.id.tv_name);
            mCountryTv = (TextView) helper.getView(R.id.tv_country);
            mParentV = helper.getView(R.id.cl_parent);
            mRippleParentRv = (RippleView) helper.getView(R.id.ripple_parent);
            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, GetCargoCategoryPo.DataBean.BrandBean item, int position) {
            String pic = item.bannerImg;
            // A null or empty bannerImg becomes Uri.parse(""), so the image view gets an empty URI
            // rather than a null one.
            mPicSdv.setImageURI(Uri.parse(!TextUtils.isEmpty(pic)?pic:""));

            String name = item.name;
            mNameTv.setText(!TextUtils.isEmpty(name)?name:"");

            String country = item.brandCountryName;
            mCountryTv.setText(!TextUtils.isEmpty(country)?country:"");
        }

        private void initClick(){
            View.OnClickListener clickListener = new View.OnClickListener() {
                // There is one Handler per listener instance. It is created on the first tap,
                // which runs on the main thread, so its delayed messages are handled there too.
                private Handler mHandler = null;
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    // Only a cl_parent tap creates the Handler; the listener is attached to that
                    // view alone.
                    if(R.id.cl_parent == id && mHandler == null){
                        mHandler = new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message message) {
                                int what = message.what;
                                if (1 == what) {
                                    if(mOnItemClickListener != null){
                                        mOnItemClickListener.onItemClick("click_brand_item", getItemPosition(), getItemData());
                                    }
                                }
                                // Returning false lets Handler's own handleMessage run as well,
                                // and it does nothing here.
                                return false;
                            }
                        });
                    }
                    // 延迟到水波纹动画结束后再回调点击
                    mHandler.removeMessages(1);
                    // Because the pending message was removed just before, quick taps restart the
                    // delay: with a duration of 300, taps at 0 and 200 give a single callback at
                    // 500.
                    mHandler.sendEmptyMessageDelayed(1, mRippleParentRv.getRippleDuration());
                    // Analytics tracking runs at once on every tap, not after the delay.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mParentV.setOnClickListener(clickListener);
        }
    }

    /**
     * The delayed callback reads this field only when the message fires, so a listener set during
     * the delay still receives that click.
     */
    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.DataBean.BrandBean> listener) {
        this.mOnItemClickListener = listener;
    }
}
