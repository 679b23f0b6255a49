/*
 * Shows a picked image file on a zoomable view and, on confirmation, runs it through AliOcr on a
 * worker thread, then returns the outcome to the calling activity. onCreate reads the path and
 * callback details from the launching Intent. It decodes the file into the static card bitmap,
 * downsampling it when it is wider than 2500 px, and wires two buttons. The back button and every
 * failed recognition return resultCode with pickAgain=true. A recognition whose fields pass the
 * checks for its type (business, face or back) returns the extracted data JSON with
 * pickAgain=false.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.util.TessOcr.AliOcr;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ZoomImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

public class ShowBussinessImageActivity extends Activity {
    RelativeLayout relativeLayout_main;
    ZoomImageView zoomImageView;
    ImageButton imageButton_back;
    ImageButton imageButton_enter;
    /**
     * Decoded image shared by onCreate and the recognition thread; because it is static, it is
     * held beyond this activity instance.
     */
    static Bitmap card;
    static String imageUrl;
    String type;
    String callbackId;
    /**
     * Sent as the result code on every exit path, success or not; callers tell the outcomes apart
     * by the pickAgain extra.
     */
    public static int resultCode = 300;
    private String[] execStrings;
    private String execWebviewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bussiness_image);

        relativeLayout_main = findViewById(R.id.bussiness_image_mainview);
        zoomImageView = findViewById(R.id.bussiness_image_scaled_image_view);
        imageButton_back = findViewById(R.id.bussiness_image_back);
        imageButton_enter = findViewById(R.id.bussiness_image_enter);

        type = getIntent().getStringExtra("type");
        callbackId = getIntent().getStringExtra("callbackId");
        imageUrl = getIntent().getStringExtra("imageUrl");
        execWebviewId = getIntent().getStringExtra("execWebviewId");
        execStrings = getIntent().getStringArrayExtra("execStrings");
        // The stream is opened by path; a missing file is only logged, which leaves fis null.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imageUrl);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();

        // Bounds-only pass: decodeFile reads just the header through its own handle, so outWidth
        // is known without allocating pixels, and fis is still unread for the real decode below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageUrl,options);
        int width = options.outWidth;
        // Wide images are re-encoded to JPEG at quality 80, then decoded again with subsampling in
        // RGB_565, which uses 2 bytes per pixel instead of 4. For example, a 3000 px wide file
        // gets inSampleSize 2 and comes out about 1500 px wide; past 4000 px the sample size is 3.
        if(width>2500){
            Bitmap bitmap2 = BitmapFactory.decodeStream(fis);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 80, baos);

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inPreferredConfig = Bitmap.Config.RGB_565;
            if(width>4000){
                options2.inSampleSize = 3;
            }else {
                options2.inSampleSize = 2;
            }
            //使用BitmapFactory.decodeStream()这个方法即可解码得到Bitmap
            card = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options2);

            Log.d("onPreviewFrame","card.getWidth"+card.getWidth()+"  height "+card.getHeight());
        }else{
            // Files up to 2500 px wide are decoded at full size from the untouched stream.
            card = BitmapFactory.decodeStream(fis);
        }

        zoomImageView.setImageBitmap(card);

        // Returning pickAgain=true asks the caller to let the user choose another image.
        imageButton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("pickAgain", true);
                setResult(resultCode, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        imageButton_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 单张图片识别
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("正在识别");

                        Log.d("onPreviewFrame", "onPreviewFrame: 准备识别ShowBussiness"+type);


                        AliOcr ocr = new AliOcr();

                        // scan receives the shared card bitmap and the type string from the
                        // intent; type also selects which set of fields is checked below.
                        String ali_str = ocr.scan(card, type);
                        JSONObject data_json = null;
                        // pass comes from status==1 and call_back from the per-type field checks.
                        // reg_num stays empty unless type is business, so its Fail test further
                        // down holds for the other types.
                        boolean pass = false;
                        boolean call_back = false;
                        String reg_num = "";

                        Log.d("onPreviewFrame", "onPreviewFrame type" + type );
                        if(ali_str!=null) {
                            JSONObject json_object = (JSONObject) JSONObject.parse(ali_str);
                            int status = json_object.getInteger("status");
                            if (status == 1) {
                                pass = true;
                            }
                            //这里返回解析data
                            data_json = json_object.getJSONObject("data");
                            // A response without a data object ends at once with pickAgain=true,
                            // skipping the field checks and the final decision.
                            if (data_json == null) {
                                ToastUtils.showToast("识别失败,请更换照片");
                                Intent intent = new Intent();
                                intent.putExtra("pickAgain", true);
                                setResult(resultCode, intent);
                                finish();
                                return;
                            } else  {

                                // type must not be null here, since equals is called on it. A type
                                // other than these three leaves call_back false, so recognition
                                // fails.
                                if (type.equals("business")) {
                                    //通过key判断完整性，判断图片类型
                                    if (data_json.containsKey("reg_num") && data_json.containsKey("name") && data_json.containsKey("person") && data_json.containsKey("business") && data_json.containsKey("address")) {
                                        reg_num = data_json.getString("reg_num");
                                        String name = data_json.getString("name");
                                        String person = data_json.getString("person");
                                        String business = data_json.getString("business");
                                        String address = data_json.getString("address");
                                        //检查完整性，错误率
                                        if (!reg_num.contains("Fail") && !reg_num.contains("#") && reg_num.length() > 10 && !name.contains("Fail") && !person.contains("Fail") && !business.contains("Fail") && !address.contains("Fail")) {
                                            call_back = true;
                                        } else {
                                            call_back = false;
                                        }
                                    }else{
                                        call_back = false;
                                    }
                                }
                                else if (type.equals("face")) {
                                    if (data_json.containsKey("address") && data_json.containsKey("birth") && data_json.containsKey("name") && data_json.containsKey("nationality") && data_json.containsKey("num") && data_json.containsKey("sex")) {
                                        String address = data_json.getString("address");
                                        String birth = data_json.getString("birth");
                                        String name = data_json.getString("name");
                                        String nationality = data_json.getString("nationality");
                                        String num = data_json.getString("num");
                                        String sex = data_json.getString("sex");

                                        // address must be over 8 characters and free of # and
                                        // Fail, and birth, name, nationality and num must not
                                        // contain Fail; sex only has to be present as a key.
                                        if (!address.contains("Fail") && !address.contains("#") && address.length() > 8  && !name.contains("Fail") && !birth.contains("Fail") && !nationality.contains("Fail") && !num.contains("Fail")) {
                                            call_back = true;
                                        }else {
                                            call_back = false;
                                        }
                                    }else {
                                        call_back = false;
                                    }
                                }
                                else if (type.equals("back")) {
                                    if (data_json.containsKey("issue") && data_json.containsKey("end_date")  && data_json.containsKey("start_date"))  {
                                        String issue = data_json.getString("issue");
                                        String end_date = data_json.getString("end_date");
                                        String start_date = data_json.getString("start_date");

                                        // issue must be longer than 4 characters and free of # and
                                        // Fail; the two dates only need to be free of Fail.
                                        if (!issue.contains("Fail") && !issue.contains("#") && issue.length() > 4 && !end_date.contains("Fail") && !start_date.contains("Fail") ) {
                                            call_back = true;
                                        }else {
                                            call_back = false;
                                        }
                                    }else {
                                        call_back = false;
                                    }
                                }
                            }
                        }
                        // Every condition must hold for success. The length test rejects any
                        // response of 30 characters or fewer, even one that parsed.
                        if (ali_str != null && data_json != null && pass && ali_str.length()>30 &&!reg_num.contains("Fail") && call_back) {
                            ToastUtils.showToast("识别成功");
                            Intent intent = new Intent();
                            intent.putExtra("callback_id", callbackId);
                            intent.putExtra("type", type);
                            Log.d("onPreviewFrame", "识别成功1111：  ");
                            // Only the data object is returned as JSON text, not the full response
                            // with its status.
                            intent.putExtra("ali_str", data_json.toJSONString());
                            intent.putExtra("imageUrl", imageUrl);
                            intent.putExtra("pickAgain", false);
                            setResult(resultCode, intent);
                            finish();
                        } else {
                            Log.d("onPreviewFrame", "识别失败：  " + ali_str);
                            ToastUtils.showToast("识别失败,请更换照片");
                            Intent intent = new Intent();
                            intent.putExtra("pickAgain", true);
                            setResult(resultCode, intent);
                            finish();
                        }
                    }


                }).start();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



    }

    /**
     * Appends every key of json_object to list in iteration order, converting each key with
     * toString.
     */
    private void itKeyset(JSONObject json_object, ArrayList<String> list)
    {
        Iterator iterator = json_object.keySet().iterator();
        while (iterator.hasNext()) {

            String s = iterator.next().toString();
            list.add(s);

        }

    }
}
