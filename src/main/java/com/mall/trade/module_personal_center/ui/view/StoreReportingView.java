/*
 * An editable card for one store report. setStoreItemBean fills the inputs from a StoreItemBean,
 * and when the approval status is "0" or "1" it moves the values into hints and locks the fields.
 * While the card is editable, tapping the platform label opens a reused list dialog that marks one
 * platform as checked, and tapping the image asks the listener to supply a screenshot; uploadImage
 * sends a file and stores the returned path. getStoreJson and canSubmit read the current state
 * back, and most paths read storeItemBean, so setStoreItemBean must run before any click or
 * read-back.
 */
package com.mall.trade.module_personal_center.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.StoreReportingResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.upload_pics.UploadPicsUtils;
import com.mall.trade.util.upload_pics.result.UploadPicResult;
import com.mall.trade.util.upload_pics.vo.UploadPicRqParam;
import com.mall.trade.view.ListSimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;

import org.xutils.common.Callback;

public class StoreReportingView  extends LinearLayout {

    public View deleteImage;
    public ImageView imageView;
    public TextView platformText;
    public TextView platformEditText;
    public View requiredBackstageScreenshotView;
    public View platformArrow;
    public AppCompatEditText storeNameView;
    public AppCompatEditText storeLinkView;
    public TextView tipView;
    public StoreReportingResult.StoreItemBean storeItemBean;
    OnStoreReportingListener onStoreReportingListener;
    /**
     * Screenshot path to submit: taken from the bean, replaced by a successful upload, emptied by
     * the delete button, and required to be non-empty by canSubmit.
     */
    public String store_screenshot = "";
    public String report_id = "";
    /**
     * Platform code from the bean or the dialog; the value "other" shows platformEditText and
     * makes getStoreJson take platform_name from that field.
     */
    public String platform = "";
    public String platformName = "";

    public StoreReportingView(Context context) {
        super(context);
        init(context);
    }

    public StoreReportingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoreReportingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Horizontal padding of 10dp and bottom padding of 30dp, converted to pixels for the
        // current screen density.
        setPadding(DensityUtil.dipToPx(getContext(), 10), 0, DensityUtil.dipToPx(getContext(), 10), DensityUtil.dipToPx(getContext(), 30));
        setBackgroundResource(R.drawable.bg_fillet_white);

        LayoutInflater.from(context).inflate(R.layout.item_store_reporting, this, true);
        platformText = findViewById(R.id.platformText);
        platformEditText = findViewById(R.id.platformEditText);
        storeNameView = findViewById(R.id.storeNameView);
        storeLinkView = findViewById(R.id.storeLinkView);
        tipView = findViewById(R.id.tipView);
        requiredBackstageScreenshotView = findViewById(R.id.requiredBackstageScreenshotView);
        platformArrow = findViewById(R.id.platformArrow);

        deleteImage = findViewById(R.id.deleteImage);
        deleteImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the path means a later getStoreJson sends an empty screenshot and
                // canSubmit returns false until a new upload succeeds.
                store_screenshot = "";
                ImageViewKt.loadImage(imageView, "");
                deleteImage.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locked reports ignore image taps; editable ones hand the choice to the listener,
                // which must be set by then.
                if(needSubmit())onStoreReportingListener.onStoreScreenshot(StoreReportingView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        platformText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A locked report shows no dialog but still records the click.
                if(!needSubmit()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The dialog is built once; each open refills its items from the bean and replaces
                // the item listener, so the closure always uses the current bean.
                if (null == listSimpleDialog) listSimpleDialog = new ListSimpleDialog(getContext());
                listSimpleDialog.initData(storeItemBean.getPlatform());
                listSimpleDialog.initEvent(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        listSimpleDialog.dismiss();
                        // An index outside platformList changes nothing: with three platforms,
                        // position 3 is ignored and the previous choice stays.
                        if (storeItemBean.platformList !=null && position < storeItemBean.platformList.size()) {
                            Iterator<StoreReportingResult.PlatformItemBean> platformItemBeanIterator = storeItemBean.platformList.iterator();
                            // Every flag is cleared before the chosen one is set, so exactly one
                            // platform ends up checked.
                            while (platformItemBeanIterator.hasNext()) {
                                platformItemBeanIterator.next().isChecked = false;
                            }
                            StoreReportingResult.PlatformItemBean newPlat = storeItemBean.platformList.get(position);
                            newPlat.isChecked = true;
                            platform = newPlat.platform;
                            platformName = newPlat.platformName;
                            platformText.setText(platformName);
                            if("other".equals(platform)){
                                platformEditText.setVisibility(VISIBLE);
                            }else{
                                platformEditText.setVisibility(GONE);
                            }
                        }
                    }
                });
                listSimpleDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setStoreItemBean(StoreReportingResult.StoreItemBean storeItemBean) {
        this.storeItemBean = storeItemBean;
        // The editable values are copied into fields, so later uploads, deletes and dialog picks
        // change these copies and not the bean.
        this.report_id = storeItemBean.reportId;
        this.platformName = storeItemBean.platformName;
        this.platform = storeItemBean.platform;
        this.store_screenshot = storeItemBean.storeScreenshot;
        storeNameView.setText(storeItemBean.storeName);
        ImageViewKt.loadImage(imageView, storeItemBean.storeScreenshot);
        deleteImage.setVisibility(TextUtils.isEmpty(storeItemBean.storeScreenshot)?GONE:VISIBLE);
        platformText.setText(storeItemBean.platformName);
        // For "other", the label shows the fixed "其他" and the free-text field holds the bean's
        // platform name instead.
        if("other".equals(storeItemBean.platform)){
            platformText.setText("其他");
            platformEditText.setVisibility(VISIBLE);
            platformEditText.setText(storeItemBean.platformName);
        }
        // Only statuses "0", "1" and "2" change the tip colour; any other or empty status keeps
        // the colour from the layout.
        if (!TextUtils.isEmpty(storeItemBean.approvalStatus)) {
            switch (storeItemBean.approvalStatus) {
                case "0":
                    tipView.setTextColor(Color.parseColor("#FF700C"));
                    break;
                case "1":
                    tipView.setTextColor(Color.parseColor("#7EB801"));
                    break;
                case "2":
                    tipView.setTextColor(Color.parseColor("#EA5959"));
                    break;
            }
        }
        tipView.setText(storeItemBean.getTip());
        tipView.setVisibility(TextUtils.isEmpty(storeItemBean.getTip())?GONE:VISIBLE);
        // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift between
        // reports.
        requiredBackstageScreenshotView.setVisibility("1".equals(storeItemBean.requiredBackstageScreenshot) ? VISIBLE : INVISIBLE);
        storeLinkView.setText(storeItemBean.storeLink);
        platformArrow.setVisibility(needSubmit()?VISIBLE:GONE);
        // Locked reports keep their values only as hints and leave the texts empty, which is why
        // getStoreJson reads hints for these statuses; removing focus stops editing.
        if(!needSubmit()){
            platformText.setText("");
            platformText.setHint(storeItemBean.platformName);
            storeNameView.setText("");
            storeNameView.setHint(storeItemBean.storeName);
            storeLinkView.setText("");
            storeLinkView.setHint(storeItemBean.storeLink);

            storeNameView.setFocusableInTouchMode(false);
            storeNameView.setFocusable(false);
            storeLinkView.setFocusableInTouchMode(false);
            storeLinkView.setFocusable(false);
            deleteImage.setVisibility(GONE);
            platformEditText.setVisibility(GONE);
        }
    }

