/*
 * Holds a promotion entry's link type, title, link and photo as public strings.
 */
package com.mall.trade.entity;

public class HomePromotion {

    public String link_type;
    public String title;
    public String link;
    public String photo;
}
