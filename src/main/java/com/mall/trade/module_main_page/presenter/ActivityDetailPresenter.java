/*
 * Builds and sends three requests for an activity's goods page and hands each outcome to the view:
 * one page of goods, a check of the chosen goods, and a brand buy-limit check for a single good.
 * Each request follows the same path. Parameters are assembled and logged, then an anonymous
 * callback records success only when status_code is 200 and otherwise keeps the server message.
 * Its onFinished shows a toast on failure and passes the flag and the response data, or null, to
 * the matching view method. The checked-goods ids that are sent depend on whether a presale lot
 * number is given.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.po.CheckStoreBrandMemberBuyLimitResp;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.module_main_page.contract.ActivityDetailContract;
import com.mall.trade.module_main_page.po.ActivityDetailPo;
import com.mall.trade.module_main_page.po.ActivityValidatePo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 活动商品列表
 */
public class ActivityDetailPresenter extends ActivityDetailContract.Presenter {

    /**
     * Fetches one page of the activity's goods. A null or empty keyword leaves the keyword
     * parameter out entirely.
     */
    public void requestActivityDetail(String activityId, String keyword, String pre_lot_num, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACTIVITY_DETAIL);

        // 活动ID
        params.addQueryStringParameter("activity_id", activityId);

        // 搜索字段
        if(!TextUtils.isEmpty(keyword)) {
            params.addQueryStringParameter("keyword", keyword);
        }

        // 是否为预售
        if(!TextUtils.isEmpty(pre_lot_num)) {
            // A non-empty lot number switches to the presale case, where the checked good ids come
            // from the view rather than from the shared cart adapter.
            params.addQueryStringParameter("pre_lot_num", pre_lot_num);

            // 预售的购物车勾选情况
            params.addQueryStringParameter("select_good_id_str", getView().getCheckedIdsInPreSale());
        } else {
            // With pre_lot_num null or empty, select_good_id_str is taken from the static
            // checked-id list in NewShopCartAdapter.
            params.addQueryStringParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        }

        // 页码
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        // activity_version is a fixed string, sent the same way by validateActivity.
        params.addQueryStringParameter("activity_version", "3.0.0"); // 活动版本

        Logger.v("requestActivityDetail", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<ActivityDetailPo>() {
            @Override
            public void onSuccess(String result, ActivityDetailPo rs) {
                // Only status_code 200 counts as success. Any other code keeps the flag false and
                // stores the message for the toast in onFinished.
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                } else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                // onError and onCancelled are empty, so after a network error the flag stays false
                // and msg holds no server text. The view is still called, with null data.
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                getView().requestActivityDetailFinish(isSuccess,  resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }


    /**
     * Sends the current selection for the activity as form fields. Outside presale, the ids come
     * from getShopCartCheckedBuyIds, which is a different list from the good ids that
     * requestActivityDetail sends.
     */
    public void validateActivity(String activityId, String pre_lot_num) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACTIVITY_VALIDATE);
        params.addBodyParameter("activity_id", activityId);

        // 是否为预售
        if(!TextUtils.isEmpty(pre_lot_num)) {
            params.addBodyParameter("select_buy_id_str", getView().getCheckedIdsInPreSale());
            params.addBodyParameter("pre_lot_num", pre_lot_num);
        } else {
            params.addBodyParameter("select_buy_id_str", NewShopCartAdapter.getShopCartCheckedBuyIds());
        }
        params.addBodyParameter("activity_version", "3.0.0"); // 活动版本

        // Multipart mode sends the body parameters as multipart form data instead of URL-encoded
        // fields.
        params.setMultipart(true);

        Logger.v("validateActivity", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<ActivityValidatePo>() {
            @Override
            public void onSuccess(String result, ActivityValidatePo rs) {
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                } else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                getView().validateActivityFinish(isSuccess,  resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }


    /**
     * Asks whether the good's brand calls for a member buy-limit notice. goodBean is final so the
     * callback can hand the same object back to the view.
     */
    public void requestCheckStoreBrandMemberBuyLimit(final CommonGoodBean goodBean){

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CHECK_STORE_BRAND_MEMBER_BUY_LIMIT);

        params.addBodyParameter("brand_id", goodBean.brand_id); //单个品牌

        Logger.v("requestCheckStoreBrandMemberBuyLimit", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<CheckStoreBrandMemberBuyLimitResp>() {
            @Override
            public void onSuccess(String result, CheckStoreBrandMemberBuyLimitResp rs) {
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                } else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                // Any failure reports need_tips as false and raises no toast. On success the
                // server's need_tips value is passed through.
                if (!isSuccess) getView().requestCheckStoreBrandMemberBuyLimitFinish(goodBean,false);
                else getView().requestCheckStoreBrandMemberBuyLimitFinish(goodBean,resultData.data.need_tips);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });

    }

}
