package com.mall.trade.module_goods_detail.vos;

/**
 * What the add-to-cart dialog hands back when its button is pressed: the goods and the chosen count.
 */
public class ClickJoinShoppingCartVo {
    private String goodsId;
    /**
     * The count chosen in the dialog; 0 unless it is set.
     */
    private int goodsNum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
