/*
 * Contract for a material library. The presenter loads brands, pages material lists by type and
 * brand, downloads a video or a set of images, records shares, toggles favourites and checks
 * download status. Every per-item call carries a list position that comes back in its callback, so
 * each result can be matched to the item at that position.
 */
package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.io.File;
import java.util.List;

/**
 * 素材接口
 */
public interface SuCaiContract {
    /**
     * Only the video download returns a File; the image download reports just success and
     * position.
     */
    interface IView extends IBaseView {
        /**
         * The brand callback delivers TrickBrandPo.TrickBrand items, the same type that
         * ShopGuideContract uses.
         */
        void requestTrickBrandFinish(boolean isSuccess, List<TrickBrandPo.TrickBrand> data);

        /**
         * 素材列表回调
         * @param isSuccess
         * @param data
         */
        void requestListFinish(boolean isSuccess, MaterialPo.DataBean data);

        /**
         * 下载文件
         * @param isSuccess
         * @param position
         * @param data
         */
        void requestDownloadVideoFileFinish(boolean isSuccess, int position, File data);

        /**
         * 下载文件
         *
         */
        void requestDownloadImageFilesFinish(boolean isSuccess, int position);

        /**
         * 素材分享
         *
         */
        void requestMaterialShareFinish(boolean isSuccess, int position);

        /**
         * 素材收藏
         *
         */
        void requestFavFinish(boolean isSuccess, int position);

        /**
         * 是否已下载
         *
         */
        void requestmaterialIsDownloadFinish(boolean isSuccess, int position);
    }

    /**
     * The video and image downloads need a Context passed in by the caller.
     */
    abstract class Presenter extends BasePresenter<IView> {

        /**
         * requestList takes type, brandId as a String, and nextPage, so paging follows the page
         * number the caller supplies.
         */
        public abstract void requestList(int type, String brandId, int nextPage);

        /**
         * 下载视频
         * @param url
         * @param position
         */
        public abstract void requestDownloadVideoFile(Context context, String url, int position);


        /**
         * 下载图片zip
         * @param thumbBeans
         * @param position
         */
        public abstract void requestDownloadImageFiles(Context context, List<MaterialPo.ThumbBeam> thumbBeans, int position);

        /**
         * 分享统计
         * @param materialId
         * @param position
         */
        public abstract void requestMaterialShare(int materialId, int position);

        /**
         * 素材喜欢
         * @param materialId
         * @param position
         */
        public abstract void requestFav(int materialId, int opt, int position);

        /**
         * 素材是否已下载
         * @param id
         * @param position
         */
        public abstract void requestmaterialIsDownload(int id, int type, int position);

        /**
         * requestTrickBrand is answered through requestTrickBrandFinish.
         */
        public abstract void requestTrickBrand();
    }
}
