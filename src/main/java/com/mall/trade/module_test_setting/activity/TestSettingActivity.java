/*
 * Hosts the test-settings screen and decides at startup whether that feature is on.
 * initTestSettingConfig turns the mode on unless the listener's current domain matches one of its
 * formal domains, reports the result to the listener and keeps the listener in a static field. The
 * activity shows a list fragment in fl_container, and while the add fragment is present, Back pops
 * the back stack instead of leaving.
 */
package com.mall.trade.module_test_setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.module_test_setting.constant.TestSettingConfig;
import com.mall.trade.module_test_setting.fragment.TestSettingListFragment;
import com.mall.trade.module_test_setting.listener.TestSettingConfigListener;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;

public class TestSettingActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> implements IBaseView {
    //    测试设置配置监听
    public static TestSettingConfigListener mTestSettingConfigListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_setting);
        // A restored screen gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //退返按钮
        if (keyCode==KeyEvent.KEYCODE_BACK){
            //当前在添加页面，返回列表页面
            if (getSupportFragmentManager().findFragmentByTag(TestSettingConfig.FM_TAB_TEST_SETTING_ADD_FRAGMENT) != null){
                // Pops the last back-stack entry and consumes the key, so the activity is not
                // finished.
                getSupportFragmentManager().popBackStack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        TestSettingListFragment testSettingListFragment = new TestSettingListFragment();
        transaction.add(R.id.fl_container, testSettingListFragment, TestSettingConfig.FM_TAB_TEST_SETTING_LIST_FRAGMENT);
        transaction.commit();
    }

    /**
     * Returns no presenter, as this screen uses neither an MVP presenter nor an MVP view.
     */
    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    /**
     * 初始化开始接口
     */
    public static void initTestSettingConfig(TestSettingConfigListener configListener) {
        if (configListener == null) {
            return;
        }
        //判断当前是否开启了测试设置功能，如果已经开启直接返回
        if (TestSettingConfig.isOpenTestSettting) {
            return;
        }

        String currentDomainName = configListener.getCurrentDomainNames();
        String[] formalDomainNames = configListener.getFormalDomainNames();

        // Without a current domain or at least one formal domain, the flag stays unchanged and the
        // listener is never called.
        if (TextUtils.isEmpty(currentDomainName) || formalDomainNames == null || formalDomainNames.length == 0) {
            return;
        }
        //默认是开启的
        TestSettingConfig.isOpenTestSettting = true;
        for (String temp_url : formalDomainNames) {
            //只要和线上环境一致，关闭测试设置
            if (currentDomainName.equals(temp_url)) {
                TestSettingConfig.isOpenTestSettting = false;
                break;
            }
        }
        //执行监听接口
        configListener.onIsOpenTestSettingMode(TestSettingConfig.isOpenTestSettting);
        //设置界面才会用到的接口
        mTestSettingConfigListener = configListener;
    }
}
