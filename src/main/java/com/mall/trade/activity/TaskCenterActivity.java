/*
 * Displays a task center screen. On creation it fetches the task data with the stored access token
 * and fills three layouts (novice, daily, high-return), each with a header image, an optional
 * completion summary and one row per task. A task button either opens its link through UrlHandler
 * or is routed by its task key to WeChat binding, the account-follow guide or sign-in. A
 * successful bind or sign-in calls requestData again so the whole list is rebuilt. WeChat binding
 * relies on the shared wxAuthRespReceiver field: it is registered after the auth request is sent
 * and unregistered in onDestroy.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.widget.ProgressDialog;
import com.mall.trade.widget.SignToastDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Describe: 任务中心
 */
public class TaskCenterActivity extends Activity {

    /**
     * Request code whose result in onActivityResult triggers a full reload of the task data.
     */
    private final int WEB_REQUEST_CODE = 0x01;

    /**
     * Starts this screen from the given activity with a plain intent and no extras.
     */
    public static final void launchActivity(Activity activity){
        Intent intent=new Intent(activity,TaskCenterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Created lazily on the first successful WeChat auth request and reused afterwards; a non-null
     * value is what onDestroy checks before unregistering it.
     */
    BroadcastReceiver wxAuthRespReceiver;

    @Override
    protected void onCreate(Bundle s){
        super.onCreate(s);
        setContentView(R.layout.activity_task_center);
        initView();
        // The layout must be inflated before requestData, because the callback looks up the three
        // section layouts by id.
        requestData();
    }

    private void initView(){
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Shows a progress dialog, then GETs the task-center endpoint with the access token;
     * onFinished dismisses the dialog whether the call succeeded or failed. It is also called
     * after bind, sign-in and web results, and each call rebuilds every section from scratch.
     */
    private void requestData(){
        final ProgressDialog dialog=new ProgressDialog(TaskCenterActivity.this);
        dialog.show();

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TASK_CENTER);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                JSONObject jsonob = (JSONObject) JSONObject.parse(s);
                JSONObject errorJson = jsonob.getJSONObject("errormsg");
                // A status of 1 means success and passes the "data" object on; any other value
                // shows the server's errormsg.errmsg text.
                int status = jsonob.getInteger("status");
                if (status == 1) {

                    initData(jsonob.getJSONObject("data"));
                } else {
                    ToastUtils.showToast(errorJson.getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showToast(getString(R.string.global_response_error));
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fills the sections in a fixed order from the keys "novice", "per_day" and "high_return".
     * Only "per_day" passes true, so only the daily section keeps tasks whose show flag is not 1.
     * Any exception stops the remaining sections from being filled.
     */
    private void initData(JSONObject dataJson){
        if(dataJson==null) return;

        try {
            LinearLayout noviceLayout= (LinearLayout) findViewById(R.id.noviceLayout);
            setupData(noviceLayout,dataJson.getJSONObject("novice"),false, R.mipmap.icon_new_task);

            LinearLayout dailyLayout= (LinearLayout) findViewById(R.id.dailyLayout);
            setupData(dailyLayout,dataJson.getJSONObject("per_day"),true, R.mipmap.icon_daily_task);

            LinearLayout highLayout= (LinearLayout) findViewById(R.id.highLayout);
            setupData(highLayout,dataJson.getJSONObject("high_return"),false, R.mipmap.icon_highreturn_task);

        }catch (Exception e){
        }
    }

    /**
     * Rebuilds one section. It clears the layout and resets its top margin first, so repeated
     * loads never stack rows. An absent or empty section object leaves the layout empty with no
     * margin.
     */
    private void setupData(LinearLayout subLayout,JSONObject dataSubJson,boolean isTaxes,int taskResId){
        subLayout.removeAllViews();
        ((LinearLayout.LayoutParams)subLayout.getLayoutParams()).topMargin=0;
        if(dataSubJson==null || dataSubJson.isEmpty()) return;

        // The header image is always the first child, so a later removeAllViews also removes it
        // when no task qualifies.
        addTaskImage(subLayout,taskResId);

        // The summary text comes from string resources by substitution. For example, with
        // has_finish_num "2" and has_get_integral "30", "$count" becomes 2 and "$integral" becomes
        // 30.
        JSONObject finishStateJson=dataSubJson.getJSONObject("finish_status");
        if(finishStateJson!=null && !finishStateJson.isEmpty()){
            //完成状况
            FrameLayout fl= (FrameLayout) getLayoutInflater().inflate(R.layout.item_task_status,null);
            ((TextView)(fl.getChildAt(0))).setText(getString(R.string.hight_integral).replace("$integral",finishStateJson.getString("max_integral")));
            ((TextView)(fl.getChildAt(1))).setText(getString(R.string.finish_status).replace("$count",finishStateJson.getString("has_finish_num"))
                    .replace("$integral",finishStateJson.getString("has_get_integral")));
            subLayout.addView(fl);

        }

        JSONArray dataArr = dataSubJson.getJSONArray("task_list");
        JSONArray taskNameArr=dataSubJson.getJSONArray("task_name");
        // An absent or empty task_list also removes the header and summary that were already
        // added, hiding the whole section.
        if (dataArr == null || dataArr.size() <= 0)
            subLayout.removeAllViews();
        else {
            // Counts only the rows actually added; zero means every task was filtered out.
            int validCount=0;

            try {
                for (int i = 0; i < dataArr.size(); i++) {
                    final JSONObject jsonOb = dataArr.getJSONObject(i);
                    int show=jsonOb.getInteger("show");
                    // Without isTaxes, a task whose show is not 1 is skipped entirely. With
                    // isTaxes it is still shown, and its button is disabled further down.
                    if (jsonOb == null || jsonOb.isEmpty() || (show!=1 && !isTaxes)) continue;

                    validCount++;

                    View v = getLayoutInflater().inflate(R.layout.item_task_center, null);

                    TextView txIntegral=(TextView)v.findViewById(R.id.txIntegral);
                    TextView txTaskName=(TextView)v.findViewById(R.id.txTaskName );
                    final TextView txTaskDesc=(TextView)v.findViewById(R.id.txTaskDesc);
                    TextView btn = v.findViewById(R.id.taskBtn);

                    final String taskName=jsonOb.getString("task_title");
                    txIntegral.setText(String.valueOf(jsonOb.getString("get_integral")));
                    txTaskName.setText(taskName);
                    txTaskDesc.setText(jsonOb.getString("task_sub_title"));
                    // The button's tag stores the task's integral value as a string.
                    btn.setTag(jsonOb.getString("get_integral"));

                    // task_name is read in parallel with task_list by index. If task_name is
                    // shorter, the key becomes "", and handleClickEvent then matches no case, so
                    // the button does nothing beyond tracking.
                    final String taskEnName=i<taskNameArr.size()?taskNameArr.getString(i):"";
                    // The double-award label is set only for the "sign_in" task, and only when
                    // is_award_double is present and equals 1.
                    if("sign_in".equals(taskEnName) && jsonOb.containsKey("is_award_double")
                        && jsonOb.getInteger("is_award_double")==1){

                        // This looks up txSubTaskName inside row v, so it sets the label of this
                        // task's own row.
                        TextView txSubTaskName=(TextView)v.findViewById(R.id.txSubTaskName);
                        txSubTaskName.setText(getString(R.string.award_double));
                    }

                    String buttonTitle=jsonOb.getString("button");
                    // An empty button title turns the button into a plain black counter with no
                    // background and no click listener. For example, has_share "3" and limit_time
                    // "5" show "3 / 5".
                    if(TextUtils.isEmpty(buttonTitle)){
                        //显示邀请注册用户的分享数和限制次数
                        btn.setTextSize(15);
                        btn.setBackground(null);
                        btn.setTextColor(getResources().getColor(R.color.BLACK));
                        btn.setText(jsonOb.getString("has_share")+" / "+jsonOb.getString("limit_time"));
                    }else{
                        btn.setText(buttonTitle);
                        btn.setEnabled(show==1);
                        // A link_type of 1 opens the link; any other value falls through to the
                        // task-key dispatch. Both paths record the click with the analytics
                        // helper.
                        final int clickType =jsonOb.getInteger("link_type");
                        final String link=jsonOb.getString("link");

                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (clickType == 1) {
                                    jumpWebviewActivity(taskName, link);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                handleClickEvent(view, taskEnName);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }

                    subLayout.addView(v);
                    // The row height is fixed at 78dp converted to pixels. At a density of 3.0
                    // this gives 234 px. It is set after addView, because the row has no layout
                    // params until it is attached.
                    float scale = getResources().getDisplayMetrics().density;
                    ((LinearLayout.LayoutParams) v.getLayoutParams()).height = (int) (78 * scale);
                }

                if(validCount<=0){
                    subLayout.removeAllViews();
                }else {
                    // At least one row was added, so the last child is a task row. Its root is
                    // cast to FrameLayout and its last child removed, which leaves the final row
                    // of the section without that trailing element.
                    FrameLayout fl=(FrameLayout)subLayout.getChildAt(subLayout.getChildCount()-1);
                    fl.removeViewAt(fl.getChildCount()-1);

                    // A 10dp top margin is applied only to sections that show tasks. At a density
                    // of 2.0 this is 20 px.
                    float scale = getResources().getDisplayMetrics().density;
                    ((LinearLayout.LayoutParams) subLayout.getLayoutParams()).topMargin = (int) (10 * scale);
                }
            }catch(Exception e){
            }
        }
    }

    /**
     * Adds a header image as a new child. Its layout params are read after addView, which supplies
     * LinearLayout params, and then its width and dp margins are set.
     */
    private ImageView addTaskImage(LinearLayout subLayout,int taskResId){
        ImageView ivNew=new ImageView(this);
        subLayout.addView(ivNew);
        float scale = getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) ivNew.getLayoutParams();
        params.width= ViewGroup.LayoutParams.WRAP_CONTENT;
        params.topMargin=(int)(15*scale);
        params.leftMargin=(int)(5*scale);
        params.bottomMargin=(int)(5*scale);
        ivNew.setImageResource(taskResId);
        return ivNew;
    }

    /**
     * Does nothing for an empty link; otherwise UrlHandler decides how to open the URL. The title
     * is not used.
     */
    private void jumpWebviewActivity(final String title,final String url){
        if(TextUtils.isEmpty(url)) return;
        UrlHandler.handleJumpUrl(TaskCenterActivity.this, url,null);
    }

    /**
     * Routes a button click by task key. Keys other than the three cases are ignored.
     */
    private void handleClickEvent(View btn,String taskName){

        switch (taskName){
            case "bind_wechat":
                bindWechat((TextView)btn);
                break;
            case "follow_public_number":
                GZHGuideActivity.launchActivity(TaskCenterActivity.this);
                break;
            case "sign_in":
                signIn((TextView)btn);
                break;
        }
    }

    /**
     * Requests WeChat authorization with the "snsapi_userinfo" scope. The result comes back as a
     * local broadcast with the "ACTION_WX_SENDAUTH_RESP" action, and the receiver passes the
     * "code" extra to requestBindWechat. If WeChat is not installed, or the request cannot be
     * sent, the user sees a toast instead.
     */
    private void bindWechat(final TextView btn){

        final IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID");
        if(!api.isWXAppInstalled()){
            ToastUtils.showToast("请下载安装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";

        boolean sendResult=api.sendReq(req);
        if(sendResult){
            // The receiver is built only once, so it keeps the button captured on that first call.
            if(wxAuthRespReceiver==null){
                //广播监听登录接口返回
                wxAuthRespReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context _context, Intent _intent) {
                        // 拿数据
                        Bundle b = _intent.getExtras();
                        String code=b.getString("code");
                        requestBindWechat(btn,code);
                    }
                };
            }

            IntentFilter filter = new IntentFilter("ACTION_WX_SENDAUTH_RESP");
            // 注册广播
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(wxAuthRespReceiver, filter);
        }else{
            ToastUtils.showToast("微信授权登录失败，请稍候再试");
        }
    }

    /**
     * Sends the WeChat auth code together with the access token. On status 1 it disables the
     * button, marks it as bound and reloads all tasks; otherwise it shows the server's error
     * message.
     */
    private void requestBindWechat(final TextView txTaskBtn,String code){
        final ProgressDialog dialog=new ProgressDialog(TaskCenterActivity.this);
        dialog.show();

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BIND_WECHAT);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("code", code);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                JSONObject jsonob = (JSONObject) JSONObject.parse(s);
                JSONObject errorJson = jsonob.getJSONObject("errormsg");
                int status = jsonob.getInteger("status");
                if (status == 1) {

                    ToastUtils.showToast("绑定成功");
                    txTaskBtn.setEnabled(false);
                    txTaskBtn.setText("已绑定");
                    requestData();
                } else {
                    ToastUtils.showToast(errorJson.getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showToast(getString(R.string.global_response_error));
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Calls the sign-in endpoint. On status 1 it disables the button and shows the integral, msg
     * and tip from the response in a SignToastDialog, then reloads all tasks. A non-success status
     * shows errormsg.errmsg, and a network error shows nothing.
     */
    private void signIn(final TextView btn){
        final ProgressDialog dialog=new ProgressDialog(TaskCenterActivity.this);
        dialog.show();

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MY_SIGN_IN);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject jsonob = (JSONObject) JSONObject.parse(s);
                int status = jsonob.getInteger("status");
                if (status == 1) {
                    JSONObject jsonData=jsonob.getJSONObject("data");
                    btn.setEnabled(false);
                    btn.setText("已签到");

                    SignToastDialog toastDialog=new SignToastDialog(TaskCenterActivity.this);
                    toastDialog.setIntegral(jsonData.getString("integral"));
                    toastDialog.setIntrgralTitle(jsonData.getString("msg"));
                    toastDialog.setIntegralMsg(jsonData.getString("tip"));
                    toastDialog.show();

                    requestData();
                } else {
                    ToastUtils.showToast(jsonob.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Only WEB_REQUEST_CODE is handled, and it reloads all tasks whatever the result code is.
        switch (requestCode){
            case WEB_REQUEST_CODE:
                requestData();
                break;
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        // The receiver is registered only after a successful auth request, so a non-null field is
        // the condition for unregistering it.
        if(wxAuthRespReceiver!=null){
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(wxAuthRespReceiver);
        }
    }
}
