/*
 * Plain data holder for one warehouse group, exposed through getters and setters: scalar values, a
 * FollowGiftData object, lists of activities and shown goods, and a public pre-sale list with no
 * accessor. The setters store the list passed in, and the getters hand back the live list, so a
 * caller's edits change this object's contents.
 */
package com.mall.trade.entity;

import java.util.ArrayList;
import java.util.List;

public class WarehouseEntity {
	private String min_free_express;
	/**
	 * An int, so it reads 0 until setMin_sonsum is called.
	 */
	private int min_sonsum;
	private String warehouse_desc;
	private String warehouse_id;
	private FollowGiftData follow_gift_data;
	/**
	 * Starts as an empty list, so getActivityList returns non-null unless setActivityList has been
	 * given null.
	 */
	private ArrayList<ActivityEntity> activityList = new ArrayList<ActivityEntity>();
	/**
	 * Same rule as activityList: empty at construction and replaced wholesale by its setter.
	 */
	private ArrayList<ShopGoodsShowEntity> shop_goods_showEntityList = new ArrayList<ShopGoodsShowEntity>();
	/**
	 * Public and never initialised here, so it stays null until code assigns it directly.
	 */
	public List<PreSaleEntity> pre_sale;

	public ArrayList<ActivityEntity> getActivityList() {
		return activityList;
	}

	public void setActivityList(ArrayList<ActivityEntity> activityList) {
		this.activityList = activityList;
	}

	public ArrayList<ShopGoodsShowEntity> getShop_goods_showEntityList() {
		return shop_goods_showEntityList;
	}

	public void setShop_goods_showEntityList(
			ArrayList<ShopGoodsShowEntity> shop_goods_showEntityList) {
		this.shop_goods_showEntityList = shop_goods_showEntityList;
	}

	public String getMin_free_express() {
		return min_free_express;
	}

	public void setMin_free_express(String min_free_express) {
		this.min_free_express = min_free_express;
	}

	public int getMin_sonsum() {
		return min_sonsum;
	}

	public void setMin_sonsum(int min_sonsum) {
		this.min_sonsum = min_sonsum;
	}

	public String getWarehouse_desc() {
		return warehouse_desc;
	}

	public void setWarehouse_desc(String warehouse_desc) {
		this.warehouse_desc = warehouse_desc;
	}

	public String getWarehouse_id() {
		return warehouse_id;
	}

	public void setWarehouse_id(String warehouse_id) {
		this.warehouse_id = warehouse_id;
	}

	public FollowGiftData getFollow_gift_data() {
		return follow_gift_data;
	}

	public void setFollow_gift_data(FollowGiftData follow_gift_data) {
		this.follow_gift_data = follow_gift_data;
	}

}
