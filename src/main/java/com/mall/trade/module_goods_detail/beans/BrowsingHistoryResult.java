/*
 * Models the browsing-history answer as nested beans: the envelope from BaseResult, then a data
 * object, then inside it a list of viewed goods. Each of those goods has an id, name, price and
 * photo as strings.
 */
package com.mall.trade.module_goods_detail.beans;

import java.util.List;

/**
 * Answer of the goods view log (browsing history) request (older envelope).
 */
public class BrowsingHistoryResult extends BaseResult {
    /**
     * data wraps the list one level down, matching {"data":{"list":[...]}}; either level is null
     * if the answer omits it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String goods_id;
            private String goods_name;
            /**
             * The price stays the string as sent, so passing it to FormatUtil.formatMoney first
             * needs a parse to double.
             */
            private String goods_price;
            private String photo;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
