/*
 * A paged list model of ShelveTask items. Each item carries a task's id, record id, name,
 * introduction, cover image, type string, status code and surplus description text, with no
 * derived logic.
 */
package com.mall.trade.entity;

public class ShelveTaskModel extends PageModel<ShelveTaskModel.ShelveTask> {


    public static class ShelveTask {


        /**
         * task_id : 4
         * record_id : 3
         * task_introduction : 任务简介
         * task_status : 0
         * task_surplus_desc : 2019-03-29
         * task_type : BRAND_TASK
         */

        public String cover_img;
        public String task_id;
        public String record_id;
        public String task_introduction;
        public String task_name;
        public int task_status;
        public String task_surplus_desc;
        public String task_type;
    }
}
