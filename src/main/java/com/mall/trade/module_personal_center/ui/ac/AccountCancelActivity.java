/*
 * Runs the account-cancellation screen: on start it asks the server whether this account may
 * apply, then shows either the application form or a status message. The form takes a reason of 10
 * to 100 characters and up to three photos. Each photo goes from a bottom-sheet choice, through a
 * permission request and the picker, is compressed with Luban, and is uploaded to Aliyun OSS with
 * credentials fetched first. Uploaded remote paths are kept in imageList in the same order as
 * their thumbnails in images_layout, and submit sends the reason with those paths joined by
 * commas. Picker results reach the picker helper only because onActivityResult forwards them to
 * mMatisseUtil.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.mod_user_register.model.OssModel;
import com.mall.trade.mod_user_register.vo.OssAccessResult;
import com.mall.trade.mod_user_register.vo.OssConfigParam;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.model.AccountCancelModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AliyunOSSUtils;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.matisse_util.MatisseUtil;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectParameter;
import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.widget.EditSymbolInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import top.zibin.luban.Luban;

public class AccountCancelActivity extends BaseActivity {
    private View pick_image_button, clear_input_button;
    private EditText reason_edit;
    private TextView tv_message;
    private View apply_view, applying_view;

    private LinearLayout images_layout;

    /**
     * Upload callbacks post their view work here so that it runs on the main looper, whatever
     * thread they arrive on.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Remote paths of uploaded photos. Index i is kept matching child i of images_layout, which is
     * what lets a thumbnail's close button remove the right entry.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Set on each picker launch and read by onActivityResult. It stays null until the user first
     * opens the camera or album.
     */
    private MatisseUtil mMatisseUtil = null;

    public static void launch(Context context) {
        Intent it = new Intent(context, AccountCancelActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_account_cancel);
        // 设置全屏透明
        transparentStatusBar();
        // 切换状态栏字体颜色
        switchStatusColor(true);

        initView();

        // Status is checked right after the views are bound, because its callbacks reveal
        // apply_view or applying_view and fill tv_message.
        checkStatus();

    }

    private void initView() {
        initTitleBar("账号注销");
        reason_edit = findViewById(R.id.reason_edit);
        images_layout = findViewById(R.id.images_layout);
        pick_image_button = findViewById(R.id.pick_image_button);
        tv_message = findViewById(R.id.tv_message);
        apply_view = findViewById(R.id.apply_view);
        applying_view = findViewById(R.id.applying_view);
        clear_input_button = findViewById(R.id.clear_input_button);

        reason_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box has text, so it hides again after
                // clearInput empties the box.
                clear_input_button.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // LengthFilter caps typed or pasted text at 100 characters, and submit enforces the lower
        // bound of 10.
        InputFilter[] filters = {EditSymbolInputFilter.instance(), new InputFilter.LengthFilter(100)};

        reason_edit.setFilters(filters);

        pick_image_button.setOnClickListener(this::pickPicture);
        clear_input_button.setOnClickListener(this::clearInput);
        findViewById(R.id.submit_button).setOnClickListener(this::submit);

    }

    private void clearInput(View v) {
        reason_edit.setText("");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Decides which panel appears. A successful result reveals the form, and a failed one shows
     * applying_view with the server message. A network error shows applying_view with a fixed
     * retry message. The loading view opened here is closed in onFinished.
     */
    private void checkStatus() {

        showLoadingView();

        new AccountCancelModel().checkAccountStatus(new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String t, BaseResult result) {

                if (result.isSuccess()) {
                    apply_view.setVisibility(View.VISIBLE);

                } else {
                    applying_view.setVisibility(View.VISIBLE);
                    tv_message.setText(result.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                applying_view.setVisibility(View.VISIBLE);
                tv_message.setText("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 选择图片
     */
    private void pickPicture(View v) {


        // Bottom sheet offering camera or gallery. Each button closes the sheet before starting
        // the matching permission-and-pick flow.
        final Dialog dialog = new Dialog(this, R.style.BaseDialog);

        View vv = LayoutInflater.from(getContext()).inflate(R.layout.register_picker_image_dialog, null);
        View camera_button = vv.findViewById(R.id.camera_button);
        View gallery_button = vv.findViewById(R.id.gallery_button);

        camera_button.setOnClickListener((view) -> {
            dialog.dismiss();
            pickPicture(true);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

        gallery_button.setOnClickListener((view) -> {
            dialog.dismiss();
            pickPicture(false);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

        dialog.setContentView(vv);

        Window window = dialog.getWindow();

        // Without a window the sheet cannot be sized or shown, so the click is only tracked and
        // nothing opens.
        if (window == null) {

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.translateBottomAnim);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度为屏幕全宽
        lp.height = DensityUtil.dipToPx(getApplicationContext(), 120);//高度固定为120dp

        window.setAttributes(lp);
        dialog.show();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void pickPicture(boolean using_camera_check) {


        String[] need_check_permissions = new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA
                };

        // Asks only for the permission the chosen source needs: CAMERA for the camera and
        // WRITE_EXTERNAL_STORAGE for the album. The picker starts only on a grant, and a refusal
        // leaves the screen unchanged.
        String[] permissionCheckES = using_camera_check
                ? new String[]{Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        RxPermissionsUtil.getInstance()
                .requestPermissions(this, permissionCheckES, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
                    @Override
                    public void onSuccess() {

                        realPickPicture(using_camera_check);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    private void realPickPicture(boolean using_camera_check) {


        // A fresh helper per launch is stored in the field so that onActivityResult hands the
        // result to the same instance that opened the picker.
        mMatisseUtil = new MatisseUtil();

        mMatisseUtil.setOnPicSelectListener(new OnPicSelectListener() {
            @Override
            public void onBack() {
                // Backing out of the picker leaves the form as it was.
            }

            @Override
            public void onAlumSingle(PicSelectSingleResult imgRet, boolean result_bitmap) {

                String path = imgRet.getPath();

                try {
                    List<String> list = new ArrayList<>(1);
                    list.add(path);
                    // Luban compresses synchronously here. With ignoreBy(512), files under 512 KB
                    // are not recompressed, and setFocusAlpha keeps transparency. If compression
                    // throws IOException, path still holds the original file, so the uncompressed
                    // picture is uploaded instead.
                    File file = Luban.with(getContext())
                            .setFocusAlpha(true)
                            .ignoreBy(512)
                            .load(list)
                            .get().get(0);

                    path = file.getAbsolutePath();

                } catch (IOException e) {
                }

                onPicturePicked(path);


            }

            @Override
            public void onCamera(PicSelectSingleResult imgRet, boolean result_bitmap) {

                String path = imgRet.getPath();

                try {
                    List<String> list = new ArrayList<>(1);
                    list.add(path);
                    // Same compression and fallback as the album branch: on IOException the
                    // original camera file is uploaded.
                    File file = Luban.with(getContext())
                            .setFocusAlpha(true)
                            .ignoreBy(512)
                            .load(list)
                            .get().get(0);

                    path = file.getAbsolutePath();

                } catch (IOException e) {
                }

                onPicturePicked(path);


            }

            @Override
            public void onAlumMultiple(PicSelectResult imgRet, boolean result_bitmap) {
            }


            // Both single-picture callbacks converge here, so every picked photo is uploaded as
            // soon as it is chosen.
            private void onPicturePicked(String path) {

                uploadPicture(path);
            }
        });


        PicSelectParameter parameter = new PicSelectParameter();

        // Camera and album launches use different request codes, 1001 and 1002. RESULT_OK is
        // passed as the expected result code.
        if (using_camera_check) {
            parameter.setRequestCode(1001);
            parameter.setResultCode(RESULT_OK);

            mMatisseUtil.openCamera(this, parameter);

        } else {
            parameter.setRequestCode(1002);
            parameter.setResultCode(RESULT_OK);

            mMatisseUtil.openAlbum(this, 1, parameter);
        }


    }

    /**
     * Two steps: fetch temporary OSS credentials, then upload the file with them. The loading view
     * stays up across both, so the credential request's onFinished leaves it open. Each ending
     * branch closes it instead: upload success, upload failure, refused credentials, error or
     * cancellation.
     */
    private void uploadPicture(String path) {

        showLoadingView();

        new OssModel().getOssInfo("5", new OnRequestCallBack<OssAccessResult>() {
            @Override
            public void onSuccess(String t, OssAccessResult result) {

                if (result.isSuccess()) {
                    OssConfigParam param = new OssConfigParam();
                    param.accessKeyId = result.data.accessKeyId;
                    param.secretKeyId = result.data.secretKeyId;
                    param.bucket = result.data.bucket;
                    param.endpoint = result.data.endpoint;
                    param.securityToken = result.data.securityToken;
                    param.path = result.data.path;

                    AliyunOSSUtils.asyncPutFile(AccountCancelActivity.this, param, new File(path), new AliyunOSSUtils.UpLoadFileCallBack() {
                        @Override
                        public void onSuccess(final String fileLocal, final String fileLine) {

                            // On success the thumbnail is built from the local file, while the
                            // returned remote path is what later gets submitted.
                            uiHandler.post(() -> {
                                dismissLoadingView();
                                addImageAfterUpload(fileLocal, fileLine);
                            });

                        }

                        @Override
                        public void onFail(String msg) {
                            AccountCancelActivity.this.uiHandler.post(() -> {
                                ToastUtils.showToastShortError("上传视频失败");
                                dismissLoadingView();
                            });
                        }
                    });
                } else {
                    ToastUtils.showToastShortError(result.message);
                    dismissLoadingView();
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                dismissLoadingView();
            }
        });

    }

    private void addImageAfterUpload(String pathLocal, String pathLine) {

        // The item layout is expected to hold the image at child 0 and the close button at child
        // 1.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_pick_picture_layout, images_layout, false);
        ImageView image_view = (ImageView) frameLayout.getChildAt(0);

        View close_button = frameLayout.getChildAt(1);

        ImageViewKt.loadImage(image_view, new File(pathLocal));

        close_button.setOnClickListener((view) -> {

            // The index is looked up at click time rather than captured, because removing an
            // earlier photo shifts every later one down. The same index then removes the matching
            // remote path from imageList.
            int idx = images_layout.indexOfChild(frameLayout);
            images_layout.removeViewAt(idx);

            imageList.remove(idx);

            // Removing any photo drops the count below three, so picking is offered again.
            pick_image_button.setVisibility(View.VISIBLE);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

        // Inserting at imageList.size(), before the path is added, places the new thumbnail right
        // after the existing ones and ahead of any other child. This keeps the index match with
        // imageList.
        images_layout.addView(frameLayout, imageList.size());

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();

        lp.rightMargin = DensityUtil.dipToPx(getApplicationContext(), 10);

        frameLayout.setLayoutParams(lp);

        imageList.add(pathLine);

        // Picking is hidden once three photos are attached. For example, the third upload makes
        // the size 3 and hides the button.
        pick_image_button.setVisibility(imageList.size() >= 3 ? View.GONE : View.VISIBLE);


    }

    /**
     * Joins remote paths with commas and no trailing separator. For example, [a, b] gives "a,b",
     * one path gives just that path, and an empty list gives an empty string, so submitting
     * without photos is allowed.
     */
    private String formatImageStr() {
        StringBuilder stringBuilder = new StringBuilder();

        for (String v : imageList) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }

            stringBuilder.append(v);
        }

        return stringBuilder.toString();
    }

    private void submit(View v) {
        String reason = reason_edit.getText().toString();

        // Blocks reasons shorter than 10 characters. For example, a 5-character reason shows the
        // 10-100 hint and sends nothing. The upper bound is already enforced by the input filter.
        if (reason != null && reason.length() < 10) {
            ToastUtils.showToastShortError("请输入10-100字的账号注销原因");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        showLoadingView();
        new AccountCancelModel().apply(reason, formatImageStr(), new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String t, BaseResult result) {

                // Only a successful result leaves the screen. A rejected one shows the server
                // message and keeps the form so the user can edit and resubmit.
                if (result.isSuccess()) {
                    ToastUtils.showToastShort("提交成功，等待审核");
                    onBackPressed();
                } else {
                    ToastUtils.showToastShortError(result.message);
                }

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Activity回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded only once a picker has been opened. Before that the field is null
        // and results are ignored here.
        if (mMatisseUtil != null) {
            mMatisseUtil.onActivityResult(requestCode, resultCode, data);
        }

    }
}
