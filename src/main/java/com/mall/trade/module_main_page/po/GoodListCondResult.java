/*
 * Holds the category and brand filter options for a goods list, and turns each pair into
 * GoodFilterOptionVo entries. parseCateList and parseBrandList follow the same steps, each on its
 * own list.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.vo.GoodFilterOptionVo;

import java.util.ArrayList;
import java.util.List;

public class GoodListCondResult extends BaseResult {

    public DataBean data;

    /**
     * Returns null, not an empty list, when data or cate_arr is missing. Otherwise it builds a new
     * list in the same order, one option per entry; for example, two categories give two options
     * built from cate_id and cate_name.
     */
    public List<GoodFilterOptionVo> parseCateList() {

        if (data == null || data.cate_arr == null) {

            return null;
        }

        List<GoodFilterOptionVo> list = new ArrayList<>();
        for (CateArrBean cateArrBean : data.cate_arr) {
            list.add(new GoodFilterOptionVo(cateArrBean.cate_id, cateArrBean.cate_name));
        }

        return list;
    }

    /**
     * Same steps for brand_arr: null when data or the list is absent. An empty brand_arr gives an
     * empty list, and three brands give three options in order.
     */
    public List<GoodFilterOptionVo> parseBrandList() {

        if (data == null || data.brand_arr == null) {

            return null;
        }

        List<GoodFilterOptionVo> list = new ArrayList<>();
        for (BrandArrBean brandArrBean : data.brand_arr) {
            list.add(new GoodFilterOptionVo(brandArrBean.brand_id, brandArrBean.brand_name));
        }

        return list;
    }


    public static class DataBean {

        public List<CateArrBean> cate_arr;
        public List<BrandArrBean> brand_arr;

    }

    public static class CateArrBean {

        public String cate_id;
        public String cate_name;

    }

    public static class BrandArrBean {

        public String brand_id;
        public String brand_name;

    }
}
