/*
 * Parses three parts from the nested "data" object: recommendation images, new goods and a
 * buy-back entry, each through fastjson's field binding.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeItemInfo1003 extends HomeInfo.HomeBasicModel {

    public BuyBackGoodsBean buyBackGoodsBean;
    public List<ImageBean> recommendImgList = new ArrayList<>();
    public List<HomeItemInfo1004Goods> goodsNewList = new ArrayList<>();

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            JSONObject obj = data.getJSONObject("data");
            if (obj != null) {
                List<ImageBean> imgs = JSON.parseArray(obj.getString("recommend_imgs"),ImageBean.class);
                // parseArray returns null for a missing key, so the lists only grow when the key
                // is present.
                if (imgs != null) recommendImgList.addAll(imgs);
                // fastjson fills these beans by field name, so HomeItemInfo1004Goods.analysis is
                // not run for them.
                List<HomeItemInfo1004Goods> goods = JSON.parseArray(obj.getString("goods_new"),HomeItemInfo1004Goods.class);
                if (goods != null) goodsNewList.addAll(goods);
                // Stays null when buy_back_goods is absent.
                buyBackGoodsBean = JSON.parseObject(obj.getString("buy_back_goods"),BuyBackGoodsBean.class);
            }
        }
    }

}
