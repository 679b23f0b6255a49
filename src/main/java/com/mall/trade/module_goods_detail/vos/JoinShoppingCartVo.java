/*
 * Bundles what the buy-now and add-to-cart selection needs for one goods item: picture, title,
 * description, price options, attribute groups, order minimums, packaging text, warehouse and the
 * chosen price id. The type parameter T lets a caller attach its own source object as oldData and
 * read it back with the same type. Each accessor only stores or returns its field, so keeping the
 * price list, attribute map and selected price id consistent is up to whoever fills the object.
 */
package com.mall.trade.module_goods_detail.vos;

import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 商品详情页面，立即购买和添加到购物车的参数
 */
public class JoinShoppingCartVo<T> {
    /**
     * Public field with no accessor; callers set and read it directly, separately from goodsId.
     */
    public String _id;
    /**
     * 旧数据
     */
    private T oldData;
    /**
     * 商品图片
     */
    private String productPic;
    /**
     * 商品标题
     */
    private String productTitle;
    /**
     * 商品售价，有多个选择价格
     * （和规格属性列表一一对应）
     */
    private List<TradePriceVo> priceList;
    /**
     * 商品规格属性列表
     */
    private LinkedHashMap<String, List<GoodsDetailSelectAttrVo>> goodsAttributeList;
    /**
     * 最小起定量（元素属于对象的属性）
     */
    private int min_add_num;
    /**
     * 商品最小包装数量
     */
    private int good_min_num;
    /**
     * 最小包装规格 例如: 8盒/箱
     */
    private String goods_min_package_desc;

    /**
     * 产品描述
     */
    private String productDes;

    /**
     * 列表展示所在仓库
     */
    private GoodsDetailSelectionResult.SelectInfoBean.WarehouseBean warehouse;
    /**
     * 商品所在区域库房
     */
    private String warehouseName;
    /**
     * 当前选择的价格id
     */
    private String selectPriceId;

    private String goodsId;

    /**
     * Returns whatever setOldData stored, typed as T, so the caller needs no cast.
     */
    public T getOldData() {
        return oldData;
    }

    public void setOldData(T oldData) {
        this.oldData = oldData;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public List<TradePriceVo> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<TradePriceVo> priceList) {
        this.priceList = priceList;
    }
    /**
     * LinkedHashMap keeps insertion order, so code that iterates this map sees the attribute
     * groups in the order they were put in.
     */
    public LinkedHashMap<String, List<GoodsDetailSelectAttrVo>> getGoodsAttributeList() {
        return goodsAttributeList;
    }

    public void setGoodsAttributeList(LinkedHashMap<String, List<GoodsDetailSelectAttrVo>> goodsAttributeList) {
        this.goodsAttributeList = goodsAttributeList;
    }

    /**
     * An unset minimum stays at the int default of 0, and the same holds for good_min_num.
     */
    public int getMin_add_num() {
        return min_add_num;
    }

    public void setMin_add_num(int min_add_num) {
        this.min_add_num = min_add_num;
    }

    public int getGood_min_num() {
        return good_min_num;
    }

    public void setGood_min_num(int good_min_num) {
        this.good_min_num = good_min_num;
    }

    public String getGoods_min_package_desc() {
        return goods_min_package_desc;
    }

    public void setGoods_min_package_desc(String goods_min_package_desc) {
        this.goods_min_package_desc = goods_min_package_desc;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    /**
     * Holds the warehouse object, while warehouseName is a separate string with its own setter, so
     * the two only agree if the caller sets both.
     */
    public GoodsDetailSelectionResult.SelectInfoBean.WarehouseBean getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(GoodsDetailSelectionResult.SelectInfoBean.WarehouseBean warehouse) {
        this.warehouse = warehouse;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getSelectPriceId() {
        return selectPriceId;
    }

    public void setSelectPriceId(String selectPriceId) {
        this.selectPriceId = selectPriceId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
