/*
 * Shows a bottom-sheet dialog in which the user picks one membership billing cycle from a
 * three-column grid, agrees to a contract and goes on to pay. The parameters handed to newInstance
 * travel as fragment arguments and are turned back into a map in initData, which loads the cycle
 * list and the agreement template. The pay button label follows whichever cycle is checked in the
 * adapter. Both the ticked agreement box and a selected cycle are required before
 * PaymentMemberShipFeesActivity is started with that cycle's description, money and set id.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.mall.trade.module_payment.activity.PaymentMemberShipFeesActivity;
import com.mall.trade.module_vip_member.adapter.MemberCycleAdapter;
import com.mall.trade.module_vip_member.model.MemberCycleModel;
import com.mall.trade.module_vip_member.resp.MemberCyclePageResp;
import com.mall.trade.module_vip_member.ui.SignContractActivity;
import com.mall.trade.module_vip_member.vo.MemberCycleBean;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.common.ParamUtils;
import com.mall.trade.widget.recycler.GridSpaceItemDecoration;
import com.mall.trade.widget.textview.TaPinTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 会员周期
 */
public class MemberCycleDialog extends CommonDialogFragment {

    /**
     * Root container, made visible only once the configuration request succeeds.
     */
    private View mRootLayout;
    private View mCloseBtn;
    private RecyclerView recyclerView;

    private View mPayMembersBtn;
    private TaPinTextView mPayMembersBtnText;

    private View mAgreementLayout;
    private View mAgreementCheckedBox;
    private TextView mAgreementText;

    /**
     * Holds the cycle list; its checked item is the one that is paid for.
     */
    private MemberCycleAdapter mAdapter;

    public MemberCycleDialog() {
    }

    /**
     * The map is converted to a Bundle through ParamUtils so that initData can read the same
     * parameters back as a map when it sends the request; with null or empty params no arguments
     * are set.
     */
    public static MemberCycleDialog newInstance(HashMap<String, String> params) {
        MemberCycleDialog dialog = new MemberCycleDialog();
        if (params != null && !params.isEmpty()) {
            dialog.setArguments(ParamUtils.getBundle(params));
        } else {
            dialog.dismiss();
        }
        return dialog;
    }

    /**
     * The style is set here, before the dialog is created, so the no-title bottom theme takes
     * effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 给当前的Dialog指定一个主题
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);// 底部弹出的style
    }

    /**
     * Runs each time the dialog becomes visible, once its window exists, so the window is pinned
     * to the bottom at full width with the slide animation; a cancel by back press or outside
     * touch just dismisses it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_members_cycle_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        mRootLayout = view.findViewById(R.id.root_layout);
        mCloseBtn = view.findViewById(R.id.close_button);

        recyclerView = view.findViewById(R.id.recycler_view);

        mPayMembersBtn = view.findViewById(R.id.pay_members_btn);
        mPayMembersBtnText = view.findViewById(R.id.pay_members_btn_text);

        mAgreementLayout = view.findViewById(R.id.agreement_layout);
        mAgreementCheckedBox = view.findViewById(R.id.agreement_checked_box);
        mAgreementText = view.findViewById(R.id.agreement_text);

        mAdapter = new MemberCycleAdapter(context);

        // The layout manager and the spacing decoration both use a span count of 3; they must stay
        // equal or the 16 dp gaps are spread over the wrong number of columns.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);

        int space = DensityUtil.dipToPx(context, 16);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, space, space));
        recyclerView.setAdapter(mAdapter);

        // The agreement starts ticked; payMembershipFees refuses to continue while it is unticked.
        mAgreementCheckedBox.setSelected(true);

        initEvent();
        initData();
    }

    private void initEvent() {
        mCloseBtn.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mAgreementLayout.setOnClickListener(this::agreementLayoutEvent);
        mAgreementText.setOnClickListener(this::agreementTextEvent);
        mPayMembersBtn.setOnClickListener(this::payMembershipFees);

        // Single-choice selection: tapping the cycle that is already checked does nothing.
        // Otherwise the previous choice is cleared, the tapped item is checked and redrawn, and
        // the pay label is updated to its price.
        mAdapter.setOnItemClickListener(position -> {
            MemberCycleBean bean = mAdapter.getItem(position);
            if (bean.isChecked()) {
                return;
            }
            mAdapter.resetSelected();
            bean.setChecked(true);
            mAdapter.notifyItemChanged(position);
            setPayBtnText(bean);
        });
    }

    /**
     * Sends the arguments back as a map to fetch the cycle list and the agreement template. The
     * loading view is hidden in onFinished whether the request succeeded, failed or was cancelled,
     * and every outcome other than a successful response closes the dialog.
     */
    private void initData() {
        showLoadingView();
        MemberCycleModel mModel = new MemberCycleModel();
        mModel.getMemberShipFeesConfigure(ParamUtils.parseBundleParam(getArguments()), new OnRequestCallBack<MemberCyclePageResp>() {

            @Override
            public void onSuccess(String result, MemberCyclePageResp bean) {
                if (bean.isSuccess()) {
                    List<MemberCycleBean> list = bean.data.list;
                    // The first cycle is checked by default, so the pay button has a price and
                    // getSelectedItem has a result before any tap.
                    MemberCycleBean defaultBean = list.get(0);
                    defaultBean.setChecked(true);
                    setPayBtnText(defaultBean);
                    mAgreementText.setText(String.format("《%s》", bean.data.template_title));
                    // The template id is kept as the view's tag; agreementTextEvent reads it back
                    // to open the contract.
                    mAgreementText.setTag(bean.data.template_id);
                    mAdapter.addData(list);
                    mRootLayout.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showToastShortError(bean.message);
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable error, boolean isOnCallback) {
                dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException error) {
                dismiss();
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    /**
     * Puts the price into the label and passes the "¥money" part with the #EA5959 color for
     * emphasis; for example, money "199" gives "支付¥199开通会员" with "¥199" colored.
     */
    private void setPayBtnText(MemberCycleBean bean) {
        mPayMembersBtnText.setTextAssColor(String.format("支付¥%s开通会员", bean.money), String.format("¥%s", bean.money), Color.parseColor("#EA5959"));
    }

    /**
     * Flips the selected state of the check box view, which serves as the agreement flag that
     * payMembershipFees reads.
     */
    private void agreementLayoutEvent(View view) {
        boolean checked = !mAgreementCheckedBox.isSelected();
        mAgreementCheckedBox.setSelected(checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the contract in read mode only when initData has stored a String template id as the
     * tag; before the data arrives the tag is unset and the tap is only tracked.
     */
    private void agreementTextEvent(View view) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String id = (String) tag;
            SignContractActivity.launch(AppManager.getActivity(), id, SignContractActivity.MODE_READ);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Checks run in order: the agreement box first, then a selected cycle. Each failure shows a
     * toast and returns, and every path records the click for analytics.
     */
    private void payMembershipFees(View view) {
        if (!mAgreementCheckedBox.isSelected()) {
            // 请勾选集采联盟合作认证协议
            ToastUtils.showToast("请勾选集采联盟合作认证协议");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        MemberCycleBean mBean = mAdapter.getSelectedItem();
        if (mBean == null) {
            // 请选择一个套餐
            ToastUtils.showToast("请选择一个套餐");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The payment screen receives the cycle description, price and set id under the keys
        // "cycle", "money" and "set_id".
        Intent intent = new Intent(view.getContext(), PaymentMemberShipFeesActivity.class);
        intent.putExtra("cycle", mBean.cooperation_time_desc);
        intent.putExtra("money", mBean.money);
        intent.putExtra("set_id", mBean.set_id);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
