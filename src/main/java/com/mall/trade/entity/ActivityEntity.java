/*
 * Describes one activity: its type, raw info and condition JSON objects, an id, its goods and its
 * present goods. The four boolean methods read integer flags from the condition object and return
 * false when the object or the key is absent. Both goods lists start empty rather than null,
 * though their setters can replace them.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class ActivityEntity {

    private int activityType;
    private JSONObject activityInfoEntityObj;
    private ArrayList<GoodsEntity> goods_list = new ArrayList<>();
    private JSONObject conditionObj;
    private String activity_id;
    private ArrayList<PresentGoodsEntity> presentGoodsEntityList = new ArrayList<>();

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public JSONObject getActivityInfoEntityObj() {
        return activityInfoEntityObj;
    }

    public void setActivityInfoEntityObj(JSONObject activityInfoEntityObj) {
        this.activityInfoEntityObj = activityInfoEntityObj;
    }

    public ArrayList<GoodsEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(ArrayList<GoodsEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public JSONObject getConditionObj() {
        return conditionObj;
    }

    public void setConditionObj(JSONObject conditionObj) {
        this.conditionObj = conditionObj;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public ArrayList<PresentGoodsEntity> getPresentGoodsEntityList() {
        return presentGoodsEntityList;
    }

    public void setPresentGoodsEntityList(ArrayList<PresentGoodsEntity> presentGoodsEntityList) {
        this.presentGoodsEntityList = presentGoodsEntityList;
    }

    /**
     * 达标条件是件数
     */
    public boolean followNum(){
        // condition_attribute 1 means an amount condition and any other value counts as a piece
        // count, e.g. 2 makes followNum true; with no object or key, both this and followAmount
        // return false.
        return conditionObj != null && conditionObj.containsKey("condition_attribute") && conditionObj.getInteger("condition_attribute") != 1;
    }

    /**
     * 达标条件是金额
     */
    public boolean followAmount(){
        return conditionObj != null && conditionObj.containsKey("condition_attribute") && conditionObj.getInteger("condition_attribute") == 1;
    }
    /**
     * 是否达标
     */
    public boolean isAccord(){
        // Only is_accord equal to 1 counts as met; 0 or any other value returns false.
        return conditionObj != null && conditionObj.containsKey("is_accord") && conditionObj.getInteger("is_accord") == 1;
    }
    /**
     * 是否领取
     */
    public boolean isReceive(){
        // Only is_receive equal to 1 counts as received.
        return conditionObj != null && conditionObj.containsKey("is_receive") && conditionObj.getInteger("is_receive") == 1;
    }



}
