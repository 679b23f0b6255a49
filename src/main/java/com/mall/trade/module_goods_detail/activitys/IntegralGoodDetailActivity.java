/*
 * Detail screen for an exchange goods item. launch passes an exchange id and a gid, and onCreate
 * reads them back and sends both as parameters of the exchange goods info request. On success it
 * fills a vertical RecyclerView with an IntegralGoodsDetailListAdapter built from the response
 * data. The list shows nothing until that request succeeds.
 */
package com.mall.trade.module_goods_detail.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.module_goods_detail.adapters.IntegralGoodsDetailListAdapter;
import com.mall.trade.module_goods_detail.po.IntegralGoodDetailInfo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IntegralGoodDetailActivity extends BaseNewActivity {
    /**
     * Intent extra keys shared by launch and onCreate.
     */
    public static String EXTRA_KEY_EXCHANGE_ID = "EXTRA_KEY_GOOD_EXCHANGE_ID";
    public static String EXTRA_KEY_GID = "EXTRA_KEY_GOOD_GID";


    public static void launch(Context context, String exchangeId, String gid) {
        Intent intent = new Intent(context, IntegralGoodDetailActivity.class);
        intent.putExtra(EXTRA_KEY_EXCHANGE_ID, exchangeId);
        intent.putExtra(EXTRA_KEY_GID, gid);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_good_detail_layout);
        transparentStatusBar();
        switchStatusColor(true);


        // An id the caller did not supply comes back as null and is passed on to the request as it
        // is.
        String exchangeId = getIntent().getStringExtra(EXTRA_KEY_EXCHANGE_ID);
        String gid = getIntent().getStringExtra(EXTRA_KEY_GID);


        findViewById(R.id.back_button).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        NetParams params = new NetParams(NetConfigDefine.GET_BRAND_COIN_GET_EXCHANGE_GOODS_INFO);
        params.addParameter("exchange_id", exchangeId);
        params.addParameter("gid", gid);
        // Each successful response creates a new adapter, which replaces whatever adapter the list
        // already had.
        EPNetUtils.get(params, new OnRequestCallBack<IntegralGoodDetailInfo>() {
            @Override
            public void onSuccess(String rspNo, IntegralGoodDetailInfo integralGoodDetailInfo) {
                IntegralGoodsDetailListAdapter adapter = new IntegralGoodsDetailListAdapter(IntegralGoodDetailActivity.this, integralGoodDetailInfo.data);
                recyclerView.setAdapter(adapter);
            }
        });
    }
}
