/*
 * Describes the order-detail response as a tree of beans: the result holds one DataBean, which
 * carries the order's scalar fields plus nested beans for the structured address, invoice,
 * pre-sale info, express records, goods and white-bar repayment info. Most members are private
 * fields paired with getters and setters, so fastjson fills them through setters whose names match
 * the keys once set is dropped and the first letter lowercased. A few public fields and one
 * private field carry @JSONField to fix their key instead. No method here does more than store or
 * return a value, so every rule about ranges or missing data falls to the callers.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.LinkedHashMap;
import java.util.List;

public class OrderDetailResult extends BaseResult {


    /**
     * Null until fastjson calls setData with a data object, and it stays null when the response
     * has none, so callers check getData before reading the detail.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so changes to it are seen by every holder of this
     * result.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Bound to the data key; replacing it swaps the whole detail tree at once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The order's own fields sit below the nested classes; its price, fee and money fields are
     * Strings, while the amounts in WhiteBarPayInfoBean are double, so comparing the two needs a
     * conversion.
     */
    public static class DataBean {


        /**
         * Structured form of the delivery address, kept beside the single order_address String; it
         * has no annotations, so every field is bound through its setter, with Strings left null
         * and numbers 0 when a key is missing.
         */
        public static class OrderAddressArrBean {

            private String contactor;
            /**
             * A long stores only the numeric value, with no leading zeros or separators; any
             * display formatting falls to the caller.
             */
            private long mobile;
            private String province;
            private String city;
            private String dist;
            private String detail;
            /**
             * Primitive int, so an absent key and a sent 0 cannot be told apart.
             */
            private int update_time;

            public String getContactor() {
                return contactor;
            }

            public void setContactor(String contactor) {
                this.contactor = contactor;
            }

            /**
             * Returns 0, not null, when no mobile was sent.
             */
            public long getMobile() {
                return mobile;
            }

            public void setMobile(long mobile) {
                this.mobile = mobile;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDist() {
                return dist;
            }

            public void setDist(String dist) {
                this.dist = dist;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }
        }


        /**
         * Invoice settings: three int fields and one String, all bound through setters; an absent
         * invoice key leaves getInvoice null rather than an empty bean.
         */
        public static class InvoiceBean {
            /**
             * invoice_type : 1
             * invoice_head : 1
             * invoice_content : 1
             * invoice_company : 1
             */

            private int invoice_type;
            private int invoice_head;
            private int invoice_content;
            private String invoice_company;

            public int getInvoice_type() {
                return invoice_type;
            }

            public void setInvoice_type(int invoice_type) {
                this.invoice_type = invoice_type;
            }

            public int getInvoice_head() {
                return invoice_head;
            }

            public void setInvoice_head(int invoice_head) {
                this.invoice_head = invoice_head;
            }

            public int getInvoice_content() {
                return invoice_content;
            }

            public void setInvoice_content(int invoice_content) {
                this.invoice_content = invoice_content;
            }

            public String getInvoice_company() {
                return invoice_company;
            }

            public void setInvoice_company(String invoice_company) {
                this.invoice_company = invoice_company;
            }
        }

        /**
         * Pre-sale info: name and arrival_time are bound by setter name, and status by the
         * annotation on statusX.
         */
        public static class PreSaleBean {
            /**
             * name : 感恩二阶段221阿萨德法师法
             * arrival_time : 2018-01-18 11:00:00
             * status : 2
             */

            private String name;
            /**
             * Kept as the text the server sent; nothing here parses it into a date, so its format
             * is whatever arrives.
             */
            private String arrival_time;
            /**
             * The annotation binds the JSON key status to statusX; without it the setter
             * setStatusX would be matched to a statusX key and status would not be read.
             */
            @JSONField(name = "status")
            private int statusX;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getArrival_time() {
                return arrival_time;
            }

            public void setArrival_time(String arrival_time) {
                this.arrival_time = arrival_time;
            }

            /**
             * Returns the value that arrived under the key status.
             */
            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }


        }

        /**
         * One entry of the order_express list; its three fields are all Strings and none is
         * parsed.
         */
        public static class OrderExpressBean {

            private String order_express_message;
            /**
             * The time is held as text, so any ordering by it compares characters, not instants.
             */
            private String order_express_time;
            private String order_express_no;

            public String getOrder_express_message() {
                return order_express_message;
            }

            public void setOrder_express_message(String order_express_message) {
                this.order_express_message = order_express_message;
            }

            public String getOrder_express_time() {
                return order_express_time;
            }

            public void setOrder_express_time(String order_express_time) {
                this.order_express_time = order_express_time;
            }

            public String getOrder_express_no() {
                return order_express_no;
            }

            public void setOrder_express_no(String order_express_no) {
                this.order_express_no = order_express_no;
            }
        }


        /**
         * Repayment info reached through getWhite_bar_pay_info; it is null when the response has
         * no white_bar_pay_info key.
         */
        public static class WhiteBarPayInfoBean {

            /**
             * repay_status : 1
             * repay_time : 202000
             * repay_money : 20.A0
             * overdue_fee : 3.50
             * overdue_day : 5
             * last_repay_day : 2020-09-30
             */

            private int repay_status;
            /**
             * repay_time and last_repay_day are Strings, so any date arithmetic needs parsing
             * first.
             */
            private String repay_time;
            /**
             * repay_money and overdue_fee are double, so printing them directly can show binary
             * rounding; format them to a fixed number of decimals for display.
             */
            private double repay_money;
            private double overdue_fee;
            /**
             * Whole days as an int; it reads 0 both when 0 is sent and when the key is absent.
             */
            private int overdue_day;
            private String last_repay_day;

            public int getRepay_status() {
                return repay_status;
            }

            public void setRepay_status(int repay_status) {
                this.repay_status = repay_status;
            }

            public String getRepay_time() {
                return repay_time;
            }

            public void setRepay_time(String repay_time) {
                this.repay_time = repay_time;
            }

            /**
             * Returns the double as stored; a stored 3.5 prints as 3.5, not 3.50, unless it is
             * formatted.
             */
            public double getRepay_money() {
                return repay_money;
            }

            public void setRepay_money(double repay_money) {
                this.repay_money = repay_money;
            }

            public double getOverdue_fee() {
                return overdue_fee;
            }

            public void setOverdue_fee(double overdue_fee) {
                this.overdue_fee = overdue_fee;
            }

            public int getOverdue_day() {
                return overdue_day;
            }

            public void setOverdue_day(int overdue_day) {
                this.overdue_day = overdue_day;
            }

            public String getLast_repay_day() {
                return last_repay_day;
            }

            public void setLast_repay_day(String last_repay_day) {
                this.last_repay_day = last_repay_day;
            }
        }

        /**
         * One ordered good, used as a value of DataBean's goods map; every field is private and
         * bound through its setter, including goods_id and front_goods_id, whose declarations sit
         * among the accessors without any effect on binding.
         */
        public static class GoodsBean {

            private String sku;
            /**
             * goods_id and front_goods_id are two separate String ids; nothing here links one to
             * the other.
             */
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            private String front_goods_id;

            public String getFront_goods_id() {
                return front_goods_id;
            }

            public void setFront_goods_id(String front_goods_id) {
                this.front_goods_id = front_goods_id;
            }

            private String subject;
            /**
             * real_weight is an int while weight below is a String; they are separate fields and
             * neither is derived from the other here.
             */
            private int real_weight;
            /**
             * Within this bean price is a String, discount_money an int and real_get_money a
             * double, so combining them needs explicit conversion.
             */
            private String price;
            private int num;
            private int type;
            private String activity_id;
            private int is_as_present;
            private long life;
            /**
             * goods_thumb, photo, thumb and detail_photo are four independent image Strings; the
             * caller chooses which one a screen shows.
             */
            private String goods_thumb;
            private int epet_sku;
            private String discount_type;
            private int discount_num;
            private int discount_money;
            private double real_get_money;
            private String weight;
            private String detail;
            private String photo;
            private int goods_display_num;
            private String thumb;
            private String detail_photo;
            private int warehouse_id;
            private int brand_id;
            /**
             * The element type is left open, so readers receive untyped elements and must check or
             * cast each one before use.
             */
            private List<?> discount_detailed;

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public int getReal_weight() {
                return real_weight;
            }

            public void setReal_weight(int real_weight) {
                this.real_weight = real_weight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * num and goods_display_num are separate counts; neither getter derives one from the
             * other.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public int getIs_as_present() {
                return is_as_present;
            }

            public void setIs_as_present(int is_as_present) {
                this.is_as_present = is_as_present;
            }

            public long getLife() {
                return life;
            }

            public void setLife(long life) {
                this.life = life;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public int getEpet_sku() {
                return epet_sku;
            }

            public void setEpet_sku(int epet_sku) {
                this.epet_sku = epet_sku;
            }

            public String getDiscount_type() {
                return discount_type;
            }

            public void setDiscount_type(String discount_type) {
                this.discount_type = discount_type;
            }

            public int getDiscount_num() {
                return discount_num;
            }

            public void setDiscount_num(int discount_num) {
                this.discount_num = discount_num;
            }

            public int getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(int discount_money) {
                this.discount_money = discount_money;
            }

            public double getReal_get_money() {
                return real_get_money;
            }

            public void setReal_get_money(double real_get_money) {
                this.real_get_money = real_get_money;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getGoods_display_num() {
                return goods_display_num;
            }

            public void setGoods_display_num(int goods_display_num) {
                this.goods_display_num = goods_display_num;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getDetail_photo() {
                return detail_photo;
            }

            public void setDetail_photo(String detail_photo) {
                this.detail_photo = detail_photo;
            }

            public int getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(int warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            /**
             * Returns the stored list itself, or null when the key was absent.
             */
            public List<?> getDiscount_detailed() {
                return discount_detailed;
            }

            public void setDiscount_detailed(List<?> discount_detailed) {
                this.discount_detailed = discount_detailed;
            }
        }

        /**
         * order_id and front_order_id are two separate String ids kept side by side.
         */
        private String order_id;
        private String front_order_id;
        /**
         * Amount fields like this one are Strings, so parse them, for example with BigDecimal,
         * before adding or comparing; compared as text, 10.00 orders before 9.00.
         */
        private String order_total_price;
        private String order_goods_price;
        private String order_total_fav_money;
        private String order_contactor;
        private String order_address;
        /**
         * order_address_arr holds the address in parts while order_address holds it as one String;
         * both are read independently and nothing here keeps them in agreement.
         */
        private OrderAddressArrBean order_address_arr;
        /**
         * Uses the same long form as OrderAddressArrBean.mobile, but the two numbers are separate
         * fields.
         */
        private long order_mobile;
        /**
         * pay_expiration_time, postpone_expiration_time and expire are plain ints; this class
         * gives them no unit and no conversion.
         */
        private int pay_expiration_time;
        private int postpone_expiration_time;
        /**
         * The numeric status and the separate description String both come from the response; this
         * class does not derive one from the other.
         */
        private int order_status;
        private String order_status_desc;
        private int postpone_reason;
        private String order_time;
        private int order_express_number;
        private String order_express_price;
        private String total_express_fee;
        private String order_express_name;
        /**
         * invoice and pre_sale stay null when their keys are missing, so check them before reading
         * their fields.
         */
        private InvoiceBean invoice;
        private PreSaleBean pre_sale;
        /**
         * A LinkedHashMap, so iterating goods keeps insertion order, which for parsed JSON is the
         * order the keys were read; keys are Strings and values are GoodsBean.
         */
        private LinkedHashMap<String, GoodsBean> goods;
        /**
         * Express records in the order of the JSON array; null, not empty, when the key is absent.
         */
        private List<OrderExpressBean> order_express;
        /**
         * order_goods_num is its own field, not derived from the goods map, so it can differ from
         * goods.size().
         */
        private int order_goods_num;
        private String desc;
        private int pay_type;
        private String pay_type_desc;
        /**
         * order_reality_price and need_pay_money are also Strings, so the parse-before-arithmetic
         * rule applies to them too.
         */
        private String order_reality_price;
        private String need_pay_money;
        private int complete_express;
        private int express_status;
        private int warehouse_id;
        private int expire;
        /**
         * is_has_goods_return is an int, not a boolean, so checks compare it with a number.
         */
        private int is_has_goods_return;
        private String ret_coupon_msg;

        /**
         * is_valid_first_order : 1
         * integral_regulation :
         * ret_activity_msg : 购买一箱或多箱，再加赠60折卡1张。
         */

        @JSONField(name = "is_valid_first_order")
        public int isValidFirstOrder;
        @JSONField(name = "integral_regulation")
        public String integralRegulation;
        @JSONField(name = "ret_activity_msg")
        public String retActivityMsg;


        /**
         * integral_fav is a String like the other amounts, and white_bar_pay_info below is null
         * when absent.
         */
        private String integral_fav;
        private WhiteBarPayInfoBean white_bar_pay_info;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getFront_order_id() {
            return front_order_id;
        }

        public void setFront_order_id(String front_order_id) {
            this.front_order_id = front_order_id;
        }

        /**
         * Returns the raw text; a value such as "12.50" stays a String and must be parsed before
         * it is added to another amount.
         */
        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public String getOrder_goods_price() {
            return order_goods_price;
        }

        public void setOrder_goods_price(String order_goods_price) {
            this.order_goods_price = order_goods_price;
        }

        public String getOrder_total_fav_money() {
            return order_total_fav_money;
        }

        public void setOrder_total_fav_money(String order_total_fav_money) {
            this.order_total_fav_money = order_total_fav_money;
        }

        public String getOrder_contactor() {
            return order_contactor;
        }

        public void setOrder_contactor(String order_contactor) {
            this.order_contactor = order_contactor;
        }

        public String getOrder_address() {
            return order_address;
        }

        public void setOrder_address(String order_address) {
            this.order_address = order_address;
        }

        public OrderAddressArrBean getOrder_address_arr() {
            return order_address_arr;
        }

        public void setOrder_address_arr(OrderAddressArrBean order_address_arr) {
            this.order_address_arr = order_address_arr;
        }

        public long getOrder_mobile() {
            return order_mobile;
        }

        public void setOrder_mobile(long order_mobile) {
            this.order_mobile = order_mobile;
        }

        public int getPay_expiration_time() {
            return pay_expiration_time;
        }

        public void setPay_expiration_time(int pay_expiration_time) {
            this.pay_expiration_time = pay_expiration_time;
        }

        public int getPostpone_expiration_time() {
            return postpone_expiration_time;
        }

        public void setPostpone_expiration_time(int postpone_expiration_time) {
            this.postpone_expiration_time = postpone_expiration_time;
        }

        /**
         * Returns 0 when order_status was absent, the same value as a sent 0.
         */
        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getOrder_status_desc() {
            return order_status_desc;
        }

        public void setOrder_status_desc(String order_status_desc) {
            this.order_status_desc = order_status_desc;
        }

        public int getPostpone_reason() {
            return postpone_reason;
        }

        public void setPostpone_reason(int postpone_reason) {
            this.postpone_reason = postpone_reason;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public int getOrder_express_number() {
            return order_express_number;
        }

        public void setOrder_express_number(int order_express_number) {
            this.order_express_number = order_express_number;
        }

        public String getOrder_express_price() {
            return order_express_price;
        }

        public void setOrder_express_price(String order_express_price) {
            this.order_express_price = order_express_price;
        }

        public String getTotal_express_fee() {
            return total_express_fee;
        }

        public void setTotal_express_fee(String total_express_fee) {
            this.total_express_fee = total_express_fee;
        }

        public String getOrder_express_name() {
            return order_express_name;
        }

        public void setOrder_express_name(String order_express_name) {
            this.order_express_name = order_express_name;
        }

        public InvoiceBean getInvoice() {
            return invoice;
        }

        public void setInvoice(InvoiceBean invoice) {
            this.invoice = invoice;
        }

        public PreSaleBean getPre_sale() {
            return pre_sale;
        }

        public void setPre_sale(PreSaleBean pre_sale) {
            this.pre_sale = pre_sale;
        }

        /**
         * Returns the stored map itself; iterating it yields goods in insertion order, and a null
         * result means the key was missing.
         */
        public LinkedHashMap<String, GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(LinkedHashMap<String, GoodsBean> goods) {
            this.goods = goods;
        }

        public int getOrder_goods_num() {
            return order_goods_num;
        }

        public void setOrder_goods_num(int order_goods_num) {
            this.order_goods_num = order_goods_num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type_desc() {
            return pay_type_desc;
        }

        public void setPay_type_desc(String pay_type_desc) {
            this.pay_type_desc = pay_type_desc;
        }

        public String getOrder_reality_price() {
            return order_reality_price;
        }

        public void setOrder_reality_price(String order_reality_price) {
            this.order_reality_price = order_reality_price;
        }

        public String getNeed_pay_money() {
            return need_pay_money;
        }

        public void setNeed_pay_money(String need_pay_money) {
            this.need_pay_money = need_pay_money;
        }

        public int getComplete_express() {
            return complete_express;
        }

        public void setComplete_express(int complete_express) {
            this.complete_express = complete_express;
        }

        public int getExpress_status() {
            return express_status;
        }

        public void setExpress_status(int express_status) {
            this.express_status = express_status;
        }

        /**
         * DataBean and GoodsBean each hold their own warehouse_id; this getter returns the
         * order-level one.
         */
        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public int getIs_has_goods_return() {
            return is_has_goods_return;
        }

        public void setIs_has_goods_return(int is_has_goods_return) {
            this.is_has_goods_return = is_has_goods_return;
        }

        public String getRet_coupon_msg() {
            return ret_coupon_msg;
        }

        public void setRet_coupon_msg(String ret_coupon_msg) {
            this.ret_coupon_msg = ret_coupon_msg;
        }

        public String getIntegral_fav() {
            return integral_fav;
        }

        public void setIntegral_fav(String integral_fav) {
            this.integral_fav = integral_fav;
        }

        /**
         * Returns null when the response carried no white_bar_pay_info, so callers check before
         * reading the repayment fields.
         */
        public WhiteBarPayInfoBean getWhite_bar_pay_info() {
            return white_bar_pay_info;
        }

        public void setWhite_bar_pay_info(WhiteBarPayInfoBean white_bar_pay_info) {
            this.white_bar_pay_info = white_bar_pay_info;
        }

        /**
         * Declared after the other accessors; its position has no effect on binding, which goes by
         * setter name.
         */
        public List<OrderExpressBean> getOrder_express() {
            return order_express;
        }

        public void setOrder_express(List<OrderExpressBean> order_express) {
            this.order_express = order_express;
        }


    }

}
