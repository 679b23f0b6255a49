/*
 * Runs the ID card, business license, door photo and indoor photo sections of a store information
 * layout, then builds a PerfectStoreInfoRqParam from their uploads on submit. Camera-scan and
 * picture-picker callbacks pass local file paths to the inherited uploadPicsAndCompress with a
 * numeric type code. The upload listener routes each result back by that code, either into fields
 * or into maps keyed by local path, and shows the local files. mCurrentAdapter and the inherited
 * mScanType record which section started a pick, so they must be set before the picker or scanner
 * reports back. The submit click checks every section, joins the mapped urls, adds recognized OCR
 * objects as JSON and then forwards to the submit listener.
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
import com.mall.trade.module_register.ui.fragment.StoreInformationStep3Fm;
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
 * 实体店
 */
public class PhysicalStoreLayoutLogic extends BaseLayoutLogic {

    // MVPBase
    private IBaseView mIBaseView;

    /**
     * Only read on submit: when it is set, its type id is copied into the request; when it is
     * null, the request type is left as it was.
     */
    private StoreInformationStep3Param mParam;

    /**
     * 最终整理好的参数集合
     */
    private PerfectStoreInfoRqParam mPerfectStoreInfoRqParam;

    /**
     * Invoked last in the submit handler, after every request field has been filled in, so the
     * receiver can read the result through getPerfectStoreInfoRqParam.
     */
    private View.OnClickListener mOnSubmitListener;


    /**
     * 存放身份证正面和反面的上传成功后的网络 url
     */
    private String mIdCardFaceUrl;
    /**
     * Both urls are set by the upload callback for codes 0 and 1 and cleared by
     * showIdCardFace/showIdCardBack(false). Submit requires both to be non-empty.
     */
    private String mIdCardBackUrl;

    /**
     * 存放身份证正面和反面的图片的本地磁盘保存路径
     */
    private String mIdCardFaceFilePath;
    /**
     * Used to preview the card in the drawee view and as the argument to deleteFile when the user
     * removes a card.
     */
    private String mIdCardBackFilePath;


    /**
     * 存放识别的
     */
    private IDCardFaceInfoVo mIDCardFaceInfoVo;
    /**
     * Filled first by the scan callback and then overwritten by the recognition JSON in the upload
     * result. If that parse throws, the field stays null, because it is nulled before parsing.
     */
    private IDCardBackInfoVo mIDCardBackInfoVo;
    /**
     * Sent under the key "business" in the OCR map on submit, but only when it is non-null.
     */
    private BusinessLicenseVo mBusinessLicenseVo;

    /**
     * 存放具体图片上传成功后的网络路径和本地磁盘路径的键值对
     */
    private Map<String, String> mBusinessLicenseMap = new HashMap<>();
    private Map<String, String> mDoorPhotoMap = new HashMap<>();
    private Map<String, String> mInDoorPhotoMap = new HashMap<>();







    /**
     * Each constructor passes its arguments straight to the base class. The type variants also
     * forward the int used by the base.
     */
    public PhysicalStoreLayoutLogic(Fragment fragment, FragmentManager fmManager, ViewGroup mRootView) {
        super(fragment, fmManager, mRootView);
    }

    public PhysicalStoreLayoutLogic(Fragment fragment, FragmentManager fmManager, ViewGroup mRootView, int type) {
        super(fragment, fmManager, mRootView, type);
    }

    public PhysicalStoreLayoutLogic(FragmentActivity activity, FragmentManager fmManager, ViewGroup mRootView) {
        super(activity, fmManager, mRootView);
    }

    public PhysicalStoreLayoutLogic(FragmentActivity activity, FragmentManager fmManager, ViewGroup mRootView, int type) {
        super(activity, fmManager, mRootView, type);
    }

    @Override
    public void init_view() {
        // This builds the adapters and view references that the upload callbacks and the submit
        // click later dereference, so init_view must run before any pick, scan or submit.
        initIDCardView();
        initBusinessLicenseView();
        initDoorPhotoView();
        initIndoorPhotoView();
        // Registered last; it only wires the commit button, and that button reads the other
        // sections at click time.
        initOtherView();
    }

