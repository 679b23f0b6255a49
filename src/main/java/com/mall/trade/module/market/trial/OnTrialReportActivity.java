/*
 * Shows and edits the trial report for one trial record: a star rating, a text review and up to
 * six photos, which are posted to the feedback-save endpoint. onCreate reads the record id from
 * the launch intent in initView. When the id is present, requestInfo fills the screen from the
 * server and sets canSubmit to decide whether the report can still be edited. Star taps, photo
 * picks and deletions change star and uploadImageList, initStar and initImageLayout redraw them,
 * and requestSaveInfo sends them.
 */
package com.mall.trade.module.market.trial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.annotation.JSONField;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.medium.MediumUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

//试用报告
public class OnTrialReportActivity extends BaseNewActivity {

    private ImageView photoView;
    private HorizontalScrollView scrollView;
    private TextView stateDescView;
    private AppCompatTextView subjectView;
    private LinearLayoutCompat ratingBar;
    private ImageView add_image_view;
    private LinearLayoutCompat imageLayout;
    private EditText contentView;

    private View submit_report_view;

    /**
     * Starts true, so the form is editable before any server answer arrives. requestInfo replaces
     * it with whether is_can_submit is "1", and both the star taps and the delete buttons follow
     * it.
     */
    private boolean canSubmit = true;

    private String record_id = "";

