/*
 * Store-filing notice dialog built from a server payload. A list payload becomes a centered list
 * of clickable rows, and a button payload becomes a title with one button at the bottom. setData
 * fills either dataList or buttonList and then shows the dialog; onCreate runs at that point, and
 * initData picks the layout from whichever list is non-empty. Tapping a row posts that row's
 * goods_id and way_id. A successful reply closes this dialog and opens a NoticeDialog whose button
 * passes the returned jumpData to UrlHandler. netData fetches the payload for a goods id and feeds
 * it to setData.
 */
package com.mall.trade.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.entity.ButtonBean;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 门店报备提醒弹窗，列表形式居中展示，按钮形式底部展示
 */
public class StoreReportingNoticeDialog extends com.mall.trade.view.BaseDialog implements BaseQuickAdapter.OnItemClickListener {

    private TextView messageView, tv_btn;
    private View bottomLayout,centerLayout;

    /**
     * Shown as the message text in the button form; only setData sets it, for type 1.
     */
    private String title;
    /**
     * First entry of buttonList, chosen in initData; the bottom button hands its jumpData to
     * UrlHandler.
     */
    ButtonBean buttonBean;
    /**
     * Rows for the centered list. The adapter holds this same list, so rows added in setData
     * before onCreate appear once the list is attached.
     */
    List<ListDataBean> dataList = new ArrayList<>();
    List<ButtonBean> buttonList = new ArrayList<>();

