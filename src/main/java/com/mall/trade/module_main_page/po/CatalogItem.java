/*
 * One catalog entry; isH1 is true only for the exact, case-sensitive tag "H1".
 */
package com.mall.trade.module_main_page.po;

public class CatalogItem {

    public String id;
    public String tag;
    public String content;

    public boolean isH1(){
        return "H1".equals(tag);
    }
}
