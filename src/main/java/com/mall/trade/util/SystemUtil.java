/*
 * Collects unrelated device, format and app helpers. They build a hashed device code, parse times
 * and numbers, mask a phone number, and build a selected/unselected navigation drawable. They also
 * react to payment results and open another app or a browser. The methods share no state with one
 * another.
 */
package com.mall.trade.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.mall.trade.entity.PayResult;
import com.mall.trade.task_execute_service.AppSkinCacheHandler;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.smtt.utils.Md5Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SystemUtil {

    /**
     * 获取当前设备的标识
     *
     * @param context
     * @return
     */
    public static String getDeviceCode(Context context) {
        // Stays empty when the ANDROID_ID read fails, so the code then rests on the fingerprint
        // alone.
        String androidID = "";
        try {
            androidID = Settings.System.getString(context.getContentResolver(),
                    Settings.System.ANDROID_ID);
        } catch (Exception e) {
        }
        String codeString = Build.FINGERPRINT;
        codeString = codeString + androidID;
        String uuid;
        // The MD5 hex of fingerprint plus id is lower-cased; a null hash gives "".
        uuid = Md5Utils.getMD5(codeString);
        if (uuid != null) {
            uuid = uuid.toLowerCase();
        } else {
            uuid = "";
        }
        return uuid;
    }

    /**
     * 从时间秒格式化时间
     * 如:2017-04-05 07:40:22、2017-04-05
     */
    public static String formatDateByTimeSec(long timeSec, String formatter) {
        String formatDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat(formatter, Locale.CHINA);
            // The argument is in seconds and Date takes milliseconds, hence the factor 1000; a bad
            // pattern is caught and "" returned.
            formatDate = format.format(new Date(timeSec * 1000));
        } catch (Exception e) {
        }
        return formatDate;
    }

    /**
     * 计算多少天
     */

    public static int computeDaysBySec(long timeSec) {
        long tempSubTime;
        int days = 0;
        long curSubTime = System.currentTimeMillis() / 1000;
        tempSubTime = timeSec - curSubTime;
        // Integer division truncates toward zero, so a time 36 hours ahead gives 1, one 36 hours
        // ago gives -1, and anything within a day either way gives 0.
        days = (int) (tempSubTime / (60 * 60 * 24));
        return days;
    }

    /**
     * 转换浮点数
     *
     * @param para
     * @return
     */
    public static float parseFloat(String para) {
        if (TextUtils.isEmpty(para))
            return 0.00f;
        // Empty and unparseable input both give 0.
        float result = 0.00f;
        try {
            result = Float.parseFloat(para);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * 整数版本
     *
     * @param para
     * @return
     */

    public static int parseVersionToInt(String para) {
        if (TextUtils.isEmpty(para))
            return 0;
        int result = 0;
        try {
            // Each of the first three parts takes three digits ("6.0.29" becomes 6000029, "6.1.0"
            // 6001000), so a later version gives a larger number.
            String[] version = para.split("\\.");
            int value = 0;
            // Parts after the third are ignored and missing parts count as 0, so "6.0" gives
            // 6000000, the same as "6.0.0".
            for (int i = 0; i < 3; i++) {
                value = value * 1000 + (i < version.length ? Integer.parseInt(version[i]) : 0);
            }
            result = value;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 关闭Android 9.0 警告弹窗
     */
    public static void closeAndroidPDialog() {
        // Runs only on API level P and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取mHiddenApiWarningShown属性【用于标识是否显示警告对话框的属性】
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取ActivityThread实例对象
            Object activityThread = currentActivityThread.invoke(null);
            // Setting this ActivityThread field to true through reflection marks the warning as
            // already shown; any reflection failure is printed and ignored.
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @describe 绘制底部导航按钮背景色
     */
    public static StateListDrawable getStateBg(Context context, String[] nav) {
        // nav needs four entries: [0] and [1] name cached skin images for the selected and
        // unselected states, and [2] and [3] name mipmap resources used when the matching image
        // name is empty.
        StateListDrawable stateBg = new StateListDrawable();
        // 设置选中状态的图片
        if (TextUtils.isEmpty(nav[0])) {
            if (nav[2] != null) {
                // getIdentifier gives 0 for an unknown name, and getDrawable then throws
                // Resources.NotFoundException, which is not caught here.
                int topNav = context.getResources().getIdentifier(nav[2], "mipmap", context.getPackageName());
                Drawable topNavDrawable = context.getResources().getDrawable(topNav);
                stateBg.addState(new int[]{android.R.attr.state_selected}, topNavDrawable);
            }
        } else {
            // Reads the skin image from the file that AppSkinCacheHandler maps this name to.
            Bitmap mBitmap = BitmapFactory.decodeFile(AppSkinCacheHandler.generateImageFile(context, nav[0]).getAbsolutePath());
            stateBg.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(context.getResources(), mBitmap));
        }
        // 设置未选中状态的图片
        if (TextUtils.isEmpty(nav[1])) {
            if (nav[3] != null) {
                int defaultNav = context.getResources().getIdentifier(nav[3], "mipmap", context.getPackageName());
                Drawable defaultDrawable = context.getResources().getDrawable(defaultNav);
                stateBg.addState(new int[]{-android.R.attr.state_selected}, defaultDrawable);
            }

        } else {
            Bitmap mBitmap2 = BitmapFactory.decodeFile(AppSkinCacheHandler.generateImageFile(context, nav[1]).getAbsolutePath());
            stateBg.addState(new int[]{-android.R.attr.state_selected}, new BitmapDrawable(context.getResources(), mBitmap2));

        }

        return stateBg;
    }

    /**
     * 电话号码模糊处理
     *
     * @param phoneNum
     * @return
     */
    public static String sensitivePhone(String phoneNum) {
        if (null == phoneNum) {
            return "";
        }
        StringBuilder phone = new StringBuilder();
        for (int i = 0; i < phoneNum.length(); i++) {
            // Masks indices 3 to 7 as StrUtil.getPhoneCipherText does, but only null is returned
            // early; "" goes through the loop and also gives "".
            phone.append((i >= 3 && i <= 7) ? '*' : phoneNum.charAt(i));
        }
        return phone.toString();
    }

    /**
     * 当前日期
     *
     * @return
     */

    public static String todayDate() {
        // Uses the device's default locale, while formatDateByTimeSec fixes Locale.CHINA.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    /**
     * 字符串转换为数字
     * @param str
     * @return
     */

    public static  int strParseInt(String str){
        int res = 0;
        try {
            // A null or non-numeric string throws NumberFormatException, which leaves the result
            // at 0.
            res = Integer.parseInt(str);
        }catch (NumberFormatException e){
        }
        return res;
    }

    /**
     * 将字符串按逗号分割成为LIST
     * @param str
     * @return
     */
    public static List<String> strParseListWithComma(String str){
        List<String> decStrs = new ArrayList<>();
        if (str!=null){
            // split drops trailing empty parts, so "a,,b," gives [a, , b] and "" gives one empty
            // entry; null gives an empty list.
            String[] strs = str.split(",");
            Collections.addAll(decStrs, strs);
        }
        return decStrs;
    }

    /**
     * List --> 字符串
     * @return
     */
    public static String listParseStrWithComma(List<String> list){
        StringBuilder strs = new StringBuilder();
        if (list!=null && list.size()>0){
            for(String str : list){
                // A comma is added only once something has been written, so [a, b] becomes "a,b"
                // while an empty first entry adds no comma: ["", b] gives "b".
                if(strs.length()>0){
                    strs.append(",");
                }
                strs.append(str);
            }
        }
        return strs.toString();
    }

    /**
     * 处理充值支付返回结果
     */
    public static void handleRechargePayInfo(Object resp, Runnable successResult) {
        if (resp == null) return;
        // A BaseResp runs successResult only when errCode is 0 and shows no message; any
        // exception, including one thrown by successResult, is swallowed.
        if(resp instanceof BaseResp){//微信充值success回调
            try {
                int respCode = ((BaseResp)resp).errCode;
                if (respCode == 0) {
                    successResult.run();
                }
            }catch (Exception e){

            }
        }else if (resp instanceof PayResult) {
            try {
                PayResult payResult = (PayResult) resp;
                String resultStatus = payResult.getResultStatus();
                // Either of these two status strings counts as success: a toast is shown, then
                // successResult runs; every other status only shows a toast.
                if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "4001")) {
                    ToastUtils.showToastShort("支付成功");
                    successResult.run();
                } else {
                    // "8000"代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToastShort("支付结果确认中!");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户中途取消
                        ToastUtils.showToastShort("您已取消支付");
                    } else {
                        ToastUtils.showToastShort("支付失败!");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开APP
     */
    public static void openTaZhiApp(Context mContext, String appDownUrl) {
        if (null == mContext) return;
        // 判断是否安装了app
        String appPkgName = "com.epet.tazhiapp";
        if (isInstallApk(mContext, appPkgName)) {
            mContext.startActivity(mContext.getPackageManager().getLaunchIntentForPackage(appPkgName));
        } else {
            openBrowser(mContext, appDownUrl);
        }
    }

    /**
     * 判断相应包名的APP是否已安装
     *
     * @param context
     * @return
     */
    public static boolean isInstallApk(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is absent; the exception is printed and the
            // null info gives false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    // 使用手机浏览器打开指定的url
    public static void openBrowser(Context mContext, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Checks that some activity can handle the URL before starting a chooser, so a URL nothing
        // can open, or a device without a browser, gets a toast instead of an exception.
        if (null != intent.resolveActivity(mContext.getPackageManager())) {
            Logger.d(intent.resolveActivity(mContext.getPackageManager()).getClassName());
            mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.showToast("链接错误或无浏览器");
        }
    }
}
