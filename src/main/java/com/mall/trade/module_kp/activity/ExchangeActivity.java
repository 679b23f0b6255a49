/*
 * Coin exchange page for either a gift package or a single good, chosen by the from_activity_plan
 * extra. onCreate shows the loading view, asks the presenter for package or good data and for the
 * shipping address, and the presenter reports back through the requestXxxFinish callbacks that
 * fill the ViewHolder's views. The inner ViewHolder finds the views, handles every click, and
 * keeps the chosen quantity as the text of tv_goods_num, which addGood, reduceGood, the edit
 * dialog and computePrice all parse. The exchange button needs the loaded address;
 * buildGoodOrderFinish or buildPackageOrderFinish then opens ExchangeResultActivity and closes
 * this page. An EventBus subscription, registered in onCreate and removed in onDestroy, can close
 * the page or reload address and item data.
 */
package com.mall.trade.module_kp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_kp.contract.CoinExchangeContract;
import com.mall.trade.module_kp.po.BillGoodPo;
import com.mall.trade.module_kp.po.BillPackagePo;
import com.mall.trade.module_kp.po.SalerAddressPo;
import com.mall.trade.module_kp.presenter.CoinExchangePresenter;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_main_page.activity.PackageDetailActivity;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换页
 */
public class ExchangeActivity extends MvpBaseActivity<CoinExchangeContract.View, CoinExchangeContract.Presenter> implements CoinExchangeContract.View {

    /**
     * Picks which request runs in onCreate and onMessageEvent: true loads package data, false
     * loads good data; it stays true when the extra is missing.
     */
    private boolean fromActivityPlan = true;//数据来源
    private String marketing_id = null;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void launch(Activity activity, String marketing_id, boolean fromActivityPlan) {
        Intent intent = new Intent(activity, ExchangeActivity.class);
        intent.putExtra("from_activity_plan", fromActivityPlan);
        intent.putExtra("marketing_id", marketing_id);
        activity.startActivity(intent);
    }

