/*
 * Runs the launch screen. On first launch it shows an agreement dialog; agreeing initialises SDKs,
 * prefetches skin and welcome data, then opens the guide screen. On later launches it fires three
 * independent requests: the welcome advert, the H5 template version and the account data. The
 * welcome response stores the splash item in preferences, and its onFinished reads it back to show
 * a cached or downloaded image with a skip countdown, or to leave at once. Every exit goes through
 * completeAndJump, which picks routing extras, then jumpMainActivity, which gates on the login
 * token and store status.
 */
package com.mall.trade.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.dialog.AppAgreementDialog;
import com.mall.trade.entity.GetTplVersionResult;
import com.mall.trade.entity.SkinInfoResultNew;
import com.mall.trade.entity.WelcomeIndexResult;
import com.mall.trade.mod_user_register.ui.activity.ShopRegisterActivity;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.task_execute_service.AppSkinCacheHandler;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.task_execute_service.WelcomeCacheHandler;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 应用启动界面
 */
public class WelComeActivity extends BaseNewActivity {

	/**
	 * Preference key read by onCreate: an empty value is treated as a first launch and brings up
	 * the agreement dialog instead of the normal requests.
	 */
	public static final String INIT_SDK = "init";

	private View mRootLayout;
	private ImageView mImage;// 启动图
	private TextView tiaoguo;// 跳过按钮
	private Handler mHandler;// 倒计时handler
	/**
	 * Set only by handleWelcomeImage once a photo URL exists; while it is null, image taps are
	 * only tracked and completeAndJump cannot route to the advert.
	 */
	private WelcomeIndexResult.StartDataBean welcomeData = null;
	private int countDown = 3;
	/**
	 * Static, so the skin value written by either welcome request stays readable after this
	 * activity is finished.
	 */
	public static int skin;

