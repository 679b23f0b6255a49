/*
 * Holds one shelf task's details and derives display state from them. task_status maps to a label
 * and to running, done and purchase checks. The task_limit targets are compared with task_finish
 * progress. Each limit and finish getter returns 0 when its nested object is null.
 */
package com.mall.trade.entity;

public class ShelveTaskEntity {


    public String brand_title;
    public String brand_id;
    public String brand_logo;
    public String task_id;
    public String good_shelf_id;
    public String task_start_time;
    public String task_end_time;
    public String task_status_desc;
    public String task_reward_desc;
    public String task_surplus_desc;
    public String good_shelf_name;
    public String task_detail;
    public TaskLimit task_limit;
    public TaskFinish task_finish;

    public String purchase_start_time;
    public String purchase_end_time;
    public int task_status;


    /**
     * Codes 1 to 7 map to labels. A code of 0, a negative code or a larger code returns an empty
     * string, never null.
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
     * Codes 2 to 5 count as running. Status 2 also passes taskPurchaseStatus, so the two checks
     * overlap.
     */
    public boolean taskRuningStatus() {
        return task_status > 1 && task_status < 6;
    }

    public boolean taskDoneStatus() {
        return task_status >= 6;
    }

    /**
     * True for 1 and 2, and also for 0 or any negative code.
     */
    public boolean taskPurchaseStatus() {
        return task_status <= 2;
    }


    public static class TaskFinish{
        public int purchase_money;
        public int goods_shelf;
        public int is_satisfy_purchase_goods;//0为已满足，1为未满足
    }

    public static class TaskLimit{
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

    /**
     * Returns the raw is_satisfy_purchase_goods flag rather than a boolean; a missing task_finish
     * yields 0.
     */
    public int taskFinishKinded() {
        return task_finish == null ? 0 : task_finish.is_satisfy_purchase_goods;
    }


    /**
     * With both task_limit and task_finish null, this compares 0 with 0 and returns true. A target
     * of 3 shelves with 2 done returns false.
     */
    public boolean shelveCountDone() {
        return taskShelveCounted() >= getTaskShelveCount();
    }

    public boolean shelveAmountDone() {
        return taskShelveAmounted() >= getTaskBrandAmount();
    }

}
