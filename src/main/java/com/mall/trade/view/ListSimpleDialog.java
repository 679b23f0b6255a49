/*
 * Shows a full-width list of title entries at the bottom of the screen in a RecyclerView and
 * passes item clicks to a listener supplied by the caller. The adapter is built with the dialog,
 * so initData and initEvent may be called before or after show. onCreate runs on the first show
 * and only attaches that same adapter to the list.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.trade.R;
import com.mall.trade.adpater.ListSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListSimpleDialog extends Dialog {

    /**
     * Created with an empty list at construction, so data and a click listener set before onCreate
     * are kept and appear once the adapter is attached.
     */
    ListSimpleAdapter simpleAdapter = new ListSimpleAdapter(new ArrayList<>());
    public ListSimpleDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_layout);
        initView();
    }

    private void initView() {
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(simpleAdapter);
    }

    public void initData(List<ListSimpleAdapter.TitleEntity> data) {
        simpleAdapter.setNewData(data);
    }

    public void initEvent(BaseQuickAdapter.OnItemClickListener listener) {
        simpleAdapter.setOnItemClickListener(listener);
    }

    /**
     * One flag controls both back-key cancelling and touch-outside cancelling; returns this so
     * calls can be chained.
     */
    public ListSimpleDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }
    @Override
    public void show() {
        // Window attributes are changed after super.show(), by which time the first show has run
        // onCreate. BOTTOM gravity, MATCH_PARENT width and zero decor padding make the list span
        // the screen from edge to edge.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * 按钮参数在此弹窗中不生效，仅返回自身
     */
    public ListSimpleDialog setBtn(String btnText, @Nullable DialogInterface.OnClickListener onClickListener){
        return this;
    }

}
