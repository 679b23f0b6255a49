/*
 * Builds a per-app folder path named after the package with dots turned into underscores, and
 * creates the folders it needs. The root is the public DCIM folder on API 23 and above when
 * external storage is mounted, the external storage root on older versions, and the internal files
 * folder otherwise; com.mall.trade becomes root/com_mall_trade.
 */
package com.mall.trade.module_test_setting.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SDCardUtil {
    /* 获取SD卡根目录 */
    private static String getSDCardRootPath(Context context) {
        File root;
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                root = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            } else {
                root = Environment.getExternalStorageDirectory();
            }
        } else {
            root = context.getFilesDir();
        }

        // The mkdirs result is not checked, so the path is returned even if the folder could not
        // be made.
        if (!root.exists()) {
            root.mkdirs();
        }

        return root.getAbsolutePath();
    }

    public static String getPackagePath(Context context) {
        String packageName = context.getPackageName();
        String path = "";
        try {
            packageName =  packageName.replace(".","_");
            path = SDCardUtil.getSDCardRootPath(context) + File.separator + packageName;

            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }
}
