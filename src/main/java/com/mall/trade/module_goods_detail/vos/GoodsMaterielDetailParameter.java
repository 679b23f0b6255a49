package com.mall.trade.module_goods_detail.vos;

/**
 * Parameters of the goods (materiel) detail request; act picks a section ("cert", "format",
 * "detail"), none the whole detail.
 */
public class GoodsMaterielDetailParameter extends BaseParameter {
    private String goods_id;
    /**
     * Null asks for the whole detail; otherwise a section such as "cert".
     */
    private String act;

    /**
     * goods_id is fixed at construction; there is no setter for it.
     */
    public GoodsMaterielDetailParameter(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }
}
