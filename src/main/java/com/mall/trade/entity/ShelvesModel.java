/*
 * Flattens three task lists into one list of rows with group header rows, then answers position
 * queries on that list. After my_task, brand_task and self_task are loaded, updateShelves must run
 * once to build totalShelves. It then clears and nulls the three source lists, so every later
 * query reads only totalShelves. Header rows are Shelves objects whose task_name holds a header
 * constant, which is how the head checks and getPosByTaskName find them.
 */
package com.mall.trade.entity;

import java.util.ArrayList;
import java.util.List;

//上架任务 model
public class ShelvesModel {
    private static final String TASK_TYPE_MY = "TASK_TYPE_MY";
    private static final String TASK_TYPE_BRAND = "TASK_TYPE_BRAND";
    private static final String TASK_TYPE_SELF = "TASK_TYPE_SELF";
    private static final String TASK_TYPE_MY_HEAD = "TASK_TYPE_MY_HEAD";
    private static final String TASK_TYPE_BRAND_HEAD = "TASK_TYPE_BRAND_HEAD";
    private static final String TASK_TYPE_SELF_HEAD = "TASK_TYPE_SELF_HEAD";
    public List<Shelves> totalShelves;
    public List<String> banner;
    public List<Shelves> my_task;
    public List<Shelves> brand_task;
    public List<Shelves> self_task;


    public static class Shelves {
        public String record_id;
        public String task_id;
        public String task_type;
        public String cover_img;
        public String task_name;
        public String task_introduction;
        public int task_status;
        public String task_surplus_desc;
        public int list_show_integral;
        public String taskTypeFlag;

        public int task_counts;

        /**
         * Builds a header row: task_name carries the header constant, taskTypeFlag the group type,
         * and task_counts the group size.
         */
        public Shelves(String headType, String type, int _taskCounts) {
            task_name = headType;
            taskTypeFlag = type;
            task_counts = _taskCounts;
        }

        public Shelves() {

        }

        public boolean isMyTaskHead() {
            return TASK_TYPE_MY_HEAD.equals(task_name);
        }

        public boolean isBrandTaskHead() {
            return TASK_TYPE_BRAND_HEAD.equals(task_name);
        }
    }

    /**
     * Builds the list back to front by inserting at index 0. With self [s1], brand [b1] and my
     * [m1], it goes [SELF_HEAD, s1], then [BRAND_HEAD, b1, SELF_HEAD, s1], then [MY_HEAD, m1,
     * BRAND_HEAD, b1, SELF_HEAD, s1]. A second call without reloading the source lists leaves
     * totalShelves empty.
     */
    public void updateShelves() {
        if (totalShelves == null) {
            totalShelves = new ArrayList<>();
        }
        totalShelves.clear();
        if (self_task != null && self_task.size() > 0) {
            for (Shelves shelves : self_task) {
                shelves.taskTypeFlag = TASK_TYPE_SELF;
            }
            totalShelves.add(new Shelves(TASK_TYPE_SELF_HEAD, TASK_TYPE_SELF, self_task.size()));
            totalShelves.addAll(1, self_task);
        }

        if (brand_task != null && brand_task.size() > 0) {
            for (Shelves shelves : brand_task) {
                shelves.taskTypeFlag = TASK_TYPE_BRAND;
            }
            totalShelves.add(0, new Shelves(TASK_TYPE_BRAND_HEAD, TASK_TYPE_BRAND, brand_task.size()));
            totalShelves.addAll(1, brand_task);
        }

        if (my_task != null && my_task.size() > 0) {
            for (Shelves shelves : my_task) {
                shelves.taskTypeFlag = TASK_TYPE_MY;
            }
            totalShelves.add(0, new Shelves(TASK_TYPE_MY_HEAD,TASK_TYPE_MY,my_task!=null?my_task.size():0));
            totalShelves.addAll(1, my_task);
        } else if (totalShelves.size() > 0) {
            totalShelves.add(0,new Shelves(TASK_TYPE_MY_HEAD,TASK_TYPE_MY, 0));
        }

        // addAll copied only references into totalShelves, so clearing the source lists leaves the
        // built rows intact.
        if (my_task != null) {
            my_task.clear();
        }
        my_task = null;
        if (brand_task != null) {
            brand_task.clear();
        }
        brand_task = null;
        if (self_task != null) {
            self_task.clear();
        }
        self_task = null;
    }

    /**
     * Header rows carry their group's flag too, so the brand header's position also returns true.
     * A null list, or a position at or past the end, returns false.
     */
    public boolean isBrandTask(int position) {
        if (totalShelves != null && totalShelves.size() > position) {
            return TASK_TYPE_BRAND.equals(totalShelves.get(position).taskTypeFlag);
        }
        return false;
    }

    public boolean isSelfTask(int position) {
        if (totalShelves != null && totalShelves.size() > position) {
            return TASK_TYPE_SELF.equals(totalShelves.get(position).taskTypeFlag);
        }
        return false;
    }

    public int totalTaskCount() {
        return totalShelves == null ? 0 : totalShelves.size();
    }

    /**
     * Returns the first matching index. It also returns 0 when nothing matches or when the list or
     * name is null, and callers cannot tell that apart from a match at index 0.
     */
    public int getPosByTaskName(String task_name) {
        if (totalShelves == null || task_name == null) {
            return 0;
        }
        for (int i = 0; i < totalShelves.size(); i++) {
            if (task_name.equals(totalShelves.get(i).task_name)) {
                return i;
            }
        }
        return 0;
    }

    public int getMyTaskHeadPos() {
        return getPosByTaskName(TASK_TYPE_MY_HEAD);
    }


    public int getBrandHeadTaskPos() {
        return getPosByTaskName(TASK_TYPE_BRAND_HEAD);
    }

    public int getSelfHeadTaskPos() {
        return getPosByTaskName(TASK_TYPE_SELF_HEAD);
    }
}
