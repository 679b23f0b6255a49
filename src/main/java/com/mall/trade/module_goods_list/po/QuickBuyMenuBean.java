package com.mall.trade.module_goods_list.po;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧菜单 顶级 UI
 */
public abstract class QuickBuyMenuBean implements MultiItemEntity
{
    private boolean selected = false;
    public  QuickBuyGoodsListPo.ConditionBean                      condition;
    public  List<QuickBuyContentItemBase> dataList = new ArrayList<>();

    public QuickBuyMenuBean init()
    {
        return this;
    }

    public abstract String getName();

    public abstract String getImageUrl();

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * Sums count times price over plain goods rows only; a price that does not parse is logged and
     * skipped, and a null price is likewise logged and skipped.
     */
    public float getPrice()
    {
        float price = 0;
        for (QuickBuyContentItemBase itemBase : dataList)
        {
            if (itemBase instanceof QuickBuyListGoodsBean)
                try
                {
                    price += itemBase.getNum() * Float.parseFloat(((QuickBuyListGoodsBean) itemBase).price);
                }
                catch (NumberFormatException | NullPointerException e)
                {
                    Log.e("QuickBuyMenuBean", "getPrice", e);
                }
        }

        return price;
    }

    /**
     * Adds the counts of every item, including headers, which always report 0.
     */
    public int getNum()
    {
        int num = 0;
        for (QuickBuyContentItemBase itemBase : dataList)
        {
            num += itemBase.getNum();
        }
        return num;
    }

}
