/*
 * Checks that TimeUtil.getFormatTime turns a count of seconds into text that starts at the largest
 * non-zero unit and shows every smaller unit even when it is zero, with null read as zero seconds.
 */
package com.mall.trade.module_order.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remaining-time text of the order screens (a transfer guide's validity, countdowns). */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void showsTheLargestUnitLeftAndEverySmallerOne() {
        // 90061 = 86400 + 3600 + 60 + 1, one of each unit.
        assertEquals("1天1小时1分1秒", TimeUtil.getFormatTime(90061L));
        assertEquals("1小时0分0秒", TimeUtil.getFormatTime(3600L));
        assertEquals("2分5秒", TimeUtil.getFormatTime(125L));
        assertEquals("0秒", TimeUtil.getFormatTime(null));
    }
}
