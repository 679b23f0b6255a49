package com.mall.trade.module_order.vos;

import java.util.List;

/**
 * The amount block of the order detail: the price lines and the amount actually paid.
 */
public class OrderDetailAmountVo {
    /**
     * Null until set, so readers need to check for null before use.
     */
    private List<PriceBean> priceList;
    /**
     * Amounts are kept as text, with no arithmetic done on them here.
     */
    private String actualPayment;

    public List<PriceBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceBean> priceList) {
        this.priceList = priceList;
    }

    public String getActualPayment() {
        return actualPayment;
    }

    public void setActualPayment(String actualPayment) {
        this.actualPayment = actualPayment;
    }

    /**
     * One price line; minusSign marks an amount taken off (shown with "-").
     */
    public static class PriceBean {
        private String priceName;
        private String price;
        /**
         * Defaults to false, so a line is only marked as taken off when this is set.
         */
        private boolean minusSign;

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isMinusSign() {
            return minusSign;
        }

        public void setMinusSign(boolean minusSign) {
            this.minusSign = minusSign;
        }
    }
}
