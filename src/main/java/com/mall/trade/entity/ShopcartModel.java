/*
 * Holds one StoreHouseEntity in a package-private field with no accessors.
 */
package com.mall.trade.entity;

/**
 *  购物车数据model
 */
public class ShopcartModel {

    StoreHouseEntity storeHouseEntity;
}
