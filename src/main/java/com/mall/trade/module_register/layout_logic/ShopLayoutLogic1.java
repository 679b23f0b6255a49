/*
 * Runs one shop-information form: it inflates the layout into the given container, wires the
 * ID-card, door-photo, indoor-photo and business-license pickers, and on submit fills a shared
 * PerfectStoreInfoRqParam. A picture goes from a selection dialog to CameraScanUtil (ID cards and
 * license) or MatisseUtil (door and indoor photos). It then passes through their listeners into
 * uploadPicsAndCompress, which compresses on an IO thread, and into uploadPics, which uploads on a
 * worker thread and reports back through a main-thread Handler that stores the returned URLs and
 * refreshes the views. Local file paths are the keys that link grid items to uploaded URLs. Only
 * files recorded in mCanDeleteFileList are ever deleted. The host must forward onActivityResult
 * and call onDestroy.
 */
package com.mall.trade.module_register.layout_logic;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.dialog.bottom_sheet.SelectCameraDialog;
import com.mall.trade.dialog.progress.MyProgressDialog;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_personal_center.adapter.StoreInfoEditPicAdapter;
import com.mall.trade.module_personal_center.util.DeletePicUtil;
import com.mall.trade.module_personal_center.util.bean.DeletePicVo;
import com.mall.trade.module_personal_center.vo.StoreInfoEditPicVo;
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.module_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.module_register.vo.StoreInformationStep3Param;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.util.EditTextUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.camera_scan_util.CameraScanUtil;
import com.mall.trade.util.camera_scan_util.bean.BusinessLicenseVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardBackInfoVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardFaceInfoVo;
import com.mall.trade.util.camera_scan_util.listener.OnCameraScanListener;
import com.mall.trade.util.matisse_util.MatisseUtil;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectParameter;
import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;
import com.mall.trade.util.tip_excetion.TipException;
import com.mall.trade.util.tip_excetion.TipExceptionUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * 店铺资料中的一个布局
 * 注意在Activity或Fragment的OnDestroy中调用onDestroy()
 */
public class ShopLayoutLogic1 {

    /**
     * Set to 110 in both constructors and given to MatisseUtil as the camera request code; the
     * result only comes back if the host forwards its onActivityResult to this class.
     */
    private final int REQUEST_CODE_CAMERA;

    /**
     * Set to 112 and used as the MatisseUtil album request code, routed back the same way as the
     * camera code.
     */
    private final int REQUEST_CODE_ALUM;

    /**
     * Module name under which every captured picture is queued in DeletePicUtil; onDestroy passes
     * the same name to clearByModule.
     */
    private final String PIC_MODULE_NAME;

    /**
     * Set only by the activity constructor. When non-null, every camera, scan and album call uses
     * the activity overload instead of the fragment one.
     */
    private FragmentActivity mActivity;

    /**
     * Set only by the fragment constructor. When it and mActivity are both null, as after
     * onDestroy, the dialog-showing methods and openGetPic return without doing anything.
     */
    private Fragment mFragment;

    /**
     * Used to show both selection dialogs and the progress dialog; when null, showProgressDialog
     * does nothing.
     */
    private FragmentManager mFmManager;

    /**
     * Cleared in onDestroy, after which getContext returns null and the upload Handler ignores its
     * messages.
     */
    private WeakReference<Context> mContextWR;

    /**
     * inflate is called with attachToRoot true, which returns the container itself, so find()
     * searches the whole container and not only the inflated layout.
     */
    private View mRootView = null;

    /**
     * 可删除的文件集合，只有其中的文件才会被删除，避免删除线上的地址。
     */
    private List<String> mCanDeleteFileList;

    //region 成员变量

    /**
     * 网店类型id
     */
    private int mShopTypeId;

    private TextView mShopNameTv;

    /**
     * Its text is read at submit time and must not be empty, or the submit is rejected with a tip.
     */
    private EditText mShopUrlEt;

    /**
     * 身份证正面照
     */
    private ConstraintLayout mIdCArdFaceAddCl;

    /**
     * Preview group shown once a front ID-card upload succeeds; it and mIdCArdFaceAddCl are always
     * toggled together, so exactly one of the two is visible.
     */
    private ConstraintLayout mIdCardFaceCl;

    /**
     * Receives the local file URI of the front picture that was uploaded, not the returned server
     * URL.
     */
    private SimpleDraweeView mIdCardFaceSdv;

    /**
     * 身份证正面照的url
     */
    private String mIdCardFaceUrl;

    /**
     * 身份证正面照的本地地址
     */
    private String mIdCardFaceFilePath;

    /**
     * 身份证反面照
     */
    private ConstraintLayout mIdCardBackAddCl;

    /**
     * Preview group for the back of the ID card, toggled against mIdCardBackAddCl in
     * showIdCardBack.
     */
    private ConstraintLayout mIdCardBackCl;

    private SimpleDraweeView mIdCardBackSdv;

    /**
     * 身份证反面照的url
     */
    private String mIdCardBackUrl;

    /**
     * 身份证反面照的本地地址
     */
    private String mIdCardBackFilePath;

    /**
     * key为url或本地路径，value为url
     */
    private Map<String, String> mBusinessLicenseMap;

    /**
     * key为url或本地路径，value为url
     */
    private Map<String, String> mDoorPhotoMap;

    /**
     * key为url或本地路径，value为url
     */
    private Map<String, String> mInDoorPhotoMap;

    //endregion 成员变量

    private StoreInfoEditPicAdapter mBusinessLicenseAdapter;

    /**
     * Door-photo grid adapter; its items hold local paths that mDoorPhotoMap turns into server
     * URLs at submit.
     */
    private StoreInfoEditPicAdapter mDoorPhotoAdapter;

    /**
     * Indoor-photo grid adapter, paired with mInDoorPhotoMap in the same way as the door grid.
     */
    private StoreInfoEditPicAdapter mInDoorPhotoAdapter;

