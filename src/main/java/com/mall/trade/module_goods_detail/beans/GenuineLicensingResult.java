/*
 * Maps the certificates answer to BaseResult's envelope plus data.img_list, a list of image
 * strings kept in the answer's order.
 */
package com.mall.trade.module_goods_detail.beans;

import java.util.List;

/**
 * Answer of the genuine licensing (certificates) request (older envelope): the certificate images.
 */
public class GenuineLicensingResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null if the answer omits the list, and empty if it sends an empty array.
         */
        private List<String> img_list;

        public List<String> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<String> img_list) {
            this.img_list = img_list;
        }
    }
}
