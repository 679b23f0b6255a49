package com.mall.trade.module_main_page.adapter;

/**
 * Banner page of the special topic header: the same page as the home banners.
 */
public class SpecialBannerAdapter extends HeadBannerAdapter {
}
