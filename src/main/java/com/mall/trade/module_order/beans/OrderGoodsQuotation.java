/*
 * Holds a quotation response whose data has header labels and item rows, and turns the rows into
 * lists of strings for a spreadsheet-style export; Data.getXlsDataList copies ten fixed ItemData
 * fields for each row.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsQuotation extends BaseResult {

    @JSONField(name = "data")
    public Data data;
    public static class Data{
        @JSONField(name = "header")
        public List<String> headers;
        @JSONField(name = "list")
        public List<ItemData> list;

        /**
         * Builds one ArrayList per item, in list order, with the columns gid, gspid, kid, subject,
         * weight, max_price, suggest_price, barcode_str, package_piece_num and life_time. headers
         * is never read, so this column order has to be kept in step with it by hand. list must be
         * set; null fields become null cells; an empty list gives an empty result.
         */
        public List<ArrayList<String>> getXlsDataList(){
            List<ArrayList<String>> xlsList = new ArrayList<>();
            for (ItemData item:list){
                ArrayList<String> strList = new ArrayList<>();
                strList.add(item.gid);
                strList.add(item.gspid);
                strList.add(item.kid);
                strList.add(item.subject);
                strList.add(item.weight);
                strList.add(item.max_price);
                strList.add(item.suggest_price);
                strList.add(item.barcode_str);
                strList.add(item.package_piece_num);
                strList.add(item.life_time);
                xlsList.add(strList);
            }
            return xlsList;
        }
    }

    public static class ItemData{
        public String gid;
        public String gspid;
        public String kid;
        public String subject;
        public String weight;
        public String max_price;
        public String suggest_price;
        public String barcode_str;
        public String package_piece_num;
        public String life_time;
    }

}
