/*
 * Shows a dialog with one example picture and a title, taken from the SketchMapVo given to
 * newInstance, and a button that closes it. The picture comes from a URL when one is set, and
 * otherwise from a resource id. The root view is inflated once and kept on the instance. Later
 * onCreateView calls detach it from its old parent and reuse it, and showInfo runs on every call.
 */
package com.mall.trade.module_register.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_register.vo.SketchMapVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 单张示例图
 */
public class SketchMapSinglePicDialog extends BaseDialogFragment {

    private View mRootView;
    private SimpleDraweeView mPicSdv;
    private TextView mTitleTv;
    private SketchMapVo mParam;
    public SketchMapSinglePicDialog() {
        super();
    }

    /**
     * The value object is stored directly on the instance. It may be null, in which case no
     * picture source and no title are available.
     */
    public static SketchMapSinglePicDialog newInstance(SketchMapVo param) {
        SketchMapSinglePicDialog reasonDialog = new SketchMapSinglePicDialog();
        reasonDialog.mParam = param;
        return reasonDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view lookup and click wiring happen only for the first view. Later calls just
        // detach the kept view.
        if(mRootView == null){

            mRootView = inflater.inflate(R.layout.dialog_sketch_map_single_pic, container, false);

            initView();
            initClick();
        }else{
            //需要先remove，否则会出现mRootView已经有了parent的错误
            ViewParent parent = mRootView.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup)parent).removeView(mRootView);
            }
        }
        showInfo();
        return mRootView;
    }

    private <V extends View> V find(int id) {
        return mRootView.findViewById(id);
    }

    private void initClick(){
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id1 = v.getId();
                if(id1 == R.id.tv_sure){
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        find(R.id.tv_sure).setOnClickListener(clickListener);
    }

    private void initView() {
        mPicSdv = find(R.id.sdv_pic);
        mTitleTv = find(R.id.tv_title);
    }

    private void showInfo(){
        // These stay null when mParam is null, which sends the code down the resource branch with
        // a null id.
        Integer resId = null;
        String url = null;
        String title = null;
        if(mParam != null){
            resId = mParam.getResId();
            url = mParam.getUrl();
            title = mParam.getTitle();
        }
        try {
            // A null or empty URL selects the resource id. If resId is also null, unboxing throws
            // a NullPointerException, which the catch prints, and no image is set. Example: url ""
            // with a valid resId shows the drawable, while a non-empty url is loaded instead even
            // if resId is set.
            if (TextUtils.isEmpty(url)) {
                mPicSdv.setImageResource(resId);
            }
            else {
                mPicSdv.setImageURI(url);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty title is shown as an empty string.
        mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    @Override
    public void onBack() {

    }
}
