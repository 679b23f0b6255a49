/*
 * Shows one brand authorisation application, fetched by the record id in the "id" extra. onCreate
 * hides the content, shows loading and asks the presenter; applyInfoResult is the view callback
 * that ends loading and, when data came back, fills the fields and reveals the content. checkState
 * decides the extras: 2 shows the certificate button and, with an express number, the shipping
 * line and copy button; 3 shows the review opinion and, when brandIsAuth is 1, a reapply button.
 */
package com.mall.trade.module_brand_authorize.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mall.trade.databinding.ActivityApplyAuthDetailsBinding;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.dialog.ShowAuthImgDialog;
import com.mall.trade.module_brand_authorize.po.ApplyInfo;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.module_brand_authorize.presenter.ApplyInfoPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.MaterialShareHelper;
import com.mall.trade.util.ToastUtils;

/**
 * 申请详情: one brand authorisation application by its record id, with its review state (1 under
 * review, 2 passed: the certificate and its posting, 3 refused: the opinion and, while the brand
 * authorises, applying again).
 */
public class ApplyAuthDetailsActivity extends MvpBaseActivity<ApplyAuthContract.ApplyInfoView, ApplyAuthContract.IApplyInfoPresenter>
        implements ApplyAuthContract.ApplyInfoView {
    private ActivityApplyAuthDetailsBinding binding;
    private ShowAuthImgDialog showAuthImgDialog;

    /**
     * The activity is preferred; the fragment is used only when activity is null and it has a
     * context, and with neither nothing starts.
     */
    public static void skip(Activity activity, Fragment fragment, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        if (activity != null) {
            intent.setClass(activity, ApplyAuthDetailsActivity.class);
            activity.startActivity(intent);
        } else if (fragment != null && fragment.getContext() != null) {
            intent.setClass(fragment.getContext(), ApplyAuthDetailsActivity.class);
            fragment.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        binding = ActivityApplyAuthDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finish());
        // Hidden until data arrives, so a failed request never shows a page of blank fields.
        binding.contentLayout.setVisibility(View.GONE);
        showLoadingView();
        mPresenter.getApplyInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void applyInfoResult(boolean success, ApplyInfo info) {
        dismissLoadingView();
        // On failure or missing data the loading view is already gone, and the content stays
        // hidden with no message.
        if (!success || info == null || info.data == null) {
            return;
        }
        HomeAuthInfoItem item = info.data;
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.tvApplyNumber.setText(item.id);
        binding.tvStatus.setText(item.checkStateCn);
        binding.tvBrand.setText("品牌:" + item.brandName);
        binding.tvAuthType.setText("授权书类型:" + item.authBookTypeCn);
        // Null fields print as empty strings, so the label shows "渠道:" rather than "渠道:null".
        binding.tvChannel.setText("渠道:" + (item.channelStateCn == null ? "" : item.channelStateCn));
        binding.tvPlatform.setText("平台:" + (item.channelName == null ? "" : item.channelName));
        binding.tvStoreName.setText("店铺名称:" + (item.authShopName == null ? "" : item.authShopName));
        binding.tvStoreLine.setText("店铺链接:" + (item.authShopUrl == null ? "" : item.authShopUrl));
        // With both dates null the line reads "有效期: - ".
        binding.tvTerm.setText("有效期:" + (item.authDateStart == null ? "" : item.authDateStart)
                + " - " + (item.authDateEnd == null ? "" : item.authDateEnd));
        binding.tvNeedNum.setText("纸质授权书数量:" + (item.need_num == null ? "" : item.need_num));
        binding.tvNeedRahmen.setText("是否需要木框:" + (item.is_need_rahmen_cn == null ? "" : item.is_need_rahmen_cn));
        binding.tvSubmitData.setText("提交时间:" + (item.createdAt == null ? "" : item.createdAt));
        binding.tvExamineData.setText("审核时间:" + (item.checkAt == null ? "" : item.checkAt));

        boolean passed = item.checkState == 2;
        boolean refused = item.checkState == 3;
        binding.tvExamineOpinion.setVisibility(refused ? View.VISIBLE : View.GONE);
        binding.tvExamineOpinion.setText("审核意见:" + (item.checkDesc == null ? "" : item.checkDesc));
        // Shown only for a refused application whose brand still has brandIsAuth 1.
        binding.tvAgainApply.setVisibility(refused && item.brandIsAuth == 1 ? View.VISIBLE : View.GONE);
        // The listener is set in every state but matters only while the button shows; an applyType
        // other than 1 or 2 makes the tap do nothing.
        binding.tvAgainApply.setOnClickListener(v -> {
            // applyType 1 reopens the standard application and 2 the special one.
            if (item.applyType == 1) {
                ApplyAuthActivity.skip(this, null, item.id, "");
            } else if (item.applyType == 2) {
                ApplySpecialAuthActivity.skip(this, null, item.id, "", 2);
            }
        });
        binding.tvCheckDateils.setVisibility(passed ? View.VISIBLE : View.GONE);
        binding.tvCheckDateils.setOnClickListener(v -> {
            // A missing URL object or empty fullUrl gives an error toast and no dialog.
            if (item.authBookUrl == null || TextUtils.isEmpty(item.authBookUrl.fullUrl)) {
                ToastUtils.showToastShortError("缺少授权书地址");
                return;
            }
            // Created on first use and reused for later taps.
            if (showAuthImgDialog == null) {
                showAuthImgDialog = new ShowAuthImgDialog(this);
            }
            showAuthImgDialog.show();
            showAuthImgDialog.showImg(item.authBookUrl.fullUrl);
        });

        String expressNo = item.express == null ? null : item.express.expressNo;
        // For example, a passed application without an express number hides the number, the copy
        // button and the divider together.
        boolean sent = passed && !TextUtils.isEmpty(expressNo);
        binding.tvLogisticsNumber.setVisibility(sent ? View.VISIBLE : View.GONE);
        binding.tvCopy.setVisibility(sent ? View.VISIBLE : View.GONE);
        binding.lineView.setVisibility(sent ? View.VISIBLE : View.GONE);
        if (sent) {
            // expressNo is non-empty here only if item.express was non-null, so reading
            // expressName cannot hit a null express.
            binding.tvLogisticsNumber.setText(item.express.expressName + " " + expressNo);
            binding.tvCopy.setOnClickListener(v -> {
                // Copies only the number, not the courier name shown before it.
                MaterialShareHelper.copyText(this, expressNo);
                ToastUtils.showToast("已复制");
            });
        }
    }

    @Override
    protected ApplyAuthContract.IApplyInfoPresenter create_mvp_presenter() {
        return new ApplyInfoPresenter();
    }

    @Override
    protected ApplyAuthContract.ApplyInfoView get_mvp_view() {
        return this;
    }
}
