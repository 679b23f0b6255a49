/*
 * fastjson response model for a gift bag page: data holds a page title, a page description and a
 * list of GiftBag entries. A GiftBag can carry LadderGift tiers, and each tier lists
 * LadderGiftItemBean options with their gift goods. A GiftBag also has a cart summary and a
 * condition block. Selection lives in string flags: getLadderGift looks for "1", and the two reset
 * methods write "0". Every MultiItemEntity here reports item type 0.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.entity.ButtonBean;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.po.HomePopOutResult;

import java.util.Iterator;
import java.util.List;

public class NewGiftBagVo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    /**
     * Gift goods row inside a ladder option; num is a String here but an int in GoodsBean, so the
     * two types cannot be swapped when binding.
     */
    public static class GiftGoodsBean implements MultiItemEntity {

        @JSONField(name = "buy_id")
        public String buy_id;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "photo")
        public ImageBean photo;
        @JSONField(name = "vip_price")
        public String vip_price;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "min")
        public int min;
        @JSONField(name = "gid")
        public String gid;

        @Override
        public int getItemType() {
            // Returns 0 like every other bean in this file, so each list built from these uses a
            // single view type.
            return 0;
        }
    }

    /**
     * One option within a tier; is_select and can_select are strings, and resetLadderGiftItem sets
     * is_select to "0" in every tier.
     */
    public static class LadderGiftItemBean implements MultiItemEntity {

        @JSONField(name = "can_select")
        public String can_select;
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "label")
        public String label;
        @JSONField(name = "idx")
        public String idx;
        @JSONField(name = "is_select")
        public String is_select;
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "text")
        public String text;
        @JSONField(name = "follow_order_id")
        public String follow_order_id;
        @JSONField(name = "stat")
        public GiftStatBean stat;
        @JSONField(name = "goods_list")
        public List<GiftGoodsBean> goods_list;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Goods row for the cart summary; unlike GiftGoodsBean, its num is an int.
     */
    public static class GoodsBean implements MultiItemEntity {

        @JSONField(name = "buy_id")
        public String buy_id;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "photo")
        public ImageBean photo;
        @JSONField(name = "vip_price")
        public String vip_price;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "min")
        public int min;
        @JSONField(name = "gid")
        public String gid;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * A statistic given as a value, a suffix and a label, all strings.
     */
    public static class GiftStatBean {
        @JSONField(name = "value")
        public String value;
        @JSONField(name = "suffix")
        public String suffix;
        @JSONField(name = "label")
        public String label;
    }

    /**
     * Cart-form summary of a gift bag, with its own list of GoodsBean goods.
     */
    public static class GiftBagCartBean implements MultiItemEntity {

        @JSONField(name = "idx")
        public String idx;
        @JSONField(name = "is_select")
        public String is_select;
        @JSONField(name = "text")
        public String text;
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "label")
        public String label;
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "stat")
        public GiftStatBean stat;
        @JSONField(name = "goods_list")
        public List<GoodsBean> goods_list;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    public static class ConditionPopupParamsBean {
        @JSONField(name = "id")
        public String id;
    }

    /**
     * Popup attached to a condition line; its params hold only an id.
     */
    public static class ConditionPopupBean {
        @JSONField(name = "params")
        public ConditionPopupParamsBean params;
        @JSONField(name = "text")
        public String text;
        @JSONField(name = "value")
        public String value;
    }

    public static class ConditionListBean implements MultiItemEntity {

        // 标题描述
        @JSONField(name = "label")
        public String label;
        @JSONField(name = "popup")
        public ConditionPopupBean popup;
        // 主描述信息
        @JSONField(name = "value")
        public String value;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Condition block used by both LadderGift and GiftBag; list holds the individual condition
     * lines.
     */
    public static class ConditionBean implements MultiItemEntity {

        // 标题描述
        @JSONField(name = "label")
        public String label;
        // 右上角按钮
        @JSONField(name = "button")
        public ButtonBean button;
        @JSONField(name = "background_color")
        public String background_color;
        // 已累计下单金额
        @JSONField(name = "list")
        public List<ConditionListBean> list;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * 梯度礼包
     */
    public static class LadderGift implements MultiItemEntity {

        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "label")
        public String label;
        @JSONField(name = "is_select")
        public String is_select;
        @JSONField(name = "confirm_label")
        public String confirm_label;
        @JSONField(name = "second_confirm_label")
        public String second_confirm_label;
        @JSONField(name = "condition")
        public ConditionBean condition;
        @JSONField(name = "ratio")
        public float ratio; //赠品/梯度礼包对应购进区金额倍率
        //梯度礼包
        public List<LadderGiftItemBean> gift_list;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * A gift bag entry. Its tiers are in ladder_gift_list, while gift_list holds one
     * HomePopOutResult item. cart and presentExpand have no JSONField annotation.
     */
    public static class GiftBag implements MultiItemEntity {

        /// 礼品包请求id
        @JSONField(name = "gift_id")
        public String gift_id;
        @JSONField(name = "label")
        public String label;
        ///过期时间
        @JSONField(name = "overdue_time")
        public String overdue_time;
        /**
         * Tier count as an int, while has_ladder_gift below is a string flag.
         */
        @JSONField(name = "ladder_gift_num")
        public int ladder_gift_num;

        ///是否有梯度礼包
        @JSONField(name = "has_ladder_gift")
        public String has_ladder_gift;
        @JSONField(name = "condition")
        public ConditionBean condition;
        @JSONField(name = "ratio")
        public float ratio;
        //梯度礼包中选中的礼包
        public HomePopOutResult.GiftListBean gift_list;
        @JSONField(name = "ladder_gift_list")
        public List<LadderGift> ladder_gift_list;

        public GiftBagCartBean cart;

        // 礼品包列表礼包在购物车中展示
        // 默认false
        public boolean presentExpand;

        public LadderGift getLadderGift() {

            // Returns the first tier whose is_select is "1": tiers marked "0", "1", "1" give the
            // second. A null or empty list, or no selected tier, leads to the fallback below
            // instead of null.
            if (ladder_gift_list != null && ladder_gift_list.size() > 0) {
                for (LadderGift ladderGift : ladder_gift_list) {
                    if ("1".equals(ladderGift.is_select)) {
                        return ladderGift;
                    }
                }
            }
            // The fresh tier has null fields and ratio 0, and it is not added to ladder_gift_list,
            // so changes to it are lost.
            return new LadderGift();
        }

        public void resetLadderGift() {

            // Sets every tier to "0", after which getLadderGift returns a fresh empty tier until
            // some tier is set to "1" again; a null list is left alone.
            if (ladder_gift_list != null) {
                // The iterator only visits each tier; nothing is removed.
                Iterator<LadderGift> iterator = ladder_gift_list.iterator();
                while (iterator.hasNext()) {
                    iterator.next().is_select = "0";
                }
            }

        }

        public void resetLadderGiftItem() {

            // Clears is_select on every option of every tier but leaves each tier's own is_select,
            // so a selected tier stays selected; call resetLadderGift as well to clear both
            // levels. Tiers without gift_list are skipped.
            if (ladder_gift_list != null) {
                for (LadderGift ladderGift : ladder_gift_list) {
                    if (ladderGift.gift_list != null) {
                        for (LadderGiftItemBean giftItemBean : ladderGift.gift_list) {
                            giftItemBean.is_select = "0";
                        }
                    }
                }
            }

        }

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Top-level payload: the gift bag list plus page title and description strings.
     */
    public static class DataBean {
        @JSONField(name = "list")
        public List<GiftBag> list;
        @JSONField(name = "page_desc")
        public String page_desc;
        @JSONField(name = "page_title")
        public String page_title;
    }

}