	/**
	 * Ticks once a second while counting down from 3: it shows 3, 2 and 1 a second apart, then
	 * shows 0 and jumps, about three seconds after the first post; the decrement after postDelayed
	 * is what the next tick displays.
	 */
	Runnable countDownRunnable = new Runnable() {
		
		@Override
		public void run() {
			tiaoguo.setText(countDown + "s后跳过");
			if(countDown <= 0){ // 结束倒计时
				completeAndJump(false);
				return ;
			}
			
			mHandler.postDelayed(this, 1000);
			countDown -- ;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// Called before any response callback can push a cache task to the executor.
		TaskExecutor.run();
		mHandler = new Handler();
		initView();

		if (TextUtils.isEmpty(SharePrefenceUtil.defaultCenter().getValueForKey(INIT_SDK))) {
			showFirstAppAgreementDialog();
		} else {
			UrlHandler.removeCookie(null);
			// 请求欢迎页广告信息的Api
			requestWelcomeInfo();
			// 处理模版版本信息
			handleTplVersion();
			// 处理用户信息
			handleUserData();
		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		mRootLayout = findViewById(R.id.wel_root_layout);
		mImage = (ImageView) findViewById(R.id.image);
		
		tiaoguo = (TextView) findViewById(R.id.tiaoguo);
		// Disabling the button first stops a second tap from starting another jump while the first
		// is under way.
		tiaoguo.setOnClickListener(v->{
				tiaoguo.setEnabled(false);
				completeAndJump(false);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		mImage.setOnClickListener(v -> {
			if(welcomeData == null){
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return ;
			}
			completeAndJump(true);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Size is re-read on every start; it goes onto the application object, and the width is
		// also persisted under SCREEN_WIDTH.
		initScreenWidth();
	}

	/**
	 * 获取屏幕宽高
	 * 
	 */
	public void initScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率宽高
		EpetTradeApp.getInstance().screenWidth = dm.widthPixels;
		EpetTradeApp.getInstance().screenHeight = dm.heightPixels;
		SharePrefenceUtil.defaultCenter().putKeyForIntValue("SCREEN_WIDTH",
				EpetTradeApp.getInstance().screenWidth);
	}

	private void handleUserData() {
		// Without a token no account request is sent, so the cached account fields keep their
		// earlier values.
		if (TextUtils.isEmpty(LoginCacheUtil.getToken())) {
			// 没有登录信息
			return;
		}
		NetParams params = new NetParams(NetConfigDefine.ACCOUNT_CENTER);
		Logger.v("handleUserData", " == " + params.toString());
		EPNetUtils.post(params, new OnRequestCallBack<UserAccountResult>() {

			@Override
			public void onSuccess(String result, UserAccountResult bean) {
				// These cached fields feed later launches; store_status is what checkSalerState
				// reads, so if this response lands after the jump, the check uses the previous
				// run's value.
				if (bean.status_code == 200) {
					if (bean.data != null) {
						// 保存个人信息数据
						SharePrefenceUtil.defaultCenter().putKeyForValue(
								"ac_id", bean.data.ac_id);
						SharePrefenceUtil.defaultCenter().putKeyForValue(
								"store_id", bean.data.store_id);
						SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_ac_id", bean.data.salesman_ac_id);
						SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_name", bean.data.salesman_name);
						SharePrefenceUtil.defaultCenter().putKeyForValue("main_ac_id", bean.data.main_ac_id);
						SharePrefenceUtil.defaultCenter().putKeyForValue("user_role",String.valueOf(bean.data.role));
						SharePrefenceUtil.defaultCenter().putKeyForIntValue("store_status", bean.data.saler_status);
						// 个人数据
						SharePrefenceUtil.defaultCenter().putKeyForValue(
								"mydatas", result);// 保存我的的信息

					}
				}
			}
		});
	}

	/**
	 * 请求皮肤
	 * 
	 */
	private void requestSkinInfo() {
		// Cleared before the request so a failed or non-200 response leaves the default bottom
		// icons.
		SharePrefenceUtil.defaultCenter().putKeyForValue(
				"skin_data", ""); // 默认底部icon
		NetParams params = new NetParams(
				NetConfigDefine.API_SKIN_INDEX);
		Logger.v("requestSkinInfo", " == " + params.toString());
		EPNetUtils.get(params, new OnRequestCallBack<SkinInfoResultNew>() {
			@Override
			public void onSuccess(String result, SkinInfoResultNew bean) {
				if (bean.status_code == 200) {
					List<String> startList = new ArrayList<>();
					List<String> unstartList = new ArrayList<>();
					// With an icon list both image lists go to the cache task; otherwise empty
					// lists are still pushed and skin_data is emptied.
					if (bean.data.bottom_menu != null && bean.data.bottom_menu.icon_list != null) {
						startList.addAll(bean.data.bottom_menu.getStartSkinImageList());
						unstartList.addAll(bean.data.bottom_menu.getUnStartSkinImageList());
						// 底部内存图保存
						SharePrefenceUtil.defaultCenter().putKeyForValue(
								"skin_data", result);
					} else {
						SharePrefenceUtil.defaultCenter().putKeyForValue(
								"skin_data", "");
					}
					TaskExecutor.pushTask(new AppSkinCacheHandler(startList,unstartList));
				}
			}
		});
	}

	/**
	 * First-launch variant of the welcome request: it only caches. The starting photo plus every
	 * unstart URL go into one list for WelcomeCacheHandler; nothing is shown and no jump happens,
	 * as the activity has already moved to the guide screen.
	 */
	private void requestWelcomeInfoWhenFirst() {
		NetParams params = new NetParams(
				NetConfigDefine.API_WELCOME_INDEX);
		EPNetUtils.get(params, new OnRequestCallBack<WelcomeIndexResult>() {
			@Override
			public void onSuccess(String result, WelcomeIndexResult bean) {
				if (bean.status_code == 200) {
					skin = bean.data.skin;
					List<String> list = new ArrayList<>();
					// 获取启动图
					if (bean.data.starting != null) {
						mRootLayout.setVisibility(View.VISIBLE);
						// 获取启动页图片
						list.add(bean.data.starting.photo);
						SharePrefenceUtil.defaultCenter().putKeyForValue(
								"welcome_data",
								JSONObject.toJSONString(bean.data.starting));
					}
					// 未登录启动图
					if(bean.data.unstart != null){
						list.addAll(bean.data.unstart);
					}
					TaskExecutor.pushTask(new WelcomeCacheHandler(list));
				}
			}
		});
	}

	private void requestWelcomeInfo() {
		NetParams params = new NetParams(
				NetConfigDefine.API_WELCOME_INDEX);
		EPNetUtils.get(params, new OnRequestCallBack<WelcomeIndexResult>() {
			// True only when a 200 response has no starting item; onFinished reads it to jump
			// without any image.
			public boolean showDefaultPhoto =false;
			@Override
			public void onSuccess(String result, WelcomeIndexResult bean) {
				// A non-200 status leaves showDefaultPhoto false, so onFinished shows whatever
				// starting item an earlier run stored under welcome_data.
				if (bean.status_code == 200) {
					// 获取启动图
					if (bean.data.starting != null) {
						mRootLayout.setVisibility(View.VISIBLE);
						SharePrefenceUtil.defaultCenter().putKeyForValue(
								"welcome_data",
								JSONObject.toJSONString(bean.data.starting));
					}else{
						//没有获取启动图,直接显示默认的
						showDefaultPhoto = true;
					}
					skin = bean.data.skin;
				}

				// These lines run even when status_code is not 200, so they return early when
				// bean.data is null.
				if (bean.data == null) return;
				if(bean.data.unstart != null && !bean.data.unstart.isEmpty()){
					TaskExecutor.pushTask(new WelcomeCacheHandler(bean.data.unstart));
				}

				SharePrefenceUtil.defaultCenter().putKeyForValue("SensorsInit", bean.data.sensor_switch);
				// Analytics is switched on only for the exact string "1"; the raw value is stored
				// as well.
				SensorsDataUtils.SENSORS_SDK_OPEN = "1".equals(bean.data.sensor_switch);
			}

			@Override
			public void onFinished(){
				super.onFinished();

				try {
					if (showDefaultPhoto){
						restoreDefaultImage();
					}else {
						WelcomeIndexResult.StartDataBean welcome_data = JSONObject.parseObject(
								SharePrefenceUtil.defaultCenter().getValueForKey(
										"welcome_data"),
								new TypeReference<WelcomeIndexResult.StartDataBean>() {
								});
						handleWelcomeImage(welcome_data);
					}
				} catch (Exception e) {
					restoreDefaultImage();
				}
			}
		});
	}
	
	/**
	 * Shows no image itself: it jumps with isClickImage true, which routes to the advert only if
	 * welcomeData was already set, otherwise through the intent checks.
	 */
	private void restoreDefaultImage() {
		completeAndJump(true);
	}
	

	private void handleWelcomeImage(WelcomeIndexResult.StartDataBean welcome_data) {

		if (welcome_data == null || TextUtils.isEmpty(welcome_data.photo)) {
			restoreDefaultImage();
			return ;
		}

		welcomeData = welcome_data;
		// 检查本地
		String photo = welcome_data.photo;
		// Cache name is the text after the last slash: ".../img/a.jpg" gives "a.jpg"; a URL
		// without a slash gives the whole string, since -1 + 1 is 0.
		String fileName = photo.substring(photo.lastIndexOf("/") + 1);
		// getExternalFilesDir returns null when shared storage is unavailable; the FileUtils path
		// is then used instead.
		File fileParent = getExternalFilesDir("images");
		if(fileParent != null){
			if(!fileParent.exists()){
				fileParent.mkdirs();
			}
		}else{
			fileParent = new File(FileUtils.getWxShareImagePath(getApplicationContext()));
		}
		File cacheFile = new File(fileParent,fileName);
		// 存在本地 ,直接显示本地图片
		if (cacheFile.exists()) {
			showWelcomeImage(cacheFile);
			return ;
		}


		// 不存在本地, 网络加载
        showLoadingView();
		RequestParams params = new RequestParams(photo);
		// Downloading straight into the cache path lets the next launch take the exists() branch.
		params.setSaveFilePath(cacheFile.getAbsolutePath());
		EPNetUtils.get(params, new Callback.ProgressCallback<File>() {

			@Override
			public void onWaiting() {

			}

			@Override
			public void onStarted() {

			}

			@Override
			public void onLoading(long total, long current, boolean isDownloading) {

			}

			@Override
			public void onSuccess(File result) {
				// Skips drawing and starting the countdown if the activity is already leaving.
				if (isFinishing()) return ;
				showWelcomeImage(result);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// A failed or cancelled download leaves without routing to the advert.
				if (!isFinishing()) completeAndJump(false);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				if (!isFinishing()) completeAndJump(false);
			}

			@Override
			public void onFinished() {
                // Runs after every outcome, so the spinner never outlives the request.
                dismissLoadingView();
			}
		});

	}
	
	private void showWelcomeImage(File cacheFile){
		// 用Glide加载资源,
		Glide.with(this).load(Uri.fromFile(cacheFile)).into(mImage);
		tiaoguo.setVisibility(View.VISIBLE);
		// Reset so a repeated call restarts the countdown from 3.
		countDown = 3 ;
		mHandler.post(countDownRunnable);
	}

	/**
	 * 跳转
	 */
	private void jumpMainActivity(String target, String title, String welcometarget) {
		// Login is checked before store status, so a logged-out user goes to login whatever the
		// stored status.
		if (!checkLoginState()) {
			// 未登录跳到登录界面
			NewLoginActivity.launch(this);
			finish();
			return;
		}
		// checkSalerState has already opened registration and finished this activity when it
		// returns false.
		if(!checkSalerState()) return;
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("jpush", "true");
		intent.putExtra("target", target);
		intent.putExtra("title", title);
		intent.putExtra("welcometarget", welcometarget);
		startActivity(intent);
		finish();
	}

	private boolean checkLoginState() {
		String token = LoginCacheUtil.getToken();
		if (!TextUtils.isEmpty(token)) {
			return true;
		}
		return false;
	}


	private boolean checkSalerState() {
		int store_status = SharePrefenceUtil.defaultCenter().getIntValueForKey("store_status");
		// Only status 0 continues to the main screen; any other value opens shop registration.
		if (store_status == 0) {
			return true;
		}

		ShopRegisterActivity.Companion.launch(this);
		finish();
		return false;
	}

	private void completeAndJump(boolean isClickImage) {
		// Cancelling first stops the countdown from firing a second jump after a tap or download
		// result.
		mHandler.removeCallbacks(countDownRunnable);
		Intent intent = getIntent();
		String jpush = (intent == null ? null : intent.getStringExtra("jpush"));

		// Routing order: advert click, no intent, push extras, data URI, then a plain jump. On an
		// advert click, target and title stay null and the advert's topic_id, link and skip_type
		// travel as one JSON string in welcometarget.
		if(isClickImage && welcomeData != null){
			// 点击了欢迎页面
			String target = null ;
			String title = null;
			JSONObject welcomeTingyunData = new JSONObject();
			welcomeTingyunData.put("topic_id", welcomeData.topic_id);
			welcomeTingyunData.put("link", welcomeData.link);
			welcomeTingyunData.put("skip_type", welcomeData.skip_type);
			jumpMainActivity(target, title, welcomeTingyunData.toJSONString());
			return ;
		}

		if(intent == null){
			// 没有intent信息 直接跳转主页面,不携带页面
			jumpMainActivity(null, null, null);
			return ;
		}

		// A non-empty jpush extra marks a push launch; its target and title are forwarded.
		if (!TextUtils.isEmpty(jpush)) {
			// 跳转主界面并携带跳转信息
			String target = intent.getStringExtra("target");
			String title = intent.getStringExtra("title");
			jumpMainActivity(target, title, null);
			return ;
		}

		// 外部链接访问
		Uri uri = intent.getData();
		if (uri != null) {
			// A deep-link launch passes the whole URI string as target.
			String target = uri.toString();
			String title = null;
			jumpMainActivity(target, title, null);
			return ;
		}

		// 直接跳转
		jumpMainActivity(null, null, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mHandler != null){
			// Removes any pending tick so the countdown cannot jump after the activity is
			// destroyed.
			mHandler.removeCallbacks(countDownRunnable);
		}
	}


	/**
	 * 获取h5模版版本号
	 */
	private void handleTplVersion() {

		// 仅在指定服务器地址下请求本接口
		if (!NetConfigDefine.NETADDRESS.equals("https://h5.trade.example"))
			return;

		NetParams p = new NetParams(NetConfigDefine.GET_TPL_VERSION);
		p.addParameter("app_version", "6.0.29");
		EPNetUtils.get(p,new OnRequestCallBack<GetTplVersionResult>(){
			@Override
			public void onSuccess(String result, GetTplVersionResult bean) {

				// LOCAL_IP_ADRESS becomes NETADDRESS + "/" + version + "/h5", e.g. version "v3"
				// gives NETADDRESS + "/v3/h5"; clickAgreement builds its links on this base.
				if (bean.isSuccess() && !TextUtils.isEmpty(bean.data.tpl_version))
					NetConfigDefine.LOCAL_IP_ADRESS = NetConfigDefine.NETADDRESS + "/" + bean.data.tpl_version + "/h5";
			}
		});
	}

	private void showFirstAppAgreementDialog(){
		AppAgreementDialog appAgreementDialog = new AppAgreementDialog(this, new AppAgreementDialog.AppAgreementListener() {
			@Override
			public void clickAgree() {
				((EpetTradeApp) getApplication()).initSdk();
				requestSkinInfo();
				requestWelcomeInfoWhenFirst();
				startActivity(new Intent(WelComeActivity.this, GuideActivity.class));
				finish();
			}

			@Override
			public void clickExit() {
				// After finishing, it exits the VM and kills the process so nothing keeps running
				// without consent.
				finish();
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			@Override
			public void clickAgreement(String url) {
				// Example: "terms.html" becomes "/terms.html", then LOCAL_IP_ADRESS +
				// "/terms.html", and dropping every ".html" leaves LOCAL_IP_ADRESS + "/terms".
				if (!url.startsWith("/")) {
					url = "/" + url;
				}
				url = NetConfigDefine.LOCAL_IP_ADRESS + url;

				if (url.contains(".html")) {
					url = url.replace(".html", "");
				}
				AgreementWebActivity.skip(WelComeActivity.this, url);
			}
		});
		appAgreementDialog.show();
	}

	@Override
	public boolean isEnableImmerseStatusBar() {
		return true;
	}

    @Override
    public void showLoadingView() {
		// Does nothing if the activity is leaving or the layout has no loading container. The icon
		// spins about its centre once a second, indefinitely, until dismissLoadingView clears the
		// animation.
		if (isFinishing()) return ;
		View loadingRootView = findViewById(R.id.cl_common_loading_parent);
		View loadingIcon = findViewById(R.id.iv_loading);
        if(loadingRootView == null) return ;
		loadingRootView.setVisibility(View.VISIBLE);
		loadingIcon.setFocusable(true);
		loadingIcon.setFocusableInTouchMode(true);
		//创建一个RotateAnimation对象，参数分别是：从哪个角度开始旋转，转到哪个角度结束，后面四个参数是确定圆心的
		RotateAnimation rotate = new RotateAnimation(0f,360f,
				Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		LinearInterpolator interpolator=new LinearInterpolator();//设置匀速旋转
		rotate.setInterpolator(interpolator);
		rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
		rotate.setDuration(1000);//持续时间
		loadingIcon.startAnimation(rotate);
    }

    @Override
    public void dismissLoadingView() {
        // Same guards as showLoadingView, plus a null check on the icon before its animation is
        // cleared.
        if (isFinishing()) return ;
        View loadingRootView = findViewById(R.id.cl_common_loading_parent);
        View loadingIcon = findViewById(R.id.iv_loading);
        if(loadingRootView == null || loadingIcon == null) return ;
        loadingIcon.clearAnimation();
        loadingRootView.setVisibility(View.GONE);
    }
}
