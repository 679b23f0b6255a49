/*
 * Declares a materiel detail screen that supplies adv id, goodsIds, a goods materiel id and an int
 * count. It takes collection state, cart count, browsing history and detail data.
 */
package com.mall.trade.module_goods_detail.views;

import com.mall.trade.module_goods_detail.beans.BrowsingHistoryResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;

public interface IGoodsMaterielDetailView extends IBaseView {
    String getAdvId();
    String getGoodsIds();
    void showCollectionInfo(boolean isSuccess, boolean isCollected, String msg);
    void showCartNum(boolean isSuccess, int cartNum, String msg);
    void showHistoryInfo(BrowsingHistoryResult.DataBean historyInfo);
    void showDetailData(GoodsMaterielDetailResult detailData);

    int getNum();

    String getGoodsMaterielId();
}
