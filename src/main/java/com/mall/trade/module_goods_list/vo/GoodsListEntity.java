package com.mall.trade.module_goods_list.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_list.po.GetGoodsListPo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the goods list: the page's data, its goods, the goods' tags and the searched keyword
 * (empty when not searching); the item type picks the row style.
 */
public class GoodsListEntity implements MultiItemEntity {
    private final int itemType;
    private final GetGoodsListPo.DataBean dataBean;
    private final GetGoodsListPo.DataBean.ListBean listBean;
    private final String keyWord;

    /**
     * listBean may be null. getTagList copes with that, while getListBean returns it as is.
     */
    public GoodsListEntity(int itemType, GetGoodsListPo.DataBean dataBean, GetGoodsListPo.DataBean.ListBean listBean, String keyWord) {
        this.itemType = itemType;
        this.dataBean = dataBean;
        this.listBean = listBean;
        this.keyWord = keyWord;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public GetGoodsListPo.DataBean getDataBean() {
        return dataBean;
    }

    public GetGoodsListPo.DataBean.ListBean getListBean() {
        return listBean;
    }

    public List<GetGoodsListPo.DataBean.ListBean.TagBean> getTagList() {
        // Never returns null. A missing goods or tag list gives a new empty list, so adding to
        // that list leaves the goods unchanged.
        return listBean == null || listBean.tag == null ? new ArrayList<>() : listBean.tag;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
