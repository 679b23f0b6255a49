package com.mall.trade.module_goods_detail.beans;

/**
 * Answer of the add-to-cart request (older envelope: status/successmsg/errormsg); data.num is the cart's goods count.
 */
public class AddCartResult extends BaseResult {
    /**
     * The answer's data; null when the response carries no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays 0 when the answer leaves num out.
         */
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
