package com.mall.trade.module_area_seletor.bean;

/**
 * A province, city or area in the area picker: its id and name, and the server's own record of it.
 */
public class AreaBean<T> {
    private String id;
    private String name;
    /**
     * Lets listeners reach fields of the original record beyond id and name.
     */
    private T oldData;

    /**
     * Leaves id, name and oldData null.
     */
    public AreaBean() {
    }

    public AreaBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public T getOldData() {
        return oldData;
    }

    public void setOldData(T oldData) {
        this.oldData = oldData;
    }
}
