/*
 * Fetches a list of material entries from a server, either by a typed keyword or by values passed
 * in the launching intent. onCreate reads the launch type from the intent, wires the clear, back
 * and search controls, and then does one of two things: if an activity name was supplied it
 * requests the list at once, otherwise it focuses the text box and raises the soft keyboard. The
 * search button and the keyboard's search action both copy the box text into keyword and call
 * getMatList. getMatList sends initActivityID, keyword and initUserID as query parameters and
 * stores the parsed reply in materialList.
 */
package com.mall.trade.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.entity.FX_MaterialEntity;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**启动方式
 //type = 2：显示活动对应的微信素材，需传入 activity_name、activity_id
 //type = 3：显示商品对应的微信素材，需传入 user_id
 //默认：按关键词搜索微信素材
 */
public class FX_SearchActivity extends FragmentActivity {

    /**
     * View references are filled from the layout in onCreate, and the listeners set up there read
     * them, so they are only usable after setContentView and the findViewById calls have run.
     */
    EditText activity_fx_search_et_search;
    Button activity_fx_search_bt_clear;
    ImageView activity_fx_search_iv_back;
    TextView activity_fx_search_tv_search;
    ImageView activity_fx_search_iv_add;

    /**
     * The empty-string defaults matter: the hint logic checks initActivityName's length, and
     * getMatList sends all three values as query parameters even when the launch mode did not set
     * them.
     */
    String initActivityName = "";
    String initActivityID = "";
    String initUserID = "";//商品查询微信推荐时使用
    /**
     * Replaced by a newly parsed list on a successful reply that carries data, or emptied when the
     * data is too short.
     */
    ArrayList<FX_MaterialEntity> materialList = new ArrayList<>();//素材列表
    /**
     * Stays unassigned until a search is submitted, so the automatic request made from onCreate in
     * activity mode goes out before any keyword has been typed.
     */
    String keyword;
    /**
     * Only 2 and 3 change which extras are read; any other value, including a missing extra that
     * reads as 0, falls back to keyword search.
     */
    int type = 0;//0默认 搜索 2活动查询  3商品素材
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx__search);

        type = getIntent().getIntExtra("type",0);

        if(type == 2){
            //活动由外部传入
            initActivityName = getIntent().getStringExtra("activity_name");
            initActivityID = getIntent().getStringExtra("activity_id");
        }
        if(type == 3){
            //此种情况下显示商品对应的微信素材
            initUserID = getIntent().getStringExtra("user_id");
        }
        activity_fx_search_et_search = (EditText) findViewById(R.id.activity_fx_search_et_search);
        activity_fx_search_bt_clear = (Button) findViewById(R.id.activity_fx_search_bt_clear);
        activity_fx_search_iv_back = (ImageView) findViewById(R.id.activity_fx_search_iv_back);
        activity_fx_search_tv_search = (TextView) findViewById(R.id.activity_fx_search_tv_search);
        activity_fx_search_iv_add = (ImageView) findViewById(R.id.activity_fx_search_iv_add);

        // The clear button starts hidden and is shown by afterTextChanged once the box holds text.
        activity_fx_search_bt_clear.setVisibility(View.GONE);
        activity_fx_search_bt_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_fx_search_et_search.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        activity_fx_search_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hide the keyboard and drop focus before finishing, so the input method is
                // detached from the box before the screen closes.
                InputMethodManager imm = (InputMethodManager) activity_fx_search_et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity_fx_search_et_search.getWindowToken(), 0);
                activity_fx_search_et_search.clearFocus();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        activity_fx_search_tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty box no request is sent, but the click is still tracked.
                if(activity_fx_search_et_search.getText().length() > 0){
                    InputMethodManager imm = (InputMethodManager) activity_fx_search_et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity_fx_search_et_search.getWindowToken(), 0);
                    activity_fx_search_et_search.clearFocus();
                    // keyword is set before getMatList because the request reads this field, not
                    // the box.
                    keyword = activity_fx_search_et_search.getText().toString();
                    getMatList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        activity_fx_search_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            //in s 输入完成后的所有文本
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText("") from the clear button, which
                // therefore hides the button again.
                if(s.length() > 0){
                    activity_fx_search_bt_clear.setVisibility(View.VISIBLE);
                }else {
                    activity_fx_search_bt_clear.setVisibility(View.GONE);
                }
            }
        });

        activity_fx_search_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            //in actionId 输入方法控制按钮 可以判断点了哪一个按钮
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 输入完毕判断actionID类型是否为搜索，如果是，则隐藏键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(activity_fx_search_et_search.getText().length() > 0){
                        InputMethodManager imm = (InputMethodManager) activity_fx_search_et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(activity_fx_search_et_search.getWindowToken(), 0);
                        activity_fx_search_et_search.clearFocus();
                        keyword = activity_fx_search_et_search.getText().toString();
                        getMatList();
                    }

                }
                return false;
            }
        });

        //根据类型选择唤起搜索框
        if(initActivityName.length() > 0) {
            activity_fx_search_et_search.setHint("#" + initActivityName + "#");

            activity_fx_search_iv_add.setVisibility(View.VISIBLE);
            activity_fx_search_iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the issue page with the activity id passed as activity_name and the
                    // name as title, e.g. id 12 and name Sale give activity_name=12&title=Sale.
                    UrlHandler.handleJumpUrl(FX_SearchActivity.this,"discoverList/issue.html","activity_name=" + initActivityID + "&title=" + initActivityName);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            getMatList();

        }else {
            /**
             * 打开软键盘
             */
            activity_fx_search_et_search.requestFocus();
            // No activity name: the box has focus, so forcing the keyboard open lets the user type
            // straight away.
            InputMethodManager imm = (InputMethodManager) activity_fx_search_et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity_fx_search_et_search, InputMethodManager.SHOW_FORCED);
        }


    }

    /**
     * Builds a GET request with the stored access token plus the three filter fields; the reply
     * arrives asynchronously in the callback, so materialList changes only after this method has
     * returned.
     */
    void getMatList(){
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_recomList);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("activity", initActivityID);
        params.addQueryStringParameter("keyword", keyword);
        params.addQueryStringParameter("user_id", initUserID);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("changeaddr", "GET_FAXIAN_index_recomList onSuccess" + result);
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                // A status of 1 means success; any other status toasts the errmsg text from the
                // reply's errormsg object.
                if (jsonObject.getIntValue("status") == 1) {
                    // A data string of 10 characters or fewer is treated as no results and clears
                    // the list; a longer one is parsed as an array of FX_MaterialEntity and
                    // replaces the list object.
                    if (jsonObject.getString("data").length() > 10) {
                        materialList = (ArrayList<FX_MaterialEntity>) JSON.parseArray(jsonObject.getString("data"), FX_MaterialEntity.class);
                    }else {
                        materialList.clear();
                    }
                } else {
                    ToastUtils.showToast(jsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged, so the list keeps its previous contents.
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