    /**
     * Passes photo and subject so the header can show them at once. The shorter launch leaves them
     * out, and requestInfo later fills them from the server.
     */
    public static void launch(Context context, String record_id, String photo, String subject) {
        Intent intent = new Intent(context, OnTrialReportActivity.class);
        intent.putExtra("record_id", record_id);
        intent.putExtra("photo", photo);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    public static void launch(Context context, String record_id) {
        Intent intent = new Intent(context, OnTrialReportActivity.class);
        intent.putExtra("record_id", record_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle eSavedInstanceState) {
        super.onCreate(eSavedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        setContentView(R.layout.activity_trial_report_layout);

        initTitleBar("试用报告");

        initView();

        // record_id is only read in initView, so this check must come after it. A missing extra
        // gives null, which isEmpty also treats as empty, so nothing is requested.
        if (!TextUtils.isEmpty(record_id)) {

            requestInfo();
        }


    }

    private void initView() {

        record_id = getIntent().getStringExtra("record_id");
        String photo = getIntent().getStringExtra("photo");
        String subject = getIntent().getStringExtra("subject");

        photoView = findViewById(R.id.photo_view);

        ImageViewKt.loadImage(photoView, photo);

        scrollView = findViewById(R.id.scroll_view);
        stateDescView = findViewById(R.id.state_desc_view);
        subjectView = findViewById(R.id.subjectView);

        subjectView.setText(subject);


        ratingBar = findViewById(R.id.ratingBar);

        for (int i = 0; i < ratingBar.getChildCount(); i++) {

            final int index = i;

            AppCompatImageView view = (AppCompatImageView) ratingBar.getChildAt(i);

            // Each star captures its own index, so tapping the third star (index 2) sets star to 3
            // and initStar fills the first three. Taps change nothing once canSubmit is false.
            view.setOnClickListener(v -> {

                if (canSubmit) {

                    star = index + 1;

                    initStar();
                }


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        }


        add_image_view = findViewById(R.id.add_image_view);

        add_image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MediumUtil.getInstance().setOnMediumUtilBack(new MediumUtil.OnMediumUtilBack() {
                    @Override
                    public void onSuccess(String sourcePath, String compressPath, String ossPath) {

                        // Only the source path is kept. A pick that arrives when six photos are
                        // already held is dropped.
                        if (uploadImageList.size() < 6) {
                            uploadImageList.add(sourcePath);

                            initImageLayout();
                        }
                    }
                }).selectPhoto(OnTrialReportActivity.this, selectImageLauncher);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageLayout = findViewById(R.id.imageLayout);

        contentView = findViewById(R.id.contentView);

        submit_report_view = findViewById(R.id.submit_report_view);
        submit_report_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestSaveInfo();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        initImageLayout();
    }


    /**
     * Binds uploadImageList to the fixed FrameLayout slots in imageLayout. Each slot is expected
     * to hold the photo at child 0 and the delete button at child 1. Slot i is shown only while i
     * is below the list size, so with 2 photos slots 0 and 1 show and the rest are gone.
     */
    private void initImageLayout() {

        for (int i = 0; i < imageLayout.getChildCount(); i++) {

            final FrameLayout childView = (FrameLayout) imageLayout.getChildAt(i);

            if (i < uploadImageList.size()) {

                childView.setVisibility(View.VISIBLE);

                ImageView imageView = (ImageView) childView.getChildAt(0);

                ImageViewKt.loadImage(imageView, uploadImageList.get(i));

                View deleteView = childView.getChildAt(1);

                if (canSubmit) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }

                deleteView.setTag(childView);

                // The index is fixed at bind time, which is why the delete handler rebinds the
                // whole row after each removal.
                final int index = i;
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        uploadImageList.remove(index);

                        // rebind so the remaining delete buttons match the shifted list
                        initImageLayout();


                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


                ImageViewKt.loadImage(imageView, uploadImageList.get(i));

            } else {

                childView.setVisibility(View.GONE);

            }
        }


        // Hides the add button once six or more photos are held, matching the limit in the picker
        // callback.
        add_image_view.setVisibility(uploadImageList.size() >= 6 ? View.GONE : View.VISIBLE);


        // After 200 ms, scrolls to the right, asking for the content width plus the add button's
        // width. HorizontalScrollView clamps a target past the end, so the scroll stops at the
        // last position.
        scrollView.postDelayed(() -> {
            View childAt = scrollView.getChildAt(0);
            if (childAt != null) {
                int scollOffset = childAt.getWidth();


                scrollView.smoothScrollTo(
                        scollOffset + add_image_view.getWidth(),
                        0
                );

            }

        }, 200);


    }

    private void initStar() {

        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            AppCompatImageView imageView = (AppCompatImageView) ratingBar.getChildAt(i);

            // Uses the filled image for indices below star. With star 3, indices 0 to 2 get
            // rating2 and the rest get rating; star 0 leaves every star empty.
            imageView.setImageResource(i <= star - 1 ? R.mipmap.rating2 : R.mipmap.rating);
        }


    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. The MediumUtil instance receives the result and reports
     * back through the callback set in setOnMediumUtilBack.
     */
    ActivityResultLauncher<Intent> selectImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            MediumUtil.getInstance());


    public void requestInfo() {

        RequestParams p = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TRAIL_GOODS_FEEDBACK_INFO);
        p.addParameter("record_id", record_id);

        EPNetUtils.get(p, new OnRequestCallBack<OnTrialReportPo>() {
            @Override
            public void onSuccess(String response, OnTrialReportPo po) {


                if (resultData != null && resultData.data != null) {


                    // canSubmit is set before initImageLayout runs below, so the delete buttons
                    // already reflect it.
                    canSubmit = "1".equals(po.data.is_can_submit);

                    ImageViewKt.loadImage(photoView, po.data.photo);
                    subjectView.setText(po.data.subject);
                    contentView.setText(po.data.content);
                    stateDescView.setText(po.data.state_desc);

                    if (po.data.imgs != null && !po.data.imgs.isEmpty()) {

                        // Server images are appended to whatever the list already holds, and they
                        // are not capped at six here.
                        uploadImageList.addAll(po.data.imgs);

                        initImageLayout();
                    }

                    submit_report_view.setVisibility("1".equals(po.data.is_can_submit) ? View.VISIBLE : View.GONE);
                    // Runs after initImageLayout, so it overrides the size-based visibility of the
                    // add button with the editability flag.
                    add_image_view.setVisibility("1".equals(po.data.is_can_submit) ? View.VISIBLE : View.GONE);
                    contentView.setEnabled("1".equals(po.data.is_can_submit));

                    star = po.data.star;
                    initStar();
                }
            }
        });


    }


    /**
     * Rating from 0 up to the number of star views. 0 means no star was picked, and it is sent as
     * is when saving.
     */
    int star = 0;

    public void requestSaveInfo() {

        // Sends record_id, star, the review text and the joined image list as a POST.
        RequestParams p = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TRAIL_GOODS_FEEDBACK_SAVE);
        p.addParameter("record_id", record_id);
        p.addParameter("star", "" + star);
        p.addParameter("content", contentView.getText().toString());

        //imgs 图片逗号拼接
        StringBuilder imgsBuilder = new StringBuilder();

        if (uploadImageList != null && !uploadImageList.isEmpty()) {


            // Each entry is followed by a comma, so ["a","b"] becomes "a,b,". An empty list sends
            // an empty string.
            for (int i = 0; i < uploadImageList.size(); i++) {
                imgsBuilder.append(uploadImageList.get(i));
                imgsBuilder.append(",");
            }

        }

        p.addParameter("imgs", imgsBuilder.toString());


        EPNetUtils.post(p, new OnRequestCallBack<OnTrialReportPo>() {
            @Override
            public void onSuccess(String response, OnTrialReportPo po) {

                // On success, shows the server's msg and leaves the screen through onBackPressed.
                ToastUtils.showToastShortError(msg);

                onBackPressed();

            }
        });


    }


    /**
     * Entries from the picker's source path or the server's imgs, in display order. The picker
     * callback, the delete buttons, requestInfo and requestSaveInfo all share this list.
     */
    private final List<String> uploadImageList = new ArrayList<>();


    /**
     * Parsed body of the feedback-info request. is_can_submit "1" makes the report editable, and
     * star arrives as an int that requestInfo copies into the activity's star.
     */
    public static class OnTrialReportPo extends BaseResult {

        @JSONField(name = "data")
        public DataBean data;

        public static class DataBean {


            @JSONField(name = "is_can_submit")
            public String is_can_submit;

            @JSONField(name = "imgs")
            public List<String> imgs;

            @JSONField(name = "content")
            public String content;

            @JSONField(name = "state")
            public String state;

            @JSONField(name = "state_desc")
            public String state_desc;

            @JSONField(name = "record_id")
            public String record_id;


            @JSONField(name = "gid")
            public String gid;

            @JSONField(name = "photo")
            public String photo;

            @JSONField(name = "star")
            public int star;

            @JSONField(name = "subject")
            public String subject;
        }
    }

}
