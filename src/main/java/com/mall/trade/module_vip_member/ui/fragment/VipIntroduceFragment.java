/*
 * Shows a brand VIP membership introduction: a horizontal strip of grade tabs, the benefit cards
 * of the selected grade below it, and a button that starts joining that grade. The host pushes
 * data in through updateData, which rebuilds the tabs and calls switchTab(0). switchTab restyles
 * the tabs and rebuilds content_layout by sending each benefit, according to its right_type, to a
 * card builder; the rebate builders add their rows through addBackCoin. data, selectedTabPos and
 * the two ids are shared state that the button reads later: submitMember opens a recharge dialog
 * or requests contract-signing info, depending on the selected grade's sign_form. Lifecycle and
 * click events are also forwarded to the Sensors analytics helper.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.dialog.ContractSignDialog;
import com.mall.trade.module_vip_member.dialog.RechargeDialog;
import com.mall.trade.module_vip_member.model.BrandCoinModel;
import com.mall.trade.module_vip_member.resp.BrandMemberIntroResp;
import com.mall.trade.module_vip_member.resp.SignContractInfoResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 品牌vip会员 介绍
 */
public class VipIntroduceFragment extends Fragment implements View.OnClickListener {

    /**
     * Container that switchTab clears and refills with one card per benefit. Several builders
     * declare a local inner layout with the same name, so they reach this one as
     * this.content_layout.
     */
    private LinearLayout content_layout;
    private LinearLayout tab_layout;
    /**
     * Grades from the last non-empty updateData call; tab i in tab_layout stands for data.get(i),
     * because updateData builds exactly one tab per item.
     */
    private List<BrandMemberIntroResp.GradeBean> data;
    /**
     * Index into data of the grade on screen; the recharge and contract flows read it after the
     * button is tapped.
     */
    private int selectedTabPos = 0;
    private HorizontalScrollView scroll_view;
    /**
     * Set only by updateData; the card id goes to RechargeDialog and brandMemberId goes to
     * ContractSignDialog.
     */
    private String brandVipCardId;
    private String brandMemberId;

