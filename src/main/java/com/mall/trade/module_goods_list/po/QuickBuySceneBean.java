/*
 * A scene entry of the left menu parsed from JSON. It supplies the name, image URL and count to
 * the menu base class and reports item type 1.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.ImageBean;

/**
 * 场景
 */
public class QuickBuySceneBean extends QuickBuyMenuBean
{
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "description")
    public String description;
    @JSONField(name = "discount_text")
    public String discount_text;
    @JSONField(name = "photo")
    public ImageBean photo;
    @JSONField(name = "goods_num")
    public int goods_num;

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getImageUrl()
    {
        // A missing photo yields "" rather than null.
        return photo != null ? photo.img_url : "";
    }

    @Override
    public int getNum()
    {
        // When the loaded rows sum to a positive count, that sum is written into goods_num and
        // returned. Otherwise the stored goods_num, for example the parsed value before rows load,
        // is returned. With goods_num 4, rows summing to 0 give 4, and rows summing to 2 give 2. A
        // later sum of 0 keeps the 2.
        if(super.getNum() > 0)
            goods_num = super.getNum();
        return goods_num;
    }

    @Override
    public int getItemType()
    {
        return 1;
    }

}
