/*
 * Shows a brand's recommendation images as a vertical list and opens each image's jump url when it
 * is tapped. updateData is the entry point: it skips a brand id already requested, shows the empty
 * view for an empty id, and otherwise calls requestBrandGoods. That method's callback stores the
 * response in brandListPo and feeds its images to the adapter. brandListPo is the state shared
 * with onItemClick, which maps a tapped position back to the url of the same entry. Lifecycle and
 * visibility changes are reported to the Sensors Data analytics helper.
 */
package com.mall.trade.module_main_page.fms;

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

public class BrandCustomerRecommendFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Created in onViewCreated, so it stays null until the view exists; the request callback
     * checks for that.
     */
    ImageAdapter imageAdapter;

    /**
     * Last brand id handed to a request. It is set before the response arrives, so a repeat call
     * with the same id returns early whether or not that request succeeded.
     */
    String mBrandId;

    /**
     * Likewise null until onViewCreated runs.
     */
    private View empty_layout;

    public static BrandCustomerRecommendFragment newInstance(String mBrandId){

        BrandCustomerRecommendFragment fragment = new BrandCustomerRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("brand_id",mBrandId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        empty_layout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

        // The list starts empty; rows arrive only through requestBrandGoods.
        imageAdapter = new ImageAdapter(new ArrayList<>(),R.layout.item_image_layout);

        imageAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(imageAdapter);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public static class BrandListPo extends BaseResult {


        @JSONField(name = "data")
        public List<DataBean> data;

        public static class DataBean{

            @JSONField(name = "img")
            public ImageBean img;

            @JSONField(name = "url")
            public String url;
        }

        /**
         * Adds one image per entry, null images included, so image index i always belongs to
         * data.get(i) and the url lookup in onItemClick stays aligned. With no data the result is
         * an empty list.
         */
        public List<ImageBean> getDataList(){

            List<ImageBean> imageBeans = new ArrayList<>();
            if(data != null){
                data.forEach(dataBean -> imageBeans.add(dataBean.img));
            }
            return imageBeans;
        }
    }


    BrandListPo brandListPo;

    public void updateData(String mBrandId,String sortType){

        // Only the brand id is compared, so calling again with the same id but a different
        // sortType sends no request.
        if(this.mBrandId != null && this.mBrandId.equals(mBrandId)){
            return;
        }

        // An empty id leaves mBrandId unchanged and sends nothing.
        if(TextUtils.isEmpty(mBrandId)){
            empty_layout.setVisibility(View.VISIBLE);
        }else {
            this.mBrandId = mBrandId;
            requestBrandGoods(mBrandId,sortType);
        }
    }

    public void requestBrandGoods(String mBrandId,String sortType){

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_IMG_PAGE);

        params.addQueryStringParameter("brand_id",mBrandId);

        params.addQueryStringParameter("tab_key",sortType);

        EPNetUtils.get(params, new OnRequestCallBack<BrandListPo>() {

            @Override
            public void onSuccess(String tag, BrandListPo result) {

                // A response counts as success only with status_code 200; otherwise its message is
                // kept for the toast in onFinished.
                if (result.status_code == 200){

                    isSuccess = true;
                    resultData = result;
                    if(empty_layout != null){
                        empty_layout.setVisibility(View.GONE);
                    }
                }else {
                    msg = result.message;
                }
            }


            @Override
            public void onFinished() {
                // Runs after every outcome. On failure the kept message is toasted and the empty
                // view is shown. Then brandListPo and the adapter are both set from resultData, so
                // onItemClick resolves taps against the list on screen.
                if(!isSuccess){
                    ToastUtils.showToastShort(msg);
                    if(empty_layout != null){
                        empty_layout.setVisibility(View.VISIBLE);
                    }
                }
                brandListPo = resultData;
                if(imageAdapter != null){
                    // a failed request leaves no result, so show an empty list
                    imageAdapter.setNewData(brandListPo != null ? brandListPo.getDataList() : new ArrayList<>());
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if(brandListPo != null && brandListPo.data != null){

            int size = brandListPo.data.size();

            // Positions past the end of data are ignored; for example, size 3 with position 3 does
            // nothing.
            if(position < size){

                String jump_data = brandListPo.data.get(position).url;

                UrlHandler.handleJumpUrl(getContext(),jump_data,"");
            }
        }
    }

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
