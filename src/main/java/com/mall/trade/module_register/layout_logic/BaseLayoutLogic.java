/*
 * Base class for store-registration form sections: it inflates a subclass layout into a given
 * parent and lets the user capture or pick images, compress them and upload them, reporting each
 * stage to the subclass's UploadPicsListener. A constructor calls init, which stores the host
 * (activity or fragment), inflates get_layout_id() and then asks the subclass for its upload
 * listener, its views and its fixed info, in that order. Two bottom-sheet dialogs lead to capture:
 * one through CameraScanUtil (scan or album with a recognition mode), the other through
 * MatisseUtil (camera or album), and their results come back through onActivityResult.
 * uploadPicsAndCompress compresses with Luban on an io thread, then uploadPics posts each file
 * from a worker thread and relays the outcomes to the main thread through a Handler. onDestroy
 * drops the host references and the context, after which pending Handler messages are ignored.
 */
package com.mall.trade.module_register.layout_logic;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileUtils;
import com.mall.trade.R;
import com.mall.trade.dialog.bottom_sheet.SelectCameraDialog;
import com.mall.trade.module_personal_center.util.DeletePicUtil;
import com.mall.trade.module_register.dialog.SketchMapIDCardDialog;
import com.mall.trade.module_register.dialog.SketchMapSinglePicDialog;
import com.mall.trade.module_register.layout_logic.listener.UploadPicsListener;
import com.mall.trade.module_register.layout_logic.vo.UploadPicVo;
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.module_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.module_register.vo.SketchMapVo;
import com.mall.trade.module_register.vo.StoreInformationStep3Param;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.util.camera_scan_util.CameraScanUtil;
import com.mall.trade.util.camera_scan_util.listener.OnCameraScanListener;
import com.mall.trade.util.matisse_util.MatisseUtil;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectParameter;
import com.mall.trade.util.upload_pics.UploadPicsUtils;
import com.mall.trade.util.upload_pics.result.UploadPicResult;
import com.mall.trade.util.upload_pics.vo.UploadPicRqParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public abstract class BaseLayoutLogic {
    /**
     * Set on the PicSelectParameter when the camera item of the camera-or-album dialog is tapped.
     */
    protected final int REQUEST_CODE_CAMERA = 110;//调用相机拍照结果
    /**
     * Set on the PicSelectParameter when the album item of the camera-or-album dialog is tapped.
     */
    protected final int REQUEST_CODE_ALUM = 112;//相册
    /**
     * Module key handed to DeletePicUtil.clearByModule in onDestroy.
     */
    protected final String PIC_MODULE_NAME = "dian_pu_ziliao_shop";//上传图片时标识

    protected FragmentActivity mActivity;
    protected Fragment mFragment;
    protected FragmentManager mFmManager;
    /**
     * Held weakly so this object does not keep the host alive. onDestroy clears it, and getContext
     * then returns null, which the compress error path and the upload Handler check before
     * touching the listener.
     */
    private WeakReference<Context> mContextWR;
    /**
     * Only the constructors that take storeType set it, and they do so before init, so subclasses
     * can read getStoreType() inside init_view and show_info. With the other constructors it stays
     * 0.
     */
    private int storeType;//对应修改资料的 类型(app,公海,飞单,店铺,宠物医院,狗猫窝)

    private View mRootView = null;
    private SelectCameraDialog mSelectCameraDialog;//相机对话框
    /**
     * Last mode chosen in the scan dialog (2 or 3; starts at 0). A failed upload reopens capture
     * in this mode, and with 0 openGetPic matches no case and opens nothing.
     */
    private int mPhotographType;//拍照类型(拍照,扫一扫,相册)
    protected String mScanType;//单拍的类型 (营业执照,工商卡等等)
    private SelectCameraDialog mNormalSelectCameraDialog;//相机或者相册选取对话框
    protected CameraScanUtil mCameraScanUtil;//相机拍照,扫一扫,相册
    private MatisseUtil mMatisseUtil;//相机或者相册选取图片
    private UploadPicsListener mUploadPicsListener;//上传图片监听

    /**
     * Holds the paths registered through addCanDeleteFilePath. deleteFile removes only these
     * paths, and each path is stored once.
     */
    private List<String> mCanDeleteFileList = new ArrayList<>(); //可以删除的图片路径

    public BaseLayoutLogic(FragmentActivity activity, FragmentManager fmManager, ViewGroup rootView) {
        init(activity,null,fmManager,rootView);
    }

    public BaseLayoutLogic(FragmentActivity activity, FragmentManager fmManager, ViewGroup rootView,int storeType) {
        this.storeType = storeType;
        init(activity,null,fmManager,rootView);
    }

    public BaseLayoutLogic(Fragment fragment, FragmentManager fmManager, ViewGroup rootView) {
        init(null,fragment,fmManager,rootView);
    }

    public BaseLayoutLogic(Fragment fragment, FragmentManager fmManager, ViewGroup rootView,int storeType) {
        this.storeType = storeType;
        init(null,fragment,fmManager,rootView);
    }

    //获取根View
    protected View getRootView(){
        return mRootView;
    }

    //子类实现此方法,给出相应布局文件
    public abstract int get_layout_id();
    //子类实现此方法,实现初始化相关view
    public abstract void init_view();
    //子类实现此方法,实现初始化页面info(不会更改的info)
    public abstract void show_info();
    //子类实现此方法,给出布局参数
    public abstract void setParam(StoreInformationStep3Param param);
    //子类实现此方法,获取上传图片监听
    public abstract UploadPicsListener getUploadPicsListener();
    //子类实现此方法,获取最多选取图片数
    public abstract int getMaxPicSize();
    //子类实现此方法,获取相机扫一扫监听
    public abstract OnCameraScanListener getOnCameraScanListener();
    //子类实现此方法,获取相机或相册选图监听
    public abstract OnPicSelectListener getOnPicSelectListener();
    //子类实现此方法,给出布局界面对应需要提交的修改资料参数
    public abstract PerfectStoreInfoRqParam getPerfectStoreInfoRqParam();
    //子类实现此方法,设置IBaseView接口实现类
    public abstract void setIBaseView(IBaseView iBaseView);
    //子类实现此方法,设置外界给出的提交监听
    public abstract void setOnSubmitListener(View.OnClickListener clickListener);


    /**
     * 初始化
     * @param activity
     * @param fragment
     * @param fmManager
     * @param rootView
     */
    private void init(FragmentActivity activity, Fragment fragment, FragmentManager fmManager, ViewGroup rootView) {
        // One of activity and fragment is expected to be non-null. Every launcher below checks
        // mActivity first and falls back to mFragment.
        mActivity = activity;
        mFragment = fragment;
        mFmManager = fmManager;

        if(activity == null){
            // For a fragment the context is read at this point, so the fragment must already be
            // attached, because the inflation below needs this context.
            mContextWR = new WeakReference<Context>(fragment.getContext());
        }else{
            mContextWR = new WeakReference<Context>(activity);
        }

        // attachToRoot is true, so inflate returns rootView itself and not the layout's own root
        // view. As a result, find searches from the parent.
        mRootView = LayoutInflater.from(getContext()).inflate(get_layout_id(), rootView, true);

        //上传图片监听只需获取一次
        mUploadPicsListener = getUploadPicsListener();//上传图片监听
        init_view();//子类View相关初始化
        show_info();//子类页面info(不会更改的info)
    }

    /**
     * 获取context
     * @return
     */
    public Context getContext() {
        if (mContextWR == null) {
            return null;
        }

        // Returns null after onDestroy or once the host has been collected.
        return mContextWR.get();
    }

    /**
     * 查找View
     * @param resId
     * @param <V>
     * @return
     */
    protected <V extends View> V find(int resId) {
        // Searches under rootView (see init), so ids belonging to other children of the parent can
        // match too.
        return mRootView.findViewById(resId);
    }

    /**
     * onActivityResult()
     * @param requestCode
     * @param resultCode
     * @param data
     * @return true:处理,false:未处理
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matisse results are offered first, then camera-scan results, and the first helper that
        // reports handling wins. Each helper stays null, and is skipped, until a dialog tap
        // creates it.
        if (mMatisseUtil != null && mMatisseUtil.onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        if (mCameraScanUtil != null && mCameraScanUtil.onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        return false;
    }

    /**
     * onDestroy()
     */
    public void onDestroy(){
        // With both hosts null the show methods return at once, and with the context cleared any
        // compress or upload callback still in flight returns before reaching the listener.
        mFragment = null;
        mActivity = null;
        mContextWR.clear();
        DeletePicUtil.getInstance().clearByModule(PIC_MODULE_NAME);
    }

    /**
     * 初始化相机拍照,扫一扫,相册类
     */
    private void initCameraScanUtil() {
        // Created lazily and only once, so the scan listener is read from the subclass a single
        // time, at creation.
        if (mCameraScanUtil == null) {
            mCameraScanUtil = new CameraScanUtil();
            mCameraScanUtil.setOnCameraScanListener(getOnCameraScanListener());
        }
    }

    /**
     * 初始化相机选图类
     */
    private void initMatisseUtil() {
        if (mMatisseUtil == null) {
            mMatisseUtil = new MatisseUtil();
            mMatisseUtil.setOnPicSelectListener(getOnPicSelectListener());
        }
    }

    /**
     * 初始化相机(拍照,扫一扫,相册)底部上拉对话框
     */
    private void initSelectCameraDialog() {
        // A visible instance is dismissed before it is reused.
        if (mSelectCameraDialog != null && mSelectCameraDialog.isShowing()) {
            mSelectCameraDialog.dismiss();
        }

        if (mSelectCameraDialog == null) {
            mSelectCameraDialog = new SelectCameraDialog();
            // The listener is attached only when the dialog is created. It records the chosen mode
            // in mPhotographType so that a failed upload can reopen the same mode.
            mSelectCameraDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    //初始化拍照兼扫一扫工具
                    initCameraScanUtil();

                    // In this dialog the camera item opens scan mode (2), not plain camera mode
                    // (1).
                    if (R.id.rv_camera == id) {
                        //扫一扫
                        mPhotographType = 2;
                        openGetPic(mPhotographType, mScanType, false);
                    } else if (R.id.rv_alum == id) {
                        //相册
                        mPhotographType = 3;
                        openGetPic(mPhotographType, mScanType, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 拍照,扫一扫,相册
     * @param photographType 拍照标识
     * @param scanType 图片种类标识
     * @param atOnceShowErrorPage 是否直接显示错误信息提示页
     */
    private void openGetPic(int photographType, String scanType, boolean atOnceShowErrorPage) {
        // With no host there is nothing to launch from.
        if (mActivity == null && mFragment == null) {
            return;
        }

        ScanRecognitionStateParameter stateParam = new ScanRecognitionStateParameter();
        stateParam.setMode(photographType);
        stateParam.setScanType(scanType);
        // This flag is false when the dialog calls here and true only on the upload failure path.
        stateParam.setAtOnceShowErrorPage(atOnceShowErrorPage);

        initCameraScanUtil();//初始化

        // Each branch prefers the activity when one is present. A mode outside 1 to 3 launches
        // nothing.
        switch (photographType) {
            case 2://扫一扫
                if(mActivity == null){
                    mCameraScanUtil.openScan(mFragment,stateParam);
                }else{
                    mCameraScanUtil.openScan(mActivity,stateParam);
                }

                break;
            case 1://相机
                if(mActivity == null){
                    mCameraScanUtil.openCamera(mFragment,stateParam);
                }else{
                    mCameraScanUtil.openCamera(mActivity,stateParam);
                }
                break;
            case 3://相册选取
                if(mActivity == null){
                    mCameraScanUtil.openAlbum(mFragment,stateParam);
                }else{
                    mCameraScanUtil.openAlbum(mActivity,stateParam);
                }
                break;
        }
    }

    /**
     * 显示相机(拍照,扫一扫,相册)底部上拉对话框
     */
    public void showSelectCameraDialog() {
        if (mActivity == null && mFragment == null) {
            return;
        }

        initSelectCameraDialog();//初始化相机对话框

        // Exceptions from show are printed and swallowed, so the caller gets no sign that the
        // sheet did not appear.
        try {
            if (!mSelectCameraDialog.isShowing()) {
                mSelectCameraDialog.show(mFmManager, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化对话框:相机,相册
     */
    private void initNormalSelectCameraDialog() {
        if (mNormalSelectCameraDialog != null && mNormalSelectCameraDialog.isShowing()) {
            mNormalSelectCameraDialog.dismiss();
        }

        if (mNormalSelectCameraDialog == null) {
            mNormalSelectCameraDialog = new SelectCameraDialog();
            mNormalSelectCameraDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    //初始化图片选择工具类
                    initMatisseUtil();
                    // A fresh parameter is built on each tap. Between the two items only the
                    // request code and the album size limit differ.
                    PicSelectParameter params = new PicSelectParameter();

                    if (R.id.rv_camera == id) {
                        //拍照
                        params.setRequestCode(REQUEST_CODE_CAMERA);
                        if(mActivity == null){
                            mMatisseUtil.openCamera(mFragment,params);
                        }else{
                            mMatisseUtil.openCamera(mActivity,params);
                        }
                    } else if (R.id.rv_alum == id) {
                        //相册
                        params.setRequestCode(REQUEST_CODE_ALUM);
                        // Album selection is capped by the subclass's getMaxPicSize, which is read
                        // again on each tap.
                        int size = getMaxPicSize();
                        if(mActivity == null){
                            mMatisseUtil.openAlbum(mFragment,size,params);
                        }else{
                            mMatisseUtil.openAlbum(mActivity,size,params);
                        }
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 显示相机或者相册对话框
     */
    public void showNormalSelectCameraDialog() {
        if (mActivity == null && mFragment == null) {
            return;
        }

        initNormalSelectCameraDialog();

        try {
            if (!mNormalSelectCameraDialog.isShowing()) {
                mNormalSelectCameraDialog.show(mFmManager, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩并上传图片
     *
     * @param selectPathList 图片地址列表
     * @param type 上传图片的类型
     */
    protected void uploadPicsAndCompress(final List<String> selectPathList, final String type) {
        // Null or empty input returns before onStartCompress, so no listener stage fires.
        if (selectPathList == null || selectPathList.isEmpty()) {
            return;
        }

        if(mUploadPicsListener != null){
            mUploadPicsListener.onStartCompress();
        }

        //进行压缩,并上传图片
        Flowable.just(selectPathList)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> paths) throws Exception {
                        //鲁班压缩
                        return Luban.with(getContext())//上下文
                                .setFocusAlpha(true)//设置压缩后的图片格式为png,带透明
                                .ignoreBy(1024)//忽略小于此大小压缩,Kb
                                .load(paths)//压缩图片路径List
                                .get();//同步方法
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // If compression yields nothing, onEndCompress is never called after
                        // onStartCompress. A compression exception goes to the error consumer
                        // below, which ends the compress stage on the listener.
                        if (files == null || files.isEmpty()) {
                            return;
                        }

                        //图片压缩成功
                        List<String> compressPaths = new ArrayList<>();
                        for (File file : files) {
                            compressPaths.add(file.getAbsolutePath());
                        }

                        if(mUploadPicsListener != null){
                            mUploadPicsListener.onEndCompress();
                        }

                        //上传图片
                        uploadPics(compressPaths,type);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The context check skips the listener once onDestroy has run.
                        if (getContext() != null && mUploadPicsListener != null) {
                            mUploadPicsListener.onEndCompress();
                        }
                    }
                });
    }

    /**
     * 上传多张图片
     *
     * @param pathList 图片路径列表
     * @param type     上传类型
     */
    private void uploadPics(final List<String> pathList, final String type) {
        if (pathList == null || pathList.isEmpty()) {
            return;
        }

        // The worker uploads the files one by one and reports only through mHandler, so the
        // listener is never called from the worker itself.
        new Thread() {
            private List<UploadPicVo> mResultList = null;//返回uploadPicVo列表
            private List<String> mErrorPathList;//返回上传失败图片路径列表
            // This field initializer runs when the anonymous Thread is constructed, on the calling
            // thread. The Handler therefore uses that thread's Looper, the main one when reached
            // from uploadPicsAndCompress, and every callback below runs there rather than on the
            // worker.
            private Handler mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // After onDestroy every message is dropped, including the completion message
                    // 5.
                    if (getContext() == null) {
                        return false;
                    }

                    switch (msg.what) {
                        case 5://上传图片完成
                            if(mUploadPicsListener != null){
                                mUploadPicsListener.onUploadComplete();
                            }
                            break;
                        case 1://全部上传成功
                        case 2://上传部分成功
                            if(mUploadPicsListener != null){

                                List<UploadPicVo> list = null;

                                // For messages 1 and 2 the worker has put at least one entry here,
                                // because each path ends up in exactly one of the two lists.
                                if(mResultList != null && !mResultList.isEmpty()){
                                    //上传请求参数type 为字符串 转为int
                                    int t = -1;
                                    try{
                                        // A non-numeric or null type leaves t at -1, which takes
                                        // the default branch and passes every result.
                                        t = Integer.valueOf(type);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    // Types 0, 1 and 2 keep only the first success. For example,
                                    // type "1" with two uploaded files passes one UploadPicVo,
                                    // while type "3" passes both.
                                    switch (t){
                                        case 0://只取第一张
                                        case 1:
                                            list = new ArrayList<>(1);
                                            list.add(mResultList.get(0));
                                            break;
                                        case 2://只取第一张
                                            list = new ArrayList<>(1);
                                            list.add(mResultList.get(0));
                                            break;
                                        default:
                                            list = new ArrayList<>(mResultList.size());
                                            list.addAll(mResultList);
                                            break;
                                    }
                                }

                                // mErrorPathList is passed too, so on message 2 the subclass can
                                // see which paths failed.
                                mUploadPicsListener.onUploadSuccess(list,mErrorPathList,type);
                            }
                            break;
                        case -1://上传失败
                            // obj holds the message from the last non-200 reply. It stays null
                            // when the failures came only from a null result, missing data or an
                            // exception, and the listener then gets an empty string.
                            Object object = msg.obj;
                            if(mUploadPicsListener != null){
                                mUploadPicsListener.onUploadFail(mErrorPathList,(object == null) ? "" : object.toString());
                            }

                            // After the failure is reported, capture is reopened in the last
                            // scan-dialog mode with atOnceShowErrorPage set to true.
                            openGetPic(mPhotographType,mScanType,true);
                            break;
                        case 0:
                            if(mUploadPicsListener != null){
                                mUploadPicsListener.onPreUpload();
                            }
                            break;
                    }

                    return false;
                }
            });

            @Override
            public void run() {
                // Message 0 goes first, then one of 1, 2 or -1, then 5, so onPreUpload comes
                // before the result and onUploadComplete comes after it.
                mHandler.obtainMessage(0).sendToTarget();

                // Both lists are created on the worker before any result message is sent, and the
                // handler reads them only for messages sent after the loop.
                mResultList = new ArrayList<>();
                mErrorPathList = new ArrayList<>();

                // The size is at least 1 here, so one path counts as single and two or more count
                // as multiple.
                boolean isSignle = (pathList.size() > 1) ? false : true;
                String msg = null;

                for (String filePath : pathList) {
                    try {
                        UploadPicRqParam param = new UploadPicRqParam(type, filePath);
                        // Types "0", "1" and "2" ask for OCR, and the returned ocrDataJson is
                        // stored on the UploadPicVo.
                        if ("0".equals(type) || "1".equals(type) || "2".equals(type)) {
                            param.setIsOcr(1);
                        }
                        UploadPicResult result = UploadPicsUtils.uploadPic(param);
                        // Each path lands in exactly one list: in the results on a 200 reply that
                        // has data, and in the errors otherwise, including when an exception is
                        // thrown.
                        if (result == null) {
                            mErrorPathList.add(filePath);
                            continue;
                        }
                        if (result.statusCode == 200) {
                            //上传成功
                            UploadPicResult.DataBean dataBean = result.data;
                            if (dataBean == null) {
                                mErrorPathList.add(filePath);
                                continue;
                            }

                            UploadPicVo uploadPicVo = new UploadPicVo(filePath, dataBean.fullPath, dataBean.path);
                            uploadPicVo.setIcrJsonData(dataBean.ocrDataJson);//json
                            mResultList.add(uploadPicVo);
                        } else {
                            //上传失败
                            mErrorPathList.add(filePath);
                            msg = result.message;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        //上传失败
                        mErrorPathList.add(filePath);
                    }
                }

                // Single: any error sends -1. Multiple: no errors sends 1, all failed sends -1,
                // and a mix sends 2. For example, 3 paths with one failure leave 2 results and 1
                // error, so 2 is sent.
                if (isSignle) {
                    if (mErrorPathList.isEmpty()) {
                        //上传成功(单张)
                        mHandler.obtainMessage(1).sendToTarget();
                    } else {
                        //上传失败(单张)
                        Message message = mHandler.obtainMessage();
                        message.what = -1;
                        message.obj = msg;
                        message.sendToTarget();
                    }
                } else {
                    if (mErrorPathList.isEmpty()) {
                        //多张上传成功
                        mHandler.obtainMessage(1).sendToTarget();
                    } else if (mResultList.isEmpty()) {
                        //多张上传全部失败
                        Message message = mHandler.obtainMessage();
                        message.what = -1;
                        message.obj = msg;
                        message.sendToTarget();
                    } else {
                        //部分上传成功
                        mHandler.obtainMessage(2).sendToTarget();
                    }
                }

                mHandler.obtainMessage(5).sendToTarget();
            }
        }.start();
    }

    /**
     * 添加图片路径到可以删除的list中
     * @param path
     */
    protected void addCanDeleteFilePath(String path){
        // Null or empty paths are ignored.
        if(TextUtils.isEmpty(path)){
            return;
        }
        try{
            // The contains check keeps each path at most once.
            if(!mCanDeleteFileList.contains(path)){
                mCanDeleteFileList.add(path);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除图片
     * @param path
     */
    protected void deleteFile(String path){
        if(TextUtils.isEmpty(path)){
            return;
        }

        try{
            // Paths that were never registered are left alone, so only files added through
            // addCanDeleteFilePath can be deleted here.
            if(mCanDeleteFileList.contains(path)){
                // The path is removed from the list even when the file is already gone, because
                // FileUtils.delete's result is not checked.
                FileUtils.delete(path);
                mCanDeleteFileList.remove(path);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示单个范例图片
     * @param sketchMapVo vo
     */
    protected void showSketchMapSinglePicDialog(SketchMapVo sketchMapVo){
        try{
            // A new dialog is built on each call. Failures from show are printed and swallowed.
            SketchMapSinglePicDialog.newInstance(sketchMapVo).show(mFmManager,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示身份证范例图片
     */
    protected void showSketchMapIDCardDialog(){
        try{
            // A new dialog is built on each call. Failures from show are printed and swallowed.
            new SketchMapIDCardDialog().show(mFmManager,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 unless the object was built with a storeType constructor.
     */
    public int getStoreType() {
        return storeType;
    }
}
