/*
 * Shows the same gift-bag data as the vertical list screen, but in a horizontal list above a
 * ViewPager. It uses the same presenter and launch extras: requestData sends checkedIds, and
 * requestGiftBagListFinish fills the horizontal adapter, sets the header text and scrolls to a
 * requested bag. This screen has no pull-to-refresh, no activity-result handling and no static set
 * of unselected ids. The ViewPager receives an adapter built over an empty list, and the result
 * callback does not touch it.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.GiftBagVPAdapter;
import com.mall.trade.module_main_page.adapter.NewGiftBagVPAdapter;
import com.mall.trade.module_main_page.contract.GiftBagContract;
import com.mall.trade.module_main_page.presenter.NewGiftBagPresenter;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class NewGiftBagVPActivity extends MvpBaseActivity<GiftBagContract.NewView, GiftBagContract.NewPresenter> implements GiftBagContract.NewView {

    public static void launch(Activity activity, String checkGoodsIds, int index) {
        Intent intent = new Intent(activity, NewGiftBagVPActivity.class);
        intent.putExtra("checked_goods", checkGoodsIds);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    public static void launch(Context activity, String gift_id) {
        Intent intent = new Intent(activity, NewGiftBagVPActivity.class);
        intent.putExtra("gift_id", gift_id);
        activity.startActivity(intent);
    }

    private ViewHolder viewHolder;

    private String checkedIds;
    private int index;
    private String gift_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_bag_vp);
        // ViewHolder must be built after setContentView, because it looks up the views, and before
        // requestData, because the result callback uses it.
        viewHolder = new ViewHolder();
        transparentStatusBar();
        switchStatusColor(true);

        Intent intent = getIntent();
        if (intent != null) {
            gift_id = intent.getStringExtra("gift_id");
            checkedIds = intent.getStringExtra("checked_goods");
            index = intent.getIntExtra("index", 0);
        }
        // An empty string replaces a missing extra, so the presenter always gets a non-null id
        // string.
        checkedIds = checkedIds == null ? "" : checkedIds;
        requestData();
    }

    private void requestData() {
        showLoadingDialog();
        mPresenter.requestGiftBagList(checkedIds);
    }

    @Override
    public void requestGiftBagListFinish(boolean isOperateSuc, NewGiftBagVo.DataBean dataBean) {
        // There is no refresh layout on this screen, so only the dialog is hidden, whether or not
        // the call succeeded.
        hideLoadingDialog();
        if (isOperateSuc && dataBean != null) {
            viewHolder.adapter.replaceData(dataBean.list);
            viewHolder.tv_title_tip.setText(dataBean.page_desc);
            // A matching gift id overrides the launch index. For example, a match at position 2
            // sets index to 2. The id is then cleared so that reloads don't search again.
            if (!TextUtils.isEmpty(gift_id) && dataBean.list != null) {
                for (int i = 0; i < dataBean.list.size(); i++) {
                    NewGiftBagVo.GiftBag giftBag = dataBean.list.get(i);
                    if (gift_id.equals(giftBag.gift_id)) {
                        index = i;
                        break;
                    }
                }
                gift_id = "";
            }
            // Index 0 is skipped because the list starts there. Resetting it makes the scroll
            // happen once.
            if (index > 0) {
                viewHolder.listView.scrollToPosition(index);
                index = 0;
            }
        }
    }

    @Override
    public void updateGoodNumFinish() {
        // After a quantity change the whole list is requested again with the same checkedIds.
        requestData();
    }

    @Override
    public String getCheckedIds() {
        return checkedIds;
    }

    class ViewHolder implements View.OnClickListener {

        RecyclerView listView;
        TextView tv_title_tip;

        NewGiftBagVPAdapter adapter;


        ViewPager viewPager;
        GiftBagVPAdapter viewPagerAdapter;

        public ViewHolder() {
            listView = (RecyclerView) findViewById(R.id.listView);
            tv_title_tip = (TextView) findViewById(R.id.tv_title_tip);

            if (listView.getItemAnimator() != null)
                ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);   //关闭局部刷新的默认动画
            // The list is horizontal, so scrollToPosition in the result callback moves it
            // sideways.
            listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new NewGiftBagVPAdapter(get_mvp_view());
            listView.setAdapter(adapter);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            // The pager starts with an empty list and shows no pages.
            viewPagerAdapter = new GiftBagVPAdapter(new ArrayList<>());
            viewPager.setAdapter(viewPagerAdapter);

            findViewById(R.id.back_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.back_button) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    protected GiftBagContract.NewPresenter create_mvp_presenter() {
        return new NewGiftBagPresenter();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected GiftBagContract.NewView get_mvp_view() {
        return this;
    }
}
