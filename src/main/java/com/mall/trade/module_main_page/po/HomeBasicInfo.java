/*
 * Holds the home page response as fastjson-bound beans. The top-level data field maps to DataBean,
 * whose fields point at nested beans for notices, adverts, mixed banners, brand sections, quick
 * replenishment, free-combination blocks, navigation and the food-hall area. Nearly every field
 * carries an explicit JSONField name, so the annotation, not the Java name, decides which key is
 * read. The has* helpers on DataBean, FreeCombinationBean, MallFoodHallBean and BrandItem let
 * callers test whether a section has content before rendering it. These helpers treat a missing
 * object and an empty list alike.
 */
package com.mall.trade.module_main_page.po;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the data payload is declared here; everything else comes from BaseResult.
 */
public class HomeBasicInfo extends BaseResult {

    /**
     * Null when the response has no data key, so callers must check it before calling any DataBean
     * helper.
     */
    @JSONField(name = "data")
    public DataBean data;

    //公告
    public static class NoticeMessage {
        @JSONField(name = "bulletin_title")
        public String bulletin_title;
        //        id是通告ID,link是跳转链接
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "link")
        public String link;
        /**
         * A primitive int, so it stays 0 when the key is absent.
         */
        @JSONField(name = "skip_status")
        public int skip_status;
    }

    //广告
    public static class AdvBean {

        /**
         * An ImageBean object rather than a URL string, unlike most image fields in this file.
         */
        @JSONField(name = "img")
        public ImageBean img;
        @JSONField(name = "url")
        public String url;
    }

    /**
     * Both prices are kept as strings, so no arithmetic or number formatting happens at this
     * level.
     */
    public static class SecKillGoodBean {
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "origin_price")
        public String origin_price;
        @JSONField(name = "seckill_price")
        public String seckill_price;
        /**
         * Stays 0 when the key is absent.
         */
        @JSONField(name = "limit_buy_num")
        public int limit_buy_num;
    }



    /**
     * A goods of a promotion block (ValueGoodsAdapter): photo, price and the crossed-out market price.
     */
    public static class PromotionGood {
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "market_price")
        public String market_price;
    }

    /**
     * Reuses CommonGoodBean for its goods. DataBean.hasQuickReplenishmentBean only reports content
     * when this list is non-empty.
     */
    public static class QuickReplenishmentBean {
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "button")
        public String button;
        @JSONField(name = "url")
        public String url;
        @JSONField(name = "goods_list")
        public List<CommonGoodBean> goods_list;
    }

    /**
     * Root of the payload. Each section field may be null independently, which is why the has*
     * helpers below exist.
     */
    public static class DataBean {
        @JSONField(name = "advert_list")
        public List<AdvertItem> advert_list;
        @JSONField(name = "notice_message")
        public List<NoticeMessage> notice_message;
        @JSONField(name = "banner_list")
        public BannerList banner_list;
        @JSONField(name = "brand_list")
        public List<BrandItem> brand_list;
        @JSONField(name = "quick_replenishment")
        public QuickReplenishmentBean quick_replenishment;
        @JSONField(name = "message_noread_num")
        public int message_noread_num;
        @JSONField(name = "free_combination")
        public FreeCombinationBean free_combination;
        /**
         * brand_f, brand_a and brand_hot share the BrandAF shape: a title image, banners and
         * brands.
         */
        @JSONField(name = "brand_f")
        public BrandAF brand_f;
        @JSONField(name = "brand_a")
        public BrandAF brand_a;
        @JSONField(name = "brand_hot")
        public BrandAF brand_hot;
        /**
         * False when the key is absent.
         */
        @JSONField(name = "is_grey")
        public boolean is_grey;
        @JSONField(name = "mall_food_hall")
        public MallFoodHallBean mall_food_hall;
        /**
         * Read from the key new_nav_menu_list even though the field is named nav_menu_list.
         */
        @JSONField(name="new_nav_menu_list")
        public List<FastNavItem> nav_menu_list;




        /**
         * A null list and an empty list both give false; one notice is enough for true.
         */
        public boolean hasNotice() {
            return notice_message != null && notice_message.size() > 0;
        }

        /**
         * Only a null check. An object whose inner lists are all empty still counts, so callers
         * need hasSecKill, hasNewGoods and hasBanner to test its parts.
         */
        public boolean hasFreeCombination() {
            return free_combination != null;
        }

        /**
         * Needs the bean, its goods_list and at least one goods. A logo or button without goods
         * gives false.
         */
        public boolean hasQuickReplenishmentBean() {
            return quick_replenishment != null && quick_replenishment.goods_list != null &&
                    quick_replenishment.goods_list.size() > 0;
        }

        public boolean hasAdvert() {
            return advert_list != null && advert_list.size() > 0;
        }

        public boolean hasBrandItems() {
            return brand_list != null && brand_list.size() > 0;
        }

        /**
         * All five conditions must hold. They are evaluated left to right, so each null guard
         * protects the next dereference. For example, two brand_images with brand_num 0 still
         * gives false.
         */
        public boolean hasPriceProtection() {
            return mall_food_hall != null &&
                    mall_food_hall.price_protection != null &&
                    mall_food_hall.price_protection.brand_images != null &&
                    mall_food_hall.price_protection.brand_images.size() > 0 &&
                    mall_food_hall.price_protection.brand_num > 0;
        }


    }


    //混合轮播
    public static class BannerList {
        @JSONField(name = "name")
        public String name;

        /**
         * Each of these slots is a separate, independently nullable list of BannerItem.
         */
        @JSONField(name = "main_head")
        public List<BannerItem> main_head;

        @JSONField(name = "main_middle")
        public List<BannerItem> main_middle;

        @JSONField(name = "tapin_main")
        public List<BannerItem> tapin_main;

        @JSONField(name = "nav_below_two_adv")
        public List<BannerItem> nav_below_two_adv;

        /**
         * Holds BrandItem entries, not BannerItem like the slots above.
         */
        @JSONField(name = "list")
        public List<BrandItem> list;

        /**
         * Both start false; nothing in this file sets them.
         */
        public boolean isFirstOne = false;
        public boolean isLastOne = false;
    }


    public static class BrandItem {
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "regional_protection")
        public RegionalProtectionBean regional_protection;
        @JSONField(name = "jump_type")
        public String jump_type;
        @JSONField(name = "jump_data")
        public String jump_data;

        /**
         * False when regional_protection is null or its text is null or empty (TextUtils.isEmpty
         * covers both). A protection with a url but no text therefore counts as absent.
         */
        public boolean hasRegionalProtectionBean() {
            return regional_protection != null && !TextUtils.isEmpty(regional_protection.text);
        }
    }

    /**
     * Shared by the brand_f, brand_a and brand_hot sections of DataBean.
     */
    public static class BrandAF {
        @JSONField(name = "title_img")
        public String title_img;
        @JSONField(name = "banner_list")
        public List<BannerItem> banner_list;
        @JSONField(name = "brand_list")
        public List<BrandItem> brand_list;
    }


    public static class AdvertItem {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "pic")
        public String pic;
        @JSONField(name = "link_type")
        public int link_type;
        @JSONField(name = "link_content")
        public String link_content;
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "title")
        public String title;
    }

    public static class BannerItem {
        @JSONField(name = "banner_id")
        public String banner_id;
        @JSONField(name = "img_path")
        public String img_path;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "banner_title")
        public String banner_title;
        /**
         * An int here, while BrandItem keeps jump_type as a String.
         */
        @JSONField(name = "jump_type")
        public int jump_type;
        @JSONField(name = "jump_data")
        public String jump_data;
        @JSONField(name = "logo")
        public String logo;
    }


    public static class FreeCombinationBean {
        @JSONField(name = "exclusive_head_img")
        public AdvBean exclusive_head_img;
        @JSONField(name = "free_combination_skill")
        public CommonEmptyViewBean free_combination_skill;
        @JSONField(name = "free_combination_new")
        public CommonEmptyViewBean free_combination_new;
        @JSONField(name = "seckill_list")
        public SecKillListBean seckill_list;
        @JSONField(name = "new_goods_list")
        public List<NewGoodsBean> new_goods_list;
        @JSONField(name = "banner_list")
        public List<BannerItem> banner_list;
        @JSONField(name = "brand_promotion")
        public ImageBean brand_promotion;
        @JSONField(name = "exclusive_services")
        public List<ImageBean> exclusive_services;

        /**
         * Needs seckill_list and a non-empty goods_list. The activity status is not checked here;
         * ising covers that.
         */
        public boolean hasSecKill() {
            return seckill_list != null &&
                    seckill_list.goods_list != null &&
                    seckill_list.goods_list.size() > 0;
        }

        public boolean hasNewGoods() {
            return new_goods_list != null && new_goods_list.size() > 0;
        }

        public boolean hasBanner() {
            return banner_list != null && banner_list.size() > 0;
        }
    }

    // 特殊特使简单的实体
    public static class CommonEmptyViewBean {
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "url")
        public String url;
        @JSONField(name = "img")
        public String img;
    }


    public static class SecKillListBean {
        @JSONField(name = "desc")
        public String desc;
        //status == 2 为正在生效的活动
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "goods_list")
        public List<SecKillGoodBean> goods_list;

        /**
         * Any other value gives false, including 0, which is what an absent status key leaves
         * behind.
         */
        public boolean ising() {
            return status == 2;
        }
    }

    public static class NewGoodsBean {
        @JSONField(name = "goods_photo")
        public String goods_photo;
        @JSONField(name = "brand_name")
        public String brand_name;
    }

    public static class MallFoodHallBean {
        @JSONField(name = "entrance")
        public String entrance;
        /**
         * Each entry is a whole BannerList, so every food-hall brand carries its own banner slots
         * and brand list.
         */
        @JSONField(name = "brand_list")
        public List<BannerList> brand_list;
        @JSONField(name = "price_protection")
        public PriceProtectionBean price_protection;
        /**
         * Bound to the key brand_adv despite the field name.
         */
        @JSONField(name = "brand_adv")
        public AdvBean brandDdv;

        /**
         * A null list and an empty list both give false.
         */
        public boolean hasBrand() {
            return brand_list != null && brand_list.size() > 0;
        }
    }
    public static class PriceProtectionBean {
        /**
         * DataBean.hasPriceProtection needs this to be above 0 as well as a non-empty
         * brand_images.
         */
        @JSONField(name = "brand_num")
        public int brand_num;
        @JSONField(name = "brand_images")
        public ArrayList<String> brand_images;
        @JSONField(name = "url")
        public String url;

    }
    public static class RegionalProtectionBean {


        @JSONField(name = "text")
        public String text;
        @JSONField(name = "url")
        public String url;
    }

    /**
     * Element type of DataBean.nav_menu_list.
     */
    public static class FastNavItem{
        @JSONField(name = "img")
        public String img;
        @JSONField(name = "url")
        public String url;
    }

    public static class PackageAct {
        @JSONField(name = "package_act_id")
        public String package_act_id;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "price_set")
        public String price_set;
    }

    public static class ActImg {
        @JSONField(name = "img_path")
        public String img_path;
        @JSONField(name = "promotion_act_img_id")
        public String promotion_act_img_id;
        @JSONField(name = "url")
        public String url;
    }

}
