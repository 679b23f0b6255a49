/*
 * Holds the description answer: BaseResult's envelope plus a data object whose list pairs each
 * attribute name with its values text.
 */
package com.mall.trade.module_goods_detail.beans;

import java.util.List;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Answer of the goods description request (older envelope): the goods' attribute lines ("extends": name/values).
 */
public class DescriptionResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * extends is a Java keyword, so the field is named extendsX and the annotation maps it to
         * the JSON key; without the annotation this list would stay null.
         */
        @JSONField(name = "extends")
        private List<ExtendsBean> extendsX;

        public List<ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(List<ExtendsBean> extendsX) {
            this.extendsX = extendsX;
        }

        public static class ExtendsBean {
            private String name;
            /**
             * values is a single string as sent, not split into items.
             */
            private String values;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValues() {
                return values;
            }

            public void setValues(String values) {
                this.values = values;
            }
        }
    }
}