    /**
     * Created lazily by initMatisseUtil on the first click in the normal dialog; until then
     * onActivityResult skips it.
     */
    private MatisseUtil mMatisseUtil;

    /**
     * Created lazily by initCameraScanUtil when the scan dialog is first clicked; it handles
     * ID-card and business-license captures.
     */
    private CameraScanUtil mCameraScanUtil;

    /**
     * Holds "face", "back" or "business". It is written just before the scan dialog opens and read
     * when the user picks camera or album, so the dialog always acts on the last requested kind.
     */
    private String mScanType;

    /**
     * Dialog for the ID-card and license pictures, which go through CameraScanUtil.
     */
    private SelectCameraDialog mSelectCameraDialog;

    /**
     * Second dialog of the same class for the door and indoor grids, whose clicks go to
     * MatisseUtil instead.
     */
    private SelectCameraDialog mNormalSelectCameraDialog;

    /**
     * Created by initProgressDialog, which hideProgressDialog calls, so it exists before
     * showProgressDialog sets its message.
     */
    private MyProgressDialog mProgressDialog;

    // region 全局变量

    private StoreInfoEditPicAdapter mCurrentAdapter;

    // endregion 全局变量

    private IBaseView mIBaseView;

    /**
     * Created on first use and then reused, so the values written at submit are the same object
     * that getPerfectStoreInfoRqParam returns to the caller.
     */
    private PerfectStoreInfoRqParam mPerfectStoreInfoRqParam;

    /**
     * Optional; when set, its type id is copied into the request at submit.
     */
    private StoreInformationStep3Param mParam;

    /**
     * Invoked only after every validation step has passed and the request object has been filled.
     */
    private View.OnClickListener mOnSubmitListener;

    /**
     * Fragment host: mActivity stays null, so picture requests use the fragment overloads and
     * results arrive in the fragment's onActivityResult.
     */
    public ShopLayoutLogic1(Fragment fragment, FragmentManager fmManager, ViewGroup container) {
        REQUEST_CODE_CAMERA = 110;
        REQUEST_CODE_ALUM = 112;
        PIC_MODULE_NAME = "dian_pu_ziliao_shop";
        mCanDeleteFileList = new ArrayList<>();
        mShopTypeId = -1;
        mBusinessLicenseMap = new HashMap<>();
        mDoorPhotoMap = new HashMap<>();
        mInDoorPhotoMap = new HashMap<>();
        mFragment = fragment;
        mFmManager = fmManager;
        // The context is taken from the fragment at construction time, so the fragment must
        // already be attached here.
        mContextWR = new WeakReference<>(fragment.getContext());
        // The layout is added to the container right away; initView needs it there because find()
        // searches the container.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_layout, container, true);
        // initView must run before showInfo, because showInfo uses mDoorPhotoAdapter, which
        // initDoorPhotoView creates.
        initView();
        showInfo();
    }

    /**
     * Activity host: mFragment stays null, so picture requests and their results go through the
     * activity.
     */
    public ShopLayoutLogic1(FragmentActivity fragmentActivity, FragmentManager fmManager, ViewGroup container) {
        REQUEST_CODE_CAMERA = 110;
        REQUEST_CODE_ALUM = 112;
        PIC_MODULE_NAME = "dian_pu_ziliao_shop";
        mCanDeleteFileList = new ArrayList<>();
        mShopTypeId = -1;
        mBusinessLicenseMap = new HashMap<>();
        mDoorPhotoMap = new HashMap<>();
        mInDoorPhotoMap = new HashMap<>();
        mActivity = fragmentActivity;
        mFmManager = fmManager;
        mContextWR = new WeakReference<>(fragmentActivity);
        mRootView = LayoutInflater.from(fragmentActivity).inflate(R.layout.item_shop_layout, container, true);
        initView();
        showInfo();
    }

    /**
     * 该方法需要Activity或Fragment的onActivityResult中调用
     * 主要是给CameraScanUtil或MatisseUtil传递onActivityResult的操作结果
     * @return true:拦截结果的处理 false:不拦截结果的处理
     */
    public boolean onActivityResult(int requestCode,int resultCode, Intent data) {
        // Matisse gets the first chance to claim the result, then CameraScanUtil. Either is
        // skipped while it has not been created yet, and false tells the host that nothing here
        // used the result.
        if(mMatisseUtil != null && mMatisseUtil.onActivityResult(requestCode,resultCode,data)){
            return true;
        }
        if(mCameraScanUtil != null && mCameraScanUtil.onActivityResult(requestCode,resultCode,data)){
            return true;
        }
        return false;
    }

    /**
     * The generic return type lets callers assign the found view to any View subclass without a
     * cast.
     */
    private <V extends View> V find(int id) {
        return mRootView.findViewById(id);
    }

    private void initView() {
        initShopTypeView();
        initIDCardView();
        initDoorPhotoView();
        initIndoorPhotoView();
        initBusinessLicenseView();
        initOtherView();
    }

    private void initShopTypeView() {
        View.OnClickListener layoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop-type row only shows a toast here.
                if (v.getId() == R.id.ll_shop_type_name) {//网店类型
                    ToastUtils.showToast("网店类型");
                }
                // The tracking call runs after the click is handled, for every view that uses this
                // listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        mShopNameTv = find(R.id.tv_shop_name);
        mShopUrlEt = find(R.id.et_shop_url);
        EditTextUtil.clearEditTextFocus(mShopUrlEt);

        find(R.id.ll_shop_type_name).setOnClickListener(layoutListener);
    }

