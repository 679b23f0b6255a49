/*
 * Declares the presenter and view for a material list screen. The presenter loads brand and tag
 * choices, fetches material lists and downloads video files, and each request is answered by a
 * view callback with a success flag.
 */
package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_main_page.po.MaterialBrandPo;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.module_main_page.po.MaterialTagPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.io.File;
import java.util.List;

public interface MaterialListContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getBrandInfo(int type);

        public abstract void getTagInfo();

        /**
         * The list request takes a loading flag, a string mode and material type, and an int brand
         * id, position, size and sort id.
         */
        public abstract void getMaterialList(boolean loading, String mode, String materialType, int brandId,
            int position, int size, int sortId);

        public abstract void requestDownloadVideoFile(Context context, String url, int position);

    }

    interface View extends IBaseView {

        void getBrandInfoFinish(boolean success, List<MaterialBrandPo.DataBean> datas);

        void getTagInfoFinish(boolean success, List<MaterialTagPo.DataBean> datas);

        void getMaterialListFinish(boolean success, List<MaterialListPo.DataBean> datas);

        /**
         * The download callback carries an int named materialId and the downloaded File, whereas
         * the request took a position.
         */
        void requestDownloadVideoFileFinish(boolean success, int materialId, File file);

    }


}
