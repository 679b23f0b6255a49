/*
 * Provides an order search screen that embeds one OrderListFragment created for OrderType.SEARCH
 * and forwards keywords to it. ViewHolder finds the views, puts the fragment into the result
 * container and listens for the keyboard's search action. A non-empty keyword shows the clear
 * button and is passed to the fragment through IFragmentListener.onOrderKeywordSearch. The clear
 * button hides itself and empties the field.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.module_order.constracts.OrderSearchConstract;
import com.mall.trade.module_order.fms.OrderListFragment;
import com.mall.trade.module_order.listeners.IFragmentListener;
import com.mall.trade.module_order.presenters.OrderSearchPresenter;
import com.mall.trade.module_order.vos.OrderType;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OrderSearchActivity extends MvpBaseActivity<OrderSearchConstract.IView, OrderSearchConstract.IOrderSearchPresenter> implements OrderSearchConstract.IView {
    private ViewHolder viewHolder;

    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, OrderSearchActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);

        transparentStatusBar();//设置透明布局顶部
        switchStatusColor(true);
        // ViewHolder must be built after setContentView, because its constructor looks up views in
        // that layout.
        viewHolder = new ViewHolder();
    }

    @Override
    protected OrderSearchConstract.IOrderSearchPresenter create_mvp_presenter() {
        return new OrderSearchPresenter();
    }

    @Override
    protected OrderSearchConstract.IView get_mvp_view() {
        return this;
    }

    class ViewHolder implements View.OnClickListener {
        EditText search_edit;
        ImageView clearBtn;
        SmartRefreshLayout refreshLayout;
        IFragmentListener orderListFragment;

        public ViewHolder() {
            search_edit = findViewById(R.id.search_edit);
            clearBtn = findViewById(R.id.clearBtn);
            refreshLayout = findViewById(R.id.refreshLayout);
            // The one-argument newInstance passes only the type name, unlike the tabbed list,
            // which also passes a starting tab.
            orderListFragment = OrderListFragment.newInstance(OrderType.SEARCH.name());

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.order_result_layout, (Fragment) orderListFragment);
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state has been saved; it is then missing from that saved state.
            transaction.commitAllowingStateLoss();

            search_edit.setOnEditorActionListener((view, actionId, event) -> {
                // Only the keyboard's search action triggers a search; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = view.getText().toString();
                    // An empty keyword does nothing; returning false lets the editor's default
                    // handling of the action still run.
                    if (keyword.length() <= 0) return false;
                    clearBtn.setVisibility(View.VISIBLE);
                    orderListFragment.onOrderKeywordSearch(keyword);
                }
                return false;
            });

            clearBtn.setOnClickListener(this);
            findViewById(R.id.back_btn).setOnClickListener(this);

        }

        //------------ onClick() event -------------
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_btn:
                    onBackPressed();
                    break;
                case R.id.clearBtn:
                    clearBtn.setVisibility(View.GONE);
                    // Clearing the text sends no new search, so the fragment keeps showing the
                    // last results until another keyword is submitted.
                    search_edit.setText("");
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
