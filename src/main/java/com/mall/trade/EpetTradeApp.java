/*
 * Sets up the application process on startup and holds the single app instance that other code
 * reaches through getInstance. onCreate always runs the image loaders and the test-environment
 * hook, but runs the push, analytics, X5 web core, crash report and login SDKs only when the
 * "init" preference is non-empty, and then only in the main process. The test-environment hook
 * hands a listener to the test settings screen: the listener lists selectable server addresses,
 * and applies a saved choice to NetConfigDefine when test mode is on. Static helpers build Glide
 * request options and find open WebviewFrame screens through AppManager.
 */
package com.mall.trade;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;

import com.drew.netlib.NetConfigDefine;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.sahasbhop.apngview.ApngImageLoader;
import com.mall.trade.interfacepack.WebviewFrame;
import com.mall.trade.module_test_setting.activity.TestSettingActivity;
import com.mall.trade.module_test_setting.listener.TestSettingConfigListener;
import com.mall.trade.module_test_setting.util.SaveTestSettingDataUtil;
import com.mall.trade.module_test_setting.vo.TestSettingVo;
import com.mall.trade.module_user_login.JVerificationInterfaceUtils;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.Logger;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class EpetTradeApp extends Application {
    /**
     * Assigned in onCreate, so it is null before the application has been created.
     */
    public static EpetTradeApp instance;
    public int screenWidth = 0;
    public int screenHeight = 0;
    static { // SmartRefreshLayout 1.x made a header by itself; 2.x refreshes only with one
        // A static block registers the header creator once, when the class loads, before any
        // refresh layout can be built.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((c, l) -> new com.scwang.smart.refresh.header.ClassicsHeader(c));
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //9.0及以上为WebView数据目录设置后缀
            // This must run before any WebView is made in this process, which is why it comes
            // first in onCreate.
            WebView.setDataDirectorySuffix("webview");
        }
        Fresco.initialize(this);
        ApngImageLoader.getInstance().init(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // The builder has no checks enabled, so this replaces any VM policy set before with
            // one that detects nothing.
            StrictMode.setVmPolicy(builder.build());
        }
        x.Ext.init(EpetTradeApp.this);
        // An empty or missing "init" value keeps every SDK in initSdk off and turns off data
        // collection auth instead.
        if (!TextUtils.isEmpty(SharePrefenceUtil.defaultCenter().getValueForKey("init"))) {
            initSdk();
        } else {
            JCollectionAuth.setAuth(getApplicationContext(), false);
        }
        //初始化测试环境设置
        initTestEnv();
    }

    /**
     *延时初始化
     */
    public  void initSdk(){
        // Only the main process, whose name equals the package name, initialises the SDKs; a null
        // process name fails this test and skips them all.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            //初始化消息推送

            MsgPushUtil.init(getApplicationContext());
            //初始化神策数据上报
            SensorsDataUtils.SENSORS_SDK_OPEN="1".equals(SharePrefenceUtil.defaultCenter().getValueForKey("SensorsInit")) ? true : false;
            // Collection auth follows the same flag, so analytics and collection are switched on
            // or off together.
            JCollectionAuth.setAuth(getApplicationContext(),SensorsDataUtils.SENSORS_SDK_OPEN);
            SensorsDataUtils.registerSensorsData(this);

            //X5内核初始化接口
            com.tencent.smtt.sdk.QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                    Logger.v("QbSdk"," onCoreInitFinished");
                }

                @Override
                public void onViewInitFinished(boolean b) {
                    Logger.v("QbSdk"," onViewInitFinished is " + b);
                }
            });
            //初始化Bugly
            registerBugly();
            //初始化融合登录验证SDK
            JVerificationInterfaceUtils.initSDK(this);
            // preLogin follows initSDK, since it relies on the SDK already being set up.
            JVerificationInterfaceUtils.preLogin(this);
        }
    }

    private void registerBugly(){
        //初始化Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppChannel("Release");
        strategy.setAppVersion(BuildConfig.VERSION_NAME);//App的版本
        strategy.setAppPackageName(BuildConfig.APPLICATION_ID);//App的包名
        strategy.setAppReportDelay(60000);   //60s
        // Reports go out under the "Release" channel and this build's version and package, delayed
        // by the strategy's 60000 ms.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Finds this process's name by matching its pid against the running processes; it returns null
     * when no entry matches or when any step throws.
     */
    public String getCurProcessName(Context context){
        try {
            final int pid = android.os.Process.myPid();
            final ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  初始化设置测试环境
     */
    private void initTestEnv() {
        try {
            TestSettingActivity.initTestSettingConfig(new TestSettingConfigListener() {
                /**
                 * 根据本地NetConfigDefine.java文件中的接口域名来生成TestSettingVo的list
                 */
                @Override
                public List<TestSettingVo> genInitTestSettingVoList() {
                    List<TestSettingVo> testSettingVoList = new ArrayList<>();

                    // Slashes are stripped, so a version such as "/v3/" becomes "v3" in every
                    // entry below.
                    String apiVersion = NetConfigDefine.INTERFACE_VERSION.replace("/","");
                    TestSettingVo testSettingVo = new TestSettingVo();
                    testSettingVo.setUrl("https://h5.shop.example");
                    testSettingVo.setApiVersion(apiVersion);
                    testSettingVo.setDesc("线上环境");
                    testSettingVoList.add(testSettingVo);

                    TestSettingVo testSettingVo1 = new TestSettingVo();
                    testSettingVo1.setUrl("http://pre_online.h5.test.example");
                    testSettingVo1.setApiVersion(apiVersion);
                    testSettingVo1.setDesc("灰度环境");
                    testSettingVoList.add(testSettingVo1);

                    TestSettingVo testSettingVo2 = new TestSettingVo();
                    testSettingVo2.setUrl("http://h5_second.test.example");
                    testSettingVo2.setApiVersion(apiVersion);
                    testSettingVo2.setDesc("测试环境_小二");
                    testSettingVoList.add(testSettingVo2);

                    TestSettingVo testSettingVo4 = new TestSettingVo();
                    testSettingVo4.setUrl("http://h5_third.test.example");
                    testSettingVo4.setApiVersion(apiVersion);
                    testSettingVo4.setDesc("测试环境_小三");
                    testSettingVoList.add(testSettingVo4);

                    // 根据本地的测试配置，默认要选中的域名url
                    String localUrl = NetConfigDefine.NETADDRESS;
                    // Only the first entry whose URL equals the configured address is marked
                    // selected; if none matches, none is selected.
                    for(TestSettingVo testSettingVo1Tmp : testSettingVoList) {
                        if(localUrl.equals(testSettingVo1Tmp.getUrl())) {
                            testSettingVo1Tmp.setSelect(true);
                            break;
                        }
                    }

                    return testSettingVoList;
                }

                /**
                 * 正式环境
                 */
                @Override
                public String[] getFormalDomainNames() {
                    // A two-element array whose second slot is null.
                    String[] formalDomainNames = {
                            "https://h5.shop.example",
                            null
                    };

                    return formalDomainNames;
                }

                /**
                 * 当前使用的域名
                 */
                @Override
                public String getCurrentDomainNames() {
                    return NetConfigDefine.NETADDRESS;
                }

                /**
                 * 是否打开了测试调试模式
                 */
                @Override
                public void onIsOpenTestSettingMode(boolean isOpenTestSettingMode) {
                    // With test mode off, the configured address and version are left untouched.
                    if(!isOpenTestSettingMode) {
                        return;
                    }

                    // 读取已经选择的vo
                    List<TestSettingVo> testSettingVoList = SaveTestSettingDataUtil.load(EpetTradeApp.this);
                    if(testSettingVoList.isEmpty()) {
                        return;
                    }

                    // Every selected entry with a URL is applied in turn, so if several are
                    // selected the last one wins.
                    for(TestSettingVo testSettingVo : testSettingVoList) {
                        if(testSettingVo.isSelect()) {
                            String url = testSettingVo.getUrl();
                            String apiVersion = testSettingVo.getApiVersion();
                            if(!TextUtils.isEmpty(url)) {
                                NetConfigDefine.setNetAddress(url);
                                if(!TextUtils.isEmpty(apiVersion)) {
                                    // The version gets a leading "/" and then "/v" when missing;
                                    // for example "v3" becomes "/v3", which already starts with
                                    // "/v" and stays so.
                                    if(!apiVersion.startsWith("/")) {
                                        apiVersion = "/" + apiVersion;
                                    }

                                    if(!apiVersion.startsWith("/v")) {
                                        apiVersion = "/v" + apiVersion;
                                    }
                                    // An empty saved version keeps the current interface version
                                    // while the address still changes.
                                    NetConfigDefine.INTERFACE_VERSION = apiVersion;
                                }
                            }
                        }
                    }
                    // Runs after the loop even when no entry was selected, so the API URLs are
                    // rebuilt from whatever address and version are now set.
                    NetConfigDefine.resetApiUrl();
                }


            });
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed right after the base context is attached, before code in
        // secondary dex files is loaded.
        MultiDex.install(this);
    }

    public static EpetTradeApp getInstance() {
        return instance;
    }

    /**
     * Display options of the image loader (ImageLoaderL): pictures as they are.
     */
    public static RequestOptions getImageLoaderOption() {
        return new RequestOptions();
    }

    /**
     * Avatars: the default avatar while loading or when missing.
     */
    public static RequestOptions getAvatarImageLoaderOption() {
        return new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar);
    }

    /**
     * Pictures drawn at their own size, not scaled to the view.
     */
    public static RequestOptions getNoScaleImageLoaderOption() {
        return new RequestOptions().dontTransform();
    }

    /**
     * The web frame on top of the screen stack, or null when the top screen is none.
     */
    public static WebviewFrame getCurrentFrame() {
        Object top = AppManager.getInstance().currentActivity();
        // instanceof also covers a null top activity, giving null.
        return top instanceof WebviewFrame ? (WebviewFrame) top : null;
    }

    /**
     * The open web frame with the given id, or null.
     */
    public WebviewFrame getFrameByid(String id) {
        // Returns the first open WebviewFrame whose id equals the given id; a null id, a null task
        // list or no match gives null.
        if (AppManager.getInstance().getTasks() == null) {
            return null;
        }
        for (Object activity : AppManager.getInstance().getTasks()) {
            if (activity instanceof WebviewFrame && id != null && id.equals(((WebviewFrame) activity).getWebviewId())) {
                return (WebviewFrame) activity;
            }
        }
        return null;
    }

}
