/*
 * Builds and drives a dog/cat kennel registration form with six sections: ID card front, ID card
 * back, a business licence, door photos, product display photos and an optional kennel
 * certificate. Tapping an add control starts one of two flows. For the ID card sides and the
 * licence it opens an OCR camera scan; for the photo lists it opens a normal picker. Both flows
 * end in uploadPicsAndCompress with a numeric tag, and the UploadPicsListener uses that tag to
 * store each finished upload in the matching field, map and adapter. On submit, the required
 * sections are checked, uploaded URLs and OCR results are copied into the shared
 * PerfectStoreInfoRqParam, and the external submit listener is called.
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
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.module_register.vo.SketchMapVo;
import com.mall.trade.module_register.vo.StoreInformationStep3Param;
import com.mall.trade.mvp_base.IBaseView;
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
 * Relies on find, getContext, mFmManager, mScanType, mCameraScanUtil, uploadPicsAndCompress,
 * deleteFile and the dialog helpers, none of which are declared in this class.
 */
public class DogCatHouseLayoutLogic extends BaseLayoutLogic {

    //ocr识别的身份证 背面 vo
    private IDCardBackInfoVo mIDCardBackInfoVo;
    //ocr识别的身份证 正面 vo
    private IDCardFaceInfoVo mIDCardFaceInfoVo;
    //ocr识别的营业执照 vo
    private BusinessLicenseVo mBusinessLicenseVo;

    //上传成功后的身份证正面url
    private String mIdCardFaceUrl;
    //上传成功后的身份证背面url
    private String mIdCardBackUrl;

    //压缩后的身份证正面文件路径
    private String mIdCardFaceFilePath;
    //压缩后的身份证背面文件路径
    private String mIdCardBackFilePath;

    /**
     * Set through setIBaseView. The toasts in the upload callbacks check it for null before use.
     */
    private IBaseView mIBaseView;
    /**
     * Only its type id is read, and only at submit when it has been set.
     */
    private StoreInformationStep3Param mParam;
    /**
     * Records which picture list the picker should fill. It is set only by the add taps of the
     * door, display and certificate lists, and it decides both the upload tag and getMaxPicSize.
     * The licence add tap sets mScanType instead and leaves this field unchanged.
     */
    private StoreInfoEditPicAdapter mCurrentAdapter;

    //营业执照图片 列表
    private StoreInfoEditPicAdapter mBusinessLicenseAdapter;
    //门头照列表
    private StoreInfoEditPicAdapter mDoorPhotoAdapter;
    //室内照列表
    private StoreInfoEditPicAdapter mInDoorPhotoAdapter;
    //犬/猫舍注册证书 图片 列表
    private StoreInfoEditPicAdapter mDiagnosisLicenceAdapter;

    //身份证正面 控件
    private ConstraintLayout
            mIdCardFaceCl,
            //添加图标控件
            mIdCArdFaceAddCl;
    private SimpleDraweeView mIdCardFaceSdv;
    //身份证背面 控件
    private ConstraintLayout
            mIdCardBackCl,
            //添加图标控件
            mIdCardBackAddCl;
    private SimpleDraweeView mIdCardBackSdv;

    //营业执照图片 上传成功后，键为 本地图片路径，值为 上传后的路径
    private Map<String, String> mBusinessLicenseMap = new HashMap<>();
    //门头照 上传成功后，键为 本地图片路径，值为 上传后的路径
    private Map<String, String> mDoorPhotoMap = new HashMap<>();
    //室内照 上传成功后，键为 本地图片路径，值为 上传后的路径
    private Map<String, String> mInDoorPhotoMap = new HashMap<>();
    //犬/猫舍注册证书 上传成功后，键为 本地图片路径，值为 上传后的路径
    private Map<String, String> mDiagnosisLicenceMap = new HashMap<>();

    //最终上传到服务器的 入驻信息 请求参数
    private PerfectStoreInfoRqParam mPerfectStoreInfoRqParam;
    //提交按钮 被点击时，回调此 事件
    private View.OnClickListener mOnSubmitListener;

    /**
     * Created lazily by hideProgressDialog and then reused for every compress and upload message.
     */
    private MyProgressDialog mProgressDialog;

