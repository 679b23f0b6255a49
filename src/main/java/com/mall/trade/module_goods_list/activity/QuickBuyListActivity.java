/*
 * Shows a quick-buy screen with two side menus, brands on top and scenes below, next to a vertical
 * paged content list that holds one page per brand followed by one page per scene. The presenter
 * loads data in a chain: onStart asks for the cart list, its callback asks for the menu if none is
 * loaded yet, the menu callback builds the content adapter and asks for the first brand's or
 * scene's goods, and each goods callback fills that menu entry's dataList and asks for fresh cart
 * totals. Menu taps, page swipes and a broadcast receiver all change the same shared buyListBean
 * and menu data, then refresh the content page whose index matches the menu entry. contentAdapter
 * is assigned only in requestMenuFinish, so the callbacks that notify it rely on the menu having
 * loaded first.
 */
package com.mall.trade.module_goods_list.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_goods_list.adapter.QuickBuyListBrandAdapter;
import com.mall.trade.module_goods_list.adapter.QuickBuyPage2Adapter;
import com.mall.trade.module_goods_list.contract.QuickBuyListContract;
import com.mall.trade.module_goods_list.po.QuickBuyBrandBean;
import com.mall.trade.module_goods_list.po.QuickBuyCarBean;
import com.mall.trade.module_goods_list.po.QuickBuyContentItemBase;
import com.mall.trade.module_goods_list.po.QuickBuyGoodsListPo;
import com.mall.trade.module_goods_list.po.QuickBuyListBean;
import com.mall.trade.module_goods_list.po.QuickBuySceneBean;
import com.mall.trade.module_goods_list.po.QuickBuySceneGoodsListPo;
import com.mall.trade.module_goods_list.presenter.QuickBuyListPresenter;
import com.mall.trade.module_goods_list.view.QuickBuySeriesView;
import com.mall.trade.module_goods_list.view.points.RedemptionOfPointsPop;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.receiver.AccountBroadcastReceiver;
import com.mall.trade.widget.recycler.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class QuickBuyListActivity extends MvpBaseActivity<QuickBuyListContract.View, QuickBuyListContract.Presenter> implements ViewPagerLayoutManager.OnViewPagerListener, QuickBuyListContract.View {
    /**
     * Scene menu list, shown below the brand menu.
     */
    RecyclerView downListView;
    RecyclerView brandListView;

    QuickBuySeriesView seriesView;

    /**
     * Paged list of goods pages: indexes 0 to brandCount-1 are brands, the rest are scenes in menu
     * order.
     */
    RecyclerView contentListView;
    TextView charNumView;
    TextView cartMoneyView;
    //预估运费
    TextView estimateView;

    TextView typeNameTextView;
    TextView typeTipTextView;

    //品牌列表
    QuickBuyListBrandAdapter<QuickBuyBrandBean> buyListBrandAdapter;
    //场景列表
    QuickBuyListBrandAdapter<QuickBuySceneBean> downListBrandAdapter;
    QuickBuyPage2Adapter contentAdapter;
    /**
     * Shared state for the screen: menu data, per-goods cart quantities and the ids of checked
     * goods.
     */
    QuickBuyListBean buyListBean = new QuickBuyListBean();
    //积分
    TextView brandIntegralView;
    View brandArrowView;
    View byBrandView;
    View bySceneView;

    View brandLayout;
    //品牌名称
    TextView brandNameView;
    /**
     * Holds the series and seckill filter chips; shown only while the selected brand has a
     * condition.
     */
    View screenLayout;
    View goCarView;

    View seriesLayout;
    ImageView seriesArrowView;
    TextView seriesTextView;
    TextView seckillTextView;

    /**
     * 组合送广播
     */
    AccountBroadcastReceiver accountBroadcastReceiver = new AccountBroadcastReceiver();

    @Override
    public void onInitComplete() {

    }

    /**
     * Does nothing for a null context; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since
     * Android rejects starting an activity from outside an activity task without it.
     */
    public static void launchActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QuickBuyListActivity.class);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView( R.layout.ac_quick_buy_list_layout );

        // The receiver is registered here and unregistered in onDestroy, so the quantity callback
        // below runs only while the screen exists.
        accountBroadcastReceiver.registerReceiver( this );
        accountBroadcastReceiver.setComboDetailsReceiveAnswer( (g_id,num)->{
            // Brand goods match on id plus "_" plus add type (id "12", add type "1" gives "12_1"),
            // while scene goods match on plain id; the first match wins and the method returns.
            if( TextUtils.isEmpty( g_id )){
                return;
            }
            for( QuickBuyBrandBean brandBean : buyListBrandAdapter.getData()){
                for( QuickBuyContentItemBase itemBase : brandBean.dataList ){
                    if( g_id.equals( itemBase.getId() + "_" + itemBase.getAddType() )){
                        itemBase.setNum( num );
                        // A brand item lives on the content page with the same index as its brand
                        // in the menu.
                        contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().indexOf( brandBean ));
                        return;
                    }
                }
            }
            for(QuickBuySceneBean sceneBean : downListBrandAdapter.getData()){
                for(QuickBuyContentItemBase itemBase : sceneBean.dataList ){
                    if( g_id.equals( itemBase.getId() )){
                        itemBase.setNum( num );
                        // A scene page comes after all brand pages: with 3 brands, scene 1 is
                        // content page 4.
                        contentAdapter.notifyItemChanged( downListBrandAdapter.getData().indexOf( sceneBean ) + buyListBrandAdapter.getData().size());
                        return;
                    }
                }
            }
        } );

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the cart screen reloads quantities and totals.
        mPresenter.requestCartList();
        mPresenter.requestCartInfo( getCheckGoodsId() );
    }

    private void initView() {
        findViewById( R.id.back_button ).setOnClickListener( (v) -> {
            onBackPressed();
        } );
        brandListView = findViewById( R.id.brandListView );
        brandListView.setLayoutManager( new LinearLayoutManager( this ) );

        downListView = findViewById( R.id.downListView );
        downListView.setLayoutManager( new LinearLayoutManager( this ) );

        contentListView = findViewById( R.id.contentListView );

        //自定义的布局管理器
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager( this, OrientationHelper.VERTICAL );
        viewPagerLayoutManager.setOnViewPagerListener( this );
        contentListView.setLayoutManager( viewPagerLayoutManager );

        seriesView = findViewById( R.id.seriesView );
        seriesView.setOnQuickBuySeriesListener( new QuickBuySeriesView.QuickBuySeriesListener() {
            @Override
            public void selectItem(QuickBuyGoodsListPo.ConditionBean.SeriesBean series) {
                // Only the selected brand's page is redrawn with the chosen series; the arrow
                // turns to 90 while the series panel is open.
                for (QuickBuyBrandBean quickBuyBrandBean : buyListBrandAdapter.getData()) {
                    if (quickBuyBrandBean.isSelected()) {
                        contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().indexOf( quickBuyBrandBean ) );
                        setSeriesUi( series );
                        seriesArrowView.setRotation( 90 );
                        break;
                    }
                }
            }

            @Override
            public void gone() {
                // 270 is the closed rotation, matching the value set when the panel is hidden
                // elsewhere.
                seriesArrowView.setRotation( 270 );

            }
        } );
        screenLayout = findViewById( R.id.screenLayout );
        seriesLayout = findViewById( R.id.seriesLayout );
        seriesLayout.setOnClickListener( (v) -> {
            // The series panel opens only when a brand is selected, because it reads that brand's
            // condition.
            if (buyListBrandAdapter.getNowItem() != null) {
                seriesView.setVisibility( View.VISIBLE );
                seriesView.setCondition( buyListBrandAdapter.getNowItem().condition );
                seriesArrowView.setRotation( 90 );
            }
        } );
        seckillTextView = findViewById( R.id.seckillTextView );
        seckillTextView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSeriesUi resets the seckill chip to grey, so the red highlight must be
                // applied after it.
                setSeriesUi( null );
                seckillTextView.setTextColor( Color.parseColor( "#EA5959" ) );
                seckillTextView.setBackgroundResource( R.drawable.shape_round9_fbdede_border_ea5959_bg );
                // Clears any series choice and turns seckill on in the selected brand's condition,
                // then feeds the panel the updated condition.
                if( ( buyListBrandAdapter.getNowItem() != null )&&( buyListBrandAdapter.getNowItem().condition != null )){
                    buyListBrandAdapter.getNowItem().condition.clearSeries();
                    buyListBrandAdapter.getNowItem().condition.seckillYes();
                    seriesView.setCondition( buyListBrandAdapter.getNowItem().condition );
                }
                contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().indexOf( buyListBrandAdapter.getNowItem() ));

                seriesView.setVisibility( View.GONE );
                seriesArrowView.setRotation( 270 );
            }
        } );
        seriesArrowView = findViewById( R.id.seriesArrowView );
        seriesTextView = findViewById( R.id.seriesTextView );
        charNumView = findViewById( R.id.charNumView );
        cartMoneyView = findViewById( R.id.cartMoneyView );
        estimateView = findViewById( R.id.estimateView );

        brandLayout = findViewById( R.id.brandLayout );
        brandNameView = findViewById( R.id.brandNameView );
        brandIntegralView = findViewById( R.id.brandIntegralView );
        brandArrowView = findViewById( R.id.brandArrowView );
        typeNameTextView = findViewById( R.id.typeNameTextView );
        typeTipTextView = findViewById( R.id.typeTipTextView );
        byBrandView = findViewById( R.id.byBrandView );
        bySceneView = findViewById( R.id.bySceneView );

        findViewById( R.id.goCarView ).setOnClickListener( v -> {
            Intent intent = new Intent( getContext(), GWCActivity.class );
            // Passes the checked goods ids so the cart screen knows which goods were chosen here.
            intent.putExtra( "gidList", buyListBean.getCheckGoodsId() );
            startActivity( intent );
        } );

        brandArrowView.setOnClickListener( v -> {
            RedemptionOfPointsPop pop = new RedemptionOfPointsPop( this, getSupportFragmentManager() );
            pop.show();
        } );
        testBrandListView();
    }

    /**
     * Builds both menu adapters over the lists of a fresh DataBean and wires their clicks; the
     * real menu data arrives later through setNewData in requestMenuFinish.
     */
    private void testBrandListView() {
        List strings = new ArrayList();
        strings.add( "123" );
        strings.add( "123" );
        strings.add( "123" );
        strings.add( "123" );
        strings.add( "123" );
        strings.add( "123" );

        buyListBean.data = new QuickBuyListBean.DataBean();

        buyListBrandAdapter = new QuickBuyListBrandAdapter<>( buyListBean.data.brand );
        buyListBrandAdapter.setOnItemClickListener( (adapter, view, position) -> {
            //切换前 判断是否开启了筛选是的话关闭
            if( ( buyListBrandAdapter.getNowItem() != null )&&( buyListBrandAdapter.getNowItem().condition != null )){
                if( buyListBrandAdapter.getNowItem().condition.clearSeries() ){
                    contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().indexOf( buyListBrandAdapter.getNowItem()) );
                }
            }
            // Goods are fetched only when the brand has none yet, so revisiting a brand reuses its
            // loaded list.
            if (buyListBrandAdapter.getData().get( position ).dataList.isEmpty()) {
                mPresenter.requestBrandGoodsList( buyListBrandAdapter.getData().get( position ).brand_id );
            }
            buyListBrandAdapter.clickItem( adapter, position );
            // Brand pages come first in the content list, so the menu position is also the page
            // index.
            contentListView.smoothScrollToPosition( position );
            setSeriesUi( null );
            screenLayout.setVisibility( ( buyListBrandAdapter.getNowItem() != null ) && ( buyListBrandAdapter.getNowItem().condition != null ) ? View.VISIBLE : View.GONE );
            typeNameTextView.setText( "常购清单" );
            typeTipTextView.setText( "根据采购记录推荐" );
            brandLayout.setVisibility( View.VISIBLE );
            // Reuses the callback with the tapped brand itself to refresh the brand name, points
            // label and link arrow without a network call.
            requestBrandInfoFinish( true, buyListBrandAdapter.getData().get( position ) );
            seriesView.setVisibility( View.GONE );
        } );
        buyListBrandAdapter.bindToRecyclerView( brandListView );
        brandListView.setAdapter( buyListBrandAdapter );


        downListBrandAdapter = new QuickBuyListBrandAdapter<>( buyListBean.data.getScene() );
        // -1 starts the scene menu with no selection, since the first brand is selected by
        // default.
        downListBrandAdapter.setNowPosition( -1 );
        downListBrandAdapter.setOnItemClickListener( (adapter, view, position) -> {
            screenLayout.setVisibility( View.GONE );
            if (downListBrandAdapter.getData().get( position ).dataList.isEmpty()) {
                mPresenter.requestSceneList( downListBrandAdapter.getData().get( position ).type, "" );
            }
            downListBrandAdapter.clickItem( adapter, position );
            // Scene pages start after the brand pages, so the brand count is added to the menu
            // position.
            contentListView.smoothScrollToPosition( position + buyListBean.data.getBrand().size() );
            typeNameTextView.setText( downListBrandAdapter.getData().get( position ).getName() );
            typeTipTextView.setText( downListBrandAdapter.getData().get( position ).description );
            brandLayout.setVisibility( View.GONE );
            seriesView.setVisibility( View.GONE );
        } );

        downListBrandAdapter.bindToRecyclerView( downListView );
        downListView.setAdapter( downListBrandAdapter );
    }

    /**
     * A null series resets the series chip to its grey default; otherwise the chip shows the
     * series name in red. In both cases the seckill chip goes back to grey.
     */
    private void setSeriesUi(QuickBuyGoodsListPo.ConditionBean.SeriesBean series) {

        if (series == null) {
            seriesTextView.setTextColor( Color.parseColor( "#333333" ) );
            seriesTextView.setText( "系列" );
            seriesLayout.setBackgroundResource( R.drawable.bg_eeeeee_corner_8 );
            seriesArrowView.setImageTintList( ColorStateList.valueOf( Color.parseColor( "#333333" ) ) );

        } else {
            seriesTextView.setText( series.name );
            seriesTextView.setTextColor( Color.parseColor( "#EA5959" ) );
            seriesLayout.setBackgroundResource( R.drawable.shape_round9_fbdede_border_ea5959_bg );
            seriesArrowView.setImageTintList( ColorStateList.valueOf( Color.parseColor( "#EA5959" ) ) );
        }

        seckillTextView.setTextColor( Color.parseColor( "#333333" ) );
        seckillTextView.setBackgroundResource( R.drawable.bg_eeeeee_corner_8 );
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {

    }

    /**
     * Maps the settled page back to a menu entry: with 3 brands, page 2 is brand 2 and page 4 is
     * scene 1.
     */
    @Override
    public void onPageSelected(int pos, boolean bottom) {
        if( pos < buyListBrandAdapter.getData().size() ){
            //品牌菜单
            typeNameTextView.setText( "常购清单" );
            typeTipTextView.setText( "根据采购记录推荐" );
            brandLayout.setVisibility( View.VISIBLE );
            screenLayout.setVisibility(View.VISIBLE);

            if( ( buyListBrandAdapter.getNowItem() != null )&&( buyListBrandAdapter.getNowItem().condition != null )){
                if( buyListBrandAdapter.getNowItem().condition.clearSeries() ){
                    contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().indexOf( buyListBrandAdapter.getNowItem()) );
                }
            }

            // As with menu taps, goods and brand info are requested only for a brand whose list is
            // still empty.
            if( buyListBrandAdapter.getData().get( pos ).dataList.isEmpty() ){
                mPresenter.requestBrandGoodsList( buyListBrandAdapter.getData().get(pos).brand_id );
                mPresenter.requestBrandInfo( buyListBrandAdapter.getData().get(pos).brand_id );
            }
            buyListBrandAdapter.clickItem(buyListBrandAdapter, pos);
            screenLayout.setVisibility( ( buyListBrandAdapter.getNowItem() != null )&&( buyListBrandAdapter.getNowItem().condition != null )? View.VISIBLE : View.GONE );
            requestBrandInfoFinish( true, buyListBrandAdapter.getData().get( pos ) );
        }else {
            screenLayout.setVisibility(View.GONE);
            //场景菜单
            int downPos = pos - buyListBrandAdapter.getData().size();
            // The first check keeps the index inside the scene list before it is read.
            if( downPos < downListBrandAdapter.getData().size() && downListBrandAdapter.getData().get( downPos ).dataList.isEmpty() ){
                mPresenter.requestSceneList( downListBrandAdapter.getData().get( downPos ).type ,"");
            }
            typeNameTextView.setText( downListBrandAdapter.getData().get(downPos).getName() );
            typeTipTextView.setText( downListBrandAdapter.getData().get(downPos).description );
            brandLayout.setVisibility( View.GONE );
        }
        // Each adapter gets the page index in its own range; for a page of the other list that
        // index is outside it, negative for scenes or at least the brand count for brands.
        buyListBrandAdapter.clickItem(buyListBrandAdapter, pos);
        downListBrandAdapter.clickItem(downListBrandAdapter, pos - buyListBrandAdapter.getData().size());
        setSeriesUi( null );
    }

    /**
     * Delegates to the shared bean so the presenter and the cart screen see the same selection.
     */
    @Override
    public String getCheckGoodsId() {
        return buyListBean.getCheckGoodsId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountBroadcastReceiver.unRegisterReceiver( this );
    }

    @Override
    public void requestMenuFinish(boolean isSuccess, QuickBuyListBean.DataBean dataBean) {

        // Replaces the data object whose lists the menu adapters were built on; setNewData below
        // points them at the new lists.
        buyListBean.data = dataBean;

        // Selects and loads the first brand when any exist; with no brands, the first scene is
        // selected instead and the brand view is hidden.
        if ((dataBean.brand != null) && !dataBean.brand.isEmpty()) {
            dataBean.brand.get( 0 ).setSelected( true );
            mPresenter.requestBrandGoodsList( dataBean.brand.get( 0 ).brand_id );
            mPresenter.requestBrandInfo( dataBean.brand.get( 0 ).brand_id );
        } else if ((dataBean.scene != null) && !dataBean.scene.isEmpty()) {
            byBrandView.setVisibility( View.GONE );
            downListBrandAdapter.setNowPosition( 0 );
            dataBean.scene.get( 0 ).setSelected( true );
            mPresenter.requestSceneList( dataBean.scene.get( 0 ).type, "" );
            typeNameTextView.setText( dataBean.scene.get( 0 ).getName() );
            typeTipTextView.setText( dataBean.scene.get( 0 ).description );
        }
        // The content adapter is built here, once the menu decides how many pages there are.
        contentAdapter = new QuickBuyPage2Adapter( buyListBean, mPresenter );
        contentListView.setAdapter( contentAdapter );

        buyListBrandAdapter.setNewData( dataBean.brand );
        downListBrandAdapter.setNewData( dataBean.scene );
    }

    @Override
    public void requestBrandGoodsListFinish(boolean isSuccess, String brandId, QuickBuyGoodsListPo.DataBean dataBean) {
        // Every brand with a matching id is updated; the loop does not stop at the first match.
        for (QuickBuyBrandBean brandBean : buyListBrandAdapter.getData()) {
            if (brandId.equals( brandBean.brand_id )) {
                brandBean.dataList.clear();
                for (QuickBuyContentItemBase itemBase : dataBean.list) {
                    // Quantities already in the cart are copied onto each new item before it is
                    // shown.
                    itemBase.setNum( buyListBean.getNumByGoodsId( itemBase.getId() ) );
                }
                brandBean.dataList.addAll( dataBean.list );
                // The condition from the response sets whether the filter chips appear for this
                // brand.
                brandBean.condition = dataBean.condition;
                contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().indexOf( brandBean ) );
                screenLayout.setVisibility(( buyListBrandAdapter.getNowItem() != null )&&( buyListBrandAdapter.getNowItem().condition != null )? View.VISIBLE : View.GONE );
                // Totals are fetched again after each load, using the ids in getCheckGoodsId.
                mPresenter.requestCartInfo( getCheckGoodsId() );
            }
        }

    }

    @Override
    public void requestSceneListFinish(boolean isSuccess, String sceneType, QuickBuySceneGoodsListPo.DataBean dataBean) {
        for (QuickBuySceneBean sceneBean : downListBrandAdapter.getData()) {
            if (sceneType.equals( sceneBean.type )) {
                sceneBean.dataList.clear();
                for (QuickBuyContentItemBase itemBase : dataBean.getData()) {
                    itemBase.setNum( buyListBean.getNumByGoodsId( itemBase.getId() ) );
                }
                sceneBean.dataList.addAll( dataBean.getData() );
                // The scene menu row is redrawn as well, since it shows the discount text copied
                // here.
                sceneBean.discount_text = dataBean.discount_text;
                downListBrandAdapter.notifyItemChanged( downListBrandAdapter.getData().indexOf( sceneBean ) );
                // Scene page index is the brand count plus the scene's menu index.
                contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().size() + downListBrandAdapter.getData().indexOf( sceneBean ) );
                mPresenter.requestCartInfo( getCheckGoodsId() );
            }
        }

    }

    @Override
    public void requestCartInfoFinish(boolean isSuccess, QuickBuyCarBean.DataBean dataBean) {
        // Counts above 99 show as "99+": 120 gives "99+", 5 gives "5"; the badge is hidden when
        // the count is not above 0.
        charNumView.setText( String.format( "%s", dataBean.cart_num > 99 ? "99+" : dataBean.cart_num ) );
        charNumView.setVisibility( dataBean.cart_num > 0 ? View.VISIBLE : View.GONE );
        cartMoneyView.setText( dataBean.cart_money );
        estimateView.setText( String.format( "预估运费:%s", dataBean.estimate_postfree ) );
        // Brand money from the cart response is copied into the menu data, and both menus are
        // redrawn to show it.
        buyListBean.synchronizationBrandMoney( dataBean.brand_money );
        buyListBrandAdapter.notifyDataSetChanged();
        downListBrandAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestCartListFinish(boolean isSuccess, JSONObject jsonObject) {
        // A null response is stored as an empty object, so later quantity lookups still have a map
        // to read.
        buyListBean.goodsNumJson = jsonObject == null ? new JSONObject() : jsonObject;

        // With no menu yet, the cart list is only stored and the menu is requested;
        // requestMenuFinish then loads goods, which pick up these quantities.
        if (buyListBean.data.getScene().isEmpty() && buyListBean.data.getBrand().isEmpty()) {
            mPresenter.requestMenu();
        } else {
            // With a menu already loaded, quantities are copied onto the loaded goods and all
            // pages are redrawn.
            buyListBean.synchronizationGoodsBum();
            contentAdapter.notifyDataSetChanged();
            mPresenter.requestCartInfo( getCheckGoodsId() );
        }

    }

    @Override
    public void requestPackageAddCartFinish(boolean isSuccess, GoodAddCartResult.DataBean dataBean, QuickBuyContentItemBase packageBean ) {
        contentAdapter.notifyItemChanged( buyListBrandAdapter.getData().indexOf( buyListBrandAdapter.getNowItem() ));

        mPresenter.requestCartInfo( getCheckGoodsId() );

        // Stores the package's quantity under the same id plus "_" plus add type key the broadcast
        // receiver matches on, then copies quantities onto all loaded goods.
        buyListBean.setNumByGoodsId( packageBean.getId() + "_" + packageBean.getAddType() , packageBean.getNum() );
        buyListBean.synchronizationGoodsBum();
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the points fields and mini-program link onto the selected brand, then shows the name,
     * remaining points and link arrow from brandBean. It is also called locally with a menu item,
     * and then it mainly refreshes the labels.
     */
    @Override
    public void requestBrandInfoFinish(boolean isSuccess, QuickBuyBrandBean brandBean) {
        //赋值品牌信息
        if (buyListBrandAdapter.getNowItem() != null) {
            QuickBuyBrandBean brandNow = buyListBrandAdapter.getNowItem();
            if(brandNow != null){
                brandNow.usable_brand_money = brandBean.usable_brand_money;
                brandNow.is_can_use_brand_money = brandBean.is_can_use_brand_money;
                brandNow.tapin_mini_jump_link = brandBean.tapin_mini_jump_link;
            }
        }
        //更新UI显示
        brandArrowView.setVisibility( TextUtils.isEmpty(brandBean.tapin_mini_jump_link) ? View.GONE : View.VISIBLE );
        // An empty brand name hides the whole brand header.
        brandLayout.setVisibility(TextUtils.isEmpty( brandBean.brand_name) ? View.GONE : View.VISIBLE);
        brandNameView.setText( brandBean.brand_name);
        brandIntegralView.setText( "剩余积分" + brandBean.usable_brand_money );
    }

    @Override
    protected QuickBuyListContract.Presenter create_mvp_presenter() {
        return new QuickBuyListPresenter();
    }

    @Override
    protected QuickBuyListContract.View get_mvp_view() {
        return this;
    }
}
