/*
 * Bundles an order's goods list with its goods count and whether the list is shown expanded.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_order.beans.OrderDetailResult;

import java.util.List;

public class OrderProductListVo {

    /**
     * Defaults to false, so the product list starts collapsed until toggled.
     */
    private boolean isSpreadProductList = false;

    /**
     * Stored separately from goodsList, so it need not match goodsList.size().
     */
    private int orderGoodsNum;

    private List<OrderDetailResult.DataBean.GoodsBean> goodsList;

    public int getOrderGoodsNum() {
        return orderGoodsNum;
    }

    public void setOrderGoodsNum(int orderGoodsNum) {
        this.orderGoodsNum = orderGoodsNum;
    }

    public List<OrderDetailResult.DataBean.GoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setGoodsList(List<OrderDetailResult.DataBean.GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isSpreadProductList() {
        return isSpreadProductList;
    }

    public void setSpreadProductList(boolean spreadProductList) {
        isSpreadProductList = spreadProductList;
    }
}
