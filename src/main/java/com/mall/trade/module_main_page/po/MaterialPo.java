/*
 * Maps a paged material response: total and perpage counts plus a list of Material items. Each
 * Material reports its material_type as its view type, so the adapter's layout follows the
 * server's value directly. Thumbnails, videos and images share ThumbBeam. contentIsExpand and the
 * int flags are read by callers; brandHasBuyed is the only helper.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MaterialPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * total : 139
         * perpage : 10
         */

        @JSONField(name = "total")
        public int total;
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "list")
        public List<Material> list;
    }

    /**
     * id is an int here, while MaterialListPo keeps its id as a String.
     */
    public static class Material implements MultiItemEntity {
        //id
        @JSONField(name = "id")
        public int id;
        //1图文 2视频 3链接
        @JSONField(name = "material_type")
        public int materialType;
        //标题
        @JSONField(name = "title")
        public String title;
        /**
         * thumb, video and the images entries all use ThumbBeam, each with a relative path, a full
         * path and an optional thumbnail path.
         */
        @JSONField(name = "thumb")
        public ThumbBeam thumb;
        @JSONField(name = "video")
        public ThumbBeam video;
        @JSONField(name = "link")
        public String link;
        //连接标题
        @JSONField(name = "link_title")
        public String linkTitle;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "brand_logo")
        public String brandLogo;
        @JSONField(name = "images")
        public List<ThumbBeam> images;
        /**
         * time_desc is display text sent by the server; no time is computed here.
         */
        @JSONField(name = "time_desc")
        public String timeDesc;
        //是否收藏收藏
        @JSONField(name = "is_fav")
        public int isFav;
        //下载状态
        @JSONField(name = "is_download")
        public int isDownload;
        //品牌是否已购买
        @JSONField(name = "has_buy")
        public int has_buy;

        //文本是否展开
        public boolean contentIsExpand = false;

        @Override
        public int getItemType() {
            // An unexpected material_type reaches the adapter unchanged, and a missing one gives
            // view type 0.
            return materialType;
        }

        /**
         * Only has_buy equal to 1 counts as bought; 0 or any other value gives false.
         */
        public boolean brandHasBuyed(){
            return has_buy == 1;
        }
    }

    public static class ThumbBeam {
        /**
         * path : material/bdbpp5mB2EANQ3EEepOOsBPxgi6YEq.mp4
         * thumbPath : null
         */

        @JSONField(name = "path")
        public String path;
        @JSONField(name = "thumb_path")
        public String thumbPath;
        @JSONField(name = "full_path")
        public String fullPath;
    }
}
