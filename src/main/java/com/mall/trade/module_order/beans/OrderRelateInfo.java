/*
 * Holds a list of related order ids with pay_type and merge_type codes, and reports whether
 * several orders are present and their ids joined by commas.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderRelateInfo {

    @JSONField(name = "oids")
    public List<String> oids;

    @JSONField(name = "pay_type")
    public int pay_type;

    @JSONField(name = "merge_type")
    public int merge_type;

    /**
     * Needs at least two ids, so a single id counts as no merge.
     */
    public boolean hasMergeOrders(){
        return oids!=null && oids.size() > 1;
    }

    /**
     * Comma-separated order ids, or an empty string when there are none.
     */
    public String getMergeOrderIds(){
        if(oids != null && oids.size() > 0){
            // A comma goes before each id after the first, so no comma trails: ["a","b","c"] gives
            // "a,b,c", ["a"] gives "a", and a null entry appends the text "null".
            StringBuilder oidSb = new StringBuilder();
            for (int i = 0; i < oids.size(); i++) {
                if(i > 0){
                    oidSb.append(",");
                }
                oidSb.append(oids.get(i));
            }
            return oidSb.toString();
        }
        return "";
    }

}
