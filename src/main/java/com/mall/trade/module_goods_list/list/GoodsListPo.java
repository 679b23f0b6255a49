/*
 * Maps the category-filter response. Its data holds a list of brands and a list of categories, and
 * each entry carries a selected string where "1" marks the current choice. The lookup helpers scan
 * those lists for the first checked entry.
 */
package com.mall.trade.module_goods_list.list;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.po.BrandIntroPo;

import java.util.List;

public class GoodsListPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "brand_list")
        public List<BrandBean> brand_list;
        @JSONField(name = "cate_list")
        public List<CateBean> cate_list;

        /**
         * Returns the first brand whose selected is "1", or null when none is; brand_list must be
         * non-null.
         */
        public BrandBean getBrand() {
            for (BrandBean brandBean : brand_list) {
                if (brandBean.isCheck()) {
                    return brandBean;
                }
            }
            return null;
        }

        /**
         * Runs the same scan as getBrand but returns the position, e.g. flags "", "1", "1" give 1;
         * it returns -1 when nothing is checked.
         */
        public int getBrandIndex() {
            for (int i = 0; i < brand_list.size(); ++i) {
                if (brand_list.get(i).isCheck()) {
                    return i;
                }
            }
            return -1;
        }
    }

    public static class CateBean {
        @JSONField(name = "cid")
        public String cid;
        @JSONField(name = "cate_name")
        public String cate_name;

        public String selected = "";
    }

    public static class BrandBean {
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "logo")
        public ImageBean logo;
        @JSONField(name = "banner")
        public ImageBean banner;

        /**
         * Unlike the mapped fields this one has no JSONField annotation; its empty default reads
         * as unselected in isCheck.
         */
        public String selected = "";

        @JSONField(name = "series_list")
        public List<BrandIntroPo.SeriesBean> series_list;

        public boolean isCheck() {
            return "1".equals(selected);
        }

        /**
         * Index of the first series whose own isCheck is true, or -1 if there is none; series_list
         * must be non-null.
         */
        public int getSeriesIndex() {
            for (int i = 0; i < series_list.size(); ++i) {
                if (series_list.get(i).isCheck()) {
                    return i;
                }
            }
            return -1;
        }
    }
}
