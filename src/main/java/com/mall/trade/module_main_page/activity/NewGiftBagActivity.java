/*
 * Lists the gift bags that match the goods checked in the shopping cart, using an MVP pair.
 * requestData shows a dialog and asks the presenter for the list for checkedIds. The presenter
 * answers through requestGiftBagListFinish, which replaces the adapter data, sets the header text
 * and scrolls to a requested bag. The adapter receives this activity as its view, and
 * updateGoodNumFinish reloads the list after a quantity change. Callers either pass checked goods
 * ids with a list position, or pass a single gift id that is turned into a position once the list
 * arrives.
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

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.NewGiftBagAdapter;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.module_main_page.contract.GiftBagContract;
import com.mall.trade.module_main_page.presenter.NewGiftBagPresenter;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.Set;

public class NewGiftBagActivity extends MvpBaseActivity<GiftBagContract.NewView, GiftBagContract.NewPresenter> implements GiftBagContract.NewView {

    /**
     * Static, so its contents outlive any one activity instance and are shared by all of them
     * until clearUnSelectGiftIds empties the set.
     */
    public static Set<String> unSelectGiftIds = new HashSet<>();

    public static void launch(Activity activity, String checkGoodsIds, int index) {
        Intent intent = new Intent(activity, NewGiftBagActivity.class);
        intent.putExtra("checked_goods", checkGoodsIds);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    public static void launch(Context activity, String gift_id) {
        Intent intent = new Intent(activity, NewGiftBagActivity.class);
        intent.putExtra("gift_id", gift_id);
        activity.startActivity(intent);
    }

    public static void clearUnSelectGiftIds() {
        if (unSelectGiftIds == null)
            return;
        unSelectGiftIds.clear();
    }

    /**
     * Joins the ids with commas. For example, the set {"a","b"} gives "a,b" or "b,a", because
     * HashSet iteration order is not fixed. An empty set gives an empty string.
     */
    public static String getUnSelectGiftIds() {
        if (unSelectGiftIds == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (String str : unSelectGiftIds) {
            if (sb.length() > 0)
                sb.append(",");
            sb.append(str);
        }
        return sb.toString();
    }

    private ViewHolder viewHolder;
    /**
     * Request code that onActivityResult matches before it re-reads the checked ids.
     */
    public int FILTER_GOOD_CODE = 0;

    private String checkedIds;
    private int index;
    private String gift_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_bag);
        // Built right after setContentView because its constructor looks up the views. It must
        // also exist before requestData, since the result callback uses it.
        viewHolder = new ViewHolder();
        transparentStatusBar();
        switchStatusColor(true);

        Intent intent = getIntent();
        if (intent != null) {
            gift_id = intent.getStringExtra("gift_id");
            checkedIds = intent.getStringExtra("checked_goods");
            index = intent.getIntExtra("index", 0);
        }
        // Normalised to an empty string so the presenter and getCheckedIds never get null, for
        // example when the gift-id launch path is used.
        checkedIds = checkedIds == null ? "" : checkedIds;
        requestData();
    }

    private void requestData() {
        showLoadingDialog();
        mPresenter.requestGiftBagList(checkedIds);
    }

    @Override
    public void requestGiftBagListFinish(boolean isOperateSuc, NewGiftBagVo.DataBean dataBean) {
        hideLoadingDialog();
        // The pull refresh is finished whether or not the call succeeded. On failure the previous
        // list stays as it was.
        viewHolder.refreshLayout.finishRefresh();
        if (isOperateSuc && dataBean != null) {
            viewHolder.adapter.replaceData(dataBean.list);
            viewHolder.tv_title_tip.setText(dataBean.page_desc);
            // Turns the requested gift id into a list position. For example, if the match is at
            // position 3, index becomes 3. If nothing matches, the index from the intent is kept.
            if (!TextUtils.isEmpty(gift_id) && dataBean.list != null) {
                for (int i = 0; i < dataBean.list.size(); i++) {
                    NewGiftBagVo.GiftBag giftBag = dataBean.list.get(i);
                    if (gift_id.equals(giftBag.gift_id)) {
                        index = i;
                        break;
                    }
                }
                // Cleared so that later reloads, such as a refresh or a quantity change, don't
                // search and scroll again.
                gift_id = "";
            }
            // Position 0 is not scrolled to, because the list already starts at the top. Resetting
            // index makes the jump happen only after the first matching load.
            if (index > 0) {
                viewHolder.listView.scrollToPosition(index);
                index = 0;
            }
        }
    }

    @Override
    public void updateGoodNumFinish() {
        requestData();
    }

    @Override
    public String getCheckedIds() {
        return checkedIds;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILTER_GOOD_CODE) {
            // Replaces the ids passed at launch with the current checked ids held by the shopping
            // cart adapter, then reloads.
            checkedIds = NewShopCartAdapter.getShopCartCheckedIds();
            requestData();
        }
    }

    class ViewHolder implements View.OnClickListener {

        SmartRefreshLayout refreshLayout;
        RecyclerView listView;
        NewGiftBagAdapter adapter;
        TextView tv_title_tip;

        public ViewHolder() {
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            listView = (RecyclerView) findViewById(R.id.listView);
            tv_title_tip = (TextView) findViewById(R.id.tv_title_tip);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> requestData());

            if (listView.getItemAnimator() != null)
                ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);   //关闭局部刷新的默认动画
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is given this activity as the contract view.
            adapter = new NewGiftBagAdapter(get_mvp_view());
            listView.setAdapter(adapter);
            findViewById(R.id.back_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.back_button) {
                onBackPressed();
            }
            // Every click on this listener is reported, not only the back button.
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
