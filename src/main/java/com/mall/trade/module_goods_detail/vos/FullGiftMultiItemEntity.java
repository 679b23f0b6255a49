/*
 * Holds one full-gift condition entry for a multi-type list adapter: the goods listed under it,
 * its condition id, a receive flag, and the raw LackBean it was built from. Each getter and setter
 * only stores or returns its field, and getItemType reports the same type for every instance.
 */
package com.mall.trade.module_goods_detail.vos;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;

import java.util.List;

public class FullGiftMultiItemEntity implements MultiItemEntity{
    private GoodDetailInfo.LackBean oldData;

    public GoodDetailInfo.LackBean getOldData() {
        return oldData;
    }

    public void setOldData(GoodDetailInfo.LackBean oldData) {
        this.oldData = oldData;
    }

    /**外层列表数据*/
    private List<GoodDetailInfo.GoodsBean> goodsBeanList = null;
    private String conditionId;
    private int isReceive;

    public List<GoodDetailInfo.GoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(List<GoodDetailInfo.GoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    /**
     * Returns 0 for all instances, so an adapter sees every entry as one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
