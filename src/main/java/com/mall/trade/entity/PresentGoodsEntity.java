/*
 * Describes a gift goods item: identity, names, prices as strings, stock and status, how many may
 * be picked, and counters of progress toward the gift's condition. Besides getters and setters it
 * offers parse2GoodEntity, which turns the gift into a GoodsEntity flagged as a present for code
 * that works with GoodsEntity.
 */
package com.mall.trade.entity;

public class PresentGoodsEntity {
    private String goods_id;//商品id
    private String subject;//商品预售名称
    private String pre_subject;//商品正常售货的名称
    private String market_price;//原价
    private int goods_sale_num;
    private int store_sale_num;
    private int status;//状态(1表示有库存，0表示无库存)
    private String price;//售价
    private int stock;//商品库存数
    private String detail_photo;//商品认证
    private String goods_thumb;//商品图标
    private int goods_num;//可勾选的数量
    private boolean is_receive;//是否有 领取满赠 按钮
    /**
     * condition_num, current_num and lack_num are set independently; lack_num is never derived
     * here from the other two, so whoever sets them keeps them consistent, for example condition 5
     * and current 3 with lack 2.
     */
    private int condition_num;//条件数
    private int current_num;//当前数
    private int lack_num;//差额
    private int goods_display_num;
    /**
     * Public, starts true and has no accessors; parse2GoodEntity does not copy it, nor is_accord,
     * status or stock.
     */
    public boolean isUserChecked = true; //默认选中
    private boolean is_accord;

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

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getGoods_sale_num() {
        return goods_sale_num;
    }

    public void setGoods_sale_num(int goods_sale_num) {
        this.goods_sale_num = goods_sale_num;
    }

    public int getStore_sale_num() {
        return store_sale_num;
    }

    public void setStore_sale_num(int store_sale_num) {
        this.store_sale_num = store_sale_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getDetail_photo() {
        return detail_photo;
    }

    public void setDetail_photo(String detail_photo) {
        this.detail_photo = detail_photo;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public boolean isIs_receive() {
        return is_receive;
    }

    public void setIs_receive(boolean is_receive) {
        this.is_receive = is_receive;
    }

    public int getCondition_num() {
        return condition_num;
    }

    public void setCondition_num(int condition_num) {
        this.condition_num = condition_num;
    }

    public int getCurrent_num() {
        return current_num;
    }

    public void setCurrent_num(int current_num) {
        this.current_num = current_num;
    }

    public int getLack_num() {
        return lack_num;
    }

    public void setLack_num(int lack_num) {
        this.lack_num = lack_num;
    }

    public boolean isIs_accord() {
        return is_accord;
    }

    public void setIs_accord(boolean is_accord) {
        this.is_accord = is_accord;
    }

    /**
     * Builds a new GoodsEntity on each call that carries only goods_display_num, subject, goods_id
     * and detail_photo; prices, stock, status and the counters are not copied.
     */
    public GoodsEntity parse2GoodEntity() {
        GoodsEntity goodsEntity = new GoodsEntity();
        // lackStock is set false whatever this item's status or stock, so an item with status 0
        // and stock 0 still converts as not lacking stock.
        goodsEntity.setLackStock(false);
        goodsEntity.setGoods_display_num(this.goods_display_num);
        // subject, not pre_subject, becomes the goods name.
        goodsEntity.setGoods_name(this.subject);
        goodsEntity.setGoods_id(this.goods_id);
        goodsEntity.setDetail_photo(this.detail_photo);
        // Both present flags are set true on every result.
        goodsEntity.setNeedShowPresent(true);
        goodsEntity.setPresent(true);
        return goodsEntity;
    }
}
