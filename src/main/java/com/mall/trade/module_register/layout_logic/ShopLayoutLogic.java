/*
 * Runs the online-shop section of a store registration form: shop type picker, shop link, ID card
 * front and back, two screenshot grids of up to three images each, and an optional one-image
 * business licence. Every picture goes to uploadPicsAndCompress with a type code string: "0" and
 * "1" for the ID card sides, "2" for the licence, and "6" and "7" for the two grids.
 * onUploadSuccess switches on that code, stores the returned part URL and updates the views,
 * keeping each grid's local-path-to-URL pairs in a map. mCurrentAdapter records which grid last
 * asked for photos, and both getMaxPicSize and picker routing read it. On submit the fields are
 * checked in order, copied into the shared PerfectStoreInfoRqParam with the grid URLs comma-joined
 * and the OCR results serialized, and only then is the submit listener called.
 */
package com.mall.trade.module_register.layout_logic;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.dialog.progress.MyProgressDialog;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_personal_center.adapter.StoreInfoEditPicAdapter;
import com.mall.trade.module_personal_center.util.DeletePicUtil;
import com.mall.trade.module_personal_center.util.bean.DeletePicVo;
import com.mall.trade.module_personal_center.vo.StoreInfoEditPicVo;
import com.mall.trade.module_register.layout_logic.listener.UploadPicsListener;
import com.mall.trade.module_register.layout_logic.vo.UploadPicVo;
import com.mall.trade.module_register.result.OnlineTypeRqResult;
import com.mall.trade.module_register.util.SelectShopTypePopUtil;
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.module_register.vo.SketchMapVo;
import com.mall.trade.module_register.vo.StoreInformationStep3Param;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.util.EditTextUtil;
import com.mall.trade.util.camera_scan_util.bean.BusinessLicenseVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardBackInfoVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardFaceInfoVo;
import com.mall.trade.util.camera_scan_util.listener.OnCameraScanListener;
import com.mall.trade.util.example_picture_cache_util.ExamplePictureCacheUtil;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;
import com.mall.trade.util.tip_excetion.TipException;
import com.mall.trade.util.tip_excetion.TipExceptionUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网店信息逻辑类
 */
public class ShopLayoutLogic extends BaseLayoutLogic {
    /*传入的参数*/
    private StoreInformationStep3Param mParam;
    /*提交的请求参数*/
    private PerfectStoreInfoRqParam mPerfectStoreInfoRqParam;
    /*网店类型选择器*/
    private SelectShopTypePopUtil mSelectShopTypePopUtil;

    /**
     * -1 means no shop type has been chosen yet, and submit rejects it. It is also turned into the
     * string handed to the type picker as its initial value, so a picker first opened before any
     * choice gets "-1".
     */
    private int mShopTypeId = -1;
    private EditText mShopUrlEt;

    /**
     * Set through setIBaseView and used for toasts. The upload callbacks skip their toasts when it
     * is null.
     */
    private IBaseView mIBaseView;
    /**
     * Called only after every submit check has passed and the request param has been filled.
     */
    private View.OnClickListener mOnSubmitListener;

    /**
     * Shows the name of the shop type chosen in the picker popup, or an empty string when that
     * name is empty.
     */
    private TextView mShopNameTv;

    /**
     * 身份证人像面ConstraintLayout
     */
    private ConstraintLayout mIdCardFaceCl;
    /**
     * 添加身份证人像面ConstraintLayout
     */
    private ConstraintLayout mIdCArdFaceAddCl;
    /**
     * 身份证图片
     */
    private SimpleDraweeView mIdCardFaceSdv;
    /**
     * 身份证人像面上传后返回的路径
     */
    private String mIdCardFaceUrl;
    /**
     * 本地身份证照片文件路径
     */
    private String mIdCardFaceFilePath;

    /**
     * 身份证国徽面ConstraintLayout
     */
    private ConstraintLayout mIdCardBackCl;
    /**
     * 添加国徽面ConstraintLayout
     */
    private ConstraintLayout mIdCardBackAddCl;
    /**
     * 身份证图片
     */
    private SimpleDraweeView mIdCardBackSdv;
    /**
     * 身份证国徽面上传后返回的路径
     */
    private String mIdCardBackUrl;
    /**
     * 本地身份证照片文件路径
     */
    private String mIdCardBackFilePath;

