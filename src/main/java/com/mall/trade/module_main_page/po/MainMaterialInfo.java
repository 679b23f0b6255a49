/*
 * Holds the state of a material page: a content list for a multi-type adapter, the chosen brand
 * id, paging values and a short strip of top brands. analysis does not read its argument. It
 * appends placeholder rows of type 2 and type 3, then ten rows of type 4, and each call appends
 * another such set. upDataTopBrandList marks one brand in data.brand_list as chosen and stores its
 * brand_id. It then rebuilds topBrandList as that brand, up to two brands that follow it (wrapping
 * to the start), and a trailing "more" entry. data must be filled before that call, or it does
 * nothing.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainMaterialInfo extends BaseResult {


    /**
     * Rebuilt only by upDataTopBrandList; until then it stays empty.
     */
    public List<MaterialItemInfo> topBrandList = new ArrayList<>();

    public List<MultiItemEntity> contentList = new ArrayList<>();

    public BrandData data;

    public String goods_type = "";
    public String brand_id = "";

    /**
     * Paging starts at page 1 with 20 per page; nothing in this class changes either value.
     */
    public int page = 1;

    public int perPage = 20;

    public static class BrandData{
        public List<MaterialTypeInfo> material_type;
        public List<MaterialItemInfo> brand_list;
    }

    public static class MaterialTypeInfo{
        public String lavel = "";
        public String value = "";
    }

    /**
     * One class serves brand entries, the "more" entry and the placeholder rows; type picks the
     * adapter layout and defaults to 1.
     */
    public static class MaterialItemInfo implements MultiItemEntity{
        public String brand_name = "";
        public String brand_id = "";
        public int type = 1;
        public boolean isChoice = false;
        /**
         * Set only on the synthetic trailing entry that upDataTopBrandList appends.
         */
        public boolean isMore = false;

        @Override
        public int getItemType() {
            return type;
        }
    }

    public void analysis(JSONObject jsonObject){

        // Placeholder rows carry no brand data; only their type values (2, 3, then 4) tell the
        // adapter what to draw.
        MaterialItemInfo hotBrandInfo = new MaterialItemInfo();
        hotBrandInfo.type = 2;
        contentList.add(hotBrandInfo);

        MaterialItemInfo categoryInfo = new MaterialItemInfo();
        categoryInfo.type = 3;
        contentList.add(categoryInfo);

        List<MaterialItemInfo> contents = new ArrayList<>();
        for (int i = 0; i < 10; i++){
            MaterialItemInfo info = new MaterialItemInfo();
            info.type = 4;
            contents.add(info);
        }
        contentList.addAll(contents);
    }


    /**
     * When pos is out of range, or data or brand_list is missing, nothing changes and topBrandList
     * keeps its old contents.
     */
    public void upDataTopBrandList(int pos){
        if (data != null && data.brand_list != null && pos < data.brand_list.size()){
            MaterialItemInfo choiceInfo = data.brand_list.get(pos);

            // All flags are cleared first, so exactly one brand is marked chosen after the call.
            for (MaterialItemInfo info:data.brand_list) {
                info.isChoice = false;
            }
            choiceInfo.isChoice = true;
            brand_id = choiceInfo.brand_id;

            topBrandList.clear();
            topBrandList.add(choiceInfo);

            // Example: with 5 brands and pos 4, the index wraps to 0 and then 1, which gives [b4,
            // b0, b1, more]. With 2 brands and pos 0, only the first pass runs, which gives [b0,
            // b1, more].
            int currentIndex = pos;
            for (int i = 0; i < 2; i++){
                // Limits the passes to the number of other brands, so a one-item list gets none.
                if (i < data.brand_list.size() - 1){
                    currentIndex += 1;
                    if (currentIndex == data.brand_list.size()){
                        currentIndex = 0;
                    }

                    // Guard against wrapping back onto the chosen brand; the pass limit above
                    // already keeps this from being reached.
                    if (currentIndex == pos){
                        currentIndex = pos + 1;
                    }

                    if (currentIndex < data.brand_list.size()){
                        topBrandList.add(data.brand_list.get(currentIndex));
                    }
                }
            }

            // The "more" entry keeps an empty brand_id and the default type 1.
            MaterialItemInfo moreInfo = new MaterialItemInfo();
            moreInfo.brand_name = "···";
            moreInfo.isMore = true;
            topBrandList.add(moreInfo);
        }
    }
}
