/*
 * Holds the home-page banner images; imageSize reports the list length and treats a null list as
 * empty, returning 0.
 */
package com.mall.trade.module_main_page.vo;

import java.util.List;

/**
 * 首页banner
 */
public class SubjectImagesVo {
    public List<SubjectImage> subjectImageList;

    public int imageSize() {
        return subjectImageList == null ? 0 : subjectImageList.size();
    }

    public static class SubjectImage {
        public String id;
        public String picture;
        public int link_type;
        public String link_content;
        public String tid;
    }
}
