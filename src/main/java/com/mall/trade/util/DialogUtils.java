/*
 * Routes dialog requests from settlement responses by a numeric type code; each handled code needs
 * a non-null obj_json, and any other code is ignored. One code fills a reporting notice dialog,
 * and another shows a list of better ladder packs with an option to continue ordering. A third
 * hands off to DialogLadderGiftUtils. The ladder list reads its rows from a "data" object in
 * obj_json and can continue settlement on the shop cart view passed in.
 */
package com.mall.trade.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.contract.ShopCartContract;
import com.mall.trade.module_main_page.po.OrderSettleCheckPo;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.view.ListCustomDialog;
import com.mall.trade.view.StoreReportingNoticeDialog;

import java.util.List;

/**
 * dialog工具类
 * 需要实现或者使用的弹出窗口全部放在这里实现
 */
public class DialogUtils {
    private static DialogUtils dialogUtils;

    private DialogUtils() {
    }

    public static DialogUtils init() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    /**
     * For both ladder codes, abstractView must implement ShopCartContract.View, since each path
     * casts it.
     */
    public void showDialog(Context context, int type, String msg, String obj_json, IBaseView abstractView, BaseResult result) {
        //开单需报备产品弹出框
        if (type == 88888 && obj_json != null) {
            // Fills the notice dialog from msg and from obj_json parsed as a ContentDataBean.
            StoreReportingNoticeDialog reportingNoticeDialog = new StoreReportingNoticeDialog(context);
            reportingNoticeDialog.setData(msg,
                    JSON.parseObject(obj_json, StoreReportingNoticeDialog.ContentDataBean.class));
            return;
        }
        //出货提醒增加，最佳梯子礼包提醒弹窗
        if (type == 77777 && obj_json != null) {
            //显示可选梯子礼包列表界面
            showLadderList(context, obj_json, abstractView, result);
            return;
        }
        //梯子赠品礼包选择框
        if (type == 99999 && obj_json != null) {
            DialogLadderGiftUtils.init().showDialog(context, obj_json, abstractView, result);
            return;
        }
    }

    /**
     * 出货提醒增加，最佳梯子礼包提醒弹窗
     */
    private void showLadderList(Context context, String obj_json, IBaseView abstractView, BaseResult result) {
        //加载数据
        JSONObject dataContent = JSON.parseObject(obj_json);
        // obj_json must hold a "data" object whose can_check_best_ladder_list field is a JSON
        // array of ladder entries.
        JSONObject data = dataContent.getJSONObject("data");
        String can_check_best_ladder_list = data.getString("can_check_best_ladder_list");
        List<CanCheckBestLadderListItemBean> listItemBeans = JSON.parseArray(can_check_best_ladder_list, CanCheckBestLadderListItemBean.class);
        ShopCartContract.View view = (ShopCartContract.View) abstractView;
        ListCustomDialog dialog = new ListCustomDialog<CanCheckBestLadderListItemBean>(context)
                .title("最佳礼包选择提醒")
                .initItemType(R.layout.item_dialog_gift_bag_condition)
                .setListCustomListener((baseViewHolder, canCheckBestLadderListItemBean) -> {
                    //加载标题图片
                    baseViewHolder.setText(R.id.titleView, canCheckBestLadderListItemBean.gift_name);
                    baseViewHolder.setText(R.id.contentView, canCheckBestLadderListItemBean.sub_gift_name);
                    baseViewHolder.setText(R.id.tipView, canCheckBestLadderListItemBean.ladder_desc);
                })
                .setOnItemClickListener((baseQuickAdapter, view1, canCheckBestLadderListItemBean, i) -> {
                    // Tapping a row opens its jump_data link through UrlHandler, using the view's
                    // context.
                    UrlHandler.handleJumpUrl(abstractView.getContext(), canCheckBestLadderListItemBean.jump_data, null, "");
                });
        // The confirm button is given no action. Only the cancel button continues settlement, and
        // only when result is an OrderSettleCheckPo.
        dialog.confirm("重新选择", null).cancel("忽略，继续下单", () -> {
            if (view != null && result instanceof OrderSettleCheckPo) {
                OrderSettleCheckPo checkPo = (OrderSettleCheckPo) result;
                //执行处理，继续下单
                view.onSettleFinish(true, checkPo.data);
            }

        })
                .initData(listItemBeans)
                .showCenter();
    }

    private <T extends IBaseView> T transformerToView(IBaseView abstractView, Class<T> tClass) {
        if (abstractView.getClass().getSimpleName().equals(tClass.getCanonicalName())) {
            return (T) abstractView;
        }
        return null;
    }

    /**
     * Returns null for an empty string or anything not starting with "{", so JSON arrays and plain
     * text give null instead of reaching the parser.
     */
    private <T> T transformerToData(String obj_json, Class<T> tClass) {
        if (TextUtils.isEmpty(obj_json))
            return null;
        if (obj_json.startsWith("{")) {
            T obj = JSON.parseObject(obj_json, tClass);
            return obj;
        } else {
            return null;
        }
    }

    /**
     * Row model for the ladder list; each JSONField name matches its field name.
     */
    public static class CanCheckBestLadderListItemBean implements MultiItemEntity {
        /**
         * jump_data : app/index.html?page=ladder_gift&pool_id=93&batch_code=4151655711467435
         * gift_name : 连衣裙梯子
         * sub_gift_name : 满20件可选2款礼包
         * ladder_desc : 您恰好满20件并未选择赠品，可重新选择礼包！
         */
        @JSONField(name = "brand_logo")
        public String brand_logo;
        @JSONField(name = "jump_data")
        public String jump_data;
        @JSONField(name = "gift_name")
        public String gift_name;
        @JSONField(name = "sub_gift_name")
        public String sub_gift_name;
        @JSONField(name = "ladder_desc")
        public String ladder_desc;

        @Override
        public int getItemType() {
            // Every row uses the same layout, so a single item type of 0 is enough.
            return 0;
        }
    }
}
