/*
 * Models the response of an upgrade check: the shared result base plus a data block with the
 * current and lowest versions, release notes and a download link. The integer current_version_type
 * is tested by three helper methods against the constants NONE, UN_FORCED_UPDATE and FORCED_UPDATE
 * (0, 1 and 2).
 */
package com.mall.trade.entity;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UpgradeResp extends BaseResult {

    public DataBean data;

    public static final int NONE = 0;
    public static final int UN_FORCED_UPDATE = 1;
    public static final int FORCED_UPDATE = 2;

    public static class DataBean {
        public String current_version;
        public String lowest_version;
        public String current_version_content;
        public String current_version_download_url;
        public int current_version_type; //0无升级 1非强制升级 2强制升级

        /**
         * A type outside 0, 1 and 2 makes all three checks return false, so a false here does not
         * on its own mean an upgrade is offered.
         */
        public boolean isNoUpgrade() {
            return current_version_type == UpgradeResp.NONE;
        }

        public boolean isUnForcedUpgrade() {
            return current_version_type == UpgradeResp.UN_FORCED_UPDATE;
        }

        public boolean isForcedUpgrade() {
            return current_version_type == UpgradeResp.FORCED_UPDATE;
        }
    }
}
