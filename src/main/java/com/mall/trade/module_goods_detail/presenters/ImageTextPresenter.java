/*
 * Loads image and text sections for one goods id. Each request builds a
 * GoodsMaterielDetailParameter from the view's goods id, selects the section with an act value
 * (cert, format or detail), sets the access token to null and calls the same model method. Each
 * callback normalizes and parses the body into its own result type. On status 1 it hands a
 * possibly null list to the view. The cert and detail responses both go to showImageTextDetail,
 * and the format response goes to showDescriptionDetail.
 */
package com.mall.trade.module_goods_detail.presenters;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_goods_detail.beans.DescriptionResult;
import com.mall.trade.module_goods_detail.beans.GenuineLicensingResult;
import com.mall.trade.module_goods_detail.beans.ImageTextResult;
import com.mall.trade.module_goods_detail.models.GoodsMaterielDetailModel;
import com.mall.trade.module_goods_detail.models.IGoodsMaterielDetailModel;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_goods_detail.views.IImageTextView;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailParameter;

import java.util.List;

import org.xutils.common.Callback;

/**
 * Function：图文详细部分业务逻辑处理类
 */
public class ImageTextPresenter extends BasePresenter implements IImageTextPresenter{

    /**
     * Same model class as the materiel detail presenter; all three requests here go through its
     * requestGoodsMaterielDetail call.
     */
    private IGoodsMaterielDetailModel mModel;

    /**
     * Read for the goods id when a request starts and written to from callbacks. onDestroy clears
     * it, so the request methods must run before that.
     */
    private IImageTextView mView;

    public ImageTextPresenter(IImageTextView mView) {
        this.mView = mView;
        mModel = new GoodsMaterielDetailModel();
    }

    /**
     * 请求正品授权页面
     */
    @Override
    public void requestGenuineLicensing() {
        // The section is chosen only by act. The token is set to null explicitly rather than taken
        // from LoginCacheUtil.
        GoodsMaterielDetailParameter parameter = new GoodsMaterielDetailParameter(mView.getGoodsId());
        parameter.setAct("cert");
        parameter.setAccess_token(null);
        mModel.requestGoodsMaterielDetail(parameter, new Callback.CommonCallback<String>() {
            boolean mIsSuccess = false;
            @Override
            public void onSuccess(String result) {
                mIsSuccess = true;

                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    GenuineLicensingResult imageTextResult
                            = JSON.parseObject(result, GenuineLicensingResult.class);
                    // A null parse result marks failure and skips the view.
                    if (imageTextResult == null){
                        mIsSuccess = false;
                        return;
                    }

                    if (imageTextResult.getStatus() == 1){
                        GenuineLicensingResult.DataBean dataBean = imageTextResult.getData();
                        // Stays null when the response has no data block, and the view then
                        // receives null.
                        List<String> imgList = null;
                        if (dataBean != null){
                            imgList = dataBean.getImg_list();
                        }
                        if (mView != null) {
                            // Certificate images reuse the view method that the detail request
                            // also calls.
                            mView.showImageTextDetail(imgList);
                        }
                    } else {
                        mIsSuccess = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mIsSuccess = false;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mIsSuccess) {
                }
            }
        });
    }

    /**
     * 请求规格部分
     */
    @Override
    public void requestDescription() {
        GoodsMaterielDetailParameter parameter = new GoodsMaterielDetailParameter(mView.getGoodsId());
        // The format act selects the specification section, which parses into DescriptionResult
        // rather than an image list.
        parameter.setAct("format");
        parameter.setAccess_token(null);
        mModel.requestGoodsMaterielDetail(parameter, new Callback.CommonCallback<String>() {
            boolean mIsSuccess = false;
            @Override
            public void onSuccess(String result) {
                mIsSuccess = true;

                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    DescriptionResult descriptionResult
                            = JSON.parseObject(result, DescriptionResult.class);
                    if (descriptionResult == null){
                        mIsSuccess = false;
                        return;
                    }

                    if (descriptionResult.getStatus() == 1){
                        DescriptionResult.DataBean dataBean = descriptionResult.getData();
                        // Null when the data block is missing; otherwise the list comes from
                        // getExtendsX.
                        List<DescriptionResult.DataBean.ExtendsBean> extendsBean = null;
                        if (dataBean != null){
                            extendsBean = dataBean.getExtendsX();
                        }
                        if (mView != null) {
                            // Only a status 1 response reaches the view; any other status or an
                            // exception only flips mIsSuccess to false.
                            mView.showDescriptionDetail(extendsBean);
                        }
                    } else {
                        mIsSuccess = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mIsSuccess = false;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mIsSuccess) {
                }
            }
        });
    }

    /**
     * 请求图文详细界面
     */
    @Override
    public void requestImageTextDetail() {
        GoodsMaterielDetailParameter parameter = new GoodsMaterielDetailParameter(mView.getGoodsId());
        // Same flow as requestGenuineLicensing, except that the list is read with getImg from
        // ImageTextResult.
        parameter.setAct("detail");
        parameter.setAccess_token(null);
        mModel.requestGoodsMaterielDetail(parameter, new Callback.CommonCallback<String>() {
            boolean mIsSuccess = false;
            @Override
            public void onSuccess(String result) {
                mIsSuccess = true;

                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    ImageTextResult imageTextResult
                            = JSON.parseObject(result, ImageTextResult.class);
                    if (imageTextResult == null){
                        mIsSuccess = false;
                        return;
                    }

                    if (imageTextResult.getStatus() == 1){
                        ImageTextResult.DataBean dataBean = imageTextResult.getData();
                        List<String> imgList = null;
                        if (dataBean != null){
                            imgList = dataBean.getImg();
                        }
                        if (mView != null) {
                            mView.showImageTextDetail(imgList);
                        }
                    } else {
                        mIsSuccess = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mIsSuccess = false;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mIsSuccess) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the view so callbacks arriving later skip showImageTextDetail and
        // showDescriptionDetail.
        this.mView = null;
    }
}