    private void initIDCardView() {
        View.OnClickListener layoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add buttons record the scan type and open the scan dialog. Delete buttons remove
                // the local file when it is deletable and reset the slot.
                switch (v.getId()) {
                    case R.id.cl_id_card_back_add:
                        mScanType = "back";
                        showSelectCameraDialog();
                        break;
                    case R.id.cl_id_card_face_add:
                        mScanType = "face";
                        showSelectCameraDialog();
                        break;
                    case R.id.iv_id_card_back_delete:
                        // deleteFile acts only on paths in mCanDeleteFileList.
                        // showIdCardBack(false) then clears both the path and the URL, so submit
                        // fails until a new back picture is uploaded.
                        deleteFile(mIdCardBackFilePath);
                        showIdCardBack(false);
                        break;
                    case R.id.iv_id_card_face_delete:
                        deleteFile(mIdCardFaceFilePath);
                        showIdCardFace(false);
                        break;
                    case R.id.tv_see_id_card_example:
                        ToastUtils.showToast("查看身份证示例图片");
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // The front-side views are looked up inside the included i_id_card view, while the
        // back-side views are found from the root.
        View view = find(R.id.i_id_card);
        view.findViewById(R.id.tv_see_id_card_example).setOnClickListener(layoutListener);

        mIdCardFaceCl = view.findViewById(R.id.cl_id_card_face);
        mIdCardFaceSdv = view.findViewById(R.id.sdv_id_card_face);
        view.findViewById(R.id.iv_id_card_face_delete).setOnClickListener(layoutListener);
        mIdCArdFaceAddCl = view.findViewById(R.id.cl_id_card_face_add);
        mIdCArdFaceAddCl.setOnClickListener(layoutListener);


        mIdCardBackCl = find(R.id.cl_id_card_back);
        mIdCardBackSdv = find(R.id.sdv_id_card_back);
        find(R.id.iv_id_card_back_delete).setOnClickListener(layoutListener);
        mIdCardBackAddCl = find(R.id.cl_id_card_back_add);
        mIdCardBackAddCl.setOnClickListener(layoutListener);
    }

    /**
     * 初始化门头照部分的布局
     */
    private void initDoorPhotoView() {
        View.OnClickListener layoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_see_pic) {
                    ToastUtils.showToast("查看门头照示例图片");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        View view = find(R.id.i_door_photo);
        TextView titleDescTv = view.findViewById(R.id.tv_title_desc);
        titleDescTv.setText("请上传店门头照（至多3张）");
        view.findViewById(R.id.tv_see_pic).setOnClickListener(layoutListener);

        RecyclerView rvList = view.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvList);
        // Three columns, so a full grid of three photos fits in one row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // At most 3 pictures; that limit minus the current count sets how many the album may still
        // add.
        mDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "门头照");
        mDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String itemType, int position, StoreInfoEditPicVo vo) {
                // A delete item only removes the local file when it is deletable. Submit walks the
                // adapter's current data, so map entries for items no longer in the grid are not
                // read.
                if ("delete".endsWith(itemType)) {//移除
                    deleteFile(vo.getUrl());
                } else if ("add".endsWith(itemType)) {//新增
                    // Recording the adapter tells the shared Matisse callbacks whether to upload
                    // as "3" (door) or "4" (indoor).
                    mCurrentAdapter = mDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        rvList.setAdapter(mDoorPhotoAdapter);
    }

    /**
     * 初始化店铺室内照
     */
    private void initIndoorPhotoView() {
        View.OnClickListener layoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_see_pic) {
                    ToastUtils.showToast("查看店铺室内照示例图片");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        View view = find(R.id.i_indoor_photo);
        TextView titleDescTv = view.findViewById(R.id.tv_title_desc);
        titleDescTv.setText("请上传店铺室内照（至多3张）");
        view.findViewById(R.id.tv_see_pic).setOnClickListener(layoutListener);

        RecyclerView rvList = view.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvList);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Same setup as the door grid, with its own adapter and map, so the two sets of photos
        // never mix.
        mInDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "室内照");
        mInDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String itemType, int position, StoreInfoEditPicVo vo) {
                if ("delete".endsWith(itemType)) {//移除
                    deleteFile(vo.getUrl());
                } else if ("add".endsWith(itemType)) {//新增
                    // Setting mCurrentAdapter before showing the dialog gives the album limit in
                    // initNormalSelectCameraDialog the right grid.
                    mCurrentAdapter = mInDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        rvList.setAdapter(mInDoorPhotoAdapter);
    }

    /**
     * 初始化营业执照照部分的布局
     */
    private void initBusinessLicenseView() {
        View.OnClickListener layoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_see_pic) {
                    ToastUtils.showToast("查看营业执照照片或扫描件示例图片");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        View view = find(R.id.i_business_license);
        TextView titleDescTv = view.findViewById(R.id.tv_title_desc);
        titleDescTv.setText("请上传营业执照照片或扫描件(选填)");
        view.findViewById(R.id.tv_see_pic).setOnClickListener(layoutListener);

        RecyclerView rvList = view.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvList);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Limited to one picture. Unlike the photo grids, adding goes through the scan dialog and
        // CameraScanUtil with scan type "business".
        mBusinessLicenseAdapter = new StoreInfoEditPicAdapter(1, "营业执照");
        mBusinessLicenseAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String itemType, int position, StoreInfoEditPicVo vo) {
                if ("delete".endsWith(itemType)) {//移除
                    deleteFile(vo.getUrl());
                } else if ("add".endsWith(itemType)) {//新增
                    mScanType = "business";
                    showSelectCameraDialog();
                }
            }
        });
        rvList.setAdapter(mBusinessLicenseAdapter);
    }

    private void initOtherView() {
        View.OnClickListener layoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_commit) {
                    // Each check calls TipExceptionUtil.error. A TipException that reaches the
                    // catch below has its message shown through mIBaseView, so the first failed
                    // check in this order is the one the user sees; other exceptions are only
                    // printed.
                    try {
                        // 校验
                        if (mShopTypeId == -1) {
                            TipExceptionUtil.error("请选择网店类型");
                        }
                        String shopUrl = mShopUrlEt.getText().toString();
                        if (TextUtils.isEmpty(shopUrl)) {
                            TipExceptionUtil.error("请填写网店链接");
                        }
                        if (TextUtils.isEmpty(mIdCardFaceUrl)) {
                            TipExceptionUtil.error("请选择身份证正面照");
                        }
                        if (TextUtils.isEmpty(mIdCardBackUrl)) {
                            TipExceptionUtil.error("请选择身份证反面照");
                        }
                        // getSize counts the pictures added to the grid, so an empty grid stops
                        // the submit.
                        if (mDoorPhotoAdapter.getSize() == 0) {
                            TipExceptionUtil.error("请上传店门头照");
                        }
                        if (mInDoorPhotoAdapter.getSize() == 0) {
                            TipExceptionUtil.error("请上传店铺室内照");
                        }

                        // Values are written into the shared instance, so fields set by an earlier
                        // submit stay there unless they are overwritten.
                        PerfectStoreInfoRqParam param = getPerfectStoreInfoRqParam();
                        if (mParam != null) {
                            param.setType(mParam.getTypeId());
                        }
                        param.setOnline_type(mShopTypeId);
                        param.setOnline_url(shopUrl);
                        param.setId_card_facade(mIdCardFaceUrl);
                        // The front picture's URL goes into id_card_facade and the back picture's
                        // URL into id_card_obverse.
                        param.setId_card_obverse(mIdCardBackUrl);
                        // 店门头照
                        StringBuilder storeHeadImgSb = new StringBuilder();
                        // Each item's url field holds a local path. mDoorPhotoMap turns it into
                        // the server URL, and items without a mapped URL are skipped.
                        List<StoreInfoEditPicVo> doorDataList = mDoorPhotoAdapter.getData();
                        for (StoreInfoEditPicVo vo : doorDataList) {
                            String url = vo.getUrl();
                            String realUrl = mDoorPhotoMap.get(url);
                            if (!TextUtils.isEmpty(realUrl)) {
                                storeHeadImgSb.append(",").append(realUrl);
                            }
                        }
                        // A comma is added before every URL and the first is then cut off: URLs a
                        // and b build ",a,b", which becomes "a,b". With no URLs the empty string
                        // is sent.
                        param.setStore_head_img(!TextUtils.isEmpty(storeHeadImgSb.toString()) ? storeHeadImgSb.toString().substring(1) : storeHeadImgSb.toString());
                        // 店铺室内照
                        List<StoreInfoEditPicVo> inDoorDataList = mInDoorPhotoAdapter.getData();
                        StringBuilder storeImgSb = new StringBuilder();
                        for (StoreInfoEditPicVo vo : inDoorDataList) {
                            String url = vo.getUrl();
                            String realUrl = mInDoorPhotoMap.get(url);
                            if (!TextUtils.isEmpty(realUrl)) {
                                storeImgSb.append(",").append(realUrl);
                            }
                        }
                        // Built the same way as the door list, for example ",x" becomes "x".
                        param.setStore_img(!TextUtils.isEmpty(storeImgSb.toString()) ? storeImgSb.toString().substring(1) : storeImgSb.toString());

                        // 营业执照
                        if (mBusinessLicenseAdapter.getSize() != 0) {
                            // Set only when the grid has a picture. If more than one item mapped
                            // to a URL, the last non-empty URL wins.
                            String businessLicense = "";
                            List<StoreInfoEditPicVo> businessLicenseList = mBusinessLicenseAdapter.getData();
                            for (StoreInfoEditPicVo vo : businessLicenseList) {
                                String url = vo.getUrl();
                                String realUrl = mBusinessLicenseMap.get(url);
                                if (!TextUtils.isEmpty(realUrl)) {
                                    businessLicense = realUrl;
                                }
                            }
                            param.setBusiness_license(businessLicense);
                        }

                        // Reached only when no check threw, so the listener sees a fully filled
                        // request.
                        if (mOnSubmitListener != null) {
                            mOnSubmitListener.onClick(v);
                        }
                    } catch (Exception e) {
                        // Only TipException messages are shown to the user; anything else is
                        // printed and the submit does nothing.
                        if (e instanceof TipException) {
                            mIBaseView.showToast(e.getMessage());
                        } else {
                            e.printStackTrace();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        find(R.id.tv_commit).setOnClickListener(layoutListener);
    }

    /**
     * 展示信息
     */
    private void showInfo() {
        //设置门头照
        List<StoreInfoEditPicVo> dataList = new ArrayList<>();
        // An empty list is passed, so the door grid starts with no pictures.
        mDoorPhotoAdapter.refreshData(dataList, true);
    }

    /**
     * 展示或隐藏身份证正面照
     *
     * @param show true:展示 false:隐藏
     */
    private void showIdCardFace(boolean show) {
        if (show) {
            String url = mIdCardFaceFilePath;
            if (TextUtils.isEmpty(url)) {
                url = "";
            } else if (!url.startsWith("http")) {
                url = "file://" + url;
            }
            mIdCardFaceCl.setVisibility(View.VISIBLE);
            mIdCArdFaceAddCl.setVisibility(View.GONE);
            mIdCardFaceSdv.setImageURI(url);
        } else {
            // Hiding also clears the path and URL, which makes the front-photo check at submit
            // fail again.
            mIdCardFaceFilePath = null;
            mIdCardFaceUrl = null;
            mIdCardFaceCl.setVisibility(View.GONE);
            mIdCArdFaceAddCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示或隐藏身份证反面照
     *
     * @param show true:展示 false:隐藏
     */
    private void showIdCardBack(boolean show) {
        if (show) {
            String url = mIdCardBackFilePath;
            if (TextUtils.isEmpty(url)) {
                url = "";
            } else if (!url.startsWith("http")) {
                url = "file://" + url;
            }
            mIdCardBackCl.setVisibility(View.VISIBLE);
            mIdCardBackAddCl.setVisibility(View.GONE);
            mIdCardBackSdv.setImageURI(url);
        } else {
            // Same reset for the back side, so a deleted picture cannot still be submitted.
            mIdCardBackFilePath = null;
            mIdCardBackUrl = null;
            mIdCardBackCl.setVisibility(View.GONE);
            mIdCardBackAddCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化CameraScanUtil
     */
    private void initCameraScanUtil() {
        // The util and its listener are created only once; later calls reuse them, so the listener
        // reads the mode of each new request from the util.
        if (mCameraScanUtil == null) {
            mCameraScanUtil = new CameraScanUtil();
            mCameraScanUtil.setOnCameraScanListener(new OnCameraScanListener() {
                private List<StoreInfoEditPicVo> mPicList = new ArrayList<>();

                @Override
                public void onIdCardFaceInfoCall(IDCardFaceInfoVo vo, boolean fromScan) {
                    // 3 is the mode that openGetPic uses for the album. Only pictures from other
                    // modes are queued in DeletePicUtil and made deletable here, so album files
                    // are never removed by deleteFile.
                    if (mCameraScanUtil.getMode() != 3) {
                        // 加入删除队列
                        DeletePicVo deletePicVo = new DeletePicVo(PIC_MODULE_NAME, vo.filePath);
                        DeletePicUtil.getInstance().addItem(deletePicVo);
                        // 加入可删除队列中
                        addCanDeleteFilePath(vo.filePath);
                    }

                    List<String> uploadList = new ArrayList<>(1);
                    uploadList.add(vo.filePath);
                    // "0" routes the uploaded result to the front ID-card slot in the upload
                    // Handler.
                    uploadPicsAndCompress(uploadList, "0");
                }

                @Override
                public void onIdCardBackInfoCall(IDCardBackInfoVo vo, boolean fromAlum) {
                    if (mCameraScanUtil.getMode() != 3) {
                        // 加入删除队列
                        DeletePicVo deletePicVo = new DeletePicVo(PIC_MODULE_NAME, vo.filePath);
                        DeletePicUtil.getInstance().addItem(deletePicVo);
                        // 加入可删除队列中
                        addCanDeleteFilePath(vo.filePath);
                    }

                    List<String> uploadList = new ArrayList<>(1);
                    uploadList.add(vo.filePath);
                    // "1" routes the result to the back ID-card slot.
                    uploadPicsAndCompress(uploadList, "1");
                }

                @Override
                public void onBusinessLicenseVoCall(BusinessLicenseVo vo, boolean fromAlum) {
                    if (mCameraScanUtil.getMode() != 3) {
                        // 加入删除队列
                        DeletePicVo deletePicVo = new DeletePicVo(PIC_MODULE_NAME, vo.filePath);
                        DeletePicUtil.getInstance().addItem(deletePicVo);
                        // 加入可删除队列中
                        addCanDeleteFilePath(vo.filePath);
                    }

                    List<String> uploadList = new ArrayList<>(1);
                    uploadList.add(vo.filePath);
                    // "2" routes the result to the single business-license item.
                    uploadPicsAndCompress(uploadList, "2");
                }
            });
        }
    }

    /**
     * 初始化MatisseUtil
     */
    private void initMatisseUtil() {
        // The listener is set once; every camera or album result then goes to whichever grid
        // mCurrentAdapter points to.
        if (mMatisseUtil == null) {
            mMatisseUtil = new MatisseUtil();
            mMatisseUtil.setOnPicSelectListener(new OnPicSelectListener() {
                @Override
                public void onBack() {

                }

                @Override
                public void onCamera(PicSelectSingleResult singleResult, boolean fromAlum) {
                    try {
                        // Camera captures are new files, so their paths are queued for cleanup and
                        // made deletable before the upload starts.
                        String realPath = singleResult.getPath();
                        // 加入删除队列
                        DeletePicVo deletePicVo = new DeletePicVo(PIC_MODULE_NAME, realPath);
                        DeletePicUtil.getInstance().addItem(deletePicVo);
                        // 加入可删除队列中
                        addCanDeleteFilePath(realPath);

                        List<String> uploadList = new ArrayList<>(1);
                        uploadList.add(realPath);
                        // A result arriving while mCurrentAdapter is neither grid is dropped
                        // without an upload.
                        if (mCurrentAdapter == mDoorPhotoAdapter) {
                            uploadPicsAndCompress(uploadList, "3");
                        } else if (mCurrentAdapter == mInDoorPhotoAdapter) {
                            uploadPicsAndCompress(uploadList, "4");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                /**
                 * 单选的结果
                 */
                @Override
                public void onAlumSingle(PicSelectSingleResult singleResult, boolean fromAlbum) {
                    // Album picks are not added to the deletable list, so removing one from a grid
                    // leaves the user's file in place.
                    String realPath = singleResult.getPath();

                    List<String> uploadList = new ArrayList<>(1);
                    uploadList.add(realPath);
                    if (mCurrentAdapter == mDoorPhotoAdapter) {
                        uploadPicsAndCompress(uploadList, "3");
                    } else if (mCurrentAdapter == mInDoorPhotoAdapter) {
                        uploadPicsAndCompress(uploadList, "4");
                    }
                }

                /**
                 * 多选的结果
                 */
                @Override
                public void onAlumMultiple(PicSelectResult multipleResult, boolean fromAlbum) {
                    // Every selected path is sent in one batch. uploadPics then adds all
                    // successful items to the grid at once and warns about partial failures.
                    if (mCurrentAdapter == mDoorPhotoAdapter) {
                        uploadPicsAndCompress(multipleResult.getPathList(), "3");
                    } else if (mCurrentAdapter == mInDoorPhotoAdapter) {
                        uploadPicsAndCompress(multipleResult.getPathList(), "4");
                    }
                }
            });
        }
    }

    /**
     * 初始化选择拍照的弹窗
     */
    private void initSelectCameraDialog() {
        // A dialog still showing is dismissed first. The dialog and its listener are created only
        // once, and the listener reads mScanType when clicked, not when created.
        if (mSelectCameraDialog != null && mSelectCameraDialog.isShowing()) {
            mSelectCameraDialog.dismiss();
        }
        if (mSelectCameraDialog == null) {
            mSelectCameraDialog = new SelectCameraDialog();
            mSelectCameraDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    initCameraScanUtil();
                    // The camera button opens mode 2 (openScan) and the album button opens mode 3
                    // (openAlbum), both with the scan type recorded when the dialog was opened.
                    if (R.id.rv_camera == id) {// 拍照
                        openGetPic(2,mScanType);
                    } else if (R.id.rv_alum == id) {// 相册
                        openGetPic(3,mScanType);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                private void openGetPic(int pMode,String scanType){
                    // After onDestroy both hosts are null, so a late click does not open any
                    // screen.
                    if (mActivity == null && mFragment == null) {
                        return;
                    }
                    ScanRecognitionStateParameter scanRecognitionStateParameter=new ScanRecognitionStateParameter();
                    scanRecognitionStateParameter.setMode(pMode);
                    scanRecognitionStateParameter.setScanType(scanType);
                    initCameraScanUtil();
                    // The mode number decides which CameraScanUtil entry point opens, and the host
                    // reference decides which overload.
                    switch (pMode){
                        case 1:{
                            if (mActivity == null) {
                                mCameraScanUtil.openCamera(mFragment,scanRecognitionStateParameter);
                            } else {
                                mCameraScanUtil.openCamera(mActivity,scanRecognitionStateParameter);
                            }
                        }break;
                        case 2:{
                            if (mActivity == null) {
                                mCameraScanUtil.openScan(mFragment,scanRecognitionStateParameter);
                            } else {
                                mCameraScanUtil.openScan(mActivity,scanRecognitionStateParameter);
                            }
                        }break;
                        case 3:{
                            if (mActivity == null) {
                                mCameraScanUtil.openAlbum(mFragment,scanRecognitionStateParameter);
                            } else {
                                mCameraScanUtil.openAlbum(mActivity,scanRecognitionStateParameter);
                            }
                        }break;
                    }
                }
            });
        }
    }

    /**
     * 显示选择镜头的弹窗
     */
    private void showSelectCameraDialog() {
        // Skipped once the host references are cleared. show() is wrapped in a try because showing
        // a dialog fragment can throw when the host is in a bad state.
        if (mActivity == null && mFragment == null) {
            return;
        }
        initSelectCameraDialog();
        try {
            if (!mSelectCameraDialog.isShowing()) {
                mSelectCameraDialog.show(mFmManager, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化选择镜头的弹窗
     */
    private void initNormalSelectCameraDialog() {
        // Same pattern as initSelectCameraDialog: dismiss it if showing, then create the dialog
        // and its listener only once.
        if (mNormalSelectCameraDialog != null && mNormalSelectCameraDialog.isShowing()) {
            mNormalSelectCameraDialog.dismiss();
        }
        if (mNormalSelectCameraDialog == null) {
            mNormalSelectCameraDialog = new SelectCameraDialog();
            mNormalSelectCameraDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    initMatisseUtil();
                    PicSelectParameter picSelectParameter = new PicSelectParameter();
                    if (R.id.rv_camera == id) {// 拍照
                        picSelectParameter.setRequestCode(REQUEST_CODE_CAMERA);
                        if (mActivity == null) {
                            mMatisseUtil.openCamera(mFragment, picSelectParameter);
                        } else {
                            mMatisseUtil.openCamera(mActivity, picSelectParameter);
                        }
                    } else if (R.id.rv_alum == id) {// 相册
                        picSelectParameter.setRequestCode(REQUEST_CODE_ALUM);
                        // The album may add only the remaining slots: with a limit of 3 and 1
                        // picture already in the grid, at most 2 can be chosen.
                        int maxSelectablePicCount = mCurrentAdapter.getMaxPicSize() - mCurrentAdapter.getSize();
                        if (mActivity == null) {
                            mMatisseUtil.openAlbum(mFragment, maxSelectablePicCount, picSelectParameter);
                        } else {
                            mMatisseUtil.openAlbum(mActivity, maxSelectablePicCount, picSelectParameter);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 显示选择镜头的弹窗
     */
    private void showNormalSelectCameraDialog() {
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
     * 初始化加载弹窗
     */
    private void initProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new MyProgressDialog();
        }
    }

    /**
     * 显示加载弹窗
     */
    private void showProgressDialog(String msg) {
        // Without a FragmentManager no dialog can be shown, so the call is a no-op.
        if (mFmManager == null) {
            return;
        }
        // hideProgressDialog also creates the dialog on first use, which keeps mProgressDialog
        // non-null for setMsg and show.
        hideProgressDialog();
        mProgressDialog.setMsg(msg);
        mProgressDialog.show(mFmManager, null);
    }

    /**
     * 隐藏加载弹窗
     */
    private void hideProgressDialog() {
        // Creation lives here, so any call to hide or show leaves a dialog instance in place.
        initProgressDialog();
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 获取当前Activity或Fragment的Context对象
     * @return Context对象
     */
    private Context getContext() {
        // Returns null after onDestroy clears the reference, or once the context has been garbage
        // collected.
        if (mContextWR == null) {
            return null;
        }
        return mContextWR.get();
    }

    /**
     * 添加可删除的图片地址
     * @param filePath 文件的地址
     */
    private void addCanDeleteFilePath(String filePath){
        // Empty or null paths are ignored, and the contains check keeps each path in the list at
        // most once.
        if(TextUtils.isEmpty(filePath)){
            return;
        }
        try{
            if(!mCanDeleteFileList.contains(filePath)){
                mCanDeleteFileList.add(filePath);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     * @param path 文件的地址
     */
    private void deleteFile(String path) {
        // Nothing happens for an empty path or for any path not registered through
        // addCanDeleteFilePath, such as server URLs or album files.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            if (mCanDeleteFileList.contains(path)) {
                // The file is deleted with utilcode's FileUtils, and the path is then dropped from
                // the list so a second delete of the same path does nothing.
                com.blankj.utilcode.util.FileUtils.delete(path);
                mCanDeleteFileList.remove(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩并上传图片
     *
     * @param paths     文件的绝对路径的集合
     * @param storeType 类型：
     *                  0、身份证正面照
     *                  1、身份证反面照
     *                  2、营业执照
     *                  3、门头照
     *                  4、室内照
     */
    private void uploadPicsAndCompress(final List<String> paths, final String storeType) {
        // With no paths the progress dialog is never shown and no compression runs.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        showProgressDialog("正在压缩...");

        // Flowable.just emits the whole list once; observeOn moves the compression onto an IO
        // thread.
        Flowable.just(paths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // Luban compresses synchronously through get(). Files under the ignoreBy
                        // threshold of 1024 (Luban measures it in KB) are kept as they are, and
                        // setFocusAlpha keeps transparency.
                        return Luban.with(getContext())
                                .setFocusAlpha(true)
                                .ignoreBy(1024)//<1M，即<1024的文件不压缩
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // On an empty result the "正在压缩..." dialog is closed and nothing is
                        // uploaded. An error in compression does not reach this method.
                        if (files == null || files.isEmpty()) {
                            hideProgressDialog();
                            return;
                        }
                        // The compressed files' absolute paths replace the originals, so these
                        // paths become the local_path keys used later.
                        List<String> paths = new ArrayList<>();
                        for (File file : files) {
                            paths.add(file.getAbsolutePath());
                        }
                        // The compression dialog is closed before uploadPics starts, because the
                        // upload shows its own dialog through message 0.
                        hideProgressDialog();
                        uploadPics(paths, storeType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A compression error only closes the dialog; nothing is uploaded and the
                        // user gets no toast.
                        throwable.printStackTrace();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param pathList  文件的绝对路径的集合
     * @param storeType 类型：
     *                  0、身份证正面照
     *                  1、身份证反面照
     *                  2、营业执照
     *                  3、门头照
     *                  4、室内照
     */
    private void uploadPics(final List<String> pathList, final String storeType) {
        // Nothing is started for an empty list, so no dialog appears.
        if (pathList == null || pathList.isEmpty()) {
            return;
        }
        // Each call starts a new thread. Two uploads running at once each have their own result
        // list and Handler.
        new Thread() {
            // Filled by the worker thread and read by the Handler. It is read only after messages
            // 1 or 2, which are sent after the upload loop ends.
            private List<Map<String, String>> mResultList = null;

            // Field initializers run while uploadPics builds the thread, on the main thread where
            // the compression consumer calls it, so this Handler runs its callbacks on the main
            // looper.
            private Handler mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Once onDestroy has cleared the context, every message is ignored, including
                    // the one that would hide the dialog.
                    if (getContext() == null) {
                        return false;
                    }
                    switch (msg.what) {
                        case 0:
                            showProgressDialog("正在上传图片...");
                            break;
                        // If no message text came back, a generic request-error string is shown.
                        // It is also used when every failure was an exception or a null result.
                        case -1:// 全部上传失败
                            if (mIBaseView != null) {
                                if (msg.obj == null) {
                                    mIBaseView.showToast(R.string.request_error);
                                } else {
                                    mIBaseView.showToast(msg.obj.toString());
                                }
                            }
                            break;
                        case 1:// 全部上传成功
                        case 2:// 部分上传失败
                            // Code 2 shows the partial-failure toast and then falls through to
                            // code 1, so the pictures that did upload are still added.
                            if (msg.what == 2) {
                                if (mIBaseView != null) {
                                    mIBaseView.showToast("部分图片上传失败!");
                                }
                            }
                            // Nothing is added when the list is empty, for example if the worker
                            // has not yet filled it.
                            if (mResultList == null || mResultList.isEmpty()) {
                                break;
                            }
                            Map<String, String> map = null;
                            String url = null;
                            String localPath = null;
                            int storeTypeIndex = -1;
                            // The storeType string chosen by the listeners is mapped to an index;
                            // any other string leaves -1, which updates nothing.
                            switch (storeType) {
                                case "0":// 身份证正面照
                                    storeTypeIndex = 0;
                                    break;
                                case "1":// 身份证反面照
                                    storeTypeIndex = 1;
                                    break;
                                case "2":// 营业执照
                                    storeTypeIndex = 2;
                                    break;
                                case "3":// 门头照
                                    storeTypeIndex = 3;
                                    break;
                                case "4":// 室内照
                                    storeTypeIndex = 4;
                                    break;
                                case "5":
                                    storeTypeIndex = 5;
                                    break;
                                default:
                                    break;
                            }
                            switch (storeTypeIndex) {
                                case 0:// 身份证正面照
                                    // The ID-card and license slots take only the first result,
                                    // since their uploads always carry one path.
                                    map = mResultList.get(0);
                                    mIdCardFaceUrl = map.get("url");
                                    mIdCardFaceFilePath = map.get("local_path");
                                    showIdCardFace(true);
                                    break;
                                case 1:// 身份证反面照
                                    map = mResultList.get(0);
                                    mIdCardBackUrl = map.get("url");
                                    mIdCardBackFilePath = map.get("local_path");
                                    showIdCardBack(true);
                                    break;
                                case 2:// 营业执照
                                    map = mResultList.get(0);
                                    url = map.get("url");
                                    localPath = map.get("local_path");
                                    // The license map is keyed by local path, so the adapter item
                                    // built from that path can be turned back into the URL at
                                    // submit.
                                    mBusinessLicenseMap.put(localPath, url);

                                    List<StoreInfoEditPicVo> businessLicenseList = new ArrayList<>(1);
                                    businessLicenseList.add(new StoreInfoEditPicVo(localPath));
                                    // refreshData replaces the list, so a new license upload takes
                                    // the place of the old item in the grid.
                                    mBusinessLicenseAdapter.refreshData(businessLicenseList,true);
                                    break;
                                case 3:// 门头照
                                    for (Map<String, String> tempMap : mResultList) {
                                        url = tempMap.get("url");
                                        localPath = tempMap.get("local_path");
                                        StoreInfoEditPicVo vo = new StoreInfoEditPicVo();
                                        vo.setUrl(localPath);
                                        // addItem is given false and a single notifyDataSetChanged
                                        // runs after the loop, so a batch of three uploads
                                        // triggers one refresh instead of three.
                                        mDoorPhotoAdapter.addItem(vo, false);
                                        mDoorPhotoMap.put(localPath, url);
                                    }
                                    mDoorPhotoAdapter.notifyDataSetChanged();
                                    break;
                                case 4:// 室内照
                                    for (Map<String, String> tempMap : mResultList) {
                                        url = tempMap.get("url");
                                        localPath = tempMap.get("local_path");
                                        StoreInfoEditPicVo vo = new StoreInfoEditPicVo();
                                        vo.setUrl(localPath);
                                        mInDoorPhotoAdapter.addItem(vo, false);
                                        mInDoorPhotoMap.put(localPath, url);
                                    }
                                    mInDoorPhotoAdapter.notifyDataSetChanged();
                                    break;
                                case 5:
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // Code 5 is sent after the result message, so the upload dialog is closed
                        // after success, partial success or failure.
                        case 5:
                            hideProgressDialog();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });

            @Override
            public void run() {
                // Tells the main thread to show the upload dialog before the first request starts.
                mHandler.obtainMessage(0).sendToTarget();
                mResultList = new ArrayList<>();
                List<String> failList = new ArrayList<>();
                String errorMsg = null;
                UploadPicResult result = null;
                // A single path is reported only as full success or failure, never as a partial
                // failure.
                boolean onlyOne = pathList.size() <= 1;
                for (String path : pathList) {
                    try {
                        // The upload is synchronous on this worker thread; storeType is also sent
                        // with the request.
                        result = UploadPicsUtils.uploadPic(new UploadPicRqParam(storeType, path));
                        if (result == null) {
                            failList.add(path);
                            continue;
                        }
                        // A 200 status with no data counts as a failure, and no message is kept
                        // for it.
                        if (result.statusCode == 200) {// 上传成功
                            UploadPicResult.DataBean dataBean = result.data;
                            if (dataBean == null) {// 图片视为上传失败
                                failList.add(path);
                                continue;
                            }
                            Map<String, String> map = new HashMap<>();
                            map.put("local_path", path);
                            map.put("url", dataBean.fullPath);
                            mResultList.add(map);
                        } else {
                            failList.add(path);
                            // Only non-200 responses set errorMsg, and a later one replaces an
                            // earlier one, so the last server message is what the user sees.
                            errorMsg = result.message;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        failList.add(path);
                    }
                }
                // Example with three paths: 0 failed sends 1; 1 or 2 failed with some successes
                // sends 2; all 3 failed sends -1 with the last server message, or null.
                boolean isUploadSuccess = failList.isEmpty();
                if (onlyOne) {
                    if (isUploadSuccess) {
                        mHandler.obtainMessage(1).sendToTarget();
                    } else {
                        Message message = mHandler.obtainMessage();
                        message.what = -1;
                        message.obj = errorMsg;
                        message.sendToTarget();
                    }
                } else {
                    if (isUploadSuccess) {
                        mHandler.obtainMessage(1).sendToTarget();
                    } else {
                        if (mResultList.isEmpty()) {
                            Message message = mHandler.obtainMessage();
                            message.what = -1;
                            message.obj = errorMsg;
                            message.sendToTarget();
                        } else {
                            mHandler.obtainMessage(2).sendToTarget();
                        }
                    }
                }
                // Always sent after the result message, so the main thread closes the dialog after
                // handling the result.
                mHandler.obtainMessage(5).sendToTarget();
            }
        }.start();
    }

    /**
     * Clearing both host references makes the dialog and picker entry points no-ops, and clearing
     * the context makes pending upload messages be ignored.
     */
    public void onDestroy() {
        mFragment = null;
        mActivity = null;
        mContextWR.clear();
        // The queued captures were registered under PIC_MODULE_NAME, so clearByModule with that
        // name covers all of them.
        DeletePicUtil.getInstance().clearByModule(PIC_MODULE_NAME);
    }

    /**
     * 获取店铺资料信息
     */
    public PerfectStoreInfoRqParam getPerfectStoreInfoRqParam() {
        // Created once; callers and the submit handler share the same instance.
        if(mPerfectStoreInfoRqParam == null){
            mPerfectStoreInfoRqParam = new PerfectStoreInfoRqParam();
        }
        return mPerfectStoreInfoRqParam;
    }

    /**
     * Should be set before submit if the type id is wanted; without it the type field is left
     * unchanged.
     */
    public void setParam(StoreInformationStep3Param param) {
        mParam = param;
    }

    /**
     * Provides the toast target for validation tips and upload errors; the upload handler checks
     * it for null, but the submit catch calls it directly.
     */
    public void setIBaseView(IBaseView iBaseView) {
        mIBaseView = iBaseView;
    }

    /**
     * Only called when every check passes and the shared request object is filled, so the listener
     * can read it through getPerfectStoreInfoRqParam.
     */
    public void setOnSubmitListener(View.OnClickListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

}
