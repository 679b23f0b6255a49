package com.mall.trade.module_order.vos;

/**
 * One line of the order-number block (order number, times, ...); showWenHao shows its help icon.
 */
public class OrderNoInfoVo {
    private String title;
    private String content;
    /**
     * Defaults to false, so the help icon shows only when set.
     */
    private boolean showWenHao;
    /**
     * The content's text colour; null keeps the default one.
     */
    private Integer contentColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowWenHao() {
        return showWenHao;
    }

    public void setShowWenHao(boolean showWenHao) {
        this.showWenHao = showWenHao;
    }

    public Integer getContentColor() {
        return contentColor;
    }

    public void setContentColor(Integer contentColor) {
        this.contentColor = contentColor;
    }
}