    private ViewHolder viewHolder;
    /**
     * Address from the latest successful requestSalerAddressFinish; the exchange button does
     * nothing while it is null.
     */
    private SalerAddressPo.DataBean data;
    /**
     * Filled only on the good path; it supplies the stock limit and unit coin price for the
     * quantity controls.
     */
    private BillGoodPo.DataBean goodData;
    /**
     * Filled only on the package path; it supplies the rows of package contents and the ids for
     * the detail page and the package order.
     */
    private BillPackagePo.DataBean packageData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ViewHolder is built, because its constructor looks up
        // every view by id.
        setContentView(R.layout.activity_exchange);
        transparentStatusBar();
        switchStatusColor(true);
        EventbusUtil.register(this);
        Intent intent = getIntent();
        if (intent != null) {
            fromActivityPlan = intent.getBooleanExtra("from_activity_plan", true);
            marketing_id = intent.getStringExtra("marketing_id");
        }
        viewHolder = new ViewHolder();
        // Only requestSalerAddressFinish dismisses this loading view; the good and package
        // callbacks leave it as it is.
        showLoadingView();
        if (fromActivityPlan) {
            mPresenter.requestBillPackageData(marketing_id);
        } else {
            mPresenter.requestBillGoodData(marketing_id);
        }
        mPresenter.requestSalerAddress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {
        // A close request aimed at CODE_ORDER_SETTLEMENT_ACTIVITY finishes the page; other events
        // carrying that code are checked for a logic type.
        if (data.isNeedClose(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
            finish();
        } else if (data.isHaveCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
            String logicType = data.getLogicType();
            // On select_address both the address and the current item are requested again, with
            // the same package or good choice as onCreate.
            if ("select_address".equals(logicType)) {
                showLoadingView();
                mPresenter.requestSalerAddress();
                if (fromActivityPlan) {
                    mPresenter.requestBillPackageData(marketing_id);
                } else {
                    mPresenter.requestBillGoodData(marketing_id);
                }
            }
        }
    }

    @Override
    public void requestSalerAddressFinish(boolean isSuccess, SalerAddressPo.DataBean data) {
        dismissLoadingView();
        // On failure or a null body the earlier address and its views are kept.
        if (!isSuccess || data == null) {
            return;
        }
        this.data = data;
        //更新收货地址
        viewHolder.tv_user.setText(data.contactor);
        viewHolder.tv_phone.setText(data.mobile);
        // The four address parts are joined with no separator between them.
        viewHolder.tv_address.setText(new StringBuilder(data.province).append(data.city).append(data.dist).append(data.detail));
    }

    @Override
    public void requestBillGoodDataFinish(boolean isSuccess, BillGoodPo.DataBean data) {
        if (!isSuccess) {
            return;
        }
        // This resets the quantity to 1 and the total to one unit's price, so a reload also
        // discards any quantity the user chose before.
        this.goodData = data;
        Glide.with(viewHolder.sdv_good_image).load(data.goods_thumb).into(viewHolder.sdv_good_image);
        viewHolder.tv_good_name.setText(data.goods_subject);
        viewHolder.tv_coin.setText(String.valueOf(data.coin));
        // With stock at 0 or below, the out-of-stock flag is shown and the exchange button is
        // disabled with new text; the quantity row is still shown.
        if (data.goods_stock <= 0) {//库存不足的情况
            viewHolder.iv_good_flag.setImageResource(R.mipmap.icon_buhuo);
            viewHolder.exchange_button.setText("库存不足");
            viewHolder.exchange_button.setEnabled(false);
        }
        viewHolder.tv_total_coin.setText(String.valueOf(data.coin));//默认1件
        // The quantity row appears only for goods; packages are always exchanged as one.
        viewHolder.cl_operate.setVisibility(View.VISIBLE);
        // Selected state marks which of the minus and plus buttons can still act: at quantity 1
        // only plus can.
        viewHolder.reduce_button.setSelected(false);
        viewHolder.tv_goods_num.setText("1");
        viewHolder.add_button.setSelected(true);
    }

    @Override
    public void requestBillPackageDataFinish(boolean isSuccess, BillPackagePo.DataBean data) {
        if (!isSuccess || data == null) {
            return;
        }
        this.packageData = data;
        //礼盒数据装载
        if (data.package_data != null) {
            Glide.with(viewHolder.sdv_good_image).load(data.package_data.logo).into(viewHolder.sdv_good_image);
            viewHolder.tv_good_name.setText(data.package_data.package_name);
            viewHolder.tv_coin.setText(String.valueOf(data.coin));
            viewHolder.tv_num.setText("x1");
        }
        viewHolder.ic_package_flag.setVisibility(View.VISIBLE);
        viewHolder.tv_total_coin.setText(String.valueOf(data.coin));
        viewHolder.cl_package_info.setVisibility(View.VISIBLE);
        //礼盒内物品数据装载
        viewHolder.ll_package_list.removeAllViews();
        if (data.package_data != null) {
            for (BillPackagePo.GoodList good : data.package_data.goods_list) {
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_cart_package_good, viewHolder.ll_package_list, false);
                TextView tv_package_good_title = view.findViewById(R.id.tv_package_good_title);
                TextView tv_package_good_num = view.findViewById(R.id.tv_package_good_num);
                tv_package_good_title.setText(good.subject);
                // Shows each item's count as "x" plus the value, e.g. num 2 becomes "x2".
                tv_package_good_num.setText(String.format("x%s", good.num));
                viewHolder.ll_package_list.addView(view);
            }
        }
    }

    @Override
    public void buildGoodOrderFinish(boolean result) {
        // On failure the loading view is closed and the user stays on the page to try again.
        dismissLoadingView();
        if (!result) {
            return;
        }
        // The result page is opened before this page finishes, so going back from it skips the
        // exchange form.
        ExchangeResultActivity.launch(this);//跳转到结果显示页
        finish();
    }

    @Override
    public void buildPackageOrderFinish(boolean result) {
        dismissLoadingView();
        if (!result) {
            return;
        }
        ExchangeResultActivity.launch(this);//跳转到结果显示页
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the event bus drops its reference to this
        // finished activity.
        EventbusUtil.unregister(this);
    }

    @Override
    protected CoinExchangeContract.Presenter create_mvp_presenter() {
        return new CoinExchangePresenter();
    }