    public VipIntroduceFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; all content arrives later through updateData.
     */
    public static VipIntroduceFragment newInstance() {
        VipIntroduceFragment fragment = new VipIntroduceFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip_member_introduce, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateData and switchTab use these cached views, so updateData must be called after
        // onViewCreated.
        content_layout = view.findViewById(R.id.content_layout);
        tab_layout = view.findViewById(R.id.tab_layout);
        scroll_view = view.findViewById(R.id.scroll_view);

        view.findViewById(R.id.vip_button).setOnClickListener(this);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void updateData(String vipCardId, String brandMemberId, List<BrandMemberIntroResp.GradeBean> data) {
        // A null or empty list leaves the previous tabs, content and stored ids untouched. Because
        // of this, data stays null until the first non-empty call, and until then the vip_button
        // tap is ignored.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Old tabs are removed and the strip is scrolled back to its start, so a new data set
        // opens on its first tab, matching the switchTab(0) call below.
        tab_layout.removeAllViews();
        scroll_view.scrollTo(0, 0);

        this.brandVipCardId = vipCardId;
        this.brandMemberId = brandMemberId;
        this.data = data;

        for (int i = 0; i < data.size(); i++) {
            BrandMemberIntroResp.GradeBean item = data.get(i);
            View view = LayoutInflater.from(tab_layout.getContext()).inflate(R.layout.item_brand_introduce_tab, tab_layout, false);
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.grade_name);
            // Centres the tapped tab in the strip. Example: tab at x=300, tab width 100, strip
            // width 400 gives scrollTo(300 - 150 = 150), so the tab spans 300..400 inside the
            // visible 150..550. HorizontalScrollView clamps the value, so a negative result for
            // early tabs just scrolls to 0.
            view.setOnClickListener(v -> {
                scroll_view.scrollTo((int) v.getX() - (scroll_view.getWidth() - v.getWidth()) / 2, 0);
                // The index is read from the tab's current position in the strip at tap time
                // instead of being captured from the loop variable.
                int tabPos = tab_layout.indexOfChild(view);
                switchTab(tabPos);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tab_layout.addView(view);
        }
        // Every rebuild selects the first grade, which also resets selectedTabPos to 0.
        switchTab(0);
    }

    /**
     * Sets a left or right margin in dp, converted to px, not padding. The cast requires the view
     * to be laid out inside a ConstraintLayout in the tab item layout.
     */
    private void setPadding(int pad, View view, boolean left) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (left) {
            params.leftMargin = DensityUtil.dipToPx(view.getContext(), pad);
        } else {
            params.rightMargin = DensityUtil.dipToPx(view.getContext(), pad);
        }
        view.setLayoutParams(params);
    }

    /**
     * 切换等级
     */
    private void switchTab(int tabPos) {
        // A missing data list or an index past the end does nothing and leaves the current content
        // in place.
        if (data == null || tabPos >= data.size()) {
            return;
        }
        this.selectedTabPos = tabPos;
        content_layout.removeAllViews();

        //tab切换
        for (int i = 0; i < tab_layout.getChildCount(); i++) {
            View view = tab_layout.getChildAt(i);
            ImageView bg_view = view.findViewById(R.id.bg_view);
            TextView tv_title = view.findViewById(R.id.tv_title);
            View view_1 = view.findViewById(R.id.view_1);
            if (i == tabPos) {
                if (i == 0) {
                    bg_view.setImageResource(R.drawable.ic_brand_coin_tab_left);
                    setPadding(15, view_1, true);
                    setPadding(36, tv_title, false);
                } else if (i == data.size() - 1) {
                    bg_view.setImageResource(R.drawable.ic_brand_coin_tab_right);
                    setPadding(36, view_1, true);
                    setPadding(15, tv_title, false);
                } else {
                    bg_view.setImageResource(R.drawable.ic_brand_coin_tab_middle);
                    setPadding(36, view_1, true);
                    setPadding(36, tv_title, false);
                }
            } else {
                bg_view.setImageDrawable(null);
            }
            // Runs for every tab, so after the loop only the tab at tabPos has its title marked
            // selected.
            tv_title.setSelected(i == tabPos);
        }

        //设置权益
        List<BrandMemberIntroResp.GradeRightBean> grade_right = data.get(tabPos).grade_right;
        for (BrandMemberIntroResp.GradeRightBean item : grade_right) {
            switch (item.right_type) {
                case 1:
                    brandMemberIntro1(item);
                    break;
                case 4:
                    brandMemberIntro4(item);
                    break;
                case 10:
                    brandMemberIntro10(item);
                    break;
                case 5:
                    brandMemberIntro5(item);
                    break;
                case 6:
                    brandMemberIntro6(item);
                    break;
                case 8:
                    brandMemberIntro8(item);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 采购返利
     */
    private void brandMemberIntro1(BrandMemberIntroResp.GradeRightBean item) {
        // The card has its own inner content_layout, a local that hides the field, which receives
        // one row per rebate period. The card is attached to the fragment's container after its
        // rows are filled.
        View view = LayoutInflater.from(content_layout.getContext()).inflate(R.layout.item_brand_member_intro_1, content_layout, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout content_layout = view.findViewById(R.id.content_layout);
        tv_title.setText(item.right_type_desc);
        // Each period (month, quarter, year) is optional, and a null period adds no row. Example:
        // target_money 5000 gives the subtitle "采购满5000元", labelled 月度, with rebates_money as the
        // rate text.
        if (item.purchase_rebate.month != null) {
            String title = "采购满" + item.purchase_rebate.month.target_money + "元";
            addBackCoin("月度", title, item.purchase_rebate.month.rebates_money, content_layout);
        }
        if (item.purchase_rebate.quarter != null) {
            String title = "采购满" + item.purchase_rebate.quarter.target_money + "元";
            addBackCoin("季度", title, item.purchase_rebate.quarter.rebates_money, content_layout);
        }
        if (item.purchase_rebate.year != null) {
            String title = "采购满" + item.purchase_rebate.year.target_money + "元";
            addBackCoin("年度", title, item.purchase_rebate.year.rebates_money, content_layout);
        }
        this.content_layout.addView(view);
    }

    /**
     * 品牌会员优惠
     */
    private void brandMemberIntro6(BrandMemberIntroResp.GradeRightBean item) {
        View view = LayoutInflater.from(content_layout.getContext()).inflate(R.layout.item_brand_member_intro_6, content_layout, false);
        LinearLayout content_layout = view.findViewById(R.id.content_layout);
        this.content_layout.addView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.right_type_desc);

        // Each brand_discount entry adds a row with logo, name and "无门槛" + discount + "折"; a
        // discount of 9.5 reads "无门槛9.5折". This card is attached to the container before its rows
        // are added.
        for (BrandMemberIntroResp.BrandDiscountBean bean : item.brand_discount) {
            // The row is inflated with a null parent, so it has no layout params until addView
            // gives it the parent's default LinearLayout params. That is why the 8dp top margin is
            // written into those params after addView.
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_vip_brand_layout, null);
            ImageView sdv_brand = layout.findViewById(R.id.sdv_brand);
            TextView tv_brand_name = layout.findViewById(R.id.tv_brand_name);
            TextView tv_brand_desc = layout.findViewById(R.id.tv_brand_desc);
            ImageViewKt.loadImage(sdv_brand, bean.brand_logo);
            tv_brand_name.setText(bean.brand_name);
            tv_brand_desc.setText(new StringBuffer("无门槛").append(bean.discount).append("折"));
            content_layout.addView(layout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.topMargin = DensityUtil.dipToPx(content_layout.getContext(), 8.0F);
        }
    }

    /**
     * 品牌币返利
     */
    private void brandMemberIntro8(BrandMemberIntroResp.GradeRightBean item) {
        // Same build as brandMemberIntro1, except the periods are order, month and quarter, read
        // from brand_money.
        View view = LayoutInflater.from(content_layout.getContext()).inflate(R.layout.item_brand_member_intro_8, content_layout, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(item.right_type_desc);
        LinearLayout content_layout = view.findViewById(R.id.content_layout);
        if (item.brand_money.order != null) {
            String title = "采购满" + item.brand_money.order.target_money + "元";
            addBackCoin("订单", title, item.brand_money.order.rebates_money, content_layout);
        }
        if (item.brand_money.month != null) {
            String title = "采购满" + item.brand_money.month.target_money + "元";
            addBackCoin("月度", title, item.brand_money.month.rebates_money, content_layout);
        }
        if (item.brand_money.quarter != null) {
            String title = "采购满" + item.brand_money.quarter.target_money + "元";
            addBackCoin("季度", title, item.brand_money.quarter.rebates_money, content_layout);
        }
        this.content_layout.addView(view);
    }

    /**
     * ta币返利
     */
    private void brandMemberIntro10(BrandMemberIntroResp.GradeRightBean item) {
        // Reuses the intro_8 card layout, filled from the ta_coin periods.
        View view = LayoutInflater.from(content_layout.getContext()).inflate(R.layout.item_brand_member_intro_8, content_layout, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(item.right_type_desc);
        LinearLayout content_layout = view.findViewById(R.id.content_layout);
        if (item.ta_coin.order != null) {
            String title = "采购满" + item.ta_coin.order.target_money + "元";
            addBackCoin("订单", title, item.ta_coin.order.rebates_money, content_layout);
        }
        if (item.ta_coin.month != null) {
            String title = "采购满" + item.ta_coin.month.target_money + "元";
            addBackCoin("月度", title, item.ta_coin.month.rebates_money, content_layout);
        }
        if (item.ta_coin.quarter != null) {
            String title = "采购满" + item.ta_coin.quarter.target_money + "元";
            addBackCoin("季度", title, item.ta_coin.quarter.rebates_money, content_layout);
        }
        this.content_layout.addView(view);
    }

    /**
     * Plain text card with right_type_desc as the title and right_intro as the body. It is added
     * straight to the fragment's container because no local layout hides the field here.
     */
    private void brandMemberIntro4(BrandMemberIntroResp.GradeRightBean item) {
        View view = LayoutInflater.from(content_layout.getContext()).inflate(R.layout.item_brand_member_intro_4, content_layout, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);

        tv_title.setText(item.right_type_desc);
        tv_content.setText(item.right_intro);

        content_layout.addView(view);
    }

    /**
     * Builds the same layout from the same fields as brandMemberIntro4, for right_type 5.
     */
    private void brandMemberIntro5(BrandMemberIntroResp.GradeRightBean item) {
        View view = LayoutInflater.from(content_layout.getContext()).inflate(R.layout.item_brand_member_intro_4, content_layout, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);

        tv_title.setText(item.right_type_desc);
        tv_content.setText(item.right_intro);

        content_layout.addView(view);
    }

    /**
     * Adds one period row to the given card-inner layout; the rate string is shown exactly as
     * received, without formatting.
     */
    private void addBackCoin(String title, String subTitle, String rate, LinearLayout layout) {
        View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_brand_money_back_coin, layout, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_sub_title = view.findViewById(R.id.tv_sub_title);
        TextView tv_rate = view.findViewById(R.id.tv_rate);

        tv_title.setText(title);
        tv_sub_title.setText(subTitle);
        tv_rate.setText(rate);

        layout.addView(view);
    }

    /**
     * This and the next two overrides only forward visibility changes to the analytics helper
     * after the framework call.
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

    /**
     * 充值弹窗
     */
    private void rechargeDialog() {
        // Opens the recharge dialog with the stored card id and the selected grade's grade_id,
        // passing null as the second argument.
        RechargeDialog.newInstance(brandVipCardId, null, data.get(selectedTabPos).grade_id, RechargeDialog.RECHARGE_SIGN).show(getChildFragmentManager(), "recharge_dialog");
    }

    private void toSignContract(String gradeId) {
        // A progress dialog covers the request and is dismissed in onFinished, whether the
        // response reports success or failure.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        new BrandCoinModel().getSignContractInfo(gradeId, new OnRequestCallBack<SignContractInfoResp>() {
            @Override
            public void onSuccess(String url, SignContractInfoResp resp) {
                // On a successful response the signing dialog is shown; otherwise the server's
                // message is shown as an error toast.
                if (resp.isSuccess()) {
                    realToSignContract(resp.data);
                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
            }
        });
    }

    private void realToSignContract(SignContractInfoResp.DataBean data) {
        // The parameter named data hides the field, so the grade list is reached as
        // VipIntroduceFragment.this.data; the grade is picked by selectedTabPos when the response
        // arrives.
        ContractSignDialog dialog = ContractSignDialog.newInstance(brandMemberId, VipIntroduceFragment.this.data.get(selectedTabPos).grade_id);
        dialog.setData(data);
        dialog.show(getChildFragmentManager(), "contract_sign_dialog");
    }

    private void submitMember() {
        if (data == null) {
            return;
        }
        // sign_form 1 opens the recharge dialog and 2 starts contract signing; any other value
        // does nothing.
        int signForm = data.get(selectedTabPos).sign_form;
        if (signForm == 1) {
            rechargeDialog();
        } else if (signForm == 2) {
            toSignContract(data.get(selectedTabPos).grade_id);
        }
    }

    @Override
    public void onClick(View v) {
        // Only vip_button triggers an action, but every click passed here is recorded by the
        // analytics helper.
        int id = v.getId();
        if (id == R.id.vip_button) {
            submitMember();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
