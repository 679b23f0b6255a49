/*
 * Shows a dialog with a title, optional message and tip, a vertical RecyclerView and up to two
 * buttons. It is configured by chained setters that store values in fields or pass them to a
 * shared ListCustomAdapter. Fields are copied into views in onCreate, which runs on the first
 * showCenter or showBottom, so text and listeners must be set before that. Adapter setters act on
 * the adapter directly and can be called at any time. show(int) records the gravity before
 * super.show() so that initView can drop the root margins for the bottom form. The static show
 * builds a goods list dialog from a ContentDataBean.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.R;
import com.mall.trade.adpater.ListCustomAdapter;
import com.mall.trade.adpater.ListCustomListener;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.RecycleViewCustomDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ListCustomDialog<T extends MultiItemEntity> extends Dialog {
    CharSequence title;
    CharSequence message;
    CharSequence confirmText;
    CharSequence cancelText;
    CharSequence tip;

    private ListCustomBackListener confirmBackListener;
    private ListCustomBackListener cancelBackListener;

    /**
     * Stays NO_GRAVITY until a show method sets it. initView reads it once, during the onCreate
     * triggered by the first show, so a later show with another gravity moves the window but keeps
     * the margins.
     */
    int gravity = Gravity.NO_GRAVITY;
    /**
     * Created with the dialog, so data, item types and listeners can be set before the
     * RecyclerView exists.
     */
    ListCustomAdapter<T, BaseViewHolder> simpleAdapter = new ListCustomAdapter<>(new ArrayList<>());

    public ListCustomDialog(Context context) {
        super(context, R.style.BaseDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_list_layout);
        initView();
    }


    private void initView() {

        View rootView = findViewById(R.id.rootView);
        // For the bottom form the root's margins are zeroed so the list fills the screen width.
        // Start/end are cleared as well as left/right, because relative margins take precedence
        // when set.
        if (gravity == Gravity.BOTTOM) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
            layoutParams.setMargins(0, 0, 0, 0);
        }
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(simpleAdapter);


        findViewById(R.id.closeView).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView titleView = findViewById(R.id.titleView);
        // The title is shown even when empty. Message, tip and each button are hidden when their
        // text is empty.
        titleView.setText(title);

        TextView messageView = findViewById(R.id.messageView);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        TextView tipView = findViewById(R.id.tipView);
        tipView.setText(tip);
        tipView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);

        TextView confirmBtn = findViewById(R.id.confirmBtn);
        confirmBtn.setText(confirmText);
        confirmBtn.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
        // With a confirm listener the dialog stays open and the listener must close it. Without
        // one, confirm simply dismisses.
        confirmBtn.setOnClickListener(v -> {
            if (confirmBackListener != null) {
                confirmBackListener.onBack();
            } else {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setText(cancelText);
        cancelBtn.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        // Cancel always dismisses, after calling its listener if one is set.
        cancelBtn.setOnClickListener(v -> {
            if (cancelBackListener != null) {
                cancelBackListener.onBack();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public ListCustomDialog<T> initData(List<T> data) {
        simpleAdapter.setNewData(data);
        return this;
    }

    public ListCustomDialog<T> message(CharSequence message) {
        this.message = message;
        return this;
    }

    public ListCustomDialog<T> tip(CharSequence tip) {
        this.tip = tip;
        return this;
    }


    public ListCustomDialog<T> confirm(CharSequence confirmText, ListCustomBackListener confirmBackListener) {

        this.confirmText = confirmText;
        this.confirmBackListener = confirmBackListener;
        return this;
    }

    public ListCustomDialog<T> cancel(CharSequence cancelText, ListCustomBackListener cancelBackListener) {

        this.cancelText = cancelText;
        this.cancelBackListener = cancelBackListener;
        return this;
    }

    public ListCustomDialog<T> title(CharSequence title) {
        this.title = title;
        return this;
    }


    public ListCustomDialog<T> setListCustomListener(ListCustomListener<T, BaseViewHolder> listCustomListener) {
        simpleAdapter.setListCustomListener(listCustomListener);
        return this;
    }

    /**
     * Registers an item type on the adapter. The static show passes a layout resource here.
     */
    public ListCustomDialog<T> initItemType(int type) {

        simpleAdapter.addItemType(type);
        return this;
    }

    public ListCustomDialog<T> initEvent(BaseQuickAdapter.OnItemClickListener clickListener) {
        // This and setOnItemClickListener both set the adapter's item click listener, so whichever
        // is called last wins.
        simpleAdapter.setOnItemClickListener(clickListener);
        return this;
    }

    public ListCustomDialog<T> setOnItemClickListener(RecycleViewCustomDataUtils.OnItemClickCustomListener<T, BaseViewHolder> adpaterItemClickListener) {

        // Adapts the adapter's callback to pass the adapter, the clicked view, the item at that
        // position and the position.
        simpleAdapter.setOnItemClickListener((adapter, view, position) -> adpaterItemClickListener.onItemClick(simpleAdapter, view, simpleAdapter.getItem(position), position));
        return this;
    }

    public ListCustomDialog<T> setDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void showCenter() {
        show(Gravity.CENTER);
    }

    public void showBottom() {
        show(Gravity.BOTTOM);
    }

    private void show(int g) {
        // The gravity is stored before super.show() because that call runs onCreate the first
        // time. Window attributes come after, once the window exists, with no decor padding so the
        // dialog spans the full width.
        gravity = g;
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = gravity;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public static void show(Context context, ContentDataBean data) {
        // Builds a centered list with one goods row layout, binding each row's photo and subject.
        // Confirm uses fixed acknowledgement text and a null listener, so it just dismisses.
        // Cancel text is never set, so that button stays hidden.
        new ListCustomDialog<GoodsBean>(context)
                .title(data.title)
                .message(data.message)
                .initItemType(R.layout.item_gift_bag_two_item)
                .setListCustomListener((helper, item) -> {
                    ImageViewKt.loadImage(helper.getView(R.id.goodsImageView), item.photo);
                    helper.setText(R.id.goodsTitle, item.subject);
                })
                .confirm("我知道了", null)
                .initData(data.goods_list)
                .showCenter();
    }


    /**
     * fastjson maps the title, message and goods_list keys. goods_list goes straight to initData.
     */
    public static class ContentDataBean {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "message")
        public String message;
        @JSONField(name = "goods_list")
        public List<GoodsBean> goods_list;
    }

    public static class GoodsBean implements MultiItemEntity {
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "photo")
        public String photo;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    public interface ListCustomBackListener {
        void onBack();
    }
}
