/*
 * Locates the device with the AMap client, strips the province and city suffixes from the names it
 * reports, and looks up their ids in a bundled province JSON asset. startLocation either replays a
 * result cached in a static field, shared by all instances, or starts a background thread that
 * creates the client. The location callback runs the lookup, stops the client and reports to the
 * listener. Only a lookup that finds both a province id and a city id is cached; every other
 * outcome reports null, so later calls try again.
 */
package com.mall.trade.module_main_page.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.mall.trade.entity.MyAddrJsonBean;
import com.mall.trade.util.GetJsonDataUtil;
import com.mall.trade.util.Logger;

import java.util.ArrayList;

/**
 * 定位信息服务类，定位当前地址信息，获取省市ID
 */
public class PositionService {
    /**
     * Static, so one successful lookup serves every PositionService instance for the life of the
     * process.
     */
    private static LocationInfo locationInfo;
    private Context mContext;//上下文
    private ILocationResult mListener;
    public PositionService(Context context) {
        mContext = context;
    }

    public void setLocationResultListener(ILocationResult listener) {
        mListener = listener;
    }

    /**
     * This returns at once if a result is already cached, and the listener, if set, is called
     * with the cached result in that case.
     */
    public void startLocation() {
        Logger.e("startLocation", locationInfo == null ? "location null" : "location not null");
        if (locationInfo != null) {
            if (mListener != null) {
                mListener.onLocationResult(locationInfo);
            }
            return;
        }
        // The client is created off the calling thread, so the result arrives later through the
        // location callback, never as a return value.
        Thread thread = new Thread(this::start);
        thread.start();
    }

    /**
     * 开始定位
     */
    private void start() {
        AMapLocationClient locationClient = new AMapLocationClient(mContext);

        // A null location skips the lookup, so the listener is not called on that path.
        // stopLocation runs either way, which ends tracking after the first callback.
        AMapLocationListener locationListener = aMapLocation -> {
            if (aMapLocation != null) {
                obtainAddressInfo(aMapLocation.getProvince(), aMapLocation.getCity());
            }
            locationClient.stopLocation();
        };

        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    private void obtainAddressInfo(String proName, String cityName) {
        // A missing province or city name reports null, and nothing is cached.
        if (TextUtils.isEmpty(proName) || TextUtils.isEmpty(cityName)) {
            mListener.onLocationResult(null);
            return;
        }
        // The suffixes are stripped before matching; for example, 广东省 becomes 广东 and 深圳市 becomes
        // 深圳, and the asset entry text only has to contain the bare name.
        if (proName.contains("省")) {
            proName = proName.replace("省", "");
        }
        if (cityName.contains("市")) {
            cityName = cityName.replace("市", "");
        }

        //通过省市名获取对应ID
        String jsonDataString = new GetJsonDataUtil().getJson(mContext, "my_province.json");
        // The asset is read and parsed again on each lookup into a list of provinces, each with
        // city children.
        ArrayList<MyAddrJsonBean> data = (ArrayList<MyAddrJsonBean>)JSON.parseArray(jsonDataString, MyAddrJsonBean.class);

        String proId = null;
        String cityId = null;
        // The first province whose text contains the name wins and its id is kept even if no city
        // matches. The outer loop breaks after that province in every case, so later provinces are
        // never tried.
        for (MyAddrJsonBean myAddrJsonBean : data) {
            if (myAddrJsonBean.getText() == null || !myAddrJsonBean.getText().contains(proName)) {
                continue;
            }

            proId = myAddrJsonBean.getValue();

            // A province with no cities ends the search with cityId still null, which leads to a
            // null report below.
            if (myAddrJsonBean.getChildren() == null || myAddrJsonBean.getChildren().size() <= 0) {
                break;
            }

            for (MyAddrJsonBean.CityBean cityBean : myAddrJsonBean.getChildren()) {
                if (cityBean.getText() == null || !cityBean.getText().contains(cityName)) {
                    continue;
                }

                cityId = cityBean.getValue();
                break;
            }

            break;
        }

        // Both ids are required. The stripped names are cached with them, so proviceName holds 广东,
        // not 广东省.
        if (!TextUtils.isEmpty(proId) && !TextUtils.isEmpty(cityId)) {
            locationInfo = new LocationInfo();
            locationInfo.proviceName = proName;
            locationInfo.provinceId = proId;
            locationInfo.cityName = cityName;
            locationInfo.cityId = cityId;
            mListener.onLocationResult(locationInfo);
        } else {
            mListener.onLocationResult(null);
        }
    }

    public interface ILocationResult {
        void onLocationResult(LocationInfo info);
    }

    public static class LocationInfo {
        public String proviceName;
        public String provinceId;
        public String cityName;
        public String cityId;
    }
}