    /**
     * Both constructors only hand the host and container to the base class; views and adapters are
     * bound later in init_view.
     */
    public DogCatHouseLayoutLogic(Fragment fragment, FragmentManager fmManager, ViewGroup parentView) {
        super(fragment, fmManager, parentView);
    }

    public DogCatHouseLayoutLogic(FragmentActivity activity, FragmentManager fmManager, ViewGroup parentView) {
        super(activity, fmManager, parentView);
    }

    /**
     * Each init method binds one section and creates its adapter. The upload callbacks and the
     * submit handler dereference these adapters, so all of them must exist before any of those
     * run.
     */
    @Override
    public void init_view() {
        initIDCardView();
        initBusinessLicenseView();
        initDoorPhotoView();
        initIndoorPhotoView();
        initDiagnosisLicenceView();
        initOtherView();
    }

    @Override
    public void show_info() {

    }

    /**
     * Returns the remaining capacity of the list being filled. Example: the door list was built
     * with 3 and already holds 1 item, so 3 - 1 = 2 more pictures can be chosen. The result is 0
     * while no list has been chosen.
     */
    @Override
    public int getMaxPicSize() {
        if (mCurrentAdapter == null) return 0;

        return mCurrentAdapter.getMaxPicSize() - mCurrentAdapter.getSize();
    }

    @Override
    public UploadPicsListener getUploadPicsListener() {
        // Creates a new listener on each call. All of them write into this object's fields,
        // adapters and maps.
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
                showProgressDialog("正在上传图片...");
            }

