/*
 * Shows a screen for editing a store's name, contact person, three-level region, detail address
 * and a grid of voucher pictures, and lets its presenter read those values back for submission.
 * Before each view creation, setDataBean supplies the data that showInfo loads into the fields.
 * The region dialog writes the province, city and area beans, which the Integer getters parse
 * back. Picked or photographed pictures pass through uploadPicsAndCompress (compression on an io
 * thread) and then uploadPics (a worker thread posting coded messages to a main-thread Handler),
 * and mUploadPicsListener turns those messages into progress dialogs, toasts and new grid items.
 * After a successful submit a change event is posted and onFmBack leaves the screen.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.mall.trade.R;
import com.mall.trade.dialog.bottom_sheet.SelectCameraDialog;
import com.mall.trade.dialog.progress.MyProgressDialog;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_personal_center.adapter.StoreInfoEditPicAdapter;
import com.mall.trade.module_personal_center.contract.StoreInfoEditContract;
import com.mall.trade.module_personal_center.presenter.StoreInfoEditPresenter;
import com.mall.trade.module_personal_center.rq_result.GetStoreInfoRqResult;
import com.mall.trade.module_personal_center.rq_result.ModifyStoreInfoRqResult;
import com.mall.trade.module_personal_center.util.DeletePicUtil;
import com.mall.trade.module_personal_center.util.bean.DeletePicVo;
import com.mall.trade.module_personal_center.vo.StoreInfoEditPicVo;
import com.mall.trade.module_register.layout_logic.listener.UploadPicsListener;
import com.mall.trade.module_register.layout_logic.vo.UploadPicVo;
import com.mall.trade.module_register.listener.OnFragmentBackListener;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.FragmentUtil;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.matisse_util.MatisseUtil;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectParameter;
import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * 修改店铺信息
 */
public class StoreInfoEditFm extends MvpBaseFragment<StoreInfoEditContract.IView, StoreInfoEditContract.IPresenter> implements OnFragmentBackListener, StoreInfoEditContract.IView {

    /**
     * 界面元素
     */
    private TextView mRegionTv;
    private EditText mStoreNameEt;
    private EditText mShopkeeperEt;
    private EditText mAddressEt;
    private ImageView mClearShopkeeperIv;
    private ImageView mClearStoreNameIv;
    private ImageView mClearAddressIv;
    /**
     * 所属区域 省
     */
    private AreaBean mProvinceBean;
    /**
     * 所属区域 市
     */
    private AreaBean mCityBean;
    /**
     * 所属区域 区
     */
    private AreaBean mAreaBean;
    /**
     * 所属区域对话框
     */
    private AreaSelectDialogUtil mAreaSelectDialogUtil;
    /**
     * Used by onFmBack to switch back to mLastFm; when setFragmentUtil was never called, showInfo
     * creates a default one with (0, null).
     */
    private FragmentUtil mFragmentUtil;
    /**
     * 上个界面
     */
    private Fragment mLastFm;

    /**
     * Read by showInfo on every onCreateView, so setDataBean must be called before the view is
     * created for its values to appear.
     */
    private GetStoreInfoRqResult.DataBean mDataBean;
    private MatisseUtil mMatisseUtil;
    /**
     * Passed to MatisseUtil inside a PicSelectParameter when the camera or album is opened, and
     * matched again when onActivityResult forwards the result.
     */
    protected final int REQUEST_CODE_CAMERA = 110;
    protected final int REQUEST_CODE_ALUM = 112;
    /**
     * 进度框
     */
    private MyProgressDialog mProgressDialog;
    /**
     * Built once in initUploadPicsListener; uploadPicsAndCompress and the upload Handler call it
     * only after a null check.
     */
    private UploadPicsListener mUploadPicsListener;
    /**
     * 店铺图片列表
     */
    private StoreInfoEditPicAdapter mStoreInfoEditPicAdapter;
    private SelectCameraDialog mSelectCameraDialog;
    /**
     * Key under which camera photos are registered in DeletePicUtil; clearByModule on view
     * creation and destruction acts on every entry under this key.
     */
    private final String PIC_MODULE_NAME = "xiu_gai_dian_pu_xin_xi";
    /**
     * Maps each local path shown in the grid to the partial server path returned by its upload;
     * getModifyNotes looks up every adapter item here to build the submitted value.
     */
    private Map<String, String> mVoucherMap = new HashMap<>();
    /**
     * 可删除的文件文件路径
     */
    private List<String> mCanDeleteFileList = new ArrayList<>();

