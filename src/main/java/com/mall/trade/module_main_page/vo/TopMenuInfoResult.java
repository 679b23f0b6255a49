/*
 * Parses the top-menu response and exposes each MenuBean through the ZLTabBean interface, so tab
 * views can read a name, an icon URL and an icon size. getTabName maps a null or empty name to "".
 * Both icon lookups prefer the image for the requested state and fall back to the other state's
 * image.
 */
package com.mall.trade.module_main_page.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.view.ZLTabBean;

import java.util.List;

/**
 * 顶部菜单数据
 */
public class TopMenuInfoResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "top_menu")
        public List<MenuBean> top_menu;
    }

    public static class MenuBean implements ZLTabBean {

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "page_type")
        public String page_type;

        @JSONField(name = "tab_img")
        public ImageBean tab_img;

        @JSONField(name = "tab_select_img")
        public ImageBean tab_select_img;


        @Override
        public String getTabName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        @Override
        public String getTabIcon(boolean isSel) {
            // The result stays "" only when both images are null. A present image whose img_url is
            // null returns null.
            String imgUrl = "";
            if (isSel) {
                if (tab_select_img != null) {
                    imgUrl = tab_select_img.img_url;
                } else if (tab_img != null) {
                    imgUrl = tab_img.img_url;
                }
            } else {
                if (tab_img != null) {
                    imgUrl = tab_img.img_url;
                } else if (tab_select_img != null) {
                    imgUrl = tab_select_img.img_url;
                }
            }
            return imgUrl;
        }

        @Override
        public String getTabIconSize(boolean isSel) {
            // The default "1x1" applies only when neither image exists; once one does, its
            // img_size is returned even if null. Example: with isSel true and only tab_img
            // present, tab_img.img_size is returned.
            String imgSize = "1x1";
            if (isSel) {
                if (tab_select_img != null) {
                    imgSize = tab_select_img.img_size;
                } else if (tab_img != null) {
                    imgSize = tab_img.img_size;
                }
            } else {
                if (tab_img != null) {
                    imgSize = tab_img.img_size;
                } else if (tab_select_img != null) {
                    imgSize = tab_select_img.img_size;
                }
            }
            return imgSize;
        }
    }


}