    @Override
    protected CoinExchangeContract.View get_mvp_view() {
        return this;
    }

    /**
     * Inner class, so its findViewById calls and field access go to the enclosing activity; one
     * OnClickListener serves every clickable view by id.
     */
    class ViewHolder implements View.OnClickListener {

        TextView tv_user;
        TextView tv_phone;
        TextView tv_address;

        ImageView sdv_good_image;
        View ic_package_flag;
        ImageView iv_good_flag;

        View cl_package_info;
        LinearLayout ll_package_list;
        TextView tv_good_name;
        TextView tv_coin;
        TextView tv_num;

        TextView tv_total_coin;
        TextView exchange_button;

        View iv_package_expand;

        View cl_operate;
        TextView tv_goods_num;
        TextView reduce_button;
        TextView add_button;

        public ViewHolder() {

            tv_user = findViewById(R.id.tv_user);
            tv_phone = findViewById(R.id.tv_phone);
            tv_address = findViewById(R.id.tv_address);

            sdv_good_image = findViewById(R.id.sdv_good_image);
            ic_package_flag = findViewById(R.id.ic_package_flag);
            iv_good_flag = findViewById(R.id.iv_good_flag);

            cl_package_info = findViewById(R.id.cl_package_info);
            ll_package_list = findViewById(R.id.ll_package_list);
            tv_good_name = findViewById(R.id.tv_good_name);
            tv_coin = findViewById(R.id.tv_coin);
            tv_num = findViewById(R.id.tv_num);
            tv_total_coin = findViewById(R.id.tv_total_coin);
            exchange_button = findViewById(R.id.exchange_button);

            iv_package_expand = findViewById(R.id.iv_package_expand);
            cl_operate = findViewById(R.id.cl_operate);
            tv_goods_num = findViewById(R.id.tv_goods_num);
            reduce_button = findViewById(R.id.reduce_button);
            add_button = findViewById(R.id.add_button);
            // The arrow starts selected because requestBillPackageDataFinish always fills the
            // contents list.
            iv_package_expand.setSelected(true);//默认是展开的
            iv_package_expand.setOnClickListener(this);
            exchange_button.setOnClickListener(this);

            reduce_button.setOnClickListener(this);
            add_button.setOnClickListener(this);
            tv_goods_num.setOnClickListener(this);
            // good_layout opens package details, cl_address_layout opens address management,
            // back_button behaves like the system back key.
            findViewById(R.id.good_layout).setOnClickListener(this);
            findViewById(R.id.cl_address_layout).setOnClickListener(this);
            findViewById(R.id.back_button).setOnClickListener(this);
        }

        /**
         * 减少购买数量
         */
        private void reduceGood() {
            // Lowering the quantity always leaves room below the stock, so plus is marked usable
            // again first.
            add_button.setSelected(true);
            try {
                int nownum = Integer.parseInt(tv_goods_num.getText().toString());
                nownum--;
                // At quantity 1 the decrement gives 0, so the text stays 1, minus is marked used
                // up, and a toast explains the minimum.
                if (nownum < 1) {//最低购买数量为：1
                    reduce_button.setSelected(false);
                    ToastUtils.showToastShortError("最低" + 1 + "件起购");
                    return;
                } else {
                    tv_goods_num.setText(String.valueOf(nownum));
                }
                computePrice();
            } catch (Exception e) {
                // Text that does not parse as an int is logged and the quantity is left as it was.
                Log.e("ExchangeActivity", "reduceGood error", e);
            }
        }

        /**
         * 显示购买数量编辑弹窗
         */
        private void showEditDialog() {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.gwc_dialog_layout, null);
            final AlertDialog dialog = new AlertDialog.Builder(ExchangeActivity.this).create();
            // The alt-focusable flag is cleared so the count EditText in the custom view can bring
            // up the soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setView(view);
            dialog.show();
            // The dialog can only be closed by the cancel and confirm buttons.
            dialog.setCancelable(false);


            final TextView sub_tv_view = view.findViewById(R.id.gwc_dialog_tv_sub);
            final TextView add_tv_view = view.findViewById(R.id.gwc_dialog_tv_add);
            final EditText count_et_view = view.findViewById(R.id.gwc_dialog_et_goodscount);
            final TextView tv_cancel_view = view.findViewById(R.id.gwc_dialog_bottom_tv_cancel);
            final TextView tv_enter_view = view.findViewById(R.id.gwc_dialog_bottom_tv_enter);

