/*
 * Shows the goods of one promotion subject, filtered by a SubjectType, in a pull-to-refresh list.
 * newInstance packs the type, subject id and first-tab flag into arguments, which
 * onActivityCreated reads before wiring the list. The first tab loads at once, and the others wait
 * until the host calls onFragmentSelect. requestData fetches the subject and keeps the body in
 * responseJson, then parseData and initData turn its list into PromotionItem rows for a new
 * SalePromotionAdapter. A rotating loading overlay is shown for each request and hidden in
 * onFinished.
 */
package com.mall.trade.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mall.trade.R;
import com.mall.trade.activity.SalePromotionActivity;
import com.mall.trade.adpater.PromotionItem;
import com.mall.trade.adpater.SalePromotionAdapter;
import com.mall.trade.entity.SubjectType;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailActivityParameter;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.view.ShoppingCartDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SalePromotionFragment extends Fragment implements SalePromotionActivity.IFragmentSelect {

    private PullToRefreshListView listView;
    private TextView txDesc;
    private LinearLayout llNoData;
    /**
     * Set at the start of every request and never cleared, so onFragmentSelect triggers at most
     * one load; pull-to-refresh calls requestData directly and ignores this flag.
     */
    private boolean hasRequested = false;

    private boolean isFirstFragment;
    /**
     * Null when the arguments lack it. In that case onActivityCreated wires and loads nothing, and
     * requestData sends an empty clear_type.
     */
    private SubjectType type;
    private String subjectID;
    /**
     * Last successful response body. A later onActivityCreated on the same instance parses it
     * again instead of going back to the network.
     */
    private JSONObject responseJson;

    //加载商品列表的adapter
    private SalePromotionAdapter adapter = null;

    /**
     * The keys written here must match those read in onActivityCreated; nothing reads the
     * arguments before that callback.
     */
    public static SalePromotionFragment newInstance(SubjectType type, String ID, boolean isFirstFragment) {
        SalePromotionFragment fragment = new SalePromotionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putString("subjectID", ID);
        bundle.putBoolean("isFirstFragment", isFirstFragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sale_promotion, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must run before onActivityCreated, which dereferences txDesc and listView.
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        txDesc = (TextView) view.findViewById(R.id.txDesc);
        llNoData = (LinearLayout) view.findViewById(R.id.llNoData);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the fields keep their defaults: a null type and id, and a false
        // first-tab flag.
        if (getArguments() != null) {
            type = (SubjectType) getArguments().getSerializable("type");
            subjectID = getArguments().getString("subjectID");
            isFirstFragment = getArguments().getBoolean("isFirstFragment", false);
        }

        if (type != null) {
            txDesc.setText(type.desc);
            // Only a pull from the top refreshes, and each refresh reissues the whole request.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(new  PullToRefreshBase.OnRefreshListener<ListView>(){
                @Override
                public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
                    requestData();
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows tapped before any data has loaded are only tracked.
                    if (adapter == null) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                    // The position is shifted down by one before the adapter is indexed, so tapped
                    // row 1 reads item 0.
                    PromotionItem item = (PromotionItem) adapter.getItem(position - 1);
                    if (item == null) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                    GoodsMaterielDetailActivityParameter parameter = new GoodsMaterielDetailActivityParameter();
                    parameter.setGoodsId(item.goods_id);
                    parameter.setAutoShowGiftDialog(false);
                    // Opens the goods detail screen for the tapped item's goods_id.
                    NewGoodDetailActivity.launch(getActivity(), parameter.getGoodsId());
                    // Every exit path of this handler ends with exactly one tracking call, so each
                    // tap is reported once.
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });

            //  首次请求
            if(responseJson != null){
                // Reuses a response this instance fetched earlier, so no new request is made.
                parseData();
            }else if (isFirstFragment) {
                // Only the first tab loads here; the other tabs load when they are selected.
                requestData();
            }
        }
    }

    @Override
    public void onFragmentSelect() {
        //  首次请求
        if(!hasRequested){
            // Later selections keep whatever is already displayed; only a pull refreshes again.
            requestData();
        }
    }

    private void requestData(){
        // Marked before the response arrives, so a failed load still counts as requested.
        hasRequested = true;
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SUBJECT_INFO);
        params.addQueryStringParameter("id", subjectID);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        // A null type sends an empty clear_type rather than leaving the parameter out.
        params.addQueryStringParameter("clear_type", type == null ? "" : type.id);
        params.addQueryStringParameter("is_only_goods", "1");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Stored first, so onActivityCreated can reuse it, and then displayed.
                responseJson = (JSONObject) JSONObject.parse(result);
                parseData();
            }

            // Errors are ignored: the list keeps its previous contents, and onFinished still hides
            // the loading state.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancellation, so the overlay and the
                // pull-to-refresh spinner are cleared on every outcome.
                dismissLoadingView();
                listView.onRefreshComplete();
            }
        });
    }

    private void parseData(){
        // Only a non-empty response whose status is 1 is shown; anything else leaves the screen
        // unchanged.
        if(responseJson != null && !responseJson.isEmpty() && responseJson.getInteger("status") == 1){
            JSONObject data = responseJson.getJSONObject("data");
            initData(data);
        }
    }

    private void initData(JSONObject data) {
        if(data != null && !data.isEmpty()){
            //1，初始化商品列表
            JSONArray jsonArray = data.getJSONArray("list");
            // The array is serialised back to text and then read as a typed PromotionItem list.
            List<PromotionItem> list = JSON.parseObject(jsonArray.toString(), new TypeReference<List<PromotionItem>>(){});
            // An empty or null list keeps any earlier adapter in place, so the no-data check below
            // reflects that earlier content.
            if (list != null && list.size() > 0) {

                // Defaults to true when saler_status is absent. When it is present, only status 7
                // grants access, so {"status":3} yields false.
                boolean userHasAuth = true;
                //  获取用户或销售的权限
                if(data.containsKey("saler_status")){
                    userHasAuth = data.getJSONObject("saler_status").getInteger("status") == 7;
                }
                // Each non-empty load replaces the previous adapter with a new one.
                adapter = new SalePromotionAdapter(list, userHasAuth);
                //初始化点击事件
                adapter.setShopCartListener(new View.OnClickListener(){
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //1，判断登录信息是否已经正确
                        if (!LoginCacheUtil.checkLogin(getActivity())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        new ShoppingCartDialog(getActivity(), getActivity()).getGoodsDetail(v.getTag().toString());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                listView.setAdapter(adapter);
            }

            // Shows the no-data view when there is no adapter or the adapter has no rows.
            llNoData.setVisibility(adapter != null && adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 展示加载view
     */
    public void showLoadingView() {
        // Skips the overlay when the fragment is not attached or is being removed, so late network
        // callbacks do not touch its views.
        if(isAdded() && !isDetached() && !isRemoving()){
            View loadingView =  getView().findViewById(R.id.cl_common_loading_parent);
            View iv_loading =  getView().findViewById(R.id.iv_loading);
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
                // Pivots at half the width and height, so the icon spins about its centre. With
                // the one-second duration and infinite repeat it turns once per second, and
                // dismissLoadingView only hides the parent without clearing this animation.
                RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setInterpolator(new LinearInterpolator());//不停顿
                animation.setRepeatCount(Animation.INFINITE);//重复次数
                animation.setDuration(1000);//动画持续时间
                iv_loading.startAnimation(animation);
            }
        }
    }
    /**
     * 隐藏加载框
     */
    public void dismissLoadingView() {
        if(isAdded() && !isDetached() && !isRemoving()){
            View loadingView =getView().findViewById(R.id.cl_common_loading_parent);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // The superclass runs first, then the event is reported to SensorsDataAutoTrackHelper; the
        // two overrides below follow the same order.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