            @Override
            public void onUploadFail(List<String> failCompressPaths, String errorMsg) {
                //如果界面已结束，则不用处理
                if (getContext() == null) return;

                if(mIBaseView != null){
                    //如果不是 ocr识别结果，则提示 上传错误
                    if (!mScanType.equals("face") &&
                            !mScanType.equals("back") &&
                            !mScanType.equals("business")) {

                        // Falls back to the generic request error string when the uploader
                        // supplies no message.
                        if (TextUtils.isEmpty(errorMsg)) {
                            mIBaseView.showToast(R.string.request_error);
                        } else {
                            mIBaseView.showToast(errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onUploadSuccess(List<UploadPicVo> list, List<String> failPaths, String normalTag) {
                //如果界面已结束，则不用处理
                if (getContext() == null) return;

                // A partial failure only warns the user; the successful pictures in the list are
                // still applied below.
                if (failPaths != null && !failPaths.isEmpty()) {
                    //部分图片上传 失败
                    if(mIBaseView != null){
                        mIBaseView.showToast("部分图片上传失败!");
                    }
                }

                // Nothing is applied when no picture succeeded, so earlier state stays as it was.
                if (list == null || list.isEmpty()) return;//没有上传成功的图片，则啥也不做

                // The tag is the string given to uploadPicsAndCompress. For example, "3" parses to
                // 3 (door photos), while a null or non-numeric tag stays -1 and falls to the
                // default branch, which ignores the result.
                int tag = -1;
                try {
                    tag = Integer.valueOf(normalTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                switch (tag) {
                    case 0://ocr识别的身份证 正面
                        // Scan uploads always send a single path, so only the first result is
                        // read.
                        UploadPicVo idCardFacePicVo = list.get(0);
                        mIdCardFaceUrl = idCardFacePicVo.getPartUrl();
                        mIdCardFaceFilePath = idCardFacePicVo.getLocalFilePath();
                        showIdCardFace(true);
                        try {
                            // Reset before parsing so that a parse failure leaves null. This
                            // replaces the value already stored by the scan callback.
                            mIDCardFaceInfoVo = null;
                            //ocr识别的数据
                            mIDCardFaceInfoVo = JSON.parseObject(idCardFacePicVo.getIcrJsonData(), IDCardFaceInfoVo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://ocr识别的身份证 反面
                        UploadPicVo idCardBackPicVo = list.get(0);
                        mIdCardBackUrl = idCardBackPicVo.getPartUrl();
                        mIdCardBackFilePath = idCardBackPicVo.getLocalFilePath();
                        showIdCardBack(true);

                        try {
                            mIDCardBackInfoVo = null;
                            //ocr识别的数据
                            mIDCardBackInfoVo = JSON.parseObject(idCardBackPicVo.getIcrJsonData(), IDCardBackInfoVo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2://ocr识别的营业执照
                        UploadPicVo businessLicensePicVo = list.get(0);
                        String businessLicensePartUrl = businessLicensePicVo.getPartUrl();
                        String businessLicenseLocalFilePath = businessLicensePicVo.getLocalFilePath();

                        // The map key is the local path that the adapter item holds, which lets
                        // submit translate the adapter contents back into the uploaded part URL.
                        mBusinessLicenseMap.put(businessLicenseLocalFilePath, businessLicensePartUrl);

                        List<StoreInfoEditPicVo> listBusinessLicense = new ArrayList<>(1);
                        listBusinessLicense.add(new StoreInfoEditPicVo(businessLicenseLocalFilePath));
                        // Replaces the list with just this picture. Older map entries remain, but
                        // submit only looks up paths that are still in the adapter.
                        mBusinessLicenseAdapter.refreshData(listBusinessLicense, true);


                        try {
                            mBusinessLicenseVo = null;
                            // Same reset-then-parse pattern as the ID card sides, so a failed
                            // parse leaves the licence result null.
                            mBusinessLicenseVo = JSON.parseObject(businessLicensePicVo.getIcrJsonData(), BusinessLicenseVo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 3://门头照
                        for (UploadPicVo doorPhotoPicVo : list) {
                            String storeHeadPartUrl = doorPhotoPicVo.getPartUrl();
                            String storeHeadLocalFilePath = doorPhotoPicVo.getLocalFilePath();

                            StoreInfoEditPicVo storeInfoEditPicVo = new StoreInfoEditPicVo();
                            storeInfoEditPicVo.setUrl(storeHeadLocalFilePath);

                            // Each item is added without its own refresh; a single
                            // notifyDataSetChanged after the loop redraws the grid once.
                            mDoorPhotoAdapter.addItem(storeInfoEditPicVo, false);

                            mDoorPhotoMap.put(storeHeadLocalFilePath, storeHeadPartUrl);
                        }

                        mDoorPhotoAdapter.notifyDataSetChanged();
                        break;
                    // Tag 9 fills the list created with the label 室内照, whose title asks for
                    // product display photos.
                    case 9://商品陈列照
                        for (UploadPicVo inStorePhotoPicVo : list) {
                            String inStorePartUrl = inStorePhotoPicVo.getPartUrl();
                            String inStoreLocalFilePath = inStorePhotoPicVo.getLocalFilePath();

                            StoreInfoEditPicVo inStoreInfoEditPicVo = new StoreInfoEditPicVo();
                            inStoreInfoEditPicVo.setUrl(inStoreLocalFilePath);

                            mInDoorPhotoAdapter.addItem(inStoreInfoEditPicVo, false);

                            mInDoorPhotoMap.put(inStoreLocalFilePath, inStorePartUrl);
                        }

                        mInDoorPhotoAdapter.notifyDataSetChanged();
                        break;
                    // Tag 11 fills the optional certificate list, following the same add-then-map
                    // pattern as the door photos.
                    case 11://犬/猫舍注册证书 图片
                        for (UploadPicVo vo : list) {
                            String diagnosisLicencePartUrl = vo.getPartUrl();
                            String diagnosisLicenceLocalFilePath = vo.getLocalFilePath();

                            StoreInfoEditPicVo diagnosisLicenceInfoEditPicVo = new StoreInfoEditPicVo();
                            diagnosisLicenceInfoEditPicVo.setUrl(diagnosisLicenceLocalFilePath);

                            mDiagnosisLicenceAdapter.addItem(diagnosisLicenceInfoEditPicVo, false);

                            mDiagnosisLicenceMap.put(diagnosisLicenceLocalFilePath, diagnosisLicencePartUrl);
                        }

                        mDiagnosisLicenceAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onUploadComplete() {
                // Closes whichever progress message is still showing once the upload finishes,
                // whether it succeeded or failed.
                hideProgressDialog();
            }
        };
    }

    @Override
    public OnCameraScanListener getOnCameraScanListener() {
        return new OnCameraScanListener() {

            private List<StoreInfoEditPicVo> mPicList = new ArrayList<>();

            //身份证正面 识别结果回调
            @Override
            public void onIdCardFaceInfoCall(IDCardFaceInfoVo idCardFaceInfoVo, boolean isSuccess) {
                //保存识别结果
                mIDCardFaceInfoVo = idCardFaceInfoVo;

                // Outside mode 3 the captured file is queued in DeletePicUtil under this page key
                // and also recorded by addCanDeleteFilePath. In mode 3 neither happens.
                if(mCameraScanUtil.getMode() != 3){
                    //添加待删除的图片
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", idCardFaceInfoVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(idCardFaceInfoVo.filePath);
                }

                List<String> idCardPicPaths = new ArrayList<>(1);
                idCardPicPaths.add(idCardFaceInfoVo.filePath);

                // Tag "0" makes onUploadSuccess treat the upload as the ID card front.
                uploadPicsAndCompress(idCardPicPaths, "0");
            }

            //身份证反面 识别结果回调
            @Override
            public void onIdCardBackInfoCall(IDCardBackInfoVo idCardBackInfoVo, boolean isSuccess) {
                //保存识别结果
                mIDCardBackInfoVo = idCardBackInfoVo;
                if(mCameraScanUtil.getMode() != 3){
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", idCardBackInfoVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(idCardBackInfoVo.filePath);
                }

                List<String> idCardPicPaths = new ArrayList<>(1);
                idCardPicPaths.add(idCardBackInfoVo.filePath);
                // Tag "1" routes the upload to the ID card back branch.
                uploadPicsAndCompress(idCardPicPaths, "1");
            }

            //营业执照 识别结果回调
            @Override
            public void onBusinessLicenseVoCall(BusinessLicenseVo businessLicenseVo, boolean isSuccess) {
                // Licence scans follow the same save, register and upload steps as the ID card
                // sides, using tag "2".
                mBusinessLicenseVo = businessLicenseVo;
                if(mCameraScanUtil.getMode() != 3){
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", businessLicenseVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(businessLicenseVo.filePath);
                }

                List<String> idCardPicPaths = new ArrayList<>(1);
                idCardPicPaths.add(businessLicenseVo.filePath);

                uploadPicsAndCompress(idCardPicPaths, "2");
            }
        };
    }

    @Override
    public OnPicSelectListener getOnPicSelectListener() {
        // Album and camera picks are all funnelled into uploadPic, which chooses the tag from
        // mCurrentAdapter.
        return new OnPicSelectListener() {

            @Override
            public void onAlumSingle(PicSelectSingleResult picSelectSingleResult, boolean isCompress) {

                List<String> listPaths = new ArrayList<>(1);
                listPaths.add(picSelectSingleResult.getPath());

                // Wraps the single album path in a one-item list so that single and multiple picks
                // share the same upload path.
                uploadPic(listPaths);
            }

            @Override
            public void onAlumMultiple(PicSelectResult picSelectResult, boolean isCompress) {
                uploadPic(picSelectResult.getPathList());
            }

            @Override
            public void onCamera(PicSelectSingleResult picSelectSingleResult, boolean isCompress) {
                try {
                    // Only photos taken with the camera are queued for deletion; files picked from
                    // the album are uploaded without being registered.
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", picSelectSingleResult.getPath());
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(picSelectSingleResult.getPath());

                    List<String> listPaths = new ArrayList<>(1);
                    listPaths.add(picSelectSingleResult.getPath());
                    uploadPic(listPaths);
                } catch (Exception e) {
                    // A failure here is only printed, so the photo is neither uploaded nor shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onBack() {

            }

            // Maps the active list to its upload tag: door photos to "3", display photos to "9"
            // and the certificate to "11". When mCurrentAdapter matches none of these, the paths
            // are not uploaded.
            private void uploadPic(List<String> listPaths){
                if (mCurrentAdapter == mDoorPhotoAdapter) {//门头照
                    uploadPicsAndCompress(listPaths, "3");
                } else if (mCurrentAdapter == mInDoorPhotoAdapter) {//商品陈列照
                    uploadPicsAndCompress(listPaths, "9");
                } else if (mCurrentAdapter == mDiagnosisLicenceAdapter) {//犬/猫舍注册证书
                    uploadPicsAndCompress(listPaths, "11");
                }
            }
        };
    }

    @Override
    public PerfectStoreInfoRqParam getPerfectStoreInfoRqParam() {
        // Created on first use and then reused, so submit writes its fields into the same instance
        // that a caller of this getter later reads.
        if (mPerfectStoreInfoRqParam == null) {
            mPerfectStoreInfoRqParam = new PerfectStoreInfoRqParam();
        }

        return mPerfectStoreInfoRqParam;
    }

    @Override
    public void setParam(StoreInformationStep3Param param) {
        mParam = param;
    }

    @Override
    public void setIBaseView(IBaseView iBaseView) {
        mIBaseView = iBaseView;
    }

    @Override
    public void setOnSubmitListener(View.OnClickListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    @Override
    public int get_layout_id() {
        return R.layout.item_dog_cat_house_layout;
    }

    /**
     * Face views are looked up inside the i_id_card include, while back views are found through
     * find on the whole layout. Both sets share one click listener.
     */
    private void initIDCardView() {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.tv_see_id_card_example://查看 身份证示意图
                        showSketchMapIDCardDialog();
                        break;
                    case R.id.iv_id_card_face_delete://删除 身份证正面
                        // The file must be deleted first, because showIdCardFace(false) sets
                        // mIdCardFaceFilePath to null.
                        deleteFile(mIdCardFaceFilePath);

                        showIdCardFace(false);
                        break;
                    case R.id.iv_id_card_back_delete://删除 身份证背面
                        deleteFile(mIdCardBackFilePath);

                        showIdCardBack(false);
                        break;
                    case R.id.cl_id_card_face_add://添加 身份证正面 控件
                        // The scan type tells the shared scan flow which document is expected, and
                        // it also suppresses the upload failure toast.
                        mScanType = "face";
                        showSelectCameraDialog();
                        break;
                    case R.id.cl_id_card_back_add://添加 身份证背面 控件
                        mScanType = "back";
                        showSelectCameraDialog();
                        break;
                    default:
                        break;
                }

                // Every click is reported to the analytics helper, including clicks that match no
                // case.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        View iIdCard = find(R.id.i_id_card);
        View vTopLine = iIdCard.findViewById(R.id.v_top_line);
        // The top divider of the ID card include is hidden in this layout.
        vTopLine.setVisibility(View.GONE);
        iIdCard.findViewById(R.id.tv_see_id_card_example).setOnClickListener(onClickListener);

        mIdCardFaceCl = iIdCard.findViewById(R.id.cl_id_card_face);
        mIdCardFaceSdv = iIdCard.findViewById(R.id.sdv_id_card_face);
        iIdCard.findViewById(R.id.iv_id_card_face_delete).setOnClickListener(onClickListener);

        mIdCArdFaceAddCl = iIdCard.findViewById(R.id.cl_id_card_face_add);
        mIdCArdFaceAddCl.setOnClickListener(onClickListener);

        // These back views come from find on the whole layout rather than from the include.
        mIdCardBackCl = find(R.id.cl_id_card_back);
        mIdCardBackSdv = find(R.id.sdv_id_card_back);
        find(R.id.iv_id_card_back_delete).setOnClickListener(onClickListener);

        mIdCardBackAddCl = find(R.id.cl_id_card_back_add);
        mIdCardBackAddCl.setOnClickListener(onClickListener);
    }

    /**
     * Sets up the licence section. Adding a picture starts an OCR scan rather than the normal
     * picker.
     */
    private void initBusinessLicenseView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.tv_see_pic://查看示意图
                        SketchMapVo vo = new SketchMapVo();
                        vo.setTitle("营业执照示意图");
                        vo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_BUSINESS_LICENSE));
                        showSketchMapSinglePicDialog(vo);
                        break;
                    default:
                        break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        View iBusinessLicense = find(R.id.i_business_license);

        TextView tv_title_desc = iBusinessLicense.findViewById(R.id.tv_title_desc);
        tv_title_desc.setText("请上传营业执照照片");

        iBusinessLicense.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);
        RecyclerView mRvList = iBusinessLicense.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(mRvList);
        // Each picture section lays out its grid in three columns.
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // The first argument is 1 here, and 3 for the two photo lists whose titles allow at most
        // three pictures.
        mBusinessLicenseAdapter = new StoreInfoEditPicAdapter(1, "营业执照");
        mBusinessLicenseAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String type, int position, StoreInfoEditPicVo data) {
                // The check is "delete".endsWith(type), so a type of "delete" removes the file and
                // a type of "add" opens the chooser. Only deleteFile is called here, so the
                // adapter item and the map entry are left for the adapter and the base class to
                // handle.
                if ("delete".endsWith(type)) {
                    deleteFile(data.getUrl());
                } else if ("add".endsWith(type)) {
                    // mCurrentAdapter is not changed on this tap; the upload result is routed by
                    // tag "2" instead.
                    mScanType = "business";
                    showSelectCameraDialog();
                }
            }
        });
        mRvList.setAdapter(mBusinessLicenseAdapter);
    }

    /**
     * Builds the optional certificate section. Submit does not require it, but it is sent when the
     * list has items.
     */
    private void initDiagnosisLicenceView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.tv_see_pic://查看示意图
                        SketchMapVo vo = new SketchMapVo();
                        vo.setTitle("犬/猫舍注册证书示意图");
                        vo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_DOG_CAT_CERTIFICATE));
                        showSketchMapSinglePicDialog(vo);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        View iDiagnosisLicence = find(R.id.i_diagnosis_licence);

        TextView tv_title_desc = iDiagnosisLicence.findViewById(R.id.tv_title_desc);
        tv_title_desc.setText("请上传犬/猫舍注册证书照片（选填）");

        iDiagnosisLicence.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);
        RecyclerView mRvList = iDiagnosisLicence.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(mRvList);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 3));


        mDiagnosisLicenceAdapter = new StoreInfoEditPicAdapter(1, "犬/猫舍\n注册证书");
        mDiagnosisLicenceAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String type, int position, StoreInfoEditPicVo data) {
                if ("delete".endsWith(type)) {
                    deleteFile(data.getUrl());
                } else if ("add".endsWith(type)) {
                    // The list must be chosen before the chooser opens, because uploadPic and
                    // getMaxPicSize read mCurrentAdapter when the pick returns.
                    mCurrentAdapter = mDiagnosisLicenceAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        mRvList.setAdapter(mDiagnosisLicenceAdapter);
    }

    private void initDoorPhotoView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.tv_see_pic://查看示意图
                        SketchMapVo vo = new SketchMapVo();
                        vo.setTitle("店铺门头照示意图");
                        vo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_SHOP_HEAD_PHOTO));
                        showSketchMapSinglePicDialog(vo);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        View iDoorPhoto = find(R.id.i_door_photo);

