/*
 * Declares a goods detail screen that supplies goods, saler, adv and mobile identifiers plus an
 * int count. It takes collection state, cart count, full detail of type GoodsMaterielDetailResult
 * and browsing history.
 */
package com.mall.trade.module_goods_detail.views;

import com.mall.trade.module_goods_detail.beans.BrowsingHistoryResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;

public interface IGoodsDetailView extends IBaseView {

    String getGoodsId();

    String getSalerId();

    String getAdvId();

    String getMobile();

    void showCollectionInfo(boolean isSuccess, boolean isCollected, String msg);

    void showCartNum(boolean isSuccess, int cartNum, String msg);

    void showDetailInfo(GoodsMaterielDetailResult goodsDetailInfo);

    void showHistoryInfo(BrowsingHistoryResult.DataBean historyInfo);

    int getNum();
}
