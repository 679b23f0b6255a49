/*
 * Builds a topic page from a server-described list of modules. onCreate reads the subject id and
 * source from the launching intent, requestData fetches the topic through SpecialSubjectModel, and
 * handleData either shows the empty view or passes the module list to initContent. initContent
 * walks the modules in order and hands each one to a builder that inflates its view and appends it
 * to a LinearLayout, so the page's vertical order follows the list order. Goods lists are wired by
 * setUpSingleCol or setUpDoubleCol, whose handlers open goods detail, a cart dialog or
 * SpecialGoodsActivity. Navigation modules store the selected tab index in the RecyclerView tag,
 * and the "more" handlers read it back from there.
 */
package com.mall.trade.module_main_page.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.ReceiveCouponResult;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_main_page.adapter.SpecialBannerAdapter;
import com.mall.trade.module_main_page.adapter.SubjectColsAdapter;
import com.mall.trade.module_main_page.adapter.SubjectRowsAdapter;
import com.mall.trade.module_main_page.model.SpecialSubjectModel;
import com.mall.trade.module_main_page.po.TopicIndexPo;
import com.mall.trade.module_main_page.vo.SpecialGoodParamVo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The subject id and source extras are the activity's only inputs, and they are assigned only in
 * onCreate.
 */
public class SpecialSubjectActivity extends BaseActivity {
    /**
     * Intent extra key under which launchActivity stores the subject id and onCreate reads it
     * back.
     */
    public static final String EXTRA_ID_KEY = "EXTRA_ID_KEY";
    /**
     * Extra key for the source label, which is forwarded to page-view tracking and to the jump
     * URLs opened from image lists.
     */
    public static final String EXTRA_FROM_SOURCE_KEY = "EXTRA_FROM_SOURCE_KEY";
    /**
     * Used to fetch the topic and for tracking, and passed into the goods-detail and
     * SpecialGoodsActivity parameters.
     */
    private String subjectId;
    private String fromSource;
    /**
     * Made visible when the response has no data or the topic is not online; nothing in this class
     * hides it again.
     */
    private View empty_layout;
    private ImageView bg_image;
    /**
     * Root container that initContent clears and refills with one view per rendered module.
     */
    private LinearLayout content_layout;

