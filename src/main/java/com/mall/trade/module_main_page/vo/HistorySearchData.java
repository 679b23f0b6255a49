package com.mall.trade.module_main_page.vo;

/**
 * 搜索历史数据
 */
public class HistorySearchData {
    // 1:跳转搜索 2:跳转页面
    public int go_to_type = 1;
    //跳转搜索文字
    public String keyword;
    //跳转路由
    public String link;

    /**
     * 是否为搜索类型，可以进行搜索跳转
     *
     * @return 是否为跳转搜索类型
     */
    public boolean isSearchKeywordType() {
        // go_to_type defaults to 1, so new records are search-keyword entries until set otherwise.
        return go_to_type == 1;
    }

    /**
     * 是否为页面类型，可以进行页面路由跳转
     *
     * @return 是否为跳转页面类型
     */
    public boolean isJumpPageType() {
        // Any value other than 1 or 2 makes both type checks false.
        return go_to_type == 2;
    }
}
