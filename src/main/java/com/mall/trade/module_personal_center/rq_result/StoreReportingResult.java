/*
 * Models the store-report status reply: data lists each reported online store, a popup flag and
 * whether any report exists. needSubmit scans that list to decide whether a report still needs
 * action. getTip builds a row's status text. getPlatform hands the platform choices to
 * ListSimpleAdapter as TitleEntity items, each carrying its own isChecked selection flag.
 */
package com.mall.trade.module_personal_center.rq_result;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.adpater.ListSimpleAdapter;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class StoreReportingResult extends BaseResult {

    /**
     * errors : null
     * message :
     * data : {}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        /**
         * Bound from estore_list, and stays null when that key is absent.
         */
        @JSONField(name = "estore_list")
        public List<StoreItemBean> storeList;
        //是否需要弹窗提示
        @JSONField(name = "is_popup_notice")
        public String isPopupNotice;
        //是否有店铺报备，0无，1有，nothave_estore为是
        @JSONField(name = "has_estore")
        public String hasStore;

        /**
         * Returns true at the first item whose approvalStatus is neither "0" nor "1", and a null
         * status also counts. For statuses ["1","2"] it returns true on the second item, while a
         * null or empty list returns false.
         */
        public boolean needSubmit() {
            boolean needSubmit = false;
            if (storeList != null) {
                for (StoreItemBean item : storeList) {
                    if (!"0".equals(item.approvalStatus) && !"1".equals(item.approvalStatus)) {
                        return true;
                    }
                }
            }
            return needSubmit;
        }
    }

    public static class StoreItemBean {

        @JSONField(name = "approval_status")
        public String approvalStatus;
        @JSONField(name = "approval_status_text")
        public String approvalStatusText;
        @JSONField(name = "estore_link")
        public String storeLink;
        @JSONField(name = "estore_screenshot")
        public String storeScreenshot;
        @JSONField(name = "estore_name")
        public String storeName;
        @JSONField(name = "platform")
        public String platform;
        @JSONField(name = "platform_name")
        public String platformName;
        @JSONField(name = "platform_list")
        public List<PlatformItemBean> platformList;
        @JSONField(name = "report_id")
        public String reportId;
        @JSONField(name = "rejection_reason")
        public String rejectionReason;
        @JSONField(name = "required_backstage_screenshot")
        public String requiredBackstageScreenshot;

        /**
         * With a non-empty rejectionReason, returns the status text and the reason joined by a
         * newline, so "X" and "Y" give X, a line break, then Y. Otherwise it returns the status
         * text alone, which may be null.
         */
        public String getTip(){
            if(!TextUtils.isEmpty(rejectionReason)){
                return approvalStatusText + "\n" + rejectionReason;
            }
            return approvalStatusText;
        }

        /**
         * Copies platformList into a new list typed as TitleEntity so it fits the adapter's
         * element type. platformList must be non-null here.
         */
        public List<ListSimpleAdapter.TitleEntity> getPlatform(){
            return new ArrayList<>(platformList);
        }
    }

    public static class PlatformItemBean implements ListSimpleAdapter.TitleEntity{
        /**
         * platform : 1
         * platform_name : 天猫超市
         */

        @JSONField(name = "platform")
        public String platform;
        @JSONField(name = "platform_name")
        public String platformName;
        //相对于弹窗布局而言
        public Boolean isChecked = false;

        @Override
        public String getTitle() {
            return platformName;
        }

        /**
         * Returns the boxed isChecked field, which starts at false for every parsed item.
         */
        @Override
        public Boolean isChecked() {
            return isChecked;
        }

        /**
         * Every platform item reports view type 0.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