    public StoreInfoEditFm() {
    }

    @Override
    protected StoreInfoEditContract.IPresenter create_mvp_presenter() {
        return new StoreInfoEditPresenter();
    }

    @Override
    protected StoreInfoEditContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view recreation, so wiring runs only once; on reuse it is
        // detached from its old parent first, because Android throws IllegalStateException when a
        // view that still has a parent is added to the new container.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fm_store_info_edit, container, false);
            initTitleBar();
            initView();
            initEt();
            initList();
            initClick();
            initUploadPicsListener();
        } else {
            ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        // Runs on every view creation. showInfo then refills all four fields from mDataBean, so
        // edits held in a reused root view are replaced by the loaded data.
        DeletePicUtil.getInstance().clearByModule(PIC_MODULE_NAME);
        showInfo();
        return mRootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MatisseUtil checks the request code and, for its own results, calls the
        // OnPicSelectListener set in initMatisseUtil; its boolean return is not used further.
        super.onActivityResult(requestCode, resultCode, data);
        //回调处理
        if (mMatisseUtil != null && mMatisseUtil.onActivityResult(requestCode, resultCode, data)) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also done on view creation, so entries registered during one view lifetime do not carry
        // over into the next.
        DeletePicUtil.getInstance().clearByModule(PIC_MODULE_NAME);
        if (mAreaSelectDialogUtil != null) {
            mAreaSelectDialogUtil.onDestroy();
        }
    }

    @Override
    public void onFmBack() {
        // With no previous fragment the host activity is closed; otherwise mFragmentUtil switches
        // back to mLastFm. The same path runs after a successful submit in
        // requestModifyStoreInfoFinish.
        if (null == mLastFm) {
            getActivity().finish();
        } else {
            mFragmentUtil.switFm(mLastFm, self(), -1);
        }
    }

    private void initTitleBar() {
        //点击事件
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.iv_back) {
                    onFmBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        //标题栏
        TextView title = (TextView) find(R.id.tv_title);
        title.setText("修改店铺信息");
        find(R.id.iv_back).setOnClickListener(o);
    }

    /**
     * 初始化事件
     */
    private void initClick() {
        //点击事件
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.cl_region) {
                    //选择区域
                    if (mAreaSelectDialogUtil == null) {
                        // Created lazily on the first region click and then reused; its listener
                        // writes each level into the bean fields as soon as it is picked, so a
                        // partly finished selection is still kept.
                        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getContext(), getFragmentManager(), new OnSelectAreaListener() {
                            @Override
                            public void onSelectProvince(AreaBean provinceBean) {
                                mProvinceBean = provinceBean;
                            }

                            @Override
                            public void onSelectCity(AreaBean cityBean) {
                                mCityBean = cityBean;
                            }

                            @Override
                            public void onSelectArea(AreaBean areaBean) {
                                mAreaBean = areaBean;
                            }

                            @Override
                            public void onSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
                                //三级联动选择结果回调
                                mProvinceBean = provinceBean;
                                mCityBean = cityBean;
                                mAreaBean = areaBean;
                                // Names are concatenated without separators: province "P", city
                                // "C" and area "D" give "PCD"; a null bean adds nothing, and a
                                // bean whose getName() is null adds the text "null", which the
                                // replace below strips.
                                String str = "";
                                if (provinceBean != null) {
                                    str = str + provinceBean.getName();
                                }
                                if (cityBean != null) {
                                    str = str + cityBean.getName();
                                }
                                if (areaBean != null) {
                                    str = str + areaBean.getName();
                                }
                                //去掉 null 字样
                                str = str.replace("null", "");
                                mRegionTv.setText(!TextUtils.isEmpty(str) ? str : "");
                                mAreaSelectDialogUtil.dismiss();
                            }
                        });
                    }
                    // Passes the current beans so the dialog opens on the present selection,
                    // including the one seeded by showInfo from mDataBean.
                    mAreaSelectDialogUtil.updateSelect(mProvinceBean, mCityBean, mAreaBean);
                    mAreaSelectDialogUtil.show();
                } else if (i == R.id.tv_submit) {
                    //提交修改
                    mPresenter.requestModifyStoreInfo();
                } else if (i == R.id.iv_clear_store_name) {
                    //清空店铺名称
                    mStoreNameEt.setText("");
                } else if (i == R.id.iv_clear_shopkeeper) {
                    //清空店主名称
                    mShopkeeperEt.setText("");
                } else if (i == R.id.iv_clear_address) {
                    //清空详细地址
                    mAddressEt.setText("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        find(R.id.cl_region).setOnClickListener(o);
        find(R.id.tv_submit).setOnClickListener(o);
        mClearStoreNameIv.setOnClickListener(o);
        mClearShopkeeperIv.setOnClickListener(o);
        mClearAddressIv.setOnClickListener(o);
    }

    private void initView() {
        mStoreNameEt = (EditText) find(R.id.et_store_name);
        mShopkeeperEt = (EditText) find(R.id.et_shopkeeper);
        mAddressEt = (EditText) find(R.id.et_address);
        mClearStoreNameIv = (ImageView) find(R.id.iv_clear_store_name);
        mClearShopkeeperIv = (ImageView) find(R.id.iv_clear_shopkeeper);
        mClearAddressIv = (ImageView) find(R.id.iv_clear_address);
        mRegionTv = (TextView) find(R.id.tv_region);
    }

    /**
     * 初始化输入框
     */
    private void initEt() {
        // Each watcher hides its clear icon when the field is empty and shows it otherwise;
        // because initEt runs before showInfo sets the texts, the icons match the loaded values
        // from the start.
        mStoreNameEt.addTextChangedListener(new TextWatcher() {
            //显示隐藏清理按钮
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mClearStoreNameIv.setVisibility(View.GONE);
                } else {
                    mClearStoreNameIv.setVisibility(View.VISIBLE);
                }
            }
        });
        mShopkeeperEt.addTextChangedListener(new TextWatcher() {
            //显示隐藏清理按钮
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mClearShopkeeperIv.setVisibility(View.GONE);
                } else {
                    mClearShopkeeperIv.setVisibility(View.VISIBLE);
                }
            }
        });
        mAddressEt.addTextChangedListener(new TextWatcher() {
            //显示隐藏清理按钮
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mClearAddressIv.setVisibility(View.GONE);
                } else {
                    mClearAddressIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initList() {
        RecyclerView mRecyclerView = (RecyclerView) find(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(mRecyclerView);
        // Three-column grid. The limit the adapter keeps, read back through getMaxPicSize, decides
        // how many more pictures the album may return.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mStoreInfoEditPicAdapter = new StoreInfoEditPicAdapter(3);
        mStoreInfoEditPicAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String tag, int position, StoreInfoEditPicVo storeInfoEditPicVo) {
                // The "delete" and "add" tags come from the adapter; this handler removes the file
                // on disk only when deleteFile finds it in mCanDeleteFileList, and leaves its
                // mVoucherMap entry in place.
                if ("delete".equals(tag)) {
                    deleteFile(storeInfoEditPicVo.getUrl());
                } else if ("add".equals(tag)) {
                    showSelectCameraDialog();
                }
            }
        });
        mRecyclerView.setAdapter(mStoreInfoEditPicAdapter);
    }

    private void showInfo() {
        if (null == mFragmentUtil) {
            // Default instance so that onFmBack has a FragmentUtil even when setFragmentUtil was
            // never called.
            mFragmentUtil = new FragmentUtil(0, null);
        }
        String storeName = "";
        String shopkeeper = "";
        String region = "";
        String address = "";
        // Server fields map as contactor to shopkeeper, address to the region label and detail to
        // the detail address. Ids are turned into strings with "" + so getProvince, getCity and
        // getDist can parse them back, e.g. 440000 becomes "440000" and then Integer 440000.
        if (mDataBean != null) {
            storeName = mDataBean.storeName;
            shopkeeper = mDataBean.contactor;
            region = mDataBean.address;
            address = mDataBean.detail;
            mProvinceBean = new AreaBean("" + mDataBean.province, mDataBean.provinceCn);
            mCityBean = new AreaBean("" + mDataBean.city, mDataBean.cityCn);
            mAreaBean = new AreaBean("" + mDataBean.dist, mDataBean.distCn);
        }
        // TextUtils.isEmpty turns a null field into an empty string, so a missing mDataBean or a
        // missing value clears the field instead of passing null to setText.
        mStoreNameEt.setText(TextUtils.isEmpty(storeName) ? "" : storeName);
        mShopkeeperEt.setText(TextUtils.isEmpty(shopkeeper) ? "" : shopkeeper);
        mRegionTv.setText(TextUtils.isEmpty(region) ? "" : region);
        mAddressEt.setText(TextUtils.isEmpty(address) ? "" : address);
    }

    /**
     * 初始化图片上传回调
     */
    private void initUploadPicsListener() {
        // Callbacks arrive in the order onStartCompress, onEndCompress, onPreUpload, then
        // onUploadSuccess or onUploadFail, then onUploadComplete; a compression error calls only
        // onEndCompress and no upload follows.
        mUploadPicsListener = new UploadPicsListener() {
            @Override
            public void onStartCompress() {
                showProgressDialog("正在压缩...");
            }

            @Override
            public void onEndCompress() {
                hideProgressDialog();
            }

            @Override
            public void onPreUpload() {
                showProgressDialog("正在上传图片...");
            }

            @Override
            public void onUploadFail(List<String> uploadFailList, String message) {
                // Returns early while the fragment is detached, so no toast is shown.
                if (isDetached()) {
                    return;
                }
                // An empty message, which the Handler sends when no server message was recorded,
                // falls back to the generic request_error string.
                if (TextUtils.isEmpty(message)) {
                    showToast(R.string.request_error);
                } else {
                    showToast(message);
                }
            }

            @Override
            public void onUploadSuccess(List<UploadPicVo> uploadPicSuccessList, List<String> uploadFailList, String picType) {
                if (isDetached()) {
                    return;
                }
                // A partial failure shows a toast but still adds the successful pictures below.
                if (uploadFailList != null && !uploadFailList.isEmpty()) {
                    showToast("部分图片上传失败!");
                }
                if (uploadPicSuccessList == null || uploadPicSuccessList.isEmpty()) {
                    return;
                }
                // Only type "5" is handled, and "5" is the type every caller in this class passes.
                switch (picType) {
                    case "5":
                        for (UploadPicVo uploadPicVo : uploadPicSuccessList) {
                            String url = uploadPicVo.getPartUrl();
                            String localFilePath = uploadPicVo.getLocalFilePath();
                            // The grid item holds the local path, so the picture shows from disk;
                            // the server path is kept separately in mVoucherMap under that same
                            // local path.
                            StoreInfoEditPicVo picVo = new StoreInfoEditPicVo();
                            picVo.setUrl(localFilePath);
                            mStoreInfoEditPicAdapter.addItem(picVo, false);
                            mVoucherMap.put(localFilePath, url);
                        }
                        // A single refresh after the loop covers all the items added above.
                        mStoreInfoEditPicAdapter.notifyDataSetChanged();
                        break;
                }

            }

            @Override
            public void onUploadComplete() {
                hideProgressDialog();
            }
        };
    }

    /**
     * One dialog instance is reused. The message is always updated, but show is called only when
     * the dialog is not already showing, so the same DialogFragment is never added twice.
     */
    public void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new MyProgressDialog();
        }
        mProgressDialog.setMsg(msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show(getChildFragmentManager(), null);
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void initMatisseUtil() {
        // Created lazily on the first camera or album choice. Every callback uploads with type
        // "5"; only camera photos are also registered in DeletePicUtil and mCanDeleteFileList as
        // removable files.
        if (mMatisseUtil == null) {
            mMatisseUtil = new MatisseUtil();
            mMatisseUtil.setOnPicSelectListener(new OnPicSelectListener() {
                @Override
                public void onAlumSingle(PicSelectSingleResult result, boolean outOfMaxSize) {
                    List<String> list = new ArrayList<>(1);
                    // Wraps the single album result in a one-element list so it goes through the
                    // same compress and upload path as a multiple pick.
                    list.add(result.getPath());
                    uploadPicsAndCompress(list, "5");
                }

                @Override
                public void onAlumMultiple(PicSelectResult result, boolean outOfMaxSize) {
                    uploadPicsAndCompress(result.getPathList(), "5");
                }

                @Override
                public void onCamera(PicSelectSingleResult result, boolean outOfMaxSize) {
                    DeletePicVo vo = new DeletePicVo(PIC_MODULE_NAME, result.getPath());
                    DeletePicUtil.getInstance().addItem(vo);
                    addCanDeleteFilePath(result.getPath());
                    List<String> list = new ArrayList<>(1);
                    list.add(result.getPath());
                    uploadPicsAndCompress(list, "5");
                }

                @Override
                public void onBack() {

                }
            });
        }
    }

    /**
     * 显示选择拍照对话框
     */
    private void showSelectCameraDialog() {
        // A dialog that is already showing is dismissed first, so each call opens it afresh rather
        // than showing the same instance twice.
        if (mSelectCameraDialog != null && mSelectCameraDialog.isShowing()) {
            mSelectCameraDialog.dismiss();
        }
        if (mSelectCameraDialog == null) {
            mSelectCameraDialog = new SelectCameraDialog();
            mSelectCameraDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    initMatisseUtil();
                    PicSelectParameter parameter = new PicSelectParameter();
                    if (R.id.rv_camera == i) {
                        parameter.setRequestCode(REQUEST_CODE_CAMERA);
                        mMatisseUtil.openCamera(self(), parameter);
                    } else if (R.id.rv_alum == i) {
                        parameter.setRequestCode(REQUEST_CODE_CAMERA);
                        // Asks the album only for the free slots, e.g. a limit of 3 with 1 picture
                        // already in the grid allows 2 more.
                        int remainPicSize = mStoreInfoEditPicAdapter.getMaxPicSize() - mStoreInfoEditPicAdapter.getSize();
                        mMatisseUtil.openAlbum(self(), remainPicSize, parameter);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mSelectCameraDialog.show(getChildFragmentManager(), null);
    }


    /**
     * 压缩并上传图片
     *
     * @param pathList
     * @param type     图片类型
     */
    protected void uploadPicsAndCompress(List<String> pathList, String type) {
        // Null or empty input returns before any callback, so no progress dialog is opened.
        if (pathList == null || pathList.isEmpty()) {
            return;
        }
        if (mUploadPicsListener != null) {
            mUploadPicsListener.onStartCompress();
        }
        // Luban's get() compresses synchronously inside map on an io thread, and the result is
        // delivered on the main thread. ignoreBy(1024) leaves files of up to 1024 KB uncompressed,
        // and setFocusAlpha(true) keeps the alpha channel.
        Flowable.just(pathList).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
            @Override
            public List<File> apply(List<String> pathList) throws Exception {
                return Luban.with(getContext()).setFocusAlpha(true).ignoreBy(1024).load(pathList).get();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Exception {
                if (files == null || files.isEmpty()) {
                    return;
                }
                // The compressed files' absolute paths replace the picked paths; these new paths
                // are what get uploaded and what later appear as grid items and mVoucherMap keys.
                List<String> newPathList = new ArrayList<>();
                for (File file : files) {
                    newPathList.add(file.getAbsolutePath());
                }
                if (mUploadPicsListener != null) {
                    mUploadPicsListener.onEndCompress();
                }
                uploadPics(newPathList, type);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a compression error the progress dialog is hidden and nothing is uploaded or
                // shown to the user.
                throwable.printStackTrace();
                if (mUploadPicsListener != null) {
                    mUploadPicsListener.onEndCompress();
                }
            }
        });
    }

    /**
     * storeInfoEditPicVo carries the type string passed by uploadPicsAndCompress; it goes into
     * each UploadPicRqParam and back to onUploadSuccess.
     */
    private void uploadPics(List<String> pathList, String storeInfoEditPicVo) {
        if (pathList == null || pathList.isEmpty()) {
            return;
        }
        Thread thread = new Thread() {
            // A Handler built with only a callback binds to the Looper of the thread that
            // constructs it. uploadPics is called from the main-thread subscriber, so this field
            // initializer runs there and handleMessage runs on the main thread while run() works
            // in the background.
            private Handler mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // A null context means the fragment is no longer attached, so the message is
                    // dropped without calling the listener.
                    if (getContext() == null) {
                        //判断当前界面是否还存在
                        return false;
                    }
                    // Codes sent by run(): 0 before uploading, 1 when every path succeeded, 2 when
                    // only some succeeded, -1 when none succeeded, and 5 last, whatever the
                    // result.
                    int what = msg.what;
                    switch (what) {
                        case 0:
                            //上传前
                            if (mUploadPicsListener != null) {
                                mUploadPicsListener.onPreUpload();
                            }
                            break;
                        case 1:
                        case 2:
                            //上传成功 直接显示
                            if (mUploadPicsListener != null) {
                                List<UploadPicVo> list = null;
                                if (mResultList != null && !mResultList.isEmpty()) {
                                    int id = -1;
                                    // The type string is mapped to an id; an unknown string leaves
                                    // id at -1, so list stays null and onUploadSuccess receives
                                    // null, which its empty check ignores.
                                    switch (storeInfoEditPicVo) {
                                        case "1":
                                            id = 1;
                                            break;
                                        case "2":
                                            id = 2;
                                            break;
                                        case "3":
                                            id = 3;
                                            break;
                                        case "4":
                                            id = 4;
                                            break;
                                        case "5":
                                            id = 5;
                                            break;
                                        case "0":
                                            id = 0;
                                            break;
                                    }
                                    switch (id) {
                                        case 0:
                                            list = new ArrayList<>(1);
                                            list.addAll(mResultList);
                                            break;
                                        case 1:
                                            list = new ArrayList<>(1);
                                            list.addAll(mResultList);
                                            break;
                                        case 2:
                                            list = new ArrayList<>(1);
                                            list.addAll(mResultList);
                                            break;
                                        case 3:
                                            list = new ArrayList<>(mResultList.size());
                                            list.addAll(mResultList);
                                            break;
                                        case 4:
                                            list = new ArrayList<>(mResultList.size());
                                            list.addAll(mResultList);
                                            break;
                                        case 5:
                                            list = new ArrayList<>(mResultList.size());
                                            list.addAll(mResultList);
                                            break;
                                    }
                                }
                                // The listener gets a copy of the success list together with the
                                // thread's failure list, which run() has finished filling before
                                // it posts code 1 or 2.
                                mUploadPicsListener.onUploadSuccess(list, mErrorPathList, storeInfoEditPicVo);
                            }
                            break;
                        case -1:
                            //上传失败
                            Object obj = msg.obj;
                            if (mUploadPicsListener != null) {
                                // msg.obj holds the message of the last non-200 response, or null
                                // when failures came only from exceptions, a null result or
                                // missing data; null becomes "" here.
                                mUploadPicsListener.onUploadFail(mErrorPathList, obj == null ? "" : obj.toString());
                            }
                            break;
                        case 5:
                            //上传完成
                            if (mUploadPicsListener != null) {
                                mUploadPicsListener.onUploadComplete();
                            }
                            break;
                    }
                    return false;
                }
            });

            /**
             * 上传成功集合
             */
            private List<UploadPicVo> mResultList = null;
            /**
             * 上传失败集合
             */
            private List<String> mErrorPathList;

            @Override
            public void run() {
                // Sent before the lists are created, which is harmless because code 0 touches
                // neither list.
                mHandler.obtainMessage(0).sendToTarget();
                mResultList = new ArrayList<>();
                mErrorPathList = new ArrayList<>();
                // Sets the outcome rules below: a single picture reports only full success or
                // failure, several pictures can also report partial success.
                boolean isSinglePic = pathList.size() <= 1;
                String message = null;
                // Paths are uploaded one by one and synchronously. A path fails on a null result,
                // on status 200 without data, on any other status (which also records the server
                // message) or on an exception.
                for (String s : pathList) {
                    try {
                        UploadPicRqParam rqParam = new UploadPicRqParam(storeInfoEditPicVo, s);
                        UploadPicResult result = UploadPicsUtils.uploadPic(rqParam);
                        if (result == null) {
                            mErrorPathList.add(s);
                            continue;
                        }
                        if (result.statusCode == 200) {
                            UploadPicResult.DataBean data = result.data;
                            if (data == null) {
                                mErrorPathList.add(s);
                                continue;
                            }
                            // Keeps the uploaded file's local path with the full and partial
                            // server paths the response returned; onUploadSuccess later reads the
                            // partial and local paths from it.
                            UploadPicVo uploadPicVo = new UploadPicVo(s, data.fullPath, data.path);
                            mResultList.add(uploadPicVo);
                        } else {
                            mErrorPathList.add(s);
                            message = result.message;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mErrorPathList.add(s);
                    }
                }
                // Example: 3 paths with 1 failure send code 2, so the listener gets 2 successes
                // and 1 failed path and shows the partial-failure toast; 3 failures send -1
                // carrying the last server message.
                boolean uploadFailEmpty = mErrorPathList.isEmpty();
                if (isSinglePic) {
                    //上传单张图片
                    if (uploadFailEmpty) {
                        mHandler.obtainMessage(1).sendToTarget();
                    } else {
                        Message msg = mHandler.obtainMessage();
                        msg.what = -1;
                        msg.obj = message;
                        msg.sendToTarget();
                    }
                } else {
                    //多张图片
                    if (uploadFailEmpty) {
                        mHandler.obtainMessage(1).sendToTarget();
                    } else {
                        if (mResultList.isEmpty()) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = -1;
                            msg.obj = message;
                            msg.sendToTarget();
                        } else {
                            mHandler.obtainMessage(2).sendToTarget();
                        }
                    }
                }
                // Always sent last. Messages to one Handler are handled in order, so
                // onUploadComplete hides the progress dialog only after the success or failure
                // callback has run.
                mHandler.obtainMessage(5).sendToTarget();
            }
        };
        thread.start();
    }

    /**
     * 添加可删除的文件路径
     *
     * @param filePath
     */
    private void addCanDeleteFilePath(String filePath) {
        // Empty paths are ignored and duplicates are stored once, so a single remove in deleteFile
        // clears a path fully.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            if (!mCanDeleteFileList.contains(filePath)) {
                mCanDeleteFileList.add(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     *
     * @param deleteFilePath
     */
    private void deleteFile(String deleteFilePath) {
        // Only paths recorded through addCanDeleteFilePath are deleted from disk; any other path,
        // such as a picture picked from the album, is left alone. Exceptions are logged and
        // swallowed.
        if (TextUtils.isEmpty(deleteFilePath)) {
            return;
        }
        try {
            if (mCanDeleteFileList.contains(deleteFilePath)) {
                FileUtils.delete(deleteFilePath);
                mCanDeleteFileList.remove(deleteFilePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置FragmentUtil
     *
     * @param fragmentUtil
     */
    public void setFragmentUtil(FragmentUtil fragmentUtil) {
        // Needed by onFmBack to return to mLastFm; if it is not set, showInfo creates a default
        // one.
        mFragmentUtil = fragmentUtil;
    }

    /**
     * 设置上个界面
     *
     * @param lastFm
     */
    public void setLastFm(Fragment lastFm) {
        // When null, onFmBack closes the host activity instead of switching fragments.
        this.mLastFm = lastFm;
    }

    /**
     * 设置原始数据，页面将根据数据填充
     *
     * @param dataBean
     */
    public void setDataBean(GetStoreInfoRqResult.DataBean dataBean) {
        // Takes effect at the next onCreateView, where showInfo copies it into the fields and
        // region beans.
        mDataBean = dataBean;
    }

    @Override
    public String getContactor() {
        return mShopkeeperEt.getText().toString();
    }

    @Override
    public String getStoreName() {
        return mStoreNameEt.getText().toString();
    }

    @Override
    public Integer getProvince() {
        // No selected province gives null; an id that does not parse as an integer, e.g. "abc", is
        // logged and also gives null. getCity and getDist follow the same rules.
        if (mProvinceBean == null) {
            return null;
        }
        try {
            return Integer.valueOf(mProvinceBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Integer getCity() {
        if (mCityBean == null) {
            return null;
        }
        try {
            return Integer.valueOf(mCityBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Integer getDist() {
        if (mAreaBean == null) {
            return null;
        }
        try {
            return Integer.valueOf(mAreaBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getDetail() {
        return mAddressEt.getText().toString();
    }

    @Override
    public String getModifyNotes() {
        // Joins the server paths of the grid items that have one, in grid order. For example,
        // items a, b and c with only a and c mapped to "p1" and "p3" build ",p1,p3", and the
        // leading comma is cut to give "p1,p3"; an empty grid gives "".
        List<StoreInfoEditPicVo> data = mStoreInfoEditPicAdapter.getData();
        String url = "";
        for (StoreInfoEditPicVo vo : data) {
            String key = vo.getUrl();
            String s = mVoucherMap.get(key);
            if (!TextUtils.isEmpty(s)) {
                url = url + "," + s;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.substring(1);
        }
        return url;
    }

    @Override
    public void requestModifyStoreInfoFinish(boolean isSuccess, int code, ModifyStoreInfoRqResult.DataBean dataBean) {
        // On failure, code 110001 logs the user out and any other code just returns; the screen
        // stays open.
        if (!isSuccess) {
            if (code == 110001) {
                LoginCacheUtil.getInstance().logout(getContext());
            }
            return;
        }
        // The CODE_CHANGE_HOME_ADDR event is posted before leaving, so other screens can refresh
        // the changed store data.
        EventBusData data = new EventBusData();
        data.addCode(EventBusData.CODE_CHANGE_HOME_ADDR);
        EventbusUtil.post(data);
        onFmBack();
    }

    /**
     * Gives anonymous listeners a reference to the fragment, since this inside them refers to the
     * listener.
     */
    private StoreInfoEditFm self() {
        return this;
    }
}
