/*
 * Turns the home page JSON into a flat, ordered list of row models for a multi-type list adapter,
 * plus a separate list of idx_page entries. analysis walks data.template_data in order, picks a
 * HomeBasicModel subclass by tpl_type and lets that model parse its own entry. Types 104 and 105
 * instead expand into several rows that are appended straight to dataList. Each row's getItemType
 * serves as its view type: by default it is the tpl_type, and the 104 and 105 rows rewrite it to
 * the 10401 to 10404, 10501, 10502, 105 and 999 codes. Both lists only ever grow, so running
 * analysis twice on one instance appends everything again.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.adapter.IdxPageBean;
import com.mall.trade.module_main_page.home.HomeItemInfo1001;
import com.mall.trade.module_main_page.home.HomeItemInfo1002;
import com.mall.trade.module_main_page.home.HomeItemInfo1003;
import com.mall.trade.module_main_page.home.HomeItemInfo1004;
import com.mall.trade.module_main_page.home.HomeItemInfo1005;
import com.mall.trade.module_main_page.home.HomeItemInfo1006;
import com.mall.trade.module_main_page.home.HomeItemInfo1007;
import com.mall.trade.module_main_page.home.HomeItemInfo1008;
import com.mall.trade.module_main_page.home.HomeItemInfo1009;
import com.mall.trade.module_main_page.home.HomeItemInfo1010;
import com.mall.trade.module_main_page.home.HomeItemInfo1011;
import com.mall.trade.module_main_page.home.HomeItemInfo1012;
import com.mall.trade.module_main_page.home.HomeItemInfo1013;
import com.mall.trade.module_main_page.home.HomeItemInfo1014;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo extends BaseResult {

    /**
     * Rows in display order. One template entry can yield one row, several rows (104 and 105) or
     * none (an unmatched tpl_type).
     */
    public List<HomeBasicModel> dataList = new ArrayList<>();
    /**
     * Filled from data.idx_page, independently of the template rows.
     */
    public List<IdxPageBean> idxPageList = new ArrayList<>();

    /**
     * A null resultObject, a missing data object or a missing array leaves the matching list
     * untouched rather than failing.
     */
    public void analysis(JSONObject resultObject) {
        if (resultObject != null) {
            JSONObject object = resultObject.getJSONObject("data");
            if (object != null) {
                JSONArray jsonArray = object.getJSONArray("template_data");
                for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    // getIntValue gives 0 when tpl_type is absent. 0 matches no case, so such an
                    // entry produces no row.
                    int tplType = item.getIntValue("tpl_type");
                    HomeBasicModel model = null;
                    switch (tplType) {
                        case 101:
                            model = new HomeItemInfo101();
                            break;
                        //快速补货
                        case 102:
                            model = new HomeItemInfo102();
                            break;
                        case 103:
                            model = new HomeItemInfo103();
                            break;
                        // 104、105 会展开成多条列表项
                        case 104:
                            // model stays null for this case, so the block below adds nothing.
                            // initModel104 has already appended its own rows.
                            initModel104(item);
                            break;
                        case 105:
                            initModel105(item);
                            break;
                        case 1001:
                            model = new HomeItemInfo1001();
                            break;
                        case 1002:
                            model = new HomeItemInfo1002();
                            break;
                        case 1003:
                            model = new HomeItemInfo1003();
                            break;
                        case 1004:
                            model = new HomeItemInfo1004();
                            break;
                        case 1005:
                            model = new HomeItemInfo1005();
                            break;
                        case 1006:
                            model = new HomeItemInfo1006();
                            break;
                        case 1007:
                            model = new HomeItemInfo1007();
                            break;
                        case 1008:
                            model = new HomeItemInfo1008();
                            break;
                        case 1009:
                            model = new HomeItemInfo1009();
                            break;
                        case 1010:
                            model = new HomeItemInfo1010();
                            break;
                        case 1011:
                            model = new HomeItemInfo1011();
                            break;
                        case 1012:
                            model = new HomeItemInfo1012();
                            break;
                        case 1013:
                            model = new HomeItemInfo1013();
                            break;
                        case 1014:
                            model = new HomeItemInfo1014();
                            break;

                    }
                    // Only single-row types reach this. Each model reads its own entry, setting
                    // its view type from tpl_type, before it is appended.
                    if (model != null) {
                        model.analysis(item);
                        dataList.add(model);
                    }
                }
                JSONArray array = object.getJSONArray("idx_page");
                for (int i = 0; array != null && i < array.size(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // IdxPageBean.analysis returns the bean it filled, which is added directly.
                    idxPageList.add(new IdxPageBean().analysis(item));
                }
            }

        }
    }

    /**
     * 101
     */
    public static class HomeItemInfo101 extends HomeBasicModel {
        /**
         * Separate from HomeInfo.dataList: this list holds only the banners of one 101 row.
         */
        public List<HomeBasicInfo.BannerItem>  dataList = new ArrayList<>();

        @Override
        protected void analysis(JSONObject object) {
            super.analysis(object);
            String dataString = object.getString("data");
            // Only a string that starts with an array bracket is parsed. An object, null or a
            // missing data key leaves the list empty.
            if (dataString != null && dataString.startsWith("[")) {
                dataList.addAll(JSON.parseArray(object.getString("data"),HomeBasicInfo.BannerItem.class));
            }
        }
    }

    /**
     * 102  快速补货
     */
    public static class HomeItemInfo102 extends HomeBasicModel {
        public String logo = "";
        public String button = "";
        public String url = "";
        public List<CommonGoodBean> goods_list = new ArrayList<>();

        @Override
        protected void analysis(JSONObject object) {
            super.analysis(object);
            JSONObject data = object.getJSONObject("data");
            if (data != null) {
                // getString returns null for a missing key. The empty-string defaults therefore
                // survive only when data itself is absent.
                logo = data.getString("logo");
                button = data.getString("button");
                url = data.getString("url");

                String dataString = data.getString("goods_list");
                // Same array-only guard as above; anything else leaves goods_list empty.
                if (dataString != null && dataString.startsWith("[")) {
                    goods_list.addAll(JSON.parseArray(data.getString("goods_list"),CommonGoodBean.class));
                }
            }
        }
    }
    /**
     * 103  导航
     */
    public static class HomeItemInfo103 extends HomeBasicModel {
       public  List<HomeItemInfo103Item> dataList = new ArrayList<>();
        @Override
        protected void analysis(JSONObject object) {
            super.analysis(object);
            String dataString = object.getString("data");
            if (dataString != null && dataString.startsWith("[")) {
                // The items are built by parseArray, so HomeItemInfo103Item.analysis is not called
                // for them.
                dataList.addAll(JSON.parseArray(object.getString("data"),HomeItemInfo103Item.class));
            }
        }

        /**
         * Its analysis reads img and url only when called directly on a JSON object. A null object
         * leaves both fields as empty strings.
         */
        public static class HomeItemInfo103Item extends HomeBasicModel {
            public String img = "";
            public String url = "";

            @Override
            protected void analysis(JSONObject object) {
                super.analysis(object);
                if (object != null) {
                    img = object.getString("img");
                    url = object.getString("url");
                }
            }
        }
    }


    /**
     * 104
     */
    public static class HomeItemInfo104 extends HomeBasicModel {
        public  List<HomeItemInfo104Item> dataList = new ArrayList<>();
        @Override
        protected void analysis(JSONObject object) {
            super.analysis(object);
            // 按子类型映射为 10401~10404 的列表项类型
            int type =  object.getIntValue("type");
            switch (type){
                case 1:
                    this.type = 10401;
                    break;
                case 2:
                    this.type = 10402;
                    break;
                case 3:
                    this.type = 10403;
                    break;
                case 4:
                    this.type = 10404;
                    break;
            }
            // The images come from the key list, parsed by parseArray, so
            // HomeItemInfo104Item.analysis is not called for them.
            String dataString = object.getString("list");
            if (dataString != null && dataString.startsWith("[")) {
                dataList.addAll(JSON.parseArray(object.getString("list"),HomeItemInfo104Item.class));
            }
        }


    }

    public static class HomeItemInfo104Item extends HomeBasicModel {
        public String size_type = "";
        public String img = "";
        public String url = "";

        @Override
        protected void analysis(JSONObject object) {
            super.analysis(object);
            if (object != null) {
                size_type = object.getString("size_type");
                img = object.getString("img");
                url = object.getString("url");
            }
        }
    }


    /**
     * Generic image row. Its analysis resets the view type to 1, and callers overwrite it with the
     * real code afterwards.
     */
    public static class HomeItemInfoImage extends HomeBasicModel {
        public String img = "";
        public String url = "";

        @Override
        protected void analysis(JSONObject object) {
            super.analysis(object);
            // Overrides the tpl_type that super.analysis just read. Any later assignment by the
            // caller wins over this.
            this.type = 1;
            if (object != null) {
                img = object.getString("img");
                url = object.getString("url");
            }
        }
    }

    /**
     * Builds the rows of one 104 template in a fixed order: one HomeItemInfo104 per brand_list
     * entry, then each package_list image, then a trailing show-more row. For example, brands with
     * types 1 and 2 plus one package give view types 10401, 10402, 10502 and 999. A missing data
     * object adds no rows at all, not even the show-more row.
     */
    private void initModel104(JSONObject item) {
        JSONObject object = item.getJSONObject("data");
        if (object != null) {

            List<HomeBasicModel> list = new ArrayList<>();

            JSONArray array = object.getJSONArray("brand_list");
            for (int i = 0; array != null && i < array.size(); i++) {
                JSONObject itemObject = array.getJSONObject(i);
                HomeItemInfo104 model = new HomeItemInfo104();
                model.analysis(itemObject);
                list.add(model);
            }

            String dataString = object.getString("package_list");
            if (dataString != null && dataString.startsWith("[")) {
                // These come from parseArray, so analysis is not called. Each is retagged 10502
                // below, the same view type HomeItemInfo105Item reports. This local dataList
                // shadows the field only inside this block.
                List<HomeItemInfoImage> dataList = JSON.parseArray(object.getString("package_list"), HomeItemInfoImage.class);
                for (HomeItemInfoImage model : dataList) {
                    model.type = 10502;
                }
                list.addAll(dataList);
            }


            // 末尾的"查看更多"项
            HomeItemInfoImage model = new HomeItemInfoImage();
            // analysis accepts null, so a missing show_more still yields a row with empty img and
            // url. The 999 set next replaces the 1 that analysis writes.
            model.analysis(object.getJSONObject("show_more"));
            model.type = 999;
            list.add(model);

            // Refers to the field HomeInfo.dataList, because the local list of that name is out of
            // scope here. Rows join the main list only once all of them are built.
            dataList.addAll(list);
        }
    }

    /**
     * 105  市场发布
     */
    public static class HomeItemInfo105 extends HomeBasicModel {
        public List<HomeItemInfo105Tab> tabList = new ArrayList<>();
        @Override
        protected void analysis(JSONObject object) {
            super.analysis(object);
            // Forces the header's view type to 105, whatever tpl_type held.
            this.type = 105;
            String dataString = object.getString("data");
            if (dataString != null && dataString.startsWith("[")) {
                // parseArray also fills each tab's nested marketing_list with HomeItemInfo105Item
                // entries.
                tabList.addAll(JSON.parseArray(object.getString("data"),HomeItemInfo105Tab.class));
            }
        }
    }


    /**
     * Appends a 105 header, then the rows of the first tab only, then a 999 row. For example, a
     * first tab with three marketing items gives 105, 10502, 10502, 10502, 999. With no tabs it
     * gives just 105 and 999. The 999 row never runs analysis, so its img and url stay empty.
     */
    private void initModel105(JSONObject item) {
        HomeItemInfo105 modelItemInfo105 = new HomeItemInfo105();
        modelItemInfo105.analysis(item);
        dataList.add(modelItemInfo105);
        // 默认选中第一个标签并展开其内容
        if(!modelItemInfo105.tabList.isEmpty()){
            // Only this tab's rows are in dataList, and isSelect records which tab they belong to.
            modelItemInfo105.tabList.get(0).isSelect = true;
            dataList.addAll(modelItemInfo105.tabList.get(0).marketing_list);
        }
        HomeItemInfoImage image = new HomeItemInfoImage();
        image.type = 999;
        dataList.add(image);
    }

    /**
     * getItemType ignores the type field and always reports 10501.
     */
    public static class HomeItemInfo105Tab extends HomeBasicModel {
        public String img = "";
        public String brand_name = "";
        public List<HomeItemInfo105Item> marketing_list = new ArrayList<>();
        @Override
        public int getItemType() {
            return 10501;
        }
    }

    /**
     * Inherits img and url from HomeItemInfoImage but always reports view type 10502, whatever
     * type holds.
     */
    public static class HomeItemInfo105Item extends HomeItemInfoImage {

        @Override
        public int getItemType() {
            return 10502;
        }
    }

    /**
     * Base row for the multi-type adapter. Subclasses call super.analysis first and then adjust
     * type.
     */
    public static class HomeBasicModel implements MultiItemEntity {
        public boolean isFirstOne = false;
        public boolean isLastOne = false;
        public boolean isSelect = false;
        /**
         * Stays 1 when analysis is never run or is given null.
         */
        protected int type = 1;
        String name = "";
        public String tplId = "";

        @Override
        public int getItemType() {
            return type;
        }

        /**
         * A null object keeps all defaults. Missing keys give type 0 and null name and tplId.
         */
        protected void analysis(JSONObject object) {
            if (object != null) {
                type = object.getIntValue("tpl_type");
                name = object.getString("name");
                tplId = object.getString("tpl_id");
            }
        }
    }

}
