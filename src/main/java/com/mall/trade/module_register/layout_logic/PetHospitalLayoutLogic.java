/*
 * Drives the pet hospital registration form: it collects ID card photos, a business licence, an
 * animal treatment licence, door photos and product display photos, uploads them, and builds the
 * submit parameters. Picture sources feed one path: scan callbacks and picker callbacks call
 * uploadPicsAndCompress with a numeric code, and the upload listener routes each success by that
 * code into the matching preview or adapter and its local-to-server path map. Picker uploads are
 * routed by mCurrentAdapter, so an add click must set that field before the picker dialog opens.
 * On commit, each section is validated, its local paths are mapped back to server paths, and the
 * stored OCR results are serialised into the shared PerfectStoreInfoRqParam before the submit
 * listener runs.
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
 * 入缴资料-宠物医院
 */

public class PetHospitalLayoutLogic extends BaseLayoutLogic {
    /**
     * Also used in the submit handler's catch block to show validation messages.
     */
    private IBaseView mIBaseView;                                                  // 当前视图(用于显示Toast)
    private View.OnClickListener mOnSubmitListener;                                // 提交的监听器

    /**
     * Created lazily by getPerfectStoreInfoRqParam and filled in place on commit, so the submit
     * listener reads the same instance.
     */
    private PerfectStoreInfoRqParam mPerfectStoreInfoRqParam;                      // 提交全部资料的的参数对象
    /**
     * Supplies only the type id copied into the request on commit; a null value leaves the type
     * unset.
     */
    private StoreInformationStep3Param mParam;                                     // 外部传入的参数

    /**
     * Set first from the scan callback, then replaced by the OCR JSON that comes back with the
     * upload, and finally serialised under the key "face" on commit.
     */
    private IDCardFaceInfoVo mIDCardFaceInfoVo;                                    // 身份证正面信息
    /**
     * Local path of the front photo, used for the preview and passed to deleteFile when the photo
     * is removed; cleared by showIdCardFace(false).
     */
    private String mIdCardFaceFilePath;
    /**
     * An empty value blocks commit; it is set only in upload case 0 and cleared when the photo is
     * deleted.
     */
    private String mIdCardFaceUrl;                                                 // 身份证正面上传成功后网络图片路径
    /**
     * The first view is the preview container and the second is the add button; showIdCardFace
     * keeps exactly one of them visible.
     */
    private ConstraintLayout mIdCardFaceCl, mIdCArdFaceAddCl;
    private SimpleDraweeView mIdCardFaceSdv;
    private IDCardBackInfoVo mIDCardBackInfoVo;                                    // 身份证反面信息
    /**
     * Back-side counterpart of mIdCardFaceFilePath, cleared by showIdCardBack(false).
     */
    private String mIdCardBackFilePath;
    private String mIdCardBackUrl;                                                   // 身份证反面上传成功后网络图片路径
    /**
     * Preview container and add button for the back side, toggled together by showIdCardBack.
     */
    private ConstraintLayout mIdCardBackCl, mIdCardBackAddCl;
    private SimpleDraweeView mIdCardBackSdv;

    private StoreInfoEditPicAdapter mDiagnosisLicenceAdapter;                        // 动物诊疗许可证图片adapter
    /**
     * The keys equal the url stored on each adapter item, which is how commit turns displayed
     * items into server paths; a repeated local path overwrites the earlier value.
     */
    private Map<String, String> mDiagnosisLicenceMap = new HashMap<>();                     // 动物诊疗许可证: key本地路径, value上传后的网络路径

    private BusinessLicenseVo mBusinessLicenseVo;                                  // 营业执照信息
    private StoreInfoEditPicAdapter mBusinessLicenseAdapter;                       // 营业执照图片adapter
    /**
     * Entries are never removed here, but commit only looks up paths still present in the adapter,
     * so stale entries are ignored.
     */
    private Map<String, String> mBusinessLicenseMap = new HashMap<>();             // 营业执照: key本地路径, value上传后的网络路径

    private StoreInfoEditPicAdapter mDoorPhotoAdapter;                                // 门店门头照
    private Map<String, String> mDoorPhotoMap = new HashMap<>();                    // 门店门头照: key本地路径, value上传后的网络路径

    private StoreInfoEditPicAdapter mInDoorPhotoAdapter;                                // 商品陈列照
    private Map<String, String> mInDoorPhotoMap = new HashMap<>();                    // 商品陈列照: key本地路径, value上传后的网络路径

