/*
 * Splits a text between two TextViews: the first measured line goes beside an optional top-left
 * icon, and the rest goes to a view below. It sets the icon's visibility at once. It then posts
 * the measurement to the right text view, so the width is read inside the Runnable once the view
 * has been laid out. A StaticLayout built with that width and the view's text size decides where
 * the first line ends.
 */
package com.mall.trade.module_goods_detail.utils.picture_text_abrea;

import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * 图文模式的文字展示逻辑
 */
public class PictureTextAbreaUtil {

    /**
     * 第一行，左边显示图片的文字显示模式
     * 顶部左侧 的图片是否显示，并控制右侧文字显示的行数
     * 右侧只显示第一行文字，其余文字放到底部视图
     */
    public static void showImgTopLeft(PictureTextAbreaImgLeftTop parameter){
        if(parameter == null) return; //参数为空，return
        try {
            final TextView rightTv = parameter.getRightTv();//右侧文字
            final TextView bottomTv = parameter.getBottomTv();//底部

            // It returns silently if either text view is missing. The icon is optional and is
            // skipped when null.
            if(rightTv == null || bottomTv == null) return;//视图为空，return

            //控制左侧按钮的显示
            View leftTopIv = parameter.getLeftTopIv();
            if(leftTopIv != null){
                if(parameter.isShowLeftTopIv()){
                    leftTopIv.setVisibility(View.VISIBLE);
                }else{
                    leftTopIv.setVisibility(View.GONE);
                }
            }

            // Posting defers the work to the view's message queue. Reading getWidth synchronously
            // before layout could give a width that does not match the drawn view.
            rightTv.post(new Runnable() {
                @Override
                public void run() {
                    int maxWidth = rightTv.getWidth();
                    String charSequence = parameter.getText();

                    if(TextUtils.isEmpty(charSequence)) charSequence = "";
                    int len = charSequence.length();

                    // Only the text size is copied from rightTv. Typeface and other paint settings
                    // stay at their defaults, so the line break matches the view only when those
                    // agree.
                    TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    paint.setAntiAlias(true);
                    paint.setTextSize(rightTv.getTextSize());
                    StaticLayout sl = null;
                    // API 23 and above use StaticLayout.Builder, and older versions use the
                    // constructor with the same spacing and padding.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        sl =  StaticLayout.Builder.obtain(charSequence, 0, len, paint, maxWidth)
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .setLineSpacing(0, 1.0f)
                                .setIncludePad(false)
                                .build();
                    } else {
                        sl = new StaticLayout(charSequence, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
                    }
                    int count = sl.getLineCount();//总行数

                    // One line or less, including empty text, puts everything in the right view
                    // and hides the bottom view.
                    if(count <= 1){//1行文字
                        rightTv.setText(charSequence);
                        bottomTv.setVisibility(View.GONE);
                    }else { // 多于1行文字     获取第一行的最后一个位置
                        //第一行文字

                        int line1Index = sl.getLineEnd(0);
                        // getLineEnd(0) is the index just past the first line. For example,
                        // "abcdefgh" breaking after "abcde" gives 5, so the right view shows
                        // "abcde" and the bottom view "fgh".
                        String sequenceOne = charSequence.substring(0, line1Index);
                        rightTv.setText(sequenceOne);

                        String sequenceTwo = charSequence.substring(line1Index);
                        bottomTv.setText(sequenceTwo);
                        bottomTv.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
        catch (Exception e)
        {
            // This catch covers only the synchronous part. Exceptions thrown later inside the
            // posted Runnable are not caught here.
            e.printStackTrace();
        }

    }

}
