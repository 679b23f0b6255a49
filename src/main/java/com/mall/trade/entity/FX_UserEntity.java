/*
 * Holds an account's interactive id and avatar link as plain strings, both null until set, each
 * with a getter and setter.
 */
package com.mall.trade.entity;

/**
 * An account shown on the discover page.
 */
public class FX_UserEntity {
    private String interactive_id;
    private String avatar;

    public String getInteractive_id() {
        return interactive_id;
    }

    public void setInteractive_id(String interactive_id) {
        this.interactive_id = interactive_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
