/*
 * Shows one brand VIP card for a grade and right type. Once the activity is created, it reads the
 * arguments, asks VipCardModel for the member rights and fills the card views from the first entry
 * of store_brandvip_card. If that list is empty, the card layout is hidden. The loaded card is
 * kept in `data`, which onClick uses to open the brand list dialog, the usage detail screen or the
 * recharge dialog. The fragment registers with the event bus in onActivityCreated and unregisters
 * in onDestroy. Payment events go to SystemUtil.handleRechargePayInfo with requestData as the
 * callback.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_vip_member.dialog.RechargeDialog;
import com.mall.trade.module_vip_member.dialog.VipCardBrandListDialog;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.module_vip_member.resp.MemberRightResp.StoreBrandVipBean;
import com.mall.trade.module_vip_member.ui.UseDetailListActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

public class VipCardDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Both values come from the arguments and are passed unchanged to getMemberRight; they stay
     * null when no arguments were set.
     */
    private String gradeId;
    private String rightType;

    private View vip_card_layout;
    private ImageView card_view;
    private TextView tv_card_name;
    private TextView brand_button;
    private TextView use_detail_button;
    private TextView tv_card_balance;
    private TextView tv_card_no;
    private TextView tv_end_date;
    private View recharge_button;

    private TextView tv_status_end;
    private TextView tv_status_invalid;

    /**
     * Holds the first card of the last successful response; it is null until then, and onClick
     * checks for that.
     */
    private StoreBrandVipBean data;

    /**
     * The keys "grade_id" and "right_type" must match the ones read in handleBundleData.
     */
    public static VipCardDetailFragment newInstance(String gradeId, String rightType) {
        VipCardDetailFragment fragment = new VipCardDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("right_type", rightType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip_recharge, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vip_card_layout = view.findViewById(R.id.vip_card_layout);
        card_view = view.findViewById(R.id.card_view);
        tv_card_name = view.findViewById(R.id.tv_card_name);
        brand_button = view.findViewById(R.id.brand_button);
        use_detail_button = view.findViewById(R.id.use_detail_button);
        tv_card_balance = view.findViewById(R.id.tv_card_balance);
        tv_card_no = view.findViewById(R.id.tv_card_no);
        tv_end_date = view.findViewById(R.id.tv_end_date);
        recharge_button = view.findViewById(R.id.recharge_button);

        tv_status_end = view.findViewById(R.id.tv_status_end);
        tv_status_invalid = view.findViewById(R.id.tv_status_invalid);

        // The listeners are attached through fresh lookups of the same ids already stored in the
        // fields above.
        view.findViewById(R.id.brand_button).setOnClickListener(this);
        view.findViewById(R.id.use_detail_button).setOnClickListener(this);
        view.findViewById(R.id.recharge_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister call in onDestroy, so payment events can arrive from here
        // until the fragment is destroyed.
        EventbusUtil.register(this);

        // Must run before requestData, otherwise the request would be sent with null gradeId and
        // rightType.
        handleBundleData();
        requestData();
    }

    private void handleBundleData(){
        Bundle bundle = getArguments();
        if(bundle == null){
            return;
        }

        gradeId = bundle.getString("grade_id");
        rightType = bundle.getString("right_type");
    }

    private void requestData(){
        // The loading view is dismissed in onFinished, which is the only place that hides it.
        showLoadingView();
        new VipCardModel().getMemberRight(gradeId, rightType, new OnRequestCallBack<MemberRightResp>() {
            @Override
            public void onSuccess(String method, MemberRightResp data) {
                // A response marked as failed shows the server message. onError and onCancelled do
                // nothing beyond the dismissal in onFinished.
                if(data.isSuccess()){
                    initData(data.data.store_brandvip_card);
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

    private void initData(List<StoreBrandVipBean> list){
        // A null or empty list hides the whole card area, and `data` keeps its previous value.
        if(list == null || list.size() <= 0){
            vip_card_layout.setVisibility(View.GONE);
            return;
        }

        // Only the first card is shown; for example, a list of three cards displays index 0 and
        // ignores the rest.
        data = list.get(0);
        tv_card_balance.setText(data.balance);
        // The card id is prefixed, so id "123" shows as "NO：123".
        tv_card_no.setText("NO：" + data.id);
        tv_end_date.setText("截至" + data.cooperation_end_date);

        // INVISIBLE rather than GONE keeps the button's space in the layout when recharge is not
        // allowed.
        recharge_button.setVisibility(data.can_recharge ? View.VISIBLE : View.INVISIBLE);
        // A null or empty name falls back to a fixed default card name.
        tv_card_name.setText(TextUtils.isEmpty(data.name) ? "F牌会员卡" : data.name);

        // 显示对应的会员卡状态
        if(data.status == 3){
            /**
             * 失效
             */
            handleInvalidState();

            // Status 3 uses the greyed-out look and shows status_desc in the invalid label.
            // Tapping that label shows the card's remark as an error toast and reports the tap to
            // the analytics helper.
            tv_status_invalid.setVisibility(View.VISIBLE);
            tv_status_invalid.setText(data.status_desc);
            tv_status_invalid.setOnClickListener(view -> {
                ToastUtils.showToastShortError(data.remark);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }else if(data.status == 2){
            /**
             * 到期
             */
            handleInvalidState();

            // Status 2 also uses the greyed-out look but shows status_desc in the end label, with
            // no tap action. Any other status leaves both labels and the normal card look as they
            // are.
            tv_status_end.setVisibility(View.VISIBLE);
            tv_status_end.setText(data.status_desc);
        }
    }

    /**
     * Shared by statuses 2 and 3: it sets the unavailable card background and a dark text colour
     * on the brand and usage-detail buttons.
     */
    private void handleInvalidState(){
        card_view.setImageResource(R.mipmap.ic_vip_card_unavailable_bg);
        brand_button.setTextColor(Color.parseColor("#33302B"));
        use_detail_button.setTextColor(Color.parseColor("#33302B"));
    }

    @Override
    public void onClick(View v) {
        // Before a card has loaded, clicks are only reported to the analytics helper and open
        // nothing.
        if(data == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()){
            case R.id.brand_button:
                // 查看适用品牌
                VipCardBrandListDialog.newInstance(data.id).show(getChildFragmentManager(), "vip_card_brand_dialog");
                break;
            case R.id.use_detail_button:
                // 查看使用明细
                UseDetailListActivity.launch(getActivity(), data.id);
                break;
            case R.id.recharge_button:
                // 充值
                RechargeDialog.newInstance(data.brandvip_card_id, data.id, RechargeDialog.RECHARGE_ONLY).show(getChildFragmentManager(), "recharge_dialog");
                break;
        }

        // Each click that gets past the null check is reported here, whichever button it was.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {
        if(data == null){
            return;
        }

        if(data.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)){
            // requestData is passed as the callback, so whether the card reloads after a payment
            // is decided inside handleRechargePayInfo.
            SystemUtil.handleRechargePayInfo(data.getParameter(), this::requestData);
        }
    }
}
