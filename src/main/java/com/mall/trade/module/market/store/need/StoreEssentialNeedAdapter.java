/*
 * Binds the store-demand goods into the grid cells: the product photo, a price icon sized from its
 * "<width>x<height>" string, the subject and the source price. The add button hands the item and
 * its adapter position to the listener set with setGwcClickListener. A tap anywhere else on the
 * cell opens goods detail for the item's gid, with utm source "store_demand".
 */
package com.mall.trade.module.market.store.need;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module.market.trial.OnTrialPo;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class StoreEssentialNeedAdapter extends BaseMultiItemQuickAdapter<StoreEssentialNeedPo.GoodsBean, BaseViewHolder> {
    private ItemClickListener<OnTrialPo.GoodsBean> addCarClickListener;

    public void setGwcClickListener(ItemClickListener<StoreEssentialNeedPo.GoodsBean> gwcClickListener) {
        this.gwcClickListener = gwcClickListener;
    }

    /**
     * Must be set before any add button is tapped; the activity sets it in initView. It is called
     * with an empty cate_id argument.
     */
    private ItemClickListener<StoreEssentialNeedPo.GoodsBean> gwcClickListener;

    public StoreEssentialNeedAdapter(List<StoreEssentialNeedPo.GoodsBean> data) {
        super(data);
        // Only view type 0 is registered, and that matches the GoodsBean item type default of 0.
        addItemType(0, R.layout.item_store_essential_nee_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEssentialNeedPo.GoodsBean item) {
        ImageViewKt.loadImage((ImageView) helper.getView(R.id.imageView), item.photo);
        ImageView tipView = helper.getView(R.id.tipView);
        ImageViewKt.loadImage(tipView, item.price_icon.img_url);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tipView.getLayoutParams();
        // img_size has the form "<width>x<height>"
        String[] strings = item.price_icon.img_size.split("x");
        // For example "120x40" gives "w,120:40", so ConstraintLayout works out the width from the
        // height at that ratio. A size with no "x" leaves whatever ratio the layout params already
        // held, which for a recycled cell is the earlier item's ratio.
        if (strings.length > 1) {
            layoutParams.dimensionRatio = "w,"+strings[0] + ":" + strings[1];
        }
        tipView.setLayoutParams(layoutParams);
        helper.setText(R.id.subjectView, item.subject);
        // source_price is shown as received, after a yuan sign, with no number formatting.
        helper.setText(R.id.source_price_view, "¥" + item.source_price);

        // The listeners are set again on every bind, so they always refer to the item now bound to
        // this holder.
        helper.getView(R.id.add_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gwcClickListener.onItemClick("", helper.getAdapterPosition(), item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.itemView.setOnClickListener(v -> {
            GoodDetailParameter parameter = new GoodDetailParameter();
            parameter.setGoodsId(item.gid);
            parameter.setUtmSource("store_demand");
            NewGoodDetailActivity.launch(v.getContext(), parameter);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void setAddCarClickListener(ItemClickListener<OnTrialPo.GoodsBean> addCarClickListener) {
        this.addCarClickListener = addCarClickListener;
    }
}
