/*
 * Models the JSON reply for a goods detail screen so fastjson can bind it into one object tree.
 * The top level holds a numeric status, a success message, an error bean and a DataBean. DataBean
 * holds the product's flat attributes plus nested beans for brand, seller, warehouse, pre-sale,
 * delivery region, detail media, price tiers and promotion activities. Two binding styles sit side
 * by side: private snake_case fields reached through get/set pairs, and public camelCase fields
 * whose JSON keys come from @JSONField. Every method here is a plain accessor that hands back the
 * stored reference, so callers share and can mutate the same lists and maps; absent keys leave
 * objects null and primitives at 0.
 */
package com.mall.trade.module_goods_detail.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Root of the reply. Nothing here ties status to whether data or errormsg is present, since each
 * is bound on its own. A caller may therefore find data and errormsg both set, or both null, and
 * must check each one before use.
 */
public class GoodsMaterielDetailResult {

    /**
     * Primitive, so a reply that omits status reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int status;
    /**
     * Null when the reply has no data key; check for null before reaching any nested field.
     */
    private DataBean data;
    private String successmsg;
    /**
     * Null when the reply omits the error object; only then do errcode and errmsg fall back to
     * their defaults.
     */
    private ErrormsgBean errormsg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getSuccessmsg() {
        return successmsg;
    }

    public void setSuccessmsg(String successmsg) {
        this.successmsg = successmsg;
    }

