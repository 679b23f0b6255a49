/*
 * Screen that shows the activity_order_address layout under a transparent status bar.
 * MvpBaseActivity gets this activity as the view and a new OrderAddressPresenter from the two
 * factory methods below.
 */
package com.mall.trade.module_order.activitys;

import android.os.Bundle;

import com.mall.trade.R;
import com.mall.trade.module_order.constracts.OrderAddressConstract;
import com.mall.trade.module_order.presenters.OrderAddressPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;

public class OrderAddressActivity extends MvpBaseActivity<OrderAddressConstract.IView, OrderAddressConstract.IOrderSearchPresenter> implements OrderAddressConstract.IView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_address);
        transparentStatusBar();
        switchStatusColor(false);
    }

    @Override
    protected OrderAddressConstract.IView get_mvp_view() {
        return this;
    }

    @Override
    protected OrderAddressConstract.IOrderSearchPresenter create_mvp_presenter() {
        // A fresh presenter is built on each call; the base class decides when to call it.
        return new OrderAddressPresenter();
    }


}
