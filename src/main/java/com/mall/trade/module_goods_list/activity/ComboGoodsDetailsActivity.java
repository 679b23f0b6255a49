/*
 * Screen for a package of goods: onCreate sets up the list, header bar and buttons, and each
 * onStart reads the package id from the Intent and fetches the package info. The response JSON is
 * walked by item type into spacer, head, group and goods-item entries, which replace the adapter's
 * data in one call. Scrolling fades in the header background and title over the first 100 pixels
 * of estimated scroll. A request that does not succeed shows an error toast when the call
 * finishes.
 */
package com.mall.trade.module_goods_list.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_list.adapter.ComboGoodsDetailsAdapter;
import com.mall.trade.module_goods_list.po.CommonDetailsGoodsItemBean;
import com.mall.trade.module_goods_list.po.CommonDetailsGroupBean;
import com.mall.trade.module_goods_list.po.CommonDetailsHeadBean;
import com.mall.trade.module_goods_list.po.CommonDetailsSpaceBean;
import com.mall.trade.module_goods_list.po.CommonGoodsDetailsPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 商品套餐详情活动
 */
public class ComboGoodsDetailsActivity extends BaseActivity {
    /**
     * Does nothing for a null context; the package id is passed in the "id" extra that onStart
     * reads.
     */
    public static void launchActivity(Context context, String id) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ComboGoodsDetailsActivity.class);
        intent.putExtra("id", id);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK because there is no current task to join.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 沉浸式状态栏 状态栏字体变黑
        transparentStatusBar();
        switchStatusColor(true);

        setContentView(R.layout.ac_combo_goods_details_layout);
        // 初始化列表和按钮
        testBrandListView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 套餐ID
        String id = getIntent().getStringExtra("id");
        initData(id);
    }

    ComboGoodsDetailsAdapter<MultiItemEntity> detailsAdapter = null;
    View headBarBgView;
    View titleView;
    RecyclerView listView;

    /**
     * Must run after setContentView because it looks views up by id; the adapter starts with an
     * empty list, which initData later replaces.
     */
    private void testBrandListView() {
        List<MultiItemEntity> nodes = new ArrayList<>();
        headBarBgView = findViewById(R.id.head_bar_bg_view);
        titleView = findViewById(R.id.titleView);
        listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter = new ComboGoodsDetailsAdapter<>(nodes);
        listView.setAdapter(detailsAdapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLayoutManager == null) return;

                int dis = getSCollYDistance(mLayoutManager);
                // Alpha is the estimated scroll distance divided by 100: a distance of 50 gives
                // 0.5 and a distance of 100 gives 1.0.
                float alpha = (float) dis / 100;
                // Alpha is only set when it changes, and the bar background and the title always
                // get the same value.
                if (headBarBgView.getAlpha() != alpha) {
                    headBarBgView.setAlpha(alpha);
                    titleView.setAlpha(alpha);
                }
            }
        });
        // This button's handler only reports the click to the analytics tracker.
        findViewById(R.id.buttonView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The back button and the home button both just go back from this screen.
        findViewById(R.id.back_button).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.iv_back_home).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }



    /**
     * 获取套餐的商品列表
     */
    private void initData(String dId) {
        // A GET request that sends the package id as the "id" query parameter.
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_PACKAGE_PACKAGE_INFO_BY_TRIAL_SALE);
        params.addQueryStringParameter("id", dId);
        Logger.v("requestBrandGoodsList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<CommonGoodsDetailsPo>() {
            @Override
            public void onSuccess(String result, CommonGoodsDetailsPo entity) {
                // Only a status_code of 200 counts as success; isSuccess is set here and read in
                // onFinished to decide whether to show the error toast.
                if (entity.status_code == 200) {
                    isSuccess = true;
                    resultData = entity;
                    // The raw result string is parsed again because the list entries differ by
                    // type and are read field by field, not from entity.
                    JSONObject jsonObject = JSON.parseObject(result);
                    // A null parse result leaves the list untouched, and a missing data array
                    // still calls setNewData with an empty list, which clears the list.
                    if (jsonObject != null) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        List<MultiItemEntity> nodes = new ArrayList<>();
                        if (dataArray != null) {
                            JSONObject itemObject;
                            for (int i = 0; i < dataArray.size(); i++) {
                                itemObject = dataArray.getJSONObject(i);
                                // getIntValue gives 0 when type is missing, and a type other than
                                // 1000, 1001 or 1002 adds no node.
                                int type = itemObject.getIntValue("type");
                                switch (type) {
                                    // 空白
                                    case 1000:
                                        nodes.add(new CommonDetailsSpaceBean());
                                        break;
                                    // 头部
                                    case 1001:
                                        nodes.add(JSON.parseObject(itemObject.getString("data"), CommonDetailsHeadBean.class));
                                        break;
                                    // 分类的Header和Item数据
                                    case 1002:
                                        // A 1002 entry adds its group header first, then one goods
                                        // item for each element of its data array, each tagged
                                        // with the group's tips text; for example, a group with
                                        // three goods adds four nodes.
                                        CommonDetailsGroupBean groupBean = new CommonDetailsGroupBean().setTips(itemObject.getString("tips"));
                                        nodes.add(groupBean);
                                        JSONArray data = itemObject.getJSONArray("data");
                                        for (int j = 0; j < data.size(); j++) {
                                            CommonDetailsGoodsItemBean wrapBean = JSON.parseObject(data.getString(j), CommonDetailsGoodsItemBean.class);
                                            nodes.add(wrapBean.setGroupName(groupBean.getTips()));
                                        }
                                        break;
                                }
                            }
                        }

                        // 更新列表数据
                        detailsAdapter.setNewData(nodes);
                    }
                } else {
                    // Keeps the server message for the toast shown in onFinished.
                    msg = entity.message;
                }
            }

            @Override
            public void onError(Throwable var, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onFinished() {
                // Reached when the request ends; without the success flag the toast shows msg,
                // which this code sets only from a response whose status is not 200.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }

        });
    }


    //返回距顶部的距离
    private int getSCollYDistance(LinearLayoutManager layoutManager) {
        // Estimates scroll distance by treating every earlier item as having the height of the
        // first visible one: at position 2 with height 300 and top -40, the result is 2*300+40 =
        // 640.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView != null) {
            int itemHeight = firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }
        // Returns 0 when no first visible view is found, for example when the list is empty.
        return 0;
    }
}
