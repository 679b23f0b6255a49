/*
 * Shows a ListView of material entries with a footer status line and, on the main discovery feed,
 * a header of up to five user avatars. The host fills materialsList and usersList through the
 * setters and calls mNotifyData, which refreshes the adapter, footer text, header title and
 * avatars. Scrolling near the end calls getMatList with the last entry's last_id, and the results
 * are appended to materialsList. catchScroll lets only one page request run at a time.
 * lastClickTime is shared by the header taps and the loading dialog. Like-state events come from
 * the event bus while the fragment is attached.
 */
package com.mall.trade.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.activity.FX_AccountDetailActivity;
import com.mall.trade.activity.FX_FavMatActivity;
import com.mall.trade.adpater.FX_SCListViewAdapter;
import com.mall.trade.entity.FX_MaterialEntity;
import com.mall.trade.entity.FX_UpdateMatFavState;
import com.mall.trade.entity.FX_UserEntity;
import com.mall.trade.otto.controll.BusProvider;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.CircleImageView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The class keeps setup in non-default constructors. When the system recreates a fragment it uses
 * the no-argument constructor, so the page type falls back to PageType_FXFragment and the ids stay
 * empty.
 */
@SuppressLint("ValidFragment")
public class FX_SCFragment extends Fragment {


    /**
     * Window in milliseconds: header taps and myShowLoading do nothing when they come within 500
     * ms of lastClickTime.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;

    /**
     * These codes name the screen hosting the fragment. They choose the adapter flag, the
     * endpoint, which id is sent and which footer text shows when the list is empty.
     */
    public static final int PageType_FXFragment = 0;
    public static final int PageType_AccountDetailActivity = 1;
    public static final int PageType_FX_BrandMatActivity = 2;
    public static final int PageType_FX_FavMatActivity = 3;
    public static final int PageType_FX_ActivitySearchActivity = 8;
    public static final int PageType_FX_SearchActivity = 9;
    /**
     * Shared by the five avatar taps and myShowLoading, so a tap followed by a loading call within
     * 500 ms suppresses the dialog, and the reverse.
     */
    private long lastClickTime = 0l;//快速点击

    FX_SCListViewAdapter adapter;
    /**
     * Indexes 0 to 4 feed the five header slots, in order; any further entries are ignored.
     */
    public ArrayList<FX_UserEntity> usersList = new ArrayList<>();
    /**
     * Its last element's last_id is the cursor sent for the next page, and every page is appended
     * here.
     */
    public ArrayList<FX_MaterialEntity> materialsList = new ArrayList<>();
    /**
     * Never set in this class; only when the host sets it to true does mNotifyData write the empty
     * or finished footer texts.
     */
    public boolean initDataSuccess = false;
    /**
     * Cleared just before a page request so later scroll callbacks can't start a second request.
     * It is set again when a full page of 10 arrives or the request fails.
     */
    public boolean catchScroll = true;
    public int parentPageType = PageType_FXFragment;
    public ListView listView;
    View rootView,headerView,footerView;
    TextView fx_sc_footer_tv_more;
    LinearLayout fx_header_ln1,fx_header_ln2,fx_header_ln3,fx_header_ln4,fx_header_ln5;
    CircleImageView imageView1,imageView2,imageView3,imageView4,imageView5;
    /**
     * ListView position, which counts the header and footer rows as well as material rows.
     */
    int lastVisibleItemIndex;
    /**
     * The id fields and keyword are sent with every page request and stay empty strings unless a
     * constructor or setKeyword fills them.
     */
    String user_id = "";
    String brand_id = "";
    String keyword ="";
    String activity_id = "";
    LinearLayout fragment_fx_sc_header_ln_more;
    FX_FavMatActivity fx_favMatActivity;
    /**
     * Non-null only through the FXFragment constructor; it adds the avatar header and decides the
     * header title.
     */
    FXFragment fxFragment;
    TextView fragment_fx_text_wgzd;
    public FX_SCFragment() {
    }

    @SuppressLint("ValidFragment")
    public FX_SCFragment(int parentPageType) {
        this.parentPageType = parentPageType;
    }

    @SuppressLint("ValidFragment")
    public FX_SCFragment(int parentPageType, FX_FavMatActivity fx_favMatActivity) {
        this.parentPageType = parentPageType;
        this.fx_favMatActivity = fx_favMatActivity;
    }

