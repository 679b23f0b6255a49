/*
 * Holds a category's name and logo with a checked flag for the filter's current choice. The flag
 * is false until set, and nothing here limits how many categories are checked.
 */
package com.mall.trade.entity;

/**
 * A category of the goods filter.
 */
public class GoodsList_ClassDogOrCatEntity {
    private String name;
    private String category_logo;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_logo() {
        return category_logo;
    }

    public void setCategory_logo(String category_logo) {
        this.category_logo = category_logo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
