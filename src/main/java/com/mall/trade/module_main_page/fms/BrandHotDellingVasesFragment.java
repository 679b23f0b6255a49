/*
 * Shows a brand's images in a vertical list, fetched by brand id and tab key, and opens each
 * image's jump url on tap. updateData is the entry point: it skips a brand already requested,
 * shows the empty view for an empty id, and otherwise calls requestBrandGoods. The request
 * callback sets the empty view and feeds the adapter the images built by getDataList. Item clicks
 * look up the url at the same position in the stored response's data, and analytics hooks forward
 * lifecycle and visibility changes.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.adpater.ImageAdapter;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 品牌馆详情 爆款
 */
public class BrandHotDellingVasesFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Created in onViewCreated and null before that, which the request callback checks before
     * setting data.
     */
    ImageAdapter imageAdapter;
    private String mBrandId;
    private View empty_layout;
    /**
     * @param brand_id 品牌ID
     * @return A new instance of fragment BrandHotDellingVasesFragment.
     */
    public static BrandHotDellingVasesFragment newInstance(String brand_id) {
        BrandHotDellingVasesFragment fragment = new BrandHotDellingVasesFragment();
        Bundle args = new Bundle();
        args.putString("brand_id", brand_id);
        fragment.setArguments(args);
        return fragment;
    }

    public BrandHotDellingVasesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        empty_layout = view.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Starts empty, and rows arrive only through requestBrandGoods.
        imageAdapter = new ImageAdapter(new ArrayList(), R.layout.item_image_layout);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(imageAdapter);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * The response whose data list backs the adapter, so a row's position indexes the same entry's
     * url.
     */
    BrandHotVasesListPo brandListPo;
    /**
     * Needs onViewCreated to have run, since empty_layout is used directly. A repeat of the last
     * requested brand id does nothing, even with a different tab key. An empty id shows the empty
     * view and is not remembered, so a later valid id still loads.
     */
    public void updateData(String brand_id, String mTabKey) {
        if (mBrandId != null && mBrandId.equals(brand_id)) {
            return;
        }
        if (TextUtils.isEmpty(brand_id)) {
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            mBrandId = brand_id;
            requestBrandGoods(brand_id,mTabKey);
        }
    }

    // 根据品牌馆ID请求品牌图片列表
    public void requestBrandGoods(String brand_id, String mTabKey) {
        // Brand id and tab key are sent as query parameters on a GET.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_IMG_PAGE);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("tab_key", mTabKey);
        EPNetUtils.get(params, new OnRequestCallBack<BrandHotVasesListPo>() {
            @Override
            public void onSuccess(String json, BrandHotVasesListPo brandListPo) {
                // Only status code 200 counts as success. Any other code keeps its message for the
                // toast shown in onFinished.
                if (brandListPo.status_code == 200) {
                    isSuccess = true;
                    resultData = brandListPo;
                    if (empty_layout != null) {
                        empty_layout.setVisibility(View.GONE);
                    }

                } else {
                    msg = brandListPo.message;
                }
            }

            @Override
            public void onFinished() {
                // onFinished runs after the outcome is known, so the toast and empty view reflect
                // success or failure, and a missing result leaves the adapter with an empty list.
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                    if (empty_layout != null) {
                        empty_layout.setVisibility(View.VISIBLE);
                    }
                } else if (empty_layout != null) {
                    empty_layout.setVisibility(View.GONE);
                }
                brandListPo = resultData;
                if(imageAdapter != null) {
                    imageAdapter.setNewData(brandListPo != null ? brandListPo.getDataList() : new ArrayList<ImageBean>());
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap is ignored when no response is stored or the position falls outside its data.
        if (brandListPo != null && brandListPo.data != null && position < brandListPo.data.size()) {
            UrlHandler.handleJumpUrl(getContext(), brandListPo.data.get(position).url, "");
        }
    }

    public static class BrandHotVasesListPo extends BaseResult {

        @JSONField(name = "data")
        public List<DataBean> data;

        /**
         * Maps each entry to its image in order. Both branches give the same list, and a null data
         * list gives an empty one.
         */
        public List<ImageBean> getDataList() {
            List<ImageBean> dataList = new ArrayList<>();
            if(data != null) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data.forEach(item -> dataList.add(item.img));
                }else {
                    for (DataBean item: data) {
                        dataList.add(item.img);
                    }
                }
            }
            return dataList;
        }

        public static class DataBean {

            @JSONField(name = "img")
            public ImageBean img;
            @JSONField(name = "url")
            public String url;
        }
    }

    /**
     * Forwards hide and show changes to the analytics helper. onResume and setUserVisibleHint
     * below do the same for their events.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }

}
