/*
 * A category with id, name, rank, pet type, parent id, logo and brand list, built empty and filled
 * through setters or set all at once through the full constructor. category_id is a String while
 * parent_id is an int, so matching a child's parent against a parent's id needs a conversion.
 */
package com.mall.trade.entity;

import java.util.ArrayList;

public class CategoryEntity {
    private String category_id;
    private String name;
    private int rank;
    private String pettype;
    private int parent_id;
    private String category_logo;
    private ArrayList<BrandList> brand_list;

    public CategoryEntity(){
    }
    /**
     * Stores the given brand list reference as is, so later changes to that list show through
     * getBrand_list.
     */
    public CategoryEntity(String category_id,String name,int rank,String pettype,int parent_id,String category_logo,ArrayList<BrandList> brand_list){
        this.category_id = category_id;
        this.name = name;
        this.rank = rank;
        this.pettype = pettype;
        this.parent_id = parent_id;
        this.category_logo = category_logo;
        this.brand_list = brand_list;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPettype() {
        return pettype;
    }

    public void setPettype(String pettype) {
        this.pettype = pettype;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getCategory_logo() {
        return category_logo;
    }

    public void setCategory_logo(String category_logo) {
        this.category_logo = category_logo;
    }

    public ArrayList<BrandList> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(ArrayList<BrandList> brand_list) {
        this.brand_list = brand_list;
    }
}
