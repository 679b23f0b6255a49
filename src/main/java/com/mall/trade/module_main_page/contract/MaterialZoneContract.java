/*
 * Declares an abstract presenter and its view for a material zone screen. The presenter loads
 * filter conditions, fetches a material list from a string map of parameters, downloads videos and
 * collects a goods item.
 */
package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_main_page.activity.CondDataBean;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public interface MaterialZoneContract {


    abstract class AbsMaterialZonePresenter extends BasePresenter<MaterialZoneView> {

        public abstract void getCond(String action, String goodsId, String type);

        public abstract void getMaterialList(HashMap<String, String> params);

        public abstract void requestDownloadVideoFile(Context context, String url, int position);

        public abstract void requestCollection(String goodsId, MaterialListPo.DataBean dataBean, int position);

        /**
         * This is the default for presenters with a single material type: it reports false and
         * switchMaterialType does nothing, so subclasses that switch types override both.
         */
        public boolean isSalesMaterialType() {
            return false;
        }

        public void switchMaterialType() {
        }
    }

    interface MaterialZoneView extends IBaseView {

        void getCondFinish(boolean success, CondDataBean datas);

        void getMaterialListFinish(boolean success, List<MaterialListPo.DataBean> datas);

        void requestDownloadVideoFileFinish(boolean success, int position, File file);

        /**
         * The callback gets only the success flag and the position, so the position is its only
         * link back to the request.
         */
        void requestCollection(boolean success, int position);
    }
}
