/*
 * Shows the discovery screen: a banner carousel above two tabs, a material list page and a ranking
 * page, held in a ViewPager inside a sticky layout. The view is built once and cached. On that
 * first build a loading overlay starts and two GET requests go out: type 1 for banners, users and
 * materials, and type 2 for the ranking list. Each response replaces the matching list field and
 * pushes it to the child page through initData or initPXData, which also flag that page's data as
 * loaded. Tab taps and page swipes both go through changeChooseButton, so buttons, underlines and
 * page agree, and after the first resume showing the fragment again repeats both requests.
 */
package com.mall.trade.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.FX_SearchActivity;
import com.mall.trade.adpater.BannerImageLoader;
import com.mall.trade.adpater.TabFragmentPagerAdapter;
import com.mall.trade.entity.FX_BannerEntity;
import com.mall.trade.entity.FX_MaterialEntity;
import com.mall.trade.entity.FX_PXEntity;
import com.mall.trade.entity.FX_UserEntity;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.StickyNavLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FXFragment extends Fragment {
    /**
     * Resolves to the external storage root followed by DCIM, Camera and a trailing separator, so
     * a file name can be appended directly.
     */
    public static final String FILEPATH = Environment.getExternalStorageDirectory() + File.separator
            + Environment.DIRECTORY_DCIM                +File.separator + "Camera"+ File.separator;
    ViewGroup rootView;
    TextView fragment_fx_title;
    View bottomView1,bottomView2;
    ImageView fragment_fx_search;

    StickyNavLayout fragment_fx_stickynavlayout;
    RelativeLayout id_stickynavlayout_topview;
    //自动播放的图片集合
    Banner banner;


    RadioButton radioButton1, radioButton2;
    public int itemTag = 0;

    /**
     * Each list is replaced whole by a type 1 or type 2 response rather than appended to, and the
     * child pages receive the new list object on every initData or initPXData call.
     */
    ArrayList<FX_BannerEntity> bannersList = new ArrayList<>();
    ArrayList<FX_UserEntity> usersList = new ArrayList<>();
    ArrayList<FX_MaterialEntity> materialsList = new ArrayList<>();
    ArrayList<FX_PXEntity> pxEntityList = new ArrayList<>();


    private List<Fragment> fragmentList;
    private ViewPager myViewPager;
    private TabFragmentPagerAdapter viewpageAdapter;

    FX_SCFragment fx_scFragment;
    FX_PXFragment fx_pxFragment;
    /**
     * Taken from the is_attention flag of each type 1 response; it stays false until one arrives.
     */
    public boolean isAttention = false;
    /**
     * Cleared by the first onResume. Until then onHiddenChanged does not refetch, so the initial
     * load started in onCreateView is not doubled.
     */
    boolean fistLoad = true;

    /**
     * Takes no arguments, so the fragment starts with empty lists and no child pages until
     * onCreateView runs.
     */
    public static FXFragment newInstance(){
        FXFragment instace = new FXFragment();
        return instace;
    }

    private RelativeLayout loading;
    private ImageView loadImage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {//save current state between orientation changes
        // Set to 3 on every call, including calls that return the cached view.
        itemTag = 3;
        // The inflated tree is kept in rootView, so a later view creation returns the same tree,
        // and listeners, child pages and both requests are set up only once.
        if(rootView == null){
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_fx, null);
            fragment_fx_title = (TextView)rootView.findViewById(R.id.fragment_fx_title);
            myViewPager = (ViewPager)rootView.findViewById(R.id.id_stickynavlayout_viewpager);
            banner = (Banner)rootView.findViewById(R.id.fragment_fx_banner);
            radioButton1 = (RadioButton)rootView.findViewById(R.id.fx_radio_btn1);
            radioButton2 = (RadioButton)rootView.findViewById(R.id.fx_radio_btn2);
            bottomView1 = rootView.findViewById(R.id.fx_radio_v1);
            bottomView2 = rootView.findViewById(R.id.fx_radio_v2);
            fragment_fx_search = (ImageView)rootView.findViewById(R.id.fragment_fx_search);//搜索入口
            fragment_fx_stickynavlayout = (StickyNavLayout) rootView.findViewById(R.id.fragment_fx_stickynavlayout);
            id_stickynavlayout_topview = (RelativeLayout) rootView.findViewById(R.id.id_stickynavlayout_topview);
            loadImage = (ImageView) rootView.findViewById(R.id.fx_iv_loadimg);
            loading = (RelativeLayout) rootView.findViewById(R.id.fx_rl_loading);
            // showloading creates anim, and dismisLoading hides nothing while anim is null, so the
            // overlay is started before any response can try to close it.
            showloading();
            // initSetting creates fx_scFragment and fx_pxFragment, which initData and initPXData
            // write to, so it runs before the requests are sent.
            initSetting();
            getData(1);
            getData(2);
        }
        return rootView;
    }

    void initSetting() {//设置点击事件和ViewPager
        banner.setOnBannerClickListener(new OnBannerClickListener() {//点击banner跳转页面
            @Override
            public void OnBannerClick(int position) {
                // The callback position is treated as one-based: position 1 opens
                // bannersList.get(0), and that entry's detection activity id becomes the
                // activity_id query of the jump.
                UrlHandler.handleJumpUrl(getActivity(),"discoverList/activityDetail","activity_id="+bannersList.get(position-1).getDetection_activity_id());
            }
        });

        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {//set viewpager current page
                // When the page actually changes, onPageSelected also calls changeChooseButton
                // with the same index, which only re-applies the same state.
                myViewPager.setCurrentItem(0);
                changeChooseButton(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });

        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {//set viewpager current page
                myViewPager.setCurrentItem(1);
                changeChooseButton(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });


        // Page order fixes the mapping used elsewhere: index 0 is the material page and index 1
        // the ranking page, matching changeChooseButton indices 1 and 2.
        fragmentList = new ArrayList<Fragment>();
        fx_scFragment = new FX_SCFragment(this);
        fragmentList.add(fx_scFragment);//添加素材fragment

        // fx_pxFragment may be set from outside before initSetting runs; otherwise it is created here.
        if (fx_pxFragment == null) {
            fx_pxFragment = new FX_PXFragment();
        }
        fragmentList.add(fx_pxFragment);//添加排行fragment
        viewpageAdapter = new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(viewpageAdapter);
        myViewPager.setCurrentItem(0);//set page scroll listener


        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Pages are zero-based while changeChooseButton takes 1 or 2, hence the shift; any
                // other page index leaves the buttons untouched.
                switch (arg0) {
                    case 0:
                        changeChooseButton(1);
                        break;
                    case 1:
                        changeChooseButton(2);
                        break;
                }
            }
        });

        fragment_fx_search.setOnClickListener(new View.OnClickListener()//跳转到搜索页
        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FX_SearchActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Called after the top-section response; the users and materials go to the material list page,
     * with no banners the banner is hidden, and the sticky layout is told to re-measure its header
     * in both branches because the header height changes.
     */
    void initData() {
        fx_scFragment.setUsersList(usersList);
        fx_scFragment.setMaterialsList(materialsList);
        fx_scFragment.initDataSuccess = true;
        fx_scFragment.mNotifyData();
        if(bannersList == null || bannersList.size() == 0){
            banner.setVisibility(View.GONE);
            fragment_fx_stickynavlayout.updateTopViews();
        }else {
            banner.setVisibility(View.VISIBLE);
            fragment_fx_stickynavlayout.updateTopViews();
            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            //设置图片集合
            List<String> bannerStrings = new ArrayList<String>();
            // Only cover image URLs reach the banner; bannersList is kept so a click position can
            // look up its activity id.
            for(FX_BannerEntity bannerEntity:bannersList){
                bannerStrings.add(bannerEntity.getCover_img());
            }
            banner.setImages(bannerStrings);
            //设置轮播时间
            banner.isAutoPlay(true);
            // Each slide stays 2000 ms before the carousel advances.
            banner.setDelayTime(2000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
    }


    //初始化
    void initPXData() {
        // The ranking page takes the current pxEntityList object. initDataSuccess is set before
        // mNotifyData so that it can switch its footer to the finished or empty text when fewer
        // than 10 items came back.
        fx_pxFragment.setPxEntityList(pxEntityList);
        fx_pxFragment.initDataSuccess = true;
        fx_pxFragment.mNotifyData();//trigger ,update listview data for current object

    }

    /**
     * type must be 1 or 2, the only values that give params a URL, and both requests carry the
     * stored access token. The raw data text is compared with length 10 to tell real content from
     * an empty payload: "[]" or "{}" has length 2 and takes the short branch.
     */
    void getData(final int type) {
        RequestParams params = null;
        if (type == 1) {
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index);
        } else if (type == 2) {
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_articleList);
        }
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        Log.d("GET_FAXIAN_index", "GET_FAXIAN_index params: " + params.getUri());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A true result from the token check ends handling before parsing, so the lists
                // and the overlay stay as they were.
                if (TokenFileter.filter(result))//判断Token是否有效
                    return;
                Log.d("changeaddr", "GET_FAXIAN_index onSuccess" + result);
                JSONObject resultObj = (JSONObject) JSONObject.parse(result);
                // Status 1 marks success; any other value shows the errmsg inside errormsg as a
                // toast and leaves the lists unchanged.
                if (resultObj.getIntValue("status") == 1) {//解析json数据

                    if (resultObj.getString("data").length() > 10) {
                        if (type == 1) {//初始化顶部信息(banners users materials)
                            JSONObject data = resultObj.getJSONObject("data");
                            // All three lists are replaced before initData reads them; initData
                            // treats a null bannersList the same as an empty one and hides the
                            // banner.
                            bannersList = (ArrayList<FX_BannerEntity>) JSON.parseArray(data.getString("banners"), FX_BannerEntity.class);
                            usersList = (ArrayList<FX_UserEntity>) JSON.parseArray(data.getString("users"), FX_UserEntity.class);
                            materialsList = (ArrayList<FX_MaterialEntity>) JSON.parseArray(data.getString("materials"), FX_MaterialEntity.class);
                            isAttention = data.getBoolean("is_attention");
                           //初始化顶部信息
                            initData();
                            // The loading overlay is dismissed after the type 1 response, after a
                            // short data response, and on error.
                            dismisLoading();
                        } else if (type == 2) {//初始化材料排行列表数据
                            if (resultObj.getString("data").length() > 10) {
                                pxEntityList = (ArrayList<FX_PXEntity>) JSON.parseArray(resultObj.getString("data"), FX_PXEntity.class);
                                initPXData();
                            } else {
                                initPXData();
                            }
                        }
                    } else {
                        // Short data from either request refreshes both pages with the lists they
                        // already hold and closes the overlay, so an empty type 2 reply also ends
                        // the loading state.
                        initData();
                        initPXData();
                        dismisLoading();
                    }
                } else {
                    ToastUtils.showToast(resultObj.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors are logged and the loading overlay is dismissed.
                Log.d("GET_FAXIAN_index", "GET_FAXIAN_index onError" + ex.toString());
                dismisLoading();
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
    public void onResume() {
        super.onResume();
        if (fistLoad) {
            fistLoad = false;
        }
        // Resume, hidden changes, view creation and visibility hints are each forwarded to the
        // Sensors analytics helper.
        SensorsDataAutoTrackHelper.trackFragmentResume(FXFragment.this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only after the first resume and only when the fragment becomes visible. Both lists
        // are fetched again without the overlay, so dismisLoading later finds it gone and does
        // nothing, and the ranking list jumps back to its first row.
        if (!fistLoad && !hidden) {
            getData(1);//重新显示时刷新数据
            getData(2);
            if (fx_pxFragment != null) {
                fx_pxFragment.scrollToTop();
            }
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(FXFragment.this,hidden);
    }

    /**
     * Index 1 checks the first button and shows its underline, index 2 does the same for the
     * second, and other values change nothing. Choosing 2 also refreshes the ranking page so that
     * its footer and paging flag match its data.
     */
    public void changeChooseButton(int index) {
        if (index == 1) {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);

            bottomView1.setVisibility(View.VISIBLE);
            bottomView2.setVisibility(View.INVISIBLE);

        } else if (index == 2) {
            fx_pxFragment.mNotifyData();//触发排行榜数据刷新
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);

            bottomView1.setVisibility(View.INVISIBLE);
            bottomView2.setVisibility(View.VISIBLE);

        }
    }


    //动画显示加载
    public void showloading()
    {
        // Each call stores a new animator in anim that turns the image a full circle every 1000 ms
        // at linear speed, restarting endlessly until dismisLoading cancels it.
        loading.setVisibility(View.VISIBLE);
        anim = ObjectAnimator.ofFloat(loadImage, "rotation", 0.0F, 360.0F);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.start();
    }



    /**
     * Null until the first showloading, which lets dismisLoading skip hiding before any overlay
     * was shown.
     */
    public ObjectAnimator anim;
    //动画取消加载
    public void dismisLoading()
    {
        if(anim == null)
            return;
        // Hiding and cancelling happen only while the overlay is visible, so of two calls, such as
        // after a type 1 response and then an error, the second does nothing.
        if(loading.getVisibility() == View.VISIBLE)
        {
            loading.setVisibility(View.GONE);
            anim.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(FXFragment.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(FXFragment.this, isVisibleToUser);
    }

}
