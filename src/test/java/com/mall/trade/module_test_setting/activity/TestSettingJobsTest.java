/*
 * Checks the host list reached from the login screen. The test adds a host through the add form
 * and then recreates the screen. A host without a scheme is refused with the format toast. The
 * test server's base URL with a trailing slash is accepted and stored without that slash, as one
 * more entry at the end of the list. After recreation there must be a single fragment, and its
 * list must mark the new host as in use.
 */
package com.mall.trade.module_test_setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.module_test_setting.adapter.TestSettingAdapter;
import com.mall.trade.module_test_setting.constant.TestSettingConfig;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.util.SharePrefenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The host switch the login screen offers while the app talks to a server other than the shipped one. */
@RunWith(RobolectricTestRunner.class)
public class TestSettingJobsTest extends StartDriver {

    @Test
    public void aHostIsAddedToTheListAfterItsFormatIsChecked() {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        Activity login = follow(launch());
        assertTrue(login instanceof NewLoginActivity);
        // The host button may lie below the fold, so it is scrolled into view before the tap.
        tap(scrollTo(login.findViewById(R.id.update_host_button)));
        Activity hosts = follow(login);
        assertTrue(hosts instanceof TestSettingActivity);
        RecyclerView list = hosts.findViewById(R.id.rv_list);
        // The count before adding gives the index the new host must take.
        int before = list.getAdapter().getItemCount();

        tap(hosts.findViewById(R.id.tv_right_btn));
        View form = ((TestSettingActivity) hosts).getSupportFragmentManager()
                .findFragmentByTag(TestSettingConfig.FM_TAB_TEST_SETTING_ADD_FRAGMENT).getView();
        EditText url = form.findViewById(R.id.et_url);
        type(url, "beta.example.test");
        tap(form.findViewById(R.id.tv_sure));
        assertEquals("输入的域名格式有误!", ShadowToast.getTextOfLatestToast());

        // type appends, so the field is emptied before the second host is entered.
        url.setText("");
        type(url, server.baseUrl() + "/");
        tap(form.findViewById(R.id.tv_sure));
        assertEquals("新增成功!", ShadowToast.getTextOfLatestToast());
        idle();
        TestSettingAdapter adapter = (TestSettingAdapter) list.getAdapter();
        assertEquals(before + 1, adapter.getItemCount());
        // The entry at the old count is the new one, stored as the base URL without the trailing
        // slash typed above.
        assertEquals(server.baseUrl(), adapter.getData().get(before).getUrl());

        // the screen turns: the list comes back once, not a second one over it, and marks the host in use
        TestSettingActivity turned = (TestSettingActivity) started.get(started.size() - 1).recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        TestSettingAdapter shown = (TestSettingAdapter) ((RecyclerView) turned.findViewById(R.id.rv_list)).getAdapter();
        assertTrue(shown.getData().get(before).isSelect());
    }
}
