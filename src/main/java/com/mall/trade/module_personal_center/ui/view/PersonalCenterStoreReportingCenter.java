/*
 * A vertical personal-center bar inflates its layout and, when its button is tapped, passes the
 * URL that bindData last stored to UrlHandler, then records the click for analytics. bindData only
 * saves the URL and changes no text, so what the bar shows comes from the inflated layout.
 */
package com.mall.trade.module_personal_center.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 个人中心-S店核实信息
 */
public class PersonalCenterStoreReportingCenter extends LinearLayout {


    private TextView mMembersTimeRemaining;
    private TextView mMembersBtn;
    /**
     * Null until bindData runs, so a tap before binding passes null to UrlHandler.handleJumpUrl.
     */
    private String store_report_url;

    public PersonalCenterStoreReportingCenter(Context context) {
        super(context);
        init(context);
    }

    public PersonalCenterStoreReportingCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PersonalCenterStoreReportingCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.view_personal_center_store_reporting_layout, this, true);
        mMembersTimeRemaining=findViewById(R.id.members_time_remaining);
        mMembersBtn=findViewById(R.id.member_btn);
        mMembersBtn.setOnClickListener(view1 -> {
            // The URL is read at click time, so calling bindData again takes effect on the next
            // tap without registering a new listener.
            UrlHandler.handleJumpUrl(context, store_report_url, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    public void bindData(String url ) {
        store_report_url = url;
    }




}
