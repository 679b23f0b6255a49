/*
 * Checks and requests Android runtime permissions for storage, phone state, contacts, location,
 * SMS and camera. Each isCan* method returns true outright below API 23 and otherwise asks the
 * app-wide PackageManager through checkSelfPermission. Each requestPermissionsFor* method calls
 * its isCan* partner first and opens the system dialog only when that returns false and an
 * Activity is given. initPersimmions instead gathers several missing permissions into one request.
 * Results reach the Activity's onRequestPermissionsResult under the supplied request code.
 */
package com.mall.trade.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;

import com.mall.trade.EpetTradeApp;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.M)
public class PermissionUtil {
    /**
     * Permission groups are passed whole to ActivityCompat.requestPermissions, while the check
     * methods read them by index, so the order inside each array matters.
     */
    public static final String[] Permissions_SDCard = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] permissions_read_phone = new String[] {
            Manifest.permission.READ_PHONE_STATE
    };

    public static final String[] permissions_read_contacts = new String[] {
            Manifest.permission.READ_CONTACTS
    };

    public static final String[] permissions_localtion = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };
    //短信权限
    public static final String permissions_send_sms[] = new String[] {
            Manifest.permission.SEND_SMS
    };

    public static final String[] permissions_camera = new String[] {
            Manifest.permission.CAMERA
    };

    public static String read_photos_tips = "请允许海际销售APP访问您设备上的照片和文件<br/>否则海际销售APP无法正常工作!<br/>可以在[设置-应用管理-海际销售APP-权限管理]中设置";
    public static String read_phone_tips = "如果在操作中需要开启权限,请点击【允许】！如果点击【拒绝】,可能会导致应用不能正常使用!";

    /**
     * 是否可以读取本地Sdcard的权限,可读或者可写就返回true
     *
     * @return
     */
    public static boolean isCanReadSdcard() {
        // Below API 23 permissions are granted at install time, so there is nothing to check at
        // runtime.
        if (!isNeedManagerPermission()) {
            return true;
        }
        // Either read (index 0) or write (index 1) being granted counts as access.
        if (checkSelfPermission(Permissions_SDCard[0]) || checkSelfPermission(Permissions_SDCard[1])) {
            return true;
        } else {
            return false;
        }

    }

    public static void requestPermissionsForSdcard(Activity activity) {
        // Request code 0 is fixed here, so the Activity must look for 0 in its result callback;
        // nothing is requested when access is already present or activity is null.
        if (!isCanReadSdcard()) {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, Permissions_SDCard, 0);
            }
        }
    }

    /**
     * 是否读取手机中的权限
     *
     * @return
     */
    public static boolean isCanReadPhone() {
        if (!isNeedManagerPermission()) {
            return true;
        }
        if (checkSelfPermission(permissions_read_phone[0])) {
            return true;
        } else {
            return false;
        }
    }

    /**
     *
     * @param activity
     * @param requestCode 用于回调请求
     */
    public static void requestPermissionsForReadphone(Activity activity, int requestCode) {
        // requestCode comes back unchanged in onRequestPermissionsResult, so the caller can tell
        // this request apart from others.
        if (!isCanReadPhone()) {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions_read_phone, requestCode);
            }
        }
    }

    public static boolean isCanReadContacts() {
        if (!isNeedManagerPermission()) {
            return true;
        }
        if (checkSelfPermission(permissions_read_contacts[0])) {
            return true;
        } else {
            return false;
        }
    }

    /**
     *
     * @param activity
     * @param requestCode 用于回调请求
     */
    public static void requestPermissionsForReadContacts(Activity activity, int requestCode) {
        if (!isCanReadContacts()) {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions_read_contacts, requestCode);
            }
        }
    }

    /**
     * 是否获取定位
     *
     * @return
     */
    public static boolean isCangetLocaltion() {
        if (!isNeedManagerPermission()) {
            return true;
        }
        // Coarse or fine alone is enough; a user who granted only approximate location still gets
        // true.
        if (checkSelfPermission(permissions_localtion[0]) || checkSelfPermission(permissions_localtion[1])) {
            return true;
        } else {
            return false;
        }
    }

    /**
     *
     * @param activity
     * @param requestCode 用于回调请求
     */
    public static void requestPermissionsForLocaltion(Activity activity, int requestCode) {
        if (!isCangetLocaltion()) {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions_localtion, requestCode);
            }
        }
    }

    /**
     * Returns true only for a non-empty name that PackageManager reports as granted to the package
     * com.mall.trade; an empty or null name, a denial, or any exception during the lookup gives
     * false.
     */
    public static boolean checkSelfPermission(String PerMission) {
        boolean result = false;
        if (!TextUtils.isEmpty(PerMission)) {
            try {
                // Uses the application singleton rather than an Activity, so no Activity is
                // needed; if the instance is not yet available, the resulting exception is caught
                // and the answer is false.
                PackageManager pm = EpetTradeApp.getInstance().getPackageManager();
                int permission = pm.checkPermission(PerMission, "com.mall.trade");
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                }
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 是否需要检测危险权限
     *
     * @return
     */
    public static boolean isNeedManagerPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        }
        return false;
    }
    
	@TargetApi(Build.VERSION_CODES.M)
	public static void initPersimmions(Activity activity, int requestCode){
		// Activity.checkSelfPermission and shouldShowRequestPermissionRationale exist only from
		// API 23, hence the early return on older systems as well as for a null activity.
		if (!isNeedManagerPermission()||activity==null) {
            return ;
        }

		//定义一个ArrayList
        ArrayList<String> permissions = new ArrayList<>();
        // Only the read half of the storage pair is asked for here, and unlike the others it is
        // added whether or not a rationale would be shown.
        if(activity.checkSelfPermission(Permissions_SDCard[0])!=PackageManager.PERMISSION_GRANTED){
        	permissions.add(Permissions_SDCard[0]);
        }
        //判断是否需要 向用户解释为什么需要申请该权限
		if (activity.checkSelfPermission(permissions_read_phone[0])!=PackageManager.PERMISSION_GRANTED) {
			// A permission is added only while no rationale is due: on the first ask, or after the
			// user chose not to be asked again. After a plain denial the flag is true, and the
			// permission is left out of later batches.
			if(!activity.shouldShowRequestPermissionRationale(permissions_read_phone[0])){
				permissions.add(permissions_read_phone[0]);
			}
		}

		//判断是否需要 向用户解释为什么需要申请该权限
		if (activity.checkSelfPermission(permissions_localtion[0])!=PackageManager.PERMISSION_GRANTED) {
			if(!activity.shouldShowRequestPermissionRationale(permissions_localtion[0])){
				permissions.add(permissions_localtion[0]);
			}
		}

		//判断是否需要 向用户解释为什么需要申请该权限
		if (activity.checkSelfPermission(permissions_localtion[1])!=PackageManager.PERMISSION_GRANTED) {
			if(!activity.shouldShowRequestPermissionRationale(permissions_localtion[1])){
				permissions.add(permissions_localtion[1]);
			}
		}
		//判断是否需要 向用户解释为什么需要申请该权限
		if (activity.checkSelfPermission(permissions_send_sms[0])!=PackageManager.PERMISSION_GRANTED) {
			if(!activity.shouldShowRequestPermissionRationale(permissions_send_sms[0])){
				permissions.add(permissions_send_sms[0]);
			}
		}
		//判断是否需要 向用户解释为什么需要申请该权限
		if (activity.checkSelfPermission(permissions_camera[0])!=PackageManager.PERMISSION_GRANTED) {
			if(!activity.shouldShowRequestPermissionRationale(permissions_camera[0])){
				permissions.add(permissions_camera[0]);
			}
		}
        // Example: on a fresh API 23 install nothing is granted and no rationale is due, so six
        // entries (storage read, phone, coarse and fine location, SMS, camera) go into one dialog.
        // When the list is empty, no dialog appears.
        if (permissions.size()<=0) {
			return ;
		}
        ActivityCompat.requestPermissions(activity,permissions.toArray(new String[permissions.size()]),requestCode);
	}
}