    /*门头照Adapter*/
    private StoreInfoEditPicAdapter mDoorPhotoAdapter;
    /*室内照Adapter*/
    private StoreInfoEditPicAdapter mInDoorPhotoAdapter;
    /*营业执照Adapter*/
    private StoreInfoEditPicAdapter mBusinessLicenseAdapter;

    /*营业执照Map key ： 文件路径  value ：URl*/
    private Map<String, String> mBusinessLicenseMap = new HashMap<>();
    /**
     * Maps each local file path shown in the first screenshot grid to the part URL returned for
     * it. Submit looks up the URL of every adapter item here and skips items that have no entry.
     */
    private Map<String, String> mDoorPhotoMap = new HashMap<>();
    /**
     * Same path-to-URL pairing for the second screenshot grid.
     */
    private Map<String, String> mInDoorPhotoMap = new HashMap<>();

    /**
     * Set to the grid whose add cell was tapped last. It stays null until the first tap, and while
     * it is null getMaxPicSize returns 0 and picker results are dropped.
     */
    private StoreInfoEditPicAdapter mCurrentAdapter;
    /*用于记录扫描识别结果*/
    private IDCardFaceInfoVo mIDCardFaceInfoVo;
    /**
     * Holds scan results. A scan callback sets each one, onUploadSuccess then replaces it with the
     * result parsed from the upload's JSON, and submit serializes every non-null one into
     * ocr_info.
     */
    private IDCardBackInfoVo mIDCardBackInfoVo;
    private BusinessLicenseVo mBusinessLicenseVo;

    /**
     * 进度对话框
     */
    private MyProgressDialog mProgressDialog;

    /**
     * Either constructor lets the section be hosted by a Fragment or a FragmentActivity. Both pass
     * all arguments straight to the base class.
     */
    public ShopLayoutLogic(Fragment activity, FragmentManager fmManager, ViewGroup parentLayout) {
        super(activity, fmManager, parentLayout);
    }

    public ShopLayoutLogic(FragmentActivity activity, FragmentManager fmManager, ViewGroup parentLayout) {
        super(activity, fmManager, parentLayout);
    }

    @Override
    public int get_layout_id() {
        // Layout resource for this section. Every id looked up in the init methods below is
        // expected to exist in it.
        return R.layout.item_shop_layout;
    }

    @Override
    public void show_info() {

    }

    @Override
    public void init_view() {
        // The init methods fill the view fields and the three adapters that the upload, scan and
        // submit callbacks use later. Those callbacks therefore assume init_view has already run.
        initShopTypeView();
        initIDCardView();
        initDoorPhotoView();
        initIndoorPhotoView();
        initBusinessLicenseView();
        initOtherView();

    }

    @Override
    public int getMaxPicSize() {
        // No grid chosen yet means no picture slots.
        if (mCurrentAdapter == null) {
            return 0;
        }
        // Remaining free slots in the active grid. For example, a grid with a maximum of 3 that
        // already holds 2 pictures yields 1.
        return mCurrentAdapter.getMaxPicSize() - mCurrentAdapter.getSize();
    }

    @Override
    public UploadPicsListener getUploadPicsListener() {
        // Each call returns a new listener. The single progress dialog is reused: it shows
        // "compressing", then "uploading", and is hidden on completion.
        return new UploadPicsListener() {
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

                // showProgressDialog first hides any dialog that is open, so this message replaces
                // the compress message instead of stacking a second dialog.
                showProgressDialog("正在上传图片...");
            }

            @Override
            public void onUploadFail(List<String> fails, String msg) {
                // A null context means the host is gone, so no UI work is done.
                if (getContext() == null) {
                    return;
                }
                if (mIBaseView != null) {
                    // While mScanType holds one of the three scan types the failure is not shown.
                    // Otherwise the server message is toasted, or the generic request error when
                    // that message is empty.
                    if (mScanType.equals("face") || mScanType.equals("back") || mScanType.equals("business")) {

                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            mIBaseView.showToast(R.string.request_error);
                        } else {
                            mIBaseView.showToast(msg);
                        }
                    }
                }
            }

