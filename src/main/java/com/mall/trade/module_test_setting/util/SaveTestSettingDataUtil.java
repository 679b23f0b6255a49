/*
 * Persists the test-setting list as JSON in a file under the app's external cache folder, with the
 * list wrapped in a TestSettingResult object, and reads it back. save overwrites the file each
 * time, writes an empty string for a null or empty list, and returns false on any exception, for
 * example when getExternalCacheDir returns null. load never returns null: a missing, empty or
 * unparsable file yields a new empty list, so a file saved as empty reads back as empty.
 */
package com.mall.trade.module_test_setting.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_test_setting.vo.TestSettingResult;
import com.mall.trade.module_test_setting.vo.TestSettingVo;
import com.mall.trade.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaveTestSettingDataUtil {
    public static boolean save(Context context, List<TestSettingVo> list) {
        try {
            String data = null;
            if (list != null && !list.isEmpty()) {
                TestSettingResult result = new TestSettingResult();
                result.list = list;
                data = JSON.toJSONString(result);
            }
            if (TextUtils.isEmpty(data)) {
                data = "";
            }
            String path = context.getExternalCacheDir().getAbsolutePath() + File.separator + "hzh_url.txt";
            FileUtils.write(data, new File(path), false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static List<TestSettingVo> load(Context context) {
        try {
            String path = context.getExternalCacheDir().getAbsolutePath() + File.separator + "hzh_url.txt";
            String data = FileUtils.readFile(path, "utf-8");
            TestSettingResult result = null;
            if (!TextUtils.isEmpty(data)) {
                result = JSON.parseObject(data, TestSettingResult.class);
            }

            List<TestSettingVo> list = null;
            if (result != null) {
                list = result.list;
            }
            if (list != null) {
                return list;
            }
            return new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }
}
