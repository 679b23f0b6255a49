/*
 * Fills the category cache. It requests the top-level cargo menu, saves the raw JSON under
 * CACHE_CATEGORY_GOODS, and then walks the returned categories one at a time. For each category it
 * requests the second-level menu and keeps each successful result in a static map keyed by label
 * id. The walk moves on only from the previous request's onFinished callback, so the requests run
 * one after another. getSecondCargoMenu reads from the static map, which all instances share for
 * the life of the process.
 */
package com.mall.trade.cache_data_service;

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

public class GoodCategoryHandler implements ICacheHandler {

    private static Map<String, GetCargoMenuOneResult> secondCargoMenuMap = new HashMap<>();

    private GlobalGoodGoodsModel model = new GlobalGoodGoodsModel();

    public static ICacheHandler newInstance() {
        return new GoodCategoryHandler();
    }

    @Override
    public void onProcess() {
        requestCategoryData();
    }

    private void requestCategoryData() {
        model.requestGetCargoMenu(new OnRequestCallBack<GetCargoCategoryPo>() {
            @Override
            public void onSuccess(String responseJson, GetCargoCategoryPo response) {
                // A non-200 status or missing data caches nothing and starts no second-level
                // requests.
                if (response.status_code == 200) {
                    if(response.data == null){
                        return;
                    }
                    // If the application instance is missing, the JSON is not cached but the
                    // second-level walk still runs.
                    if (EpetTradeApp.getInstance() != null) {
                        CacheDataService.get(EpetTradeApp.getInstance()).cacheData(CacheDataService.CACHE_CATEGORY_GOODS, responseJson);
                    }
                    requestCategoryGoodsById(response.data, 0);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    // 逐个请求一级分类下的二级菜单，上一个请求结束后再请求下一个
    private void requestCategoryGoodsById(List<GetCargoCategoryPo.CategoryItem> menuOne, int index){
        // Ends the chain, so an empty category list sends no requests.
        if(index >= menuOne.size()){
            return;
        }

        // Captured by the callback below, which stores the result under this id.
        String labelId = menuOne.get(index).id;

        GetCargoMenuOneRqParameter rqParameter = new GetCargoMenuOneRqParameter();
        rqParameter.labelId = labelId;
        model.requestGetCargoMenuOne(rqParameter, new OnRequestCallBack<GetCargoMenuOneResult>() {
            @Override
            public void onSuccess(String responseJson, GetCargoMenuOneResult response) {
                // Only a 200 status with data is stored, and other responses leave any earlier
                // entry for this id in place.
                if(response.status_code == 200){
                    if(response.data==null){
                        return;
                    }
                    cacheSecondCargoMenu(labelId, response);
                }
            }

            @Override
            public void onFinished() {
                // Advances from onFinished, so the next category is requested whatever happened in
                // onSuccess for this one.
                requestCategoryGoodsById(menuOne, index + 1);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    public static void cacheSecondCargoMenu(String labelId, GetCargoMenuOneResult result){
        // Null input is ignored; an existing labelId is overwritten by the newer result.
        if(labelId == null || result == null){
            return;
        }
        secondCargoMenuMap.put(labelId, result);
    }

    public static GetCargoMenuOneResult getSecondCargoMenu(String labelId){
        if(labelId == null){
            return null;
        }
        return secondCargoMenuMap.get(labelId);
    }
}