    @Override
    public void show_info() {

    }

    @Override
    public int get_layout_id() {
        return R.layout.item_physical_store_layout;
    }

    private StoreInfoEditPicAdapter mBusinessLicenseAdapter;//营业执照
    private StoreInfoEditPicAdapter mDoorPhotoAdapter;//门口照
    private StoreInfoEditPicAdapter mInDoorPhotoAdapter;//室内照

    private StoreInfoEditPicAdapter mCurrentAdapter;

    @Override
    public int getMaxPicSize() {
        // With no section chosen yet, 0 free slots are reported.
        if (mCurrentAdapter == null) {
            return 0;
        }
        // Free slots left in the chosen section. For example, if the adapter reports a max of 3
        // and holds 1 picture, 2 more may be picked.
        return mCurrentAdapter.getMaxPicSize() - mCurrentAdapter.getSize();
    }

    @Override
    public UploadPicsListener getUploadPicsListener() {
        // A new listener is built on every call. Each one shares this object's fields and
        // adapters, so results from any of them land in the same sections.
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
            public void onUploadFail(List<String> paths, String msg) {
                // The host may be gone by the time the upload ends; returning here avoids toasts
                // on a detached view.
                if(getContext() == null){
                    return;
                }
                if(mIBaseView != null) {
                    // Failures are only toasted for door/indoor picks; ID card and license scans,
                    // marked by mScanType, fail silently. An empty message falls back to the
                    // generic request-error string.
                    if(!mScanType.equals("face") && !mScanType.equals("back") && !mScanType.equals("business")){
                        if(TextUtils.isEmpty(msg)) {
                            mIBaseView.showToast(R.string.request_error);
                        }else {
                            mIBaseView.showToast(msg);
                        }
                    }
                }
            }

            @Override
            public void onUploadSuccess(List<UploadPicVo> picList, List<String> needUploadPath, String type) {
                if(getContext() == null){
                    return;
                }
                // Some paths may still be waiting to upload even though others succeeded. The user
                // is warned, and the successful pictures below are still applied.
                if(needUploadPath != null && !needUploadPath.isEmpty()){
                    if(mIBaseView != null) {
                        mIBaseView.showToast("部分图片上传失败!");
                    }
                }
                // With nothing uploaded, there is nothing to route, so the type code is not even
                // parsed.
                if(picList == null || picList.isEmpty()){
                    return;
                }

                int mType = -1;
                try {
                    // A non-numeric code leaves mType at -1, which matches no case below, so the
                    // result is silently dropped.
                    mType = Integer.valueOf(type);
                }catch (Exception e){
                    e.printStackTrace();
                }
                //type
                // 0：身份证正面
                // 1：身份证反面
                // 2：营业执照
                // 3：门口照（实体店）
                // 4：室内照（实体店）
                // 8：门口照（工作室）
                // 9：室内照（工作室）
                switch (mType) {
                    case 0 :{
                        // The ID card front is a single picture, so only the first upload result
                        // is used and any others are ignored.
                        UploadPicVo uploadPicVo = picList.get(0);
                        mIdCardFaceUrl = uploadPicVo.getPartUrl();
                        mIdCardFaceFilePath = uploadPicVo.getLocalFilePath();
                        // This is called after both fields are set, because the preview reads
                        // mIdCardFaceFilePath.
                        showIdCardFace(true);

                        /**
                         * 这里是拍照识别成功后得到的 json 数据转换成的对象
                         */
                        try {
                            mIDCardFaceInfoVo = null;
                            // The scan result stored earlier by onIdCardFaceInfoCall is replaced
                            // by whatever the upload returns as recognition JSON.
                            mIDCardFaceInfoVo = JSON.parseObject(uploadPicVo.getIcrJsonData(), IDCardFaceInfoVo.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                        break;
                    case 1:{
                        // The back side mirrors case 0: it takes only the first result, previews
                        // it, then replaces the scan info with the parsed JSON.
                        UploadPicVo uploadPicVo = picList.get(0);
                        mIdCardBackUrl = uploadPicVo.getPartUrl();
                        mIdCardBackFilePath = uploadPicVo.getLocalFilePath();
                        showIdCardBack(true);
                        /**
                         * 这里是拍照识别成功后得到的 json 数据转换成的对象
                         */
                        try {
                            mIDCardBackInfoVo = null;
                            mIDCardBackInfoVo = JSON.parseObject(uploadPicVo.getIcrJsonData(), IDCardBackInfoVo.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                        break;
                    case 2:{
                        UploadPicVo uploadPicVo = picList.get(0);
                        String picUrl = uploadPicVo.getPartUrl();
                        String filePath = uploadPicVo.getLocalFilePath();

                        // The license url is keyed by the local path that the adapter will hold,
                        // so submit can recover it.
                        mBusinessLicenseMap.put(filePath, picUrl);

                        List<StoreInfoEditPicVo> picVoList = new ArrayList<>(1);
                        picVoList.add(new StoreInfoEditPicVo(filePath));

                        // The adapter is refreshed with a one-item list holding only the new local
                        // path. Its second argument is passed through unchanged.
                        mBusinessLicenseAdapter.refreshData(picVoList, true);
                        /**
                         * 这里是拍照识别成功后得到的 json 数据转换成的对象
                         */
                        try {
                            mBusinessLicenseVo = null;
                            mBusinessLicenseVo = JSON.parseObject(uploadPicVo.getIcrJsonData(), BusinessLicenseVo.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                        break;
                    case 3:
                    // Codes 3 and 8 both fill the door section; only the request field chosen at
                    // submit differs between shop and studio.
                    case 8:{
                        for (UploadPicVo uploadPicVo : picList) {
                            String picUrl = uploadPicVo.getPartUrl();
                            String filePath = uploadPicVo.getLocalFilePath();

                            StoreInfoEditPicVo picVo = new StoreInfoEditPicVo();
                            picVo.setUrl(filePath);
                            // Items are added without notifying, and one notifyDataSetChanged
                            // after the loop redraws the grid once per batch.
                            mDoorPhotoAdapter.addItem(picVo, false);

                            // The map is written after the item is added; both use the same local
                            // path, which is the join key used at submit.
                            mDoorPhotoMap.put(filePath, picUrl);
                        }
                        mDoorPhotoAdapter.notifyDataSetChanged();
                    }
                        break;
                    case 4:
                    // Codes 4 and 9 handle the indoor or display section the same way the door
                    // cases do.
                    case 9:{
                        for (UploadPicVo uploadPicVo : picList) {
                            String picUrl = uploadPicVo.getPartUrl();
                            String filePath = uploadPicVo.getLocalFilePath();

                            StoreInfoEditPicVo picVo = new StoreInfoEditPicVo();
                            picVo.setUrl(filePath);
                            mInDoorPhotoAdapter.addItem(picVo, false);

                            mInDoorPhotoMap.put(filePath, picUrl);
                        }
                        mInDoorPhotoAdapter.notifyDataSetChanged();
                    }
                        break;
                }
            }

            @Override
            public void onUploadComplete() {
                // Closes whatever progress dialog the compress or upload steps left open.
                hideProgressDialog();
            }
        };
    }

    /**
     * 拍照回调
     */
    public OnCameraScanListener getOnCameraScanListener() {
        // Each scan result is stored, optionally queued for deletion, then uploaded as a single
        // path with codes 0, 1 or 2, which the upload listener uses to route it back.
        return new OnCameraScanListener() {

            private List<StoreInfoEditPicVo> mPicList = new ArrayList<>();

            @Override
            public void onIdCardFaceInfoCall(IDCardFaceInfoVo idCardFaceInfoVo, boolean httpModel) {
                mIDCardFaceInfoVo = idCardFaceInfoVo;
                // When the scanner's mode is not 3, the captured file is registered with
                // DeletePicUtil and with the inherited deletable-path list.
                if(mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", idCardFaceInfoVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(idCardFaceInfoVo.filePath);
                }
                List<String> paths = new ArrayList<>(1);
                paths.add(idCardFaceInfoVo.filePath);
                uploadPicsAndCompress(paths, "0");
            }

            @Override
            public void onIdCardBackInfoCall(IDCardBackInfoVo idCardBackInfoVo, boolean httpModel) {
                mIDCardBackInfoVo = idCardBackInfoVo;
                if(mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", idCardBackInfoVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(idCardBackInfoVo.filePath);
                }
                List<String> paths = new ArrayList<>(1);
                paths.add(idCardBackInfoVo.filePath);
                uploadPicsAndCompress(paths, "1");
            }

            @Override
            public void onBusinessLicenseVoCall(BusinessLicenseVo bl, boolean httpModel) {
                // The business license path follows the same steps as the ID card sides and is
                // uploaded with code 2.
                mBusinessLicenseVo = bl;
                if(mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", bl.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(bl.filePath);
                }
                List<String> paths = new ArrayList<>(1);
                paths.add(bl.filePath);
                uploadPicsAndCompress(paths, "2");
            }

        };
    }


    public OnPicSelectListener getOnPicSelectListener(){

        // Album and camera picks only serve the door and indoor sections; which one is decided by
        // mCurrentAdapter when the upload starts.
        return new OnPicSelectListener() {
            @Override
            public void onAlumSingle(PicSelectSingleResult picSelectSingleResult, boolean crop) {
                // 相册单选
                List<String> paths = new ArrayList<>(1);
                paths.add(picSelectSingleResult.getPath());
                // A single album pick is wrapped in a one-item list so it goes through the same
                // route as multiple picks.
                uploadLogic(paths);
            }

            @Override
            public void onAlumMultiple(PicSelectResult picSelectResult, boolean choseSelf) {
                // 相册多选
                uploadLogic(picSelectResult.getPathList());
            }

            @Override
            public void onCamera(PicSelectSingleResult picSelectSingleResult, boolean crop) {
                try {
                    // Unlike album picks, a camera shot is a fresh file, so it is queued for
                    // deletion before upload. Any exception is printed and the pick is dropped.
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", picSelectSingleResult.getPath());
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(picSelectSingleResult.getPath());
                    List<String> paths = new ArrayList<>(1);
                    paths.add(picSelectSingleResult.getPath());
                    uploadLogic(paths);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onBack() {
            }

            private void uploadLogic(List<String> paths){
                // The code depends on store type and section: door is 3 for a physical shop and 8
                // otherwise; indoor is 4 or 9. If mCurrentAdapter is neither adapter, nothing is
                // uploaded.
                if(getStoreType() == StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE){
                    if(mCurrentAdapter == mDoorPhotoAdapter){
                        uploadPicsAndCompress(paths, "3");
                    }else if(mCurrentAdapter == mInDoorPhotoAdapter){
                        uploadPicsAndCompress(paths, "4");
                    }
                }else{
                    if(mCurrentAdapter == mDoorPhotoAdapter){
                        uploadPicsAndCompress(paths, "8");
                    }else if(mCurrentAdapter == mInDoorPhotoAdapter){
                        uploadPicsAndCompress(paths, "9");
                    }
                }
            }
        };
    }

    /**
     * 获取最终整理好的参数集合
     */
    public PerfectStoreInfoRqParam getPerfectStoreInfoRqParam() {
        // Created lazily on first use and then reused, so every submit fills the same instance and
        // the submit listener reads the same object.
        if(mPerfectStoreInfoRqParam == null){
            mPerfectStoreInfoRqParam = new PerfectStoreInfoRqParam();
        }
        return mPerfectStoreInfoRqParam;
    }

    public void setParam(StoreInformationStep3Param param) {
        mParam = param;
    }

    public void setIBaseView(IBaseView iBaseView) {
        mIBaseView = iBaseView;
    }

    public void setOnSubmitListener(View.OnClickListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    private ConstraintLayout mIdCardFaceCl;
    private SimpleDraweeView mIdCardFaceSdv;
    private ConstraintLayout mIdCArdFaceAddCl;

    private ConstraintLayout mIdCardBackCl;
    private SimpleDraweeView mIdCardBackSdv;
    private ConstraintLayout mIdCardBackAddCl;

    private void initIDCardView(){
        // One shared handler covers both card sides. The add buttons set mScanType before opening
        // the camera chooser, so later upload failures know a scan was in progress.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.cl_id_card_back_add:{
                        mScanType = "back";
                        showSelectCameraDialog();
                    }
                        break;
                    case R.id.cl_id_card_face_add:{
                        mScanType = "face";
                        showSelectCameraDialog();
                    }
                        break;
                    case R.id.tv_see_id_card_example:{
                        showSketchMapIDCardDialog();
                    }
                        break;
                    case R.id.iv_id_card_back_delete:{
                        // The stored local file is deleted first; showIdCardBack(false) then
                        // clears the path and url, so submit will ask for the back side again.
                        deleteFile(mIdCardBackFilePath);
                        showIdCardBack(false);
                    }
                        break;
                    case R.id.iv_id_card_face_delete:{
                        deleteFile(mIdCardFaceFilePath);
                        showIdCardFace(false);
                    }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        View idCardLayout = find(R.id.i_id_card);
        // The front-side views are looked up inside the included card layout, while the back-side
        // views below go through find on the whole root.
        idCardLayout.findViewById(R.id.v_top_line).setVisibility(View.GONE);
        idCardLayout.findViewById(R.id.tv_see_id_card_example).setOnClickListener(onClickListener);

        mIdCardFaceCl = (ConstraintLayout) idCardLayout.findViewById(R.id.cl_id_card_face);
        mIdCardFaceSdv = (SimpleDraweeView) idCardLayout.findViewById(R.id.sdv_id_card_face);
        idCardLayout.findViewById(R.id.iv_id_card_face_delete).setOnClickListener(onClickListener);
        mIdCArdFaceAddCl = (ConstraintLayout) idCardLayout.findViewById(R.id.cl_id_card_face_add);
        mIdCArdFaceAddCl.setOnClickListener(onClickListener);

        // The back-side views are found from the root rather than from idCardLayout.
        mIdCardBackCl = (ConstraintLayout) find(R.id.cl_id_card_back);
        mIdCardBackSdv = (SimpleDraweeView) find(R.id.sdv_id_card_back);
        find(R.id.iv_id_card_back_delete).setOnClickListener(onClickListener);
        mIdCardBackAddCl = (ConstraintLayout) find(R.id.cl_id_card_back_add);
        mIdCardBackAddCl.setOnClickListener(onClickListener);

    }

    private void initBusinessLicenseView(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the example link is handled here. Adding and deleting pictures go through
                // the adapter's item listener below.
                switch (v.getId()){
                    case R.id.tv_see_pic:{
                        SketchMapVo sketchMapVo = new SketchMapVo();
                        sketchMapVo.setTitle("营业执照示意图");
                        sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_BUSINESS_LICENSE));
                        showSketchMapSinglePicDialog(sketchMapVo);
                    }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        View businessLicenseView = find(R.id.i_business_license);
        ((TextView)businessLicenseView.findViewById(R.id.tv_title_desc)).setText("请上传营业执照照片或扫描件");
        businessLicenseView.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);

        RecyclerView businessLicenseRecyclerView = (RecyclerView) businessLicenseView.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(businessLicenseRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        businessLicenseRecyclerView.setLayoutManager(gridLayoutManager);
        // The license section is shown as a three-column grid. The item listener only checks the
        // string "delete" or "add" via endsWith.
        mBusinessLicenseAdapter = new StoreInfoEditPicAdapter(1, "营业执照");
        mBusinessLicenseAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String type, int position, StoreInfoEditPicVo storeInfoEditPicVo) {
                if("delete".endsWith(type)){
                    // The file at the item's local path is deleted; the url stays in
                    // mBusinessLicenseMap, but submit only reads paths the adapter still holds.
                    deleteFile(storeInfoEditPicVo.getUrl());
                } else if("add".endsWith(type)){
                    // The license uses the scan flow rather than the picker, so it sets mScanType
                    // and leaves mCurrentAdapter unchanged.
                    mScanType = "business";
                    showSelectCameraDialog();
                }
            }
        });
        businessLicenseRecyclerView.setAdapter(mBusinessLicenseAdapter);
    }

    private void initDoorPhotoView(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_see_pic:{
                        SketchMapVo sketchMapVo = new SketchMapVo();

                        // The store type is read at click time to pick the example title and
                        // picture: shop door head or studio doorway.
                        if(getStoreType() == StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE) {
                            sketchMapVo.setTitle("店铺门头照示意图");
                            sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_SHOP_HEAD_PHOTO));
                        }else{
                            sketchMapVo.setTitle("工作室门口照示意图");
                            sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_STUDIO_DOOR_PHOTO));
                        }
                        showSketchMapSinglePicDialog(sketchMapVo);
                    }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        View businessLicenseView = find(R.id.i_door_photo);
        TextView tvTitle = (TextView) businessLicenseView.findViewById(R.id.tv_title_desc);
        // The prompt text is chosen once when the view is built, so it reflects the store type at
        // init_view time.
        if(getStoreType() == StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE) {
            tvTitle.setText("请上传店铺门头照（至多3张）");
        }else{
            tvTitle.setText("请上传工作室门口照（至多3张）");
        }
        businessLicenseView.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);

        RecyclerView businessLicenseRecyclerView = (RecyclerView) businessLicenseView.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(businessLicenseRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        businessLicenseRecyclerView.setLayoutManager(gridLayoutManager);
        mDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "门头照");
        mDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String type, int position, StoreInfoEditPicVo storeInfoEditPicVo) {
                if("delete".endsWith(type)){
                    deleteFile(storeInfoEditPicVo.getUrl());
                } else if("add".endsWith(type)){
                    // Records this section before the picker opens; uploadLogic and getMaxPicSize
                    // both read mCurrentAdapter when the pick returns.
                    mCurrentAdapter = mDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        businessLicenseRecyclerView.setAdapter(mDoorPhotoAdapter);
    }

    private void initIndoorPhotoView(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_see_pic:{
                        SketchMapVo sketchMapVo = new SketchMapVo();

                        // The indoor section doubles as the goods-display section for non-shop
                        // store types, with its own example picture.
                        if(getStoreType() == StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE) {
                            sketchMapVo.setTitle("店铺室内照示意图");
                            sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_SHOP_INTERIOR_PHOTO));
                        }else{
                            sketchMapVo.setTitle("商品陈列照示意图");
                            sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_COMMODITY_ARRAY_PHOTOGRAPHY));
                        }
                        showSketchMapSinglePicDialog(sketchMapVo);
                    }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        View businessLicenseView = find(R.id.i_indoor_photo);
        TextView tvTitle = (TextView) businessLicenseView.findViewById(R.id.tv_title_desc);
        if(getStoreType() == StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE) {
            tvTitle.setText("请上传店铺室内照（至多3张）");
        }else{
            tvTitle.setText("请上传商品陈列照（至多3张）");
        }
        businessLicenseView.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);

        RecyclerView businessLicenseRecyclerView = (RecyclerView) businessLicenseView.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(businessLicenseRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        businessLicenseRecyclerView.setLayoutManager(gridLayoutManager);
        // This mirrors the door section: a three-column grid whose add item makes this adapter
        // current before the picker opens.
        mInDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "室内照");
        mInDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String type, int position, StoreInfoEditPicVo storeInfoEditPicVo) {
                if("delete".endsWith(type)){
                    deleteFile(storeInfoEditPicVo.getUrl());
                } else if("add".endsWith(type)){
                    mCurrentAdapter = mInDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        businessLicenseRecyclerView.setAdapter(mInDoorPhotoAdapter);
    }

    private void initOtherView(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_commit:{
                        try {
                            // The checks run in order. If TipExceptionUtil.error throws, the first
                            // missing item stops the click, and its message is toasted by the
                            // catch below.
                            if(TextUtils.isEmpty(mIdCardFaceUrl)){
                                TipExceptionUtil.error("请选择身份证正面照");
                            }
                            if(TextUtils.isEmpty(mIdCardBackUrl)){
                                TipExceptionUtil.error("请选择身份证反面照");
                            }
                            // Sections are checked by how many items their adapters hold, not by
                            // whether an upload url exists for them.
                            if(mBusinessLicenseAdapter.getSize() == 0){
                                TipExceptionUtil.error("请上传营业执照照片或扫描件");
                            }
                            if(getStoreType() == StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE) {

                                if(mDoorPhotoAdapter.getSize() == 0){
                                    TipExceptionUtil.error("请上传店铺门头照");
                                }
                                if(mInDoorPhotoAdapter.getSize() == 0){
                                    TipExceptionUtil.error("请上传店铺室内照");
                                }

                            }else{

                                if(mDoorPhotoAdapter.getSize() == 0){
                                    TipExceptionUtil.error("请上传工作室门口照");
                                }
                                if(mInDoorPhotoAdapter.getSize() == 0){
                                    TipExceptionUtil.error("请上传商品陈列照");
                                }

                            }

                            // Fields are written into the shared lazily created request, so values
                            // from an earlier submit stay unless overwritten here.
                            PerfectStoreInfoRqParam perfectStoreInfoRqParam = getPerfectStoreInfoRqParam();
                            if(mParam != null){
                                perfectStoreInfoRqParam.setType(mParam.getTypeId());
                            }
                            perfectStoreInfoRqParam.setId_card_facade(mIdCardFaceUrl);
                            perfectStoreInfoRqParam.setId_card_obverse(mIdCardBackUrl);

                            String doorPhotoUrls = "";
                            // Remote urls are joined with a leading comma that is stripped
                            // afterwards. For example, mapped values "a" and "b" give ",a,b" and
                            // then "a,b". Items with no mapped url are skipped.
                            for (StoreInfoEditPicVo storeInfoEditPicVo : mDoorPhotoAdapter.getData()) {
                                String key = storeInfoEditPicVo.getUrl();
                                String value = mDoorPhotoMap.get(key);
                                if(!TextUtils.isEmpty(value)){
                                    doorPhotoUrls = doorPhotoUrls + "," + value;
                                }
                            }
                            if(!TextUtils.isEmpty(doorPhotoUrls)){
                                doorPhotoUrls = doorPhotoUrls.substring(1);
                            }
                            String inDoorPhotoUrls = "";
                            for (StoreInfoEditPicVo storeInfoEditPicVo : mInDoorPhotoAdapter.getData()) {
                                String key = storeInfoEditPicVo.getUrl();
                                String value = mInDoorPhotoMap.get(key);
                                if(!TextUtils.isEmpty(value)){
                                    inDoorPhotoUrls = inDoorPhotoUrls + "," + value;
                                }
                            }
                            if(!TextUtils.isEmpty(inDoorPhotoUrls)){
                                inDoorPhotoUrls = inDoorPhotoUrls.substring(1);
                            }
                            // The same two joined strings go to shop fields or studio fields,
                            // depending on the store type.
                            if(getStoreType() == StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE) {
                                perfectStoreInfoRqParam.setStore_head_img(doorPhotoUrls);
                                perfectStoreInfoRqParam.setStore_img(inDoorPhotoUrls);
                            }else{
                                perfectStoreInfoRqParam.setStudio_doorway_img(doorPhotoUrls);
                                perfectStoreInfoRqParam.setCommondity_display_img(inDoorPhotoUrls);
                            }

                            String businessLicenseUrl = "";
                            // Only one license url is kept: if several items had mapped urls, the
                            // last one would win.
                            for (StoreInfoEditPicVo storeInfoEditPicVo : mBusinessLicenseAdapter.getData()) {
                                String key = storeInfoEditPicVo.getUrl();
                                String value = mBusinessLicenseMap.get(key);
                                if(!TextUtils.isEmpty(value)){
                                    businessLicenseUrl = value;
                                }
                            }
                            perfectStoreInfoRqParam.setBusiness_license(businessLicenseUrl);

                            // Only recognized objects that are non-null are added, under the keys
                            // face, back and business. If none exist, the JSON is an empty object.
                            Map<String, Object> ocr_map = new HashMap<>();

                            if(mIDCardFaceInfoVo != null){
                                ocr_map.put("face", mIDCardFaceInfoVo);
                            }
                            if(mIDCardBackInfoVo != null){
                                ocr_map.put("back", mIDCardBackInfoVo);
                            }
                            if(mBusinessLicenseVo != null){
                                ocr_map.put("business", mBusinessLicenseVo);
                            }

                            perfectStoreInfoRqParam.setOcr_info(JSON.toJSONString(ocr_map));


                            // The listener receives the commit button view, and it runs only after
                            // every field above is set.
                            if(mOnSubmitListener != null){
                                mOnSubmitListener.onClick(v);
                            }

                        }catch (Exception e){
                            // A TipException carries the validation message for the user. Any
                            // other failure is only printed, and the click has no visible effect.
                            if(e instanceof TipException){
                                mIBaseView.showToast(e.getMessage());
                            }else{
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        find(R.id.tv_commit).setOnClickListener(onClickListener);

    }


    private void showIdCardFace(boolean hasFile){
        if(hasFile){
            String imgPath = mIdCardFaceFilePath;
            if(TextUtils.isEmpty(imgPath)){
                imgPath = "";
            }else if(!imgPath.startsWith("http")){
                imgPath = "file://" + imgPath;
            }
            mIdCardFaceCl.setVisibility(View.VISIBLE);
            mIdCArdFaceAddCl.setVisibility(View.GONE);
            mIdCardFaceSdv.setImageURI(imgPath);
        }else{
            // Hiding clears both the path and the url, which is what makes the submit check ask
            // for this side again.
            mIdCardFaceFilePath = null;
            mIdCardFaceUrl = null;
            mIdCardFaceCl.setVisibility(View.GONE);
            mIdCArdFaceAddCl.setVisibility(View.VISIBLE);
        }
    }

    private void showIdCardBack(boolean hasFile){
        if(hasFile){
            // The back side uses the same preview rules as showIdCardFace.
            String imgPath = mIdCardBackFilePath;
            if(TextUtils.isEmpty(imgPath)){
                imgPath = "";
            }else if(!imgPath.startsWith("http")){
                imgPath = "file://" + imgPath;
            }
            mIdCardBackCl.setVisibility(View.VISIBLE);
            mIdCardBackAddCl.setVisibility(View.GONE);
            mIdCardBackSdv.setImageURI(imgPath);
        }else{
            mIdCardBackFilePath = null;
            mIdCardBackUrl = null;
            mIdCardBackCl.setVisibility(View.GONE);
            mIdCardBackAddCl.setVisibility(View.VISIBLE);
        }
    }


    /******************************************************* 进度条 *************************************************/
    private MyProgressDialog mProgressDialog;
    /**
     * Created lazily and then reused, so hide can be called before any show.
     */
    private void initProgressDialog(){
        if(mProgressDialog == null){
            mProgressDialog = new MyProgressDialog();
        }
    }
    private void showProgressDialog(String msg){
        // Without a fragment manager the dialog can't be shown, so this returns before the dialog
        // is even created.
        if(mFmManager == null){
            return;
        }
        // This must come before setMsg: hideProgressDialog also creates the dialog, and it closes
        // any dialog already showing so only one is open at a time.
        hideProgressDialog();
        mProgressDialog.setMsg(msg);
        mProgressDialog.show(mFmManager, null);
    }
    private void hideProgressDialog(){
        // Ensures mProgressDialog is non-null before isShowing is called, even when nothing has
        // been shown yet.
        initProgressDialog();
        if(mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


}
