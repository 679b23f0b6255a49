package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.io.File;
import java.util.List;

/**
 * 联动 销售 品牌列表 接口
 */
public interface SellMaterialContract {
    /**
     * Download, share, favourite and downloaded-state callbacks all carry the list position passed
     * into the matching request, so the view can update that one row without searching the list
     * again.
     */
    interface View extends IBaseView {


        /**
         * 品牌列表回调
         */
        void requestBrandList(boolean isSuccess, SellBrandPo.DataBean data);

        /**
         * 素材列表回调
         */
        void requestMaterialListFinish(boolean isSuccess, MaterialPo.DataBean data);

        /**
         * 素材视频下载
         * @param isSuccess
         * @param position
         * @param data
         */
        void requestDownloadVideoFileFinish(boolean isSuccess, int position, File data);

        /**
         * 素材图片下载
         * @param isSuccess
         * @param position
         */
        void requestDownloadImageFilesFinish(boolean isSuccess, int position);


        /**
         * 素材分享统计
         * @param isSuccess
         * @param position
         */
        void requestMaterialShareFinish(boolean isSuccess, int position);

        /**
         * 素材收藏接口
         * @param isSuccess
         * @param position
         */
        void requestFavFinish(boolean isSuccess, int position);

        /**
         * 判断是否已下载
         * @param isSuccess
         * @param position
         */
        void requestmaterialIsDownloadFinish(boolean isSuccess, int position);
    }

    /**
     * Presenter for the material page. Each position argument is handed back unchanged in its
     * callback. The download requests take a Context, needed to reach storage.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 请求品牌列表
         */
        public abstract void requestBrandList();

        /**
         * 素材列表请求
         * @param keyword
         * @param brandId
         */
        public abstract void requestMaterialList(String keyword, int brandId, int type);

        /**
         * 下载文件
         * @param url
         * @param position
         *
         */
        public abstract void requestDownloadVideoFile(Context context, String url, int position);

        /**
         * 下载图片
         * @param thumbBeans
         * @param position
         */
        public abstract void requestDownloadImageFiles(Context context, List<MaterialPo.ThumbBeam> thumbBeans, int position);


        /**
         * 素材分享
         * @param materialId
         * @param position
         */
        public abstract void requestMaterialShare(int materialId, int position);

        /**
         * 素材喜欢
         * @param materialId
         * @param opt
         * @param position
         */
        public abstract void requestFav(int materialId, int opt, int position);

        /**
         * 素材是否已下载
         * @param materialId
         * @param type 1:图片,2:视频
         * @param position
         */
        public abstract void requestmaterialIsDownload(int materialId, int type, int position);
    }
}
