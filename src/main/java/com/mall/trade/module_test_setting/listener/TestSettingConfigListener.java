/*
 * Callbacks the test-setting list fragment reads through TestSettingActivity's static listener:
 * the current domain, a seed list for an empty file, a test-mode toggle and the formal domains.
 */
package com.mall.trade.module_test_setting.listener;

import com.mall.trade.module_test_setting.vo.TestSettingVo;

import java.util.List;

public interface TestSettingConfigListener {
    /**
     * 当前域名
     * @return 域名
     */
    String getCurrentDomainNames();

    /**
     * 初始化列表
     * @return 列表
     */
    List<TestSettingVo> genInitTestSettingVoList();
    /**
     * 设置是否打开测试模式
     */
    void onIsOpenTestSettingMode(boolean isOpen);

    /**
     * 正式环境域名
     */
    String[] getFormalDomainNames();
}
