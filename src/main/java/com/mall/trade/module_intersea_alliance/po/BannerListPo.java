/*
 * Maps a banner response nested three deep: data holds banner_list, which groups banners into
 * lists by display slot. Each banner carries an image path, a jump type, a jump payload, and an
 * optional title and id. The @JSONField names tie each Java field to its JSON key. A key missing
 * from a response leaves its field at the Java default of null or zero.
 */
package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BannerListPo extends BaseResult {


    /**
     * data : {"banner_list":{"main_head":[{"img_path":"storage/content/a20ef185e7d88d711468c02c85640be5.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/ad7bd99f35e9ffa857d4286f846370a2.jpg","jump_data":"3","jump_type":0}],"main_middle":[{"img_path":"storage/content/a9a05756ad947b45d971cd1fa70e1a44.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/7d17b10f5b40c71b04780139d5b39392.jpg","jump_data":"3","jump_type":0},{"img_path":"storage/content/8abb1eea3e09ae1272e43e6ab66b070d.jpg","jump_data":"4","jump_type":0}],"lizi_main_head":[{"img_path":"storage/content/57d6c30f1f41a879b5a709acc5b766a0.jpg","jump_data":"1","jump_type":0},{"img_path":"storage/content/9a9d133dc574204bb63849b55be9799b.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/676041214b1de1333a19d5b7dd6a514f.jpg","jump_data":"3","jump_type":0},{"img_path":"storage/content/d4137cf9c317516e64cb5bfcdf9bdd94.jpg","jump_data":"4","jump_type":0}],"tapin_main":[{"img_path":"storage/content/b4988acb28bb286ad214d4dfe1e84cb5.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/a4e4dc7720b0e28963b27d54143bc226.jpg","jump_data":"3","jump_type":0},{"img_path":"storage/content/8242a246d0209fa066666097bf546fc9.jpg","jump_data":"4","jump_type":0}]}}
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * Wrapper for banner_list, so the JSON path data.banner_list maps straight onto nested
     * objects.
     */
    public static class DataBean {
        /**
         * banner_list : {"main_head":[{"img_path":"storage/content/a20ef185e7d88d711468c02c85640be5.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/ad7bd99f35e9ffa857d4286f846370a2.jpg","jump_data":"3","jump_type":0}],"main_middle":[{"img_path":"storage/content/a9a05756ad947b45d971cd1fa70e1a44.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/7d17b10f5b40c71b04780139d5b39392.jpg","jump_data":"3","jump_type":0},{"img_path":"storage/content/8abb1eea3e09ae1272e43e6ab66b070d.jpg","jump_data":"4","jump_type":0}],"lizi_main_head":[{"img_path":"storage/content/57d6c30f1f41a879b5a709acc5b766a0.jpg","jump_data":"1","jump_type":0},{"img_path":"storage/content/9a9d133dc574204bb63849b55be9799b.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/676041214b1de1333a19d5b7dd6a514f.jpg","jump_data":"3","jump_type":0},{"img_path":"storage/content/d4137cf9c317516e64cb5bfcdf9bdd94.jpg","jump_data":"4","jump_type":0}],"tapin_main":[{"img_path":"storage/content/b4988acb28bb286ad214d4dfe1e84cb5.jpg","jump_data":"2","jump_type":0},{"img_path":"storage/content/a4e4dc7720b0e28963b27d54143bc226.jpg","jump_data":"3","jump_type":0},{"img_path":"storage/content/8242a246d0209fa066666097bf546fc9.jpg","jump_data":"4","jump_type":0}]}
         */

        @JSONField(name = "banner_list")
        public BannerList banner_list;

    }

    /**
     * Each list matches one slot by its JSON key. The sample holds main_head, main_middle,
     * lizi_main_head and tapin_main but not the two selectgoods keys, so a slot absent from a
     * response stays null and needs a null check before iteration.
     */
    public static class BannerList {
        @JSONField(name = "main_head")
        public List<Banner> main_head;
        @JSONField(name = "main_middle")
        public List<Banner> main_middle;
        @JSONField(name = "selectgoods_head")
        public List<Banner> selectgoods_head;
        @JSONField(name = "selectgoods_bottom")
        public List<Banner> selectgoods_bottom;
        @JSONField(name = "lizi_main_head")
        public List<Banner> lizi_main_head;
        @JSONField(name = "tapin_main")
        public List<Banner> tapin_main;
    }

    /**
     * A single banner entry. In the sample, every jump_type is 0 and jump_data holds digits as
     * text, such as "2".
     */
    public static class Banner {
        /**
         * img_path in the sample is a relative storage path with no host part.
         */
        @JSONField(name = "img_path")
        public String img_path;
        @JSONField(name = "jump_data")
        public String jump_data;
        /**
         * Unlike the league home page banner, jump_type here is an int, so readers compare numbers
         * rather than strings.
         */
        @JSONField(name = "jump_type")
        public int jump_type;
        /**
         * banner_title and banner_id do not appear in the sample payload, so they may stay null.
         */
        @JSONField(name = "banner_title")
        public String banner_title;
        @JSONField(name = "banner_id")
        public String banner_id;
    }
}
