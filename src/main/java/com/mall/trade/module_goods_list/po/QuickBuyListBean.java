/*
 * Holds a parsed quick-buy list response of brand and scene menus and keeps their counts in step
 * with cart data. synchronizationBrandMoney copies per-brand money and counts from a cart list
 * into matching brands. synchronizationGoodsBum writes counts looked up in goodsNumJson into every
 * item of every brand and scene. getCheckGoodsId turns items with a positive count into one
 * comma-separated string. goodsNumJson is the count map shared by the lookup and setNumByGoodsId,
 * so it must be filled before syncing for any count to be non-zero.
 */
package com.mall.trade.module_goods_list.po;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QuickBuyListBean extends BaseResult
{
    @JSONField(name = "data")
    public DataBean data;

    /**
     * 同步 购物车中的品牌金额
     * @param brandMoneyBeanList
     */
    public void synchronizationBrandMoney(List<QuickBuyCarBean.BrandMoneyBean> brandMoneyBeanList){
        // A brand is updated only when its non-empty brand_id equals an entry's brand_id. The
        // inner loop does not break, so with duplicate entries the last match wins. Brands with no
        // match keep their previous values.
        if(brandMoneyBeanList != null){
            if(data != null && data.brand != null){
                for (QuickBuyBrandBean brandBean : data.brand){
                    for (QuickBuyCarBean.BrandMoneyBean brandMoneyBean: brandMoneyBeanList ) {
                        if(!TextUtils.isEmpty(brandBean.brand_id) && brandBean.brand_id.equals(brandMoneyBean.brand_id)){
                            brandBean.brand_price = brandMoneyBean.money;
                            brandBean.goods_num = brandMoneyBean.goods_num;
                        }
                    }
                }
            }
        }else if(data != null && data.brand != null){
            for (QuickBuyBrandBean brandBean : data.brand){
                brandBean.brand_price = 0;
                brandBean.goods_num = 0;
            }
        }
    }

    /**
     * Both lists start empty. Each getter replaces a null list, such as one set by parsing, with a
     * new empty list, so loops treat it as having no entries.
     */
    public static class DataBean
    {
        @JSONField(name = "brand")
        public List<QuickBuyBrandBean> brand = new ArrayList<>();

        @JSONField(name = "scene")
        public List<QuickBuySceneBean> scene = new ArrayList<>();

        public List<QuickBuyBrandBean> getBrand()
        {
            if (brand == null)
            {
                brand = new ArrayList<>();
            }
            return brand;
        }

        public List<QuickBuySceneBean> getScene()
        {
            if (scene == null)
            {
                scene = new ArrayList<>();
            }
            return scene;
        }

    }

    /**
     * 查询 goods_num 字段
     */
    public JSONObject goodsNumJson;
    public QuickBuyCarBean carInfo;
    /**
     * Requires data to be non-null. Each item's count is overwritten, so an item with no matching
     * key in goodsNumJson drops to 0. Brands are processed before scenes.
     */
    public void synchronizationGoodsBum(){
        for (QuickBuyBrandBean quickBuyBrandBean :  data.getBrand()){
            for (QuickBuyContentItemBase contentItemBase : quickBuyBrandBean.dataList){
                contentItemBase.setNum(getNumByGoodsId(contentItemBase.getId()));
            }
        }
        for (QuickBuySceneBean quickBuySceneBean :  data.getScene()){
            for (QuickBuyContentItemBase contentItemBase : quickBuySceneBean.dataList){
                contentItemBase.setNum(getNumByGoodsId(contentItemBase.getId()));
            }
        }

    }

    /**
     * Matches a key equal to id or beginning with id followed by "_"; the first match in key-set
     * order wins. Returns 0 when goodsNumJson is null or no key matches.
     */
    public int getNumByGoodsId(String id){
        int num = 0;
        if(goodsNumJson != null){
            Set<String> set = goodsNumJson.keySet();
            for (String key: set){
                Logger.d("---getNumByGoodsId-:" + id + " ->  "+key + " :" + goodsNumJson.getString(key));
                // The "_" guard keeps prefixes from colliding: id "12" matches "12" and "12_3" but
                // not "123".
                if(key.equals(id) || key.startsWith(id + "_")){
                    num = goodsNumJson.getIntValue(key);
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Stores num under the exact key given; both branches leave goodsNumJson mapping key to num.
     * Does nothing while goodsNumJson is null.
     */
    public void setNumByGoodsId(String key ,int num){
        if(goodsNumJson != null){
            Logger.d("---setNumByGoodsId-:" + goodsNumJson.toJSONString());
            if(goodsNumJson.containsKey(key)){
                goodsNumJson.replace(key,num);
            }else {
                goodsNumJson.put(key,num);
            }
            Logger.d("---setNumByGoodsId-:" + goodsNumJson.toJSONString());
        }
    }

    /**
     * Brand items get the suffix "_1", and scene items get "_" plus their add type. For example,
     * brand item "5" with count 2 and scene item "9" with add type "3" give "5_1,9_3". Items with
     * count 0 are left out.
     */
    public String getCheckGoodsId(){
        StringBuilder builder = new StringBuilder();

        if(data != null){
            if(data.brand != null){
                for (QuickBuyBrandBean quickBuyBrandBean :  data.brand){
                    for (QuickBuyContentItemBase contentItemBase : quickBuyBrandBean.dataList){
                        if(contentItemBase.getNum() > 0 ){
                            builder.append(contentItemBase.getId()).append("_1").append(",");
                        }
                    }
                }
            }
            if(data.scene != null){
                for (QuickBuySceneBean quickBuySceneBean :  data.scene){
                    for (QuickBuyContentItemBase contentItemBase : quickBuySceneBean.dataList){
                        if(contentItemBase.getNum() > 0 ){
                            builder.append(contentItemBase.getId()).append("_").append(contentItemBase.getAddType()).append(",");
                        }
                    }
                }
            }
            // Drops the trailing comma. This is skipped when nothing was appended, so the result
            // is then "".
            if(builder.length() > 0){
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        return builder.toString();
    }
}
