/*
 * Holds the inputs for PictureTextAbreaUtil.showImgTopLeft: an optional top-left icon view, the
 * text view beside it, a text view below, whether the icon shows, and the text to split between
 * the two text views. It only stores and returns values. Measuring and splitting happen in the
 * util, which reads these getters inside a posted Runnable, so changes made before it runs are
 * picked up.
 */
package com.mall.trade.module_goods_detail.utils.picture_text_abrea;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 第一行，左边显示图片的文字显示模式
 */
public class PictureTextAbreaImgLeftTop {

    private View leftTopIv;//左侧 图标  ， 如果设置就显示，不设置就隐藏
    private TextView rightTv;//右侧文字，文字控制在两行之内
    private TextView bottomTv;//第二行文字
    /**
     * This defaults to false, so the icon is hidden unless setShowLeftTopIv(true) is called.
     */
    private boolean isShowLeftTopIv;//左侧图标是否显示
    /**
     * A null text is treated as an empty string by the util.
     */
    private String text;//显示的文字

    /**
     * @param leftTopIv 视窗左上角视图
     * @param rightTv 视图右上角文字
     * @param bottomTv 视图底部
     */
    public PictureTextAbreaImgLeftTop(View leftTopIv, TextView rightTv, TextView bottomTv) {
        this.leftTopIv = leftTopIv;
        this.rightTv = rightTv;
        this.bottomTv = bottomTv;
    }

    public View getLeftTopIv() {
        return leftTopIv;
    }

    /**
     * The setter accepts only an ImageView, while the constructor accepts any View.
     */
    public void setLeftTopIv(ImageView leftTopIv) {
        this.leftTopIv = leftTopIv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void setRightTv(TextView topRightTv) {
        this.rightTv = topRightTv;
    }

    public TextView getBottomTv() {
        return bottomTv;
    }

    public void setBottomTv(TextView bottomTv) {
        this.bottomTv = bottomTv;
    }

    public boolean isShowLeftTopIv() {
        return isShowLeftTopIv;
    }

    public void setShowLeftTopIv(boolean showLeftTopIv) {
        isShowLeftTopIv = showLeftTopIv;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
