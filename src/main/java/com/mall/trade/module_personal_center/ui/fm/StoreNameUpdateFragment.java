/*
 * Lets a user ask to change a store's name. The user enters the new name, a shop video (unless the
 * store type hides the video section) and a reason, and the request is sent through
 * StoreApplyModel. The store id comes from the "store_id" argument and is read once the activity
 * exists. Submit checks the fields in screen order and builds a ChangeStoreNameVo. On a successful
 * response it calls updateSuccess on the host StoreInfoUpdateActivity.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.fragment.UserRegisterFragment;
import com.mall.trade.mod_user_register.widget.ExamVideoDialog;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.model.StoreApplyModel;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoResultActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_personal_center.vo.ChangeStoreNameVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class StoreNameUpdateFragment extends UserRegisterFragment implements View.OnClickListener {

    /**
     * Set from the arguments in handleBundleData; it stays null when the fragment has no
     * arguments.
     */
    private String storeId;

    public static StoreNameUpdateFragment newInstance(String storeId) {
        StoreNameUpdateFragment fragment = new StoreNameUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private EditText name_edit;
    private EditText reason_edit;
    private FrameLayout video_layout;
    /**
     * Video upload block; it is hidden for store type 2, and submit asks for a video only while it
     * is visible.
     */
    private View video_view_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_name_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        name_edit = view.findViewById(R.id.name_edit);
        reason_edit = view.findViewById(R.id.reason_edit);
        video_layout = view.findViewById(R.id.video_layout);
        video_view_layout = view.findViewById(R.id.video_view_layout);
        video_layout.setOnClickListener(this);
        view.findViewById(R.id.video_exam_button).setOnClickListener(this);
        view.findViewById(R.id.submit_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundleData();
        // storeType is a static field of StoreInfoResultActivity, so its value at this moment
        // decides the layout.
        if(StoreInfoResultActivity.storeType==2){
            video_view_layout.setVisibility(View.GONE);
        }
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        storeId = bundle.getString("store_id");
    }

    /**
     * Stops at the first missing field with a toast; only the name check also turns its label red.
     */
    private void submit() {
        String name = name_edit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            tv_1.setTextColor(Color.parseColor("#EA5859"));
            ToastUtils.showToastShortError("请将资料填写完整");
            return;
        }

        // url stays null while the video block is hidden; while it is visible, a null from the
        // inherited getImage means no video was picked.
        String url=null ;
        if(video_view_layout.getVisibility()==View.VISIBLE){
          url = getImage(tv_3, video_layout);
            if (url == null) {
                ToastUtils.showToastShortError("请将资料填写完整");
                return;
            }
        }
        String reason = reason_edit.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToastShortError("请输入修改理由");
            return;
        }

        ChangeStoreNameVo request = new ChangeStoreNameVo();
        request.store_id = storeId;
        request.store_name = name;
        // The value holds the video address and its thumbnail split by a comma, e.g. "a.mp4,a.jpg"
        // gives video_url "a.mp4" and thumb_url "a.jpg".
        if(!TextUtils.isEmpty(url)){
            String[] split = url.split(",");
            request.video_url = split[0];
            request.thumb_url = split[1];
        }
        request.apply_reason = reason;

        // The loading view is closed only in onFinished, not inside onSuccess.
        showLoadingView();
        new StoreApplyModel().changeStoreName(request, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    StoreInfoUpdateActivity activity = (StoreInfoUpdateActivity) getActivity();
                    if (activity != null) {
                        activity.updateSuccess();
                    }
                } else {
                    ToastUtils.showToastShortError(baseResult.message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_layout:
                // 视频
                showPickVideoDialog(v);
                break;
            case R.id.video_exam_button:
                // 示例视频
                new ExamVideoDialog(getActivity(), "http://img5.media-host.example/video/store_video.mp4").showDialog();
                break;
            case R.id.submit_button:
                // 提交
                submit();
                break;
            default:
                break;
        }
        // Each click is reported to the Sensors analytics SDK after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
