/*
 * Turns second counts and millisecond durations into Chinese countdown text, picks one display
 * unit for a duration, and names last month, using Calendar for the calendar-based parts.
 * getTimeUnitMaxValue calls dayCompare to decide between a day-or-smaller unit and years or
 * months; the other methods stand alone. All methods are static and share no state.
 */
package com.mall.trade.module_order.utils;

import java.util.Calendar;

public class TimeUtil {

    /**
     * Splits a second count into days, hours, minutes and seconds and prints from the largest
     * nonzero unit down; null counts as 0 and gives "0秒". E.g. 3725 gives minute 62, hour 1 and
     * day 0, then minute 2, so "1小时2分5秒".
     */
    public static String getFormatTime(Long time) {
        if (time == null) {
            time = 0L;
        }


        long second = 0;
        long minute = 0;
        long hour = 0;
        long day = 0;

        second = time % 60;
        minute = time / 60;
        hour = minute / 60;
        day = hour / 24;

        minute = minute % 60;
        hour = hour % 24;


        String result = "00:00:00";
        if (day > 0) {
            result = day + "天" + hour + "小时" + minute + "分" + second + "秒";
        } else if (hour > 0) {
            result = hour + "小时" + minute + "分" + second + "秒";
        } else if (minute > 0) {
            result = minute + "分" + second + "秒";

        } else {
            result = second + "秒";

        }
        return result;
    }

    /**
     * Returns {seconds left (a Long), countdown text} for a duration in milliseconds: "HH:mm:ss",
     * with the days before it once a day or more is left, e.g. 90061000 gives {90061, "1天01:01:01"}.
     * A negative duration counts as 0.
     */
    public static Object[] getFormatTimeAndToDay(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long day = seconds / 86400;
        // Locale.US keeps the digits ASCII on any device; hours wrap at 24 because whole days are
        // prefixed separately.
        String time = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        return new Object[]{seconds, day > 0 ? day + "天" + time : time};
    }

    /**
     * Picks one unit for a second count: within the same calendar year and month it uses the
     * largest nonzero of days, hours, minutes and seconds, otherwise years, or months when the
     * years match. num is always boxed as a Long. E.g. 5400 ending in the current month gives
     * minute 90, hour 1, so {1L, "1小时"}.
     */
    public static Object[] getTimeUnitMaxValue(Long time) {
        if (time == null) {
            time = 0L;
        }
        long remainInt = time;
        long second = 0;
        long minute = 0;
        long hour = 0;
        long day = 0;

        second = remainInt % 60;
        minute = remainInt / 60;
        hour = minute / 60;
        day = hour / 24;

        minute = minute % 60;
        hour = hour % 24;


        String unit = "";
        long num = second;
        // The end of the duration is passed here in milliseconds, measured from now.
        long now = System.currentTimeMillis();
        // The counts come from calendar fields rather than elapsed time, so a short span that ends
        // in the next month already gives monthCount 1.
        int[] dayCount = dayCompare(now, now + time * 1000L);
        int yearCount = dayCount[0];
        int monthCount = dayCount[1];
        if (yearCount == 0 && monthCount == 0) {
            if (day > 0) {
                num = day;
                unit = day + "天";
            } else if (hour > 0) {
                num = hour;
                unit = hour + "小时";
            } else if (minute > 0) {
                num = minute;
                unit = minute + "分钟";

            } else {
                unit = second + "秒";

            }
        } else {
            if (yearCount != 0) {
                num = yearCount;
                unit = yearCount + "年";
            } else {
                num = monthCount;
                unit = monthCount + "个月";
            }
        }

        return new Object[]{num, unit};
    }

    /**
     * Returns {calendar year difference, calendar month difference, whole elapsed days} in the
     * default time zone; the day count truncates toward zero, so 47 hours gives 1.
     */
    public static int[] dayCompare(long time1, long time2) {
        int[] dayCount = new int[3];
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);

        int year1 = calendar1.get(Calendar.YEAR);
        int month1 = calendar1.get(Calendar.MONTH);
        int year2 = calendar2.get(Calendar.YEAR);
        int month2 = calendar2.get(Calendar.MONTH);

        int day = (int) ((calendar2.getTimeInMillis() - calendar1.getTimeInMillis()) / (1000 * 3600 * 24));
        dayCount[0] = year2 - year1;
        dayCount[1] = month2 + year2 * 12 - month1 - year1 * 12;
        dayCount[2] = day;

        return dayCount;
    }

    /**
     * Gives last month as year-MM; Calendar.add moves January back to December of the previous
     * year, and 1 is added because Calendar.MONTH counts from 0.
     */
    public static String getLastMonthString() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        return String.format("%d-%02d", year, month);
    }
}
