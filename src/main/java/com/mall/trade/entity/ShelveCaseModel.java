/*
 * A paged list model whose items are ShelveCase records holding a city, cover image, integral,
 * linked shelf name and store name.
 */
package com.mall.trade.entity;

public class ShelveCaseModel extends PageModel<ShelveCaseModel.ShelveCase> {


    public static class ShelveCase {

        public String city;
        public String cover_img;
        public String integral;
        public String relevance_goods_shelf_name;
        public String store_name;
    }
}