    /**
     * Assigned only by the add clicks of the treatment licence, door photo and display photo
     * lists; the picker listener and getMaxPicSize both read it to know which list is active.
     */
    private StoreInfoEditPicAdapter mCurrentAdapter;                                // 当前选择的是那一个图片
    /**
     * Created lazily by initProgressDialog and reused for both the compress and the upload
     * messages.
     */
    private MyProgressDialog mProgressDialog;                                       // 上传图片进度条

    /**
     * Both constructors pass straight to the base class, which is expected to supply find,
     * getContext and mFmManager used below.
     */
    public PetHospitalLayoutLogic(Fragment fragment, FragmentManager fmManager, ViewGroup parent) {
        super(fragment, fmManager, parent);
    }

    public PetHospitalLayoutLogic(FragmentActivity activity, FragmentManager fmManager, ViewGroup parent) {
        super(activity, fmManager, parent);
    }

    /**
     * 初始化布局
     */
    @Override
    public void init_view() {
        // 身份证信息
        initIDCardView();

        // 营业执照信息
        initBusinessLicenseView();

        // 动物诊疗许可证
        initDiagnosisLicenceView();

        // 门店门头照
        initDoorPhotoView();

        // 商品陈列照片
        initIndoorPhotoView();

        // 其他控件
        initOtherView();
    }

    /**
     * 显示所有的信息
     */
    @Override
    public void show_info() {

    }

    /**
     * 获取最后提交的所有资料
     */
    @Override
    public PerfectStoreInfoRqParam getPerfectStoreInfoRqParam() {
        // Lazy creation means every caller, including the submit listener after commit, sees the
        // same filled object.
        if (mPerfectStoreInfoRqParam == null) {
            mPerfectStoreInfoRqParam = new PerfectStoreInfoRqParam();
        }
        return mPerfectStoreInfoRqParam;
    }

    /**
     * 设置外部传入的参数
     */
    @Override
    public void setParam(StoreInformationStep3Param param) {
        this.mParam = param;
    }

    /**
     * 动态设置当前界面
     */
    @Override
    public void setIBaseView(IBaseView iBaseView) {
        // A null view suppresses upload toasts, since those callbacks check for it before showing
        // anything.
        this.mIBaseView = iBaseView;
    }

    /**
     * 设置点击完成按钮回调监听器
     */
    @Override
    public void setOnSubmitListener(View.OnClickListener listener) {
        this.mOnSubmitListener = listener;
    }

