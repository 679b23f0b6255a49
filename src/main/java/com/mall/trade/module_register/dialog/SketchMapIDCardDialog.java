/*
 * Shows a dialog with example pictures of the front and back of an identity card, with a button
 * that closes it. Both image URLs come from ExamplePictureCacheUtil. The root view is inflated
 * once and kept on the instance. On later onCreateView calls it is detached from its old parent
 * and returned again. showInfo runs on every call, so the images are set again from the cache each
 * time the view is created.
 */
package com.mall.trade.module_register.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.util.example_picture_cache_util.ExamplePictureCacheUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 身份证正反面示例图
 */
public class SketchMapIDCardDialog extends BaseDialogFragment {

    private View mRootView;
    private SimpleDraweeView mIdCardFaceSdv;
    private SimpleDraweeView mIdCardBackSdv;
    public SketchMapIDCardDialog() {
        super();
    }

    /**
     * Takes no parameters; the URLs are looked up only when the view is shown.
     */
    public static SketchMapIDCardDialog newInstance() {
        SketchMapIDCardDialog reasonDialog = new SketchMapIDCardDialog();
        return reasonDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the views. Reuse skips this, so findViewById and
        // listener setup are not repeated.
        if(mRootView == null){

            mRootView = inflater.inflate(R.layout.dialog_sketch_map_id_card, container, false);

            initView();
            initClick();
        }else{
            //需要先remove，否则会出现mRootView已经有了parent的错误
            ViewParent parent = mRootView.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup)parent).removeView(mRootView);
            }
        }
        // Runs on both branches, so a reused view still gets the URLs the cache returns now.
        showInfo();
        return mRootView;
    }

    /**
     * Casts the result to whatever view type the caller expects, and requires mRootView to be set
     * already.
     */
    private <V extends View> V find(int id) {
        return mRootView.findViewById(id);
    }

    private void initClick(){
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id1 = v.getId();
                // Only tv_sure has this listener, and a tap on it dismisses the dialog. Every tap
                // is also reported to analytics.
                if(id1 == R.id.tv_sure){
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        find(R.id.tv_sure).setOnClickListener(clickListener);
    }

    private void initView() {
        mIdCardFaceSdv = find(R.id.sdv_id_card_face);
        mIdCardBackSdv = find(R.id.sdv_id_card_back);
    }

    private void showInfo(){
        // Each picture type key yields one URL, which is passed straight to the matching
        // SimpleDraweeView.
        String idCardFaceUrl = ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_ID_CARD_FACE);
        String idCardBackUrl = ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_ID_CARD_BACK);
        mIdCardFaceSdv.setImageURI(idCardFaceUrl);
        mIdCardBackSdv.setImageURI(idCardBackUrl);
    }

    @Override
    public void onBack() {

    }
}
