/*
 * Groups gift goods by follow order and counts them, treating a null order list or null goods list
 * as zero. preHandlerData prepares the goods: walking orders in sequence, it stamps each goods
 * with its order id, marks every goods as a gift bag, and flags only the very first goods across
 * all orders as first.
 */
package com.mall.trade.entity;

import java.util.ArrayList;
import java.util.List;

public class FollowGiftData {

    public int size() {
        return list == null ? 0 : list.size();
    }
    public int goodsCount(){
        int count = 0;
        if(list != null){
            for (FollowOrder followOrder:list) {
                count += followOrder.goodsCount();
            }
        }
        return count;
    }

    public static class FollowOrder{
        public String follow_order_id;
        public List<GoodsEntity> good_list;
        public int goodsCount(){
            return good_list == null ? 0 : good_list.size();
        }
    }

    public int total_value;
    public List<FollowOrder> list;

    public void preHandlerData(){
        if(list != null){
            // With orders A holding g1 and g2 and B holding g3, only g1 is first; an order with
            // null goods is skipped and leaves the flag unchanged.
            boolean isFirstGoods = true;
            for (FollowOrder order : list) {
                if (order.good_list == null) {
                    continue;
                }
                for (GoodsEntity goodsEntity : order.good_list) {
                    goodsEntity.orderID = order.follow_order_id;
                    goodsEntity.setFirstGoods(isFirstGoods);
                    goodsEntity.setGiftBag(true);
                    isFirstGoods = false;
                }
            }
        }
    }
    public List<FollowOrder> getFollowOrders(){
        // Returns a new empty list when list is null, so items added to it are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Kept only in memory and false until setUserChecked is called.
     */
    private boolean isUserChecked = false;

    public boolean isUserChecked() {
        return isUserChecked;
    }

    public void setUserChecked(boolean userChecked) {
        isUserChecked = userChecked;
    }
}
