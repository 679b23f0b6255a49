/*
 * Query parameters for a sale goods list: sort key, stock flag, brand, category type, paging and
 * keyword. Each switch method flips sort between the ascending and descending key of one field,
 * and the is*Asc checks read the current direction. sort holds only one key at a time, so
 * switching one field drops any other field's order.
 */
package com.mall.trade.module_main_page.vo;

public class SaleParamVo {

    private final String STOCK_ASC = "stock_asc";
    private final String STOCK_DESC = "stock_desc";
    private final String DISCOUNT_ASC = "discount_asc";
    private final String DISCOUNT_DESC = "discount_desc";
    private final String PRICE_ASC = "price_asc";
    private final String PRICE_DESC = "price_desc";
    private final String SALES_ASC = "real_goods_sale_number_asc";
    private final String SALES_DESC = "real_goods_sale_number_desc";
    public String sort;
    /**
     * Integer so that null can mean no stock filter; switchStock and isStock treat null as not 1.
     */
    public Integer stock;
    //0-品牌馆货物 null-全部货物  1-出区码货物
    public String clear_type_new;
    public String brand_id;
    public int page;
    /**
     * Page size starts at 10; page starts at 0 until set.
     */
    public int perpage = 10;
    public String keyword = null;
    public void switchStockSort(){
        // Stock sorting starts descending: null or any other key gives stock_desc, and only
        // stock_desc flips to stock_asc.
        this.sort = this.sort != null && this.sort.equals(STOCK_DESC) ? STOCK_ASC : STOCK_DESC;
    }

    public void switchSalesSort(){
        // Sales, discount and price start ascending instead: null gives the asc key, which then
        // alternates with the desc key on each call.
        this.sort = this.sort != null && this.sort.equals(SALES_ASC) ? SALES_DESC : SALES_ASC;
    }
    public void switchDiscountSort(){
        this.sort = this.sort != null && this.sort.equals(DISCOUNT_ASC) ? DISCOUNT_DESC : DISCOUNT_ASC;
    }

    public void switchPriceSort(){
        this.sort = this.sort != null && this.sort.equals(PRICE_ASC) ? PRICE_DESC : PRICE_ASC;
    }
    public void switchStock(){
        // Alternates 1 and 0, and the first call from null sets 1.
        this.stock = this.stock != null && this.stock == 1 ? 0 : 1;
    }

    public boolean isStock(){
        return this.stock != null && this.stock == 1;
    }
    public boolean isStockAsc(){
        return this.sort != null && this.sort.equals(STOCK_ASC);
    }

    public boolean isSalesAsc(){
        return this.sort != null && this.sort.equals(SALES_ASC);
    }

    public boolean isDiscountAsc(){
        return this.sort != null && this.sort.equals(DISCOUNT_ASC);
    }
    public boolean isPriceAsc() {
        return this.sort != null && this.sort.equals(PRICE_ASC);
    }
}
