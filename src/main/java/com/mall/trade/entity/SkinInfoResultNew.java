/*
 * Newer skin format in which the bottom menu has one background image and a list of icons in tab
 * order. Each icon has clicked and unclicked image URLs and a title. The helpers work like those
 * of SkinInfoResult: cache names taken from URLs, lists of URLs, and a per-tab lookup. Here,
 * though, a tab is found by list index and the fixed names are built from position plus one.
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

public class SkinInfoResultNew extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;


    public static class DataBean {
        @JSONField(name = "bottom_menu")
        public SkinData bottom_menu;
    }

    public static class SkinData {
        @JSONField(name = "bg_img")
        public String bg_img;
        @JSONField(name = "icon_list")
        public List<BottomIcon> icon_list;


        public File getImageFile(Context mContext, String imageUrl) {
            // The cache lookup uses only the text after the last slash of the URL.
            File file = AppSkinCacheHandler.generateImageFile(mContext, getImageName(imageUrl));//按图片名得到缓存文件
            return file;
        }

        public String getImageName(String url) {
            if(TextUtils.isEmpty(url)){
                return "";
            }
            return url.substring(url.lastIndexOf("/") + 1, url.length());
        }

        /**
         * Collects the click_img of every icon in list order, null values included; a missing list
         * gives an empty result.
         */
        public List<String> getStartSkinImageList() {
            List<String> data = new ArrayList<>();
            if (null != icon_list) {
                for (BottomIcon bottomIcon : icon_list) {
                    data.add(bottomIcon.click_img);
                }
            }
            return data;
        }

        /**
         * Same walk as above, but collects unclick_img; a null entry in icon_list throws in either
         * loop.
         */
        public List<String> getUnStartSkinImageList() {
            List<String> data = new ArrayList<>();
            if (null != icon_list) {
                for (BottomIcon bottomIcon : icon_list) {
                    data.add(bottomIcon.unclick_img);
                }
            }
            return data;
        }

        public String[] getIconByPos(int position) {
            // Only the upper bound is checked. A position past the end returns two null slots,
            // while a negative position reaches icon_list.get and throws.
            if (null == icon_list || position >= icon_list.size()) {
                return new String[2];
            }
            BottomIcon bottomNavIcon = icon_list.get(position);
            String[] data = new String[4];
            data[0] = bottomNavIcon.click_img;
            data[1] = bottomNavIcon.unclick_img;
            // Tab numbers start at 1, so position 0 yields "home_tab_1_select" and "home_tab_1".
            int j = position + 1;
            data[2] = "home_tab_" + j + "_select";
            data[3] = "home_tab_" + j;


            data[0] = getImageName(data[0]);
            data[1] = getImageName(data[1]);
            return data;
        }
    }

    public static class BottomIcon {
        @JSONField(name = "click_img")
        public String click_img;
        @JSONField(name = "unclick_img")
        public String unclick_img;
        @JSONField(name = "title")
        public String title;
    }

}
