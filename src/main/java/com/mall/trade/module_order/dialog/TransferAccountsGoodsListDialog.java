/*
 * Bottom-anchored dialog that lists the orders which can be attached to a bank-transfer remittance
 * code, lets the user pick them, and asks the server for a new code covering the picked orders.
 * The list loads through requestOrderList after a short delay. Tapping an item's selector either
 * unselects it along with its related orders, or runs a server check whose do_type decides whether
 * to select orders, ask for confirmation, reload the list or show a message. Confirming sends the
 * pay ids of the selected orders to the pay request, which can pass through confirmation or retry
 * dialogs before closing. tempRemitCode starts as the code passed in, is replaced by each
 * successful pay response, and is handed to the DismissBack listener when the fragment is
 * destroyed.
 */
package com.mall.trade.module_order.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_order.activitys.NewOrderListActivity;
import com.mall.trade.module_order.adapters.OrderStatusButtonAdapter;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.beans.TransferAccountsCheckSelectResult;
import com.mall.trade.module_order.beans.TransferAccountsGoodsListResult;
import com.mall.trade.module_order.beans.TransferAccountsPayResult;
import com.mall.trade.module_order.vos.OrderListVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.xutils.http.RequestParams;

/**
 * 银行转账码 选择 商品列表 弹窗
 */
public class TransferAccountsGoodsListDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Sent as the remit_code query on every list load; unlike tempRemitCode it is never replaced
     * by a pay response.
     */
    private String remitCode;

    private RecyclerView recyclerView;
    /**
     * Created with the fragment rather than in onViewCreated, so setItemClickListener can forward
     * a listener before the view exists.
     */
    OrderListAdapter orderListAdapter = new OrderListAdapter();

    /**
     * Overlay shown by showLoading at the start of every request and hidden by dismissLoading when
     * the request finishes.
     */
    private View cl_loading_layout;
    private View iv_loading;

    /**
     * Starts disabled; refreshConfirmButton and the list load set its count text and enable it
     * once at least one row is selected.
     */
    private TextView confirmButton;

    // 需要再汇款码里面显示的临时订单id
    private String tempSubOid;
    // 最开始的汇款码
    private String tempRemitCode;

    // 存放需要插入到汇款码里面进行 绑定的订单号
    private final List<String> checkItemList = new ArrayList<>();

    /**
     * Applies the bottom-dialog style before the dialog is built; setStyle has no effect once the
     * dialog exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_order_transfer_accounts_goods_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached here, but its rows arrive later through replaceData, after the
        // delayed list request finishes.
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderListAdapter);

        cl_loading_layout = view.findViewById(R.id.cl_common_loading_parent);
        iv_loading = view.findViewById(R.id.iv_loading);

        view.findViewById(R.id.cancel_button).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
        confirmButton = view.findViewById(R.id.confirm_button);
        // Stays disabled until a selection count above zero is computed.
        confirmButton.setEnabled(false);

        // Only the selector icon of a row reaches this listener; the delete button goes to the
        // listener passed to setItemClickListener.
        orderListAdapter.setItemSelectClickListener(new ItemClickListener<TransferAccountsGoodsListResult.ItemOrder>() {
            @Override
            public void onItemClick(String tag, int position, TransferAccountsGoodsListResult.ItemOrder item) {
                // 已在汇款码里面的订单不能再选择
                if (tempSubOid.contains(item.sub_oid)) return;
                // Unselecting needs no server call: the row and every related order are cleared
                // locally and the button count is recomputed.
                if (item.selected) {
                    item.selected = false;
                    orderListAdapter.notifyItemChanged(position);
                    // 需要移除checkItemList
                    checkItemList.removeAll(Collections.singleton(item.sub_oid));
                    // removeAll drops every copy of an id, which matters because each reload adds
                    // selected ids to checkItemList again.
                    if (item.relation_sub_oids != null) checkItemList.removeAll(item.relation_sub_oids);
                    // 联动
                    if (item.relation_sub_oids != null && item.relation_sub_oids.size() > 0) {
                        // Linked rows are found by matching sub_oid against relation_sub_oids, so
                        // one tap can clear several rows.
                        for (int i = 0; i < orderListAdapter.data.size(); i++) {
                            if (item.relation_sub_oids.contains(orderListAdapter.data.get(i).sub_oid)) {
                                orderListAdapter.data.get(i).selected = false;
                                orderListAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                    refreshConfirmButton();
                    return;
                }
                // Selecting is decided by the server; this callback runs only for do_type 1 or 2,
                // because requestSelectOrderCheck handles 3 and 4 itself.
                requestSelectOrderCheck(item.sub_oid, result -> {
                    // For do_type 2 the user confirms removal of need_del_remit_code before the
                    // order joins the selection.
                    if ("2".equals(result.data.do_type)) {
                        // 确认后将该订单及关联订单加入选择并刷新列表
                        new TransferAccountsDialog()
                                .setRemitCode(result.data.need_del_remit_code)
                                .setCallBack(() -> {
                                    // Ids are stored before the reload so requestOrderList marks
                                    // them selected; that marking only runs when tempSubOid is not
                                    // empty.
                                    checkItemList.add(item.sub_oid);
                                    if (item.relation_sub_oids != null) {
                                        checkItemList.addAll(item.relation_sub_oids);
                                    }
                                    requestOrderList();
                                }).show(getChildFragmentManager(), "TransferAccountsDialog",
                                        TransferAccountsDialog::setDelRemitCode);
                    } else {
                        // Reached for do_type 1: every id in selected_sub_oids is added and its
                        // row ticked, so the server can pull in more rows than the one tapped.
                        if (result.data.selected_sub_oids != null && result.data.selected_sub_oids.size() > 0) {
                            checkItemList.addAll(result.data.selected_sub_oids);
                            for (int i = 0; i < orderListAdapter.data.size(); i++) {
                                if (result.data.selected_sub_oids.contains(orderListAdapter.data.get(i).sub_oid)) {
                                    orderListAdapter.data.get(i).selected = true;
                                    orderListAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                        refreshConfirmButton();
                    }
                });
            }
        });
        // Analytics hook for the fragment's view.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Counts every selected row, including those already bound through tempSubOid. For example,
     * with 2 of 3 rows selected the button reads "选择(2)" and is enabled; with none it reads
     * "选择(0)" and is disabled.
     */
    private void refreshConfirmButton() {
        int selectCount = 0;
        for (int i = 0; i < orderListAdapter.data.size(); i++) {
            if (orderListAdapter.data.get(i).selected) selectCount++;
        }
        confirmButton.setText("选择(" + selectCount + ")");
        confirmButton.setEnabled(selectCount > 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A tap outside or a back press cancels the dialog, and the cancel listener turns that
        // into a dismiss.
        dialog.setCancelable(true);
        //使dialog外部可点击
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);

        // The window is only available once the dialog is shown, which is why its layout is set in
        // onStart.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Dialog显示位置
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Fixed height of 500dp converted to pixels; the list scrolls inside it.
        params.height = DensityUtil.dipToPx(getContext(), 500);
        // 设置动画
        params.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Runs after onViewCreated, so the loading overlay and button exist when the delayed load
     * fires; the Handler posts to the thread that created it, here the main thread.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 延迟500毫秒 进行数据请求
        new Handler().postDelayed(this::requestOrderList, 500);
    }

    /**
     * Sets both codes. remitCode drives list queries; tempRemitCode is what onDestroy reports
     * unless a pay response replaces it.
     */
    public TransferAccountsGoodsListDialog setRemitCode(String remitCode) {
        this.remitCode = remitCode;
        this.tempRemitCode = remitCode;
        return this;
    }

    /**
     * The ids of orders already in the code, held as one string; membership is tested with
     * String.contains, so an id counts as bound if it appears anywhere in it.
     */
    public TransferAccountsGoodsListDialog setTempSubOid(String tempSubOid) {
        this.tempSubOid = tempSubOid;
        return this;
    }

    /**
     * Reloads the whole list in one request and replaces the adapter data. The selection is
     * rebuilt from tempSubOid and checkItemList, so rows picked only locally are not kept.
     */
    public void requestOrderList() {
        showLoading();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_SELECT_ORDER_LIST);
        params.addQueryStringParameter("remit_code", remitCode);
        // perpage is fixed at 1000 and no later page is requested.
        params.addQueryStringParameter("perpage", "1000");
        Logger.v("requestOrderCouponList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<TransferAccountsGoodsListResult>() {
            @Override
            public void onSuccess(String arg0, TransferAccountsGoodsListResult resultData) {
                // resultData is stored only on success, so a failed response leaves it null and
                // onFinished keeps the old rows.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                    int selectCount = 0;
                    for (int i = 0; this.resultData.data.list != null && i < this.resultData.data.list.size(); i++) {
                        // With an empty tempSubOid the loop stops at once: no row is marked,
                        // nothing is added to checkItemList and the button shows a count of zero.
                        if (TextUtils.isEmpty(tempSubOid)) break;
                        TransferAccountsGoodsListResult.ItemOrder itemOrder = this.resultData.data.list.get(i);
                        // 将需要绑定的订单设置为已选状态
                        itemOrder.selected = tempSubOid.contains(itemOrder.sub_oid) || checkItemList.contains(itemOrder.sub_oid);
                        // Bound orders keep their selection but lose the remit-code row and take
                        // the other selector icon in onBindViewHolder.
                        if (tempSubOid.contains(itemOrder.sub_oid)) {
                            // 已存在汇款码里面的订单不用再显示汇款码
                            itemOrder.showCode = false;
                        }
                        // Each selected id is appended to checkItemList again on every reload, so
                        // the list can hold duplicates; removal uses removeAll for that reason.
                        if (itemOrder.selected) {
                            selectCount++;
                            checkItemList.add(itemOrder.sub_oid);
                        }
                    }
                    // The count is written directly here because the adapter still holds the
                    // previous data until onFinished calls replaceData.
                    confirmButton.setText("选择(" + selectCount + ")");
                    confirmButton.setEnabled(selectCount > 0);
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
                // The data swap happens in onFinished so the overlay is hidden whether or not the
                // request succeeded.
                if (this.resultData == null) return;
                // A null list from the server clears the adapter, because replaceData treats null
                // as empty.
                orderListAdapter.replaceData(resultData.data.list);
            }
        });
    }

    /**
     * Checks one order id with the server; on finish do_type picks the branch: 1 and 2 go to the
     * callback, 3 reloads the list, 4 shows the server message, and any other value does nothing.
     */
    private void requestSelectOrderCheck(String subOid, CallBack<TransferAccountsCheckSelectResult> callBack) {
        showLoading();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_SELECT_ORDER_CHECK);
        params.addQueryStringParameter("sub_oids", subOid);
        Logger.v("requestPay", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<TransferAccountsCheckSelectResult>() {
            @Override
            public void onSuccess(String arg0, TransferAccountsCheckSelectResult resultData) {
                // Stored even when the response is not successful, so onFinished still branches on
                // do_type when data is present.
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
                // A missing response or missing data ends here silently, with only the loading
                // overlay removed.
                if (this.resultData == null || this.resultData.data == null) return;
                if ("1".equals(this.resultData.data.do_type)) {
                    callBack.callBack(resultData);
                } else if ("2".equals(this.resultData.data.do_type)) {
                    callBack.callBack(resultData);
                } else if ("3".equals(this.resultData.data.do_type)) {
                    // Nothing is selected here; the reloaded list reflects whatever the server and
                    // checkItemList now hold.
                    requestOrderList();
                } else if ("4".equals(this.resultData.data.do_type)) {
                    // Shows the message from the response data, not the top-level message stored
                    // in msg.
                    ToastUtils.showToast(this.resultData.data.message);
                }
            }
        });
    }

    /**
     * 根据选择的订单 获取 新的生成 汇款码
     *
     * @param payList 订单号 之间用逗号隔开
     */
    private void requestPay(String payList, CallBack<TransferAccountsPayResult> callBack) {
        // Posts the comma-joined pay order ids and, on a successful response with data, records
        // the new remit_code before handing the result to the callback.
        showLoading();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_PAY);
        params.addQueryStringParameter("pay_order_id", payList);
        Logger.v("requestPay", " == " + params.toString());
        // Uses POST, unlike the two list and check requests, which use GET.
        EPNetUtils.post(params, new OnRequestCallBack<TransferAccountsPayResult>() {
            @Override
            public void onSuccess(String arg0, TransferAccountsPayResult resultData) {
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
                // tempRemitCode is overwritten only by a successful response that carries data.
                if (!isSuccess || this.resultData == null || this.resultData.data == null) return;
                // 记录 新生成的remit_code
                tempRemitCode = this.resultData.data.remit_code;
                // Runs only after the guard above, so callers can read result.data without a null
                // check.
                callBack.callBack(resultData);
            }
        });
    }

    /**
     * Calls the server only when at least one selected row is not already bound; if only bound
     * rows are selected, the dialog just closes and tempRemitCode stays unchanged.
     */
    private void onConfirm() {
        boolean hasSelect = false;
        for (int i = 0; i < orderListAdapter.data.size(); i++) {
            // Bound rows are skipped in this test but are still included in the pay list built
            // below.
            if (orderListAdapter.data.get(i).selected
                    && !tempSubOid.contains(orderListAdapter.data.get(i).sub_oid)) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            StringBuilder subOidList = new StringBuilder();
            for (int i = 0; i < orderListAdapter.data.size(); i++) {
                if (orderListAdapter.data.get(i).selected) {
                    if (subOidList.length() > 0) subOidList.append(",");
                    // The pay list uses pay_order_id, not sub_oid. For example, selected rows with
                    // pay ids P1 and P2 give "P1,P2".
                    subOidList.append(orderListAdapter.data.get(i).pay_order_id);
                }
            }
            // On the final successful outcome the dialog dismisses, and onDestroy then reports the
            // new code.
            onConfirmPay(subOidList.toString(), result -> dismiss());
        } else {
            dismiss();
        }
    }

    /**
     * Sends the pay request and resolves its do_type: 2 asks the user to confirm the code change
     * and then resends, 4 offers a retry or a return to the order list, 5 offers only the return
     * path, and any other value reaches the callback.
     */
    private void onConfirmPay(String payList, CallBack<TransferAccountsPayResult> callBack) {
        requestPay(payList, result -> {
            if ("2".equals(result.data.do_type)) {
                // Confirming calls onConfirmPay again with the same list and callback, so the flow
                // repeats until the server returns another do_type.
                new TransferAccountsDialog().setRemitCode(result.data.remit_code)
                        .setCallBack(() -> onConfirmPay(payList, callBack))
                        .show(getChildFragmentManager(), "TransferAccountsDialog",
                                TransferAccountsDialog::setChangeCode);
            } else if ("4".equals(result.data.do_type)) {
                // Timeout case: the cancel action leaves for the order list, and the confirm
                // action retries the same pay list.
                new SimpleBottomDialog().setTitle("生成汇款码异常")
                        .setContent("请求超时，生成汇款码失败，可选择重试或返回订单列表重新支付")
                        .setCancel("返回订单列表", view -> {
                            dismiss();
                            // If an order list screen is already in the stack, every other
                            // activity is popped back to it; otherwise the outer screens are
                            // closed and a fresh order list is opened.
                            if (AppManager.getInstance().hasActivity(NewOrderListActivity.class)) {
                                AppManager.getInstance().popAllActivityExceptOne(NewOrderListActivity.class);
                            } else {
                                AppManager.getInstance()
                                        .closeMainAndCurrentOutSideActivity(MainActivity.class);
                                NewOrderListActivity.launchActivity(AppManager.getActivity(), new OrderListVo(1), null);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }).setConfirm("重试", view -> {
                            // The retry reuses payList and callback unchanged, so a success still
                            // dismisses this dialog.
                            onConfirmPay(payList, callBack);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }).show(getChildFragmentManager(), "SimpleBottomDialog");
            } else if ("5".equals(result.data.do_type)) {
                // Same return-to-order-list handling as the timeout case, but no retry callback is
                // given.
                new SimpleBottomDialog().setTitle("生成汇款码异常")
                        .setContent("当前存在无法进行银行转账的订单，生成汇款码失败，可选择返回订单列表重新支付")
                        .setCancel("返回订单列表", view -> {
                            dismiss();
                            if (AppManager.getInstance().hasActivity(NewOrderListActivity.class)) {
                                AppManager.getInstance().popAllActivityExceptOne(NewOrderListActivity.class);
                            } else {
                                AppManager.getInstance()
                                        .closeMainAndCurrentOutSideActivity(MainActivity.class);
                                NewOrderListActivity.launchActivity(AppManager.getActivity(), new OrderListVo(1), null);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }).setConfirm("", null).show(getChildFragmentManager(), "SimpleBottomDialog");
            } else {
                // Any other do_type, including 1, is treated as done and passed to the caller.
                callBack.callBack(result);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without a request; confirm may trigger a pay request before closing.
        switch (v.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                onConfirm();
                break;
        }
        // Analytics click tracking runs for either button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Forwarded to the adapter and fired by each row's delete button with tag "delete".
     */
    public TransferAccountsGoodsListDialog setItemClickListener(ItemClickListener<TransferAccountsGoodsListResult.ItemOrder> itemClickListener) {
        orderListAdapter.setItemClickListener(itemClickListener);
        return this;
    }

    /**
     * A new infinite rotation around the image centre, one turn per second, is started on each
     * request; dismissLoading stops it.
     */
    private void showLoading() {
        cl_loading_layout.setVisibility(View.VISIBLE);
        final RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000);
        iv_loading.startAnimation(animation);
    }

    /**
     * Clears the animation before hiding, so the rotation does not keep running on a hidden view.
     */
    private void dismissLoading() {
        iv_loading.clearAnimation();
        cl_loading_layout.setVisibility(View.GONE);
    }

    /**
     * Reports tempRemitCode, either the starting code or the last one returned by a successful pay
     * request, whenever the fragment is destroyed, whichever way it was closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissBack != null) {
            dismissBack.dismissBack(tempRemitCode);
        }
    }

    /**
     * Optional; when null, onDestroy reports nothing.
     */
    private DismissBack dismissBack = null;

    public TransferAccountsGoodsListDialog setDismissBack(DismissBack dismissBack) {
        this.dismissBack = dismissBack;
        return this;
    }

    /**
     * Receives the remittance code current when the dialog is destroyed.
     */
    public interface DismissBack {
        void dismissBack(String code);
    }

    /**
     * Result callback used by the check and pay requests; it is called only on the outcomes those
     * methods pass on.
     */
    public interface CallBack<D extends BaseResult> {
        void callBack(D data);
    }

    /**
     * Row adapter for the order list. Its data list is also read and mutated by the dialog, which
     * flips selected flags and then calls notifyItemChanged itself.
     */
    public static class OrderListAdapter extends OrderStatusButtonAdapter<OrderListAdapter.ItemHolder> {

        /**
         * Parsing pattern for full date-time strings, with a second pattern for month, day, hour
         * and minute display.
         */
        @SuppressLint("SimpleDateFormat")
        private SimpleDateFormat parseDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        @SuppressLint("SimpleDateFormat")
        private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);

        /**
         * Starts empty and is never replaced, so getItemCount and the dialog's loops can read it
         * directly.
         */
        private List<TransferAccountsGoodsListResult.ItemOrder> data = new ArrayList<>();

        private ItemClickListener<TransferAccountsGoodsListResult.ItemOrder> itemClickListener;
        /**
         * Called with tag "select" when a row's selector icon is tapped.
         */
        private ItemClickListener<TransferAccountsGoodsListResult.ItemOrder> itemSelectClickListener;

        public void setItemClickListener(ItemClickListener<TransferAccountsGoodsListResult.ItemOrder> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItemSelectClickListener(ItemClickListener<TransferAccountsGoodsListResult.ItemOrder> itemSelectClickListener) {
            this.itemSelectClickListener = itemSelectClickListener;
        }

        /**
         * Replaces the whole content and redraws every row; null leaves the list empty.
         */
        public void replaceData(List<TransferAccountsGoodsListResult.ItemOrder> newData) {
            data.clear();
            if (newData != null) {
                data.addAll(newData);
            }
            notifyDataSetChanged();
        }

        /**
         * Adds to the end without clearing; null is ignored.
         */
        public void appendData(List<TransferAccountsGoodsListResult.ItemOrder> newData) {
            if (newData == null) {
                return;
            }
            data.addAll(newData);
            notifyDataSetChanged();
        }

        /**
         * Looks the object up by equals and refreshes only its row; an object that is not found is
         * ignored.
         */
        public void notifyItem(OrderBean delItem) {
            if (data == null) {
                return;
            }
            int position = data.indexOf(delItem);
            if (position < 0) {
                return;
            }
            notifyItemChanged(position);
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_transfer_accounts_goods_list_item, parent, false);
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
            TransferAccountsGoodsListResult.ItemOrder itemData = data.get(position);
            // showCode picks the selector drawable; rows bound through tempSubOid get the second
            // icon, and the selected state drives the checked look.
            itemHolder.select_view.setImageResource(itemData.showCode ? R.drawable.ic_express_select_button : R.mipmap.ic_express_selected_2);
            itemHolder.select_view.setSelected(itemData.selected);
            // The listeners capture position and item at bind time; rows are rebound on each
            // notify call, so these stay current.
            itemHolder.select_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemSelectClickListener.onItemClick("select", position, itemData);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            itemHolder.delete_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick("delete", position, itemData);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            itemHolder.oidText.setText("订单号：" + itemData.sub_oid);
            itemHolder.payable_amount_text.setText("¥" + itemData.payable_amount);
            itemHolder.remit_code_text.setText("汇款码：" + itemData.remit_code);
            // The remit-code row appears only when the code is non-empty and showCode is true.
            itemHolder.remit_code_layout.setVisibility(!TextUtils.isEmpty(itemData.remit_code) && itemData.showCode ? View.VISIBLE : View.GONE);
            if (itemData.goods_list != null) {
                // Two or more goods use the thumbnail strip with the total count; exactly one uses
                // the single-item layout with name and quantity. For example, 3 goods fill all
                // three thumbnails, 2 goods leave the third invisible but still taking space, and
                // 0 goods hide both layouts.
                itemHolder.goods_list_layout.setVisibility(itemData.goods_list.size() > 1 ? View.VISIBLE : View.GONE);

                itemHolder.tv_more_tip.setText("共计" + itemData.goods_buy_num + "件");
                if (itemData.goods_list.size() > 1) {
                    ImageViewKt.loadImage(itemHolder.goods_view_1, itemData.goods_list.get(0).photo);
                    ImageViewKt.loadImage(itemHolder.goods_view_2, itemData.goods_list.get(1).photo);
                }
                if (itemData.goods_list.size() > 2) {
                    ImageViewKt.loadImage(itemHolder.goods_view_3, itemData.goods_list.get(2).photo);
                    itemHolder.goods_view_3.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.goods_view_3.setVisibility(View.INVISIBLE);
                }

                itemHolder.goods_layout.setVisibility(itemData.goods_list.size() == 1 ? View.VISIBLE : View.GONE);
                if (itemData.goods_list.size() == 1) {
                    ImageViewKt.loadImage(itemHolder.goods_view, itemData.goods_list.get(0).photo);
                    itemHolder.tv_good_name.setText(itemData.goods_list.get(0).subject);
                    itemHolder.tv_good_num.setText("共计" + itemData.goods_list.get(0).buy_num + "件");
                }
            } else {
                // Without a goods list, both goods layouts are hidden.
                itemHolder.goods_list_layout.setVisibility(View.GONE);
                itemHolder.goods_layout.setVisibility(View.GONE);
            }
        }

        /**
         * Adds a 75dp square thumbnail to the given row, with an 8dp left gap from the second
         * child on.
         */
        public void addGoodImage(LinearLayout linearLayout, String url) {
            Context context = linearLayout.getContext();
            ImageView imageView = new ImageView(linearLayout.getContext());
            ImageViewKt.loadImage(imageView, url);
            linearLayout.addView(imageView);
            // Read after addView because adding the view gives it LinearLayout parameters that can
            // then be resized in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = DensityUtil.dipToPx(context, 75);
            layoutParams.height = DensityUtil.dipToPx(context, 75);
            if (linearLayout.getChildCount() > 1) {
                layoutParams.leftMargin = DensityUtil.dipToPx(context, 8);
            }
        }

        @Override
        public int getItemCount() {
            // Null-safe, though data is always set.
            return data == null ? 0 : data.size();
        }

        /**
         * Caches the row's child views once, so binding does not search the view tree again.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            View itemView;
            TextView oidText;
            TextView payable_amount_text;
            TextView remit_code_text;
            View remit_code_layout;
            View delete_button;
            ImageView select_view;

            View goods_layout;
            ImageView goods_view;
            TextView tv_good_name;
            TextView tv_good_num;

            TextView tv_more_tip;
            View goods_list_layout;
            ImageView goods_view_1;
            ImageView goods_view_2;
            ImageView goods_view_3;

            public ItemHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                oidText = itemView.findViewById(R.id.oidText);
                payable_amount_text = itemView.findViewById(R.id.payable_amount_text);
                remit_code_text = itemView.findViewById(R.id.remit_code_text);
                remit_code_layout = itemView.findViewById(R.id.remit_code_layout);

                delete_button = itemView.findViewById(R.id.delete_button);
                select_view = itemView.findViewById(R.id.select_view);

                goods_layout = itemView.findViewById(R.id.goods_layout);
                goods_view = itemView.findViewById(R.id.goods_view);
                tv_good_name = itemView.findViewById(R.id.tv_good_name);
                tv_good_num = itemView.findViewById(R.id.tv_good_num);

                tv_more_tip = itemView.findViewById(R.id.tv_more_tip);
                goods_list_layout = itemView.findViewById(R.id.goods_list_layout);
                goods_view_1 = itemView.findViewById(R.id.goods_view_1);
                goods_view_2 = itemView.findViewById(R.id.goods_view_2);
                goods_view_3 = itemView.findViewById(R.id.goods_view_3);
            }
        }
    }

    /**
     * Analytics hook for visibility changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Analytics hook for page resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Analytics hook for visibility hint changes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
