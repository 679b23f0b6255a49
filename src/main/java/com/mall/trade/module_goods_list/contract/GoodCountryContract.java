/*
 * Pairs a view that receives the filter-condition result with a presenter that first registers
 * that view and then requests the list.
 */
package com.mall.trade.module_goods_list.contract;

import com.mall.trade.module_goods_list.po.GoodsFilterCondResp;

public interface GoodCountryContract {
    interface View {
        void requestCountryListFinish(boolean code, GoodsFilterCondResp.DataBean data);
    }

    abstract class Presenter {
        public abstract void registerViewComponent(View v);

        public abstract void requestCountryList();
    }
}
