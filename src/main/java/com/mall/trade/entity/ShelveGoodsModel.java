/*
 * A paged list model whose items are ShelveGoods records with id, country, image, name, price,
 * purchase counters and a bind code.
 */
package com.mall.trade.entity;

public class ShelveGoodsModel extends PageModel<ShelveGoodsModel.ShelveGoods> {

    public static class ShelveGoods {

        /**
         * country : 66774
         * goods_id : 37449440023053374
         * goods_name : hh9999-普通商品/特价品
         * goods_price : 0
         * has_purchase : 0
         * is_bind : 0
         * purchase_num : 233
         */

        public String goods_id;
        public String country;
        public String cover_img;
        public String goods_name;
        public String goods_price;
        public int has_purchase;
        public int is_bind;
        public int purchase_num;

        /**
         * True only when is_bind is exactly 1; the default 0 reads as unbound.
         */
        public boolean isBind() {
            return is_bind == 1;
        }
    }
}
