/*
 * Models a paged order list response. DataBean carries the paging numbers, an expiry flag and the
 * orders, and each ListBean order nests its goods, pre-sale details and follow-up orders. Fields
 * are private with snake_case getters and setters, so fastjson binds each JSON key through the
 * matching setter, except status, which the annotation sends to statusX. Nothing here checks or
 * links values: keys missing from the JSON leave ints and longs at 0 and references at null, so
 * callers must null-check the nested lists, map and beans.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Unlike the sibling beans with public annotated fields, data is reached only through getData and
 * setData; a response without data leaves getData returning null.
 */
public class OrderListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging block of the response: num, perpage and expire are plain ints, and list holds
     * this page's orders in the order the array arrives.
     */
    public static class DataBean {
        /**
         * num : 每页个数
         * expire : 1表示订单可能过期，无法组装
         */
        private int num;
        private int expire;
        /**
         * perpage is stored next to num, and nothing checks that list.size agrees with either
         * value.
         */
        private int perpage;
        private List<ListBean> list;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public int getPerpage() {
            return perpage;
        }

        public void setPerpage(int perpage) {
            this.perpage = perpage;
        }

        /**
         * Returns the stored list itself, not a copy; it is null when the response has no list
         * key.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * fastjson calls this setter while parsing, so renaming the setter or its getter changes
         * which JSON key binds to list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order in the list. Money totals stay Strings exactly as sent, while counts, flags
         * and ids are ints and the expiration times are longs.
         */
        public static class ListBean {

            /**
             * follow_orders_id 发货单号
             * front_follow_orders_id 系统单号
             */
            private List<FollowOrderBean> follow_orders;
            /**
             * An int flag read separately from follow_orders; nothing here keeps the two
             * consistent, so a flag of 1 does not promise a non-null list.
             */
            private int has_follow_orders;

            /**
             * Null when the order has no pre_sale object.
             */
            private PreSaleBean pre_sale;
            /**
             * status : 30待发货 40 待配货 50待收货 60待评价 100已完成 110已关闭
             */

            @JSONField(name = "status")
            private int statusX;

            /**
             * complete_express : 1 在线下单需要改寄快递费
             * express_status : 与上面配合使用   1显示在线费用，2双倍费用
             */


            private int complete_express;
            /**
             * Defaults to 0 when the key is missing, which is neither of the two values listed
             * above.
             */
            private int express_status;
            /**
             * order_id and short_order_id are separate strings from the response; neither is
             * derived from the other.
             */
            private String order_id;
            private String short_order_id;
            private String status_desc;
            private int total_num;
            private int total_kind_num;
            /**
             * total_price and need_pay_money are Strings, so formatting such as decimal places
             * stays as sent; parse them before comparing or summing.
             */
            private String total_price;
            private String need_pay_money;
            /**
             * Both expiration times are longs whose unit this class does not fix; a missing key
             * reads as 0.
             */
            private long pay_expiration_time;
            private long postpone_expiration_time;
            /**
             * The order-level warehouse id. GoodsBean has its own warehouse_id, and nothing here
             * requires the two to match.
             */
            private int warehouse_id;
            /**
             * Goods keyed by string. The LinkedHashMap keeps keys in the order they were inserted
             * during parsing, so iterating its values lists the goods in response order. A
             * repeated key keeps its first position but holds the later value.
             */
            private LinkedHashMap<String, GoodsBean> goods;

            public long getPay_expiration_time() {
                return pay_expiration_time;
            }

            public void setPay_expiration_time(long pay_expiration_time) {
                this.pay_expiration_time = pay_expiration_time;
            }

            public long getPostpone_expiration_time() {
                return postpone_expiration_time;
            }

            public void setPostpone_expiration_time(long postpone_expiration_time) {
                this.postpone_expiration_time = postpone_expiration_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getShort_order_id() {
                return short_order_id;
            }

            public void setShort_order_id(String short_order_id) {
                this.short_order_id = short_order_id;
            }

            /**
             * Returns the value read from the JSON key status.
             */
            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }

            /**
             * Returns the stored map itself, not a copy, so changes a caller makes show up in this
             * bean.
             */
            public LinkedHashMap<String, GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(LinkedHashMap<String, GoodsBean> goods) {
                this.goods = goods;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }

            public int getTotal_kind_num() {
                return total_kind_num;
            }

            public void setTotal_kind_num(int total_kind_num) {
                this.total_kind_num = total_kind_num;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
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

            public int getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(int warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public PreSaleBean getPre_sale() {
                return pre_sale;
            }

            public void setPre_sale(PreSaleBean pre_sale) {
                this.pre_sale = pre_sale;
            }

            public int getHas_follow_orders() {
                return has_follow_orders;
            }

            public void setHas_follow_orders(int has_follow_orders) {
                this.has_follow_orders = has_follow_orders;
            }

            public List<FollowOrderBean> getFollow_orders() {
                return follow_orders;
            }

            public void setFollow_orders(List<FollowOrderBean> follow_orders) {
                this.follow_orders = follow_orders;
            }

            /**
             * Pre-sale details for an order. arrival_time and name are strings as sent, and this
             * bean's own status key is also sent to a statusX field.
             */
            public static class PreSaleBean {
                /**
                 * Kept as text; no date parsing happens here.
                 */
                private String arrival_time;

                private String name;
                /**
                 * status : 0显示显示文字，1隐藏文字，追加一张截止付尾款的图片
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
                 * Returns the pre-sale's own status, which is independent of the order's statusX.
                 */
                public int getStatusX() {
                    return statusX;
                }

                public void setStatusX(int statusX) {
                    this.statusX = statusX;
                }
            }

            /**
             * One line of goods in an order. Price and weight are Strings, while discount_money is
             * an int here but a String in DiscountDetailedBean, so the two cannot be compared
             * without conversion.
             */
            public static class GoodsBean {

                private String sku;
                private String front_goods_id;
                private int goods_id;
                private String subject;
                private String price;
                /**
                 * The count for this line, separate from the order's total_num; nothing sums the
                 * lines to check that total.
                 */
                private int num;
                /**
                 * The meaning of this field's values is given by the type comment placed above
                 * discount_detailed.
                 */
                private int type;
                private String activity_id;
                private int is_as_present;
                /**
                 * A long read as sent; this class does not fix its unit.
                 */
                private long life;
                private String goods_thumb;
                /**
                 * 0是普通积分   1是电子券  2是实物
                 */

                private int epet_sku;

                /**
                 * discount_type is a String here and in DiscountDetailedBean, while discount_num
                 * and discount_money are ints at this level.
                 */
                private String discount_type;


                private int discount_num;
                private int discount_money;
                /**
                 * The only double in the bean; the other money fields are Strings or ints, so
                 * mixing them needs explicit conversion, and floating-point rounding applies here.
                 */
                private double real_get_money;
                private String weight;
                private String detail;
                private String photo;
                private String thumb;
                private String detail_photo;
                /**
                 * The warehouse id for this goods line, stored separately from the order's
                 * warehouse_id.
                 */
                private int warehouse_id;
                private int brand_id;
                /**
                 * type : 0是主商品 1是赠品
                 */

                private List<DiscountDetailedBean> discount_detailed;
                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public String getFront_goods_id() {
                    return front_goods_id;
                }

                public void setFront_goods_id(String front_goods_id) {
                    this.front_goods_id = front_goods_id;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getSubject() {
                    return subject;
                }

                public void setSubject(String subject) {
                    this.subject = subject;
                }


                /**
                 * Returns the price text as sent; parse it before doing arithmetic.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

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
                 * Returns the stored list itself, or null when the goods line has no
                 * discount_detailed key.
                 */
                public List<DiscountDetailedBean> getDiscount_detailed() {
                    return discount_detailed;
                }

                public void setDiscount_detailed(List<DiscountDetailedBean> discount_detailed) {
                    this.discount_detailed = discount_detailed;
                }

                /**
                 * One discount entry for a goods line: type and discount_num are ints, and
                 * discount_type and discount_money are Strings as sent.
                 */
                public static class DiscountDetailedBean {
                    private int type;
                    private String discount_type;
                    private int discount_num;
                    private String discount_money;

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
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

                    public String getDiscount_money() {
                        return discount_money;
                    }

                    public void setDiscount_money(String discount_money) {
                        this.discount_money = discount_money;
                    }
                }
            }

            /**
             * A follow-up order reference holding the two id strings named in the comment on
             * follow_orders; both are null when missing.
             */
            public static class FollowOrderBean {
                private String follow_orders_id;
                private String front_follow_orders_id;

                public String getFollow_orders_id() {
                    return follow_orders_id;
                }

                public void setFollow_orders_id(String follow_orders_id) {
                    this.follow_orders_id = follow_orders_id;
                }

                public String getFront_follow_orders_id() {
                    return front_follow_orders_id;
                }

                public void setFront_follow_orders_id(String front_follow_orders_id) {
                    this.front_follow_orders_id = front_follow_orders_id;
                }
            }
        }
    }
}
