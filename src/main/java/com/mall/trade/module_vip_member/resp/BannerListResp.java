/*
 * Holds the banner list returned by the server, parsed by fastjson into public fields; each Banner
 * carries an id, a title, an image path and a jump_type that decides how jump_data is read.
 */
package com.mall.trade.module_vip_member.resp;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BannerListResp extends BaseResult {
    /**
     * Names the JSON key explicitly for fastjson.
     */
    @JSONField(name = "data")
    public List<BannerListResp.Banner> data;

    public static class Banner{
        @JSONField(name = "banner_id")
        public String banner_id;       // banner id

        @JSONField(name = "banner_title")
        public String banner_title;    // banner 标题

        @JSONField(name = "img_path")
        public String img_path;        // banner图片地址

        @JSONField(name = "jump_type")
        public int jump_type;         // 跳转类型 1:H5 2:app原生  0:不跳转

        @JSONField(name = "jump_data")
        public String jump_data;       // 跳转数据 当 jump_type=1时表示链接地址; jump_type=2时,表示原生页面名,如:mine-dz
    }
}
