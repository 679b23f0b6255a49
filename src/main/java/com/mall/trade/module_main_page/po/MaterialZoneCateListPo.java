/*
 * Maps a bare list of material categories under "data" into MaterialZonePo.CateBean, the same type
 * MaterialZonePo uses inside its data object.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MaterialZoneCateListPo extends BaseResult {

    /**
     * data : [{"label":"文案","value":1},{"label":"图片","value":2},{"label":"视频","value":3}]
     */

    @JSONField(name = "data")
    public List<MaterialZonePo.CateBean> cateList;
}
