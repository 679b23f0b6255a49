/*
 * Plain data holder for one discover-list material: ids, kind codes, text, media links, linked
 * goods, author details and like/delete flags. Each field has a getter and setter with no logic of
 * its own. Which author fields apply depends on type, and which media fields apply depends on
 * material_type; the class itself checks neither.
 */
package com.mall.trade.entity;

import java.util.ArrayList;

/**
 * A material (pictures, video or article) of the discover lists; type 1 is posted by an account (interactive_*), 2 by a salesman (saler_*); material_type 1 pictures, 2 video, 3 article.
 */
public class FX_MaterialEntity {
    /**
     * id, material_id and last_id are three separate string ids; none is derived from another
     * here.
     */
    private String id;
    private String material_id;
    private String last_id;
    /**
     * Stays 0 when never set, a value that matches neither author kind.
     */
    private int type;
    /**
     * Stays 0 when never set, which matches none of the three media kinds.
     */
    private int material_type;
    private String title;
    private String desc;
    /**
     * thumb, url and video are held as plain strings, with no check on their format.
     */
    private String thumb;
    private String url;
    private String video;
    /**
     * The picture list is null, not empty, until set.
     */
    private ArrayList<String> images;
    /**
     * Linked goods ids, kept as strings; null until set.
     */
    private ArrayList<String> goods_ids;
    /**
     * activity and activity_title are stored separately; nothing here keeps the title in step with
     * the activity value.
     */
    private String activity;
    private String activity_title;
    /**
     * Both dates are kept as the raw strings given, with no parsing or ordering check.
     */
    private String created_date;
    private String release_date;
    private String interactive_id;
    private String interactive_name;
    private String interactive_avatar;
    private String saler_name;
    private String saler_avatar;
    /**
     * Two separate like flags, neither derived from the other; both start false.
     */
    private boolean is_like;
    private boolean is_user_like;
    private boolean is_user_delete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(int material_type) {
        this.material_type = material_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's edits change this entity.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * Stores the given list as it is, so later changes the caller makes to it show through here.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    /**
     * Shares the list the same way as images: the held list is returned directly.
     */
    public ArrayList<String> getGoods_ids() {
        return goods_ids;
    }

    public void setGoods_ids(ArrayList<String> goods_ids) {
        this.goods_ids = goods_ids;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getInteractive_id() {
        return interactive_id;
    }

    public void setInteractive_id(String interactive_id) {
        this.interactive_id = interactive_id;
    }

    public String getInteractive_name() {
        return interactive_name;
    }

    public void setInteractive_name(String interactive_name) {
        this.interactive_name = interactive_name;
    }

    public String getInteractive_avatar() {
        return interactive_avatar;
    }

    public void setInteractive_avatar(String interactive_avatar) {
        this.interactive_avatar = interactive_avatar;
    }

    public String getSaler_name() {
        return saler_name;
    }

    public void setSaler_name(String saler_name) {
        this.saler_name = saler_name;
    }

    public String getSaler_avatar() {
        return saler_avatar;
    }

    public void setSaler_avatar(String saler_avatar) {
        this.saler_avatar = saler_avatar;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_user_like() {
        return is_user_like;
    }

    public void setIs_user_like(boolean is_user_like) {
        this.is_user_like = is_user_like;
    }

    public boolean isIs_user_delete() {
        return is_user_delete;
    }

    public void setIs_user_delete(boolean is_user_delete) {
        this.is_user_delete = is_user_delete;
    }
}
