package com.mall.trade.module_goods_detail.vos;

import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;

/**
 * One wholesale price tier of the detail page and the add-to-cart dialog: its text, price and unit;
 * oldData is the answer's price entry, whose count range (min_condition to max_condition, 0 = no
 * upper bound) decides which tier a count falls in.
 */
public class TradePriceVo<T> {
    private String title;
    private String price;
    private String unit;
    private boolean selected;
    private boolean showPreSale;
    private T oldData;

    /**
     * selected and showPreSale start false. oldData stays null until setOldData is called.
     */
    public TradePriceVo(String title, String price, String unit) {
        this.title = title;
        this.price = price;
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowPreSale() {
        return showPreSale;
    }

    public void setShowPreSale(boolean showPreSale) {
        this.showPreSale = showPreSale;
    }

    public T getOldData() {
        return oldData;
    }

    public void setOldData(T oldData) {
        this.oldData = oldData;
    }

    /**
     * Gives 0 when oldData is null or not a PriceBean, so such a tier starts at count 0.
     */
    public int getMin_condition() {
        return oldData instanceof GoodsDetailSelectionResult.SelectInfoBean.PriceBean
                ? ((GoodsDetailSelectionResult.SelectInfoBean.PriceBean) oldData).getMin_condition() : 0;
    }

    /**
     * 0 also means no upper bound, so a tier without a PriceBean accepts every count above its
     * minimum.
     */
    public int getMax_condition() {
        return oldData instanceof GoodsDetailSelectionResult.SelectInfoBean.PriceBean
                ? ((GoodsDetailSelectionResult.SelectInfoBean.PriceBean) oldData).getMax_condition() : 0;
    }
}
