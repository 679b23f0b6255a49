/*
 * Holds skin data from the server: one SkinData under starting and a list under unstart. Each
 * SkinData names background images for several screen regions and, optionally, checked and
 * unchecked icons for the bottom navigation. Helpers reduce an image URL to its last path segment,
 * which becomes the cache file name given to AppSkinCacheHandler. Other helpers list every image
 * URL a skin references, or pick the icon pair for one tab position together with fixed name
 * strings.
 */
package com.mall.trade.entity;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.task_execute_service.AppSkinCacheHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SkinInfoResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;


    public static class DataBean {
        @JSONField(name = "starting")
        public SkinData starting;
        @JSONField(name = "unstart")
        public List<SkinData> unstart;
    }

    public static class SkinData {
        @JSONField(name = "top_nav_bg")
        public String top_nav_bg;
        @JSONField(name = "top_banner_bg")
        public String top_banner_bg;
        @JSONField(name = "top_notice_bg")
        public String top_notice_bg;
        @JSONField(name = "nav_menu_bg")
        public String nav_menu_bg;
        @JSONField(name = "free_combination_bg")
        public String free_combination_bg;
        @JSONField(name = "bottom_hot_brand_bg")
        public String bottom_hot_brand_bg;
        @JSONField(name = "bottom_nav_bg")
        public String bottom_nav_bg;
        @JSONField(name = "bottom_nav_icon")
        public BottomNavIcon bottom_nav_icon;

        /**
         * Only the name after the last slash reaches AppSkinCacheHandler, so two URLs ending in
         * the same file name map to one cached file.
         */
        public File getImageFile(Context mContext, String imageUrl) {
            File file = AppSkinCacheHandler.generateImageFile(mContext, getImageName(imageUrl));//按图片名得到缓存文件
            return file;
        }

        /**
         * Returns the text after the last slash: "skin/top.png" gives "top.png". A string without
         * a slash comes back whole, because lastIndexOf gives -1. A null or empty string gives "".
         */
        public String getImageName(String url) {
            if(TextUtils.isEmpty(url)){
                return "";
            }
            return url.substring(url.lastIndexOf("/") + 1, url.length());
        }

        /**
         * Returns 7 background URLs, or 19 when bottom_nav_icon is set. The find icons are each
         * added twice, since positions 2 and 3 of getIconByPos both use them. Absent values are
         * added as null, so callers must skip them.
         */
        public List<String> getSkinImageList() {
            List<String> data = new ArrayList<>();
            data.add(top_nav_bg);
            data.add(top_banner_bg);
            data.add(top_notice_bg);
            data.add(nav_menu_bg);
            data.add(free_combination_bg);
            data.add(bottom_hot_brand_bg);
            data.add(bottom_nav_bg);
            if (bottom_nav_icon != null) {
                data.add(bottom_nav_icon.check_icon_main);
                data.add(bottom_nav_icon.check_icon_goods);
                data.add(bottom_nav_icon.check_icon_find);
                data.add(bottom_nav_icon.check_icon_find);
                data.add(bottom_nav_icon.check_icon_cart);
                data.add(bottom_nav_icon.check_icon_user);

                data.add(bottom_nav_icon.uncheck_icon_main);
                data.add(bottom_nav_icon.uncheck_icon_goods);
                data.add(bottom_nav_icon.uncheck_icon_find);
                data.add(bottom_nav_icon.uncheck_icon_find);
                data.add(bottom_nav_icon.uncheck_icon_cart);
                data.add(bottom_nav_icon.uncheck_icon_user);
            }
            return data;
        }

        /**
         * Slots 0 and 1 hold the file names of the checked and unchecked icons. Slots 2 and 3 hold
         * fixed names that number the tab as position plus one. For position 4, that is the cart
         * icons with "home_tab_5_select" and "home_tab_5".
         */
        public String[] getIconByPos(int position) {
            if (bottom_nav_icon == null) {
                // This array has only two slots, both null, so callers that read slots 2 and 3
                // must check the length first.
                return new String[2];
            }
            String[] data = new String[4];
            switch (position) {
                case 0: {
                    data[0] = bottom_nav_icon.check_icon_main;
                    data[1] = bottom_nav_icon.uncheck_icon_main;
                    data[2] = "home_tab_1_select";
                    data[3] = "home_tab_1";
                }
                break;
                case 1: {
                    data[0] = bottom_nav_icon.check_icon_goods;
                    data[1] = bottom_nav_icon.uncheck_icon_goods;
                    data[2] = "home_tab_2_select";
                    data[3] = "home_tab_2";
                }
                break;
                case 2: {
                    data[0] = bottom_nav_icon.check_icon_find;
                    data[1] = bottom_nav_icon.uncheck_icon_find;
                    data[2] = "home_tab_3_select";
                    data[3] = "home_tab_3";
                }
                break;
                case 3: {
                    // Uses the same find icons as position 2; only the fixed names differ.
                    data[0] = bottom_nav_icon.check_icon_find;
                    data[1] = bottom_nav_icon.uncheck_icon_find;
                    data[2] = "home_tab_4_select";
                    data[3] = "home_tab_4";

                }
                break;
                case 4: {
                    data[0] = bottom_nav_icon.check_icon_cart;
                    data[1] = bottom_nav_icon.uncheck_icon_cart;
                    data[2] = "home_tab_5_select";
                    data[3] = "home_tab_5";

                }
                break;
                case 5: {
                    data[0] = bottom_nav_icon.check_icon_user;
                    data[1] = bottom_nav_icon.uncheck_icon_user;
                    data[2] = "home_tab_6_select";
                    data[3] = "home_tab_6";

                }
                break;
            }
            // Converts the URLs to cache file names. For a position outside 0 to 5 no case ran, so
            // slots 0 and 1 become empty strings and slots 2 and 3 stay null.
            data[0] = getImageName(data[0]);
            data[1] = getImageName(data[1]);
            return data;
        }
    }

    /**
     * Icon URLs for five kinds of tab, each in a checked and an unchecked form; the find pair
     * serves two tab positions.
     */
    public static class BottomNavIcon {
        @JSONField(name = "check_icon_main")
        public String check_icon_main;
        @JSONField(name = "check_icon_goods")
        public String check_icon_goods;
        @JSONField(name = "check_icon_find")
        public String check_icon_find;
        @JSONField(name = "check_icon_cart")
        public String check_icon_cart;
        @JSONField(name = "check_icon_user")
        public String check_icon_user;
        @JSONField(name = "uncheck_icon_main")
        public String uncheck_icon_main;
        @JSONField(name = "uncheck_icon_goods")
        public String uncheck_icon_goods;
        @JSONField(name = "uncheck_icon_find")
        public String uncheck_icon_find;
        @JSONField(name = "uncheck_icon_cart")
        public String uncheck_icon_cart;
        @JSONField(name = "uncheck_icon_user")
        public String uncheck_icon_user;
    }
}
