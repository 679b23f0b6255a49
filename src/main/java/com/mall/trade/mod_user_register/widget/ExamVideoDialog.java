/*
 * Shows a dialog that plays a video from a URL with a media controller. The constructor wires the
 * video view and controller, sets an optional title and sizes the window. showDialog displays the
 * dialog and then starts playback, and dismissing the dialog closes the player.
 */
package com.mall.trade.mod_user_register.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class ExamVideoDialog {

    private final Dialog dialog;

    UniversalMediaController mediaController;
    UniversalVideoView videoView;

    public ExamVideoDialog(Context context, String url) {
        this(context, url, null);
    }

    public ExamVideoDialog(Context context, String url, String title) {
        //动态加载 view
        final View inflate = LayoutInflater.from(context).inflate(R.layout.register_exam_video_dialog, null);
        videoView = (UniversalVideoView) inflate.findViewById(R.id.video_view);
        mediaController = (UniversalMediaController) inflate.findViewById(R.id.media_controller);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        // A null or empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // The URL is parsed here, so the video source is fixed for the lifetime of this dialog.
        videoView.setVideoURI(Uri.parse(url));
        videoView.setMediaController(mediaController);

        //动态初始化
        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);//设置dialog的view
        // The player is closed on every dismissal, including back press or an outside touch, so
        // playback stops once the dialog is gone.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                videoView.closePlayer();
            }
        });

        final Window dialogWindow = dialog.getWindow();
        // Without a window the constructor ends here and the dialog keeps its default size.
        if (dialogWindow == null) return;
        //宽度为屏幕的82%，高度自适应
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        // For example, a 720px-wide screen gives 590px (720 × 0.82 = 590.4, truncated).
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.82F);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void showDialog() {
        if (dialog == null) {
            return;
        }

        dialog.show();
        videoView.start();
    }

}
