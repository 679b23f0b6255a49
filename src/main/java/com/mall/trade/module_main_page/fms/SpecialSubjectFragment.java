/*
 * Builds a topic page from one server response, stacking a vertical column of blocks inside
 * content_layout. requestData fetches the topic for subjectId, and handleData then walks
 * module_content in order. Each entry goes to a builder for pictures, goods, coupons or navigation
 * tabs, and each builder inflates its block and appends it. A block's child index in
 * content_layout at the moment it is added becomes its content index, which is passed on when the
 * user asks for more goods. The goods adapters and their click handling are wired in
 * setUpSingleCol or setUpDoubleCol, which the goods and navigation builders share.
 */
package com.mall.trade.module_main_page.fms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.ReceiveCouponResult;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_main_page.activity.SpecialGoodsActivity;
import com.mall.trade.module_main_page.activity.SpecialSubjectActivity;
import com.mall.trade.module_main_page.adapter.SubjectColsAdapter;
import com.mall.trade.module_main_page.adapter.SubjectRowsAdapter;
import com.mall.trade.module_main_page.model.SpecialSubjectModel;
import com.mall.trade.module_main_page.po.TopicIndexPo;
import com.mall.trade.module_main_page.vo.SpecialGoodParamVo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

import java.util.List;

/**
 * 专题页
 */
public class SpecialSubjectFragment extends BaseFragment {
    /**
     * Intent extra keys read by the hosting subject screen; the fragment itself reads its id from
     * the "id" argument instead.
     */
    public static final String EXTRA_ID_KEY = "EXTRA_ID_KEY";
    public static final String EXTRA_FROM_SOURCE_KEY = "EXTRA_FROM_SOURCE_KEY";
    /**
     * Fallback topic id, used when no non-empty "id" argument was supplied; it is overwritten in
     * onViewCreated before the request is made.
     */
    private String subjectId = "255";
    private ImageView bg_image;
    private TextView tv_title;
    /**
     * Parent column that every component builder appends to; the order of children follows
     * module_content, and each child's index doubles as its content index.
     */
    private LinearLayout content_layout;
    /**
     * Passed as the source parameter of the page-view event in setSensorData.
     */
    private String fromSource;
    /**
     * Made visible when the response has no data, the topic is offline, or it has no module list.
     */
    private View empty_layout;

    public static void launchActivity(Activity activity, String id, String fromSource) {
        // Opens the subject page's own screen, which reads these extras; the fragment itself is
        // built through newInstance and reads its id from arguments, not from these extras.
        Intent intent = new Intent(activity, SpecialSubjectActivity.class);
        intent.putExtra(EXTRA_ID_KEY, id);
        intent.putExtra(EXTRA_FROM_SOURCE_KEY, fromSource);
        activity.startActivity(intent);
    }

    /**
     * Without arguments the fragment loads the default subjectId.
     */
    public static SpecialSubjectFragment newInstance() {
        SpecialSubjectFragment fragment = new SpecialSubjectFragment();
        return fragment;
    }


