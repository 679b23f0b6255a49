/*
 * Shows a condition's series entries as a three-column grid of chips with single selection, laid
 * over a background that dismisses the panel when tapped. setCondition feeds the series list into
 * the inner adapter. A chip tap clears the condition's seckill flag, moves the selected flag to
 * the tapped entry and reports it through the listener. The selection state lives on the series
 * objects themselves, and the adapter's convert reads it back whenever a row is redrawn.
 */
package com.mall.trade.module_goods_list.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.QuickBuyGoodsListPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickBuySeriesView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Created with an empty list so the grid has an adapter before any condition arrives;
     * setCondition later replaces its data.
     */
    private final QuickBuySeriesView.Adapter mAdapter = new QuickBuySeriesView.Adapter(new ArrayList<>());
    private View bgView;
    /**
     * Kept so a series tap can reset the seckill selection on the same condition; stays null until
     * a non-null condition is passed in.
     */
    QuickBuyGoodsListPo.ConditionBean mCondition;
    /**
     * While this is null, taps and dismissals still update the view but notify nobody.
     */
    private QuickBuySeriesView.QuickBuySeriesListener onQuickBuySeriesListener = null;

    public interface QuickBuySeriesListener {
        // 选中后执行的事件
        void selectItem(QuickBuyGoodsListPo.ConditionBean.SeriesBean item);

        // 手动隐藏后执行的事件
        void gone();
    }

    public QuickBuySeriesView(Context context) {
        super(context);
        init(context);
    }

    public QuickBuySeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickBuySeriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors: inflates the layout into this view, then wires the grid's
     * click handling, its three-column layout and the background's dismiss handler.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_quick_buy_series_layout, this, true);
        bgView = this.findViewById(R.id.bgView);
        RecyclerView listView = findViewById(R.id.listView);
        mAdapter.setOnItemClickListener(this);
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        listView.setAdapter(mAdapter);
        // Tapping the background hides the whole panel and then calls the listener, so gone() is
        // reported only for this manual dismissal, not for visibility changes made elsewhere.
        this.findViewById(R.id.bgView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if(onQuickBuySeriesListener != null) onQuickBuySeriesListener.gone();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A null condition is ignored, leaving the previous series list and mCondition in place.
     */
    public void setCondition(QuickBuyGoodsListPo.ConditionBean condition) {
        if (condition != null) {
            mCondition = condition;
            mAdapter.setNewData(condition.series);
        }
    }

    public void setOnQuickBuySeriesListener(QuickBuySeriesView.QuickBuySeriesListener onQuickBuySeriesListener) {
        this.onQuickBuySeriesListener = onQuickBuySeriesListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击系列时，秒杀重置
        if (mCondition != null && mCondition.seckill != null) mCondition.seckill.setSelected(false);
        //设置状态选中
        for (QuickBuyGoodsListPo.ConditionBean.SeriesBean item : mAdapter.getData()) {
            if(item.isSelected()) {
                if (item != mAdapter.getData().get(position)) {
                    item.setSelected(false);
                    mAdapter.notifyItemChanged(mAdapter.getData().indexOf(item));
                }
            } else {
                if (item == mAdapter.getData().get(position)) {
                    item.setSelected(true);
                    mAdapter.notifyItemChanged(mAdapter.getData().indexOf(item));
                }

            }
        }
        // Called on every tap, including a tap on the entry that was already selected.
        if(onQuickBuySeriesListener != null) onQuickBuySeriesListener.selectItem(mAdapter.getItem(position));
    }

    /**
     * Registers a single item type, 0, so every series entry uses the same row layout.
     */
    private static class Adapter extends BaseMultiItemQuickAdapter<QuickBuyGoodsListPo.ConditionBean.SeriesBean, BaseViewHolder> {

        public Adapter(List<QuickBuyGoodsListPo.ConditionBean.SeriesBean> data) {
            super(data);
            addItemType(0, R.layout.quick_buy_series_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuickBuyGoodsListPo.ConditionBean.SeriesBean item) {
            helper.setText(R.id.textView, item.name);
            // Text colour and background both follow the entry's selected flag, so a
            // notifyItemChanged after the flag flips is enough to restyle the chip.
            helper.setTextColor(R.id.textView, Color.parseColor(item.isSelected() ? "#EA5959" : "#333333"));
            helper.setBackgroundRes(R.id.textView, item.isSelected() ? R.drawable.shape_round9_fbdede_border_ea5959_bg : R.drawable.shape_round8_eeeeee_bg);
        }
    }
}
