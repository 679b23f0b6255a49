/*
 * Issues the personal-center network requests and builds tool-entry cells for the user center
 * screen. Each request method builds RequestParams from NetConfigDefine.NETADDRESS plus an
 * endpoint path, logs them, and hands them to EPNetUtils with an anonymous OnRequestCallBack. In
 * every callback, onSuccess stores the parsed result, sets isSuccess only for status_code 200 and
 * otherwise keeps the server message. onFinished then forwards the outcome to one matching method
 * on getView(). addToolGroup is separate from the requests: it builds one icon-over-label cell and
 * appends it to the layout it is given.
 */
package com.mall.trade.module_personal_center.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.UserCenterContract;
import com.mall.trade.module_personal_center.rq_result.BrandMemberListResp;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.module_personal_center.rq_result.ExpressInfoResult;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.module_personal_center.rq_result.UserOrderNumResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class UserCenterPresenter extends UserCenterContract.IPresenter {
    @Override
    public void requestUserInfo() {
        // Only the account center is requested with POST; the other four requests below use GET,
        // and none of the five adds parameters.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.ACCOUNT_CENTER);
        Logger.v("requestUserInfo"," == "+params.toString());

        EPNetUtils.post( params, new OnRequestCallBack<UserAccountResult>() {
            // Holds the raw response body so onFinished can hand the view the unparsed JSON
            // alongside the parsed data.
            private String apiResult = null;

            @Override
            public void onSuccess(String result, UserAccountResult userAccountResult) {
                // resultData is stored even when status_code is not 200, so on a failed status the
                // view still receives whatever data the response carried, together with isSuccess
                // false.
                this.resultData = userAccountResult;
                apiResult = result;
                if(userAccountResult.status_code == 200){
                    this.isSuccess = true;
                }else{
                    this.msg = userAccountResult.message;
                }
            }

            @Override
            public void onFinished() {
                // When interrupt() returns true the view is not called at all, so no result
                // reaches it for this request.
                if(interrupt()){
                    return;
                }
                // The ternary covers a null resultData, so the view gets null data instead of a
                // NullPointerException being thrown here.
                getView().requestUserInfoFinish(this.isSuccess,apiResult,resultData == null?null:resultData.data);
            }
        });
    }

    @Override
    public void requestExpressInfo() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.USER_EXPRESS_LIST);
        Logger.v("requestExpressInfo"," == "+params.toString());

        EPNetUtils.get( params, new OnRequestCallBack<ExpressInfoResult>() {

            @Override
            public void onSuccess(String result, ExpressInfoResult resultData) {
                this.resultData = resultData;

                if(resultData.status_code == 200){
                    this.isSuccess = true;
                }else{
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(interrupt()){
                    return;
                }
                // Same pattern as requestUserInfo but without the raw string: the view gets
                // isSuccess and the express list, or null.
                getView().requestExpressInfo(this.isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    @Override
    public void requestUserOrderNum() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_ORDER_NUM);
        Logger.v("NEW_ORDER_NUM"," == "+params.toString());

        EPNetUtils.get( params, new OnRequestCallBack<UserOrderNumResult>() {

            @Override
            public void onSuccess(String result, UserOrderNumResult resultData) {
                this.resultData = resultData;

                if(resultData.status_code == 200){
                    this.isSuccess = true;
                }else{
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(interrupt()){
                    return;
                }
                // Passes the order-count data from UserOrderNumResult, or null when no result
                // object is held.
                getView().requestUserOrderNum(this.isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    @Override
    public void requestAuthBrandList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_BRAND_LIST);
        Logger.v("requestBrandList"," == "+params.toString());

        EPNetUtils.get( params, new OnRequestCallBack<BrandMemberResult>() {

            @Override
            public void onSuccess(String result, BrandMemberResult resultData) {
                this.resultData = resultData;

                if(resultData.status_code == 200){
                    this.isSuccess = true;
                }else{
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {

                // This callback goes straight to the view without an interrupt() check, passing
                // isSuccess and the brand list or null.
                getView().requestAuthBrandListFinish(this.isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    @Override
    public void requestBrandMemberList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_MEMBER_LIST);
        Logger.v("requestBrandMemberList"," == "+params.toString());

        EPNetUtils.get( params, new OnRequestCallBack<BrandMemberListResp>() {

            @Override
            public void onSuccess(String result, BrandMemberListResp resultData) {
                this.resultData = resultData;

                if(resultData.status_code == 200){
                    this.isSuccess = true;
                }else{
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {

                // Forwards the BrandBean list from BrandMemberListResp, or null, to
                // requestBrandMemberListFinish without an interrupt() check.
                getView().requestBrandMemberListFinish(this.isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    /**
     * Makes the target layout visible, appends one vertical cell with a square icon above a
     * centred label, and returns that cell so the caller can, for example, attach a click listener
     * to it.
     */
    @Override
    public View addToolGroup(int imgResID, String value, LinearLayout layout) {
        layout.setVisibility(View.VISIBLE);
        Context c = layout.getContext();
        // Cell widths depend on the screen width stored under SCREEN_WIDTH in shared preferences,
        // not on the layout's measured width.
        int screen = SharePrefenceUtil.defaultCenter().getIntValueForKey("SCREEN_WIDTH");
        // 20dp converted to pixels; it sizes the icon, is subtracted from the screen width before
        // dividing into cells, and half of it becomes the label's top padding. Example: a 1080px
        // screen with a result of 60px gives cells (1080 - 60) / 4 = 255px wide, a 60x60 icon and
        // 30px padding.
        int dp = DensityUtil.dipToPx(c, 20.0F);
        LinearLayout layoutContainer = new LinearLayout(c);
        // four tool items per row across the screen width
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams((screen-dp)/4,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutContainer.setLayoutParams(plp);
        layoutContainer.setGravity(Gravity.CENTER);
        layoutContainer.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(c);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp,dp);
        imageView.setLayoutParams(lp);
        imageView.setImageResource(imgResID);
        layoutContainer.addView(imageView);

        TextView textView = new TextView(c);
        textView.setPadding(0,dp/2,0,0);
        textView.setText(value);
        textView.setTextColor(Color.parseColor("#333333"));
        // The one-argument setTextSize is in sp, so the 12 scales with the user's font size
        // setting.
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutContainer.addView(textView);
        // The cell is already attached to layout when it is returned, so the caller must not add
        // it to a parent again, which Android rejects with an IllegalStateException.
        layout.addView(layoutContainer);

        return layoutContainer;
    }
}