    /**
     * Stores the id under the "id" argument key, which onViewCreated reads; an empty id leaves the
     * default in place.
     */
    public static SpecialSubjectFragment newInstance(String id) {
        SpecialSubjectFragment fragment = new SpecialSubjectFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_special_subject, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id must be resolved before requestData, because the request and all click handlers
        // read subjectId.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("id");
            if (!TextUtils.isEmpty(id)) {
                this.subjectId = id;
            }
        }
        // initView has to run before requestData so the view fields are bound before handleData
        // touches them.
        initView();
        //请求数据
        requestData();
    }

    /**
     * Relies on getView(), so it is only valid after onCreateView has returned the inflated
     * layout.
     */
    private void initView() {
        View inflate = getView();
        empty_layout = inflate.findViewById(R.id.empty_layout);
        bg_image = inflate.findViewById(R.id.bg_image);
        tv_title = inflate.findViewById(R.id.tv_title);
        content_layout = inflate.findViewById(R.id.content_layout);
        // The back arrow in this layout is always hidden when the page runs as a fragment.
        inflate.findViewById(R.id.iv_back).setVisibility(View.GONE);
    }

    /**
     * Shows the loading view, then fetches the topic; the loading view is dismissed only in
     * onFinished.
     */
    private void requestData() {
        showLoadingView();
        SpecialSubjectModel model = new SpecialSubjectModel();
        model.getTopicIndex(subjectId, new OnCacheRequestCallBack<TopicIndexPo>() {
            @Override
            public void onSuccess(String tag, TopicIndexPo response) {
                // Assumes a non-null response object; a null data field inside it is handled by
                // handleData.
                handleData(response.data);
            }

            // Errors and cancellation show nothing, so the empty layout stays hidden and only the
            // loading view is removed.
            @Override
            public void onError(Throwable cause, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    /**
     * Example: data present but isOnline() false: the title is still set and the page view
     * tracked, and then the empty layout is shown with no components built.
     */
    private void handleData(TopicIndexPo.DataBean data) {
        if (null == data) {
            empty_layout.setVisibility(View.VISIBLE);
            return;
        }
        tv_title.setText(data.title);
        // The page view is tracked once a response with data arrives, whether or not the topic
        // turns out to be online.
        setSensorData(subjectId);
        if (!data.isOnline()) {
            empty_layout.setVisibility(View.VISIBLE);
            return;
        }

        List<TopicIndexPo.ModuleContentBean> module_content = data.module_content;
        if (null == module_content) {
            empty_layout.setVisibility(View.VISIBLE);
            return;
        }

        // The background image is loaded only once the topic is online and has a module list.
        Glide.with(bg_image).load(data.full_bg_img).into(bg_image);
        // Components are appended in list order; an entry that matches none of the four type
        // checks is skipped and adds no view.
        for (TopicIndexPo.ModuleContentBean bean : module_content) {
            if (bean.isPicsComponent()) {
                //图片组件
                handlePicsComponent(bean);
            } else if (bean.isGoodsComponent()) {
                //商品组件
                handleGoodsComponent(bean);
            } else if (bean.isCouponComponent()) {
                //优惠券组件
                handleCouponComponent(bean);
            } else if (bean.isNavigationComponent()) {
                //导购类
                handleNavigationComponent(bean);
            }

        }
    }

    /**
     * 图片组件
     */
    private void handlePicsComponent(TopicIndexPo.ModuleContentBean moduleContentBean) {
        // A picture entry with no image URL adds nothing, so it takes no child index.
        if (TextUtils.isEmpty(moduleContentBean.full_img)) {
            return;
        }
        // Inflated with the parent for layout params but not attached; it is added explicitly
        // below so its index can be read.
        ImageView imageView = (ImageView) LayoutInflater
                .from(content_layout.getContext())
                .inflate(R.layout.subject_image_component, content_layout, false);
        Glide.with(content_layout.getContext()).asBitmap()
                .load(moduleContentBean.full_img)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap can arrive after the fragment stops being visible; the check
                        // keeps getResources() from running then.
                        if (null != resource && isFragmentVisible()) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            int screenWidth = getResources().getDisplayMetrics().widthPixels;
                            imageView.setImageBitmap(resource);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            // Keeps the image's aspect ratio at full screen width, e.g. a 750x1500
                            // bitmap on a 1080-pixel screen gives height 1080 / 750 * 1500 = 2160.
                            layoutParams.height = (int) (screenWidth * 1.0f / width * height);
                            imageView.setLayoutParams(layoutParams);
                        }
                    }
                });
        content_layout.addView(imageView);
        // Captured right after adding, so it equals the number of components added before this one
        // and is what the goods screen receives as content_index.
        int indexOfChild = content_layout.indexOfChild(imageView);

        imageView.setOnClickListener(v -> {
            // Type 2 opens the topic goods screen for this block, type 3 follows the entry's link,
            // and any other type only records the click.
            if (moduleContentBean.type == 2) {
                SpecialGoodParamVo specialGoodParamVo = new SpecialGoodParamVo();
                specialGoodParamVo.setSubjectId(subjectId);
                specialGoodParamVo.content_index = String.valueOf(indexOfChild);
                SpecialGoodsActivity.launchActivity(getActivity(), specialGoodParamVo);
            } else if (moduleContentBean.type == 3) {
                UrlHandler.handleJumpUrl(getActivity(), moduleContentBean.link, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 商品组件
     */
    private void handleGoodsComponent(TopicIndexPo.ModuleContentBean moduleContentBean) {
        // A null goods list adds no view; an empty list still adds an empty RecyclerView.
        List<TopicIndexPo.GoodListBean> goodList = moduleContentBean.goods_list;
        if (null == goodList) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) LayoutInflater
                .from(content_layout.getContext())
                .inflate(R.layout.subject_goods_component, content_layout, false);
        content_layout.addView(recyclerView);
        int indexOfChild = content_layout.indexOfChild(recyclerView);
        // show_type 1 gives a one-column list, and any other value gives the two-column grid.
        if (moduleContentBean.show_type == 1) {
            //单列
            setUpSingleCol(recyclerView, String.valueOf(indexOfChild), null);
            // The casts depend on setUpSingleCol installing SubjectRowsAdapter and setUpDoubleCol
            // installing SubjectColsAdapter.
            SubjectRowsAdapter adapter = (SubjectRowsAdapter) recyclerView.getAdapter();
            adapter.updateData(moduleContentBean.goods_list);
        } else {
            //双列
            setUpDoubleCol(recyclerView, String.valueOf(indexOfChild), null);
            SubjectColsAdapter adapter = (SubjectColsAdapter) recyclerView.getAdapter();
            adapter.updateData(moduleContentBean.goods_list);
        }


    }

    /**
     * 优惠券组件
     */
    private void handleCouponComponent(TopicIndexPo.ModuleContentBean moduleContentBean) {
        // Null list means no block; an empty list still adds the empty container.
        List<TopicIndexPo.CouponListBean> couponList = moduleContentBean.coupon_list;
        if (null == couponList) {
            return;
        }
        LinearLayout couponContainer = (LinearLayout) LayoutInflater
                .from(content_layout.getContext())
                .inflate(R.layout.subject_coupon_component, content_layout, false);
        // The container is added before its coupons, so every coupon lands inside one child of
        // content_layout.
        content_layout.addView(couponContainer);

        for (TopicIndexPo.CouponListBean itemData : couponList) {
            View couponView = LayoutInflater
                    .from(content_layout.getContext())
                    .inflate(R.layout.subject_item_coupon, couponContainer, false);
            TextView titleView = couponView.findViewById(R.id.tv_title);
            TextView dateView = couponView.findViewById(R.id.tv_date);
            View bg_view = couponView.findViewById(R.id.bg_view);
            TextView tv_coupon_amount = couponView.findViewById(R.id.tv_coupon_amount);
            TextView tv_coupon_desc = couponView.findViewById(R.id.tv_coupon_desc);
            TextView receive_button = couponView.findViewById(R.id.receive_button);
            TextView tv_money_unit = couponView.findViewById(R.id.tv_money_unit);
            TextView tv_discount_unit = couponView.findViewById(R.id.tv_discount_unit);
            couponContainer.addView(couponView);
            // The coupon was just added, so the count is at least one and every coupon, the last
            // included, gets a 12dp bottom margin.
            if (couponContainer.getChildCount() > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) couponView.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dipToPx(getContext(), 12);
                couponView.setLayoutParams(layoutParams);
            }

            titleView.setText("              " + itemData.name);
            dateView.setText(itemData.time_start + "-" + itemData.time_end);
            // type_discount 1 shows use_money with the money unit; any other value shows use_rate
            // with the discount unit, and the unused unit keeps its layout visibility.
            if (itemData.type_discount == 1) {
                tv_money_unit.setVisibility(View.VISIBLE);
                tv_coupon_amount.setText(String.valueOf(itemData.use_money));
            } else {
                tv_discount_unit.setVisibility(View.VISIBLE);
                tv_coupon_amount.setText(String.valueOf(itemData.use_rate));
            }
            tv_coupon_desc.setText("满" + itemData.use_money_threshold + "元可用");
            // Received coupons get a disabled background, a non-selected button and red text;
            // unreceived ones get an enabled background, a selected button and white text.
            bg_view.setEnabled(!itemData.isCouponReceived());
            if (itemData.isCouponReceived()) {
                //已领取
                bg_view.setEnabled(false);
                receive_button.setText("立即使用");
                receive_button.setSelected(false);
                String colorStr = "#EA5959";
                tv_coupon_amount.setTextColor(Color.parseColor(colorStr));
                tv_coupon_desc.setTextColor(Color.parseColor(colorStr));
                tv_money_unit.setTextColor(Color.parseColor(colorStr));
                tv_discount_unit.setTextColor(Color.parseColor(colorStr));
            } else {
                //未领取
                bg_view.setEnabled(true);
                receive_button.setSelected(true);
                receive_button.setText("领取");
                tv_coupon_amount.setTextColor(Color.WHITE);
                tv_coupon_desc.setTextColor(Color.WHITE);
                tv_money_unit.setTextColor(Color.WHITE);
                tv_discount_unit.setTextColor(Color.WHITE);
            }
            // The received state is checked at click time, not bind time, so after a successful
            // claim the same button switches to opening the goods list.
            receive_button.setOnClickListener(v -> {

                // A received coupon opens the goods list, passing its coupon_id and the source
                // label as a JSON string under "paramStr".
                if (itemData.isCouponReceived()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fromSource", "专题页");
                    jsonObject.put("coupon_id", itemData.coupon_id);
                    Intent goodListIntent = new Intent(getContext(), NewGoodListActivity.class);
                    goodListIntent.putExtra("paramStr", jsonObject.toString());
                    startActivity(goodListIntent);
                } else {
                    //领取优惠券
                    SensorsDataUtils.trackPageClick("领取优惠券", "领取优惠券", "专题页优惠券组件", itemData.code);
                    showLoadingView();
                    SpecialSubjectModel specialSubjectModel = new SpecialSubjectModel();
                    // The claim request is keyed by bat_id, while the goods-list jump later uses
                    // coupon_id.
                    specialSubjectModel.receiveCoupon(itemData.bat_id, new OnRequestCallBack<ReceiveCouponResult>() {
                        @Override
                        public void onSuccess(String tag, ReceiveCouponResult response) {
                            // A claim counts as successful only when status_code is 200 and data
                            // is non-null; anything else shows the server message as an error
                            // toast.
                            if (response.status_code == 200 && null != response.data) {
                                ToastUtils.showToastShort("领取成功");
                                // Storing the returned coupon_id on the bean is the only change to
                                // itemData here, so later clicks pass this id to the goods list.
                                itemData.coupon_id = response.data.coupon_id;
                                receive_button.setText("立即使用");
                                bg_view.setEnabled(false);
                                receive_button.setSelected(false);
                                String colorStr = "#EA5959";
                                tv_coupon_amount.setTextColor(Color.parseColor(colorStr));
                                tv_coupon_desc.setTextColor(Color.parseColor(colorStr));
                                tv_money_unit.setTextColor(Color.parseColor(colorStr));
                                tv_discount_unit.setTextColor(Color.parseColor(colorStr));
                            } else {
                                ToastUtils.showToastShortError(response.message);
                            }
                        }

                        @Override
                        public void onError(Throwable cause, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissLoadingView();
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }
    }

    /**
     * 导购类
     */
    private void handleNavigationComponent(TopicIndexPo.ModuleContentBean moduleContentBean) {
        // A null or empty tab list adds no component, so get(0) below always has an element.
        if (moduleContentBean.navigation_content == null) {
            return;
        }
        int size = moduleContentBean.navigation_content.size();
        if (size <= 0) {
            return;
        }
        // One block holds the tab bar and a single RecyclerView that all of its tabs share.
        View navigation_component = LayoutInflater.from(content_layout.getContext())
                .inflate(R.layout.subject_navigation_component, content_layout, false);
        content_layout.addView(navigation_component);
        // Shared by every tab of this block; the selected tab is told apart by the RecyclerView
        // tag, not by this index.
        int indexOfChild = content_layout.indexOfChild(navigation_component);
        LinearLayout navigation_bar = navigation_component.findViewById(R.id.navigation_bar);
        RecyclerView recyclerView = navigation_component.findViewById(R.id.recycler_view);
        //初始化recyclerView
        if (moduleContentBean.show_type == 1) {
            //单列
            setUpSingleCol(recyclerView, String.valueOf(indexOfChild), null);
        } else {
            //双列
            setUpDoubleCol(recyclerView, String.valueOf(indexOfChild), null);
        }
        // Tabs are added in list order, so a tab's child index in navigation_bar equals its index
        // in navigation_content.
        for (TopicIndexPo.NavigationContentBean navigationContentBean : moduleContentBean.navigation_content) {
            TextView textView = new TextView(navigation_bar.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13f);
            textView.setTextColor(Color.WHITE);
            String navigation_name = navigationContentBean.navigation_name;
            textView.setText(navigation_name);
            textView.setOnClickListener(v -> {
                // Looked up at click time rather than captured in the loop, and used to pick both
                // the highlight and the goods list.
                int tabPosition = navigation_bar.indexOfChild(v);
                // The tag is read by the more listener installed in setUpSingleCol or
                // setUpDoubleCol and sent as navigation_index.
                recyclerView.setTag(tabPosition);
                //更新标题
                onNavigationTabSelect(navigation_bar, navigation_bar.indexOfChild(v), moduleContentBean.theme);
                //更新数据
                onNavigationData(recyclerView, moduleContentBean.navigation_content.get(tabPosition));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            navigation_bar.addView(textView);
            // Width 0 with weight 1 makes all tabs share the bar width equally, e.g. four tabs
            // take a quarter each.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(layoutParams);
        }
        //默认选中第一个
        recyclerView.setTag(0);
        // The first tab is selected without a click: its index goes into the tag above, and its
        // highlight and goods are applied here.
        onNavigationTabSelect(navigation_bar, 0, moduleContentBean.theme);
        onNavigationData(recyclerView, moduleContentBean.navigation_content.get(0));

    }

    /**
     * Selected tab: theme-colored text on white; the others: white text on the theme color. color
     * must be a string that Color.parseColor accepts, such as "#RRGGBB", or it throws
     * IllegalArgumentException.
     */
    private void onNavigationTabSelect(LinearLayout navigation_bar, int selectIndex, String color) {
        for (int i = 0; i < navigation_bar.getChildCount(); i++) {
            TextView childAt = (TextView) navigation_bar.getChildAt(i);
            childAt.setTextColor(selectIndex == i ? Color.parseColor(color) : Color.WHITE);
            childAt.setBackgroundColor(selectIndex == i ? Color.WHITE : Color.parseColor(color));
        }
    }

    /**
     * Swaps the goods list in place on whichever adapter type the RecyclerView was set up with;
     * any other adapter is left unchanged.
     */
    private void onNavigationData(RecyclerView recyclerView, TopicIndexPo.NavigationContentBean navigationContentBean) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof SubjectColsAdapter) {
            ((SubjectColsAdapter) adapter).updateData(navigationContentBean.goods_list);
        } else if (adapter instanceof SubjectRowsAdapter) {
            ((SubjectRowsAdapter) adapter).updateData(navigationContentBean.goods_list);
        }
    }

    /**
     * Sends the page-view event with the topic id and the fixed page labels.
     */
    private void setSensorData(String id) {
        SensorsDataUtils.trackPageView(
                "专题页",
                id,
                "首页",
                fromSource
        );
    }

    /**
     * Vertical list with 12dp side padding and a rounded white background. The navigationIndex
     * parameter is not read; the more listener takes the tab index from the RecyclerView tag
     * instead.
     */
    private void setUpSingleCol(RecyclerView recyclerView, String contentIndex, String navigationIndex) {
        recyclerView.setPadding(DensityUtil.dipToPx(getContext(), 12), 0, DensityUtil.dipToPx(getContext(), 12), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SubjectRowsAdapter adapter = new SubjectRowsAdapter();
        // Tapping an item opens the cart dialog for that goods id under the child fragment
        // manager.
        adapter.setItemClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String tag, int position, TopicIndexPo.GoodListBean data) {
                //显示购物车
                ShopCartDialog shopCartDialog = new ShopCartDialog();
                shopCartDialog.setGoodsId(data.goods_id);
                shopCartDialog.show(getChildFragmentManager(), "shop_cart_dialog");
            }
        });
        // Tapping the goods area opens the detail screen, with this page as the source and
        // subjectId as the source parameter.
        adapter.setGoodsClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String tag, int position, TopicIndexPo.GoodListBean data) {
                //跳转商品详情
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                parameter.setFromSource("专题页");
                parameter.setFromParam(subjectId);
                NewGoodDetailActivity.launch(getActivity(), parameter);
            }
        });
        // Both indexes are read when the click happens, so navigation_index reflects the tab
        // selected at that moment, or null for a plain goods block that never gets a tag.
        adapter.setMoreListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String tag, int position, TopicIndexPo.GoodListBean data) {
                //商品列表
                SpecialGoodParamVo specialGoodParamVo = new SpecialGoodParamVo();
                specialGoodParamVo.setSubjectId(subjectId);
                specialGoodParamVo.content_index = contentIndex;
                specialGoodParamVo.navigation_index = recyclerView.getTag() == null ? null : recyclerView.getTag().toString();
                SpecialGoodsActivity.launchActivity(getActivity(), specialGoodParamVo);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundResource(R.drawable.shape_round8_solid_white);
    }

    /**
     * Two-span grid. Spacing comes from the item decoration, and per-item span widths come from
     * the adapter.
     */
    private void setUpDoubleCol(RecyclerView recyclerView, String contentIndex, String navigationIndex) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Splits the column gap by position parity and adds a top gap from the third position on,
        // e.g. position 0: right 4dp, 1: left 4dp, 2: right 4dp and top 8dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted once, when the decoration is created, using the fragment's context.
            final int space = DensityUtil.dipToPx(getContext(), 4);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Even positions take right spacing and odd positions take left spacing, so two
                // side-by-side items are separated by 2 * space.
                if (childAdapterPosition % 2 == 0) {
                    //左
                    outRect.right = space;
                } else {
                    //右
                    outRect.left = space;
                }
                // Positions 0 and 1 form the first row and get no top offset; every later item
                // gets 2 * space above it.
                if (childAdapterPosition > 1) {
                    outRect.top = space * 2;
                }
            }
        });

        SubjectColsAdapter adapter = new SubjectColsAdapter();

        adapter.setGoodClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String tag, int position, TopicIndexPo.GoodListBean data) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                parameter.setFromSource("专题页");
                parameter.setFromParam(subjectId);
                NewGoodDetailActivity.launch(getActivity(), parameter);
            }
        });
        adapter.setItemClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String tag, int position, TopicIndexPo.GoodListBean data) {
                //打开购物车
                ShopCartDialog shopCartDialog = new ShopCartDialog();
                shopCartDialog.setGoodsId(data.goods_id);
                shopCartDialog.show(getChildFragmentManager(), "shop_cart_dialog");
            }
        });
        adapter.setMoreListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String tag, int position, TopicIndexPo.GoodListBean data) {
                SpecialGoodParamVo specialGoodParamVo = new SpecialGoodParamVo();
                specialGoodParamVo.setSubjectId(subjectId);
                specialGoodParamVo.content_index = contentIndex;
                specialGoodParamVo.navigation_index = recyclerView.getTag() == null ? null : recyclerView.getTag().toString();
                SpecialGoodsActivity.launchActivity(getActivity(), specialGoodParamVo);
            }
        });

        // Delegates to the adapter, so an item can span both columns when getSpanSize returns 2
        // and one column when it returns 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        // No background or padding is set here, unlike the single-column setup.
        recyclerView.setAdapter(adapter);
    }
}
