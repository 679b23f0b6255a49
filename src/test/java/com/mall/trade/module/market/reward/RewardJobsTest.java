package com.mall.trade.module.market.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Incentive projects: the list from its link, a project's details, signing up for it, the store's own list, a stage task. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the project card leaves its tasks room
public class RewardJobsTest extends StartDriver {

    /**
     * The project is signed up from its details' second tab. The store's own list then shows it
     * under review, and the stage task refuses to be handed in without photos.
     */
    @Test
    public void aStoreSignsUpForAProjectFromTheList() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/incentive_project_list.html?menu_id=1&project_type=1", "");
        Activity list = follow(main);
        assertTrue(list instanceof RewardActivity);
        tapOn(scrollTo(list.getWindow().getDecorView(), "门店陈列激励"));

        Activity details = follow(list);
        assertTrue(details instanceof RewardDetailsActivity);
        // Tab index 1 is the second tab, which shows "报名后解锁" until the store has signed up.
        tap(((TabLayout) details.findViewById(R.id.tabView)).getTabAt(1).view);
        waitForText(details, "报名后解锁");
        tap(scrollTo(details.getWindow().getDecorView(), "立即报名"));

        Activity apply = follow(details);
        assertTrue(apply instanceof RewardRegistrationActivity);
        waitForText(apply, "门店名称");
        tap(apply.findViewById(R.id.buttonView));
        waitFor("the answer", () -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));

        // back on the details, the project shows signed up
        assertEquals(details, pressBack());
        scrollTo(details.getWindow().getDecorView(), "报名审核中");

        // the store's own projects list it, with its progress
        UrlHandler.handleJumpUrl(details, "tapin://app/my_incentive_project_list.html", "");
        Activity mine = follow(details);
        assertTrue(mine instanceof MyRewardActivity);
        tapOn(waitForText(mine, "门店陈列激励"));
        Activity progress = follow(mine);
        assertTrue(progress instanceof RewardDetailsActivity);
        tap(((TabLayout) progress.findViewById(R.id.tabView)).getTabAt(1).view);
        // The same project opened from the store's own list shows the same status.
        scrollTo(progress.getWindow().getDecorView(), "报名审核中");

        // the stage task: photos are required before it is handed in; its description shows the sample
        tapInRow(progress.getWindow().getDecorView(), "上传陈列照片", R.id.buttonView);
        Activity task = follow(progress);
        assertTrue(task instanceof RewardTaskActivity);
        waitForText(task, "待上传：至少1张陈列照片");
        tap(task.findViewById(R.id.buttonView));
        waitFor("the refusal", () -> "请上传至少1张陈列照片".equals(ShadowToast.getTextOfLatestToast()));
        // The refused task must stay open rather than finish.
        assertFalse(task.isFinishing());
        tapOn(waitForText(task, "货架正面、堆头各1张"));
        Activity describe = follow(task);
        assertTrue(describe instanceof RewardDescribeActivity);
        waitForText(describe, "货架正面陈列不少于6个排面");
        scrollTo(describe.getWindow().getDecorView(), "尚未提交");
    }
}
