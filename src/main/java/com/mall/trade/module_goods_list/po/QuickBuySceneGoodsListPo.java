/*
 * Parsed response for one scene's goods: title texts plus groups, each group an optional brand
 * head followed by its goods. getData flattens the groups into one list of the shared item
 * interface for a multi-type list. Item types are 2 for heads and 1 for goods. Goods keep their
 * count in buy_num_init, and heads always report a count of 0.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class QuickBuySceneGoodsListPo extends BaseResult
{
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean
    {
        /**
         * 标题
         */
        @JSONField(name = "title")
        public String                       title;
        @JSONField(name = "description")
        public String                       description;
        @JSONField(name = "scene_type")
        public String                       scene_type;
        /**
         * Starts as an empty list, and getData iterates it directly.
         */
        @JSONField(name = "list")
        public List<QuickBuySceneItemBean> list = new ArrayList<>();

        @JSONField(name = "discount_text")
        public String                       discount_text;

        /**
         * Builds a new list on each call, with each head placed before its own goods. For groups A
         * (head h, goods g1, g2) and B (no head, goods g3), the result is [h, g1, g2, g3]. A group
         * whose head is null contributes only its goods.
         */
        public List<QuickBuyContentItemBase> getData(){
            List<QuickBuyContentItemBase> listData = new ArrayList<>();
            for (QuickBuySceneItemBean itemBean: list){
                if(itemBean.headBean != null){
                    listData.add( itemBean.headBean);
                }
                listData.addAll(itemBean.list);
            }
            return listData;
        }
    }

    /**
     * One group of the scene list: an optional brand head and the goods shown under it.
     */
    public static class QuickBuySceneItemBean
    {
        @JSONField(name = "head")
        public HeadBean                     headBean;
        @JSONField(name = "list")
        public List<GoodsBean> list = new ArrayList<>();


        public static class GoodsBean implements QuickBuyContentItemBase
        {
            @JSONField(name = "id")
            public  String              id;
            @JSONField(name = "name")
            public  String              name;
            @JSONField(name = "logo")
            public  String              logo;
            @JSONField(name = "sale_price")
            public  String              sale_price;
            @JSONField(name = "original_price")
            public  String              original_price;
            @JSONField(name = "discount_subscript")
            public  String              discount_subscript;
            @JSONField(name = "jump_data")
            public  String              jump_data;
            /**
             * Arrives as the initial count from the server and then serves as the live count
             * through setNum and getNum.
             */
            @JSONField(name = "buy_num_init")
            public  int                 buy_num_init;
            /**
             * Stays "" when the JSON omits the field.
             */
            @JSONField(name = "buy_limit_tips")
            public  String              buy_limit_tips = "";
            @JSONField(name = "goods_box")
            public  CommonGoodBean.Box  goods_box;
            //添加商品类型
            @JSONField(name = "add_type")
            public  String              add_type;
            @JSONField(name = "has_stock")
            public  int                 has_stock;
            @JSONField(name = "piece_num")
            public  int                 piece_num;
            /**
             * 限售
             */
            @JSONField(name = "limit_buy_num")
            public  int                 limit_buy_num;
            @JSONField(name = "sale_price_tips")
            public  String              sale_price_tips;
            @JSONField(name = "original_price_tips")
            public  String              original_price_tips;

            /**
             * Only the value 1 means in stock; any other value, including 0, means none.
             */
            public boolean hasStock(){
                return has_stock == 1;
            }

            @Override
            public String getId()
            {
                return id;
            }

            @Override
            public String getAddType()
            {
                // Returned as parsed, and used as the part after "_" when checked ids are built
                // for scene items.
                return add_type;
            }

            @Override
            public void setNum(int num)
            {
                this.buy_num_init = num;
            }

            @Override
            public int getNum()
            {
                return buy_num_init;
            }

            @Override
            public int getItemType()
            {
                return 1;
            }
        }

        /**
         * Header row for a brand inside the flattened list, identified by brand_id.
         */
        public static class HeadBean implements QuickBuyContentItemBase
        {
            @JSONField(name = "brand_id")
            public String brand_id;
            @JSONField(name = "brand_name")
            public String brand_name;
            @JSONField(name = "brand_logo")
            public String brand_logo;
            @JSONField(name = "jump_data")
            public String jump_data;

            @Override
            public String getId()
            {
                return brand_id;
            }

            @Override
            public String getAddType()
            {
                return "";
            }

            /**
             * Ignores the count, and getNum always returns 0, so heads never add to menu totals or
             * appear in checked ids.
             */
            @Override
            public void setNum(int num)
            {

            }

            @Override
            public int getNum()
            {
                return 0;
            }

            @Override
            public int getItemType()
            {
                // Type 2 marks header rows, apart from brand goods (0) and scene goods (1).
                return 2;
            }
        }

    }


}