    public void setOnStoreReportingListener(OnStoreReportingListener onStoreReportingListener) {
        this.onStoreReportingListener = onStoreReportingListener;
    }

    public void uploadImage(String path) {
        UploadPicsUtils.asyncUploadPic(new UploadPicRqParam("5", path), new OnRequestCallBack<UploadPicResult>() {
            @Override
            public void onSuccess(String msg, UploadPicResult result) {
                // Only status_code 200 updates the path; any other code, or an error or cancel,
                // leaves the previous screenshot in place.
                if (result.status_code == 200) {
                    store_screenshot = result.data.fullPath;
                    ImageViewKt.loadImage(imageView, result.data.fullPath);
                    // If the server returns an empty path, the delete button stays hidden.
                    deleteImage.setVisibility(TextUtils.isEmpty(store_screenshot)?GONE:VISIBLE);
                }
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {}
            @Override public void onCancelled(Callback.CancelledException cex) {}
            @Override public void onFinished() {}

        });
    }

    /**
     * Builds the submission object from the current state; for "other" it first overwrites
     * platformName with the typed text, so typing "Shop A" sends platform "other" and
     * platform_name "Shop A".
     */
    public JSONObject getStoreJson() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("report_id", report_id);
        jsonObject.put("platform", platform);
        if("other".equals(platform)){
            platformName = platformEditText.getText().toString();
        }
        jsonObject.put("platform_name", platformName);
        // These are the same statuses that make needSubmit false: locked reports send the hints
        // that hold the original values, and the others send what was typed.
        if("0".equals(storeItemBean.approvalStatus)||"1".equals(storeItemBean.approvalStatus)){
            jsonObject.put("estore_name", storeNameView.getHint().toString());
            jsonObject.put("estore_link", storeLinkView.getHint().toString());
        }else{
            jsonObject.put("estore_name", storeNameView.getText().toString());
            jsonObject.put("estore_link", storeLinkView.getText().toString());
        }
        jsonObject.put("estore_screenshot", store_screenshot);
        return jsonObject;
    }

    /**
     * Requires a non-empty name, link and screenshot but does not check the platform; locked
     * reports have empty texts, so this returns false for them.
     */
    public boolean canSubmit() {
        if (storeNameView.getText() == null || TextUtils.isEmpty(storeNameView.getText().toString()))
            return false;
        if (storeLinkView.getText() == null || TextUtils.isEmpty(storeLinkView.getText().toString()))
            return false;
        if (store_screenshot == null || TextUtils.isEmpty(store_screenshot)) return false;
        return true;
    }

    /**
     * Status "0" or "1" gives false; any other value, null included, gives true, so "2" leaves the
     * card editable.
     */
    public boolean needSubmit() {
        if("0".equals(storeItemBean.approvalStatus)||"1".equals(storeItemBean.approvalStatus)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Created on the first editable platform tap and reused for every later one.
     */
    ListSimpleDialog listSimpleDialog;

    public void setSpinner(String[] platformArray) {
    }

    /**
     * Called for an image tap on an editable card; it receives this view so the handler can call
     * uploadImage on the right card.
     */
    public interface OnStoreReportingListener{
        void onStoreScreenshot(StoreReportingView view);
    }
}
