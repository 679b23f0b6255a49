/*
 * Lists the directional discounts of a member right. It reads a VipDiscountVo from the arguments,
 * falling back to an empty one, and requests member rights with its gradeId and rightType. It then
 * inflates one brand row per DirectionalDiscountBean into content_layout. `param` is shared with
 * onClick, which opens the goods list filtered by brand or the member introduction screen for
 * renewal.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.module_vip_member.resp.MemberRightResp.DirectionalDiscountBean;
import com.mall.trade.module_vip_member.ui.VipMemberIntroduceActivity;
import com.mall.trade.module_vip_member.vo.VipDiscountVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

public class VipDiscountFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout content_layout;
    /**
     * Starts as an empty instance, so param is never null even when no arguments are set.
     */
    private VipDiscountVo param = new VipDiscountVo();

    public static VipDiscountFragment newInstance(VipDiscountVo param) {
        VipDiscountFragment fragment = new VipDiscountFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable under "data", the key that handleBundleData reads.
        bundle.putSerializable("data", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip_discount, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        content_layout = view.findViewById(R.id.content_layout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are read before the request, which uses param.gradeId and param.rightType.
        handleBundleData();
        requestData();
    }

    private void handleBundleData(){
        Bundle bundle = getArguments();
        if(bundle == null){
            return;
        }

        param = (VipDiscountVo) bundle.getSerializable("data");
        // A missing "data" entry yields null, which is replaced by an empty instance.
        if(param == null){
            param = new VipDiscountVo();
        }
    }

    private void requestData(){
        // The loading view is dismissed in onFinished.
        showLoadingView();
        new VipCardModel().getMemberRight(param.gradeId, param.rightType, new OnRequestCallBack<MemberRightResp>() {
            @Override
            public void onSuccess(String method, MemberRightResp data) {
                if(data.isSuccess()){
                    // Only the directional_discount part of the response is used here.
                    initData(data.data.directional_discount);
                }else{
                    ToastUtils.showToastShortError(data.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    private void initData(List<DirectionalDiscountBean> list){
        // The response is asynchronous, so the fragment may no longer be attached when it arrives;
        // a null context stops the inflation.
        if(list == null || getContext() == null){
            return;
        }

        // Rows are appended after any children content_layout already has.
        for(int i = 0; i < list.size(); i++){
            DirectionalDiscountBean data = list.get(i);

            // Inflated without a parent, so the row has no layout params until addView gives it
            // default ones.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_vip_brand_layout, null);

            ImageView sdv_brand = view.findViewById(R.id.sdv_brand);
            TextView tv_brand_name = view.findViewById(R.id.tv_brand_name);
            TextView tv_brand_desc = view.findViewById(R.id.tv_brand_desc);
            // A null logo is passed as an empty string.
            ImageViewKt.loadImage(sdv_brand,  data.brand_logo == null ? "" : data.brand_logo);
            tv_brand_name.setText(data.brand_name);
            tv_brand_desc.setText(data.msg);

            // The row must be added before getLayoutParams, because addView is what assigns the
            // LinearLayout params cast below.
            content_layout.addView(view);
            view.setPadding(DensityUtil.dipToPx(getContext(), 18), 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Each row gets a 10dp top margin, and the padding above indents it by 18dp.
            params.topMargin = DensityUtil.dipToPx(content_layout.getContext(), 10);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.good_button:
                // The goods list receives a JSON string with the brand name as its title, the
                // brand id, and a fixed source label.
                JSONObject js = new JSONObject();
                js.put("searchTitleName", param.brandName);
                js.put("brand_id", param.brandId);
                js.put("fromSource", "搜索");
                Intent intent = new Intent(getContext(), NewGoodListActivity.class);
                intent.putExtra("paramStr", js.toString());
                startActivity(intent);
                break;
            case R.id.xuqi_button:
                // 续期会员卡
                VipMemberIntroduceActivity.launch(getActivity(),param.brandId, param.vipCardId);
                break;
        }

        // Each click is reported to the analytics helper, whichever id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
