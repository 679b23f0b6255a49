/*
 * Shows the outcome of an order payment and lists the paid orders so the user can open one.
 * Callers go through skip, which serializes a PayStatusPo.DataBean with fastjson into the data
 * extra. onCreate parses it back and falls back to an empty bean, so later steps never see a null
 * mParameter. showInfo runs last because it needs the parsed bean, the two text views and the
 * adapter that the earlier init calls set up. Tapping a row opens that order's detail screen and
 * closes this one.
 */
package com.mall.trade.module_payment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_payment.adapter.PaymentSuccessAdapter;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AppManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PaymentSuccessActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> implements IBaseView {
    private TextView mPayMsgTv;
    private TextView mPayTipTv;
    /**
     * 页面标题
     */
    private String mTitle;
    /**
     * 页面数据源，跳转传入
     */
    private PayStatusPo.DataBean mParameter;
    private PaymentSuccessAdapter mPaymentSuccessAdapter;


    /**
     * 跳转相关事项
     */
    public static void skip(Activity activity, Integer requcetCode, String title, PayStatusPo.DataBean parameter) {
        // A null requcetCode starts the screen plainly; any other value starts it for a result
        // with that code. If serialization throws, the data extra is left out and the screen shows
        // its defaults.
        Intent intent = new Intent(activity, PaymentSuccessActivity.class);
        intent.putExtra("title", title);

        if (parameter != null) {
            try {
                String intentJson = JSON.toJSONString(parameter);
                intent.putExtra("data", intentJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requcetCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requcetCode);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_payment_success);
        initDefault();
        initView();
        initTitleBar();
        initRecyclerView();
        showInfo();
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        // No presenter is supplied; the shown code of this screen makes no presenter calls.
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return this;
    }

    private void initDefault() {
        // An absent, empty or unparsable data extra all end in a new empty DataBean, so showInfo
        // can read its fields without a null check on mParameter.
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            String stringExtra = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(stringExtra)) {
                try {
                    mParameter = JSON.parseObject(stringExtra, PayStatusPo.DataBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (mParameter == null) {
            mParameter = new PayStatusPo.DataBean();
        }
    }


    private void initTitleBar() {
        ImageView back = (ImageView) find(R.id.iv_back);
        TextView title = (TextView) find(R.id.tv_title);
        // An empty or missing title falls back to 订单支付.
        title.setText(TextUtils.isEmpty(mTitle) ? "订单支付" : mTitle);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (R.id.iv_back == v.getId()) {
                    finish();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);


            }
        });
    }

    private void initView() {
        mPayMsgTv = (TextView) find(R.id.tv_pay_msg);
        mPayTipTv = (TextView) find(R.id.tv_pay_tip);
    }

    private void initRecyclerView() {
        RecyclerView rvList = (RecyclerView) find(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvList);
        rvList.setLayoutManager(new LinearLayoutManager(self()));

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled views of view type 0, in a pool used only by this list.
        pool.setMaxRecycledViews(0, 10);
        rvList.setRecycledViewPool(pool);

        // Created without data; showInfo fills it through replaceData.
        mPaymentSuccessAdapter = new PaymentSuccessAdapter(null);

        mPaymentSuccessAdapter.setOnItemClickListener(new OnItemClickListener<PayStatusPo.DataBean.CallBackDataBean>() {
            @Override
            public void onItemClick(String logicType, int position, PayStatusPo.DataBean.CallBackDataBean parameter) {
                // finish runs only if openOrderDetail returns normally. A null row skips the
                // launch, but this screen still closes.
                try {
                    openOrderDetail(parameter);
                    PaymentSuccessActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void openOrderDetail(PayStatusPo.DataBean.CallBackDataBean callBackDataBean) {
                if (callBackDataBean == null) return;
                // Any open order detail screen is closed first, so the new one does not stack on
                // top of an earlier one.
                AppManager.getInstance().finishActivityByClass(NewOrderDetailActivity.class);
                OrderDetailVo orderDetailVo = new OrderDetailVo();
                orderDetailVo.setOrderId(callBackDataBean.orderId);

                NewOrderDetailActivity.launchActivity(PaymentSuccessActivity.this, orderDetailVo, null);
            }

        });

        rvList.setAdapter(mPaymentSuccessAdapter);
    }

    private void showInfo() {

        // Only is_deposit_pay equal to 1 shows the deposit text with an empty tip; any other value
        // shows the full payment text and the damage-report tip.
        if (mParameter.is_deposit_pay == 1) {
            mPayMsgTv.setText("定金支付成功，请及时支付尾款，超时订单取消，定金不退");
            mPayTipTv.setText("");
        } else {
            mPayMsgTv.setText("订单支付成功，我们会尽快为您发货！");
            mPayTipTv.setText("收货后产品破损请在24小时内反馈，否则物流公司无法为您赔偿");
        }

        List<PayStatusPo.DataBean.CallBackDataBean> data = mParameter.callBackData;
        // A null list is replaced by an empty one, so the adapter is always handed a list.
        if (data == null) data = new ArrayList<>();
        mPaymentSuccessAdapter.replaceData(data);
    }

    /**
     * Returns this activity, used as the Context for the layout manager.
     */
    private PaymentSuccessActivity self() {
        return this;
    }
}
