/*
 * Response model for a topic page built from modules. DataBean holds the page id, status, title,
 * background image and a list of ModuleContentBean. Each module's module_type string, tested by
 * its is-methods, decides which of its lists (images, goods, coupons, navigation entries) applies.
 * Helper methods derive combined image width, a coupon discount number and the received state
 * without changing any field.
 */
package com.mall.trade.module_main_page.po;

import android.text.TextUtils;

import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class TopicIndexPo extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String id;
        public int online_status;
        public String title;
        public String full_bg_img;
        public List<ModuleContentBean> module_content;

        /**
         * Returns true only when online_status equals 2. Any other value returns false, including
         * the default 0 when the key is absent.
         */
        public boolean isOnline() {
            return online_status == 2;
        }
    }

    public static class ModuleContentBean {
        public int active;
        public ImageBean img;
        public String full_img;
        public String gid;
        public String link;
        public String name;
        public String theme;
        public int type;
        public int show_type;
        public String module_type;

        public List<SpecialImageBean> imgArray;

        public List<GoodListBean> goods_list;
        public List<CouponListBean> coupon_list;
        public List<NavigationContentBean> navigation_content;


        // Sum of the widths parsed from each image's "WxH" size string
        public int getAssembleWidth() {
            // Example: sizes "300x200" and "450x200" give 750. A null or empty imgArray returns 0,
            // and entries with an empty size or no lowercase "x" are skipped. A non-numeric part
            // makes Integer.parseInt throw NumberFormatException.
            int width = 0;
            int height = 0;
            if (imgArray != null && imgArray.size() > 0) {
                for (SpecialImageBean image : imgArray) {
                    String imageSize = image.img_size;
                    if (TextUtils.isEmpty(imageSize)) continue;
                    String[] imgWH = imageSize.split("x");
                    if (imgWH.length > 1) {
                        width += Integer.parseInt(imgWH[0]);
                        height = Integer.parseInt(imgWH[1]);
                    }
                }
            }
            return width;
        }

        /**
         * Each of these checks calls equals on a fixed literal, so a null module_type returns
         * false instead of throwing. The seven literals all differ, so at most one check is true
         * for a given value.
         */
        public boolean isPicsComponent() {
            return "pic".equals(module_type);
        }

        public boolean isGoodsComponent() {
            return "goods".equals(module_type);
        }

        public boolean isNavigationComponent() {
            return "navigation".equals(module_type);
        }

        public boolean isNewNavigationComponent() {
            return "navigationImgsGoods".equals(module_type);
        }

        public boolean isCouponComponent() {
            return "coupon".equals(module_type);
        }

        public boolean isImageList() {
            return "morePic".equals(module_type);
        }

        public boolean isSwiperPic() {
            return "swiperPic".equals(module_type);
        }
    }

    public static class NavigationContentBean {
        public String img_url;
        public String img_size;
        public String gid;
        public String link;
        public String navigation_name;

        /**
         * A navigation entry carries its own goods_list and a nested list of ModuleContentBean, so
         * modules can nest inside navigation entries.
         */
        public List<GoodListBean> goods_list;
        public List<ModuleContentBean> list;

    }

    public static class ThemeBean {
        public String background;
        public String color;
    }

    public static class SpecialImageBean extends ImageBean {
        public String link;
        public String type;
    }

    public static class GoodListBean {
        public String photo;
        public String subject;
        public String goods_id;
        public String price;
        public String goods_sale_num;
        public String vip_price;
        public String market_price;
        public int stock;
        public String store_sale_num;
        public String brand_country_name;

        /**
         * True when vip_price is neither null nor empty, since TextUtils.isEmpty treats null as
         * empty.
         */
        public boolean hasVipPrice() {
            return !TextUtils.isEmpty(vip_price);
        }
    }

    public static class CouponListBean {
        public String id;
        public String bat_id;
        public String code;
        public String name;
        public String type_des;
        public String type_area_des;
        public String time_start;
        public String time_end;
        public int type_discount;
        public String type_discount_des;
        public String use_money_threshold;
        public int use_money;
        public int use_rate;
        public String discount_detail;
        public String coupon_id;
        public String brands;

        public int getDiscount() {
            // Divides use_rate by 10 only when it is a multiple of 10: 80 gives 8, 85 stays 85,
            // and 0 gives 0.
            return use_rate % 10 == 0 ? use_rate / 10 : use_rate;
        }

        public boolean isCouponReceived() {
            // A non-empty coupon_id marks the coupon as received; a null or empty one means not
            // received.
            return !TextUtils.isEmpty(coupon_id);
        }
    }


}
