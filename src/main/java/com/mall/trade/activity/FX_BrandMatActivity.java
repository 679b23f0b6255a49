/*
 * Shows the materials for one brand. onCreate wires the back button, reads brand_id and brand_name
 * from the Intent, puts brand_name into the title view and calls getBrandMatList. That method
 * sends an xUtils GET to the recommendation-list endpoint with brand_id and page 1. On success it
 * replaces materialList with the parsed data array.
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
 * 品牌主题
 */
public class FX_BrandMatActivity extends FragmentActivity {


    ImageView activity_fx_brand_mat_iv_back;
    /**
     * Bound to the title TextView and filled with brand_name in onCreate.
     */
    TextView activity_fx_brand_mat_iv_title;

    String brand_id;
    String brand_name;//传过来的品牌名

    ArrayList<FX_MaterialEntity> materialList  = new ArrayList<FX_MaterialEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx__brand_mat);

        activity_fx_brand_mat_iv_back = (ImageView)findViewById(R.id.activity_fx_brand_mat_iv_back);
        activity_fx_brand_mat_iv_title = (TextView) findViewById(R.id.activity_fx_brand_mat_tv_title);

        activity_fx_brand_mat_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Intent intent = getIntent();
        brand_id = intent.getStringExtra("brand_id");
        brand_name = intent.getStringExtra("brand_name");
        // A missing brand_name extra is null, which TextView shows as empty text.
        activity_fx_brand_mat_iv_title.setText(brand_name);
        getBrandMatList();

    }


    /**
     * Keyed by brand_id. Here data is the array itself, so it is parsed directly, while the
     * activity-theme screen reads data.materials.
     */
    void  getBrandMatList(){

        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_recomList);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        // brand_id is concatenated with "", so a null id is sent as "null".
        params.addQueryStringParameter("brand_id", "" + brand_id);
        params.addQueryStringParameter("page", "1");

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("changeaddr", "GET_FAXIAN_index_recomList onSuccess" + result);
                JSONObject obj = (JSONObject) JSONObject.parse(result);

                int status = obj.getIntValue("status");

                if (status == 1) {
                    // Only data strings longer than 10 characters are parsed; shorter ones keep
                    // the previous list.
                    if(obj.getString("data").length() > 10){
                        materialList = (ArrayList<FX_MaterialEntity>) JSON.parseArray(obj.getString("data"), FX_MaterialEntity.class);

                    }
                } else {
                    ToastUtils.showToast(obj.getJSONObject("errormsg").getString("errmsg"));

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged; no toast is shown.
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