    public ErrormsgBean getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(ErrormsgBean errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * Product payload. Declaration order does not affect binding, so brand_id, declared further
     * down between accessors, binds like the rest. Money values such as market_price and
     * low_purchase_money are kept as unparsed Strings, so no rounding happens here. Counters and
     * flags such as stock and is_hot are ints.
     */
    public static class DataBean {

        /**
         * The id is a String, so values keep any leading zeros or letters exactly as the server
         * sends them.
         */
        private String goods_id;
        private String subject;
        private String pre_subject;
        private String pettype;
        /**
         * Kept as the server's text; a caller doing arithmetic must parse it and handle null or
         * non-numeric input itself.
         */
        private String market_price;
        /**
         * Flags such as is_hot, is_new and is_present are ints, not booleans. An absent key yields
         * 0, the same as a sent 0.
         */
        private int is_hot;
        private int is_new;
        private String weight;
        private String month_max_num;
        private String clear_type;
        private String clear_discount;
        private int is_present;
        private String activity_type;
        private int activity_status;
        private String activity_id;
        private String def_format;
        private int pifanum;
        private String unit;
        /**
         * An int, so a missing stock key reads as 0, identical to an explicit 0 from the server.
         */
        private int stock;
        private int store_sale_num;
        private int goods_sale_num;
        /**
         * Resolves to DataBean.BrandBean declared below, not to the same-named classes nested
         * inside GoodsBean or FormatBean.
         */
        private BrandBean brand;
        private int is_fav;
        /**
         * Holds only a status and a message; seller identity lives separately in saler_info.
         */
        private SalerBean saler;
        private int status;
        private String view_stock;
        private String goods_min_package_desc;
        private int cart_goods_num;
        /**
         * DataBean.WarehouseBean, a different type from GoodsBean.WarehouseBean even though both
         * bind the same four keys, so one cannot be assigned to the other.
         */
        private WarehouseBean warehouse;
        private String brand_coupon_data;
        /**
         * Together with saler_area_status and is_allow_saler_area this forms the same trio that
         * GoodsBean groups into SalerAreaBean, but here the three are separate flat fields.
         */
        private String saler_area_desc;
        private int saler_area_status;
        private int is_allow_saler_area;
        /**
         * Has its own brand_id, separate from the brand_id field and from brand.brand_id, and
         * nothing here keeps the three in agreement.
         */
        private TasteBrandLimitBean taste_brand_limit;
        private String low_purchase_money;
        /**
         * Null when the product has no pre-sale object in the reply, so check it before reading
         * status or limit_num.
         */
        private PreSaleInfoBean pre_sale_info;
        private String arrival_time;
        /**
         * Region and warehouse chosen for delivery, each as a label and value pair; null when the
         * key is absent.
         */
        private DistributionWarehouseBean distribution_warehouse;
        private int is_login;
        private int goods_display_num;
        private SalerInfoBean saler_info;
        /**
         * Bound through the DetailBean public annotated fields rather than accessors on the inner
         * class.
         */
        private DetailBean detail;
        private WhiteBarInfoBean white_bar_info;
        private int free_get_limit;
        private int already_get_limit;
        private String detail_url;
        private String remind_desc;
        /**
         * Null when the key is absent and empty when the server sends an empty array; callers must
         * handle both cases separately.
         */
        private List<PriceBean> price;
        /**
         * Plain picture strings in JSON order; the list is stored as bound, with no filtering of
         * empty entries.
         */
        private List<String> photos;
        /**
         * Declared as LinkedList rather than List. The setter therefore takes a LinkedList, and
         * fastjson builds one to match. Callers get LinkedList methods such as addFirst; widening
         * the type to List would change both accessor signatures.
         */
        private LinkedList<ActivityInfoBean> activity_info;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getGoods_display_num() {
            return goods_display_num;
        }

        public void setGoods_display_num(int goods_display_num) {
            this.goods_display_num = goods_display_num;
        }

        /**
         * An ordinary field despite sitting among the accessors. Being an int, a missing brand_id
         * reads as 0.
         */
        private int brand_id;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getPre_subject() {
            return pre_subject;
        }

        public void setPre_subject(String pre_subject) {
            this.pre_subject = pre_subject;
        }

        public String getPettype() {
            return pettype;
        }

        public void setPettype(String pettype) {
            this.pettype = pettype;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getMonth_max_num() {
            return month_max_num;
        }

        public void setMonth_max_num(String month_max_num) {
            this.month_max_num = month_max_num;
        }

        public String getClear_type() {
            return clear_type;
        }

        public void setClear_type(String clear_type) {
            this.clear_type = clear_type;
        }

        public String getClear_discount() {
            return clear_discount;
        }

        public void setClear_discount(String clear_discount) {
            this.clear_discount = clear_discount;
        }

        public int getIs_present() {
            return is_present;
        }

        public void setIs_present(int is_present) {
            this.is_present = is_present;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getDef_format() {
            return def_format;
        }

        public void setDef_format(String def_format) {
            this.def_format = def_format;
        }

        public int getPifanum() {
            return pifanum;
        }

        public void setPifanum(int pifanum) {
            this.pifanum = pifanum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStore_sale_num() {
            return store_sale_num;
        }

        public void setStore_sale_num(int store_sale_num) {
            this.store_sale_num = store_sale_num;
        }

        public int getGoods_sale_num() {
            return goods_sale_num;
        }

        public void setGoods_sale_num(int goods_sale_num) {
            this.goods_sale_num = goods_sale_num;
        }

        public BrandBean getBrand() {
            return brand;
        }

        public void setBrand(BrandBean brand) {
            this.brand = brand;
        }

        public int getIs_fav() {
            return is_fav;
        }

        public void setIs_fav(int is_fav) {
            this.is_fav = is_fav;
        }

        public SalerBean getSaler() {
            return saler;
        }

        public void setSaler(SalerBean saler) {
            this.saler = saler;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getView_stock() {
            return view_stock;
        }

        public void setView_stock(String view_stock) {
            this.view_stock = view_stock;
        }

        public String getGoods_min_package_desc() {
            return goods_min_package_desc;
        }

        public void setGoods_min_package_desc(String goods_min_package_desc) {
            this.goods_min_package_desc = goods_min_package_desc;
        }

        public int getCart_goods_num() {
            return cart_goods_num;
        }

        public void setCart_goods_num(int cart_goods_num) {
            this.cart_goods_num = cart_goods_num;
        }

        public WarehouseBean getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(WarehouseBean warehouse) {
            this.warehouse = warehouse;
        }

        public String getBrand_coupon_data() {
            return brand_coupon_data;
        }

        public void setBrand_coupon_data(String brand_coupon_data) {
            this.brand_coupon_data = brand_coupon_data;
        }

        public String getSaler_area_desc() {
            return saler_area_desc;
        }

        public void setSaler_area_desc(String saler_area_desc) {
            this.saler_area_desc = saler_area_desc;
        }

        public int getSaler_area_status() {
            return saler_area_status;
        }

        public void setSaler_area_status(int saler_area_status) {
            this.saler_area_status = saler_area_status;
        }

        public int getIs_allow_saler_area() {
            return is_allow_saler_area;
        }

        public void setIs_allow_saler_area(int is_allow_saler_area) {
            this.is_allow_saler_area = is_allow_saler_area;
        }

        public TasteBrandLimitBean getTaste_brand_limit() {
            return taste_brand_limit;
        }

        public void setTaste_brand_limit(TasteBrandLimitBean taste_brand_limit) {
            this.taste_brand_limit = taste_brand_limit;
        }

        public String getLow_purchase_money() {
            return low_purchase_money;
        }

        public void setLow_purchase_money(String low_purchase_money) {
            this.low_purchase_money = low_purchase_money;
        }

        public PreSaleInfoBean getPre_sale_info() {
            return pre_sale_info;
        }

        public void setPre_sale_info(PreSaleInfoBean pre_sale_info) {
            this.pre_sale_info = pre_sale_info;
        }

        public String getArrival_time() {
            return arrival_time;
        }

        public void setArrival_time(String arrival_time) {
            this.arrival_time = arrival_time;
        }

        public DistributionWarehouseBean getDistribution_warehouse() {
            return distribution_warehouse;
        }

        public void setDistribution_warehouse(DistributionWarehouseBean distribution_warehouse) {
            this.distribution_warehouse = distribution_warehouse;
        }

        /**
         * Returns the stored list itself, so changes a caller makes are seen by every other holder
         * of this DataBean.
         */
        public LinkedList<ActivityInfoBean> getActivity_info() {
            return activity_info;
        }

        public void setActivity_info(LinkedList<ActivityInfoBean> activity_info) {
            this.activity_info = activity_info;
        }

        public int getIs_login() {
            return is_login;
        }

        public void setIs_login(int is_login) {
            this.is_login = is_login;
        }

        public SalerInfoBean getSaler_info() {
            return saler_info;
        }

        public void setSaler_info(SalerInfoBean saler_info) {
            this.saler_info = saler_info;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public WhiteBarInfoBean getWhite_bar_info() {
            return white_bar_info;
        }

        public void setWhite_bar_info(WhiteBarInfoBean white_bar_info) {
            this.white_bar_info = white_bar_info;
        }

        public int getFree_get_limit() {
            return free_get_limit;
        }

        public void setFree_get_limit(int free_get_limit) {
            this.free_get_limit = free_get_limit;
        }

        public int getAlready_get_limit() {
            return already_get_limit;
        }

        public void setAlready_get_limit(int already_get_limit) {
            this.already_get_limit = already_get_limit;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        /**
         * Returns the live list of price tiers; it can be null as well as empty.
         */
        public List<PriceBean> getPrice() {
            return price;
        }

        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public String getRemind_desc() {
            return remind_desc;
        }

        public void setRemind_desc(String remind_desc) {
            this.remind_desc = remind_desc;
        }

        public static class ActivityInfoBean {

            @JSONField(name = "activity_id")
            public String activityId;
            /**
             * An int flag, 0 when the key is absent.
             */
            @JSONField(name = "is_multi")
            public int isMulti;
            @JSONField(name = "type")
            public String type;
            @JSONField(name = "type_desc")
            public String typeDesc;
            @JSONField(name = "title")
            public String title;
            /**
             * A long, so values above the int maximum of 2147483647 still fit; a missing key gives
             * 0.
             */
            @JSONField(name = "begin_timestamp")
            public long beginTimestamp;
            @JSONField(name = "end_timestamp")
            public long endTimestamp;
            /**
             * Null when the activity has no condition object, so check it before reading reach or
             * lack.
             */
            @JSONField(name = "condition")
            public ConditionBean condition;

            /**
             * The reach and lack states share the LackBean shape, so one class describes both and
             * either may be null on its own.
             */
            public static class ConditionBean {

                /**
                 * Kept as text and never parsed here.
                 */
                @JSONField(name = "total_fav_money")
                public String totalFavMoney;
                @JSONField(name = "reach")
                public LackBean reach;
                @JSONField(name = "lack")
                public LackBean lack;

                /**
                 * Despite its name, this type is used for both the reach and the lack side of a
                 * condition.
                 */
                public static class LackBean {

                    @JSONField(name = "is_accord")
                    public int isAccord;
                    @JSONField(name = "is_receive")
                    public int isReceive;
                    @JSONField(name = "present_type")
                    public int presentType;
                    @JSONField(name = "condition_id")
                    public String conditionId;
                    /**
                     * Count and amount fields do not share one type: conditionNum and
                     * currentAmount are Strings while conditionAmount and currentNum are ints.
                     * Read each with its own type rather than assuming the pairs match.
                     */
                    @JSONField(name = "condition_num")
                    public String conditionNum;
                    @JSONField(name = "condition_amount")
                    public int conditionAmount;
                    @JSONField(name = "current_num")
                    public int currentNum;
                    @JSONField(name = "current_amount")
                    public String currentAmount;
                    /**
                     * An int, so a missing lack_num reads as 0, which cannot be told apart from
                     * nothing lacking.
                     */
                    @JSONField(name = "lack_num")
                    public int lackNum;
                    @JSONField(name = "lack_amount")
                    public String lackAmount;
                    @JSONField(name = "condition_attribute")
                    public int conditionAttribute;
                    /**
                     * A LinkedHashMap keeps entries in insertion order, and fastjson inserts them
                     * in the order the keys appear in the JSON. Iteration therefore follows the
                     * server's order.
                     */
                    @JSONField(name = "present")
                    public LinkedHashMap<String, String> present;
                    /**
                     * The Java name differs from the JSON key hzh_present; only the annotation
                     * links them. Entries keep JSON key order for the same LinkedHashMap reason as
                     * present.
                     */
                    @JSONField(name = "hzh_present")
                    public LinkedHashMap<String, PresentBean> presentBeanMap;

                    /**
                     * One gift option, with its own isReceive flag that is independent of the flag
                     * on the enclosing LackBean.
                     */
                    public static class PresentBean {

                        @JSONField(name = "condition_id")
                        public String conditionId;
                        /**
                         * Null when the key is absent; each element is a GoodsBean describing one
                         * gift product.
                         */
                        @JSONField(name = "goods")
                        public List<GoodsBean> goods;
                        @JSONField(name = "is_receive")
                        public int isReceive;

                        /**
                         * One gift product. Its nested BrandBean and WarehouseBean shadow the
                         * DataBean classes of the same names within this scope. The brand and
                         * warehouse fields here therefore bind to those inner types.
                         */
                        public static class GoodsBean {

                            /**
                             * Three separate identifiers follow: two ints and the String goodsId.
                             * Each is bound independently, with no conversion between them.
                             */
                            @JSONField(name = "goods_short_id")
                            public int goodsShortId;
                            @JSONField(name = "goods_int_id")
                            public int goodsIntId;
                            @JSONField(name = "goods_id")
                            public String goodsId;
                            @JSONField(name = "goods_thumb")
                            public String goodsThumb;
                            @JSONField(name = "subject")
                            public String subject;
                            @JSONField(name = "pre_subject")
                            public String preSubject;
                            @JSONField(name = "market_price")
                            public String marketPrice;
                            @JSONField(name = "goods_sale_num")
                            public int goodsSaleNum;
                            @JSONField(name = "detail_photo")
                            public String detailPhoto;
                            /**
                             * goodsNum and num come from different JSON keys and are not derived
                             * from each other.
                             */
                            @JSONField(name = "goods_num")
                            public int goodsNum;
                            @JSONField(name = "store_sale_num")
                            public int storeSaleNum;
                            @JSONField(name = "goods_display_num")
                            public int goodsDisplayNum;
                            /**
                             * A single String here, whereas DataBean.price is a list of PriceBean
                             * tiers.
                             */
                            @JSONField(name = "price")
                            public String price;
                            @JSONField(name = "stock")
                            public int stock;
                            @JSONField(name = "status")
                            public int status;
                            @JSONField(name = "original_price")
                            public String originalPrice;
                            @JSONField(name = "brand")
                            public BrandBean brand;
                            @JSONField(name = "num")
                            public int num;
                            @JSONField(name = "saler_area")
                            public SalerAreaBean salerArea;
                            @JSONField(name = "warehouse")
                            public WarehouseBean warehouse;
                            /**
                             * A third isReceive, separate from those on PresentBean and LackBean;
                             * each level is bound from its own key.
                             */
                            @JSONField(name = "is_receive")
                            public int isReceive;
                            @JSONField(name = "photo")
                            public String photo;
                            /**
                             * The list field and the int inside each element share the JSON key
                             * differential_pricing but sit at different nesting levels.
                             */
                            @JSONField(name = "differential_pricing")
                            public List<DifferentialPricingBean> differentialPricing;

                            /**
                             * Distinct from DataBean.BrandBean: it has no logo, intro or integral
                             * fields. Its brand_country_cnname is an int, while the outer one is a
                             * String, so values cannot be copied across without converting them.
                             */
                            public static class BrandBean {

                                @JSONField(name = "brand_id")
                                public int brandId;
                                @JSONField(name = "name")
                                public String name;
                                @JSONField(name = "brand_country_name")
                                public int brandCountryName;
                                @JSONField(name = "brand_country_cnname")
                                public int brandCountryCnname;
                                @JSONField(name = "brand_country_logo")
                                public String brandCountryLogo;
                            }
                            
                            /**
                             * Groups the three saler_area keys that DataBean keeps as flat
                             * top-level fields.
                             */
                            public static class SalerAreaBean {

                                @JSONField(name = "saler_area_status")
                                public int salerAreaStatus;
                                @JSONField(name = "is_allow_saler_area")
                                public int isAllowSalerArea;
                                @JSONField(name = "saler_area_desc")
                                public String salerAreaDesc;
                            }

                            /**
                             * One pricing band; elements keep the JSON array order, and no sorting
                             * or overlap check is done here.
                             */
                            public static class DifferentialPricingBean {

                                @JSONField(name = "min_condition")
                                public int minCondition;
                                @JSONField(name = "max_condition")
                                public int maxCondition;
                                @JSONField(name = "differential_pricing")
                                public int differentialPricing;
                            }

                            /**
                             * Same keys as DataBean.WarehouseBean but a separate type, with public
                             * fields instead of accessors.
                             */
                            public static class WarehouseBean {

                                @JSONField(name = "warehouse_id")
                                public int warehouseId;
                                @JSONField(name = "status")
                                public int status;
                                @JSONField(name = "warehouse_desc")
                                public String warehouseDesc;
                                @JSONField(name = "is_show")
                                public int isShow;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Mixes both styles: private fields with accessors for the base keys, and annotated public
         * fields for the integral keys. Those public fields have no accessors and are read
         * directly.
         */
        public static class BrandBean {

            private int brand_id;
            private String name;
            /**
             * The country name is an int here while brand_country_cnname is a String, so the two
             * cannot be compared directly.
             */
            private int brand_country_name;
            private String logo;
            private String intro;
            /**
             * An int flag read through getTastestore_open; it defaults to 0 when absent.
             */
            private int tastestore_open;
            private String brand_country_cnname;
            private String brand_country_logo;
            //商品品牌积分品牌子类型标识 start
            @JSONField(name = "integral_type")
            public String integralType;
            /**
             * Bound by annotation, like integralType; null when the key is missing.
             */
            @JSONField(name = "subject_type")
            public String subjectType;
            @JSONField(name = "subject_type_name")
            public String subjectTypeName;
            //商品品牌积分品牌子类型标识 end

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getBrand_country_name() {
                return brand_country_name;
            }

            public void setBrand_country_name(int brand_country_name) {
                this.brand_country_name = brand_country_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getTastestore_open() {
                return tastestore_open;
            }

            public void setTastestore_open(int tastestore_open) {
                this.tastestore_open = tastestore_open;
            }

            public String getBrand_country_cnname() {
                return brand_country_cnname;
            }

            public void setBrand_country_cnname(String brand_country_cnname) {
                this.brand_country_cnname = brand_country_cnname;
            }

            public String getBrand_country_logo() {
                return brand_country_logo;
            }

            public void setBrand_country_logo(String brand_country_logo) {
                this.brand_country_logo = brand_country_logo;
            }
        }

        /**
         * Seller state for this product: an int status and a message string, each bound on its
         * own.
         */
        public static class SalerBean {

            private int status;
            private String saler_msg;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSaler_msg() {
                return saler_msg;
            }

            public void setSaler_msg(String saler_msg) {
                this.saler_msg = saler_msg;
            }
        }

        /**
         * Four keys bound through accessors. is_show and status are ints, so both default to 0
         * when absent.
         */
        public static class WarehouseBean {

            private int warehouse_id;
            private int status;
            private String warehouse_desc;
            private int is_show;

            public int getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(int warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getWarehouse_desc() {
                return warehouse_desc;
            }

            public void setWarehouse_desc(String warehouse_desc) {
                this.warehouse_desc = warehouse_desc;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }
        }

        /**
         * Carries its own brand_id alongside the limit flag and message; it is not checked against
         * DataBean.brand_id.
         */
        public static class TasteBrandLimitBean {

            private int is_limit;
            private String limit_desc;
            private int brand_id;

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public int getIs_limit() {
                return is_limit;
            }

            public void setIs_limit(int is_limit) {
                this.is_limit = is_limit;
            }

            public String getLimit_desc() {
                return limit_desc;
            }

            public void setLimit_desc(String limit_desc) {
                this.limit_desc = limit_desc;
            }
        }

        /**
         * The id and discount are Strings while limit_num and is_add are ints, so numeric ids or
         * discounts must be parsed by the caller.
         */
        public static class PreSaleInfoBean {

            private String id;
            private int status;
            private int limit_num;
            private String goods_arrival_time;
            private String discount;
            private int is_add;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getLimit_num() {
                return limit_num;
            }

            public void setLimit_num(int limit_num) {
                this.limit_num = limit_num;
            }

            public String getGoods_arrival_time() {
                return goods_arrival_time;
            }

            public void setGoods_arrival_time(String goods_arrival_time) {
                this.goods_arrival_time = goods_arrival_time;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getIs_add() {
                return is_add;
            }

            public void setIs_add(int is_add) {
                this.is_add = is_add;
            }
        }

        /**
         * Delivery target split into province, city and warehouse label and value pairs, plus an
         * int flag.
         */
        public static class DistributionWarehouseBean {

            private ProvinceBean province;
            private CityBean city;
            private WarehouseBeanX warehouse;
            /**
             * An int, so an absent key reads as 0.
             */
            private int wait_to_confirm_distribution;

            public ProvinceBean getProvince() {
                return province;
            }

            public void setProvince(ProvinceBean province) {
                this.province = province;
            }

            public CityBean getCity() {
                return city;
            }

            public void setCity(CityBean city) {
                this.city = city;
            }

            public WarehouseBeanX getWarehouse() {
                return warehouse;
            }

            public void setWarehouse(WarehouseBeanX warehouse) {
                this.warehouse = warehouse;
            }

            public int getWait_to_confirm_distribution() {
                return wait_to_confirm_distribution;
            }

            public void setWait_to_confirm_distribution(int wait_to_confirm_distribution) {
                this.wait_to_confirm_distribution = wait_to_confirm_distribution;
            }

            public static class ProvinceBean {

                private String label;
                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }

            public static class CityBean {

                private String label;
                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }

            /**
             * A separate type from the warehouse beans above. Its value is an int while
             * ProvinceBean and CityBean keep value as a String, so the three label and value beans
             * cannot share one type or comparison.
             */
            public static class WarehouseBeanX {

                private String label;
                private int value;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }
        }

        /**
         * The mobile number is kept as a String so leading zeros and a leading plus sign survive
         * binding.
         */
        public static class SalerInfoBean {

            private String mobile;
            private String saler_id;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getSaler_id() {
                return saler_id;
            }

            public void setSaler_id(String saler_id) {
                this.saler_id = saler_id;
            }
        }

        /**
         * Detail media and specification data, all bound through public annotated fields.
         */
        public static class DetailBean {

            /**
             * Image strings in JSON order; null when absent.
             */
            @JSONField(name = "img")
            public List<String> img;
            @JSONField(name = "video")
            public String video;
            /**
             * Null when the reply has no certificate block; imgList inside it may also be null.
             */
            @JSONField(name = "cert")
            public CertBean cert;
            @JSONField(name = "format")
            public FormatBean format;

            public static class CertBean {
                @JSONField(name = "img_list")
                public List<String> imgList;
            }

            public static class FormatBean {
                /**
                 * extends is a Java keyword, so the field takes another name and the annotation
                 * maps it back to the JSON key.
                 */
                @JSONField(name = "extends")
                public List<ExtendsBean> extendsX;
                @JSONField(name = "brand")
                public List<BrandBean> brand;

                public static class ExtendsBean {

                    @JSONField(name = "name")
                    public String name;
                    /**
                     * A single String even though the key is plural; any splitting into parts is
                     * up to the caller.
                     */
                    @JSONField(name = "values")
                    public String values;
                }

                /**
                 * A third class named BrandBean. Inside FormatBean the name resolves to this
                 * two-field type, not to the DataBean or GoodsBean versions.
                 */
                public static class BrandBean {
                    @JSONField(name = "baname")
                    public String baname;
                    @JSONField(name = "name")
                    public String name;
                }
            }
        }

        /**
         * Three int flags, each 0 when its key is missing.
         */
        public static class WhiteBarInfoBean {

            private int whitelist_status;
            private int white_bar_status;
            private int if_show;

            public int getWhitelist_status() {
                return whitelist_status;
            }

            public void setWhitelist_status(int whitelist_status) {
                this.whitelist_status = whitelist_status;
            }

            public int getWhite_bar_status() {
                return white_bar_status;
            }

            public void setWhite_bar_status(int white_bar_status) {
                this.white_bar_status = white_bar_status;
            }

            public int getIf_show() {
                return if_show;
            }

            public void setIf_show(int if_show) {
                this.if_show = if_show;
            }
        }

        /**
         * One price tier. All three values are Strings kept exactly as sent, so comparing tiers
         * numerically requires parsing them first.
         */
        public static class PriceBean {

            private String wholesale_desc;
            private String wholesale_price;
            private String original_price;

            public String getWholesale_desc() {
                return wholesale_desc;
            }

            public void setWholesale_desc(String wholesale_desc) {
                this.wholesale_desc = wholesale_desc;
            }

            public String getWholesale_price() {
                return wholesale_price;
            }

            public void setWholesale_price(String wholesale_price) {
                this.wholesale_price = wholesale_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }
        }
    }

    /**
     * Error detail. errcode defaults to 0 when absent, and errmsg defaults to null.
     */
    public static class ErrormsgBean {

        private int errcode;
        private String errmsg;

        public int getErrcode() {
            return errcode;
        }

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }
    }
}
