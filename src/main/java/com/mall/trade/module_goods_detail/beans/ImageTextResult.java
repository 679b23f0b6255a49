/*
 * Maps the image-text answer to BaseResult's envelope plus data.img, a list of image strings kept
 * in the answer's order.
 */
package com.mall.trade.module_goods_detail.beans;

import java.util.List;

/**
 * Answer of the image-text detail request (older envelope): the detail images.
 */
public class ImageTextResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * img maps by name to the JSON key and stays null when that key is absent.
         */
        private List<String> img;

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
