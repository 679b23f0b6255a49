/*
 * Shows a message center screen with one row for each message category the server returns.
 * onCreate wires the back button and calls requestData, which fetches the category summaries and
 * hands the data object to initView. initView rebuilds the rows through initItem, which also adds
 * each row's unread count to msgUnReadCount. Tapping a row opens MessageListActivity for a result,
 * and onActivityResult then reloads the summaries so the counts refresh. On leaving, onBackPressed
 * returns whether any unread messages remain.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @Description: 消息中心
 */
public class MessageCenterActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout contentLayout;

    /**
     * Request code used when opening a category list; onActivityResult reloads the summaries only
     * for this code.
     */
    private final int REQUEST_CODE = 1;
    /**
     * Total unread count across the rows currently shown; it is reset and summed again on each
     * successful load, and onBackPressed reads it.
     */
    private int msgUnReadCount = 0;


    /**
     * Starts the screen from any context; a null context is ignored.
     */
    public static void launch(Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, MessageCenterActivity.class);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application or service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Starts for a result through the fragment, so the result goes to the fragment's
     * onActivityResult; does nothing if the fragment is not attached to an activity.
     */
    public static void launch(Fragment fragment, int requestCode) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        fragment.startActivityForResult(new Intent(activity, MessageCenterActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);

        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        findViewById(R.id.backBtn).setOnClickListener(this);

        requestData();
    }

    private void requestData() {
        // The dialog is dismissed in onFinished, which xUtils calls after success, error or
        // cancellation alike, so it closes whatever the outcome of the request.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MESSAGE_CENTER);
        params.addQueryStringParameter("type", "center");
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                int status = jsonObject.getInteger("status");

                // Only status 1 updates the screen; any other status leaves the existing rows
                // untouched.
                if (status == 1) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    initView(data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }

    private void initView(JSONObject data) {
        // A missing or empty data object keeps the current rows and unread total as they were.
        if (data == null || data.isEmpty()) {
            return;
        }

        // Clearing the rows and the counter before rebuilding stops repeated loads, such as the
        // refresh after returning from a list, from duplicating rows or counting unread messages
        // twice.
        contentLayout.removeAllViews();
        msgUnReadCount = 0;

        // 系统通知
        if (data.containsKey("notice")) {
            // Rows appear in the order notice, activity, express, weshop, each only if the server
            // sent that key. Each section present must include noread_num, because the Integer is
            // unboxed into initItem's int parameter.
            JSONObject notice = data.getJSONObject("notice");
            initItem(notice.getString("message"), notice.getString("add_time"), notice.getInteger("noread_num"), "notice");
        }

        // 促销活动
        if (data.containsKey("activity")) {
            JSONObject activity = data.getJSONObject("activity");
            initItem(activity.getString("message"), activity.getString("add_time"), activity.getInteger("noread_num"), "activity");
        }

        // 物流通知
        if (data.containsKey("express")) {
            JSONObject express = data.getJSONObject("express");
            initItem(express.getString("message"), express.getString("add_time"), express.getInteger("noread_num"), "express");
        }

        // 云店推送消息
        if (data.containsKey("weshop")) {
            JSONObject weshop = data.getJSONObject("weshop");
            initItem(weshop.getString("message"), weshop.getString("add_time"), weshop.getInteger("noread_num"), "weshop");
        }
    }

    /**
     * Builds one category row and appends it; type chooses the icon and title and is passed on to
     * the list screen when the row is tapped.
     */
    private void initItem(String message, String addTime, int unReadNum, final String type) {
        // Inflated without a parent, so the row has no layout params until it is added to
        // contentLayout.
        FrameLayout item = (FrameLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_message_center, null);

        ImageView iconImage = (ImageView) item.findViewById(R.id.iconImage);
        iconImage.setImageResource(getIconRes(type));

        TextView txTitle = (TextView) item.findViewById(R.id.txTitle);
        txTitle.setText(getItemTitle(type));

        TextView txMessage = (TextView) item.findViewById(R.id.txMessage);
        txMessage.setText(TextUtils.isEmpty(message) ? "" : message);

        TextView txUnRead = (TextView) item.findViewById(R.id.txUnRead);
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not they
        // have unread messages; a zero or negative count hides the badge.
        txUnRead.setVisibility(unReadNum > 0 ? View.VISIBLE : View.INVISIBLE);
        txUnRead.setText(unReadNum > 0 ? String.valueOf(unReadNum) : "");

        TextView txDate = (TextView) item.findViewById(R.id.txDate);
        txDate.setText(TextUtils.isEmpty(addTime) ? "" : addTime);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launching with REQUEST_CODE makes the return trigger onActivityResult, which
                // reloads the counts after messages may have been read.
                MessageListActivity.launch(MessageCenterActivity.this, type, REQUEST_CODE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Example: notice 2, activity 0 and express 3 give a total of 5, so onBackPressed reports
        // that unread messages remain.
        this.msgUnReadCount += unReadNum;

        contentLayout.addView(item);
        // The height can only be set here, after addView has given the row layout params; 70 dp is
        // converted to pixels for the current screen density.
        item.getLayoutParams().height = DensityUtil.dipToPx(this, 70);
    }

    /**
     * Unknown types fall back to the system notice icon.
     */
    private int getIconRes(String type) {
        switch (type) {
            case "notice":
                return R.mipmap.icon_message_sys;
            case "activity":
                return R.mipmap.icon_message_sale;
            case "express":
                return R.mipmap.icon_message_wuliu;
            case "weshop": // 云店推送消息
                return R.mipmap.icon_message_yundian;
            default:
                return R.mipmap.icon_message_sys;
        }
    }

    /**
     * Unknown types get an empty title.
     */
    private String getItemTitle(String type) {
        switch (type) {
            case "notice":
                return "系统通知";
            case "activity":
                return "促销活动";
            case "express":
                return "物流通知";
            case "weshop":  // 云店推送消息
                return "它品云店";
            default:
                return "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            requestData(); // 刷新未读数目
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller learns only whether any unread message remains, not how many, and the result
        // code is RESULT_OK in every case.
        intent.putExtra("unReadMsg", msgUnReadCount > 0);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routing the back key to onBackPressed sets the unread result before the screen finishes,
        // and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