    public StoreReportingNoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_store_reporting_notice);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        messageView = findViewById(R.id.iv_message);
        tv_btn = findViewById(R.id.tv_btn);
        centerLayout = findViewById(R.id.centerLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        ListAdapter adapter = new ListAdapter(dataList);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        messageView.setText(title);
        // A non-empty dataList selects the list form and hides the bottom part. Otherwise the
        // center part is hidden and the button takes the first button's text. If there are no
        // buttons, the button keeps the layout text and a click only dismisses the dialog.
        if (dataList.size()>0) {
            bottomLayout.setVisibility(View.GONE);
        }else{
            centerLayout.setVisibility(View.GONE);
            if (buttonList.size()>0) {
                buttonBean = buttonList.get(0);
                tv_btn.setText(buttonBean.text);
            }
        }
    }

    private void initEvent() {
        tv_btn.setOnClickListener(v -> {
            // The dialog closes even when no button was chosen; the jump runs only when initData
            // has set buttonBean.
            dismiss();
            if (buttonBean != null) {
                UrlHandler.handleJumpUrl(getContext(), buttonBean.jumpData, null, "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Only status code 88888 with non-null content builds a dialog, and any other code does
     * nothing. The new dialog is not returned; setData decides whether it becomes visible.
     */
    public static void showStoreReportingNotice(Context context, int statusCode, String type, ContentDataBean contentDataBean){
        if (statusCode == 88888 && contentDataBean != null){
            new StoreReportingNoticeDialog(context).setData(type,contentDataBean);
        }
    }

    /**
     * Type "2" with a non-empty list takes the list form and calls show(). Type "1" with non-empty
     * buttons stores the title and buttons and calls showBottom(). Any other type, or a null or
     * empty list for the given type, stores nothing and shows nothing. Lists are appended with
     * addAll, so a second call on one instance adds rows after the existing ones.
     */
    public StoreReportingNoticeDialog setData (String type, ContentDataBean contentDataBean){
        List<ListDataBean> list = contentDataBean.list;
        List<ButtonBean> tempButtons = contentDataBean.buttons;
        if ("2".equals(type) && list != null && list.size()>0) {
            dataList.addAll(list);
            show();
        }else if ("1".equals(type) && tempButtons != null && tempButtons.size()>0) {
            title = contentDataBean.title;
            buttonList.addAll(tempButtons);
            showBottom();
        }
        return this;
    }

    /**
     * 请求数据
     */
    public void netData(String goods_id){
        NetParams netParams = new NetParams(NetConfigDefine.GOOD_QUOTA_LIMIT_V3);
        netParams.addParameter("goods_id",goods_id);
        EPNetUtils.get(netParams, new OnRequestCallBack<DataInfo>() {
            @Override
            public void onSuccess(String tag, DataInfo dataInfo) {
                // Only status_code 200 is acted on; any other code leaves the dialog unchanged.
                if (dataInfo.status_code == 200){
                    StoreReportingNoticeDialog.this.setData(dataInfo.data.type, dataInfo.data.content);
                }
            }
        });
    }

    public void netImproveStoreGoodsQuotaLimit(String goods_id,String way_id){
        NetParams netParams = new NetParams(NetConfigDefine.IMPROVE_STORE_GOODS_QUOTA_LIMIT_V3);
        netParams.addParameter("goods_id",goods_id);
        netParams.addParameter("way_id",way_id);
        EPNetUtils.post(netParams, new OnRequestCallBack<ImproveDataInfo>() {
            @Override
            public void onSuccess(String tag, ImproveDataInfo dataInfo) {
                // On 200 this dialog closes. A NoticeDialog follows only when the reply has at
                // least one button, and only the first button is used. No tip is set on that
                // dialog, so its checkbox row is hidden and its button is enabled at once.
                if (dataInfo.status_code == 200){
                    StoreReportingNoticeDialog.this.dismiss();
                    List<ButtonBean> tempButtons = dataInfo.data.buttons;
                    if (tempButtons != null && tempButtons.size()>0){
                        ButtonBean button = tempButtons.get(0);
                        new NoticeDialog(StoreReportingNoticeDialog.this.getContext())
                                .setTitle(dataInfo.data.title)
                                .setBtn(button.text, (dialog, which) -> {
                                    UrlHandler.handleJumpUrl(StoreReportingNoticeDialog.this.getContext(), button.jumpData, null, "");
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }).show();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataList, the same list the adapter shows, so each tapped row maps to
        // its own params.
        ParamsDataBean params = dataList.get(position).params;
        netImproveStoreGoodsQuotaLimit(params.goods_id,params.way_id);
    }

    /**
     * Multi-item adapter with a single type: every ListDataBean reports type 0, which initView
     * maps to the row layout.
     */
    private static class ListAdapter extends BaseMultiItemQuickAdapter<ListDataBean, BaseViewHolder> {
        public ListAdapter(List<ListDataBean> data) {
            super(data);
            initView();
        }

        private void initView() {
            addItemType(0, R.layout.dialog_store_reporting_item);
        }

        /**
         * Each color string must be in a form Color.parseColor accepts, such as #RRGGBB, or it
         * throws IllegalArgumentException. The row background must be a GradientDrawable for the
         * cast and setColor to work.
         */
        @Override
        protected void convert(BaseViewHolder helper, ListDataBean bean) {
            ImageView iconView = helper.getView(R.id.imageView);
            ImageViewKt.loadImage(iconView, bean.icon.img_url);
            helper.setText(R.id.tv_title, bean.name);
            helper.setTextColor(R.id.tv_title,Color.parseColor(bean.name_color));
            helper.setText(R.id.contentTextView, bean.desc);
            helper.setTextColor(R.id.contentTextView,Color.parseColor(bean.desc_color));
            GradientDrawable background = (GradientDrawable) helper.getView(R.id.itemBgView).getBackground();
            background.setColor(Color.parseColor(bean.bg_color));
        }
    }
    /**
     * fastjson maps the top-level data object of the quota query to DataBean, which holds the type
     * code and its content.
     */
    public static class DataInfo extends BaseResult {
        @JSONField(name = "data")
        public DataBean data;
    }

    /**
     * The improve reply's data reuses ContentDataBean; only title and buttons are read from it.
     */
    public static class ImproveDataInfo extends BaseResult {
        @JSONField(name = "data")
        public ContentDataBean data;
    }

    public static class DataBean {
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "content")
        public ContentDataBean content;
    }

    public static class ContentDataBean {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "list")
        public List<ListDataBean> list;
        @JSONField(name = "buttons")
        public List<ButtonBean> buttons;
    }

    public static class ParamsDataBean {
        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "way_id")
        public String way_id;
    }

    /**
     * One list row: icon, colors and texts fill the row view, and params supplies the ids posted
     * when the row is tapped.
     */
    public static class ListDataBean implements MultiItemEntity {
        @JSONField(name = "icon")
        public ImageBean icon;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "name_color")
        public String name_color;
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "desc_color")
        public String desc_color;
        @JSONField(name = "params")
        public ParamsDataBean params;
        @JSONField(name = "bg_color")
        public String bg_color;

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
