/*
 * Dialog fragment that shows one message and closes when the confirm view is tapped. The root view
 * is inflated once and reused; on later onCreateView calls it is detached from its old parent
 * before being returned. The message may be set before or after the view exists: setMsg stores it
 * and pushes it to the text view while the dialog is showing, and onCreateView shows whatever was
 * stored.
 */
package com.mall.trade.dialog;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BackIntegralDialog extends BaseDialogFragment {

    private View mRootView;
    private TextView mMsgTv;
    private String mMsg;

    @Override
    public void onBack() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First creation inflates the layout and wires the text view and click listener; later
        // calls reuse that view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_back_integral, container, false);
            init();
            initClick();
        } else {
            // A view can have only one parent, and Android throws when a view that still has one
            // is added again.
            ViewParent parent = mRootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }

        showInfo();
        return mRootView;
    }

    private <V extends View> V find(int id){
        return mRootView.findViewById(id);
    }

    private void initClick(){
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_sure:
                        dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        find(R.id.tv_sure).setOnClickListener(listener);
    }

    private void init(){
        mMsgTv = find(R.id.tv_msg);
    }

    private void showInfo(){
        showMsg(mMsg);
    }

    private void showMsg(String msg){
        if(mMsgTv != null){
            // A null or empty message shows as blank text.
            mMsgTv.setText(TextUtils.isEmpty(msg) ? "" : msg);
        }
    }

    public void setMsg(String msg) {
        mMsg = msg;
        // When not showing, the stored message is applied by the next onCreateView through
        // showInfo.
        if(isShow()){
            showMsg(msg);
        }
    }


}
