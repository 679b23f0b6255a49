package com.mall.trade.module_test_setting.vo;

import java.util.List;

/** The saved backend addresses, as stored in the test-settings file. */
public class TestSettingResult {
    /**
     * A public field with no default, so it is null until filled.
     */
    public List<TestSettingVo> list;
}
