/*
 * Pairs one title CatalogItem with its list of sub-title items, forming a two-level menu.
 */
package com.mall.trade.module_main_page.po;

import java.util.List;

public class CatalogMenuBean {

    public CatalogItem title;
    public List<CatalogItem> subTitleList;

}