            //计算最大的购买数量
            final int maxCount = goodData == null ? Integer.MAX_VALUE : goodData.goods_stock;
            // Stays 0 when the current text does not parse, in which case the minus text keeps its
            // normal colour.
            int curnum = 0;
            try {
                curnum = Integer.parseInt(tv_goods_num.getText().toString());
            } catch (Exception e) {
                Log.e("ExchangeActivity", "showEditDialog error", e);
            }
            //设置默认文字
            count_et_view.setText(tv_goods_num.getText().toString());
            count_et_view.setSelection(count_et_view.length());
            if (curnum == 1) {
                sub_tv_view.setTextColor(getResources().getColor(R.color.line_color));
            }

            // The dialog's buttons change only the EditText; tv_goods_num and the total change
            // only when confirm succeeds.
            sub_tv_view.setOnClickListener(v -> {
                //最低购买数量为：1
                add_tv_view.setEnabled(true);
                try {
                    int nownum = Integer.parseInt(count_et_view.getText().toString());
                    nownum--;
                    // From 1 the decrement gives 0: minus is disabled and greyed, the text stays
                    // 1, and the click is tracked before returning.
                    if (nownum < 1) {
                        sub_tv_view.setEnabled(false);
                        sub_tv_view.setTextColor(getResources().getColor(R.color.line_color));
                        ToastUtils.showToastShortError("最低" + 1 + "件起购");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        sub_tv_view.setTextColor(getResources().getColor(R.color.font));
                        count_et_view.setText(String.valueOf(nownum));
                        count_et_view.setSelection(count_et_view.length());
                    }
                } catch (Exception e) {
                    Log.e("ExchangeActivity", "showEditDialog error", e);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            add_tv_view.setOnClickListener(v -> {
                //先确认是否到达最大的库存值
                sub_tv_view.setEnabled(true);
                try {
                    int nownum = Integer.parseInt(count_et_view.getText().toString());
                    nownum++;
                    // With maxCount 5 and text 5, 6 exceeds the limit, so plus is disabled and
                    // greyed and the text stays 5.
                    if (nownum > maxCount) {
                        add_tv_view.setEnabled(false);
                        add_tv_view.setTextColor(getResources().getColor(R.color.line_color));
                        ToastUtils.showToastShortError("库存不足");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        sub_tv_view.setTextColor(getResources().getColor(R.color.font));
                        count_et_view.setText(String.valueOf(nownum));
                        count_et_view.setSelection(count_et_view.length());
                    }
                } catch (Exception e) {
                    Log.e("ExchangeActivity", "showEditDialog error", e);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tv_cancel_view.setOnClickListener(v -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tv_enter_view.setOnClickListener(v -> {
                try {
                    int nownum = Integer.parseInt(count_et_view.getText().toString());
                    // Typed values below 1 are reset to 1 and the dialog stays open.
                    if (nownum < 1) {
                        ToastUtils.showToastShortError("最低" + 1 + "件起购");
                        count_et_view.setText(String.valueOf(1));
                        sub_tv_view.setEnabled(false);
                        add_tv_view.setEnabled(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else if (nownum > maxCount) {
                        ToastUtils.showToastShortError("库存不足");
                        // With maxCount 5 this gives 5 - 5 % 1 = 5, so the field is reset to the
                        // full stock.
                        int ss = maxCount - maxCount % 1;
                        count_et_view.setText(String.valueOf(ss));
                        add_tv_view.setEnabled(false);
                        sub_tv_view.setEnabled(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else if (nownum % 1 != 0) {
                        ToastUtils.showToastShortError("請輸入1的倍数");
                        count_et_view.setText(String.valueOf(1));
                        sub_tv_view.setEnabled(false);
                        add_tv_view.setEnabled(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        // Only a value between 1 and maxCount closes the dialog and becomes the
                        // page's quantity and total.
                        dialog.dismiss();
                        tv_goods_num.setText(String.valueOf(nownum));
                        computePrice();
                    }
                } catch (Exception e) {
                    // Text that is not an int, such as an empty field, is only logged and the
                    // dialog stays open.
                    Log.e("ExchangeActivity", "showEditDialog error", e);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * 增加购买数量
         */
        private void addGood() {
            reduce_button.setSelected(true);
            try {
                // Without good data the cap is 1000 instead of the stock.
                int ctxt = goodData == null ? 1000 : goodData.goods_stock;
                int nownum = Integer.parseInt(tv_goods_num.getText().toString());
                nownum++;
                // Going over the cap keeps the old text, marks plus as used up and shows a stock
                // toast.
                if (nownum > ctxt) {//先确认是否到达最大的库存值
                    add_button.setSelected(false);
                    ToastUtils.showToastShortError("库存不足");
                    return;
                } else {
                    tv_goods_num.setText(String.valueOf(nownum));
                }
                computePrice();
            } catch (Exception e) {
                Log.e("ExchangeActivity", "showEditDialog error", e);
            }
        }

        /**
         * 计算价格
         */
        private void computePrice() {
            // On the package path there is no per-unit price, so the total set by
            // requestBillPackageDataFinish is kept.
            if (goodData == null) {
                return;
            }
            try {
                int num = Integer.parseInt(tv_goods_num.getText().toString());
                // Total is the unit coin price times the quantity, e.g. 30 coins times 3 gives 90.
                int price = goodData.coin * num;
                viewHolder.tv_total_coin.setText(String.valueOf(price));
            } catch (Exception e) {
                Log.e("ExchangeActivity", "computePrice error", e);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.reduce_button:
                    reduceGood();
                    break;
                case R.id.add_button:
                    addGood();
                    break;
                case R.id.tv_goods_num:
                    showEditDialog();
                    break;
                case R.id.good_layout:
                    // Only a package has a detail page; on the good path this click does nothing.
                    if (packageData != null && packageData.package_data != null) {
                        PackageDetailActivity.launch(ExchangeActivity.this, packageData.package_data._id, packageData.marketing_id);
                    }
                    break;
                case R.id.back_button:
                    onBackPressed();
                    break;
                case R.id.exchange_button://兑换
                    // A tap before the address has loaded does nothing but is still tracked after
                    // the switch.
                    if (data == null) {
                        break;
                    }
                    if (goodData != null) {
                        showLoadingView();
                        // Uses the address from requestSalerAddressFinish; the tap is ignored
                        // until the address has loaded.
                        mPresenter.buildGoodOrder(goodData.marketing_id, data.user_address_id, tv_goods_num.getText().toString());
                    } else if (packageData != null) {
                        showLoadingView();
                        // A package order sends no quantity, since one package is always
                        // exchanged.
                        mPresenter.buildPackageOrder(packageData.marketing_id, data.user_address_id);
                    }
                    break;
                case R.id.iv_package_expand:
                    iv_package_expand.setSelected(!iv_package_expand.isSelected());
                    // Expanding rebuilds the rows the same way as requestBillPackageDataFinish,
                    // and collapsing removes them and turns the arrow 180 degrees.
                    if (iv_package_expand.isSelected()) {//展开
                        iv_package_expand.setRotation(0);
                        if (packageData != null && packageData.package_data != null) {
                            for (BillPackagePo.GoodList good : packageData.package_data.goods_list) {
                                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_cart_package_good, viewHolder.ll_package_list, false);
                                TextView tv_package_good_title = view.findViewById(R.id.tv_package_good_title);
                                TextView tv_package_good_num = view.findViewById(R.id.tv_package_good_num);
                                tv_package_good_title.setText(good.subject);
                                tv_package_good_num.setText(String.format("x%s", good.num));
                                viewHolder.ll_package_list.addView(view);
                            }
                        }
                    } else {//收起
                        iv_package_expand.setRotation(180);
                        viewHolder.ll_package_list.removeAllViews();//收起时移除数据
                    }
                    break;
                case R.id.cl_address_layout:
                    // The reload after an address change comes through onMessageEvent on a
                    // select_address event, not through this call.
                    AddressManageActivity.launch(ExchangeActivity.this, true);
                    break;
            }
            // Every click is tracked here, including taps that end in a break with no action.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
