/*
 * Carries a favourite-state update: an item id, a like flag and a type code that is meant to be
 * MAT_TYPE or ARTICLE_TYPE, though neither the constructor nor setType checks the value.
 */
package com.mall.trade.entity;

public class FX_UpdateMatFavState {

    public static final int MAT_TYPE = 1;
    public static final int ARTICLE_TYPE = 2;

    int type;

    String matID;
    boolean islike;
    public FX_UpdateMatFavState(int type,String id,boolean ilike){
        this.type=type;
        this.matID=id;
        this.islike=ilike;
    }
    public String getMatID() {
        return matID;
    }
    public void setMatID(String matID) {
        this.matID = matID;
    }
    public boolean isIslike() {
        return islike;
    }
    public void setIslike(boolean islike) {
        this.islike = islike;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
