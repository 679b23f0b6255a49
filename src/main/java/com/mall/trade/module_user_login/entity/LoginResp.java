/*
 * Plain holder for a login result: an access token, account and saler ids, a count and a nested
 * set of permission flags, each read and written only through getter and setter pairs that do no
 * checks or conversion.
 */
package com.mall.trade.module_user_login.entity;

public class LoginResp {

    private String access_token;
    private String account_id;
    private AccountRole account_roles;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int num;
    private String saler_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getSaler_id() {
        return saler_id;
    }

    public void setSaler_id(String saler_id) {
        this.saler_id = saler_id;
    }

    public AccountRole getAccount_roles() {
        return account_roles;
    }

    public void setAccount_roles(AccountRole account_roles) {
        this.account_roles = account_roles;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Non-static inner class, so every AccountRole instance needs an enclosing LoginResp instance
     * to be created; the four flags default to false until set.
     */
    public class AccountRole {
        private boolean checkOrder;
        private boolean checkPriceRole;
        private boolean checkSaleLesson;
        private boolean makeOrder;

        public boolean isCheckPriceRole() {
            return checkPriceRole;
        }

        public void setCheckPriceRole(boolean checkPriceRole) {
            this.checkPriceRole = checkPriceRole;
        }

        public boolean isMakeOrder() {
            return makeOrder;
        }

        public void setMakeOrder(boolean makeOrder) {
            this.makeOrder = makeOrder;
        }

        public boolean isCheckOrder() {
            return checkOrder;
        }

        public void setCheckOrder(boolean checkOrder) {
            this.checkOrder = checkOrder;
        }

        public boolean isCheckSaleLesson() {
            return checkSaleLesson;
        }

        public void setCheckSaleLesson(boolean checkSaleLesson) {
            this.checkSaleLesson = checkSaleLesson;
        }
    }
}