    /**
     * 图片上传回调, 按code字段区分图片类型
     * code: 0.身份证人像面;1.身份证国徽面;2.营业执照;3.门店门头照;9.商品展陈照片;10.动物诊疗许可证
     */
    @Override
    public UploadPicsListener getUploadPicsListener() {
        // A fresh listener is returned on each call, but every instance writes the same fields of
        // this object, so results from any of them land in the same form state.
        return new UploadPicsListener() {
            @Override
            public void onStartCompress() {
                // showProgressDialog dismisses any dialog already showing, so switching from
                // compress to upload replaces the message rather than stacking dialogs.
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
            public void onUploadFail(List<String> failArrPaths, String code) {
                // Stops here when the host has no context, so a callback that arrives after the
                // screen is gone touches no views.
                if (getContext() == null) {
                    return;
                }
                if (mIBaseView != null) {
                    // mScanType is set by the ID card and business licence add clicks; while it
                    // holds "face", "back" or "business", failures are silent and only
                    // picker-driven uploads report an error, using the code as text when present
                    // or a generic request error otherwise.
                    if(!mScanType.equals("face") && !mScanType.equals("back") && !mScanType.equals("business")) {
                        if(TextUtils.isEmpty(code)) {
                            mIBaseView.showToast(R.string.request_error);
                        }else{
                            mIBaseView.showToast(code);
                        }
                    }
                }
            }

            @Override
            public void onUploadSuccess(List<UploadPicVo> successArrPaths, List<String> failArrPaths, String code) {
                if (getContext() == null) {
                    return;
                }

                // A partial failure still shows a toast, but the successful paths below are
                // processed as usual.
                if (failArrPaths != null && !failArrPaths.isEmpty()) {
                    if (mIBaseView != null) {
                        mIBaseView.showToast("部分图片上传失败!");
                    }
                }
                // With nothing uploaded there is nothing to record, so no adapter or field
                // changes.
                if (successArrPaths == null || successArrPaths.isEmpty()) {
                    return;
                }
                // Stays -1 when code is null or not numeric, which matches no case below, so the
                // successes are dropped; for example code "10" parses to 10 and goes to the
                // treatment licence branch.
                int codeNum = -1;
                try {
                    codeNum = Integer.valueOf(code);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                switch (codeNum) {
                    case 10:// 动物诊疗许可证
                        // Each success adds one item whose url is the local path, and the adapter
                        // is refreshed once after the loop instead of once per item.
                        for (UploadPicVo picVo : successArrPaths) {
                            String localPath = picVo.getLocalFilePath();
                            String serverPath = picVo.getPartUrl();
                            StoreInfoEditPicVo storeInfoEditPicVo = new StoreInfoEditPicVo();
                            storeInfoEditPicVo.setUrl(localPath);
                            mDiagnosisLicenceAdapter.addItem(storeInfoEditPicVo, false);
                            // Uses the same local path as the item url so the commit lookup can
                            // find this server path.
                            mDiagnosisLicenceMap.put(localPath, serverPath);
                        }
                        mDiagnosisLicenceAdapter.notifyDataSetChanged();
                        break;
                    case 9:
                        // 商品陈列
                        for (UploadPicVo picVo : successArrPaths) {
                            String localPath = picVo.getLocalFilePath();
                            String serverPath = picVo.getPartUrl();
                            StoreInfoEditPicVo storeInfoEditPicVo = new StoreInfoEditPicVo();
                            storeInfoEditPicVo.setUrl(localPath);
                            // Same pattern as the treatment licence branch, for the display photo
                            // list and its map.
                            mInDoorPhotoAdapter.addItem(storeInfoEditPicVo, false);
                            mInDoorPhotoMap.put(localPath, serverPath);
                        }
                        mInDoorPhotoAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        // 门店门头照
                        for (UploadPicVo picVo : successArrPaths) {
                            String localPath = picVo.getLocalFilePath();
                            String serverPath = picVo.getPartUrl();
                            StoreInfoEditPicVo storeInfoEditPicVo = new StoreInfoEditPicVo();
                            storeInfoEditPicVo.setUrl(localPath);
                            // Same pattern again, for the door photo list and its map.
                            mDoorPhotoAdapter.addItem(storeInfoEditPicVo, false);
                            mDoorPhotoMap.put(localPath, serverPath);
                        }
                        mDoorPhotoAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // 营业执照
                        UploadPicVo businessLicenseVo = successArrPaths.get(0);
                        String localPath = businessLicenseVo.getLocalFilePath();
                        String serverPath = businessLicenseVo.getPartUrl();
                        mBusinessLicenseMap.put(localPath, serverPath);

                        List<StoreInfoEditPicVo> businessLicenseList = new ArrayList<>(1);
                        businessLicenseList.add(new StoreInfoEditPicVo(localPath));
                        // refreshData replaces the whole list with this single item, so a new scan
                        // takes the place of the previous licence instead of being added to it.
                        mBusinessLicenseAdapter.refreshData(businessLicenseList, true);
                        try {
                            // Cleared before parsing, so a parse failure leaves null rather than
                            // the value set by the scan callback, and "business" is then left out
                            // of the OCR map on commit.
                            mBusinessLicenseVo = null;
                            mBusinessLicenseVo = JSON.parseObject(businessLicenseVo.getIcrJsonData(), BusinessLicenseVo.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 1:
                        // 身份证国徽面
                        UploadPicVo idCardBackVo = successArrPaths.get(0);
                        // The server URL is what commit checks and submits; the local path only
                        // drives the preview and deletion.
                        mIdCardBackUrl = idCardBackVo.getPartUrl();
                        mIdCardBackFilePath = idCardBackVo.getLocalFilePath();
                        // Must run after both fields are set, because it builds the preview URI
                        // from mIdCardBackFilePath.
                        showIdCardBack(true);
                        try {
                            // As with the licence, a failed parse leaves null, so "back" is left
                            // out of the OCR map.
                            mIDCardBackInfoVo = null;
                            mIDCardBackInfoVo = JSON.parseObject(idCardBackVo.getIcrJsonData(), IDCardBackInfoVo.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 0:
                        // 身份证人像面
                        UploadPicVo idCardFaceVo = successArrPaths.get(0);
                        // Mirrors the back-side branch: the URL gates commit and the path feeds
                        // showIdCardFace.
                        mIdCardFaceUrl = idCardFaceVo.getPartUrl();
                        mIdCardFaceFilePath = idCardFaceVo.getLocalFilePath();
                        showIdCardFace(true);
                        try {
                            // A failed parse leaves the front OCR result null, so "face" is left
                            // out of the OCR map.
                            mIDCardFaceInfoVo = null;
                            mIDCardFaceInfoVo = JSON.parseObject(idCardFaceVo.getIcrJsonData(), IDCardFaceInfoVo.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onUploadComplete() {
                // Called after success or failure, so the progress dialog is hidden whichever way
                // the upload ends.
                hideProgressDialog();
            }
        };
    }

    @Override
    public OnCameraScanListener getOnCameraScanListener() {
        return new OnCameraScanListener() {
            private List<StoreInfoEditPicVo> mPicList = new ArrayList<>();

            @Override
            public void onIdCardFaceInfoCall(IDCardFaceInfoVo baiduIDCardVo, boolean isAppear) {
                // Stored straight away so the form holds the scan result even before the upload
                // replies; upload case 0 then replaces it with the parsed server data.
                mIDCardFaceInfoVo = baiduIDCardVo;

                // 非相册模式(mode 3)下拍摄的图片登记为可删除
                if (mCameraScanUtil.getMode() != 3) {
                    // The path is registered with DeletePicUtil under a fixed tag and also
                    // recorded through addCanDeleteFilePath, so the captured file can be removed
                    // later.
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", baiduIDCardVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(baiduIDCardVo.filePath);
                }
                List<String> imgPath = new ArrayList<>(1);
                imgPath.add(baiduIDCardVo.filePath);
                // Code "0" sends the success to the front-side branch of the upload listener.
                uploadPicsAndCompress(imgPath, "0");
            }

            @Override
            public void onIdCardBackInfoCall(IDCardBackInfoVo baiduIDCardVo, boolean isAppear) {
                // Same flow as the front side, except that the upload uses code "1".
                mIDCardBackInfoVo = baiduIDCardVo;

                // Follows the same mode rule as the front-side callback.
                if (mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", baiduIDCardVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(baiduIDCardVo.filePath);
                }
                List<String> imgPath = new ArrayList<>(1);
                imgPath.add(baiduIDCardVo.filePath);
                uploadPicsAndCompress(imgPath, "1");
            }

            @Override
            public void onBusinessLicenseVoCall(BusinessLicenseVo baiduBusinessVo, boolean isAppear) {
                // Held until upload case 2 replaces or clears it.
                mBusinessLicenseVo = baiduBusinessVo;

                // Uses the same mode rule and the same fixed tag as the ID card callbacks.
                if (mCameraScanUtil.getMode() != 3) {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", baiduBusinessVo.filePath);
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(baiduBusinessVo.filePath);
                }

                List<String> imgPath = new ArrayList<>(1);
                imgPath.add(baiduBusinessVo.filePath);
                // Code "2" sends the success to the business licence branch, which keeps only the
                // first picture.
                uploadPicsAndCompress(imgPath, "2");
            }
        };
    }

    @Override
    public OnPicSelectListener getOnPicSelectListener() {
        return new OnPicSelectListener() {
            // Picks the upload code by comparing the active adapter by identity; when
            // mCurrentAdapter is null or the business licence adapter, nothing is uploaded.
            private void uploadPic(List<String> imgPath) {
                if (mCurrentAdapter == mDoorPhotoAdapter) {
                    uploadPicsAndCompress(imgPath, "3");
                } else if (mCurrentAdapter == mInDoorPhotoAdapter) {
                    uploadPicsAndCompress(imgPath, "9");
                } else if (mCurrentAdapter == mDiagnosisLicenceAdapter) {
                    uploadPicsAndCompress(imgPath, "10");
                }
            }

            @Override
            public void onBack() {

            }

            @Override
            public void onAlumSingle(PicSelectSingleResult picSelectResult, boolean isOriginal) {
                // A single album pick is wrapped in a one-element list so that it shares the
                // upload path with multiple picks.
                List<String> imgPath = new ArrayList<>(1);
                imgPath.add(picSelectResult.getPath());
                uploadPic(imgPath);
            }

            @Override
            public void onAlumMultiple(PicSelectResult picSelectResult, boolean isOriginal) {
                // The list from the picker is passed on as it is; the limit comes from
                // getMaxPicSize, which the picker is expected to read.
                List<String> imgPath = picSelectResult.getPathList();
                uploadPic(imgPath);
            }

            @Override
            public void onCamera(PicSelectSingleResult picSelectResult, boolean isOriginal) {
                // Camera shots are always registered for deletion, unlike scans, which check the
                // mode first; any exception here is printed and the upload is skipped.
                try {
                    DeletePicVo deletePicVo = new DeletePicVo("dian_pu_ziliao_shop", picSelectResult.getPath());
                    DeletePicUtil.getInstance().addItem(deletePicVo);
                    addCanDeleteFilePath(picSelectResult.getPath());

                    List<String> imgPath = new ArrayList<>(1);
                    imgPath.add(picSelectResult.getPath());
                    uploadPic(imgPath);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

    /**
     * 当前图片列表还可以添加的图片数量
     */
    @Override
    public int getMaxPicSize() {
        // With no active list, nothing more may be added.
        if (mCurrentAdapter == null) {
            return 0;
        }
        // Remaining slots are the capacity minus the current count; for example a door photo list
        // with capacity 3 and one photo gives 3 - 1 = 2.
        return mCurrentAdapter.getMaxPicSize() - mCurrentAdapter.getSize();
    }

    /**
     * 初始化身份证信息
     */
    private void initIDCardView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves the example link, both add buttons and both delete buttons,
                // telling them apart by view id.
                switch (v.getId()) {
                    case R.id.tv_see_id_card_example:// 查看示意图
                        showSketchMapIDCardDialog();
                        break;
                    case R.id.cl_id_card_face_add:// 身份证正面
                        // Setting mScanType before the dialog opens also makes a failed upload of
                        // this photo silent.
                        mScanType = "face";
                        showSelectCameraDialog();
                        break;
                    case R.id.iv_id_card_face_delete:// 删除身份证正面
                        // deleteFile removes the local file, then showIdCardFace(false) clears
                        // both the path and the URL, so commit is blocked until a new front photo
                        // is uploaded.
                        deleteFile(mIdCardFaceFilePath);
                        showIdCardFace(false);
                        break;

                    case R.id.cl_id_card_back_add:// 身份证反面
                        mScanType = "back";
                        showSelectCameraDialog();
                        break;
                    case R.id.iv_id_card_back_delete:// 删除身份证反面
                        // Same as the front side: the back URL is cleared, so commit stops at the
                        // back-side check.
                        deleteFile(mIdCardBackFilePath);
                        showIdCardBack(false);
                        break;
                }
                // Runs after every branch, including ids that match no case, so each click is
                // tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // The front-side views are looked up inside this included item.
        View itemIdCard = find(R.id.i_id_card);

        // 隐藏上面分隔线
        View topLine = itemIdCard.findViewById(R.id.v_top_line);
        topLine.setVisibility(View.GONE);
        itemIdCard.findViewById(R.id.tv_see_id_card_example).setOnClickListener(onClickListener);
        mIdCardFaceCl = itemIdCard.findViewById(R.id.cl_id_card_face);
        mIdCardFaceSdv = itemIdCard.findViewById(R.id.sdv_id_card_face);

        itemIdCard.findViewById(R.id.iv_id_card_face_delete).setOnClickListener(onClickListener);
        mIdCArdFaceAddCl = itemIdCard.findViewById(R.id.cl_id_card_face_add);
        mIdCArdFaceAddCl.setOnClickListener(onClickListener);

        // The back-side views are looked up from the root layout through find, not inside
        // itemIdCard.
        mIdCardBackCl = find(R.id.cl_id_card_back);
        mIdCardBackSdv = find(R.id.sdv_id_card_back);

        find(R.id.iv_id_card_back_delete).setOnClickListener(onClickListener);
        mIdCardBackAddCl = find(R.id.cl_id_card_back_add);
        mIdCardBackAddCl.setOnClickListener(onClickListener);


    }

    /**
     * 初始化营业执照信息
     */
    private void initBusinessLicenseView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the example link is handled; the example image URL comes from the shared
                // example picture cache.
                if (v.getId() == R.id.tv_see_pic) {// 查看示意图
                    SketchMapVo sketchMapVo = new SketchMapVo();
                    sketchMapVo.setTitle("营业执照示意图");
                    sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_BUSINESS_LICENSE));

                    showSketchMapSinglePicDialog(sketchMapVo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // The included item's title and example link are filled in here; the list itself is built
        // from the same rv_list layout used by the other picture sections.
        View itemBusinessLicense = find(R.id.i_business_license);
        ((TextView) itemBusinessLicense.findViewById(R.id.tv_title_desc)).setText("请上传营业执照照片或扫描件");
        itemBusinessLicense.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);

        // Three-column grid with default item animations turned off; the other picture sections
        // use the same setup.
        RecyclerView recyclerView = itemBusinessLicense.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBusinessLicenseAdapter = new StoreInfoEditPicAdapter(1, "营业执照");
        mBusinessLicenseAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String mark, int position, StoreInfoEditPicVo value) {
                // Only the local file is deleted here; the path's entry in mBusinessLicenseMap is
                // left as it is.
                if ("delete".endsWith(mark)) {// 删除
                    deleteFile(value.getUrl());
                } else if ("add".endsWith(mark)) {
                    // The licence goes through the scan dialog, not the plain picker, so
                    // mCurrentAdapter is not set and its upload code "2" comes from
                    // onBusinessLicenseVoCall.
                    mScanType = "business";
                    showSelectCameraDialog();
                }
            }
        });
        recyclerView.setAdapter(mBusinessLicenseAdapter);
    }

    /**
     * 初始化动物诊疗许可证
     */
    private void initDiagnosisLicenceView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_see_pic) {// 查看示意图
                    SketchMapVo sketchMapVo = new SketchMapVo();
                    sketchMapVo.setTitle("动物诊疗许可证示意图");
                    // Same example dialog as the business licence, using the animal treatment
                    // licence picture type.
                    sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_ANIMAL_MEDICAL_LICENSE));

                    showSketchMapSinglePicDialog(sketchMapVo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        View itemDiagnosisLicence = find(R.id.i_diagnosis_licence);
        ((TextView) itemDiagnosisLicence.findViewById(R.id.tv_title_desc)).setText("请上传动物诊疗许可证照片或扫描件");
        itemDiagnosisLicence.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);

        RecyclerView recyclerView = itemDiagnosisLicence.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The constructor takes the same arguments as the business licence adapter, with a
        // two-line label.
        mDiagnosisLicenceAdapter = new StoreInfoEditPicAdapter(1, "动物诊疗\n许可证");
        mDiagnosisLicenceAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String mark, int position, StoreInfoEditPicVo value) {
                // As in the other lists, only the local file is removed and the map entry stays.
                if ("delete".endsWith(mark)) {// 删除
                    deleteFile(value.getUrl());
                } else if ("add".endsWith(mark)) {
                    // Must be set before the dialog opens so the picker uploads with code "10" and
                    // getMaxPicSize counts this list.
                    mCurrentAdapter = mDiagnosisLicenceAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        recyclerView.setAdapter(mDiagnosisLicenceAdapter);
    }

    /**
     * 初始化门店门头照
     */
    private void initDoorPhotoView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_see_pic) {// 查看示意图
                    SketchMapVo sketchMapVo = new SketchMapVo();
                    sketchMapVo.setTitle("店铺门头照示意图");
                    sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_SHOP_HEAD_PHOTO));

                    showSketchMapSinglePicDialog(sketchMapVo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        View itemDoorPhoto = find(R.id.i_door_photo);
        ((TextView) itemDoorPhoto.findViewById(R.id.tv_title_desc)).setText("请上传店铺门头照（至多3张）");
        itemDoorPhoto.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);

        RecyclerView recyclerView = itemDoorPhoto.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Built with 3, matching the "at most 3" title text, whereas the licence adapters are
        // built with 1.
        mDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "门头照");
        mDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String mark, int position, StoreInfoEditPicVo value) {
                if ("delete".endsWith(mark)) {// 删除
                    deleteFile(value.getUrl());
                } else if ("add".endsWith(mark)) {
                    // Routes picker results to code "3" and limits picks to this list's free
                    // slots.
                    mCurrentAdapter = mDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        recyclerView.setAdapter(mDoorPhotoAdapter);
    }

    /**
     * 初始化商品陈列照
     */
    private void initIndoorPhotoView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_see_pic) {// 查看示意图
                    SketchMapVo sketchMapVo = new SketchMapVo();
                    sketchMapVo.setTitle("商品陈列照示意图");
                    sketchMapVo.setUrl(ExamplePictureCacheUtil.getInstance().getPicUrl(ExamplePictureCacheUtil.PIC_TYPE_COMMODITY_ARRAY_PHOTOGRAPHY));

                    showSketchMapSinglePicDialog(sketchMapVo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        View itemIndoorPhoto = find(R.id.i_indoor_photo);
        ((TextView) itemIndoorPhoto.findViewById(R.id.tv_title_desc)).setText("请上传商品陈列照（至多3张）");
        itemIndoorPhoto.findViewById(R.id.tv_see_pic).setOnClickListener(onClickListener);

        RecyclerView recyclerView = itemIndoorPhoto.findViewById(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Same setup as the door photo list, for the display photos.
        mInDoorPhotoAdapter = new StoreInfoEditPicAdapter(3, "室内照");
        mInDoorPhotoAdapter.setOnItemClickListener(new OnItemClickListener<StoreInfoEditPicVo>() {
            @Override
            public void onItemClick(String mark, int position, StoreInfoEditPicVo value) {
                if ("delete".endsWith(mark)) {// 删除
                    deleteFile(value.getUrl());
                } else if ("add".endsWith(mark)) {
                    // Routes picker results to code "9".
                    mCurrentAdapter = mInDoorPhotoAdapter;
                    showNormalSelectCameraDialog();
                }
            }
        });
        recyclerView.setAdapter(mInDoorPhotoAdapter);
    }

    /**
     * 初始化其他控件View
     */
    private void initOtherView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the commit button is wired to this listener, but the id check keeps the
                // other branches out.
                if (v.getId() == R.id.tv_commit) {// 提交资料
                    try {
                        // The checks run in this order; each calls TipExceptionUtil.error, and if
                        // that raises a TipException the rest of the method is skipped and the
                        // catch below shows its message, so only the first missing item is
                        // reported.
                        if (TextUtils.isEmpty(mIdCardFaceUrl)) {
                            TipExceptionUtil.error("请选择身份证正面照");
                        }

                        if (TextUtils.isEmpty(mIdCardBackUrl)) {
                            TipExceptionUtil.error("请选择身份证反面照");
                        }

                        // These list checks count displayed items, not uploaded server paths.
                        if (mDiagnosisLicenceAdapter.getSize() == 0) {// 动物诊疗许可证
                            TipExceptionUtil.error("请上传动物诊疗许可证照片或扫描件");
                        }

                        if (mBusinessLicenseAdapter.getSize() == 0) {// 营业执照
                            TipExceptionUtil.error("请上传营业执照照片或扫描件");
                        }

                        if (mDoorPhotoAdapter.getSize() == 0) {// 门店门头照
                            TipExceptionUtil.error("请上传工作室门口照");
                        }

                        if (mInDoorPhotoAdapter.getSize() == 0) {// 商品陈列照
                            TipExceptionUtil.error("请上传商品陈列照");
                        }

                        // Fills the shared lazily created object, so values from an earlier commit
                        // stay unless they are overwritten here.
                        PerfectStoreInfoRqParam param = getPerfectStoreInfoRqParam();
                        if (mParam != null){
                            param.setType(mParam.getTypeId());
                        }
                        // 身份证正面照
                        param.setId_card_facade(mIdCardFaceUrl);

                        // 身份证反面照
                        param.setId_card_obverse(mIdCardBackUrl);

                        // 门店照
                        String storeHeadImgStr = "";
                        // Builds a comma-joined list of server paths in adapter order, skipping
                        // items with no mapped path; for example mapped values "a" and "b" build
                        // ",a,b", and the leading comma is then cut to give "a,b".
                        List<StoreInfoEditPicVo> storeHeadImgList = mDoorPhotoAdapter.getData();
                        for (StoreInfoEditPicVo bean : storeHeadImgList) {
                            String picUrl = bean.getUrl();
                            String serverPath = mDoorPhotoMap.get(picUrl);
                            if (!TextUtils.isEmpty(serverPath)) {
                                storeHeadImgStr += ("," + serverPath);
                            }
                        }
                        // Skips the cut when nothing was mapped, so an empty list gives an empty
                        // string rather than a substring error.
                        if (!TextUtils.isEmpty(storeHeadImgStr)) {
                            storeHeadImgStr = storeHeadImgStr.substring(1);
                        }
                        param.setStore_head_img(storeHeadImgStr);

                        // 动物诊疗许可证
                        String medicalLicenseImgStr = "";
                        // Same join as the door photos, using the treatment licence map.
                        List<StoreInfoEditPicVo> medicalLicenseImgList = mDiagnosisLicenceAdapter.getData();
                        for (StoreInfoEditPicVo bean : medicalLicenseImgList) {
                            String picUrl = bean.getUrl();
                            String serverPath = mDiagnosisLicenceMap.get(picUrl);
                            if (!TextUtils.isEmpty(serverPath)) {
                                medicalLicenseImgStr += ("," + serverPath);
                            }
                        }
                        if (!TextUtils.isEmpty(medicalLicenseImgStr)) {
                            medicalLicenseImgStr = medicalLicenseImgStr.substring(1);
                        }
                        param.setMedical_license_img(medicalLicenseImgStr);

                        // 商品陈列照
                        String commondityDisplayImgStr = "";
                        // Same join again, using the display photo map.
                        List<StoreInfoEditPicVo> commondityDisplayImgList = mInDoorPhotoAdapter.getData();
                        for (StoreInfoEditPicVo bean : commondityDisplayImgList) {
                            String picUrl = bean.getUrl();
                            String serverPath = mInDoorPhotoMap.get(picUrl);
                            if (!TextUtils.isEmpty(serverPath)) {
                                commondityDisplayImgStr += ("," + serverPath);
                            }
                        }
                        if (!TextUtils.isEmpty(commondityDisplayImgStr)) {
                            commondityDisplayImgStr = commondityDisplayImgStr.substring(1);
                        }
                        param.setCommondity_display_img(commondityDisplayImgStr);

                        // 营业执照
                        String businessLicenseStr = "";
                        // No join here: the last item with a mapped path wins, in keeping with
                        // refreshData holding a single licence item.
                        List<StoreInfoEditPicVo> businessLicenseList = mBusinessLicenseAdapter.getData();
                        for (StoreInfoEditPicVo bean : businessLicenseList) {
                            String picUrl = bean.getUrl();
                            String serverPath = mBusinessLicenseMap.get(picUrl);
                            if (!TextUtils.isEmpty(serverPath)) {
                                businessLicenseStr = serverPath;
                            }
                        }
                        param.setBusiness_license(businessLicenseStr);

                        // Stores only the OCR results that are present, under "face", "back" and
                        // "business"; with none of them the JSON is an empty object "{}".
                        Map<String, Object> ocrInfoMap = new HashMap<>();
                        if (mIDCardFaceInfoVo != null) {
                            ocrInfoMap.put("face", mIDCardFaceInfoVo);
                        }

                        if (mIDCardBackInfoVo != null) {
                            ocrInfoMap.put("back", mIDCardBackInfoVo);
                        }

                        if (mBusinessLicenseVo != null) {
                            ocrInfoMap.put("business", mBusinessLicenseVo);
                        }

                        String ocrInfoStr = JSON.toJSONString(ocrInfoMap);
                        param.setOcr_info(ocrInfoStr);

                        // 提交资料
                        if (mOnSubmitListener != null) {
                            mOnSubmitListener.onClick(v);
                        }
                    } catch (Exception ex) {
                        // Validation messages are shown to the user; any other exception is only
                        // printed and the submit does not happen.
                        if (ex instanceof TipException) {
                            mIBaseView.showToast(ex.getMessage());
                        } else {
                            ex.printStackTrace();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        find(R.id.tv_commit).setOnClickListener(onClickListener);
    }

    private void showIdCardFace(boolean isVisible) {
        if (isVisible) {
            String filePath = mIdCardFaceFilePath;
            if (!TextUtils.isEmpty(filePath)) {
                filePath = filePath.startsWith("http") ? filePath : "file://" + filePath;
            } else {
                filePath = "";
            }
            mIdCardFaceCl.setVisibility(View.VISIBLE);
            mIdCArdFaceAddCl.setVisibility(View.GONE);
            mIdCardFaceSdv.setImageURI(filePath);

        } else {
            mIdCardFaceFilePath = null;
            mIdCardFaceUrl = null;
            mIdCardFaceCl.setVisibility(View.GONE);
            mIdCArdFaceAddCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back-side twin of showIdCardFace, with the same URI rule and the same clearing on hide.
     */
    private void showIdCardBack(boolean isVisible) {
        if (isVisible) {
            String filePath = mIdCardBackFilePath;
            if (!TextUtils.isEmpty(filePath)) {
                filePath = filePath.startsWith("http") ? filePath : "file://" + filePath;
            } else {
                filePath = "";
            }
            mIdCardBackCl.setVisibility(View.VISIBLE);
            mIdCardBackAddCl.setVisibility(View.GONE);
            mIdCardBackSdv.setImageURI(filePath);
        } else {
            mIdCardBackFilePath = null;
            mIdCardBackUrl = null;

            mIdCardBackCl.setVisibility(View.GONE);
            mIdCardBackAddCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化进度对话框属性
     */
    private void initProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new MyProgressDialog();
        }
    }

    /**
     * 显示进度对话框
     */
    private void showProgressDialog(String msg) {
        // Without a fragment manager the dialog cannot be shown, so no progress is displayed.
        if (mFmManager == null) {
            return;
        }
        // Hiding first also creates the dialog lazily, so mProgressDialog is non-null before
        // setMsg is called.
        hideProgressDialog();
        mProgressDialog.setMsg(msg);
        mProgressDialog.show(mFmManager, null);
    }

    /**
     * 隐藏进度对话框
     */
    private void hideProgressDialog() {
        // Ensures the dialog exists before it is queried, so this is safe to call before any
        // dialog has been shown.
        initProgressDialog();
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public int get_layout_id() {
        // The base class presumably inflates this layout, and every find call above looks up views
        // inside it.
        return R.layout.item_pet_hospital_layout;
    }
}
