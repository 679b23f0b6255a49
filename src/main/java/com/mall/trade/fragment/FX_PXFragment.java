/*
 * Shows a paged ranking list of articles, used inside the discovery tabs or, with page type 3,
 * inside the favourite materials screen. A parent hands in the first page through setPxEntityList
 * and sets initDataSuccess, and mNotifyData then refreshes the list and decides from the item
 * count whether scrolling may fetch more. Scrolling near the end sends a request with the last
 * item's last_id and appends the reply, and a full page of 10 re-enables paging. Like-state events
 * from the Otto bus update matching items while the fragment is attached, and a debounced dialog
 * spinner can be shown and dismissed.
 */
package com.mall.trade.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.FX_FavMatActivity;
import com.mall.trade.adpater.FX_PXListViewAdapter;
import com.mall.trade.entity.FX_PXEntity;
import com.mall.trade.entity.FX_UpdateMatFavState;
import com.mall.trade.otto.controll.BusProvider;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FX_PXFragment extends Fragment {

    View rootView;
    View footerView;
    public ListView listView;

    /**
     * Replaced by setPxEntityList with the caller's list object, then grown in place by
     * loadMorePXMatData.
     */
    public ArrayList<FX_PXEntity> pxEntityList = new ArrayList<FX_PXEntity>();
    FX_PXListViewAdapter adapter;
    /**
     * Gate for paging. onScroll clears it before requesting, so one request goes out at a time,
     * and it is set again only when a page of exactly 10 arrives or mNotifyData sees exactly 10
     * items.
     */
    boolean catchScroll = true;
    int lastVisibleItemIndex;
    /**
     * Chooses the load-more URL: PageType_FXFragment (0) uses the ranking list and
     * PageType_FX_FavMatActivity (3) the favourites list.
     */
    public int parentPageType = PageType_FXFragment;
    public static final int PageType_FXFragment = 0;
    public static final int PageType_FX_FavMatActivity = 3;
    TextView fx_sc_footer_tv_more;
    AlertDialog loadingDialog;
    FX_FavMatActivity fx_favMatActivity;
    public ObjectAnimator anim;

    /**
     * Keeps the default page type 0.
     */
    public FX_PXFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public FX_PXFragment(int parentPageType) {
        this.parentPageType = parentPageType;
    }

    public FX_PXFragment(int parentPageType, FX_FavMatActivity fx_favMatActivity) {
        this.parentPageType = parentPageType;
        this.fx_favMatActivity = fx_favMatActivity;
    }


    public void setPxEntityList(ArrayList<FX_PXEntity> pxEntityList) {
        this.pxEntityList = pxEntityList;
    }



    /**
     * Leaves the list alone before onCreateView has set listView and adapter. Once initDataSuccess
     * is set, a count below 10 means the last page: the footer shows the finished text, or the
     * no-data text for 0 items, and paging stops. Exactly 10 items reopen paging, and larger
     * counts keep the flag the last page reply left. Example: 7 items stop paging, while 20 keep
     * the current flag.
     */
    public void mNotifyData()//to refresh data manually
    {
        if (listView != null) {
            listView.requestLayout();
            adapter.notifyDataSetChanged();
        }
        if (initDataSuccess && pxEntityList.size() >= 0 && pxEntityList.size() < 10)//initDataSuccess --->判断是否已经请求成功数据
        {
            if (fx_sc_footer_tv_more != null)
                fx_sc_footer_tv_more.setText("已加载完成");
            if (initDataSuccess && pxEntityList.size() == 0 && fx_sc_footer_tv_more != null) {
                fx_sc_footer_tv_more.setText("暂无数据");
            }
            catchScroll = false;//when the number of the data is less than 10，set catchScroll false
        } else if (pxEntityList.size() == 10) {
            catchScroll = true;
        }
    }

    public void onStart() {
        super.onStart();
    }

    public void onResume() {//fragment组件生命周期的回调函数,在这里执行刷新排行榜模块功能
        super.onResume();//resume ,update listview data for current object
        // onResume, onStop and onHiddenChanged all rerun mNotifyData, so the footer and paging
        // flag follow list changes made while the page was away.
        mNotifyData();
        SensorsDataAutoTrackHelper.trackFragmentResume(FX_PXFragment.this);
    }

    public void onStop() {
        super.onStop();
        mNotifyData();

    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fx_px, container, false);
        listView = (ListView) rootView.findViewById(R.id.id_stickynavlayout_innerscrollview);
        adapter = new FX_PXListViewAdapter(getContext(), this);//配置适配器
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {//滚动到底部附近时上拉加载
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                lastVisibleItemIndex = listView.getLastVisiblePosition();
                // Requests fire only past row 5 and within two rows of the list end. With 10
                // items, last visible position 8 gives 10, which is not above 10, while position 9
                // gives 11 and triggers a load.
                if (catchScroll && lastVisibleItemIndex > 5) {
                    if (lastVisibleItemIndex + 2 > pxEntityList.size()) {//触发条件
                        // Cleared before the request so further scroll events cannot send another
                        // one while it is in flight.
                        catchScroll = false;
                        if (parentPageType != PageType_FX_FavMatActivity) {
                            // Both branches make the same call, because loadMorePXMatData picks
                            // the URL from parentPageType itself; the last item's last_id is the
                            // cursor for the next page.
                            loadMorePXMatData(pxEntityList.get(pxEntityList.size() - 1).getLast_id());
                        } else {
                            loadMorePXMatData(pxEntityList.get(pxEntityList.size() - 1).getLast_id());
                        }
                    }
                }
            }
        });
        // The footer holds the status text; it starts as the loading text until mNotifyData or a
        // page reply changes it.
        footerView = inflater.inflate(R.layout.fx_sc_footer, null);//上拉加载控件
        fx_sc_footer_tv_more = (TextView) footerView.findViewById(R.id.fx_sc_footer_tv_more);
        listView.addFooterView(footerView);
        fx_sc_footer_tv_more.setText("加载中...");
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach limits updateLike events to the time the
        // fragment is attached.
        BusProvider.getInstance().register(this);
    }


    public void onDetach() {
        super.onDetach();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mNotifyData();//trigger ,update listview data for current object
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(FX_PXFragment.this,hidden);
    }

    @Subscribe
    public void updateLike(FX_UpdateMatFavState fxUpdateMatFavState) {//更新材料的点赞状态(事件总线的方式)
        // Only type 2 events apply: every item whose article_id equals the event's id takes the
        // new like flag, and then the list is refreshed.
        if (fxUpdateMatFavState.getType() == 2) {
            for (FX_PXEntity item : pxEntityList) {
                if (item.getArticle_id().equals(fxUpdateMatFavState.getMatID())) {
                    item.setIs_like(fxUpdateMatFavState.isIslike());
                }
            }
            mNotifyData();
        }
    }

    /**
     * Set by the parent after handing in data; until then mNotifyData leaves the footer text and
     * paging flag alone.
     */
    public boolean initDataSuccess = false;

    void loadMorePXMatData(final String lastID)//加载更多的数据,由于请求参数不一样所以需要加以区分
    {
        RequestParams params;
        if (parentPageType != PageType_FX_FavMatActivity) {
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_articleList);
        } else {
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_favArticle);
        }
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("last_id", lastID);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (TokenFileter.filter(result))//判断Token 是否有效
                    return;
                JSONObject resultObj = (JSONObject) JSONObject.parse(result);
                if (resultObj.getIntValue("status") == 1) {
                    // A data text of 10 characters or fewer counts as no more items: the footer
                    // shows the finished text, and catchScroll, cleared in onScroll, stays false.
                    if (resultObj.getString("data").length() > 10) {
                        ArrayList<FX_PXEntity> entityList = (ArrayList<FX_PXEntity>) JSON.parseArray(resultObj.getString("data"), FX_PXEntity.class);
                        pxEntityList.addAll(entityList);
                        adapter.notifyDataSetChanged();
                        // A full page of 10 means more may follow, so the loading text returns and
                        // scrolling may request again; a shorter page ends paging.
                        if (entityList.size() == 10) {
                            fx_sc_footer_tv_more.setText("加载中...");
                            catchScroll = true;
                        } else {
                            catchScroll = false;
                            fx_sc_footer_tv_more.setText("已加载完成");
                        }
                    } else {
                        fx_sc_footer_tv_more.setText("已加载完成");
                    }
                } else {
                    ToastUtils.showToast(resultObj.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged, and catchScroll keeps the cleared value set in onScroll.
                Log.d("GET_FAXIAN_index", "GET_FAXIAN_index onError" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void scrollToTop() {
        // Does nothing before onCreateView has set listView.
        if (listView != null)
            listView.setSelection(0);
    }

    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    private long lastClickTime = 0; // 上次点击时间
    //初始化加载动画

    public void showloading(){
        // These keep the parent fragment's method names and delegate to the debounced dialog
        // versions.
        myShowLoading();
    }
    public void dismisLoading(){
        myDismissLoading();
    }

    public void myShowLoading()
    {
        // Calls within 500 ms of the last shown dialog return without a new one: a call at 1000 ms
        // followed by one at 1300 ms differs by 300, so the second is ignored.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        RelativeLayout loading = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fx_dialog_loading, null);
        // 外层容器设置布局
        loadingDialog = new AlertDialog.Builder(getActivity()).create();

        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.y = -130;//设置y坐标
        dialogWindow.setAttributes(params);

        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置loading对话框外层透明

        loadingDialog.show();
        ///外层布局设置内容
        loadingDialog.getWindow().setContentView(loading);
        loadingDialog.setCancelable(true);

        RelativeLayout loading2 = (RelativeLayout)loading.findViewById(R.id.fx_rl_loading);
        ImageView loadImage2 = (ImageView)loading.findViewById(R.id.fx_iv_loadimg);
        loading2.setVisibility(View.VISIBLE);
        // The spinner turns a full circle every 1000 ms at linear speed and repeats endlessly
        // until myDismissLoading cancels it.
        anim = ObjectAnimator.ofFloat(loadImage2, "rotation", 0.0F, 360.0F);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.start();

    }

    /**
     关闭loading对话框
     */
    public void myDismissLoading()
    {
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
        // The dialog is cancelable, so it may be gone already while the spinner still turns.
        if(anim == null){
            return;
        }
        anim.cancel();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(FX_PXFragment.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(FX_PXFragment.this, isVisibleToUser);
    }
}