    /**
     * Puts both extras on the intent and starts the activity; a null id is stored as is and
     * reaches getTopicIndex unchanged.
     */
    public static void launchActivity(Context context, String subjectId, String fromSource) {
        Intent intent = new Intent(context, SpecialSubjectActivity.class);
        intent.putExtra(EXTRA_ID_KEY, subjectId);
        intent.putExtra(EXTRA_FROM_SOURCE_KEY, fromSource);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_special_subject);
        Intent intent = getIntent();
        // The extras are read before initView and requestData because the request uses subjectId;
        // with no intent, both fields stay null.
        if (intent != null) {
            subjectId = intent.getStringExtra(EXTRA_ID_KEY);
            fromSource = intent.getStringExtra(EXTRA_FROM_SOURCE_KEY);
        }
        // initView must run before requestData, because handleData uses empty_layout, bg_image and
        // content_layout, which are looked up there.
        initView();
        requestData();
    }

    private void initView() {
        // Starts with an empty title, which handleData replaces with the topic title once data
        // arrives.
        initTitleBar("");
        empty_layout = findViewById(R.id.empty_layout);
        bg_image = findViewById(R.id.bg_image);
        content_layout = findViewById(R.id.content_layout);
    }

    private void requestData() {
        // The loading view shown here is dismissed in the callback's onFinished below.
        showLoadingView();
        // The source string passed to onSuccess is ignored, so every delivery is rendered the same
        // way, and initContent clears the container before each rebuild.
        new SpecialSubjectModel().getTopicIndex(subjectId, new OnCacheRequestCallBack<TopicIndexPo>() {
            @Override
            public void onSuccess(String source, TopicIndexPo data) {
                // Only the inner DataBean is passed on; its null case is handled in handleData.
                handleData(data.data);
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    private void handleData(TopicIndexPo.DataBean dataBean) {
        if (dataBean == null) {
            empty_layout.setVisibility(View.VISIBLE);
            return;
        }
        // The title and page-view tracking are set for any non-null data, even when the topic then
        // falls through to the empty view.
        initTitleBar(dataBean.title);
        setSensorData(subjectId);
        // Rendering needs both isOnline and a non-null module list; otherwise the background is
        // not loaded and the empty view is shown.
        if (dataBean.isOnline() && dataBean.module_content != null) {
            Glide.with(bg_image).load(dataBean.full_bg_img).into(bg_image);
            initContent(dataBean.module_content, content_layout);

        } else {
            empty_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also called recursively by handleNewNavigationComponent with a tab's sub-list, so the target
     * is not always content_layout. Clearing the children first means a repeated call replaces the
     * modules instead of appending them. The type checks run in order, so a bean matching several
     * types is handled by the first match, and a bean matching none adds nothing.
     */
    private void initContent(List<TopicIndexPo.ModuleContentBean> moduleContentList, LinearLayout layout) {
        layout.removeAllViews();
        for (TopicIndexPo.ModuleContentBean bean : moduleContentList) {
            if (bean.isPicsComponent()) {
                handlePicsComponent(bean, layout);
            } else if (bean.isGoodsComponent()) {
                handleGoodsComponent(bean, layout);
            } else if (bean.isCouponComponent()) {
                handleCouponComponent(bean, layout);
            } else if (bean.isNavigationComponent()) {
                handleNavigationComponent(bean, layout);
            } else if (bean.isNewNavigationComponent()) {
                handleNewNavigationComponent(bean, layout);
            } else if (bean.isImageList()) {
                handleImageList(bean, layout);
            } else if (bean.isSwiperPic()) {
                handleSwiperPic(bean, layout);
            }
        }
    }

    /**
     * img.img_url takes precedence over full_img when it is non-empty; if neither has a value, the
     * module adds nothing and takes no child slot.
     */
    private void handlePicsComponent(TopicIndexPo.ModuleContentBean bean, LinearLayout layout) {
        String imgUrl = bean.full_img;
        if (bean.img != null && !TextUtils.isEmpty(bean.img.img_url)) {
            imgUrl = bean.img.img_url;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // Inflated against the parent but not attached, so it gets LinearLayout.LayoutParams,
        // which the bitmap callback below casts and resizes.
        ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.subject_image_component, layout, false);
        // Loaded as a Bitmap so its pixel size is known. The target can fire after the activity is
        // closing, which is why the callback checks isFinishing first.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (isFinishing()){
                            return;
                        }
                        int imgWidth = bitmap.getWidth();
                        int imgHeight = bitmap.getHeight();
                        DisplayMetrics dm = getResources().getDisplayMetrics();
                        int screenWidth = dm.widthPixels;
                        imageView.setImageBitmap(bitmap);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        // Scales the height so the image fills the screen width and keeps its
                        // aspect ratio. For example, a 750x1200 bitmap on a screen 1080 px wide
                        // gives 1080/750 = 1.44 and 1.44 * 1200 = 1728 px. The float ratio keeps
                        // the division from truncating to an integer.
                        int height = (int) ((1.0F * screenWidth / imgWidth ) * imgHeight);
                        layoutParams.height = height;
                        imageView.setLayoutParams(layoutParams);
                    }
                });

        // Added right away with its inflated height; the height is replaced once the bitmap
        // arrives.
        layout.addView(imageView);
        // This is the view's position among the container's children, not the module's position in
        // the list, because skipped modules add no view. Inside a new-style navigation tab, it
        // counts within that tab's container.
        int index = layout.indexOfChild(imageView);
        imageView.setOnClickListener(v -> {
            // Type 2 opens the goods list for this content index, type 3 follows the link, and any
            // other type only records the click.
            if (bean.type == 2) {
                SpecialGoodParamVo vo = new SpecialGoodParamVo();
                vo.setSubjectId(subjectId);
                vo.content_index = String.valueOf(index);
                SpecialGoodsActivity.launchActivity(SpecialSubjectActivity.this, vo);
            } else if (bean.type == 3) {
                UrlHandler.handleJumpUrl(this, bean.link,null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * A show_type of 1 gives single-column rows; any other value gives the two-column grid.
     */
    private void handleGoodsComponent(TopicIndexPo.ModuleContentBean bean, LinearLayout layout) {
        if (bean.goods_list == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(layout.getContext())
                .inflate(R.layout.subject_goods_component, layout, false);
        // Added before setup so that indexOfChild returns its real position, which becomes the
        // content_index used by the "more" handler.
        layout.addView(recyclerView);
        int index = layout.indexOfChild(recyclerView);
        if (bean.show_type == 1) {
            // No tag is ever set on this RecyclerView, so its "more" click sends a null
            // navigation_index.
            setUpSingleCol(recyclerView, String.valueOf(index),null);
            // The cast matches the SubjectRowsAdapter that setUpSingleCol installed just above.
            SubjectRowsAdapter adapter = (SubjectRowsAdapter) recyclerView.getAdapter();
            adapter.updateData(bean.goods_list);
        } else {
            setUpDoubleCol(recyclerView, String.valueOf(index),null);
            SubjectColsAdapter adapter = (SubjectColsAdapter) recyclerView.getAdapter();
            adapter.updateData(bean.goods_list);
        }
    }

    /**
     * Builds one coupon card per entry in coupon_list, each showing either the received state or
     * the receivable state.
     */
    private void handleCouponComponent(TopicIndexPo.ModuleContentBean bean, LinearLayout layout) {
        if (bean.coupon_list == null) {
            return;
        }
        LinearLayout couponLayout = (LinearLayout) LayoutInflater.from(layout.getContext())
                .inflate(R.layout.subject_coupon_component, layout, false);
        layout.addView(couponLayout);
        for (TopicIndexPo.CouponListBean couponListBean : bean.coupon_list) {
            // Inflated against couponLayout, so its layout params are LinearLayout.LayoutParams,
            // which the margin code below casts.
            View couponLayout1 = LayoutInflater.from(layout.getContext()).inflate(R.layout.subject_item_coupon, couponLayout, false);
            TextView tv_title = couponLayout1.findViewById(R.id.tv_title);
            TextView tv_date = couponLayout1.findViewById(R.id.tv_date);
            View bg_view = couponLayout1.findViewById(R.id.bg_view);
            TextView tv_coupon_amount = couponLayout1.findViewById(R.id.tv_coupon_amount);
            TextView tv_coupon_desc = couponLayout1.findViewById(R.id.tv_coupon_desc);
            TextView receive_button = couponLayout1.findViewById(R.id.receive_button);
            TextView tv_money_unit = couponLayout1.findViewById(R.id.tv_money_unit);
            TextView tv_discount_unit = couponLayout1.findViewById(R.id.tv_discount_unit);
            couponLayout.addView(couponLayout1);
            // The count is at least one right after addView, so every card, including the last,
            // gets a 12dp bottom margin.
            if (couponLayout.getChildCount() > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) couponLayout1.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dipToPx(getContext(), 12);
                couponLayout1.setLayoutParams(layoutParams);
            }
            tv_title.setText("              " + couponListBean.name);
            tv_date.setText(couponListBean.time_start + "-" + couponListBean.time_end);
            // A type_discount of 1 shows use_money with the money unit; any other value shows
            // use_rate with the discount unit. Only one unit view is made visible here.
            if (couponListBean.type_discount == 1) {
                tv_money_unit.setVisibility(View.VISIBLE);
                tv_coupon_amount.setText(String.valueOf(couponListBean.use_money));
            } else {
                tv_discount_unit.setVisibility(View.VISIBLE);
                tv_coupon_amount.setText(String.valueOf(couponListBean.use_rate));
            }
            tv_coupon_desc.setText("满" + couponListBean.use_money_threshold + "元可用");

            // Received coupons get a disabled background, an unselected button and #EA5959 text.
            // Unreceived coupons get an enabled background, a selected button and white text.
            bg_view.setEnabled(!couponListBean.isCouponReceived());
            if (couponListBean.isCouponReceived()) {
                bg_view.setEnabled(false);
                receive_button.setText("立即使用");
                receive_button.setSelected(false);

                tv_coupon_amount.setTextColor(Color.parseColor("#EA5959"));
                tv_coupon_desc.setTextColor(Color.parseColor("#EA5959"));
                tv_money_unit.setTextColor(Color.parseColor("#EA5959"));
                tv_discount_unit.setTextColor(Color.parseColor("#EA5959"));
            } else {
                bg_view.setEnabled(true);
                receive_button.setSelected(true);
                receive_button.setText("领取");

                tv_coupon_amount.setTextColor(Color.parseColor("#FFFFFF"));
                tv_coupon_desc.setTextColor(Color.parseColor("#FFFFFF"));
                tv_money_unit.setTextColor(Color.parseColor("#FFFFFF"));
                tv_discount_unit.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // The received state is checked again at click time rather than taken from the render
            // above, so a card updated by a successful claim can follow the other branch on its
            // next click.
            receive_button.setOnClickListener(v -> {
                if (couponListBean.isCouponReceived()) {
                    // Opens the goods list with a JSON parameter string that carries the source
                    // label and this coupon's id.
                    JSONObject object = new JSONObject();
                    object.put("fromSource", "专题页");
                    object.put("coupon_id", couponListBean.coupon_id);
                    Intent intent = new Intent(getContext(), NewGoodListActivity.class);
                    intent.putExtra("paramStr", object.toString());
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataUtils.trackPageClick("领取优惠券","领取优惠券","专题页优惠券组件",couponListBean.code);
                    showLoadingView();
                    // Claims the coupon by bat_id; the loading view shown just before is dismissed
                    // in onFinished.
                    new SpecialSubjectModel().receiveCoupon(couponListBean.bat_id, new OnRequestCallBack<ReceiveCouponResult>() {
                        @Override
                        public void onSuccess(String source, ReceiveCouponResult data) {
                            // Success requires status 200 and a non-null payload. The new
                            // coupon_id is written back into the bean, and the card is switched in
                            // place to the received look without rebuilding it. Otherwise the
                            // server message is shown as an error toast.
                            if (data.status_code == 200 && data.data != null) {
                                ToastUtils.showToastShort("领取成功");
                                couponListBean.coupon_id = data.data.coupon_id;
                                receive_button.setText("立即使用");
                                bg_view.setEnabled(false);
                                receive_button.setSelected(false);

                                tv_coupon_amount.setTextColor(Color.parseColor("#EA5959"));
                                tv_coupon_desc.setTextColor(Color.parseColor("#EA5959"));
                                tv_money_unit.setTextColor(Color.parseColor("#EA5959"));
                                tv_discount_unit.setTextColor(Color.parseColor("#EA5959"));
                            } else {
                                ToastUtils.showToastShortError(data.message);
                            }
                        }

                        @Override
                        public void onFinished() {
                            dismissLoadingView();
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Builds a tab bar over one shared RecyclerView; switching tabs swaps the adapter's data
     * instead of creating new views. Empty tab lists are skipped because tab 0 is selected
     * unconditionally at the end.
     */
    private void handleNavigationComponent(TopicIndexPo.ModuleContentBean bean, LinearLayout layout) {
        if (bean.navigation_content == null || bean.navigation_content.size() <= 0) {
            return;
        }
        View layout1 = LayoutInflater.from(layout.getContext()).inflate(R.layout.subject_navigation_component, layout, false);
        layout.addView(layout1);
        int index = layout.indexOfChild(layout1);
        LinearLayout navigationBar = layout1.findViewById(R.id.navigation_bar);
        RecyclerView recyclerView = layout1.findViewById(R.id.recycler_view);
        if (bean.show_type == 1) {
            setUpSingleCol(recyclerView, String.valueOf(index), null);
        } else {
            setUpDoubleCol(recyclerView, String.valueOf(index), null);
        }
        for (TopicIndexPo.NavigationContentBean navigationContentBean : bean.navigation_content) {
            TextView textView = new TextView(navigationBar.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(Color.WHITE);
            textView.setText(navigationContentBean.navigation_name);
            // The tab index comes from the view's position in the bar. It is stored as the
            // RecyclerView tag so the "more" handlers send it as navigation_index, and then the
            // tabs are recoloured and that tab's goods are loaded.
            textView.setOnClickListener(v -> {
                int index1 = navigationBar.indexOfChild(v);
                recyclerView.setTag(index1);
                onNavigationTabSelect(navigationBar, navigationBar.indexOfChild(v), bean.theme);
                onNavigationData(recyclerView, bean.navigation_content.get(index1));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            navigationBar.addView(textView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // A width of 0 with weight 1 splits the bar evenly, for example four tabs each take a
            // quarter.
            layoutParams.width = 0;
            layoutParams.weight = 1;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(layoutParams);
        }

        // Starts on tab 0. This runs after all tabs are added because onNavigationTabSelect
        // colours every child of the bar.
        recyclerView.setTag(0);
        onNavigationTabSelect(navigationBar, 0, bean.theme);
        onNavigationData(recyclerView, bean.navigation_content.get(0));
    }

    /**
     * Each tab holds a nested module list that initContent renders into contentView, so a tab can
     * contain any module type, including more navigation.
     */
    private void handleNewNavigationComponent(TopicIndexPo.ModuleContentBean bean, LinearLayout layout) {
        if (bean.navigation_content == null || bean.navigation_content.size() <= 0) {
            return;
        }
        View layout1 = LayoutInflater.from(layout.getContext()).inflate(R.layout.subject_navigation_component_new, layout, false);
        layout.addView(layout1);
        LinearLayout navigationBar = layout1.findViewById(R.id.navigation_bar);
        LinearLayout contentView = layout1.findViewById(R.id.contentView);
        for (TopicIndexPo.NavigationContentBean navigationContentBean : bean.navigation_content) {
            TextView textView = new TextView(navigationBar.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(Color.WHITE);
            textView.setText(navigationContentBean.navigation_name);
            textView.setOnClickListener(v -> {
                int index = navigationBar.indexOfChild(v);
                onNavigationTabSelect(navigationBar, navigationBar.indexOfChild(v), bean.theme);
                contentView.removeAllViews();
                // Indexes computed by the nested builders are relative to contentView, not to the
                // page root.
                initContent(bean.navigation_content.get(index).list, contentView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            navigationBar.addView(textView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(layoutParams);
        }

        // The initial render shows tab 0. No RecyclerView tag is set on this path, so goods
        // modules inside these tabs report a null navigation_index.
        initContent(bean.navigation_content.get(0).list, contentView);
        onNavigationTabSelect(navigationBar, 0, bean.theme);
    }

    /**
     * Lays images side by side in a single row, sized by weight from each img_size, with the row
     * as tall as its tallest computed image.
     */
    private void handleImageList(TopicIndexPo.ModuleContentBean bean, LinearLayout layout) {
        if (bean.imgArray == null) {
            return;
        }
        // The device width is read from shared preferences under SCREEN_WIDTH, and assembleWidth
        // is the divisor for the design width.
        int currentDeviceWidth = SharePrefenceUtil.defaultCenter().getIntValueForKey("SCREEN_WIDTH");
        int assembleWidth = bean.getAssembleWidth();
        LinearLayoutCompat imageListLayout = (LinearLayoutCompat) LayoutInflater.from(layout.getContext())
                .inflate(R.layout.subject_image_list, layout, false);
        // A one-element array, so the lambda can update the running maximum.
        int[] maxHeight = {0};
        bean.imgArray.forEach(item -> {
            ImageView imageView = new ImageView(getContext());
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            imageListLayout.addView(imageView, layoutParams);
            imageView.setOnClickListener(v -> {
                UrlHandler.handleJumpUrl(this, item.link, null, fromSource);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // img_size is expected as "WxH". When it is missing or has no "x", the image keeps
            // wrap_content params and does not affect the row height.
            String[] imgSize = TextUtils.isEmpty(item.img_size) ? new String[0] : item.img_size.split("x");
            if (imgSize.length > 1) {
                int width = Integer.parseInt(imgSize[0]);
                int height = Integer.parseInt(imgSize[1]);
                // Scales the design width to the device. For example, width 375, device 1080 and
                // assembleWidth 750 give 540, which is used as the weight, and then the height is
                // 300 * 540 / 375 = 432 for a 300 px tall image. Integer math truncates both
                // steps.
                int calHeight = (width * currentDeviceWidth) / assembleWidth;
                layoutParams.weight = calHeight;
                //计算图片缩放到与当前控件同比例后的最终高度
                layoutParams.height = height * calHeight / width;
                imageView.setLayoutParams(layoutParams);
                if (maxHeight[0] < layoutParams.height) {
                    maxHeight[0] = layoutParams.height;
                }
            }
            Glide.with(getContext()).load(item.img_url).into(imageView);
        });
        // The row is added full width at the largest computed height; if no image had a usable
        // size, that height is 0.
        layout.addView(imageListLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maxHeight[0]));
    }

    /**
     * Builds an auto-scrolling banner from the image URLs in navigation_content, as tall as the
     * tallest image scaled to the full device width.
     */
    private void handleSwiperPic(TopicIndexPo.ModuleContentBean bean, LinearLayout layout) {
        if (bean.navigation_content == null || bean.navigation_content.isEmpty()) {
            return;
        }
        int currentDeviceWidth = SharePrefenceUtil.defaultCenter().getIntValueForKey("SCREEN_WIDTH");
        bean.getAssembleWidth();
        LinearLayoutCompat swiperLayout = (LinearLayoutCompat) LayoutInflater.from(layout.getContext())
                .inflate(R.layout.subject_swiper_image, layout, false);
        int[] maxHeight = {0};
        List<String> bannerList = new ArrayList<>();
        bean.navigation_content.forEach(item -> {
            bannerList.add(item.img_url);
            //计算图片最终高度
            String[] imgSize = item.img_size.split("x");
            if (imgSize.length > 1) {
                int width = Integer.parseInt(imgSize[0]);
                int height = Integer.parseInt(imgSize[1]);
                //计算图片缩放到与当前控件同比例后的最终高度
                int computedHeight = (height * currentDeviceWidth) / width;
                if (maxHeight[0] < computedHeight) {
                    maxHeight[0] = computedHeight;
                }
            }
        });
        ConvenientBanner headBanner = swiperLayout.findViewById(R.id.headBanner);
        headBanner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        headBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The banner position maps back to navigation_content because bannerList was filled in the
        // same order.
        headBanner.setOnItemClickListener(position -> {
            UrlHandler.handleJumpUrl(this, bean.navigation_content.get(position).link,null);
        });
        headBanner.setPages(SpecialBannerAdapter::new, bannerList);
        // Looping and turning every 5000 ms apply only when there is more than one page; the
        // isTurning check keeps turning from being started twice.
        if (bannerList.size() > 1) {
            headBanner.setCanLoop(true);
            if (!headBanner.isTurning()){
                headBanner.startTurning(5000);
            }
        } else {
            headBanner.setCanLoop(false);
        }
        layout.addView(swiperLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maxHeight[0]));
    }

    /**
     * The theme goes through Color.parseColor, so it must be a colour string that method accepts,
     * or parseColor throws. The selected tab gets theme-coloured text on white, and the others get
     * white text on the theme colour.
     */
    @SuppressLint("ResourceAsColor")
    private void onNavigationTabSelect(LinearLayout navigationBar, int selectIndex, String theme) {
        for (int i = 0; i < navigationBar.getChildCount(); i++) {
            TextView textView = (TextView) navigationBar.getChildAt(i);
            textView.setTextColor(selectIndex == i ? Color.parseColor(theme) : Color.WHITE);
            textView.setBackgroundColor(selectIndex == i ? Color.WHITE : Color.parseColor(theme));
        }
    }

    /**
     * Feeds the tab's goods to whichever of the two adapter types setUpSingleCol or setUpDoubleCol
     * installed; any other adapter is left untouched.
     */
    private void onNavigationData(RecyclerView recyclerView, TopicIndexPo.NavigationContentBean navigationContentBean) {
        RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
        if (adapter1 instanceof SubjectColsAdapter) {
            ((SubjectColsAdapter) adapter1).updateData(navigationContentBean.goods_list);
        } else if (adapter1 instanceof SubjectRowsAdapter) {
            ((SubjectRowsAdapter) adapter1).updateData(navigationContentBean.goods_list);
        }
    }


    /**
     * Records a page view with the subject id and the source label from the intent.
     */
    private void setSensorData(String subjectId) {
        SensorsDataUtils.trackPageView("专题页", subjectId, "首页", fromSource);
    }

    /**
     * A vertical list with 12dp side padding. Item clicks open a cart dialog for the goods id,
     * goods clicks open the detail page tagged with this subject, and "more" opens
     * SpecialGoodsActivity for this module.
     */
    private void setUpSingleCol(RecyclerView recyclerView, String content_index, String navigation_index) {
        recyclerView.setPadding(DensityUtil.dipToPx(getContext(), 12), 0
                , DensityUtil.dipToPx(getContext(), 12), 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        SubjectRowsAdapter subjectRowsAdapter = new SubjectRowsAdapter();
        subjectRowsAdapter.setItemClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String eventTag, int position, TopicIndexPo.GoodListBean item) {
                ShopCartDialog shopCartDialog = new ShopCartDialog();
                shopCartDialog.setGoodsId(item.goods_id);
                shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
            }
        });
        subjectRowsAdapter.setGoodsClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String eventTag, int position, TopicIndexPo.GoodListBean item) {
                GoodDetailParameter vo = new GoodDetailParameter();
                vo.setGoodsId(item.goods_id);
                vo.setFromSource("专题页");
                vo.setFromParam(subjectId);
                NewGoodDetailActivity.launch(SpecialSubjectActivity.this, vo);
            }
        });
        subjectRowsAdapter.setMoreListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String eventTag, int position, TopicIndexPo.GoodListBean item) {
                SpecialGoodParamVo vo = new SpecialGoodParamVo();
                vo.setSubjectId(subjectId);
                vo.content_index = content_index;
                // The tag is read at click time, so it reflects the currently selected tab, or
                // null for recyclers that never had a tag set.
                vo.navigation_index = recyclerView.getTag() == null ? null : recyclerView.getTag().toString();
                SpecialGoodsActivity.launchActivity(SpecialSubjectActivity.this, vo);
            }
        });
        recyclerView.setAdapter(subjectRowsAdapter);
        recyclerView.setBackgroundResource(R.drawable.shape_round8_solid_white);
    }

    /**
     * A two-column grid using the same three kinds of click handlers as setUpSingleCol, plus
     * spacing rules between cells.
     */
    private void setUpDoubleCol(RecyclerView recyclerView, String content_index, String navigation_index) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            final int space = DensityUtil.dipToPx(getContext(), 4);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions get right spacing and odd positions get left spacing, which gives
                // an 8dp gutter between columns. Positions beyond the first two get an 8dp top
                // gap. For example, position 3 gets left = 4dp and top = 8dp.
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0){
                    outRect.right = space;
                } else {
                    outRect.left = space;
                }
                if (position > 1){
                    outRect.top = 2 * space;
                }
            }
        };
        recyclerView.addItemDecoration(decoration);

        SubjectColsAdapter adapter = new SubjectColsAdapter();
        adapter.setGoodClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String eventTag, int position, TopicIndexPo.GoodListBean item) {
                GoodDetailParameter vo = new GoodDetailParameter();
                vo.setGoodsId(item.goods_id);
                vo.setFromSource("专题页");
                vo.setFromParam(subjectId);
                NewGoodDetailActivity.launch(SpecialSubjectActivity.this, vo);
            }
        });

        adapter.setItemClickListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String eventTag, int position, TopicIndexPo.GoodListBean item) {
                ShopCartDialog shopCartDialog = new ShopCartDialog();
                shopCartDialog.setGoodsId(item.goods_id);
                shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
            }
        });
        adapter.setMoreListener(new ItemClickListener<TopicIndexPo.GoodListBean>() {
            @Override
            public void onItemClick(String eventTag, int position, TopicIndexPo.GoodListBean item) {
                SpecialGoodParamVo vo = new SpecialGoodParamVo();
                vo.setSubjectId(subjectId);
                vo.content_index = content_index;
                vo.navigation_index = recyclerView.getTag() == null ? null : recyclerView.getTag().toString();
                SpecialGoodsActivity.launchActivity(SpecialSubjectActivity.this, vo);
            }
        });
        // Span sizes come from the adapter, so some positions can take both columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
