/*
 * Offers parseData on a data string; it holds no fields.
 */
package com.mall.trade.entity;

public class ShopcartActivityEntity {

    public void parseData(String data) {
        if (data == null || data.length() <= 0) {

        }
    }
}
