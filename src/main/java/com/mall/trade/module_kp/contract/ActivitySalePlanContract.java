/*
 * Declares the view and presenter pair for an activity detail screen that loads detail and
 * comments, downloads video and image materials, and records favourite, download and share
 * actions. Each presenter request has a matching view callback that carries a success flag and the
 * result. Download callbacks carry an int position.
 */
package com.mall.trade.module_kp.contract;

import android.content.Context;

import com.mall.trade.module_kp.po.MarketActivityDetailPo;
import com.mall.trade.module_kp.po.MarketCommentPo;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.io.File;
import java.util.List;

public interface ActivitySalePlanContract {

    interface View extends IBaseView {

        /**
         * Reports a single downloaded video as a File; position is an int the view uses to match
         * the result to its request.
         */
        void requestDownloadVideoFileFinish(boolean isSuccess, int position, File file);

        /**
         * Reports the end of a batch image download; unlike the video callback it passes no File.
         */
        void requestDownloadImageFilesFinish(boolean isSuccess,int position);

        void requestMarketActivityDetailFinish(boolean isSuccess, MarketActivityDetailPo.DataBean data);

        void requestCommentListFinish(boolean isSuccess, MarketCommentPo.DataBean data);

        /**
         * Receives the favourite state as an int, not the list position passed to requestFav.
         */
        void requestFavFinish(boolean isSuccess,int fav);

        void requestmaterialIsDownloadFinish(boolean isSuccess,int count);

        void requestMaterialShareFinish(boolean isSuccess,int share);


    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestDownloadVideoFile(Context context, String url,int mediaType);

        /**
         * Downloads every thumbnail in urls as one batch, reported through
         * requestDownloadImageFilesFinish.
         */
        public abstract void requestDownloadImageFiles(Context context, List<MaterialPo.ThumbBeam> urls,int media_type);

        public abstract void requestMarketActivityDetail(String marketingId);

        /**
         * Comments are paged by page number and page size and returned as one DataBean.
         */
        public abstract void requestCommentList(String marketingId,int page,int pageSize);

        public abstract void requestFav(int marketingId,int favoriteStatus,int position);//收藏或取消收藏

        public abstract void requestmaterialIsDownload(int marketingId,int count,int mediaType);//下载

        public abstract void requestMaterialShare(int marketingId,int count);//分享

    }
}
