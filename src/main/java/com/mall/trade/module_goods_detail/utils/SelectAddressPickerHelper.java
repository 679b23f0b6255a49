/*
 * Shows a three-column province/city/county AddressPicker whose data is read from the bundled
 * provinces.json asset and converted into the picker library's Province, City and County objects.
 * When the JSON is missing or empty, a single blank placeholder entry is used instead.
 * showAddressPicker asks the OnSelectCallBack for the current selection and matches it by area id
 * to get the starting wheel indices. It builds the picker on the first call and reuses it
 * afterwards. The custom header's confirm button reports the chosen entries back through the same
 * callback, then dismisses the picker.
 */
package com.mall.trade.module_goods_detail.utils;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.vos.ProvincesVo;

import io.dcloud.common.util.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectAddressPickerHelper {

    private Activity mContext;

    /**
     * Red theme colour resolved once in the constructor; it is applied to the header buttons,
     * dividers, text and top line.
     */
    private int mThemeColor;

    /**
     * Created lazily by the first showAddressPicker call with the data held at that moment; later
     * calls only change the selected indices.
     */
    private AddressPicker mAddressPicker;

    /**
     * Province tree used by the picker; it is filled on demand in showAddressPicker whenever it is
     * null or empty.
     */
    private ArrayList<Province> mData;

    /**
     * Replaced on every showAddressPicker call, so the confirm button always reports to the most
     * recent caller.
     */
    private OnSelectCallBack mOnSelectCallBack;

    public SelectAddressPickerHelper(Activity context) {
        this.mContext = context;

        mThemeColor = ContextCompat.getColor(mContext, R.color.red_ED6F6F);

        loadProvinces();
    }

    /**
     * Inflates the header with the cancel and confirm buttons, colours both, and routes both to
     * one listener that switches on the view id.
     */
    private View getHeaderView() {
        View header = LayoutInflater.from(mContext).inflate(R.layout.include_picker_address_header,null);

        TextView cancelTv = header.findViewById(R.id.tv_cancel);
        TextView sureTv = header.findViewById(R.id.tv_sure);
        cancelTv.setTextColor(mThemeColor);
        sureTv.setTextColor(mThemeColor);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header can exist before the picker field is assigned, so a click with no
                // picker yet does nothing.
                if (mAddressPicker == null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        mAddressPicker.dismiss();
                        break;
                    case R.id.tv_sure:
                        // Errors from the library getters or the callback are only logged, so the
                        // picker is still dismissed below.
                        try {
                            if (mOnSelectCallBack != null) {
                                Province province = mAddressPicker.getSelectedProvince();
                                City city = mAddressPicker.getSelectedCity();
                                County county = mAddressPicker.getSelectedCounty();

                                // onSelect receives the three chosen entries first, and
                                // onClickSure is called only afterwards.
                                mOnSelectCallBack.onSelect(province, city, county);
                                mOnSelectCallBack.onClickSure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mAddressPicker.dismiss();
                        break;
                }
            }
        };
        cancelTv.setOnClickListener(onClickListener);
        sureTv.setOnClickListener(onClickListener);

        return header;
    }

    /**
     * Configures the picker: weighted columns, a zero divider ratio, spacing multiplier 3,
     * auto-fit text and the theme colour. It is made non-cancelable, so it closes only through the
     * header buttons.
     */
    private AddressPicker getSelectAddressPicker(ArrayList<Province> data) {

        final AddressPicker addressPicker = new AddressPicker(mContext,data);
        addressPicker.setUseWeight(true);
        // 分割线比率
        addressPicker.setDividerRatio(0.0F);
        addressPicker.setCancelable(false);
        // 条目间距倍数
        addressPicker.setLineSpaceMultiplier(3);
        addressPicker.setDividerColor(mThemeColor);
        addressPicker.setTextColor(mThemeColor);
        addressPicker.setTextSizeAutoFit(true);
        addressPicker.setTopLineColor(mThemeColor);
        addressPicker.setHeaderView(getHeaderView());

        return addressPicker;
    }

    /**
     * Parses provinces.json into a Province list. When the text is empty or has no provinces, and
     * also on IOException, it returns the one-entry placeholder from getProvinceEmptyList.
     */
    private ArrayList<Province> loadProvinces(){
        ArrayList<Province> provinceArrayList;
        InputStream inputStream = null;
        try {
            inputStream = mContext.getResources().getAssets().open("provinces.json");
            String json = IOUtil.toString(inputStream);
            // IOUtil.toString reads the whole asset stream into one string before it is parsed.
            if (TextUtils.isEmpty(json)) {
                provinceArrayList = getProvinceEmptyList();
            } else {
                ProvincesVo provincesVo = JSON.parseObject(json,ProvincesVo.class);
                List<ProvincesVo.ProvincesBean> provincesBeanList =
                        provincesVo.getProvinces();
                if (provincesBeanList == null || provincesBeanList.isEmpty()) {
                    provinceArrayList = getProvinceEmptyList();
                } else {
                    provinceArrayList = new ArrayList<>();
                    for (ProvincesVo.ProvincesBean provincesBean : provincesBeanList) {
                        // The numeric value becomes the string area id ("" + value), and
                        // showAddressPicker later compares this id with equals. For example, a
                        // value of 110000 becomes "110000".
                        Province province = new Province("" + provincesBean.getValue(), provincesBean.getText());
                        provinceArrayList.add(province);

                        List<ProvincesVo.ProvincesBean.ChildrenBeanX> cityList
                                = provincesBean.getChildren();
                        // A province without cities still gets one blank city holding one blank
                        // county, so the city and county columns always have an entry.
                        if (cityList == null || cityList.isEmpty()) {
                            List<City> tempCityList = new ArrayList<>(1);
                            City city = new City("", "");
                            List<County> countyList = new ArrayList<>(1);
                            County county = new County("", "");
                            countyList.add(county);
                            city.setCounties(countyList);
                            tempCityList.add(city);
                            province.setCities(tempCityList);
                        } else {

                            List<City> tempCityList = new ArrayList<>();
                            // The list is attached to the province first and filled afterwards;
                            // setCities receives the same list object that the loop adds to.
                            province.setCities(tempCityList);
                            for (ProvincesVo.ProvincesBean.ChildrenBeanX city : cityList) {
                                City tempCity = new City("" + city.getValue(), city.getText());
                                tempCityList.add(tempCity);

                                List<ProvincesVo.ProvincesBean.ChildrenBeanX.ChildrenBean> regionList
                                        = city.getChildren();
                                // A city without regions gets one blank county for the same
                                // reason, so the third column is never empty.
                                if (regionList == null || regionList.isEmpty()) {
                                    List<County> countyList = new ArrayList<>(1);
                                    County county = new County("", "");
                                    countyList.add(county);
                                    tempCity.setCounties(countyList);
                                } else {
                                    List<County> countyList = new ArrayList<>();
                                    tempCity.setCounties(countyList);
                                    for (ProvincesVo.ProvincesBean.ChildrenBeanX.ChildrenBean region : regionList) {
                                        County county = new County("" + region.getValue(), region.getText());
                                        countyList.add(county);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Any read failure falls back to the placeholder tree, so the method still returns a
            // non-empty list.
            e.printStackTrace();
            provinceArrayList = getProvinceEmptyList();
        }
        return provinceArrayList;
    }

    /**
     * Builds one blank province containing one blank city containing one blank county, with every
     * id and name set to "".
     */
    private ArrayList<Province> getProvinceEmptyList() {
        ArrayList<Province> provinceArrayList = new ArrayList<>(1);
        Province province = new Province("", "");
        List<City> cityList = new ArrayList<>(1);
        City city = new City("", "");
        List<County> countyList = new ArrayList<>(1);
        County county = new County("", "");
        countyList.add(county);
        city.setCounties(countyList);
        cityList.add(city);
        province.setCities(cityList);
        provinceArrayList.add(province);
        return provinceArrayList;
    }

    /**
     * Loads the data if it is needed, resolves the starting indices from the callback's current
     * selection, then creates the picker if it doesn't exist yet and shows it.
     */
    public void showAddressPicker(OnSelectCallBack onSelectCallBack) {
        if (mData == null || mData.isEmpty()) {
            mData = loadProvinces();
        }
        // This second check keeps mData non-empty even if loading produced nothing.
        if (mData == null || mData.isEmpty()) {
            mData = getProvinceEmptyList();
        }

        // Each index stays 0 unless a match is found, so an unknown or absent selection opens on
        // the first province, city and county.
        int selectProvinceIndex = 0;
        int selectCityIndex = 0;
        int selectCountyIndex = 0;

        try {
            // The callback is stored before the lookup, so a failure while matching ids still
            // leaves confirm clicks reported to this caller.
            mOnSelectCallBack = onSelectCallBack;
            if (onSelectCallBack != null) {
                Province province = onSelectCallBack.getSelectProvince();
                City city = onSelectCallBack.getSelectCity();
                County county = onSelectCallBack.getSelectCounty();
                String provinceId = null;
                String cityId = null;
                String countyId = null;
                if (province != null) {
                    provinceId = province.getAreaId();
                }
                if (city != null) {
                    cityId = city.getAreaId();
                }
                if (county != null) {
                    countyId = county.getAreaId();
                }
                // Nested search by area id: the province index is set on an id match, then the
                // city index on a match inside that province. The labelled break fires only on a
                // county match. Example: ids found at province 2, city 1 and county 3 give
                // setSelectedIndex(2, 1, 3). If the county id is absent, the result is (2, 1, 0).
                if (provinceId != null) {
                    /**
                     *  选中的省
                     */
                    int size = mData.size();
                    Province tempProvince;
                    provinceLoop:
                    for(int i = 0;i < size;i++) {
                        tempProvince = mData.get(i);
                        if (tempProvince != null) {
                            String tempProvinceId = tempProvince.getAreaId();
                            if (provinceId.equals(tempProvinceId)) {
                                selectProvinceIndex = i;
                                if (cityId != null) {
                                    List<City> tempCityList = tempProvince.getCities();
                                    if (tempCityList != null && !tempCityList.isEmpty()) {
                                        int citySize = tempCityList.size();
                                        City tempCity;
                                        /**
                                         *  选中的城市
                                         */
                                        for (int j = 0; j < citySize; j ++) {
                                            tempCity = tempCityList.get(j);
                                            if (tempCity != null) {
                                                String tempCityId = tempCity.getAreaId();
                                                // Here the list element's id is the receiver of
                                                // equals, unlike the province and county checks. Any
                                                // exception thrown by this search is caught below,
                                                // and the indices found so far are kept.
                                                if (tempCityId.equals(cityId)) {
                                                    selectCityIndex = j;
                                                    if (countyId != null) {
                                                        List<County> tempCountyList = tempCity.getCounties();
                                                        if (tempCountyList != null && !tempCountyList.isEmpty()) {
                                                            int tempCountySize = tempCountyList.size();
                                                            County tempCounty;
                                                            /**
                                                             * 选中的区
                                                             */
                                                            for (int z = 0; z < tempCountySize; z++) {
                                                                tempCounty = tempCountyList.get(z);
                                                                if (tempCounty != null) {
                                                                    String tempCountyId = tempCounty.getAreaId();
                                                                    if (countyId.equals(tempCountyId)) {
                                                                        selectCountyIndex = z;
                                                                        // Leaves all three loops as soon as the full
                                                                        // province, city and county path has been matched.
                                                                        break provinceLoop;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The picker keeps the data it was built with, so later changes to mData don't reach
            // an existing picker.
            if (mAddressPicker == null) {
                mAddressPicker = getSelectAddressPicker(mData);
            }
            // Indices are applied on every show, which moves the reused picker to the caller's
            // current selection.
            mAddressPicker.setSelectedIndex(selectProvinceIndex, selectCityIndex, selectCountyIndex);
            mAddressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-way contract: the getters supply the current selection used to position the wheels,
     * while onSelect and then onClickSure receive the result when confirm is pressed.
     */
    public interface OnSelectCallBack{

        void onSelect(Province province, City city, County county);

        void onClickSure();

        Province getSelectProvince();

        City getSelectCity();

        County getSelectCounty();
    }
}
