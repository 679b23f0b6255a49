/*
 * Plain data holder for one training-list article: three string ids, a type code, title,
 * thumbnail, links, release date and a like flag. Each field has a getter and setter with no
 * logic.
 */
package com.mall.trade.entity;

/**
 * An article of the discover training list; article_type "1" and "3" tell the kinds of article apart.
 */
public class FX_PXEntity {
    private String id;
    /**
     * id, article_id and last_id are independent strings; none is computed from another.
     */
    private String article_id;
    private String last_id;
    /**
     * Held as a string, so it compares as text: "1" and "01" are different values.
     */
    private String article_type;
    private String title;
    private String thumb;
    /**
     * url and video are both optional strings, null until set.
     */
    private String url;
    private String video;
    /**
     * Kept as the raw string given, with no parsing.
     */
    private String release_date;
    private boolean is_like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }
}
