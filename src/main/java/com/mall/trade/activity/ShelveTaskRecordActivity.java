/*
 * Fetches one shelf-task record from the server, using the record id passed in the intent, and
 * lays it out as text lines and images in a scrolling column built in code. onCreate builds the
 * views, sends a GET with the stored access token and shows the loading dialog. The callback turns
 * a status-1 reply into a ShelveTaskRecordEntity and hands it to show(), which appends views
 * through addLine(). onFinished hides the dialog whatever the outcome, and onDestroy cancels a
 * request still in flight.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.entity.ShelveTaskRecordEntity;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One claimed shelf task (the message centre's shelf-task messages open it): its brand and shelf,
 * status, purchase period, points, note and the display photos uploaded.
 */
public class ShelveTaskRecordActivity extends BaseActivity {
    private static final String EXTRA_RECORD_ID = "record_id";
    private LinearLayout content;
    /**
     * Handle of the running request, kept so onDestroy can cancel it if the screen closes before
     * the reply arrives.
     */
    private Callback.Cancelable request;

    public static void launchActivity(Activity activity, String recordId) {
        activity.startActivity(new Intent(activity, ShelveTaskRecordActivity.class).putExtra(EXTRA_RECORD_ID, recordId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("上架任务");
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; on a density-3 screen the padding is 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SHELVES_TASK_RECORD);
        params.addQueryStringParameter("record_id", getIntent().getStringExtra(EXTRA_RECORD_ID));
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        showLoadingView();
        request = x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSON.parseObject(result);
                // Only a reply with status 1 and a data object is shown. A reply carrying an
                // errormsg object shows its errmsg as a toast. Any other reply, or a body that
                // parses to null, leaves the screen empty.
                if (jsonObject != null && jsonObject.getIntValue("status") == 1 && jsonObject.getJSONObject("data") != null) {
                    show(jsonObject.getJSONObject("data").toJavaObject(ShelveTaskRecordEntity.class));
                } else if (jsonObject != null && jsonObject.getJSONObject("errormsg") != null) {
                    ToastUtils.showToast(jsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Every request failure shows the same fixed message.
                ToastUtils.showToast("获取数据遇到点小问题，请稍候再试哦");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the loading dialog is
                // dismissed on every outcome.
                dismissLoadingView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            request.cancel();
        }
        super.onDestroy();
    }

    /**
     * Lines come in a fixed order: brand, shelf, status, claim time, purchase period and points.
     * The note follows if present, then one full-width image per photo path, loaded by Glide.
     */
    private void show(ShelveTaskRecordEntity record) {
        addLine(record.brand_title);
        addLine(record.good_shelf_name);
        addLine("状态：" + record.getTaskStatusStr());
        addLine("领取时间：" + record.get_task_time);
        addLine("采购时间：" + record.purchase_start_time + " - " + record.purchase_end_time);
        addLine("积分：" + record.totalIntegral());
        if (record.note != null) {
            addLine(record.note);
        }
        if (record.display_img_path != null) {
            for (String path : record.display_img_path) {
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                // With adjustViewBounds and a wrap-content height, each image takes the full width
                // and keeps its aspect ratio.
                content.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Glide.with(this).load(path).into(imageView);
            }
        }
    }

    private void addLine(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(0xFF333333);
        content.addView(textView);
    }
}
