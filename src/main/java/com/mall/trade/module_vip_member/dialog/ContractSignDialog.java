/*
 * Bottom-sheet dialog that lets the user pick a membership grade and sign the contract for it. The
 * caller passes brand member and grade ids as arguments and supplies the contract info through
 * setData before the dialog's activity is created; the grades are rendered as selectable buttons.
 * Tapping a grade refetches the contract info for that grade and rebuilds the buttons, which moves
 * the selection. Signing requires the agreement checkbox, sends the selected grade's id with the
 * current template id, then posts an event and closes.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.mall.trade.module_vip_member.model.BrandCoinModel;
import com.mall.trade.module_vip_member.resp.SignContractInfoResp;
import com.mall.trade.module_vip_member.ui.SignContractActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.xutils.common.Callback;

/**
 * 签约对话框
 */
public class ContractSignDialog extends CommonDialogFragment implements View.OnClickListener {
    /**
     * Grade to mark as selected when the grade buttons are built; updated after a successful
     * refetch for another grade.
     */
    private String gradeId; //等级
    private String brandMemberId;
    private FlexboxLayout amount_box_layout;
    private ImageView iv_checkbox;
    private TextView xieyi_button;
    /**
     * Contract info for the current grade: it supplies the agreement title, the grade list and the
     * template id used for reading and signing.
     */
    private SignContractInfoResp.DataBean data;
    
    public static ContractSignDialog newInstance(String brandMemberId, String gradeId) {
        ContractSignDialog dialog = new ContractSignDialog();
        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("brand_member_id", brandMemberId);
        dialog.setArguments(bundle);
        return dialog;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }
    
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        
        // Window settings go in onStart, once the dialog window exists: anchored to the bottom,
        // full width, content height.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;//dialog出现和消失的动画
        dialog.getWindow().setAttributes(params);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contract_sign_dialog, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        amount_box_layout = view.findViewById(R.id.amount_box_layout);
        iv_checkbox = view.findViewById(R.id.iv_checkbox);
        xieyi_button = view.findViewById(R.id.xieyi_button);
        view.findViewById(R.id.agree_button).setOnClickListener(this);
        view.findViewById(R.id.xieyi_button).setOnClickListener(this);
        view.findViewById(R.id.sign_button).setOnClickListener(this);
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundleData();
        // The agreement checkbox starts checked, so signing works without touching it.
        iv_checkbox.setSelected(true);
        
