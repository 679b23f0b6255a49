/*
 * Holds one shelf task record with its images, note and points, and derives display state from it.
 * The task_status labels and checks match ShelveTaskEntity. Its TaskFinish carries a kind count,
 * so all three targets (shelves, money and kinds) can be checked against progress. Getters for
 * limit and finish values fall back to 0 when the nested object is null.
 */
package com.mall.trade.entity;

import java.util.List;

public class ShelveTaskRecordEntity {


    public String brand_title;
    public String good_shelf_name;
    public String brand_logo;
    public String brand_id;
    public String purchase_start_time;
    public String purchase_end_time;
    public int join_integral;
    public int shelf_integral;
    public int task_status;
    public String task_status_desc;
    public String get_task_time;
    public String display_img_upload_time;
    public TaskLimit task_limit;
    public TaskFinish task_finish;
    public List<String> display_img_path;
    public String note;

    /**
     * Unknown codes, including 0, give an empty string.
     */
    public String getTaskStatusStr() {
        String status = null;
        switch (task_status) {
            case 1:
                status = "未领取";
                break;
            case 2:
                status = "待采购";
                break;
            case 3:
                status = "待上传照片";
                break;
            case 4:
                status = "审核中";
                break;
            case 5:
                status = "审核不通过";
                break;
            case 6:
                status = "已完成";
                break;
            case 7:
                status = "任务结束";
                break;
        }
        return status == null ? "" : status;
    }

    /**
     * A plain int sum; for example, 10 joining points and 20 shelf points give 30.
     */
    public int totalIntegral() {
        return join_integral + shelf_integral;
    }

    public boolean taskRuningStatus() {
        return task_status > 1 && task_status < 6;
    }

    /**
     * True for any code from 6 upward, so 7 counts as done along with 6.
     */
    public boolean taskDoneStatus() {
        return task_status >= 6;
    }

    public boolean taskPurchaseStatus() {
        return task_status <= 2;
    }


    /**
     * Holds the target values. TaskFinish below has the same three fields, which hold progress.
     */
    public static class TaskLimit {
        public int purchase_money;
        public int goods_shelf;
        public int purchase_goods_kind;
    }

    public static class TaskFinish {
        public int purchase_money;
        public int goods_shelf;
        public int purchase_goods_kind;
    }

    public int getTaskShelveCount() {
        return task_limit == null ? 0 : task_limit.goods_shelf;
    }

    public int getTaskBrandAmount() {
        return task_limit == null ? 0 : task_limit.purchase_money;
    }

    public int getTaskBrandKindCount() {
        return task_limit == null ? 0 : task_limit.purchase_goods_kind;
    }

    public int taskShelveCounted() {
        return task_finish == null ? 0 : task_finish.goods_shelf;
    }

    public int taskShelveAmounted() {
        return task_finish == null ? 0 : task_finish.purchase_money;
    }

    public int taskShelveKinded() {
        return task_finish == null ? 0 : task_finish.purchase_goods_kind;
    }


    public boolean shelveCountDone() {
        return taskShelveCounted() >= getTaskShelveCount();
    }

    public boolean shelveAmountDone() {
        return taskShelveAmounted() >= getTaskBrandAmount();
    }

    /**
     * Compares the finished kind count with the target. For example, 4 kinds bought against a
     * target of 5 gives false, and with both nested objects null it is 0 >= 0, which is true.
     */
    public boolean shelveKindDone() {
        return taskShelveKinded() >= getTaskBrandKindCount();
    }

}
