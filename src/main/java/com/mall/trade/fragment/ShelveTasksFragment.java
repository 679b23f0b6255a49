/*
 * Lists shelf tasks from a server path passed in as url, and uses that same path to decide "ended"
 * mode. Ended mode changes the empty-state text, hides the open button and is passed to the
 * adapter. Row callbacks from the adapter turn a row index into an entry of model.data and start
 * the record, photo or detail screens. They can also show a confirmation before re-uploading, or
 * run a purchase check. purchaseTask calls the check endpoint behind a progress dialog and hands
 * the returned data to purchaseTaskDialog. That dialog builds a full-width sheet whose two
 * purchase buttons are enabled according to the returned state. The open button in the empty state
 * starts the shelf-area screen.
 */
package com.mall.trade.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.ShelveGoodsActivity;
import com.mall.trade.activity.ShelveTaskRecordActivity;
import com.mall.trade.activity.ShelvesAreaActivity;
import com.mall.trade.activity.ShelvesPhotoActivity;
import com.mall.trade.activity.ShelvesTaskDetailActivity;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.adpater.ShelveTaskListAdapter;
import com.mall.trade.entity.ShelveTaskModel;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.ConfirmDialog;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShelveTasksFragment extends Fragment implements View.OnClickListener {

    private ShelveTaskListAdapter adapter;
    private boolean isLoading;
    private View llEmptyData;
    private TextView txEmptyDesc;
    private TextView openBtn;
    private ShelveTaskModel model;
    /**
     * Relative path appended to NETADDRESS for list requests; it also decides ended mode.
     */
    private String url;
    /**
     * True only when url equals the ended-tasks path; it drives the empty text, the open button
     * and the adapter's display mode.
     */
    private boolean endStatus;
    View footView = null;

    /**
     * Stores the path in the argument Bundle so it survives re-creation of the fragment by the
     * system.
     */
    public static ShelveTasksFragment newInstance(String url) {
        ShelveTasksFragment fragment = new ShelveTasksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shelve_task, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llEmptyData = view.findViewById(R.id.llEmptyData);
        txEmptyDesc = (TextView) view.findViewById(R.id.txEmptyDesc);
        openBtn = (TextView) view.findViewById(R.id.openBtn);
        // The fragment itself handles the click, see onClick below.
        view.findViewById(R.id.openBtn).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the method stops before the model exists, so no adapter is bound and
        // no request is made.
        if (getArguments() == null) {
            return;
        }
        url = getArguments().getString("url");

        // The constant is the receiver of equals, so a null url yields false here instead of
        // throwing.
        endStatus = NetConfigDefine.SHELVES_END.equals(url);
        if (endStatus) {
            txEmptyDesc.setText("暂时没有结束的货架任务");
            openBtn.setVisibility(View.GONE);
        }

        // A null or empty path also stops before the model and adapter are built, while the
        // ended-mode check above has already run.
        if (url == null || url.length() <= 0) {
            return;
        }

        model = new ShelveTaskModel();
        adapter = new ShelveTaskListAdapter(model, endStatus);
        ((ListView) getView().findViewById(R.id.listView)).setAdapter(adapter);

        // Each listener gets a row position and reads model.data at that index, so it relies on
        // the adapter's rows being in the same order as model.data.
        adapter.setRecordClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                ShelveTaskRecordActivity.launchActivity(getActivity(), model.data.get(index).record_id);
            }
        });

        adapter.setRewardClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                ShelvesPhotoActivity.launchActivity(getActivity(), model.data.get(index).task_id);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                ShelvesTaskDetailActivity.launchActivity(getActivity(), model.data.get(index).task_id, model.data.get(index).record_id);
            }
        });

        // Re-upload first shows a confirmation dialog; only its confirm button opens the photo
        // screen for the task at that row.
        adapter.setRerewardListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                new ConfirmDialog(getActivity())
                        .setContent("任务结束后将不能重新上传，请参考陈列案例拍好照片")
                        .setButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShelvesPhotoActivity.launchActivity(getActivity(), model.data.get(index).task_id);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
            }
        });

        adapter.setPurchaseListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Reads the task id of the tapped row and starts the server-side purchase check
                // for it.
                purchaseTask(model.data.get(index).task_id);
            }
        });

        requestData();
    }


    private void requestData() {
        isLoading = true;
        // Same paging scheme as the cases list, but the endpoint is whatever path the fragment was
        // created with.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + url);
        params.addQueryStringParameter("page", String.valueOf(model.nextPage()));
        params.addQueryStringParameter("perpage", String.valueOf(model.defaultPageSize()));
        Logger.e(" == " + params.toString());
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSONObject.parse(result);

                if (json.getInteger("status") == 1) {
                    List<ShelveTaskModel.ShelveTask> datum = JSON.parseObject(json.getJSONObject("data").getJSONArray("list").toString(), new TypeReference<List<ShelveTaskModel.ShelveTask>>() {
                    });
                    model.appendData(datum);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
                }
                // Runs after both status branches; with zero adapter rows the empty-state view,
                // with its possibly ended-mode text, becomes visible.
                listMoreData(model.hasMore());
                llEmptyData.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                isLoading = false;
            }
        });
    }

    private void listMoreData(boolean hasMore) {
    }

    /**
     * The progress dialog is shown before the request and dismissed in onFinished, so it closes
     * after success, error or cancellation alike.
     */
    private void purchaseTask(String taskID) {
        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.show();

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SHELVES_TASK_CHECK_CON);

        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("task_id", taskID);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSONObject.parse(result);
                if (json.getInteger("status") == 1) {
                    // On status 1 the data object goes to purchaseTaskDialog; otherwise the
                    // server's errormsg.errmsg is toasted and no dialog appears.
                    purchaseTaskDialog(json.getJSONObject("data"));
                } else {
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                progress.dismiss();
            }
        });
    }

    /**
     * Builds and shows the purchase sheet from the check result; a null or empty object returns
     * early with nothing shown.
     */
    private void purchaseTaskDialog(JSONObject json) {
        if (json == null || json.isEmpty()) {
            return;
        }

        int state = json.getInteger("state");

        String task_id = json.getString("task_id");
        // Read from the key "good_shelf_id" and later used as the goods id when opening the goods
        // detail screen.
        String goods_shelf_id = json.getString("good_shelf_id");

        String shelveName = json.getString("good_shelf_name");
        String brandName = json.getString("normal_good_title");
        String subTitle = json.getString("normal_good_sub_title");

        final Dialog dialog = new Dialog(getActivity(), R.style.BaseDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.task_shelve_purchase_dialog, null);
        view.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        TextView txShelveName = (TextView) view.findViewById(R.id.txShelveName);
        TextView txShelveAmount = (TextView) view.findViewById(R.id.txShelveAmount);
        TextView txShelveAmounted = (TextView) view.findViewById(R.id.txShelveAmounted);
        TextView shelveBtn = (TextView) view.findViewById(R.id.shelveBtn);
        TextView shelveAmountBtn = (TextView) view.findViewById(R.id.shelveAmountBtn);

        // Labels follow the same rule as the enabled flags below; for example state 2 gives
        // shelveBtn the first label and enables it, while shelveAmountBtn gets the second label
        // and is disabled. A state outside 1 to 3 gives both buttons the second label and disables
        // both.
        shelveBtn.setText(state == 1 || state == 2 ? "采购" : "已采购");
        shelveAmountBtn.setText(state == 1 || state == 3 ? "采购" : "已采购");

        // state 1：两个按钮都可用   2：仅 shelveBtn 可用   3：仅 shelveAmountBtn 可用
        shelveBtn.setEnabled(state == 1 || state == 2);
        shelveAmountBtn.setEnabled(state == 1 || state == 3);

        // Opens goods detail for goods_shelf_id, then dismisses the sheet; the captured locals are
        // effectively final, which the inner classes require.
        view.findViewById(R.id.shelveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(goods_shelf_id);
                NewGoodDetailActivity.launch(getActivity(), parameter);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Opens the goods screen for the task id returned by the check, then dismisses the sheet.
        view.findViewById(R.id.shelveAmountBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShelveGoodsActivity.launchActivity(getActivity(), task_id);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        txShelveName.setText(shelveName);
        txShelveAmount.setText(brandName);
        txShelveAmounted.setText(subTitle);

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        // Width is the full display width, height is 180 dp, and y is the display height minus
        // that height; if the display is 1920 px high and 180 dp converts to 540 px, y becomes
        // 1380.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = DensityUtil.dipToPx(getActivity(), 180);
        lp.x = 0;
        lp.y = getResources().getDisplayMetrics().heightPixels - lp.height;
        dialogWindow.setAttributes(lp);
        // Window attributes and the animation are set before show() so the sheet opens with its
        // final size and the bottom-translate animation.
        dialogWindow.setWindowAnimations(R.style.translateBottomAnim);
        dialog.show();
    }


    @Override
    public void onClick(View view) {
        // Only openBtn starts a screen, but the analytics click is recorded for any view routed
        // here.
        if (view.getId() == R.id.openBtn) {
            ShelvesAreaActivity.launchActivity(getActivity());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * This and the next two overrides only forward the hidden, resume and visible-hint events to
     * the analytics helper after the superclass call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
