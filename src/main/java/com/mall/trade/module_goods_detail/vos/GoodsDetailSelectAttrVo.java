package com.mall.trade.module_goods_detail.vos;

/**
 * One option of a goods attribute (e.g. a size) in the select dialog; each option stands for one goods id.
 */
public class GoodsDetailSelectAttrVo {
    private String attrId;
    private String attrName;
    /**
     * The goods id this option stands for, so choosing the option means switching to that goods.
     */
    private String goodsId;
    /**
     * Whether this option is marked chosen; nothing here keeps only one option of an attribute
     * selected.
     */
    private boolean select;

    public String getAttrId() {
        return attrId;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
