/*
 * Hosts a screen that closes when its back icon is tapped, or when an event carrying
 * CODE_CLOSE_WECHAT_SHOP arrives on the EventBus. It registers with the default bus in onCreate
 * and unregisters in onDestroy, so it receives events only while it exists.
 */
package com.mall.trade.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.mall.trade.R;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WSCActivity extends FragmentActivity {
    ImageView wsc_iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wsc);
        EventBus.getDefault().register(this);
        wsc_iv_back = findViewById(R.id.wsc_iv_back);
        wsc_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Unregistering before super.onDestroy keeps the bus from holding a reference to a destroyed
     * activity.
     */
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Delivered on the main thread, so onBackPressed can touch the UI directly; null events and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData eventBusData) {
        if (eventBusData == null) {
            return;
        }
        if (eventBusData.isHaveCode(EventBusData.CODE_CLOSE_WECHAT_SHOP)){
            onBackPressed();
        }
    }
}
