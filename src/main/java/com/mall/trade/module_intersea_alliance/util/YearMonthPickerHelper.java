/*
 * Offers a two-wheel picker for choosing a year from 1900 to 2050 and a month from 1 to 12, each
 * shown with a unit suffix. The lists are built once in the constructor. The picker is created on
 * the first showYearMonthPicker call and then reused, with the incoming year and month turned into
 * wheel positions. On confirm, each selected label is kept as key and reduced to a bare number as
 * value. The listener then receives these as a two-element list, year first.
 */
package com.mall.trade.module_intersea_alliance.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.picker.DoublePicker;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_intersea_alliance.vo.YearMonthPickerVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class YearMonthPickerHelper {

    /**
     * These suffixes are appended to every wheel entry and stripped again when the choice is
     * reported.
     */
    private final String UNIT_YEAR = "年";
    private final String UNIT_MONTH = "月";
    private ArrayList<String> mYearList;
    private ArrayList<String> mMonthList;
    private final Activity mContext;
    private final int mThemeColor;
    private DoublePicker mYearMonthPicker;
    private OnItemClickListener<List<YearMonthPickerVo>> mOnItemClickListener;
    /**
     * One list is reused across confirmations: it is cleared and refilled on each confirm, so a
     * listener that keeps the reference sees later choices.
     */
    private List<YearMonthPickerVo> mCallDataList = null;

    public YearMonthPickerHelper(Activity context) {
        mContext = context;
        mThemeColor = ContextCompat.getColor(context, R.color.red_ED6F6F);
        initData();
    }

    private void initData() {
        mYearList = new ArrayList<>();
        // There are 151 year entries, so index = year - 1900; for example, 2024 becomes "2024年" at
        // index 124.
        for (int i = 1900; i <= 2050; i++) {
            mYearList.add(i + UNIT_YEAR);
        }
        mMonthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            mMonthList.add(i + UNIT_MONTH);
        }
    }

    private View getHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.include_picker_address_header, null);
        TextView tvCancel = headerView.findViewById(R.id.tv_cancel);
        TextView tvSure = headerView.findViewById(R.id.tv_sure);
        tvCancel.setTextColor(mThemeColor);
        tvSure.setTextColor(mThemeColor);
        View.OnClickListener listener = view -> {
            if (mYearMonthPicker == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                mYearMonthPicker.dismiss();
            } else if (id == R.id.tv_sure) {
                try {
                    if (mOnItemClickListener != null) {
                        // The wheels return label text, for example "2024年" and "3月".
                        String year = mYearMonthPicker.getSelectedFirstItem();
                        String month = mYearMonthPicker.getSelectedSecondItem();
                        if (mCallDataList == null) {
                            mCallDataList = new ArrayList<>();
                        } else {
                            mCallDataList.clear();
                        }
                        YearMonthPickerVo yearData = new YearMonthPickerVo();
                        yearData.key = year;
                        // Removing the suffix leaves the bare number, so "2024年" gives value
                        // "2024" and "3月" gives "3".
                        yearData.value = year.replace(UNIT_YEAR, "");

                        YearMonthPickerVo monthData = new YearMonthPickerVo();
                        monthData.key = month;
                        monthData.value = month.replace(UNIT_MONTH, "");
                        // Listeners depend on this order: year at index 0, month at index 1.
                        mCallDataList.add(yearData);
                        mCallDataList.add(monthData);
                        mOnItemClickListener.onItemClick("", 0, mCallDataList);
                    }
                } catch (Exception e) {
                    Log.e("MyClientSinglePickerHelper", "show: " + e);
                }
                // The dialog closes after confirm even if building or delivering the result threw.
                mYearMonthPicker.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
        tvCancel.setOnClickListener(listener);
        tvSure.setOnClickListener(listener);
        return headerView;
    }

    private DoublePicker getSelectYearMonthPicker() {
        final DoublePicker picker = new DoublePicker(mContext, mYearList, mMonthList);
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
        picker.setSelectedIndex(0, 0);
        picker.setFirstLabel(null, null);
        picker.setSecondLabel(null, null);
        //设置文字大小
        picker.setTextSize(12);
        //设置边距
        picker.setContentPadding(0, 10);
        //头部标题部分
        picker.setHeaderView(getHeaderView());
        return picker;
    }

    /**
     * Uses an exact string match against the labels. Returns -1 for a null or empty list, empty
     * content or no match.
     */
    private int getIndex(List<String> list, String content) {
        int index = -1;
        if (list == null || list.isEmpty() || TextUtils.isEmpty(content)) {
            return index;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (content.equals(list.get(i))) {
                return i;
            }
        }
        return index;
    }

    /**
     * Year and month may be given with or without their unit. An empty value keeps index 0, which
     * is 1900 or January.
     */
    public void showYearMonthPicker(String year, String month) {
        if (mYearMonthPicker == null) {
            mYearMonthPicker = getSelectYearMonthPicker();
        }
        int yearIndex = 0;
        if (!TextUtils.isEmpty(year)) {
            // A bare "2024" gets the suffix so it matches the list entry; "2024年" is left as is.
            // With "3", the month becomes "3月" and index 2.
            if (!year.contains(UNIT_YEAR)) {
                year += UNIT_YEAR;
            }
            yearIndex = getIndex(mYearList, year);
        }

        int monthIndex = 0;
        if (!TextUtils.isEmpty(month)) {
            if (!month.contains(UNIT_MONTH)) {
                month += UNIT_MONTH;
            }
            monthIndex = getIndex(mMonthList, month);
        }
        // Each call resets the selection, so reopening starts from the passed values rather than
        // the last confirmed ones.
        mYearMonthPicker.setSelectedIndex(yearIndex, monthIndex);
        mYearMonthPicker.show();
    }

    public void setOnItemClickListener(OnItemClickListener<List<YearMonthPickerVo>> listener) {
        mOnItemClickListener = listener;
    }
}
