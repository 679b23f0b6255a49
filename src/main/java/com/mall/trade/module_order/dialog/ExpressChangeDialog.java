/*
 * A bottom sheet that lists the shipping options for an order settlement and lets the user pick
 * one or read an option's freight explanation. The caller passes the options, province and city
 * through setData and a listener before showing. onActivityCreated inflates one row per option
 * into express_list_layout in list order, so child index i always matches data.get(i). The select
 * button on a row makes that row the only selected one. A tap elsewhere on the row requests the
 * freight explanation through the model and shows it in a separate dialog. Confirm closes the
 * sheet and passes the selected option's id to the listener.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.module_order.models.OrderSettlementDetailModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ExpressChangeDialog extends CommonDialogFragment {



    private LinearLayout  express_list_layout;
    private List<OrderSettleDetailResult.ExpressListBean> data;
    private IExpressChangeListener listener;
    private String province;
    private String city;

    public static ExpressChangeDialog newInstance(){
        ExpressChangeDialog dialog = new ExpressChangeDialog();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied here because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Unlike the coupon dialog, this sheet can be closed by back or by an outside tap; the
        // cancel listener then dismisses it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener((DialogInterface dialog1) -> dialog1.dismiss());
        // The window exists only once the dialog is built, so its size is set here: pinned to the
        // bottom, full width, height fitted to the content, with the bottom-sheet animation.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(params);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_express_change,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        express_list_layout = view.findViewById(R.id.express_list_layout);
        View confirm_button =  view.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(v -> {
            String expressId = null;
            // The row found at index i is looked up at data index i, which holds because rows are
            // added in data order.
            for (int i = 0; i < express_list_layout.getChildCount() ; i++) {
                if(express_list_layout.getChildAt(i).isSelected()) {
                    // If the selected row is the option already chosen (is_choosed 1), expressId
                    // stays null. This is the same value as when no row is selected, so keeping
                    // the current option reports null.
                    if (data.get(i).is_choosed != 1) {
                        expressId = data.get(i).express_id;
                    }
                    break;
                }
            }
            // The sheet is dismissed before the listener runs, so the listener's code runs after
            // the sheet has started to close.
            dismiss();
            if(listener != null){
                listener.onCall(expressId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Null or empty data leaves the list blank; confirm then always passes null.
        if(data != null &&  data.size() > 0){
            for ( OrderSettleDetailResult.ExpressListBean express : data ){
                View expressView = LayoutInflater.from(getContext()).inflate(R.layout.item_express_change_list,express_list_layout,false);

                TextView tv_title = (TextView) expressView.findViewById(R.id.tv_title);
                TextView tv_freight = (TextView) expressView.findViewById(R.id.tv_freight);
                TextView express_time_limit_discount = (TextView) expressView.findViewById(R.id.express_time_limit_discount);
                View select_button = expressView.findViewById(R.id.select_button);

                // The option marked is_choosed 1 starts selected. Both the button and the row are
                // marked, and confirm reads the row's state.
                select_button.setSelected(express.is_choosed == 1);

                expressView.setSelected(express.is_choosed == 1);

                expressView.setTag(express.express_id);

                tv_title.setText(express.express_name);

                tv_freight.setText("运费：¥" + express.total_price);

                String promotion_desc = express.promotion_desc;

                // The promotion line is hidden when its text is null or empty, so it takes no
                // space.
                if(!TextUtils.isEmpty(promotion_desc)){
                    express_time_limit_discount.setVisibility(View.VISIBLE);

                    express_time_limit_discount.setText(promotion_desc);
                }else {
                    express_time_limit_discount.setVisibility(View.GONE);
                }

                // A tap on the row body opens the explanation and does not change the selection.
                expressView.setOnClickListener(view -> {
                    openFareDialog(express.express_id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                select_button.setOnClickListener(view -> {

                    // This works like a radio group: each row and its button are selected only if
                    // that button is the one tapped, and every other row is cleared.
                    for(int i = 0 ; i < express_list_layout.getChildCount();i++){
                        View childView = express_list_layout.getChildAt(i);
                        View select_button1 = childView.findViewById(R.id.select_button);

                        select_button1.setSelected(select_button1 == view);
                        childView.setSelected(select_button1 == view);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                express_list_layout.addView(expressView);
            }
        }
    }

    private void openFareDialog(String expressId) {
        // Loading is shown before the request starts and hidden in onFinished below.
        showLoadingView();

        OrderSettlementDetailModel orderSettlementDetailModel = new OrderSettlementDetailModel();

        // Loading is hidden in onFinished so it closes on failure too; a response that is not
        // successful, or that comes after the picker was closed, shows nothing.
        orderSettlementDetailModel.requestExpressExplain(expressId, province, city, new OnRequestCallBack<ExpressExplainResult>() {
            @Override
            public void onSuccess(String requestCode, ExpressExplainResult response) {
                if(response.isSuccess() && isAdded()){
                    OrderFareTipDialog orderFareTipDialog;
                    // The explanation dialog gets the option's name, its free-shipping message and
                    // its charge detail from the response.
                    orderFareTipDialog = new OrderFareTipDialog(getActivity(),response.data.express_name,response.data.free_shipping_limit_msg,response.data.charging_detail_msg);
                    orderFareTipDialog.show();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoadingView();
            }
        });
    }

    /**
     * This must be called before onActivityCreated, since the rows are built from this list there;
     * province and city are sent with each explanation request.
     */
    public void setData(List<OrderSettleDetailResult.ExpressListBean> data,String provience,String city) {
        this.data = data;
        this.province = provience;
        this.city = city;
    }

    public void setExpressChangeListener(IExpressChangeListener listener){
        this.listener = listener;
    }

    /**
     * It receives the id of a newly chosen option, or null when the choice is unchanged or nothing
     * is selected.
     */
    public interface IExpressChangeListener{
        void onCall(String expressId);
    }

}
