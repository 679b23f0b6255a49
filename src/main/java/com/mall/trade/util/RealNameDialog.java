/*
 * Decides from a store status whether an action is gated on real-name verification. Only status 7
 * returns false with nothing shown. Statuses 5 and 6 (under review) and 9 (disabled) show a toast;
 * any other status opens a confirm dialog whose confirm button hands the status to
 * UrlHandler.handleStoreUrl. True means a toast or dialog was shown.
 */
package com.mall.trade.util;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.module_order.dialog.NormalConfirmDialog;
import com.mall.trade.module_order.vos.NormalConfirmDialogAttr;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RealNameDialog {
    public static boolean showRealNameDialog(Activity context, FragmentManager fragmentManager,int status) {
        // 已实名
        if(status == 7){
            return false;
        }

        // 审核中
        if(status == 5 || status == 6){
            ToastUtils.showToast("您的店铺信息正在审核中,请耐心等候");
            return true;
        }

        // 已停用
        if(status == 9){
            ToastUtils.showToast("您的账号已被停止");
            return true;
        }

        NormalConfirmDialogAttr realNameAttr = new NormalConfirmDialogAttr(R.mipmap.ic_order_detail_finish);
        realNameAttr.setMsg("需要先实名认证");
        realNameAttr.setLeftBtnText("取消");
        realNameAttr.setRightBtnText("去实名");
        NormalConfirmDialog normalConfirmDialog = new NormalConfirmDialog();
        normalConfirmDialog.setAttr(realNameAttr);
        normalConfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button adds no action of its own; only tv_sure opens the real-name
                // page.
                switch (v.getId()){
                    case R.id.tv_cancel:

                        break;
                    case R.id.tv_sure:
                        openRealName();
                        break;
                }
                // Every click is reported to Sensors Data after it is handled, whichever button it
                // was.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            private void openRealName(){
                // Uses the activity and status captured from the enclosing call, so the page
                // opened matches the status that was checked.
                UrlHandler.handleStoreUrl(context,status);
            }
        });
        normalConfirmDialog.show(fragmentManager,null);

        return true;
    }

    /**
     * Applies the same rule as the first check in showRealNameDialog: only status 7 counts as
     * verified.
     */
    public static boolean hasRealName(int status){
     return status == 7;
    }
}
