/*
 * Background task that warms the category caches. onProcess fetches the category list and stores
 * the raw response in CacheDataService, then requests each category's goods one after another and
 * keeps them in a static map. The presenter reads that map through getSecondCargoMenu and also
 * writes to it with cacheSecondCargoMenu, so both share the same process-wide state.
 */
package com.mall.trade.task_execute_service;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.module_main_page.model.GlobalGoodGoodsModel;
import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_main_page.po.GetCargoMenuOneResult;
import com.mall.trade.module_main_page.vo.GetCargoMenuOneRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

// 商品分类 任务执行器
public class GoodCategoryHandler implements ITaskHandler {

    /**
     * Keyed by category id and static, so every handler instance and the presenter see the same
     * entries. A later result for the same id overwrites the earlier one, and nothing here removes
     * entries.
     */
    private static Map<String, GetCargoMenuOneResult> secondCargoMenuMap = new HashMap<>();

    public static ITaskHandler newInstance() {
        return new GoodCategoryHandler();
    }

    private GlobalGoodGoodsModel model;

    public GoodCategoryHandler() {
        model = new GlobalGoodGoodsModel();
    }

    @Override
    public void onProcess() {
        requestCategoryData();
    }

    // 获取分类数据
    private void requestCategoryData() {
        model.requestGetCargoMenu(new OnRequestCallBack<GetCargoCategoryPo>() {

            @Override
            public void onSuccess(String responseText, GetCargoCategoryPo resultData) {
                // Caching and prefetching happen only for a 200 status with non-null data. Without
                // an application instance the list is not cached, but the prefetch still runs.
                if (resultData.status_code == 200 && resultData.data != null) {
                    // 缓存数据
                    if (EpetTradeApp.getInstance() != null) {
                        CacheDataService.get(EpetTradeApp.getInstance()).cacheData(CacheDataService.CACHE_CATEGORY_GOODS, responseText);
                    }

                    // 预请求二级分类的商品信息
                    requestCategoryGoodsById(resultData.data, 0);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 根据分类id获取商品信息
    private void requestCategoryGoodsById(final List<GetCargoCategoryPo.CategoryItem> data, final int index) {
        // Stops the chain once every item has been requested, and an empty list ends at once. With
        // three categories, indices 0, 1 and 2 are fetched, and index 3 returns here.
        if (index >= data.size()) {
            return;
        }

        final String labelId = data.get(index).id;
        final GetCargoMenuOneRqParameter param = new GetCargoMenuOneRqParameter();
        param.labelId = labelId;

        model.requestGetCargoMenuOne(param, new OnRequestCallBack<GetCargoMenuOneResult>() {

            @Override
            public void onSuccess(String responseText, GetCargoMenuOneResult resultData) {
                if (resultData.status_code == 200 && resultData.data != null) {
                    // 缓存数据
                    cacheSecondCargoMenu(labelId, resultData);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            // The next category is requested from onFinished, so requests run one at a time in
            // list order, and a failed or cancelled one does not stop the rest.
            @Override
            public void onFinished() {
                // 递归获取分类下的商品数据
                requestCategoryGoodsById(data, index + 1);
            }
        });
    }

    // 缓存一级分类的商品信息
    public static void cacheSecondCargoMenu(String labelId, GetCargoMenuOneResult data) {
        // Null ids or results are ignored, so the map never holds null values and a null from
        // getSecondCargoMenu always means nothing is cached.
        if (labelId == null || data == null) {
            return;
        }

        secondCargoMenuMap.put(labelId, data);
    }

    // 获取一级分类的商品信息
    public static GetCargoMenuOneResult getSecondCargoMenu(String labelId) {
        if (labelId == null) {
            return null;
        }
        return secondCargoMenuMap.get(labelId);
    }

}
