/*
 * Shows one user's account page. onCreate reads user_id from the launching Intent, wires the back
 * button, a search field and three sort headers, and then fires two GET requests through xUtils.
 * getuserInfo fills the header image and two text views from the returned user record.
 * getUserRecomList downloads a list into materialsList using the current sort value. The sort
 * headers change sort, swap arrow drawables and call getUserRecomList again, so sort is the state
 * shared between the click handlers and the request.
 */
package com.mall.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.adpater.TabFragmentPagerAdapter;
import com.mall.trade.entity.AccountDetail_UserEntity;
import com.mall.trade.entity.FX_MaterialEntity;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/*
    账号详情
*/
public class FX_AccountDetailActivity extends AppCompatActivity {

    ViewPager myViewPager;
    ImageView account_detail_iv_back;
    ImageView acivity_account_detail_iv1;
    TextView acivity_account_detail_tv1;
    TextView acivity_account_detail_tv2;
    /**
     * Set only by getuserInfo after a status-1 response whose data string is at least 10
     * characters long; it stays null until then.
     */
    AccountDetail_UserEntity userEntity;
    EditText account_detail_search_et;
    /**
     * Read once from the "user_id" extra in onCreate; it is null if the extra was not supplied,
     * and it is passed unchanged to both requests and to the search screen.
     */
    String user_id;

    RelativeLayout account_detail_rl_sort1;
    RelativeLayout account_detail_rl_sort2;
    RelativeLayout account_detail_rl_sort3;

    ImageView account_detail_iv_sort1;
    ImageView account_detail_iv_sort2;
    ImageView account_detail_iv_sort3;

    /**
     * Replaced as a whole, not appended to, each time getUserRecomList gets a status-1 response
     * whose data is longer than 10 characters.
     */
    ArrayList<FX_MaterialEntity> materialsList = new ArrayList<FX_MaterialEntity>();


    private List<Fragment> fragmentList;
    private TabFragmentPagerAdapter viewpageAdapter;

    /**
     * Sort code sent as the sort query parameter; it starts at 1 and only the three header click
     * handlers change it, to 1, 2, 7 or 9.
     */
    int sort = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before any findViewById call below, because those lookups search this layout.
        setContentView(R.layout.activity_account_detail);
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");

        myViewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);

        account_detail_iv_back = (ImageView) findViewById(R.id.account_detail_iv_back);
        acivity_account_detail_iv1 = (ImageView) findViewById(R.id.acivity_account_detail_iv1);
        acivity_account_detail_tv1 = (TextView) findViewById(R.id.acivity_account_detail_tv1);
        acivity_account_detail_tv2 = (TextView) findViewById(R.id.acivity_account_detail_tv2);


        account_detail_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish() runs first, and the click is still reported to the Sensors Data tracker
                // afterwards, since finishing does not stop the handler.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the header image only records the click; no other action follows.
        acivity_account_detail_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        account_detail_search_et = (EditText) findViewById(R.id.account_detail_search_et);
        account_detail_search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FX_AccountDetailActivity.this, FX_SearchActivity.class);
                // The search screen gets the same user_id as this page.
                intent.putExtra("user_id", user_id);
                intent.putExtra("type", 3);//中间页面的type 判断不同数据
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        account_detail_rl_sort1 = (RelativeLayout) findViewById(R.id.account_detail_rl_sort1);
        account_detail_rl_sort2 = (RelativeLayout) findViewById(R.id.account_detail_rl_sort2);
        account_detail_rl_sort3 = (RelativeLayout) findViewById(R.id.account_detail_rl_sort3);


        account_detail_iv_sort1 = (ImageView) findViewById(R.id.account_detail_iv_sort1);
        account_detail_iv_sort2 = (ImageView) findViewById(R.id.account_detail_iv_sort2);
        account_detail_iv_sort3 = (ImageView) findViewById(R.id.account_detail_iv_sort3);

        // The first header toggles sort. From 1 it goes to 2 and shows fx_arrow2. From 2 it goes
        // back to 1 and shows fx_arrow1. From any other value (7 or 9 after another header was
        // tapped) it resets to 1. Example: sort is 9, a tap sets sort to 1, fx_arrow1 is shown and
        // the list is requested again. Every branch issues a request.
        account_detail_rl_sort1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(sort == 1){
                    account_detail_iv_sort1.setImageResource(R.drawable.fx_arrow2);
                    sort = 2;
                    getUserRecomList();
                }else if(sort == 2){
                    account_detail_iv_sort1.setImageResource(R.drawable.fx_arrow1);
                    sort = 1;
                    getUserRecomList();
                }else{
                    account_detail_iv_sort1.setImageResource(R.drawable.fx_arrow1);
                    sort = 1;
                    getUserRecomList();
                }
                // Whichever branch ran, the other two headers go back to fx_arrow3.
                account_detail_iv_sort2.setImageResource(R.drawable.fx_arrow3);
                account_detail_iv_sort3.setImageResource(R.drawable.fx_arrow3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second header sets sort to 7 and reloads only when sort is not already 7; a repeat
        // tap just resets the other icons and sends no request.
        account_detail_rl_sort2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sort != 7){
                    account_detail_iv_sort2.setImageResource(R.drawable.fx_arrow4);
                    sort = 7;
                    getUserRecomList();
                }
                // The first header drops to fx_arrow0 here, while the third header gets fx_arrow3.
                account_detail_iv_sort1.setImageResource(R.drawable.fx_arrow0);
                account_detail_iv_sort3.setImageResource(R.drawable.fx_arrow3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the second header but with sort 9; tapping while sort is already 9 sends
        // no request.
        account_detail_rl_sort3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sort != 9){
                    account_detail_iv_sort3.setImageResource(R.drawable.fx_arrow4);
                    sort = 9;
                    getUserRecomList();
                }
                account_detail_iv_sort1.setImageResource(R.drawable.fx_arrow0);
                account_detail_iv_sort2.setImageResource(R.drawable.fx_arrow3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The adapter receives fragmentList while the list is still empty; setCurrentItem(0)
        // selects the first page.
        fragmentList = new ArrayList<>();
        viewpageAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(viewpageAdapter);
        myViewPager.setCurrentItem(0);

        // Both requests start together and finish in no set order; either response may arrive
        // first, and each callback writes only its own fields.
        getuserInfo();
        getUserRecomList();

    }


    /**
     * Fetches the profile for user_id with the saved accessToken. On status 1 it maps data to
     * AccountDetail_UserEntity and fills the image, the name and the text "推荐品牌:" followed by the
     * brand name. On any other status it shows errormsg.errmsg as a toast. Network errors are only
     * logged.
     */
    void getuserInfo() {
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_userinfo);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("user_id", user_id);


        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("changeaddr", "GET_FAXIAN_index onSuccess" + result);
                // JSONObject.parse returns Object, so the result is cast; the response body has to
                // be a JSON object for the cast to succeed.
                JSONObject obj = (JSONObject) JSONObject.parse(result);

                int status = obj.getIntValue("status");

                if (status == 1) {
                    // Example: a data value of "{}" has length 2, which is below 10, so the method
                    // returns before it touches any view.
                    if(obj.getString("data").length() < 10){
                        return;
                    }
                    JSONObject jsonObject = obj.getJSONObject("data");
                    // The data object is serialized again and parsed through the TypeReference, so
                    // fastjson maps its fields onto AccountDetail_UserEntity.
                    userEntity = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<AccountDetail_UserEntity>() {
                    });
                    // The image is loaded with the app-wide avatar options from EpetTradeApp.
                    ImageLoaderL.getInstance().displayImage(userEntity.getAvatar(), acivity_account_detail_iv1, EpetTradeApp.getAvatarImageLoaderOption());
                    acivity_account_detail_tv1.setText(userEntity.getName());
                    acivity_account_detail_tv2.setText("推荐品牌:" + userEntity.getBrand_name());
                } else {
                    ToastUtils.showToast(obj.getJSONObject("errormsg").getString("errmsg"));

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("GET_FAXIAN_index", "GET_FAXIAN_index_canclelike onError" + ex.toString());

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });


    }


    /**
     * Requests the list for user_id using the value of sort at call time, so a header handler must
     * set sort before calling this method. On status 1 with data longer than 10 characters,
     * materialsList is replaced by the parsed array; shorter data leaves the previous list in
     * place.
     */
    void getUserRecomList() {
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_recomList);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("user_id", user_id);
        // sort is sent as text; for example, it is "7" after the second header is tapped.
        params.addQueryStringParameter("sort", "" + sort);


        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("changeaddr", "GET_FAXIAN_index onSuccess" + result);
                JSONObject obj = (JSONObject) JSONObject.parse(result);

                int status = obj.getIntValue("status");

                if (status == 1) {
                    // The comparison is strict, so data of exactly 10 characters is skipped here,
                    // while getuserInfo rejects only lengths under 10.
                    if(obj.getString("data").length() > 10){
                        // The whole list is swapped for the new result, so entries fetched under
                        // an earlier sort are dropped.
                        materialsList = (ArrayList<FX_MaterialEntity>) JSON.parseArray(obj.getString("data"), FX_MaterialEntity.class);
                    }
                } else {
                    ToastUtils.showToast(obj.getJSONObject("errormsg").getString("errmsg"));

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged; the views and materialsList keep their previous
                // values.
                Log.d("GET_FAXIAN_index", "GET_FAXIAN_index_canclelike onError" + ex.toString());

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
