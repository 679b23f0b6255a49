/*
 * Shared base for a bottom single-column picker whose choices are shown as strings but whose
 * result is a typed item D. The constructor calls loadData at once, so subclasses must fill the
 * label list mList and the parallel item list mNewList there, in the same order. The picker is
 * built later from mList, and the confirm button maps the wheel's selected index back into
 * mNewList before passing that item to the listener. One theme colour styles the text, dividers
 * and header buttons.
 */
package com.mall.trade.module_intersea_alliance.util;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.picker.SinglePicker;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public abstract class SinglePickerHelper<D> {

    private final Activity mContext;
    /**
     * Created lazily by subclasses through getSinglePicker and then reused for every later show.
     */
    protected SinglePicker<String> mSinglePicker;
    /**
     * Labels shown on the wheel; entry i must describe mNewList entry i.
     */
    protected ArrayList<String> mList;
    protected ArrayList<D> mNewList;
    private final int mThemeColor;
    private OnItemClickListener<D> mOnItemClickListener;

    public SinglePickerHelper(Activity context) {
        mContext = context;
        // loadData runs inside the superclass constructor, before any subclass field initialisers,
        // so it can only rely on state it creates itself.
        mList = loadData();
        mThemeColor = ContextCompat.getColor(context, R.color.red_ED6F6F);

    }

    protected abstract ArrayList<String> loadData();

    protected abstract int getSelectIndex(D data);

    public abstract void show(D data);

    private View getHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.include_picker_address_header, null);
        TextView tvCancel = headerView.findViewById(R.id.tv_cancel);
        TextView tvSure = headerView.findViewById(R.id.tv_sure);
        tvCancel.setTextColor(mThemeColor);
        tvSure.setTextColor(mThemeColor);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before the picker exists are only tracked.
                if (mSinglePicker == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int id = v.getId();
                if (id == R.id.tv_cancel) {
                    mSinglePicker.dismiss();
                } else if (id == R.id.tv_sure) {
                    try {
                        if (mOnItemClickListener != null) {
                            D data = null;
                            // With no labels the listener is still called, but with null data.
                            if (mList != null && !mList.isEmpty()) {
                                int index = mSinglePicker.getSelectedIndex();
                                data = mNewList.get(index);
                            }
                            // The listener gets an empty tag and position 0; the chosen item is
                            // the only real payload.
                            mOnItemClickListener.onItemClick("", 0, data);
                        }
                    } catch (Exception e) {
                        Log.e("MyClientSinglePickerHelper", "show: " + e);
                    }
                    mSinglePicker.dismiss();
                    mSinglePicker.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        tvCancel.setOnClickListener(listener);
        tvSure.setOnClickListener(listener);
        return headerView;
    }

    protected SinglePicker<String> getSinglePicker() {
        // The picker takes mList as it stands at creation time, so loadData must already have run.
        final SinglePicker<String> picker = new SinglePicker<>(mContext, mList);
        //显示占比
        picker.setUseWeight(true);
        //分割线的比例
        picker.setDividerRatio(0.0f);
        //不可取消
        picker.setCancelable(false);
        //行间距
        picker.setLineSpaceMultiplier(3.0f);
        //分割线颜色
        picker.setDividerColor(mThemeColor);
        //item文字颜色
        picker.setTextColor(mThemeColor);
        //设置文本为自动缩小
        picker.setTextSizeAutoFit(true);
        //设置顶部线颜色
        picker.setTopLineColor(mThemeColor);
        //是否显示分割线
        picker.setDividerVisible(true);
        //是否禁止循环
        picker.setCycleDisable(true);
        //设置默认选项
        picker.setSelectedIndex(0);
        //设置文字大小
        picker.setTextSize(12);
        //设置边距
        picker.setContentPadding(0, 10);
        //头部标题部分
        picker.setHeaderView(getHeaderView());
        return picker;
    }

    public void setOnItemClickListener(OnItemClickListener<D> listener) {
        mOnItemClickListener = listener;
    }
}
