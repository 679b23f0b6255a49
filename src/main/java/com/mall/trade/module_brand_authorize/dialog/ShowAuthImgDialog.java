/*
 * Shows a brand authorization image full screen in a dialog and lets the user save it to the
 * DCIM/Camera folder. showImg loads the picture and remembers its url. The save button runs
 * saveAuthImg, which shows a spinning loader, downloads that url on a background serial executor
 * through EPNetUtils.getSync, asks the media scanner to index the file, and posts back to the main
 * looper to hide the loader. The close button and a tap outside both dismiss the dialog.
 */
package com.mall.trade.module_brand_authorize.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.mall.trade.R;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

import org.xutils.http.RequestParams;

public class ShowAuthImgDialog extends AlertDialog implements View.OnClickListener {
   private final Context context;
   private ImageView imageView;
   private ImageView loadingImage;
   private View      loadLayout;
   private String    url;

   public ShowAuthImgDialog(@NonNull Context context) {
      super(context, R.style.NoticeDialogStyle);
      this.context = context;
   }

   public ShowAuthImgDialog(@NonNull Context context, int themeResId) {
      super(context, themeResId);
      this.context = context;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The window is stretched to fill the screen, with a 0.5 dim behind it and 0.97 opacity; a
      // null window keeps the theme's defaults.
      Window dialogWindow = getWindow();

      if (dialogWindow != null) {
         dialogWindow.setGravity(Gravity.CENTER);
         WindowManager.LayoutParams params = dialogWindow.getAttributes();
         params.width = ViewGroup.LayoutParams.MATCH_PARENT;
         params.height = ViewGroup.LayoutParams.MATCH_PARENT;
         params.dimAmount = 0.5f;
         params.alpha = 0.97f;
         dialogWindow.setAttributes(params);
         dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      }
      setContentView(R.layout.dialog_show_brand_auth_picture);
      imageView = findViewById(R.id.auth_image);
      final TextView tv_save = findViewById(R.id.tv_save);
      final TextView tv_close = findViewById(R.id.tv_close);
      if (tv_save != null) {
         tv_save.setOnClickListener(this);
      }
      if (tv_close != null) {
         tv_close.setOnClickListener(this);
      }
      loadLayout = findViewById(R.id.load_layout);
      loadingImage = findViewById(R.id.fx_iv_loadimg);
      setCancelable(true);
      setCanceledOnTouchOutside(true);
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.tv_save:
            saveAuthImg();
            break;
         case R.id.tv_close:
            dismiss();
            break;
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

   /**
    * imageView is null until onCreate has run, so the dialog must be created first. The stored url
    * is what saveAuthImg downloads, so this must also be called before the save button is used.
    */
   public void showImg(String img_url) {
      ImageViewKt.loadImage(imageView, img_url);
      url = img_url;
   }

   private void showLoad() {
      loadLayout.setVisibility(View.VISIBLE);
      // The pivot is the view's centre. Linear interpolation and infinite repeat give a steady one
      // turn per 1000 ms until cancelLoad clears it.
      RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      anim.setInterpolator(new LinearInterpolator());
      anim.setRepeatCount(Animation.INFINITE);
      anim.setDuration(1000);
      loadingImage.startAnimation(anim);
   }

   private void cancelLoad() {
      loadingImage.clearAnimation();
      loadLayout.setVisibility(View.GONE);
   }

   private void saveAuthImg() {
      showLoad();
      // SERIAL_EXECUTOR runs one task at a time off the main thread, so repeated taps queue their
      // downloads in order.
      AsyncTask.SERIAL_EXECUTOR.execute(() -> {
         String localPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
         // The name is everything after the last slash, and .jpg is always appended; for example,
         // .../img/auth01.png is saved as auth01.png.jpg.
         final String fileName = url.substring(url.lastIndexOf("/") + 1);
         RequestParams params = new RequestParams(url);
         params.setSaveFilePath(localPath + "/" + fileName + ".jpg");
         try {
            File targetFile = EPNetUtils.getSync(params, File.class);
            if (targetFile != null) {
               // The scan broadcast lets gallery apps see the saved file. It runs only when the
               // download returned a file.
               Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile));
               context.sendBroadcast(intent);
            }
            // Views may only be touched on the main thread, so hiding the loader and showing the
            // toast are posted to the main looper. This runs whenever getSync returned without
            // throwing.
            new Handler(context.getMainLooper()).post(() -> {
               cancelLoad();
               ToastUtils.showToast("保存成功");
            });
         } catch (Throwable e) {
            Log.e("saveAuthImg", "saveAuthImg: " + e.getMessage());
            // On failure the loader is still hidden, but the error is only logged; no toast is
            // shown.
            new Handler(context.getMainLooper()).post(this::cancelLoad);
         }
      });
   }

}
