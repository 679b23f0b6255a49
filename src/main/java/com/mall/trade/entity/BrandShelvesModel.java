/*
 * A paged list of brand shelf goods plus banner strings; it extends PageModel typed on
 * BrandShelves, so the page items are BrandShelves records.
 */
package com.mall.trade.entity;

import java.util.List;

public class BrandShelvesModel extends PageModel<BrandShelvesModel.BrandShelves> {

    public List<String> banner;


    public static class BrandShelves {


        /**
         * record_id:16597539032707567,
         * country:40333,
         * goods_name:6-赠品商品，
         * goods_price:0,
         * is_free_get:1,
         * task_id:56,
         */

        public String record_id;
        public String goods_id;
        public String country;
        public String cover_img;
        public String goods_name;
        public String goods_price;
        public int is_free_get;
        public String task_id;

        /**
         * True only when is_free_get is exactly 1; 0 or any other value means not free.
         */
        public boolean isFreeGet() {
            return is_free_get == 1;
        }
    }
}
