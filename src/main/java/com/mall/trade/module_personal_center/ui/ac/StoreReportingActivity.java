/*
 * onCreate wires the two check boxes, the add button and submit, then requestDetail loads the
 * saved report. showDetail rebuilds the cards from that report, and each card is a
 * StoreReportingView. The cards are kept in mStoreViews in the same order as in formLayout. An
 * image pick goes through mPickImageLauncher, with mPickingView remembering which card asked.
 * submit checks the cards, collects each one's JSON and posts the form.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONArray;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.databinding.AcStoreReportingBinding;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.rq_result.StoreReportingResult;
import com.mall.trade.module_personal_center.ui.view.StoreReportingView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UriUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 网店报备: whether the store also sells online and, if so, one card per online store (platform,
 * name, link, back-office screenshot). Cards under review or passed are read-only; the others are
 * sent again with the form.
 */
public class StoreReportingActivity extends BaseActivity {
    private AcStoreReportingBinding binding;
    /**
     * addStoreView adds to both this list and formLayout, and showDetail clears both, so the two
     * stay in step.
     */
    private final List<StoreReportingView> mStoreViews = new ArrayList<>();
    /**
     * Platform choices handed to each new card. showDetail replaces them with the last non-empty
     * list a server card carried.
     */
    private List<StoreReportingResult.PlatformItemBean> mPlatformList = new ArrayList<>();
    /**
     * The card that last asked for an image; the picker result goes to this card.
     */
    private StoreReportingView mPickingView;

    private final ActivityResultLauncher<Intent> mPickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick, a result without a URI, or no asking card drops the result.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null
                        || result.getData().getData() == null || mPickingView == null) {
                    return;
                }
                // Cards only take a file path; a URI that UriUtils can't turn into one is ignored.
                String path = UriUtils.getPath(this, result.getData().getData());
                if (!TextUtils.isEmpty(path)) {
                    mPickingView.uploadImage(path);
                }
            });

    public static void launch(Context context) {
        Intent intent = new Intent(context, StoreReportingActivity.class);
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        binding = AcStoreReportingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("网店报备");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.hasStore.setText("有网店");
        binding.noStore.setText("无网店");
        binding.buttonView.setText("提交");
        // The two choices exclude each other.
        binding.hasStore.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                binding.noStore.setChecked(false);
            }
            showForm(checked);
        });
        binding.noStore.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                binding.hasStore.setChecked(false);
            }
        });
        binding.addButton.setOnClickListener(v -> addStoreView(newStoreItem()));
        binding.buttonView.setOnClickListener(v -> submit());
        requestDetail();
    }

    private void showForm(boolean hasStore) {
        binding.formLayout.setVisibility(hasStore ? View.VISIBLE : View.GONE);
        binding.addButton.setVisibility(hasStore ? View.VISIBLE : View.GONE);
        // Showing the form with no card adds one empty card to fill in.
        if (hasStore && mStoreViews.isEmpty()) {
            addStoreView(newStoreItem());
        }
    }

    private void requestDetail() {
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_STORE_REPORT_DETAIL);
        EPNetUtils.get(params, new OnRequestCallBack<StoreReportingResult>() {
            @Override
            public void onSuccess(String oldData, StoreReportingResult result) {
                showDetail(result.data);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoadingView();
            }
        });
    }

    private void showDetail(StoreReportingResult.DataBean data) {
        // Clearing first keeps a repeated load from stacking a second set of cards.
        binding.formLayout.removeAllViews();
        mStoreViews.clear();
        if (data == null) {
            return;
        }
        // Two passes over the list, so that cards placed before the one carrying a platform list
        // also get it. With three cards where only the second has a list, all three end up with
        // it. A non-null empty list is kept as it is.
        if (data.storeList != null) {
            for (StoreReportingResult.StoreItemBean item : data.storeList) {
                if (item.platformList != null && !item.platformList.isEmpty()) {
                    mPlatformList = item.platformList;
                }
            }
            for (StoreReportingResult.StoreItemBean item : data.storeList) {
                if (item.platformList == null) {
                    item.platformList = mPlatformList;
                }
                addStoreView(item);
            }
        }
        // Only "1" means the store has online stores; any other value, null included, means none.
        boolean hasStore = "1".equals(data.hasStore);
        binding.hasStore.setChecked(hasStore);
        binding.noStore.setChecked(!hasStore);
        // setChecked fires no listener when the state does not change, so the form is set here
        // directly. When hasStore is already checked, this call adds no second card, because the
        // list is no longer empty.
        showForm(hasStore);
        binding.buttonTipView.setText(data.needSubmit() ? "请如实填写网店信息，提交后由平台审核" : "");
    }

    private StoreReportingResult.StoreItemBean newStoreItem() {
        StoreReportingResult.StoreItemBean item = new StoreReportingResult.StoreItemBean();
        item.platformList = mPlatformList;
        item.reportId = "";
        return item;
    }

    private void addStoreView(StoreReportingResult.StoreItemBean item) {
        StoreReportingView view = new StoreReportingView(this);
        view.setStoreItemBean(item);
        // The card is recorded before the picker opens, so the result reaches the card that asked.
        view.setOnStoreReportingListener(storeView -> {
            mPickingView = storeView;
            mPickImageLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        });
        mStoreViews.add(view);
        binding.formLayout.addView(view);
    }

    /**
     * Sends whether the store has online stores and, if it has, every card; a card that is still
     * to be sent needs its name, link and screenshot.
     */
    private void submit() {
        boolean hasStore = binding.hasStore.isChecked();
        JSONArray storeList = new JSONArray();
        // When "no store" is chosen, the cards are skipped and an empty JSON array is sent.
        if (hasStore) {
            for (StoreReportingView view : mStoreViews) {
                // One incomplete card that still needs sending stops the whole submit. Cards that
                // need no sending pass the check and are still included.
                if (view.needSubmit() && !view.canSubmit()) {
                    ToastUtils.showToastShortError("请完善网店名称、链接和后台截图");
                    return;
                }
                storeList.add(view.getStoreJson());
            }
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_STORE_REPORT_FORM);
        // Sent as "1" or "0", matching the "1" that showDetail reads back.
        params.addBodyParameter("has_estore", hasStore ? "1" : "0");
        params.addBodyParameter("estore_list", storeList.toJSONString());
        showLoadingView();
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String oldData, BaseResult result) {
                ToastUtils.showToast("提交成功");
                finish();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoadingView();
            }
        });
    }
}