    @SuppressLint("ValidFragment")
    public FX_SCFragment(int parentPageType, String id) {
        this.parentPageType = parentPageType;
        if(parentPageType == PageType_AccountDetailActivity){
            this.user_id = id;
        }
        if(parentPageType == PageType_FX_BrandMatActivity){
            this.brand_id = id;
        }
        if(parentPageType == PageType_FX_ActivitySearchActivity){
            this.activity_id = id;
        }
    }

    @SuppressLint("ValidFragment")
    public FX_SCFragment(FXFragment fxFragment) {
        this.fxFragment = fxFragment;
        this.parentPageType = PageType_FXFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {


        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_fx_sc, container, false);
        listView = (ListView)rootView.findViewById(R.id.id_stickynavlayout_innerscrollview);
        // The adapter gets false only on the account detail page and true everywhere else; the
        // fragment itself is passed so the adapter can reach its state.
        if(parentPageType != PageType_AccountDetailActivity){
            adapter = new FX_SCListViewAdapter(getContext(), this,true);
        }else {
            adapter = new FX_SCListViewAdapter(getContext(), this,false);
        }
        listView.setAdapter(adapter);
        // The header is always inflated and bound, but it is attached to the list only in
        // initHeaderView when fxFragment is set.
        headerView = inflater.inflate(R.layout.fx_sc_header, container, false);
        initHeaderView();
        footerView = inflater.inflate(R.layout.fx_sc_footer, null);
        fx_sc_footer_tv_more = (TextView) footerView.findViewById(R.id.fx_sc_footer_tv_more);
        listView.addFooterView(footerView);
        // Search pages start with a blank footer instead of the loading label.
        if(parentPageType != PageType_FX_SearchActivity){
            fx_sc_footer_tv_more.setText("加载中...");
        }else {
            fx_sc_footer_tv_more.setText("");
        }

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {


            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example with no header: 10 items plus the footer at position 10. Last visible 8
                // gives 8+2=10, not above 10, so nothing loads; last visible 9 gives 11 and loads.
                // A header shifts positions by one, so loading starts a row earlier. Lists whose
                // last visible position never passes 5 never auto-load.
                lastVisibleItemIndex = listView.getLastVisiblePosition();

                if(catchScroll){
                    if(lastVisibleItemIndex>5 && lastVisibleItemIndex+2>materialsList.size()){
                        // Cleared before the request starts, because onScroll keeps firing while
                        // the request is in flight.
                        catchScroll = false;
                        if(parentPageType != PageType_FX_FavMatActivity){
                            getMatList(materialsList.get(materialsList.size()-1).getLast_id());
                        }else {
                            getMatList(materialsList.get(materialsList.size()-1).getLast_id());
                        }


                    }
                }

            }
        });
        return rootView;
    }


    /**
     * Binds the header views. Each of the five avatar slots opens the account detail screen for
     * the user at the matching index in usersList.
     */
    void initHeaderView(){
        fragment_fx_sc_header_ln_more = (LinearLayout) headerView.findViewById(R.id.fragment_fx_sc_header_ln_more);
        fragment_fx_text_wgzd = (TextView) headerView.findViewById(R.id.fragment_fx_text_wgzd);
        imageView1 = (CircleImageView) headerView.findViewById(R.id.fx_header_iv1);
        imageView2 = (CircleImageView) headerView.findViewById(R.id.fx_header_iv2);
        imageView3 = (CircleImageView) headerView.findViewById(R.id.fx_header_iv3);
        imageView4 = (CircleImageView) headerView.findViewById(R.id.fx_header_iv4);
        imageView5 = (CircleImageView) headerView.findViewById(R.id.fx_header_iv5);

        fx_header_ln1 = (LinearLayout) headerView.findViewById(R.id.fx_header_ln1);
        fx_header_ln2 = (LinearLayout) headerView.findViewById(R.id.fx_header_ln2);
        fx_header_ln3 = (LinearLayout) headerView.findViewById(R.id.fx_header_ln3);
        fx_header_ln4 = (LinearLayout) headerView.findViewById(R.id.fx_header_ln4);
        fx_header_ln5 = (LinearLayout) headerView.findViewById(R.id.fx_header_ln5);

        fragment_fx_sc_header_ln_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is ignored inside the 500 ms window and otherwise hands the watch-list
                // route to UrlHandler with no extra data.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

                }else {
                    UrlHandler.handleJumpUrl(getActivity(), "discoverList/watchList", null);
                }
            }
        });
        fx_header_ln1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

                }else {
                    // The timestamp moves before the login check, so a tap refused by login still
                    // starts a new 500 ms window.
                    lastClickTime = System.currentTimeMillis();
                    if(!LoginCacheUtil.checkLogin(getActivity())){
                        return;
                    }
                    // Slots past the list size and users with a null interactive id do nothing, so
                    // a partly filled header is safe to tap.
                    if(usersList.size()>0){
                        if(usersList.get(0).getInteractive_id() == null){
                            return;
                        }
                        Intent intent = new Intent(getContext(), FX_AccountDetailActivity.class);
                        // The detail screen receives the user's interactive id under the "user_id"
                        // extra, the same key that screen's own fragment uses as its filter.
                        intent.putExtra("user_id",usersList.get(0).getInteractive_id());
                        getContext().startActivity(intent);

                    }

                }
            }
        });
        // Slot two follows slot one exactly, but needs at least two users and reads index 1. Slots
        // three to five follow the same pattern with indexes 2 to 4.
        fx_header_ln2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

                }else {
                    lastClickTime = System.currentTimeMillis();
                    if(!LoginCacheUtil.checkLogin(getActivity())){
                        return;
                    }
                    if(usersList.size()>1){
                        if(usersList.get(1).getInteractive_id() == null){
                            return;
                        }
                        Intent intent = new Intent(getContext(), FX_AccountDetailActivity.class);
                        intent.putExtra("user_id",usersList.get(1).getInteractive_id());
                        getContext().startActivity(intent);
                    }

                }
            }
        });
        fx_header_ln3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

                }else {
                    lastClickTime = System.currentTimeMillis();
                    if(!LoginCacheUtil.checkLogin(getActivity())){
                        return;
                    }
                    if(usersList.size()>2){
                        if(usersList.get(2).getInteractive_id() == null){
                            return;
                        }
                        Intent intent = new Intent(getContext(), FX_AccountDetailActivity.class);
                        intent.putExtra("user_id",usersList.get(2).getInteractive_id());
                        getContext().startActivity(intent);
                    }

                }
            }
        });
        fx_header_ln4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

                }else {
                    lastClickTime = System.currentTimeMillis();
                    if(!LoginCacheUtil.checkLogin(getActivity())){
                        return;
                    }
                    if(usersList.size()>3){
                        if(usersList.get(3).getInteractive_id() == null){
                            return;
                        }
                        Intent intent = new Intent(getContext(), FX_AccountDetailActivity.class);
                        intent.putExtra("user_id",usersList.get(3).getInteractive_id());
                        getContext().startActivity(intent);
                    }

                }
            }
        });
        fx_header_ln5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

                }else {
                    lastClickTime = System.currentTimeMillis();
                    if(!LoginCacheUtil.checkLogin(getActivity())){
                        return;
                    }
                    if(usersList.size()>4){
                        if(usersList.get(4).getInteractive_id() == null){
                            return;
                        }
                        Intent intent = new Intent(getContext(), FX_AccountDetailActivity.class);
                        intent.putExtra("user_id",usersList.get(4).getInteractive_id());
                        getContext().startActivity(intent);
                    }

                }
            }
        });
        // The header is attached only for the discovery feed; other hosts get a list without
        // avatars.
        if(fxFragment !=null){
            listView.addHeaderView(headerView);
        }

    }

    /**
     * last_id is the paging cursor taken from the last loaded entry. Each success appends to
     * materialsList and updates the footer and catchScroll.
     */
    void getMatList(String last_id){

        RequestParams params;
        // The favourites screen uses its own endpoint. Every other page type shares the
        // recommendation list, narrowed by whichever of user_id, brand_id or activity_id the
        // constructor filled in, and by the keyword set through setKeyword. Values that were not
        // set are sent as empty strings.
        if(parentPageType != PageType_FX_FavMatActivity){
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_recomList);
        }else {
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_favMat);
        }

        // The access token is read from shared preferences under "accessToken" on every request,
        // so a newly saved token applies to the next page.
        params.addQueryStringParameter("access_token",SharePrefenceUtil.defaultCenter()
                .getValueForKey("accessToken"));
        params.addQueryStringParameter("last_id",last_id);
        params.addQueryStringParameter("user_id",user_id);
        params.addQueryStringParameter("brand_id",brand_id);
        params.addQueryStringParameter("activity_id",activity_id);
        params.addQueryStringParameter("keyword",keyword);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("changeaddr","GET_FAXIAN_index_recomList onSuccess"+result);
                JSONObject json = (JSONObject) JSONObject.parse(result);
                // A status of 1 means success. Any other status shows the server's errmsg in a
                // toast and leaves catchScroll false, so scrolling won't retry until something
                // sets it again.
                if(json.getIntValue("status") == 1){

                    // The raw data string must be longer than 10 characters to be parsed. An empty
                    // array such as "[]", length 2, counts as no more data and only updates the
                    // footer.
                    if(json.getString("data").length()>10){
                        ArrayList<FX_MaterialEntity> materialList = (ArrayList<FX_MaterialEntity>) JSON.parseArray(json.getString("data"),FX_MaterialEntity.class);
                        materialsList.addAll(materialList);
                        mNotifyData();
                        // The page size is 10. Exactly 10 items means more may follow, so loading
                        // is armed again; for example 7 items marks the list finished and keeps
                        // catchScroll false.
                        if(materialList.size() == 10){
                            fx_sc_footer_tv_more.setText("加载中...");
                            catchScroll = true;
                        }else {
                            catchScroll = false;
                            fx_sc_footer_tv_more.setText("已加载完成");
                        }

                    }else {
                        fx_sc_footer_tv_more.setText("已加载完成");
                    }
                }else {
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("GET_FAXIAN_index","GET_FAXIAN_index_recomList onError"+ex.toString());
                // A network failure sets catchScroll again, so the next scroll near the end
                // retries with the same last_id.
                catchScroll = true;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering on attach and unregistering on detach means updateLike only runs while the
        // fragment is attached.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BusProvider.getInstance().unregister(this);
    }


    @Subscribe
    public void updateLike(final FX_UpdateMatFavState updateMatFavState){
        if(updateMatFavState.getType() == 1){

            for(FX_MaterialEntity materialEntity:materialsList){

                if(materialEntity.getMaterial_id().equals(updateMatFavState.getMatID())){
                    materialEntity.setIs_like(updateMatFavState.isIslike());
                }

            }

            mNotifyData();
        }

    }



    /**
     * Brings all views in line with the current lists. It refreshes the adapter, picks the footer
     * text and catchScroll from the list size, sets the header title and loads the avatars. It can
     * run before onCreateView; the footer checks cover that, but the header steps need the header
     * views bound.
     */
    public void mNotifyData(){
        if(adapter !=null){
            adapter.notifyDataSetChanged();
        }
        // An empty list after the first load shows the "no search data" label on both search pages
        // and the "no data yet" label elsewhere.
        if(initDataSuccess&&materialsList.size() == 0){
            if(parentPageType == PageType_FX_ActivitySearchActivity || parentPageType == PageType_FX_SearchActivity){
                if(fx_sc_footer_tv_more !=null){
                    fx_sc_footer_tv_more.setText("无搜索数据");
                }
            }else {
                if(fx_sc_footer_tv_more !=null){
                    fx_sc_footer_tv_more.setText("暂无数据");
                }
            }

        }

        // Between 1 and 9 items after the first load means the first page was short, so the footer
        // says finished and auto-loading stops. For example, 6 items stop loading.
        if(initDataSuccess&&(materialsList.size()>0&&materialsList.size()<10)){
            if(fx_sc_footer_tv_more !=null){
                fx_sc_footer_tv_more.setText("已加载完成");
            }

            catchScroll = false;
        }
        // Exactly 10 items, one full first page, arms loading. Larger counts leave catchScroll to
        // getMatList.
        if(materialsList.size()==10){

            catchScroll = true;
        }

        // On the feed the header title follows fxFragment.isAttention, showing the followed-users
        // label when true and the recommended-users label otherwise.
        if(fxFragment!=null){
            if(fxFragment.isAttention){
                fragment_fx_text_wgzd.setText("我关注的");
            }else {
                fragment_fx_text_wgzd.setText("推荐用户");
            }
        }
        // Each size case loads the first n avatars, and 5 or more fills all five slots. Slots past
        // the list size are not cleared, so they keep any image loaded earlier.
        if(usersList.size() == 1){
            ImageLoaderL.getInstance().displayImage(usersList.get(0).getAvatar(),imageView1, EpetTradeApp.getAvatarImageLoaderOption());
        }
        if(usersList.size() == 2){
            ImageLoaderL.getInstance().displayImage(usersList.get(0).getAvatar(),imageView1, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(1).getAvatar(),imageView2, EpetTradeApp.getAvatarImageLoaderOption());
        }
        if(usersList.size() == 3){
            ImageLoaderL.getInstance().displayImage(usersList.get(0).getAvatar(),imageView1, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(1).getAvatar(),imageView2, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(2).getAvatar(),imageView3, EpetTradeApp.getAvatarImageLoaderOption());
        }
        if(usersList.size() == 4){
            ImageLoaderL.getInstance().displayImage(usersList.get(0).getAvatar(),imageView1, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(1).getAvatar(),imageView2, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(2).getAvatar(),imageView3, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(3).getAvatar(),imageView4, EpetTradeApp.getAvatarImageLoaderOption());
        }
        if(usersList.size()>= 5){
            ImageLoaderL.getInstance().displayImage(usersList.get(0).getAvatar(),imageView1, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(1).getAvatar(),imageView2, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(2).getAvatar(),imageView3, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(3).getAvatar(),imageView4, EpetTradeApp.getAvatarImageLoaderOption());
            ImageLoaderL.getInstance().displayImage(usersList.get(4).getAvatar(),imageView5, EpetTradeApp.getAvatarImageLoaderOption());

        }
    }

    /**
     * Stores the caller's list itself and does not refresh. Call mNotifyData afterwards, and the
     * header taps read this list.
     */
    public void setUsersList(ArrayList<FX_UserEntity> usersList) {
        this.usersList = usersList;
    }

    /**
     * Replaces the backing list by reference. Later pages are appended to this same object, and
     * mNotifyData has to be called to show it.
     */
    public void setMaterialsList(ArrayList<FX_MaterialEntity> materialsList) {
        this.materialsList = materialsList;
    }

    /**
     * Applies from the next getMatList call and does not reload the list itself.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Does nothing before onCreateView has created the list.
     */
    public void scrollToTop(){
        if(listView != null){
            listView.setSelection(0);
        }

    }
    /**
     * Holds the most recent loading dialog. Each show makes a new one and overwrites this field.
     */
    android.app.AlertDialog loadingDialog;
    public void showloading() {
        myShowLoading();
    }

    public void dismisLoading() {
        myDismissLoading();
    }

    /**
     * Skipped within 500 ms of the last tap or show. Otherwise it builds a transparent dialog with
     * a rotating image and records the time.
     */
    public void myShowLoading(){
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

        }else {
            lastClickTime = System.currentTimeMillis();
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fx_dialog_loading, null);
            loadingDialog = new android.app.AlertDialog.Builder(getActivity()).create();
            android.view.Window win = loadingDialog.getWindow();
            android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();

            // Offsets the dialog window vertically by -130 from its default placement.
            params.y = -130;
            win.setAttributes(params);

            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            loadingDialog.show();

            // The content is set after show, because showing an AlertDialog installs its own
            // layout in the window and would replace content set earlier.
            loadingDialog.getWindow().setContentView(layout);
            loadingDialog.setCancelable(true);
            RelativeLayout loading = (RelativeLayout) layout.findViewById(R.id.fx_rl_loading);
            ImageView loadImage = (ImageView) layout.findViewById(R.id.fx_iv_loadimg);

            loading.setVisibility(View.VISIBLE);

            // Rotates the image from 0 to 360 degrees each second at a steady rate, repeating
            // without end until myDismissLoading cancels it.
            anim = ObjectAnimator.ofFloat(loadImage, "rotation", 0.0F, 360F);

            anim.setDuration(1000l);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.setRepeatMode(ObjectAnimator.INFINITE);

            anim.start();
        }

    }
    /**
     * Kept as a field so myDismissLoading can stop the spinner after the dialog itself is gone.
     */
    public ObjectAnimator anim;

    public void myDismissLoading(){
        // Closes the dialog only if it is still showing, so calling it twice is harmless; the
        // spinner is stopped even when back or a tap outside already cancelled the dialog.
        if(loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
        if (anim != null) {
            anim.cancel();
        }

    }

    @Override
    public void onResume() {
        // Refreshes views on return so like changes or data set while in the background show up.
        super.onResume();
        mNotifyData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mNotifyData();
        }
    }
}
