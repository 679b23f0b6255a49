/*
 * Maps a material list response into DataBean items for a list adapter and adds helpers that read
 * them for display. material_type selects image (1), video (2) or link (3). Image items are split
 * into single and multiple by the number of images. base64Content decodes content each time it is
 * called, and getRelationGoodsStr joins the related goods' subjects into one line. Every item
 * reports view type 0, so the adapter uses one layout and branches on these helpers.
 */
package com.mall.trade.module_main_page.po;

import android.util.Base64;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class MaterialListPo extends BaseResult {

    /**
     * data : [{"id":"58","material_type":3,"title":"66666","thumb":{"path":"","full_path":""},"video":{"path":"","full_path":""},"link":"http://www.baidu.com","link_title":"百度","content":"MTExMTExMTEx","tag_name":"健康","tag_id":"1","brand_name":"婴儿用品","brand_id":"289","brand_logo":"","hot_number":"0","is_fav":"0","created_at":"1571906222","images":[],"relation_goods":[],"forward_wechat_url":"","forward_wechat_thumb":{"full_path":"","path":""},"forward_wechat_title":"","forward_wechat_content":"","add_class":"","attr_id":"0"}]
     */

    @JSONField(name = "data")
    public List<DataBean> data;

    /**
     * Most numeric-looking values (id, hot_number, is_fav, created_at) are kept as Strings as
     * received; only material_type is an int.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * id : 58
         * material_type : 3
         * title : 66666
         * thumb : {"path":"","full_path":""}
         * video : {"path":"","full_path":""}
         * link : http://www.baidu.com
         * link_title : 百度
         * content : MTExMTExMTEx
         * tag_name : 健康
         * tag_id : 1
         * brand_name : 婴儿用品
         * brand_id : 289
         * brand_logo :
         * hot_number : 0
         * is_fav : 0
         * created_at : 1571906222
         * images : []
         * relation_goods : []
         * forward_wechat_url :
         * forward_wechat_thumb : {"full_path":"","path":""}
         * forward_wechat_title :
         * forward_wechat_content :
         * add_class :
         * attr_id : 0
         */

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "material_type")
        public int material_type;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "thumb")
        public MediaData thumb;
        @JSONField(name = "video")
        public MediaData video;
        @JSONField(name = "link")
        public String link;
        @JSONField(name = "link_title")
        public String link_title;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "tag_name")
        public String tag_name;
        @JSONField(name = "tag_id")
        public String tag_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_logo")
        public String brand_logo;
        @JSONField(name = "hot_number")
        public String hot_number;
        @JSONField(name = "is_fav")
        public String is_fav;
        @JSONField(name = "created_at")
        public String created_at;

        @JSONField(name = "images")
        public List<MediaData> images;
        @JSONField(name = "relation_goods")
        public List<RelationGood> relation_goods;

        /**
         * Local display state that starts false; none of the helpers here read it.
         */
        public boolean goods_expand = false;

        /**
         * A null relation list counts as 0 goods.
         */
        public int goodsCount(){
            return relation_goods == null ? 0 : relation_goods.size();
        }

        /**
         * Example: subjects "A" and "B" give "A,B,", with a trailing comma. A null or empty list
         * gives "".
         */
        public String getRelationGoodsStr(){
            StringBuilder builder = new StringBuilder();
            if (relation_goods == null || relation_goods.size() <= 0){
                return "";
            }

            // Each subject is followed by a comma, the last one included; a null subject is
            // appended by StringBuilder as the text "null".
            for (RelationGood item:relation_goods){
                builder.append(item.subject).append(",");
            }
            return builder.toString();
        }

        /**
         * Decodes content from Base64 (flag 0 is DEFAULT) as UTF-8 and returns it; content itself
         * stays as the server sent it, so each call decodes the same text. A null content throws.
         */
        public String base64Content(){
            try {
                // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which this
                // catch does not handle.
                return new String(Base64.decode(content.getBytes(), Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            // Reached only if UTF-8 is reported unsupported; the raw, undecoded content is
            // returned then.
            return content;
        }

        /**
         * Never returns null. With no images it returns a new MediaData whose fields are all null.
         */
        public MediaData singleImage(){
            return images != null && images.size() > 0 ? images.get(0) : new MediaData();
        }

        public boolean isImage(){
            return material_type == 1;
        }

        /**
         * An image item with no images is neither single nor multi, although isImage is still
         * true.
         */
        public boolean isSingleImage(){
            return  material_type == 1 && images != null && images.size() == 1;
        }

        public boolean isMultiImage(){
            return  material_type == 1 && images != null && images.size() > 1;
        }

        public boolean isVideo(){
            return material_type == 2;
        }

        public boolean isLink(){
            return material_type == 3;
        }

        /**
         * is_fav is a String, so only exactly "1" counts; null or "0" gives false.
         */
        public boolean isFav(){
            return "1".equals(is_fav);
        }

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * base64Content decodes whatever this sets, so the value must be Base64 text as well.
         */
        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Has no JSONField annotations; fastjson binds goods_id and subject by field name.
     */
    public static class RelationGood {
        /**
         * goods_id : 28111344
         * subject : 好孩子童车婴幼儿宝宝儿童三轮手推车单车3-6岁可坐人C696
         */

        public String goods_id;
        public String subject;
    }

    public static class MediaData{
        @JSONField(name = "path")
        public String path;
        @JSONField(name = "full_path")
        public String full_path;

        /**
         * thumb_path is often absent from the payload and then stays null.
         */
        @JSONField(name = "thumb_path")
        public String thumb_path;
    }
}
