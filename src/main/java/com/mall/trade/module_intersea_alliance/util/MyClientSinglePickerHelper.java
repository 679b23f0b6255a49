/*
 * Supplies the single-column picker with four fixed sort orders, each carrying a value from "1" to
 * "4". They are: exchanged goods from most to least, exchanged goods from least to most, write-off
 * count from most to least, and write-off count from least to most. loadData builds both the
 * option objects and their display labels. show reopens the picker on the option whose label
 * matches the one passed in.
 */
package com.mall.trade.module_intersea_alliance.util;

import android.app.Activity;
import android.util.Log;

import com.mall.trade.module_intersea_alliance.vo.YearMonthPickerVo;

import java.util.ArrayList;

public class MyClientSinglePickerHelper extends SinglePickerHelper<YearMonthPickerVo> {

    public MyClientSinglePickerHelper(Activity context) {
        super(context);
    }

    @Override
    protected int getSelectIndex(YearMonthPickerVo data) {
        // Matching is by key, which is the display label, not by value; -1 means no match, no
        // options or null data.
        int index = -1;
        if (mNewList == null || mNewList.isEmpty() || data == null) {
            return index;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            YearMonthPickerVo tagData = mNewList.get(i);
            if (tagData.key.equals(data.key)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void show(YearMonthPickerVo data) {
        try {
            if (mSinglePicker == null) {
                mSinglePicker = getSinglePicker();
            }
            int index = getSelectIndex(data);
            // An unknown or null selection falls back to the first option, value "1".
            index = index == -1 ? 0 : index;

            mSinglePicker.setSelectedIndex(index);
            mSinglePicker.show();
        } catch (Exception e) {
            Log.e("MyClientSinglePickerHelper", "show: " + e);
        }
    }

    @Override
    protected ArrayList<String> loadData() {
        if (mNewList == null) {
            mNewList = new ArrayList<>();
        }else {
            mNewList.clear();
        }
        YearMonthPickerVo tagData = new YearMonthPickerVo();

        tagData.key = "兑换商品从多到少";
        tagData.value = "1";
        mNewList.add(tagData);

        tagData = new YearMonthPickerVo();
        tagData.key = "兑换商品从少到多";
        tagData.value = "2";
        mNewList.add(tagData);

        tagData = new YearMonthPickerVo();
        tagData.key = "核销次数从多到少";
        tagData.value = "3";
        mNewList.add(tagData);

        tagData = new YearMonthPickerVo();
        tagData.key = "核销次数从少到多";
        tagData.value = "4";
        mNewList.add(tagData);

        // mList holds the labels in the same order as mNewList, so a wheel index maps straight
        // back to the option object.
        int size = mNewList.size();
        mList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            YearMonthPickerVo data = mNewList.get(i);
            mList.add(data.key);
        }
        return mList;
    }
}
