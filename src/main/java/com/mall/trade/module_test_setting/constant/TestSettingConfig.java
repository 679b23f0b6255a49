/*
 * Fragment tags for the list and add screens plus a static flag; all three are non-final and so
 * can be reassigned at runtime.
 */
package com.mall.trade.module_test_setting.constant;

public class TestSettingConfig {
    /**
     * fragment tag
     */
    public static String FM_TAB_TEST_SETTING_LIST_FRAGMENT = "TestSettingListFragment";
    public static String FM_TAB_TEST_SETTING_ADD_FRAGMENT = "TestSettingAddFragment";

    public static boolean isOpenTestSettting = false;
}
