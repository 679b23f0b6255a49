/*
 * Holds the store profile returned under data, including its address in a nested AddressInfo. No
 * field has a JSONField annotation, so each JSON key must match a field name exactly.
 * getAddressInfo() gives an empty string when address_info is absent, otherwise the province, city
 * and district names joined with hyphens.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BaseStoreInfoResult extends BaseResult {

    public DataBean data;

    public static class DataBean{
        public String store_id;
        public String store_name;
        public String contactor;
        public String mobile;
        public int allow_update;//是否允许更新1允许0不允许
        public String salesman_name;//所属业务员名称
        public int state;
        public String state_cn;
        public AddressInfo address_info;
        public int identity_type;//1公司  2个人
        public int store_type;
        public String updated_date;

        public String getAddressInfo(){
            if(address_info == null){
                return "";
            }
            // A null name inside address_info is printed as the text null, for example A-null-C.
            return address_info.province_cn+"-"+address_info.city_cn+"-"+address_info.dist_cn;
        }
    }

    public static class AddressInfo{
        public String province;
        public String city;
        public String dist;
        public String province_cn;
        public String city_cn;
        public String dist_cn;
        public String detail;
    }

}
