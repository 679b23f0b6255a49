/*
 * Holds a brand menu response and fills one menu brand's content from a second JSON payload. The
 * base result's data carries the list of menu brands. analysis(jsonObject, position) turns the
 * payload's "data" array into content items with fastjson and puts them into the brand at that
 * position. Each item gives its view type through MultiItemEntity, so a multi-type list adapter
 * can pick a layout: types 1001 and 1002 share one class, and 1003 has its own. Call analysis only
 * after data has been filled, or the parsed items are dropped.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class MainBrandInfo extends BaseResult {


    public BrandData data;

    public static class BrandData{
        public List<BrandItemInfo> menu;
    }

    /**
     * Menu entry whose contentList starts empty and is replaced as a whole by analysis; isChoice
     * and type are never set in this class.
     */
    public static class BrandItemInfo implements MultiItemEntity{
        public List<BrandContentItemBase> contentList = new ArrayList<>();
        public String brand_id = "";
        public String brand_name = "";
        public boolean isChoice = false;
        public ImageBean logo;

        public int type = 1;

        @Override
        public int getItemType() {
            return type;
        }
    }

    public static class BrandContentItemBase implements MultiItemEntity{
        public String jump_data = "";
        /**
         * Starts at 1001; analysis overwrites it with the payload's type for items of type 1001
         * and 1002.
         */
        public int type = 1001;

        @Override
        public int getItemType() {
            return type;
        }
    }

    public static class BrandContentItem1001 extends BrandContentItemBase{
        public ImageBean img;
        public String jump_type = "";
        public String jump_text = "";
    }

    public static class BrandContentItem extends BrandContentItemBase{
        public ImageBean img;
        public String series_id = "";
        public String title = "";
        public String subtitle = "";
        public String desc = "";

        /**
         * Reports 1003 whatever the type field holds, because analysis never sets type on these
         * items.
         */
        @Override
        public int getItemType() {
            return 1003;
        }
    }

    public void analysis(JSONObject jsonObject, int position){
        if (jsonObject != null){
            List<BrandContentItemBase> contentList = new ArrayList<>();
            JSONArray dataArray = jsonObject.getJSONArray("data");
            // Each element of the payload's "data" array carries its own type and a nested "data"
            // value that is parsed again as JSON.
            for (int i = 0; i < dataArray.size(); i++){
                JSONObject object = dataArray.getJSONObject(i);
                int type = object.getIntValue("type");
                BrandContentItemBase base = null;
                // Any type other than 1001, 1002 or 1003 adds nothing. A 1002 item is parsed into
                // BrandContentItem1001 and keeps 1002 through the base.type assignment below.
                switch (type){
                    case 1001:
                    case 1002:
                        base = JSON.parseObject(object.getString("data"), BrandContentItem1001.class);
                        break;
                    case 1003:
                        // Type 1003 nests an array, so all its items are added at once and the
                        // base != null step is skipped for them.
                        contentList.addAll(JSON.parseArray(object.getString("data"), BrandContentItem.class));
                        break;
                }

                if (base != null){
                    base.type = type;
                    contentList.add(base);
                }
            }

            // If data or menu is missing, or position is out of range, the parsed list is dropped.
            // For example, with 3 menu brands, position 3 changes nothing.
            if (data != null && data.menu != null && position < data.menu.size()){
                BrandItemInfo info = data.menu.get(position);
                // Clearing before addAll replaces the content, so parsing the same position twice
                // doesn't duplicate items.
                info.contentList.clear();
                info.contentList.addAll(contentList);
            }
        }
    }
}
