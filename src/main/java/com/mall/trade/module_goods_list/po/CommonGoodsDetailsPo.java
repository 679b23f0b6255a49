/*
 * Response type holding a package-private list of multi-type rows, initialised empty so it is not
 * null after construction.
 */
package com.mall.trade.module_goods_list.po;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CommonGoodsDetailsPo extends BaseResult {

    List<MultiItemEntity> dataList = new ArrayList<>();
}
