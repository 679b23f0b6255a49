/*
 * Binds the sub-label list items of a cargo-category response to rows of image and name, and
 * forwards row taps to a listener as "click_classify" events. convert gets or builds a
 * ClassifyLogic for the holder, passes it the item and its layout position, and then lets it fill
 * the image and the text. Taps go through a Handler that delays the callback by the ripple
 * duration of ripple_parent, while analytics tracking happens at once. Exceptions while binding
 * are printed and ignored.
 */
package com.mall.trade.module_main_page.adapter;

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

// 全球好货商品分类列表适配器
public class GlobalGoodGoodsRightListClassifyAdapter extends BaseQuickAdapter<GetCargoCategoryPo.DataBean.SonLabelBean.ListBean, BaseViewHolder> {
    /**
     * Looked up per holder in convert; when it has no entry, a new ClassifyLogic is constructed
     * for that holder.
     */
    private Map<BaseViewHolder, ClassifyLogic> mLogicMap = new HashMap<>();
    /**
     * Null until setOnClassifyClickListener is called, and until then taps only reach analytics
     * tracking.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.DataBean.SonLabelBean.ListBean> mItemListener;
    public GlobalGoodGoodsRightListClassifyAdapter(@Nullable List<GetCargoCategoryPo.DataBean.SonLabelBean.ListBean> data) {
        super(R.layout.item_global_good_goods_right_list_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCargoCategoryPo.DataBean.SonLabelBean.ListBean item) {
        try {
            // getLayoutPosition gives the position that is later reported with the click.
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
     * Finds the row views by id once, in its constructor, and attaches a click listener to
     * cl_parent. A missing id or a wrong view type throws, and convert catches it.
     */
    private class ClassifyLogic extends BaseAdapterItemLogic<GetCargoCategoryPo.DataBean.SonLabelBean.ListBean>{
        private SimpleDraweeView mPicSdv;
        private TextView mNameTv;
        private RippleView mParentRippleRv;
        private View mParentCl;

        public ClassifyLogic(BaseViewHolder helper) {
            super(helper);
            mPicSdv = (SimpleDraweeView) helper.getView(R.id.iv_pic);
            mNameTv = (TextView) helper.getView(R.id.tv_name);
            mParentRippleRv = (RippleView) helper.getView(R.id.ripple_parent);
            mParentCl = helper.getView(R.id.cl_parent);
            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, GetCargoCategoryPo.DataBean.SonLabelBean.ListBean item, int position) {
            String picUrl = item.img;
            // Unlike the brand rows, the URL string goes straight to setImageURI; a null or empty
            // URL is mapped to "".
            mPicSdv.setImageURI(!TextUtils.isEmpty(picUrl)?picUrl:"");

            String classifyName = item.name;
            mNameTv.setText(!TextUtils.isEmpty(classifyName)?classifyName:"");
        }

        private void initClick(){
            View.OnClickListener clickListener = new View.OnClickListener() {
                // Created on the first cl_parent tap and then reused, so every delayed callback
                // from this row goes through one message queue.
                private Handler mHandler = null;
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    // Taps on other ids skip the delayed callback but still reach the tracking
                    // call below.
                    if(R.id.cl_parent == id){
                        if(mHandler == null){
                            mHandler = new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {
                                    int what = message.what;
                                    if (1 == what) {
                                        if(mItemListener != null){
                                            mItemListener.onItemClick("click_classify", getItemPosition(), getItemData());
                                        }
                                    }
                                    // Returning false lets the Handler's default handleMessage run
                                    // too, which has no effect.
                                    return false;
                                }
                            });
                        }
                        // 延迟到水波纹动画结束后再回调点击
                        mHandler.removeMessages(1);
                        // With a ripple duration of 250, one tap calls onItemClick about 250
                        // later. A second tap before that removes the first message and starts a
                        // new delay.
                        mHandler.sendEmptyMessageDelayed(1, mParentRippleRv.getRippleDuration());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mParentCl.setOnClickListener(clickListener);
        }
    }

    /**
     * Setting or replacing the listener while a callback is pending changes who receives it,
     * because the field is read only when the message runs.
     */
    public void setOnClassifyClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.DataBean.SonLabelBean.ListBean> listener) {
        this.mItemListener =listener;
    }
}
