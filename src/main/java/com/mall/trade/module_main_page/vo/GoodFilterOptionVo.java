/*
 * Filter option as an id and a display name; the two-argument constructor takes the id first, then
 * the name.
 */
package com.mall.trade.module_main_page.vo;

public class GoodFilterOptionVo {
    public String name;//选项名称
    public String id;//选项id

    public GoodFilterOptionVo() {
    }

    public GoodFilterOptionVo(String id, String name) {
        this.id = id;
        this.name = name;
    }

}
