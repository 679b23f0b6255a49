/*
 * Shows a titled dialog listing example images. The static show method builds an ExamPicDialog,
 * sets its title, adds one ImageView per URL to the content layout, and then displays it. The
 * constructor inflates the layout, lets the dialog be cancelled by back press or an outside touch,
 * and sizes the window to 82% of screen width.
 */
package com.mall.trade.mod_user_register.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class ExamPicDialog {

    private final Dialog dialog;
    private final TextView tv_title;
    private final LinearLayout content_layout;

    public ExamPicDialog(Context context) {
        //动态加载 view
        final View inflate = LayoutInflater.from(context).inflate(R.layout.register_exam_pic_dialog, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        content_layout = inflate.findViewById(R.id.content_layout);

        //动态初始化
        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);//设置dialog的view
        if (dialog.getWindow() != null) {
            final Window dialogWindow = dialog.getWindow();
            //宽度为屏幕的82%，高度自适应
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

            // The cast truncates: a 1080px-wide screen gives 885px (1080 × 0.82 = 885.6).
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.82F);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    public static void show(Context context, String title, List<String> pic_urls) {
        // Null or empty lists return without creating or showing anything.
        if (pic_urls == null || pic_urls.isEmpty()) return;
        final ExamPicDialog dialog = new ExamPicDialog(context);

        dialog.tv_title.setText(title);
        for (String url : pic_urls) {
            // Inflating against content_layout without attaching gives the view LinearLayout
            // params, which the cast below relies on.
            final ImageView imageView = (ImageView) LayoutInflater.from(context)
                    .inflate(R.layout.item_register_exam_pic, dialog.content_layout, false);
            ImageViewKt.loadImage(imageView, url);
            dialog.content_layout.addView(imageView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The 20dp top margin is set after addView, so setLayoutParams is needed to apply it;
            // every image, including the first, gets this margin.
            layoutParams.topMargin = DensityUtil.dipToPx(context, 20);
            imageView.setLayoutParams(layoutParams);
        }
        dialog.showDialog();
    }

    public void showDialog() {
        if (dialog == null) {
            return;
        }

        dialog.show();

    }

}
