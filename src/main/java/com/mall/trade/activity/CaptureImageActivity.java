/*
 * Drives a photo-and-recognise loop for identity documents. onCreate opens CardIOActivity with
 * scanning suppressed so it only takes a picture. onActivityResult decodes the saved image into
 * the static card bitmap and shows it. The enter button runs AliOcr on a new thread and validates
 * the returned JSON according to type. On success it returns the data to the caller with result
 * code 200 and finishes; on failure it reopens the camera. The back button also reopens the
 * camera. type and callbackId come from the launching intent and are forwarded on every relaunch.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.plugin.PGPluginUtils;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.TessOcr.AliOcr;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ZoomImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.card.payment.CardIOActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 证件拍照识别界面
 */
public class CaptureImageActivity extends Activity {
    RelativeLayout relativeLayout_main;
    ImageButton imageButton_enter;
    ImageButton imageButton_back;
    ZoomImageView zoomImageView;
    /**
     * This is the code given to setResult on success. It is 200, not Activity.RESULT_OK.
     */
    int resultCode = 200;
    /**
     * card and imageUrl are written in onActivityResult and read by the recognition thread.
     * Because they are static, they are shared across instances.
     */
    static Bitmap card;
    String type;
    static String imageUrl;
    String callbackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_image);
        // type selects the validation branch ("business", "face" or "back") and whether the
        // preview is rotated. equals is called on it without a null check.
        type = getIntent().getStringExtra("type");
        callbackId = getIntent().getStringExtra("callbackId");
        relativeLayout_main = findViewById(R.id.capture_image_mainview);
        zoomImageView = findViewById(R.id.scaled_image_view);
        imageButton_back = findViewById(R.id.capture_image_back);
        imageButton_enter = findViewById(R.id.capture_image_enter);

        imageButton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The retake uses the same extras as the first launch and request code 100, so the
                // photo lands in the requestCode == 100 branch of onActivityResult.
                Intent scanIntent = new Intent(AppManager.getActivity(), CardIOActivity.class)
                        .putExtra("io.card.payment.suppressScan", true)
                        .putExtra("io.card.payment.scanExpiry", true)
                        .putExtra("io.card.payment.returnCardImage", true)
                        .putExtra("callbackId", callbackId)
                        .putExtra("type", type);
                startActivityForResult(scanIntent, 100);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        imageButton_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Recognition, parsing, finish and startActivityForResult all run on this new
                // thread, not the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("正在识别");
                        Log.d("onPreviewFrame", "onPreviewFrame: 准备识别111" + type);
                        AliOcr aliOcr = new AliOcr();
                        // card is null if no image has been decoded yet.
                        String ocrString = aliOcr.scan(card, type);
                        String ali_str;
                        if (TextUtils.isEmpty(ocrString)) {
                            ali_str = null;
                        } else {
                            // Every "[]" in the raw text becomes "null" before parsing. For
                            // example, {"data":[]} becomes {"data":null}, so getJSONObject("data")
                            // yields null and the read counts as failed.
                            ali_str = ocrString.replace("[]", "null");
                        }

                        boolean success = false;
                        JSONObject dataObj = null;
                        String orcstring = ali_str;
                        // reg_num stays "" outside the business branch, so the final
                        // contains("Fail") test passes for the other types.
                        String reg_num = "";
                        boolean scanSuccess = false;
                        Log.d("onPreviewFrame", "onPreviewFrame type" + type);
                        if (orcstring != null) {
                            // Needs a JSON object. A missing status reads as 0 and counts as a
                            // failed read.
                            JSONObject object = (JSONObject) JSONObject.parse(orcstring);
                            Log.d("onPreviewFrame", "orcstring" + object.toJSONString());
                            int status = object.getIntValue("status");
                            if (status == 1) {
                                success = true;
                            } else {
                                success = false;
                            }
                            dataObj = object.getJSONObject("data");
                            // A missing data object fails the read whatever the status.
                            if (dataObj == null) {
                                scanSuccess = false;
                            } else if (type.equals("business")) {
                                // All five keys must be present before their values are checked.
                                if (dataObj.containsKey("reg_num") && dataObj.containsKey("name") && dataObj.containsKey("person") && dataObj.containsKey("business") && dataObj.containsKey("address")) {
                                    reg_num = dataObj.getString("reg_num");
                                    String name = dataObj.getString("name");
                                    String person = dataObj.getString("person");
                                    String business = dataObj.getString("business");
                                    String address = dataObj.getString("address");
                                    // The read is rejected if any field contains "Fail", reg_num
                                    // contains "#", or reg_num has 10 or fewer characters. For
                                    // example, "1234567890" fails and a 15-character number passes
                                    // the length test.
                                    if (reg_num.contains("Fail") || reg_num.contains("#") || reg_num.length() <= 10 || name.contains("Fail") || person.contains("Fail") || business.contains("Fail") || address.contains("Fail")) {
                                        scanSuccess = false;
                                    } else {
                                        scanSuccess = true;
                                    }
                                } else {
                                    scanSuccess = false;
                                }
                            } else if (type.equals("face")) {
                                // sex must be present, but its value is not tested below.
                                if (dataObj.containsKey("address") && dataObj.containsKey("birth") && dataObj.containsKey("name") && dataObj.containsKey("nationality") && dataObj.containsKey("num") && dataObj.containsKey("sex")) {
                                    String address = dataObj.getString("address");
                                    String birth = dataObj.getString("birth");
                                    String name = dataObj.getString("name");
                                    String nationality = dataObj.getString("nationality");
                                    String num = dataObj.getString("num");
                                    String sex = dataObj.getString("sex");
                                    // An address of 8 characters or fewer is rejected, as is any
                                    // "#" in it.
                                    if (address.contains("Fail") || address.contains("#") || address.length() <= 8 || name.contains("Fail") || birth.contains("Fail") || nationality.contains("Fail") || num.contains("Fail")) {
                                        scanSuccess = false;
                                    } else {
                                        scanSuccess = true;
                                    }
                                } else {
                                    scanSuccess = false;
                                }
                            } else if (type.equals("back")) {
                                if (dataObj.containsKey("issue") && dataObj.containsKey("end_date") && dataObj.containsKey("start_date")) {
                                    String issue = dataObj.getString("issue");
                                    String end_date = dataObj.getString("end_date");
                                    String start_date = dataObj.getString("start_date");
                                    // An issue value of 4 characters or fewer is rejected.
                                    if (issue.contains("Fail") || issue.contains("#") || issue.length() <= 4 || end_date.contains("Fail") || start_date.contains("Fail")) {
                                        scanSuccess = false;
                                    } else {
                                        scanSuccess = true;
                                    }
                                } else {
                                    scanSuccess = false;
                                }
                            }
                        }
                        // A type other than the three listed leaves scanSuccess false, so it
                        // always leads to a retake. The raw text must also be longer than 30
                        // characters and status must be 1. For example, a 25-character reply with
                        // status 1 still fails.
                        if (ali_str != null && dataObj != null && success && ali_str.length() > 30 && !reg_num.contains("Fail") && scanSuccess) {
                            ToastUtils.showToast("识别成功");
                            Log.d("onPreviewFrame", "识别成功：  " + ali_str);
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("callback_id", callbackId);
                            returnIntent.putExtra("type", type);
                            // Only the data object is returned under "ali_str", not the full
                            // reply. imageUrl is the path of the captured file.
                            returnIntent.putExtra("ali_str", dataObj.toJSONString());
                            returnIntent.putExtra("imageUrl", imageUrl);
                            setResult(resultCode, returnIntent);
                            finish();
                        } else {
                            Log.d("onPreviewFrame", "识别失败：  " + ali_str);
                            ToastUtils.showToast("识别失败,请重新拍照");
                            // The retake keeps this activity open, so the new photo again arrives
                            // in onActivityResult.
                            Intent scanIntent = new Intent(CaptureImageActivity.this, CardIOActivity.class)
                                    .putExtra("io.card.payment.suppressScan", true)
                                    .putExtra("io.card.payment.scanExpiry", true)
                                    .putExtra("io.card.payment.returnCardImage", true)
                                    .putExtra("callbackId", callbackId)
                                    .putExtra("type", type);
                            startActivityForResult(scanIntent, 100);
                        }
                    }
                }).start();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // The camera opens as soon as the activity is created. The main layout is made visible
        // only in onActivityResult, once a photo comes back.
        Intent scanIntent = new Intent(CaptureImageActivity.this, CardIOActivity.class)
                .putExtra("io.card.payment.suppressScan", true)
                .putExtra("io.card.payment.scanExpiry", true)
                .putExtra("io.card.payment.returnCardImage", true)
                .putExtra("callbackId", callbackId)
                .putExtra("type", type);
        startActivityForResult(scanIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no result intent, the activity finishes without setting a result for its caller.
        if (data == null) {
            finish();
            return;
        } else if (requestCode == 100) {
            Log.d("callback_id", data.getStringExtra("callback_id") + "-------------");
            FileInputStream fis = null;
            try {
                // The image path comes from CardIO's capturedCardImage extra. If the file cannot
                // be opened, fis stays null, decodeStream returns null and card becomes null.
                imageUrl = data.getStringExtra("io.card.payment.capturedCardImage");
                fis = new FileInputStream(imageUrl);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            card = BitmapFactory.decodeStream(fis);
            relativeLayout_main.setVisibility(View.VISIBLE);
            // Face and back images are shown as captured. Other types get a 90-degree rotation for
            // display only; the bitmap sent to recognition stays card.
            if (type.equals("face") || type.equals("back")) {
                zoomImageView.setImageBitmap(card);
            } else {
                Bitmap bitmap = PGPluginUtils.rotateToDegrees(card, 90);
                zoomImageView.setImageBitmap(bitmap);
            }
        }
    }
}
