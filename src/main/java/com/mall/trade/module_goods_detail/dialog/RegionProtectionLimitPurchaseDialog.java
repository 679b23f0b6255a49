/*
 * Fetches the purchase-limit details for one brand into a bottom sheet, listing similar brands and
 * offering a subscription to a notice about that brand. showDialog is the entry point: it stores
 * the brand id, wires the brand click listener, starts the GET for the brand's data and shows the
 * sheet at once, so the content fills in when the response arrives. handleData sets the message,
 * hides the similar-brand section when the list is empty, and picks between the subscribe and
 * subscribed buttons from notice_status. Tapping subscribe posts the stored brand id and, on
 * success, swaps the subscribe button for the subscribed one.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drew.netlib.NetConfigDefine;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.RegionProtectionLimitPurchaseAdapter;
import com.mall.trade.module_goods_detail.po.RegionProtectionLimitBuySubscribelBean;
import com.mall.trade.module_goods_detail.po.RegionProtectionLimitedBean;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class RegionProtectionLimitPurchaseDialog extends BottomSheetDialog {

    private RegionProtectionLimitPurchaseAdapter mBrandAdapter;

    private TextView mSubscribeBtn;
    private TextView mSubscribedBtn;
    private TextView mJoinBtn;
    private View mBrandLayout;
    private TextView mPurchaseDes;
    private View     mLine;
    private View     mBeSimilarBrandLabel;

    /** 当前选择的品牌id */
    private String mBrandId;

    public RegionProtectionLimitPurchaseDialog(@NonNull Context context) {
        // The views and adapter are built in the constructor, so setBrandItemClickListener and
        // showDialog can be called any time after construction.
        super(context, R.style.BottomSheetDialog);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_region_protection_limit_purchase_layout);
        mPurchaseDes       = findViewById(R.id.region_protection_limit_purchase_des);
        mLine              = findViewById(R.id.line);
        mBeSimilarBrandLabel = findViewById(R.id.be_similar_brand_label);
        mBrandLayout       = findViewById(R.id.region_protection_limit_purchase_brand_list_layout);
        RecyclerView       brandList = findViewById(R.id.region_protection_limit_purchase_brand_list);
        mJoinBtn           = findViewById(R.id.region_protection_limit_purchase_join_btn);
        mSubscribeBtn      = findViewById(R.id.region_protection_limit_purchase_subscribe_btn);
        mSubscribedBtn     = findViewById(R.id.region_protection_limit_purchase_subscribed_btn);

        // Both buttons get rounded backgrounds with a 30dp corner radius and a fixed colour each.
        int mBackDrawRadius = DensityUtil.dipToPx(context, 30);
        mJoinBtn.setBackground(DrawableUtils.createDrawable("#0F0F0F", mBackDrawRadius));
        mSubscribeBtn.setBackground(DrawableUtils.createDrawable("#EFCA72", mBackDrawRadius));

        // The adapter is created even when the list view is missing, so setBrandItemClickListener
        // and handleData always have one to use.
        mBrandAdapter = new RegionProtectionLimitPurchaseAdapter();
        if (brandList != null) {
            brandList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            brandList.setAdapter(mBrandAdapter);
        }
        // mBrandId is read at click time, so the subscription is for the brand passed to the
        // latest showDialog.
        mSubscribeBtn.setOnClickListener(v -> {
            subscribeLimitBuyMessage(mBrandId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void showDialog(String brandId, BrandItemClickListener listener) {
        // A null or empty brand id shows nothing and makes no request.
        if (TextUtils.isEmpty(brandId)) {
            return;
        }
        mBrandId = brandId;
        setBrandItemClickListener(listener);
        initData(brandId);
        show();
    }

    private void initData(String brandId) {
        NetParams netParams = new NetParams(NetConfigDefine.CHECK_STORE_LIMITED_BRAND);
        netParams.addParameter("brand_id", brandId);
        // Only responses whose bean reports success reach handleData; errors and cancellations are
        // ignored, which leaves the layout's default text and button states.
        EPNetUtils.get(netParams, new OnRequestCallBack<RegionProtectionLimitedBean>() {

            @Override
            public void onSuccess(String result, RegionProtectionLimitedBean bean) {
                if (!bean.isSuccess()) {
                    return;
                }
                handleData(bean);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    private void subscribeLimitBuyMessage(String brand_id) {
        // The address is built from NETADDRESS plus ADD_OR_DEL_NOTICE, and brand_id goes in the
        // POST body; a failed result toasts the server's message and leaves the buttons unchanged.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADD_OR_DEL_NOTICE);
        requestParams.addBodyParameter("brand_id", brand_id);
        EPNetUtils.post(requestParams, new OnRequestCallBack<RegionProtectionLimitBuySubscribelBean>() {

            @Override
            public void onSuccess(String result, RegionProtectionLimitBuySubscribelBean bean) {
                if (!bean.isSuccess()) {
                    ToastUtils.showToast(bean.message);
                    return;
                }
                ToastUtils.showToast("订阅成功，当该品牌解除限购时，我们会发送短信和app通知，请留意");
                mSubscribeBtn.setVisibility(View.GONE);
                mSubscribedBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void handleData(RegionProtectionLimitedBean bean) {
        RegionProtectionLimitedBean.DataBean dataBean = bean.data;
        // An empty or null similar-brand list hides its container, its label and the divider;
        // otherwise the brands are handed to the adapter.
        mPurchaseDes.setText(dataBean.limited_msg);
        List<RegionProtectionLimitedBean.BrandBean> brandBeans = dataBean.similar_brand_list;
        if (brandBeans == null || brandBeans.isEmpty()) {
            mBrandLayout.setVisibility(View.GONE);
            mBeSimilarBrandLabel.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mBrandAdapter.addData(brandBeans);
        }
        handlerSubscribeBtnState(dataBean);
    }

    private void handlerSubscribeBtnState(RegionProtectionLimitedBean.DataBean dataBean) {
        // notice_status 0 shows the subscribe button, while 1 or 2 shows the subscribed one; any
        // other value leaves both as they were.
        if (dataBean.notice_status == 0) {
            mSubscribeBtn.setVisibility(View.VISIBLE);
            mSubscribedBtn.setVisibility(View.GONE);
        } else if (dataBean.notice_status == 1 || dataBean.notice_status == 2){
            mSubscribeBtn.setVisibility(View.GONE);
            mSubscribedBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setBrandItemClickListener(BrandItemClickListener listener) {
        if (mBrandAdapter == null) {
            return;
        }
        // Each brand tap closes the sheet and then forwards the adapter's two values; the listener
        // is called without a null check, so it must be set before any item is tapped.
        mBrandAdapter.setBrandItemClickListener((brandId, id) -> {
            dismiss();
            listener.brandClickEvent(brandId, id);
        });
    }

    public interface BrandItemClickListener {
        void brandClickEvent(String url, String id);
    }

}
