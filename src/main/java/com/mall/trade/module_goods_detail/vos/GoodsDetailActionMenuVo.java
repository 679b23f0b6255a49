package com.mall.trade.module_goods_detail.vos;

/**
 * One action row of the detail page ("已选 : ", "送至 : ", "白条"): title, content, an optional flag
 * text on the right, a top line and an arrow when the row opens a dialog.
 */
public class GoodsDetailActionMenuVo {
    private String title;
    private String content;
    private boolean showRightArrow;
    private boolean showTopLine;
    /**
     * The flag and the text are kept apart: setting rightText does not set showRightText.
     */
    private boolean showRightText;
    private String rightText;

    /**
     * All flags start false and all texts null.
     */
    public GoodsDetailActionMenuVo() {
    }

    /**
     * Leaves showTopLine and showRightText false and rightText null; set them afterwards when
     * needed.
     */
    public GoodsDetailActionMenuVo(String title, String content, boolean showRightArrow) {
        this.title = title;
        this.content = content;
        this.showRightArrow = showRightArrow;
    }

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

    public boolean isShowRightArrow() {
        return showRightArrow;
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public boolean isShowTopLine() {
        return showTopLine;
    }

    public void setShowTopLine(boolean showTopLine) {
        this.showTopLine = showTopLine;
    }

    public boolean isShowRightText() {
        return showRightText;
    }

    public void setShowRightText(boolean showRightText) {
        this.showRightText = showRightText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