        // Only data given through setData before this point is shown; without it the title and
        // grade buttons stay as they are in the layout.
        if (data != null) {
            xieyi_button.setText("《" + data.template_title + "》");
            initData(data.grade_list);
        }
    }
    
    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        gradeId = bundle.getString("grade_id");
        brandMemberId = bundle.getString("brand_member_id");
    }
    
    /**
     * Fetches contract info for the tapped grade; gradeId and data change only when the response
     * succeeds, so a failed request keeps the old selection.
     */
    private void requestData(String gradeId) {
        showLoadingView();
        new BrandCoinModel().getSignContractInfo(gradeId, new OnRequestCallBack<SignContractInfoResp>() {
            @Override
            public void onSuccess(String tag, SignContractInfoResp resp) {
                if (resp.isSuccess()) {
                    ContractSignDialog.this.gradeId = gradeId;
                    // setData runs first because the title line below reads the field, not
                    // resp.data.
                    setData(resp.data);
    
                    if (resp.data != null) {
                        xieyi_button.setText("《" + ContractSignDialog.this.data.template_title + "》");
                        // Rebuilding with the new gradeId marks the tapped button selected and
                        // clears the old selection.
                        initData(resp.data.grade_list);
                    }
                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }
    
            @Override
            public void onError(Throwable e, boolean onCallback) {
    
            }
    
            @Override
            public void onFinished() {
                dismissLoadingView();
            }
    
            @Override
            public void onCancelled(Callback.CancelledException cex) {
        
            }
        });
    }
    
    public void setData(SignContractInfoResp.DataBean data) {
        this.data = data;
    }
    
    /**
     * Creates one button per grade, with the grade id in its tag for getGradeId; a null or empty
     * list leaves the current buttons in place.
     */
    private void initData(List<SignContractInfoResp.GradeBean> list) {
        if (list != null && list.size() > 0) {
            FlexboxLayout.LayoutParams layoutParams;
            
            // Clearing first makes repeated calls replace the buttons rather than append to them.
            amount_box_layout.removeAllViews();
            
            for (SignContractInfoResp.GradeBean bean : list) {
                TextView checkBox = new TextView(amount_box_layout.getContext());
                checkBox.setGravity(Gravity.CENTER);
                checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                checkBox.setTextColor(getResources().getColorStateList(R.color.color_acacac_ffffff_text));
                checkBox.setTextSize(13);
                checkBox.setBackgroundResource(R.drawable.ic_brand_grade_selector);
                checkBox.setText(bean.grade_name);
                checkBox.setTag(bean.grade_id);
                checkBox.setOnClickListener(view -> {
                    requestData(bean.grade_id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                amount_box_layout.addView(checkBox);
    
                // Layout params are read after addView because the FlexboxLayout supplies them on
                // add; sizes are 120x40 dp, with 10 dp right and 8 dp top margins.
                layoutParams = (FlexboxLayout.LayoutParams) checkBox.getLayoutParams();
                layoutParams.width = DensityUtil.dipToPx(amount_box_layout.getContext(), 120);
                layoutParams.height = DensityUtil.dipToPx(amount_box_layout.getContext(), 40);
                layoutParams.rightMargin = DensityUtil.dipToPx(amount_box_layout.getContext(), 10);
                layoutParams.topMargin = DensityUtil.dipToPx(amount_box_layout.getContext(), 8);
                checkBox.setLayoutParams(layoutParams);
    
                // gradeId must be non-null here; only the button whose id matches it is selected.
                if (gradeId.equals(bean.grade_id)) {
                    checkBox.setSelected(true);
                }
            }
        }
    }
    
    /**
     * Returns the tag of the first selected grade button, or an empty string when none is selected
     * or its tag is null.
     */
    private String getGradeId() {
        for (int i = 0; i < amount_box_layout.getChildCount(); i++) {
            View v = amount_box_layout.getChildAt(i);
            
            if (v.isSelected()) {
                return v.getTag() == null ? "" : v.getTag().toString();
            }
        }
        
        return "";
    }
    
    /**
     * Same scan as getGradeId, but returns the button text, which is used in the success toast.
     */
    private String getGradeName() {
        for (int i = 0; i < amount_box_layout.getChildCount(); i++) {
            TextView v = (TextView) amount_box_layout.getChildAt(i);
        
            if (v.isSelected()) {
                return v.getText().toString();
            }
        }
        
        return "";
    }
    
    private void toContract() {
        // Nothing is sent until contract info is present, since the template id comes from it.
        if (data == null) return;
        
        showLoadingView();
        new BrandCoinModel().signUpImmediate(brandMemberId, getGradeId(), data.template_id, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult resp) {
                if (resp.isSuccess()) {
                    ToastUtils.showToastShort("恭喜您签约成功为" + getGradeName());
                    // The success is posted as a payment callback event under the payment activity
                    // code, carrying a PayResp with errCode 0, the WeChat SDK success code.
                    EventBusData eventData = new EventBusData();
                    eventData.addCode(EventBusData.CODE_PAYMENT_ACTIVITY);
                    eventData.setLogicType("pay_call_back");
                    PayResp payResp = new PayResp();
                    payResp.errCode = 0;
                    eventData.setParameter(payResp);
                    EventbusUtil.post(eventData);
                    // Dismissed only on success; on failure the dialog stays open with an error
                    // toast.
                    dismiss();
                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }
    
            @Override
            public void onError(Throwable e, boolean onCallback) {
        
            }
    
            @Override
            public void onFinished() {
                dismissLoadingView();
            }
    
            @Override
            public void onCancelled(Callback.CancelledException cex) {
        
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        
        if (vId == R.id.agree_button) {
            // Toggles agreement; the sign button checks this state.
            iv_checkbox.setSelected(!iv_checkbox.isSelected());
        } else if (vId == R.id.xieyi_button) {
            if (data != null) {
                // Opens the agreement in read mode; does nothing before contract info is set.
                SignContractActivity.launch(getActivity(), data.template_id, SignContractActivity.MODE_READ);
            }
        } else if (vId == R.id.sign_button) {
            if (!iv_checkbox.isSelected()) {
                // The message reuses the displayed agreement title; tracking is called here too
                // because the return skips the final call.
                ToastUtils.showToastShortError("请阅读并同意" + xieyi_button.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            
            toContract();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
