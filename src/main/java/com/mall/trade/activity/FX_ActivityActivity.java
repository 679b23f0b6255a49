/*
 * Loads the materials for one activity theme. onCreate binds the back and add buttons, reads
 * detection_activity_id from the Intent and calls getActivityMatList once. That method sends an
 * xUtils GET to the recommendation-list endpoint filtered by the activity id and fixed to page 1.
 * On success it stores the parsed materials in materialList.
 */
package com.mall.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.entity.FX_MaterialEntity;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 活动主题
 */
public class FX_ActivityActivity extends FragmentActivity {

    /**
     * Read from the "detection_activity_id" extra; if the extra is absent the field is null, and
     * the "" + concatenation below sends it as the text "null".
     */
    String  detection_activity_id;
    /**
     * Starts empty; only a status-1 response with long enough data replaces it.
     */
    ArrayList<FX_MaterialEntity> materialList  = new ArrayList<FX_MaterialEntity>();

    ImageView activity_fx_activity_iv_back;
    TextView activity_fx_activity_tv_title;
    ImageView activity_fx_activity_iv_add;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx__activity);
        activity_fx_activity_iv_back = (ImageView)findViewById(R.id.activity_fx_activity_iv_back);
        activity_fx_activity_tv_title = (TextView) findViewById(R.id.activity_fx_activity_tv_title);
        activity_fx_activity_iv_add  = (ImageView)findViewById(R.id.activity_fx_activity_iv_add);
        activity_fx_activity_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The add button only records the click with the analytics tracker.
        activity_fx_activity_iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Intent intent = getIntent();
        // Must be read before getActivityMatList runs, because the request builds its query from
        // this field.
        detection_activity_id = intent.getStringExtra("detection_activity_id");
        getActivityMatList();

    }


    /**
     * Always asks for page 1, so calling it again returns the same page, not the next one.
     */
    void  getActivityMatList(){
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_recomList);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        // The filter key here is activity; no user_id or sort is sent.
        params.addQueryStringParameter("activity", "" + detection_activity_id);
        params.addQueryStringParameter("page", "1");


        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("changeaddr", "GET_FAXIAN_index_recomList onSuccess" + result);
                JSONObject obj = (JSONObject) JSONObject.parse(result);

                int status = obj.getIntValue("status");

                if (status == 1) {
                    // data must be longer than 10 characters. Here data is an object and the list
                    // sits under its materials key, so that string is parsed instead of data
                    // itself.
                    if(obj.getString("data").length() > 10){
                        JSONObject data = obj.getJSONObject("data");
                        materialList = (ArrayList<FX_MaterialEntity>) JSON.parseArray(data.getString("materials"), FX_MaterialEntity.class);

                    }
                } else {
                    // Any status other than 1 is shown to the user through the errmsg inside
                    // errormsg.
                    ToastUtils.showToast(obj.getJSONObject("errormsg").getString("errmsg"));

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("GET_FAXIAN_index", "GET_FAXIAN_index_recomList onError" + ex.toString());

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });

    }

}