            @Override
            public void onUploadSuccess(List<UploadPicVo> list, List<String> fails, String uploadType) {
                if (getContext() == null) {
                    return;
                }
                // A partial failure only adds a toast. The pictures that did upload are still
                // handled below.
                if (fails != null && !fails.isEmpty() && mIBaseView != null) {
                    mIBaseView.showToast("部分图片上传失败!");
                }
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Stays -1 when the code is not a number, so no case matches and nothing is
                // stored. For example "6" parses to 6 and goes to the first screenshot grid.
                int type = -1;
                try {
                    type = Integer.valueOf(uploadType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (type) {
                    case 0://身份证人像面
                        // The ID card sides and the licence hold one picture each, so only the
                        // first result is used.
                        UploadPicVo idCardFacePicVo = list.get(0);
                        //图片路径
                        mIdCardFaceUrl = idCardFacePicVo.getPartUrl();
                        mIdCardFaceFilePath = idCardFacePicVo.getLocalFilePath();
                        // Reads mIdCardFaceFilePath, which is why the path is assigned on the line
                        // before this call.
                        showIdCardFace(true);
                        try {
                            // Cleared before parsing, so if parsing fails the field ends up null
                            // rather than still holding the value the scan callback set.
                            mIDCardFaceInfoVo = null;
                            mIDCardFaceInfoVo = com.alibaba.fastjson.JSON.parseObject(idCardFacePicVo.getIcrJsonData(), IDCardFaceInfoVo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://身份证国徽面
                        UploadPicVo idCardBackPicVo = list.get(0);
                        //图片路径
                        mIdCardBackUrl = idCardBackPicVo.getPartUrl();
                        mIdCardBackFilePath = idCardBackPicVo.getLocalFilePath();
                        // Like the face side, this displays the local path just stored and marks
                        // the back side as filled.
                        showIdCardBack(true);
                        try {
                            mIDCardBackInfoVo = null;
                            mIDCardBackInfoVo = com.alibaba.fastjson.JSON.parseObject(idCardBackPicVo.getIcrJsonData(), IDCardBackInfoVo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2://营业执照
                        UploadPicVo uploadPicVo = list.get(0);
                        //图片路径
                        String partUrl = uploadPicVo.getPartUrl();
                        String localFilePath = uploadPicVo.getLocalFilePath();
                        //将本地文件路径和Url 对应保存
                        mBusinessLicenseMap.put(localFilePath, partUrl);

                        List<StoreInfoEditPicVo> picVos = new ArrayList<>(1);
                        picVos.add(new StoreInfoEditPicVo(localFilePath));
                        // The licence grid is handed a fresh one-item list holding the local path.
                        mBusinessLicenseAdapter.refreshData(picVos, true);
                        try {
                            mBusinessLicenseVo = null;
                            mBusinessLicenseVo = com.alibaba.fastjson.JSON.parseObject(uploadPicVo.getIcrJsonData(), BusinessLicenseVo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6://门头照
                        // Several pictures can arrive at once. Each one is added without a
                        // refresh, and its path-to-URL pair is saved.
                        for (UploadPicVo vo : list) {
                            //图片路径
                            String partUrl2 = vo.getPartUrl();
                            String localFilePath2 = vo.getLocalFilePath();

                            StoreInfoEditPicVo picVo = new StoreInfoEditPicVo();
                            picVo.setUrl(localFilePath2);
                            mDoorPhotoAdapter.addItem(picVo, false);
                            //将本地文件路径和Url 对应保存
                            mDoorPhotoMap.put(localFilePath2, partUrl2);
                        }
                        // A single refresh for the whole batch, instead of one refresh per added
                        // item.
                        mDoorPhotoAdapter.notifyDataSetChanged();
                        break;
                    case 7://室内照
                        // Same handling as the first grid, but for the second grid and its own
                        // map.
                        for (UploadPicVo vo : list) {
                            //图片路径
                            String partUrl3 = vo.getPartUrl();
                            String localFilePath3 = vo.getLocalFilePath();

                            StoreInfoEditPicVo picVo = new StoreInfoEditPicVo();
                            picVo.setUrl(localFilePath3);
                            mInDoorPhotoAdapter.addItem(picVo, false);
                            //将本地文件路径和Url 对应保存
                            mInDoorPhotoMap.put(localFilePath3, partUrl3);
                        }
                        mInDoorPhotoAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onUploadComplete() {
                // Runs after either outcome and closes the upload progress dialog.
                hideProgressDialog();
            }
        };
    }

    @Override
    public OnCameraScanListener getOnCameraScanListener() {
        // Handles scan results for the two ID card sides and the licence. Each result is stored,
        // then its file is uploaded under the matching type code.
        return new OnCameraScanListener() {

            private List<StoreInfoEditPicVo> mPicList = new ArrayList<>();

            @Override
            public void onIdCardFaceInfoCall(IDCardFaceInfoVo vo, boolean isCamera) {
                mIDCardFaceInfoVo = vo;
                // When the scan util is in any mode other than 3, the scanned file is queued with
                // DeletePicUtil under the same tag used for camera shots, and is also recorded
                // through addCanDeleteFilePath.
                if (mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", vo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(vo.filePath);
                }

                //开始上传
                List<String> filePaths = new ArrayList<>(1);
                filePaths.add(vo.filePath);
                // "0" selects the face case in onUploadSuccess.
                uploadPicsAndCompress(filePaths, "0");

            }

            @Override
            public void onIdCardBackInfoCall(IDCardBackInfoVo vo, boolean isCamera) {
                mIDCardBackInfoVo = vo;
                if (mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", vo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(vo.filePath);
                }

                //开始上传
                List<String> filePaths = new ArrayList<>(1);
                filePaths.add(vo.filePath);
                // "1" selects the back case in onUploadSuccess.
                uploadPicsAndCompress(filePaths, "1");
            }

            @Override
            public void onBusinessLicenseVoCall(BusinessLicenseVo vo, boolean isCamera) {
                mBusinessLicenseVo = vo;
                if (mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", vo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(vo.filePath);
                }

                //开始上传
                List<String> filePaths = new ArrayList<>(1);
                filePaths.add(vo.filePath);
                // "2" selects the licence case in onUploadSuccess, which fills the one-slot
                // licence grid.
                uploadPicsAndCompress(filePaths, "2");
            }
        };
    }

    @Override
    public OnPicSelectListener getOnPicSelectListener() {
        // Handles picker results for the two screenshot grids. Every result goes through
        // uploadPic, which picks the upload code from mCurrentAdapter.
        return new OnPicSelectListener() {
            @Override
            public void onAlumSingle(PicSelectSingleResult result, boolean isCamera) {
                List<String> filePaths = new ArrayList<>(1);
                filePaths.add(result.getPath());
                // A single album pick is wrapped in a one-element list so it takes the same path
                // as multiple picks.
                uploadPic(filePaths);
            }

            @Override
            public void onAlumMultiple(PicSelectResult result, boolean isCamera) {
                List<String> pathList = result.getPathList();
                uploadPic(pathList);
            }

            @Override
            public void onCamera(PicSelectSingleResult result, boolean isCamera) {
                //将图片路径添加到清除缓存集合中
                try {
                    // Only camera shots are queued for deletion. Album picks in the two methods
                    // above are uploaded as they are.
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", result.getPath());
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(result.getPath());

                    List<String> filePaths = new ArrayList<>(1);
                    filePaths.add(result.getPath());
                    uploadPic(filePaths);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBack() {

            }

            // Routes by whichever grid opened the picker: the first grid uploads with "6" and the
            // second with "7". When mCurrentAdapter is null or is any other adapter, the paths are
            // not uploaded.
            private void uploadPic(List<String> filePaths) {
                if (mCurrentAdapter == mDoorPhotoAdapter) {
                    //门头照
                    uploadPicsAndCompress(filePaths, "6");
                } else if (mCurrentAdapter == mInDoorPhotoAdapter) {
                    uploadPicsAndCompress(filePaths, "7");
                }
            }

        };
    }

    @Override
    public PerfectStoreInfoRqParam getPerfectStoreInfoRqParam() {
        // Created on first use and then reused, so each submit overwrites fields on the same
        // object that other callers of this method receive.
        if (mPerfectStoreInfoRqParam == null) {
            mPerfectStoreInfoRqParam = new PerfectStoreInfoRqParam();
        }
        return mPerfectStoreInfoRqParam;
    }

    /**
     * 设置传入的数据
     */
    @Override
    public void setParam(StoreInformationStep3Param param) {
        mParam = param;
    }

    /**
     * 设置IBaseView
     */
    @Override
    public void setIBaseView(IBaseView mIBaseView) {
        this.mIBaseView = mIBaseView;
    }

    @Override
    public void setOnSubmitListener(View.OnClickListener onSubmitListener) {
        // Stored and called at the end of a successful submit, with the clicked commit view.
        mOnSubmitListener = onSubmitListener;
    }

    private void initShopTypeView() {
        // Only the shop-type row is wired to this listener. The tracking call below still runs for
        // every click it receives.
        final View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_shop_type_name:
                        showSelectTypePopupWindow(v);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            /**
             * 显示网店类型选择菜单
             */
            private void showSelectTypePopupWindow(View parent) {
                // The popup is built once, using the type id current at that moment, and later
                // clicks reopen the same instance.
                if (mSelectShopTypePopUtil == null) {
                    mSelectShopTypePopUtil = new SelectShopTypePopUtil(getContext(), mShopTypeId + "");
                    mSelectShopTypePopUtil.setOnItemClickListener(new OnItemClickListener<OnlineTypeRqResult.DataBean>() {
                        @Override
                        public void onItemClick(String viewType, int position, OnlineTypeRqResult.DataBean dataBean) {
                            // Only taps whose view type is "item" change the selection.
                            if ("item".equals(viewType)) {
                                try {
                                    String name = dataBean.name;
                                    // The chosen value becomes the type id sent as online_type on
                                    // submit.
                                    mShopTypeId = dataBean.val;
                                    mShopNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                mSelectShopTypePopUtil.showSelectTypePopupWindow(parent);
            }
        };

        mShopNameTv = (TextView) find(R.id.tv_shop_name);
        mShopUrlEt = (EditText) find(R.id.et_shop_url);
        EditTextUtil.clearEditTextFocus(find(R.id.ll_parent));
        find(R.id.ll_shop_type_name).setOnClickListener(mOnClickListener);

    }

    private void initIDCardView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mScanType is set before the dialog opens because the upload failure callback
                // reads it.
                switch (v.getId()) {
                    case R.id.tv_see_id_card_example:
                        showSketchMapIDCardDialog();
                        break;
                    case R.id.cl_id_card_face_add:
                        mScanType = "face";
                        showSelectCameraDialog();
                        break;
                    case R.id.iv_id_card_face_delete:
                        // deleteFile runs first because showIdCardFace(false) then nulls the path.
                        // Clearing the URL as well makes the submit check fail until a new upload
                        // succeeds.
                        deleteFile(mIdCardFaceFilePath);
                        showIdCardFace(false);
                        break;
                    case R.id.cl_id_card_back_add:
                        mScanType = "back";
                        showSelectCameraDialog();
                        break;
                    case R.id.iv_id_card_back_delete:
                        // Same delete order for the back side: delete the file, then clear its
                        // path and URL.
                        deleteFile(mIdCardBackFilePath);
                        showIdCardBack(false);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };


        //身份证布局
        View iIdCard = find(R.id.i_id_card);
        //身份证示例
        iIdCard.findViewById(R.id.tv_see_id_card_example).setOnClickListener(onClickListener);
        //人像面
        mIdCardFaceCl = iIdCard.findViewById(R.id.cl_id_card_face);
        // The face-side views are looked up inside the included ID card layout, while the
        // back-side views below are found through find on the whole section.
        mIdCardFaceSdv = iIdCard.findViewById(R.id.sdv_id_card_face);
        iIdCard.findViewById(R.id.iv_id_card_face_delete).setOnClickListener(onClickListener);
        mIdCArdFaceAddCl = iIdCard.findViewById(R.id.cl_id_card_face_add);
        mIdCArdFaceAddCl.setOnClickListener(onClickListener);

        //国徽面
        mIdCardBackCl = (ConstraintLayout) find(R.id.cl_id_card_back);
        mIdCardBackSdv = (SimpleDraweeView) find(R.id.sdv_id_card_back);
        find(R.id.iv_id_card_back_delete).setOnClickListener(onClickListener);
        mIdCardBackAddCl = (ConstraintLayout) find(R.id.cl_id_card_back_add);
        mIdCardBackAddCl.setOnClickListener(onClickListener);


    }

    /**
     * 门头照
     */
    private void initDoorPhotoView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.tv_see_pic:
                        SketchMapVo mapVo = new SketchMapVo();
                        mapVo.setTitle("网店首页截图示意图");
                        mapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_SHOP_HOME_PAGE));
                        showSketchMapSinglePicDialog(mapVo);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        //门头照
        View iDoorPhoto = find(R.id.i_door_photo);
        ((TextView) iDoorPhoto.findViewById(R.id.tv_title_desc)).setText("请上传网店首页截图（至多3张）");
        iDoorPhoto.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);
        RecyclerView rvPhoto = iDoorPhoto.findViewById(R.id.rv_list);

        RecyclerViewHelper.closeDefaultAnimator(rvPhoto);
        // Three grid columns fit all three slots on one row.
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "首页截图");
        mDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String viewType, int position, StoreInfoEditPicVo bean) {
                // A delete tap passes the item's local path to deleteFile. The URL map entry is
                // left in place, but submit reads only entries whose paths are still in the
                // adapter.
                if ("delete".endsWith(viewType)) {
                    deleteFile(bean.getUrl());
                } else if ("add".endsWith(viewType)) {
                    // Set before the dialog opens, so the picker's slot count and upload code both
                    // refer to this grid.
                    mCurrentAdapter = mDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        rvPhoto.setAdapter(mDoorPhotoAdapter);
    }


    /**
     * 室内照
     */
    private void initIndoorPhotoView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.tv_see_pic:
                        SketchMapVo mapVo = new SketchMapVo();
                        mapVo.setTitle("网店卖家后台截图示意图");
                        mapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_SHOP_BACKSTAGE));
                        showSketchMapSinglePicDialog(mapVo);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        //室内照
        View iIndoorPhoto = find(R.id.i_indoor_photo);
        ((TextView) iIndoorPhoto.findViewById(R.id.tv_title_desc)).setText("请上传网店卖家后台截图（至多3张）");
        iIndoorPhoto.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);
        RecyclerView rvPhoto = iIndoorPhoto.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvPhoto);
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Second grid, capped at 3 items, with its uploads saved in mInDoorPhotoMap.
        mInDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "后台截图");
        mInDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String viewType, int position, StoreInfoEditPicVo bean) {
                if ("delete".endsWith(viewType)) {
                    deleteFile(bean.getUrl());
                } else if ("add".endsWith(viewType)) {
                    mCurrentAdapter = mInDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        rvPhoto.setAdapter(mInDoorPhotoAdapter);
    }


    /**
     * 营业执照
     */
    private void initBusinessLicenseView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.tv_see_pic:
                        SketchMapVo mapVo = new SketchMapVo();
                        mapVo.setTitle("营业执照示意图");
                        mapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_BUSINESS_LICENSE));
                        showSketchMapSinglePicDialog(mapVo);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        //营业执照照
        View iBusinessLicense = find(R.id.i_business_license);
        ((TextView) iBusinessLicense.findViewById(R.id.tv_title_desc)).setText("请上传营业执照照片(选填)");
        iBusinessLicense.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);
        RecyclerView rvPhoto = iBusinessLicense.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvPhoto);
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A maximum of 1 makes the licence a single-slot grid.
        mBusinessLicenseAdapter = new StoreInfoEditPicAdapter(1, "营业执照");
        mBusinessLicenseAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String viewType, int position, StoreInfoEditPicVo bean) {
                if ("delete".endsWith(viewType)) {
                    deleteFile(bean.getUrl());
                } else if ("add".endsWith(viewType)) {
                    // Unlike the other two grids, the licence uses the scan dialog with mScanType
                    // "business", so its upload goes through the scan listener with code "2".
                    mScanType = "business";
                    showSelectCameraDialog();
                }
            }
        });
        rvPhoto.setAdapter(mBusinessLicenseAdapter);

    }

    /**
     * 初始化其他View
     */
    private void initOtherView() {
        final View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_commit:
                        try {
                            // The checks run in this order, so the first one that raises a
                            // TipException decides which toast the catch below shows.
                            if (mShopTypeId == -1) {
                                TipExceptionUtil.error("请选择网店类型");
                            }

                            String shopUrl = mShopUrlEt.getText().toString().replace(" ", "");
                            if (TextUtils.isEmpty(shopUrl)) {
                                TipExceptionUtil.error("请填写网店链接");
                            } else if (!shopUrl.startsWith("http")) {
                                TipExceptionUtil.error("网店链接填写错误");
                            }
                            if (TextUtils.isEmpty(mIdCardFaceUrl)) {
                                TipExceptionUtil.error("请选择身份证正面照");
                            }
                            if (TextUtils.isEmpty(mIdCardBackUrl)) {
                                TipExceptionUtil.error("请选择身份证反面照");
                            }
                            // Counts adapter items only, not whether each item has an uploaded URL
                            // in the map.
                            if (mDoorPhotoAdapter.getSize() == 0) {
                                TipExceptionUtil.error("请上传店门头照");
                            }
                            if (mInDoorPhotoAdapter.getSize() == 0) {
                                TipExceptionUtil.error("请上传店铺室内照");
                            }

                            PerfectStoreInfoRqParam rqParam = getPerfectStoreInfoRqParam();

                            if (mParam != null) {
                                // The type comes from the param passed in through setParam, and is
                                // left unset when none was given.
                                rqParam.setType(mParam.getTypeId());
                            }
                            rqParam.setOnline_type(mShopTypeId);
                            rqParam.setOnline_url(shopUrl);
                            // The face-side URL is sent as id_card_facade and the back-side URL as
                            // id_card_obverse.
                            rqParam.setId_card_facade(mIdCardFaceUrl);
                            rqParam.setId_card_obverse(mIdCardBackUrl);

                            //首页截图
                            String web_frontend_img = "";
                            for (StoreInfoEditPicVo editPicVo : mDoorPhotoAdapter.getData()) {
                                String localFilePath = editPicVo.getUrl();
                                String partUrl = mDoorPhotoMap.get(localFilePath);
                                if (TextUtils.isEmpty(partUrl)) {
                                } else {
                                    // Each URL gets a leading comma. For example, URLs a and b
                                    // build ",a,b".
                                    web_frontend_img += "," + partUrl;
                                }
                            }
                            // Drops the leading comma, so ",a,b" becomes "a,b". An empty result is
                            // sent as "".
                            rqParam.setWeb_frontend_img(TextUtils.isEmpty(web_frontend_img) ? web_frontend_img : web_frontend_img.substring(1));
                            //后台截图
                            String web_backend_img = "";
                            for (StoreInfoEditPicVo editPicVo : mInDoorPhotoAdapter.getData()) {
                                String localFilePath = editPicVo.getUrl();
                                String partUrl = mInDoorPhotoMap.get(localFilePath);
                                if (TextUtils.isEmpty(partUrl)) {
                                } else {
                                    web_backend_img += "," + partUrl;
                                }
                            }
                            // Same joining for the second grid. If no item has an uploaded URL, an
                            // empty string is sent.
                            rqParam.setWeb_backend_img(TextUtils.isEmpty(web_backend_img) ? web_backend_img : web_backend_img.substring(1));
                            //营业执照(选填)
                            if (mBusinessLicenseAdapter.getSize() != 0) {
                                String business_license = "";
                                // The last non-empty mapped URL wins. With the licence grid capped
                                // at one item, that is its only picture.
                                for (StoreInfoEditPicVo editPicVo : mBusinessLicenseAdapter.getData()) {
                                    String localFilePath = editPicVo.getUrl();
                                    String partUrl = mBusinessLicenseMap.get(localFilePath);
                                    if (TextUtils.isEmpty(partUrl)) {
                                    } else {
                                        business_license = partUrl;
                                    }
                                }
                                rqParam.setBusiness_license(business_license);
                            }

                            // The keys face, back and business match the scan types, and only
                            // non-null results are added. With none present the JSON is an empty
                            // object.
                            Map<String, Object> ocrMap = new HashMap<>();
                            if (mIDCardFaceInfoVo != null) {
                                ocrMap.put("face", mIDCardFaceInfoVo);
                            }
                            if (mIDCardBackInfoVo != null) {
                                ocrMap.put("back", mIDCardBackInfoVo);
                            }
                            if (mBusinessLicenseVo != null) {
                                ocrMap.put("business", mBusinessLicenseVo);
                            }
                            rqParam.setOcr_info(JSON.toJSONString(ocrMap));

                            // The request param is fully filled before this call, so the listener
                            // can read it through getPerfectStoreInfoRqParam.
                            if (mOnSubmitListener != null) {
                                mOnSubmitListener.onClick(v);
                            }
                        } catch (Exception e) {
                            // A TipException's message becomes the toast. Any other exception is
                            // only printed and nothing is submitted.
                            if (e instanceof TipException) {
                                mIBaseView.showToast(e.getMessage());
                            } else {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        find(R.id.tv_commit).setOnClickListener(mOnClickListener);
    }


    /**
     * 身份证人像面展示/隐藏
     */
    private void showIdCardFace(boolean show) {
        if (show) {
            //图片路径
            String filePath = mIdCardFaceFilePath;
            if (TextUtils.isEmpty(filePath)) {
                filePath = "";
            } else if (filePath.startsWith("http")) {
            } else {
                filePath = "file://" + filePath;
            }
            mIdCardFaceCl.setVisibility(View.VISIBLE);
            mIdCArdFaceAddCl.setVisibility(View.GONE);
            //设置图片
            mIdCardFaceSdv.setImageURI(filePath);
        } else {
            // Hiding also forgets the path and the uploaded URL, which marks the side as missing
            // for submit.
            mIdCardFaceFilePath = null;
            mIdCardFaceUrl = null;
            mIdCardFaceCl.setVisibility(View.GONE);
            mIdCArdFaceAddCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 身份证国徽面展示/隐藏
     */
    private void showIdCardBack(boolean show) {
        if (show) {
            //图片路径
            String filePath = mIdCardBackFilePath;
            if (TextUtils.isEmpty(filePath)) {
                filePath = "";
            } else if (filePath.startsWith("http")) {
                filePath = mIdCardBackFilePath;
            } else {
                filePath = "file://" + filePath;
            }
            mIdCardBackCl.setVisibility(View.VISIBLE);
            mIdCardBackAddCl.setVisibility(View.GONE);
            //设置图片
            mIdCardBackSdv.setImageURI(filePath);
        } else {
            // Clears the back side's path and URL, so submit asks for it again.
            mIdCardBackFilePath = null;
            mIdCardBackUrl = null;
            mIdCardBackCl.setVisibility(View.GONE);
            mIdCardBackAddCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化进度对话框
     */
    private void initProgressDialog() {
        // Created lazily and then reused for every later show and hide.
        if (mProgressDialog == null) {
            mProgressDialog = new MyProgressDialog();
        }
    }

    /**
     * 显示进度对话框
     */
    private void showProgressDialog(String msg) {
        // Without a fragment manager no dialog can be shown, so the call does nothing.
        if (mFmManager == null) {
            return;
        }
        // Hiding first also creates the dialog through initProgressDialog, which guarantees
        // mProgressDialog is non-null before setMsg.
        hideProgressDialog();
        mProgressDialog.setMsg(msg);
        mProgressDialog.show(mFmManager, null);
    }

    /**
     * 隐藏进度对话框
     */
    private void hideProgressDialog() {
        // Makes sure the dialog exists before isShowing is called, even if nothing has ever been
        // shown.
        initProgressDialog();
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
