/*
 * Accumulates paged message lists. appendData adds each fetched page, counts pages and records how
 * many items the last page had, and hasMore and nextPage use these to drive the next request.
 */
package com.mall.trade.entity;

import java.util.ArrayList;
import java.util.List;

public class MessageModel{

    /**
     * data : [{"add_time":"2018-07-13 00:12","good_shelf_join_record_id":1}]
     * page : 1
     * perpage : 4
     */

    public int page;
    public int perpage;
    public final int DEFAULT_PAGE_SIZE=10;
    public List<Message> data;


    public static class Message {
       public int type_id;
        /**
         * add_time : 2018-07-13 00:12
         * good_shelf_join_record_id : 1
         */
       public int parent_type_id;
       public String add_time;
       public String target;
       public String good_shelf_join_record_id;
       public String title;
       public String message;
       public String express_id;
       public String order_id;
       public int invoice_status;
       public String app_push_id;
    }

    /**
     * Setting page to 0 makes the next appendData raise it to 1 and clear the old data.
     */
    public void resetPage() {
        this.page=0;
    }

    /**
     * A page with fewer than 10 items ends paging. For example, receiving 7 items sets perpage to
     * 7, so this returns false.
     */
    public boolean hasMore() {
        return this.perpage>=DEFAULT_PAGE_SIZE;
    }

    /**
     * Increments page before deciding whether to clear, so after resetPage the first call replaces
     * the old data. A null page still counts as a page and sets perpage to 0.
     */
    public void appendData(List<Message> _data) {
        perpage=_data==null?0:_data.size();
        page++;
        if (null == data) {
            data = new ArrayList<>();
        }
        if (page == 1) {
            data.clear();
        }
        if(_data==null){
            return;
        }
        data.addAll(_data);
    }

    public int size() {
        return data==null?0:data.size();
    }

    public int nextPage() {
        return page+1;
    }
}
