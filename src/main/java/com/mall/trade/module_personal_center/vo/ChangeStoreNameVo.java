/*
 * Fields for a store-rename request: new name, photo and video links, reason and store id.
 */
package com.mall.trade.module_personal_center.vo;

public class ChangeStoreNameVo {

    //门店名称
    public String store_name;
    //店铺拍照视频
    public String thumb_url;
    //视频链接
    public String video_url;
    //原因
    public String apply_reason;
    //店铺ID
    public String store_id;
}
