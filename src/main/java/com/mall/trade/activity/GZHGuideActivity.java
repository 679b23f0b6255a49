/*
 * Guide screen showing a QR code image. A long press on the code copies a bundled asset into the
 * directory from FileUtils.getDir and asks the media scanner to index the copy so it shows in the
 * gallery. launchActivity is the static way to open the screen, and the back button simply
 * finishes it.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class GZHGuideActivity extends Activity {

    public static final void launchActivity(Activity activity) {

        activity.startActivity(new Intent(activity, GZHGuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gzh_guide);

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GZHGuideActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.qrCodeImage).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so no click follows it.
                saveQR2Gallery();
                return true;
            }
        });
    }
    /**
     * 保存二维码到相册
     */
    private void saveQR2Gallery(){

        File picFile = new File(FileUtils.getDir() + File.separator + "示例商城公众号二维码" + ".png");
        try {

            // Deleting any earlier copy means the asset is written into a fresh, empty file.
            if (picFile.exists()) {
                picFile.delete();
            }
            picFile.createNewFile();

            FileOutputStream fos = new FileOutputStream(picFile);
            InputStream inputStream = getAssets().open("tapin_qrcode.png");
            byte[] buffer = new byte[128];
            int i = 0;
            // Copies in 128-byte chunks; read returns -1 at the end of the stream, and writing
            // only the count actually read keeps a short last chunk from being padded.
            while ((i = inputStream.read(buffer, 0, 128)) != -1){
                fos.write(buffer, 0, i);
            }
            fos.flush();
            fos.close();
            inputStream.close();
            // The scan broadcast makes the gallery pick up the new file without a rescan of the
            // whole device.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(picFile));
            sendBroadcast(intent);

            ToastUtils.showToast("成功保存示例商城二维码到相册，进入微信扫一扫识别图片关注哦");
        } catch (Exception e) {
            // Any failure is only printed, and the success toast above is skipped.
            e.printStackTrace();
        }
    }
}
