/*
 * Builds and runs a centred home-page coupon pop-up on a plain Dialog. The constructor inflates
 * the layout and sizes the window; setData then adds one row per coupon and wires each row's
 * button. An unclaimed coupon's button claims it through SpecialSubjectModel and restyles that row
 * on success; a claimed one opens the goods list filtered by coupon_id. A separate toggle sends a
 * display-limit setting for this pop-up to the server. Call setData before show so the rows exist
 * when the dialog appears.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.po.CouponBatBean;
import com.mall.trade.mod_coupon.po.HomeCouponResult;
import com.mall.trade.mod_coupon.po.ProhibitionParamsBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.ReceiveCouponResult;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_main_page.model.SpecialSubjectModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

public class HomeCouponDialog {

    /**
     * Used to resolve display metrics, inflate rows and start the goods list activity.
     */
    private Context context;
    private Dialog dialog;
    /**
     * Holds one inflated row per coupon, in list order.
     */
    private LinearLayout coupon_layout;
    /**
     * Scroll container around coupon_layout; its height is capped in setData when the list is
     * long.
     */
    private ScrollView coupon_view;
    /**
     * Its String tag, "0" or anything else, records which display-limit option was last sent.
     */
    private ImageView change_button;

    public HomeCouponDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.home_coupon_dialog,null);
        initView(view);
        // The view is inflated and bound before the Dialog exists, so findViewById targets are
        // ready when setContentView attaches it.
        dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setCancelable(true);
        // Back press closes the pop-up, but a tap outside does not.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 86% of the screen, e.g. 1080 px wide gives (int) 928.8 = 928 px; height wraps
        // the content.
        layoutParams.width =(int) (context.getResources().getDisplayMetrics().widthPixels*0.86f);
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.commonAlphaAnim);
    }

    private void initView(View view) {
        coupon_layout = view.findViewById(R.id.coupon_layout);
        coupon_view = view.findViewById(R.id.coupon_view);
        change_button = view.findViewById(R.id.change_button);

        // Only the close button dismisses; the tracking call records the click after dismiss.
        view.findViewById(R.id.close_button).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Returns without change when data or data.list is null; an empty list adds no rows but still
     * wires the toggle. Each call appends rows and does not remove earlier ones.
     */
    public void setData(HomeCouponResult.DataBean data){
        if(data==null){
            return;
        }
        List<CouponBatBean> couponList = data.list;
        if(couponList==null){
            return;
        }

        // Caps the scroll area at 45% of screen height, estimating 80 dp per row. For example,
        // 2400 px and density 3 gives maxHeight 1080, and 5 coupons give 5 × 240 = 1200 ≥ 1080.
        int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels*0.45f);
        int couponHeight =(int) ((80*context.getResources().getDisplayMetrics().density)*couponList.size());

        if(couponHeight>=maxHeight){
            // The params object is changed in place with no setLayoutParams call, so the cap
            // relies on the first layout pass after this, before the dialog is shown.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)coupon_view.getLayoutParams();
            layoutParams.height = maxHeight;
        }

        for (CouponBatBean couponBatBean : couponList) {
            // attachToRoot is false so the row gets LinearLayout params from coupon_layout but is
            // only added once bound.
            View couponView = LayoutInflater.from(context).inflate(R.layout.item_home_coupon_dialog,coupon_layout,false);
            TextView tv_coupon_title= couponView.findViewById(R.id.tv_coupon_title);
            TextView tv_date = couponView.findViewById(R.id.tv_date);
            TextView tv_money_unit = couponView.findViewById(R.id.tv_money_unit);
            TextView tv_coupon_amount = couponView.findViewById(R.id.tv_coupon_amount);
            TextView tv_discount_unit = couponView.findViewById(R.id.tv_discount_unit);
            TextView tv_coupon_desc = couponView.findViewById(R.id.tv_coupon_desc);
            TextView receive_button = couponView.findViewById(R.id.receive_button);
            TextView tv_tip = couponView.findViewById(R.id.tv_tip);
            tv_tip.setText(couponBatBean.illustrates);



            View right_layout = couponView.findViewById(R.id.right_layout);

            ImageView sdv_brand_image = couponView.findViewById(R.id.sdv_brand_image);

            tv_coupon_title.setText(couponBatBean.type_area_des);
            // Appends a fixed suffix to coupon_time_des.
            tv_date.setText(new StringBuilder(couponBatBean.coupon_time_des).append("可用"));

            tv_coupon_amount.setText(couponBatBean.type_discount_num);

            // Type 1 shows the money unit and type 2 the discount unit beside the amount; any
            // other type replaces the amount with a fixed label.
            if (couponBatBean.type_discount == 1) {
                tv_money_unit.setVisibility(View.VISIBLE);
            } else if (couponBatBean.type_discount == 2) {
                tv_discount_unit.setVisibility(View.VISIBLE);
            }else {
                tv_coupon_amount.setText("包邮");
            }
            tv_coupon_desc.setText(couponBatBean.threshold_des);
            // A claimed coupon disables right_layout and shows the use label in #EA5959. An
            // unclaimed one keeps it enabled with a selected button and white text.
            right_layout.setEnabled(!couponBatBean.couponReceived());

            if(couponBatBean.couponReceived()){
                right_layout.setEnabled(false);
                receive_button.setText("去使用");
                receive_button.setSelected(false);
                tv_coupon_amount.setTextColor(Color.parseColor("#EA5959"));
                tv_coupon_desc.setTextColor(Color.parseColor("#EA5959"));
                tv_money_unit.setTextColor(Color.parseColor("#EA5959"));
                tv_discount_unit.setTextColor(Color.parseColor("#EA5959"));
            }else{
                right_layout.setEnabled(true);
                receive_button.setSelected(true);
                receive_button.setText("领取");
                tv_coupon_amount.setTextColor(Color.WHITE);
                tv_coupon_desc.setTextColor(Color.WHITE);
                tv_money_unit.setTextColor(Color.WHITE);
                tv_discount_unit.setTextColor(Color.WHITE);
            }

            // An all-brands description gets the bundled icon; otherwise the first brand's logo
            // loads if any brand is listed, and the image is left untouched when there is none.
            if (couponBatBean.getBrandDes().contains("全部品牌")) {
                sdv_brand_image.setImageResource(R.mipmap.ic_coupon_all_brand);
            } else if(couponBatBean.brand_list!=null&&!couponBatBean.brand_list.isEmpty()){
                    ImageViewKt.loadImage(sdv_brand_image,couponBatBean.brand_list.get(0).logo);
            }

            // couponReceived() is checked at click time, so once receiveCoupon stores a coupon_id
            // on the bean, later clicks follow that bean's new state.
            receive_button.setOnClickListener(v -> {
                if (couponBatBean.couponReceived()) {
                    toUseCoupon(couponBatBean.coupon_id);
                } else {
                    receiveCoupon(couponView,couponBatBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            coupon_layout.addView(couponView);

            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)couponView.getLayoutParams();
            // The row is already added, so a child count above 1 means it is not the first row and
            // gets a 6 dp gap; the first row gets 0.
            layoutParams.topMargin = coupon_layout.getChildCount()>1?DensityUtil.dipToPx(context,6):0;
            couponView.setLayoutParams(layoutParams);
        }

        // Each click flips the tag and icon and sends the matching set_type. A tag of "0" sends
        // "1"; any other tag, including none, sends "2" and sets "0".
        change_button.setOnClickListener(v -> {
            if ("0".equals(change_button.getTag())) {
                change_button.setTag("1");
                change_button.setImageResource(R.mipmap.ic_express_selected_1);
                setPopupDisplayLimit(data.prohibition_params, "1");
            } else {
                change_button.setTag("0");
                change_button.setImageResource(R.mipmap.ic_express_unselect_1);
                setPopupDisplayLimit(data.prohibition_params, "2");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 去使用优惠券
     */
    private void toUseCoupon(String couponId) {
        // The source label and coupon_id travel as one JSON string in the "paramStr" extra.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromSource", "首页优惠券弹窗");
        jsonObject.put("coupon_id", couponId);

        Intent intent = new Intent(context, NewGoodListActivity.class);
        intent.putExtra("paramStr", jsonObject.toString());
        context.startActivity(intent);
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(View couponView,CouponBatBean couponBatBean) {
        // The tracking event carries bat_code before the claim request is sent.
        SensorsDataUtils.trackPageClick("领取优惠券", "领取优惠券", "首页优惠券弹窗",couponBatBean.bat_code);
        new SpecialSubjectModel().receiveCoupon(couponBatBean.bat_id, new OnRequestCallBack<ReceiveCouponResult>() {
            @Override
            public void onCancelled(Callback.CancelledException ex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String requestTag, ReceiveCouponResult result) {
                // Only status 200 with a data body counts as claimed; the new coupon_id is written
                // onto the shared bean before the row is restyled. Any other result shows the
                // server message, and cancel, error and finish do nothing.
                if (result.status_code == 200 && result.data != null) {
                    couponBatBean.coupon_id = result.data.coupon_id;
                    ToastUtils.showToastShort("领取成功");
                    updateViewAfterReceive(couponView);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 设置弹窗显示限制
     */
    private void setPopupDisplayLimit(ProhibitionParamsBean prohibition_params, String set_type) {
        // Without prohibition_params no request is made.
        if (prohibition_params == null) {
            return;
        }
        NetParams netParams = new NetParams(NetConfigDefine.MSG_SET_POPUP_DISPLAY_LIMIT);
        netParams.addParameter("popup_type", prohibition_params.popup_type);
        netParams.addParameter("msg_id", prohibition_params.msg_id);
        netParams.addParameter("set_type", set_type);
        // Fire-and-forget GET; the response is ignored, so the toggle state is never rolled back.
        EPNetUtils.get(netParams, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult baseResult) {

            }
        });
    }

    /**
     * Applies the same claimed styling as setData, so a just-claimed row matches one that was
     * claimed before opening.
     */
    private void updateViewAfterReceive(View couponView) {
        TextView tv_money_unit = couponView.findViewById(R.id.tv_money_unit);
        TextView tv_coupon_amount = couponView.findViewById(R.id.tv_coupon_amount);
        TextView tv_discount_unit = couponView.findViewById(R.id.tv_discount_unit);
        TextView tv_coupon_desc = couponView.findViewById(R.id.tv_coupon_desc);

        TextView receive_button = couponView.findViewById(R.id.receive_button);

        View right_layout = couponView.findViewById(R.id.right_layout);

        receive_button.setText("去使用");
        right_layout.setEnabled(false);
        receive_button.setSelected(false);

        tv_coupon_amount.setTextColor(Color.parseColor("#EA5959"));
        tv_coupon_desc.setTextColor(Color.parseColor("#EA5959"));
        tv_money_unit.setTextColor(Color.parseColor("#EA5959"));
        tv_discount_unit.setTextColor(Color.parseColor("#EA5959"));
    }

    /**
     * Adds a 50 dp wide, full-height bordered logo with 1 dp padding and an 8 dp right margin.
     * Params are read after addView so they are LinearLayout params.
     */
    private void createImageView(LinearLayout brand_layout, String imgUrl){
        DensityUtil.dipToPx(coupon_layout.getContext(),4);
        int padding = DensityUtil.dipToPx(coupon_layout.getContext(),1);
        ImageView imageView = new ImageView(coupon_layout.getContext());
        imageView.setPadding(padding,padding,padding,padding);

        ImageViewKt.loadImage(imageView,imgUrl);
        imageView.setBackgroundResource(R.drawable.shape_round4_border_e9e9e9_bg);
        brand_layout.addView(imageView);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DensityUtil.dipToPx(coupon_layout.getContext(),50);
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.rightMargin = DensityUtil.dipToPx(coupon_layout.getContext(),8);
        imageView.setLayoutParams(layoutParams);
    }



    public void show(){
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }
}