        TextView tv_title_desc = iDoorPhoto.findViewById(R.id.tv_title_desc);
        tv_title_desc.setText("请上传店铺门头照（至多3张）");

        iDoorPhoto.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);
        RecyclerView mRvList = iDoorPhoto.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(mRvList);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // The door photo list holds up to the three pictures promised in its title.
        mDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "门头照");
        mDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String type, int position, StoreInfoEditPicVo data) {
                if ("delete".endsWith(type)) {
                    deleteFile(data.getUrl());
                } else if ("add".endsWith(type)) {
                    // Selects the door list so that its pictures upload with tag "3".
                    mCurrentAdapter = mDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        mRvList.setAdapter(mDoorPhotoAdapter);
    }

    private void initIndoorPhotoView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.tv_see_pic://查看示意图
                        SketchMapVo vo = new SketchMapVo();
                        vo.setTitle("商品陈列照示意图");
                        vo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_COMMODITY_ARRAY_PHOTOGRAPHY));
                        showSketchMapSinglePicDialog(vo);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        View iIndoorPhoto = find(R.id.i_indoor_photo);

        TextView tv_title_desc = iIndoorPhoto.findViewById(R.id.tv_title_desc);
        tv_title_desc.setText("请上传商品陈列照（至多3张）");

        iIndoorPhoto.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);
        RecyclerView mRvList = iIndoorPhoto.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(mRvList);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // The label is 室内照, but the section's title and sketch describe product display photos,
        // and its uploads use tag 9.
        mInDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "室内照");
        mInDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String type, int position, StoreInfoEditPicVo data) {
                if ("delete".endsWith(type)) {
                    deleteFile(data.getUrl());
                } else if ("add".endsWith(type)) {
                    // Selects the display list so that its pictures upload with tag "9".
                    mCurrentAdapter = mInDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        mRvList.setAdapter(mInDoorPhotoAdapter);
    }

    private void initOtherView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.tv_commit://提交信息
                        try {
                            // The checks run in order, so only the first missing item is reported.
                            // A TipException reaching the catch below stops the submission and
                            // shows its message as a toast.
                            if (TextUtils.isEmpty(mIdCardFaceUrl)) {
                                TipExceptionUtil.error("请选择身份证正面照");
                            }

                            if (TextUtils.isEmpty(mIdCardBackUrl)) {
                                TipExceptionUtil.error("请选择身份证反面照");
                            }

                            if (mBusinessLicenseAdapter.getSize() == 0) {
                                TipExceptionUtil.error("请上传营业执照照片或扫描件");
                            }

                            if (mDoorPhotoAdapter.getSize() == 0) {
                                TipExceptionUtil.error("请上传工作室门口照");
                            }

                            if (mInDoorPhotoAdapter.getSize() == 0) {
                                TipExceptionUtil.error("请上传商品陈列照");
                            }

                            //设置默认数据
                            PerfectStoreInfoRqParam param = getPerfectStoreInfoRqParam();
                            if(mParam != null){
                                param.setType(mParam.getTypeId());
                            }
                            param.setId_card_facade(mIdCardFaceUrl);
                            param.setId_card_obverse(mIdCardBackUrl);

                            // Joins the mapped URLs with a leading comma on each one. For example,
                            // parts a and b give ",a,b", and the substring below turns that into
                            // "a,b". Items whose local path has no uploaded URL are skipped.
                            String storeHeadImgUrl = "";
                            for (StoreInfoEditPicVo storeInfoEditPicVo : mDoorPhotoAdapter.getData()) {
                                String url = storeInfoEditPicVo.getUrl();

                                String partUrl = mDoorPhotoMap.get(url);

                                if (!TextUtils.isEmpty(partUrl)) {
                                    storeHeadImgUrl += "," + partUrl;
                                }
                            }

                            //去除第一个逗号
                            if (!TextUtils.isEmpty(storeHeadImgUrl)) {
                                // Runs only when at least one URL was added, so an empty result
                                // stays "" instead of failing on substring.
                                storeHeadImgUrl = storeHeadImgUrl.substring(1);
                            }
                            param.setStore_head_img(storeHeadImgUrl);

                            // The display photos are joined the same way as the door photos.
                            String commondityDisplayImgUrl = "";
                            for (StoreInfoEditPicVo inStoreInfoEditPicVo : mInDoorPhotoAdapter.getData()) {
                                String inStoreUrl = inStoreInfoEditPicVo.getUrl();

                                String inStorePartUrl = mInDoorPhotoMap.get(inStoreUrl);

                                if (!TextUtils.isEmpty(inStorePartUrl)) {
                                    commondityDisplayImgUrl += "," + inStorePartUrl;
                                }
                            }

                            //去除第一个逗号
                            if (!TextUtils.isEmpty(commondityDisplayImgUrl)) {
                                commondityDisplayImgUrl = commondityDisplayImgUrl.substring(1);
                            }
                            param.setCommondity_display_img(commondityDisplayImgUrl);

                            // The licence list holds a single picture, so the loop keeps the last
                            // mapped URL instead of joining them, and it stays "" if none is
                            // mapped.
                            String businessLicenseUrl = "";
                            for (StoreInfoEditPicVo businessLicenseInfoEditPicVo : mBusinessLicenseAdapter.getData()) {
                                String businessLicenseUrlLocal = businessLicenseInfoEditPicVo.getUrl();

                                String businessLicensePartUrl = mBusinessLicenseMap.get(businessLicenseUrlLocal);

                                if (!TextUtils.isEmpty(businessLicensePartUrl)) {
                                    businessLicenseUrl = businessLicensePartUrl;
                                }
                            }

                            param.setBusiness_license(businessLicenseUrl);

                            //犬/猫舍注册证书（选填）图片
                            if(mDiagnosisLicenceAdapter.getSize() != 0){
                                String diagnosisLicenceUrl = "";
                                for (StoreInfoEditPicVo diagnosisLicenceInfoEditPicVo : mDiagnosisLicenceAdapter.getData()) {
                                    String diagnosisLicenceUrlLocal = diagnosisLicenceInfoEditPicVo.getUrl();

                                    String diagnosisLicencePartUrl = mDiagnosisLicenceMap.get(diagnosisLicenceUrlLocal);

                                    if (!TextUtils.isEmpty(diagnosisLicencePartUrl)) {
                                        diagnosisLicenceUrl += "," + diagnosisLicencePartUrl;
                                    }
                                }

                                // Strips the leading comma unless nothing mapped. For example,
                                // ",x" becomes "x".
                                param.setRegister_license(TextUtils.isEmpty(diagnosisLicenceUrl) ? diagnosisLicenceUrl : diagnosisLicenceUrl.substring(1));
                            }

                            //设置ocr识别结果
                            Map<String, Object> ocrInfoMap = new HashMap<>();
                            if(mIDCardFaceInfoVo != null){
                                ocrInfoMap.put("face", mIDCardFaceInfoVo);
                            }
                            if(mIDCardBackInfoVo != null){
                                ocrInfoMap.put("back", mIDCardBackInfoVo);
                            }
                            if(mBusinessLicenseVo != null){
                                ocrInfoMap.put("business", mBusinessLicenseVo);
                            }

                            param.setOcr_info(JSON.toJSONString(ocrInfoMap));

                            //回调，提交用户输入的信息
                            if (mOnSubmitListener != null) {
                                // The caller's listener receives the commit button view after
                                // every request field has been written.
                                mOnSubmitListener.onClick(view);
                            }
                        } catch (Exception e) {
                            // Validation messages are shown to the user; any other exception is
                            // only printed.
                            if (e instanceof TipException) {
                                mIBaseView.showToast(e.getMessage());
                            } else {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        find(R.id.tv_commit).setOnClickListener(onClickListener);
    }

    /**
     * Switches the ID card front between the preview and the add control. Hiding it also clears
     * the stored URL and path, so the submit check fails until a new front is uploaded.
     */
    private void showIdCardFace(boolean isShow) {
        if (isShow) {
            String path = mIdCardFaceFilePath;

            if (TextUtils.isEmpty(path)) {
                path = "";
            } else {
                //本地文件需加 file:// 前缀
                if (!path.startsWith("http")) {
                    path = "file://" + path;
                }
            }

            mIdCardFaceCl.setVisibility(View.VISIBLE);
            //隐藏添加控件
            mIdCArdFaceAddCl.setVisibility(View.GONE);

            mIdCardFaceSdv.setImageURI(path);
        } else {
            mIdCardFaceFilePath = null;
            mIdCardFaceUrl = null;

            mIdCardFaceCl.setVisibility(View.GONE);
            //展示添加控件
            mIdCArdFaceAddCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors showIdCardFace for the back side. Hiding it clears mIdCardBackFilePath and
     * mIdCardBackUrl.
     */
    private void showIdCardBack(boolean isShow) {
        if (isShow) {
            String path = mIdCardBackFilePath;

            if (TextUtils.isEmpty(path)) {
                path = "";
            } else {
                //本地文件需加 file:// 前缀
                if (!path.startsWith("http")) {
                    path = "file://" + path;
                }
            }

            //显示身份证 背面 控件
            mIdCardBackCl.setVisibility(View.VISIBLE);
            //隐藏添加控件
            mIdCardBackAddCl.setVisibility(View.GONE);

            mIdCardBackSdv.setImageURI(path);
        } else {
            mIdCardBackFilePath = null;
            mIdCardBackUrl = null;

            //隐藏 背面 控件
            mIdCardBackCl.setVisibility(View.GONE);
            //展示添加控件
            mIdCardBackAddCl.setVisibility(View.VISIBLE);
        }
    }

    private void initProgressDialog() {//初始化加载弹框
        if (mProgressDialog == null) {
            mProgressDialog = new MyProgressDialog();
        }
    }

    /**
     * Does nothing without a FragmentManager. Calling hideProgressDialog first also creates the
     * dialog, so setMsg below never receives null, and any message already shown is replaced.
     */
    private void showProgressDialog(String messages) {
        if (mFmManager == null) return;
        hideProgressDialog();

        mProgressDialog.setMsg(messages);
        mProgressDialog.show(mFmManager, null);
    }

    /**
     * Creates the dialog on first use, then dismisses it only while it is showing.
     */
    private void hideProgressDialog() {
        initProgressDialog();

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
