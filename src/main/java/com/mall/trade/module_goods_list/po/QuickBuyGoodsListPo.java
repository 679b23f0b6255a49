/*
 * Maps a quick-buy goods response that holds a list of goods and a filter condition. The condition
 * has an optional seckill option and a list of series options. Selection lives only on the client,
 * in each SeriesBean's private selected flag, which is not parsed from JSON. ConditionBean reads
 * that flag to get the chosen series value, clears it across all options, or switches seckill on.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

//美业品牌
public class QuickBuyGoodsListPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "condition")
        public ConditionBean condition;
        @JSONField(name = "list")
        public List<QuickBuyListGoodsBean> list = new ArrayList<>();
    }

    public static class ConditionBean {
        @JSONField(name = "seckill")    //秒杀
        public SeriesBean seckill;
        @JSONField(name = "series")     //系列
        public List<SeriesBean> series = new ArrayList<>();

        /**
         * Returns the value of the first selected series, or "" when none is selected, the list is
         * null or the selected value is null; e.g. values a and b with b selected give "b".
         */
        public String getSeriesValue() {
            String value = "";
            if (series != null) {
                for (SeriesBean bean : series) {
                    if (bean.isSelected()) {
                        if (bean.value != null) {
                            value = bean.value;
                        }
                        break;
                    }
                }
            }
            return value;
        }

        /**
         * Deselects every series and the seckill option, and returns true when at least one of
         * them was selected before clearing.
         */
        public boolean clearSeries() {
            boolean isTrigger = false;
            if (series != null) {
                for (SeriesBean bean : series) {
                    if (bean.isSelected()) {
                        isTrigger = true;
                    }
                    bean.setSelected(false);
                }
            }

            if (seckill != null) {
                // Checked before deselecting, because afterwards isSeckill would always be false.
                if (isSeckill()) {
                    isTrigger = true;
                }
                seckill.setSelected(false);
            }
            return isTrigger;
        }

        public void seckillYes() {
            if (seckill != null) {
                seckill.setSelected(true);
            }
        }

        public boolean isSeckill() {
            if (seckill != null) {
                return seckill.isSelected();
            }
            return false;
        }

        public static class SeriesBean implements MultiItemEntity {
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "value")
            public String value;

            private boolean selected = false;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
