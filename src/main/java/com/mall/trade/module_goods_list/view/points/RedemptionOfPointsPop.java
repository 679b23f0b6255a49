/*
 * Shows a centered points-redemption dialog in which each brand points project gets one swipeable
 * page listing its exchange goods by category, with quantity pickers and a redeem button. Building
 * the object inflates the dialog and at once requests the project list. When that succeeds,
 * initData fills the header from the first project and attaches a ViewAdapter, which gives each
 * page its own category request, goods request, keyword search and order flow. The project item
 * beans are shared state: the header reads their totals, each page caches goods and category
 * positions in them, and GoodsListAdapter changes the num of the goods items it is given. An order
 * is a check request, a confirmation dialog, then a create request; a successful create response
 * closes the dialog.
 */
package com.mall.trade.module_goods_list.view.points;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drew.netlib.NetConfigDefine;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.IntegralGoodDetailActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.view.TipsDialog;
import com.mall.trade.widget.OnTabLayoutSelectedListener;
import com.mall.trade.widget.OnViewPageChangeListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the Dialog and header views. It keeps the loaded projects so the pager listener can update
 * the header when the user swipes between projects.
 */
public class RedemptionOfPointsPop {

    Dialog dialog;
    PopupWindow window;
    Context context;

    SlidingTabLayout tabView;
    TextView brandMoneyNameView;
    TextView brandMoneyValueView;
    TextView brandMoneyAliasView;
    ViewPager viewPager;
    /**
     * Stays null until the project list request succeeds; code that may run earlier reads it
     * through getProjectList.
     */
    List<RedemptionOfPointsBrandMoneyProjectListItemBean> projectList;


    FragmentManager fragmentManager;


    /**
     * Building the pop already starts the network request for projects, so content can arrive
     * before or after show() is called.
     */
    public RedemptionOfPointsPop(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        initView(context);
    }

    /**
     * Finds the header views before creating the dialog, and calls initData last, so the request
     * callback always finds every view it writes to already assigned.
     */
    public void initView(Context context) {
        this.context = context;

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_redemption_of_points, null);
        tabView = rootView.findViewById(R.id.tabView);
        brandMoneyValueView = rootView.findViewById(R.id.brandMoneyValueView);
        brandMoneyNameView = rootView.findViewById(R.id.brandMoneyNameView);
        brandMoneyAliasView = rootView.findViewById(R.id.brandMoneyAliasView);

        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        // Keeps the grade name, points value and alias in the header in step with the selected
        // page. The bound check means a selection event that comes before the list is loaded
        // changes nothing.
        viewPager.addOnPageChangeListener(new OnViewPageChangeListener() {
            @Override
            protected void pageSelected(int position) {
                if (position < getProjectList().size()) {
                    RedemptionOfPointsBrandMoneyProjectListItemBean itemBean = getProjectList().get(position);
                    brandMoneyAliasView.setText(itemBean.brand_money_alias);
                    brandMoneyNameView.setText(itemBean.grade_name);
                    brandMoneyValueView.setText(String.valueOf(itemBean.brand_money_value));
                }
            }
        });
        // The same Dialog is later given to ViewAdapter so that a successful order request can
        // close it.
        dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(rootView);

        rootView.findViewById(R.id.closeView).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        initData();
    }

    /**
     * Puts an empty list in place of null, so the page listener can take size() before any data
     * has arrived.
     */
    private List<RedemptionOfPointsBrandMoneyProjectListItemBean> getProjectList() {
        if (projectList == null) {
            projectList = new ArrayList<>();
        }
        return projectList;
    }

    /**
     * Fetches the points projects. When the list is not empty, the header shows its first entry
     * and the pager gets one page per project. When the list is empty, the pager keeps no adapter
     * and the header keeps its layout defaults.
     */
    public void initData() {
        EPNetUtils.get(new NetParams(NetConfigDefine.GET_BRAND_MONEY_PROJECT_LIST), new OnRequestCallBack<RedemptionOfPointsBrandMoneyBean>() {
            @Override
            public void onSuccess(String requestTag, RedemptionOfPointsBrandMoneyBean result) {
                projectList = result.getData().getBrand();

                if (result.getData().getBrand().size() != 0) {
                    RedemptionOfPointsBrandMoneyProjectListItemBean item = result.getData().getBrand().get(0);
                    brandMoneyNameView.setText(item.grade_name);
                    brandMoneyValueView.setText(String.valueOf(item.brand_money_value));
                    brandMoneyAliasView.setText(item.brand_money_alias);
                    // Keeps one page on each side of the current project built. Swiping to a
                    // neighbour then shows a page that has already run its category and goods
                    // requests, and instantiateItem is not run again.
                    viewPager.setOffscreenPageLimit(1);
                    viewPager.setAdapter(new ViewAdapter(result.getData().getBrand(), dialog));
                    // The tab strip builds its titles from the pager adapter's getPageTitle, so it
                    // is bound only after the adapter is set.
                    tabView.setViewPager(viewPager);

                }
            }
        });
    }

    /**
     * Does nothing when no dialog exists. The window attributes are set after show(): full width,
     * height wrapping the content, and decor padding cleared so the content reaches the screen
     * edges.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            final Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                dialog.getWindow().setAttributes(lp);
            }
        }
    }


    /**
     * Builds one page per project. Each page has its own keyword box, category tabs, goods list
     * and redeem button, and its state is written into that project's item bean.
     */
    static class ViewAdapter extends PagerAdapter {

        /**
         * Holds every page view ever inflated, and none are removed. A view whose parent is null
         * has been detached by destroyItem and can be bound to another position.
         */
        private final List<View> bannerViews = new ArrayList<>();

        public List<RedemptionOfPointsBrandMoneyProjectListItemBean> projectList;
        Dialog dialog;

        public ViewAdapter(List<RedemptionOfPointsBrandMoneyProjectListItemBean> projectList, Dialog dialog) {
            this.projectList = projectList;
            this.dialog = dialog;
        }


        /**
         * Reuses a detached page when there is one, otherwise inflates a new one. Every bind gives
         * the page a fresh layout manager and GoodsListAdapter and replaces all click listeners,
         * so nothing from the project that last used the view stays visible or active.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // reuse a page view that is not attached anywhere
            View view = null;
            for (View child : bannerViews) {
                if (child.getParent() == null) {
                    view = child;
                    break;
                }
            }
            if (view == null) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_redemption_of_points_goods, container, false);
                bannerViews.add(view);
            }
            View emptyLayout = view.findViewById(R.id.emptyLayout);
            TextView numTextView = view.findViewById(R.id.numTextView);
            View createExchangeOrderView = view.findViewById(R.id.createExchangeOrderView);
            View searchButton = view.findViewById(R.id.searchButton);
            TextView editView = (TextView) view.findViewById(R.id.editView);
            // Clears the key listener first. An out-of-range position never sets a new one, so a
            // reused view cannot keep sending searches for its previous project.
            editView.setOnKeyListener(null);
            TabLayout tabView = view.findViewById(R.id.tabView);
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.listView);
            listView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            GoodsListAdapter listAdapter = new GoodsListAdapter();
            listView.setAdapter(listAdapter);
            // Only a position inside the project list gets data and listeners; any other page just
            // has its selection badge hidden.
            if (projectList != null && position < projectList.size()) {
                RedemptionOfPointsBrandMoneyProjectListItemBean itemBean = projectList.get(position);

                upDataNum(numTextView, itemBean);

                // Joins every picked item from all cached categories as exchange_id_gid_num,
                // separated by commas. For example, exchange_id 7 with gid 12 and num 2, and gid
                // 15 with num 1, give ",7_12_2,7_15_1". When nothing is picked the string is empty
                // and it is still sent to the check request.
                createExchangeOrderView.setOnClickListener(v -> {

                    StringBuilder exchangeGidNum = new StringBuilder();
                    if (projectList != null) {
                        if (!projectList.isEmpty()) {
                            for (int cateId : itemBean.dataList.keySet()) {
                                List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean> dataList = itemBean.dataList.get(cateId);
                                if (dataList != null) {
                                    for (RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean itemData : dataList) {
                                        if (itemData.num > 0) {
                                            exchangeGidNum.append(",")
                                                    .append(itemData.exchange_id)
                                                    .append("_")
                                                    .append(itemData.gid)
                                                    .append("_")
                                                    .append(itemData.num);
                                        }
                                    }
                                }
                            }
                            String exchangeGidNumString = exchangeGidNum.toString();
                            // Every entry is appended with a leading comma, so only the first
                            // separator needs removing; "7_12_2,7_15_1" is what is sent.
                            if (exchangeGidNumString.startsWith(",")) {
                                exchangeGidNumString = exchangeGidNumString.replaceFirst(",", "");
                            }
                            getBrandCoinCheckBeforeCreateExchangeOrder(v.getContext(), itemBean.project_id, exchangeGidNumString);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Ignores the num passed in and recounts the whole bean, because the badge shows
                // how many items are picked across all categories.
                listAdapter.setOnNumChangeListener(new OnNumChangeListener() {
                    @Override
                    public void backNum(int num) {
                        upDataNum(numTextView, itemBean);
                    }
                });
                // Loads this project's categories first, because the goods request needs a
                // category from the bean. The tabs are torn down on every response, since a reused
                // view may still hold another project's tabs.
                getExchangeGoodsCateListData(itemBean.project_id, new OnRequestCallBack<RedemptionOfPointsCateBean>() {
                    @Override
                    public void onSuccess(String requestTag, RedemptionOfPointsCateBean result) {
                        itemBean.cateList = result.data;
                        tabView.removeAllTabs();
                        tabView.clearOnTabSelectedListeners();
                        tabView.setVisibility(View.GONE);
                        if (result != null && result.data != null) {
                            if (!result.data.isEmpty()) {
                                // With only one category the tab strip stays hidden, and that
                                // category's goods still load below.
                                tabView.setVisibility(result.data.size() > 1 ? View.VISIBLE : View.GONE);
                                for (RedemptionOfPointsCateBean.RedemptionOfPointsCateItemBean itemData : result.getData()) {
                                    tabView.addTab(tabView.newTab().setText(itemData.name));
                                }
                                tabView.addOnTabSelectedListener(new OnTabLayoutSelectedListener() {
                                    @Override
                                    protected void tabSelected(TabLayout.Tab tab) {
                                        // Stores the tab position on the bean before reloading, so
                                        // the goods request in initExchangeGoodsListData reads the
                                        // bean's new category.
                                        result.index = tab.getPosition();
                                        itemBean.index = tab.getPosition();
                                        initExchangeGoodsListData(itemBean, editView.getText() + "", numTextView, emptyLayout, listAdapter);
                                    }
                                });
                            }
                        }
                        // Clears itemBean.dataList, which also drops any quantities picked in it,
                        // then reloads with the current keyword.
                        searchButton.setOnClickListener(sv -> {
                            itemBean.dataList.clear();
                            initExchangeGoodsListData(itemBean, editView.getText() + "", numTextView, emptyLayout, listAdapter);
                            SensorsDataAutoTrackHelper.trackViewOnClick(sv);
                        });
                        // First goods load for the page. It runs only once the categories have
                        // arrived, using whatever text the keyword box holds.
                        initExchangeGoodsListData(itemBean, editView.getText() + "", numTextView, emptyLayout, listAdapter);

                    }
                });
                // The Search and Enter keys act like the search button and are consumed; every
                // other key is passed on to the view.
                editView.setOnKeyListener((v, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
                        itemBean.dataList.clear();
                        initExchangeGoodsListData(itemBean, editView.getText() + "", numTextView, emptyLayout, listAdapter);
                        return true;
                    }
                    return false;
                });
            } else {
                upDataNum(numTextView, null);
            }
            // The view itself serves as the page key, which is why isViewFromObject compares by
            // identity.
            container.addView(view);
            return view;
        }

        /**
         * Counts distinct picked items rather than total quantity. Item A with num 3 and item B
         * with num 1 show 2. A null bean or an empty project list gives 0, and the badge is then
         * hidden.
         */
        private void upDataNum(TextView numTextView, RedemptionOfPointsBrandMoneyProjectListItemBean itemBean) {
            int num = 0;
            if (projectList != null) {
                if (!projectList.isEmpty() && itemBean != null) {
                    for (int cateId : itemBean.dataList.keySet()) {
                        List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean> list = itemBean.dataList.get(cateId);
                        if (list != null) {
                            for (RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean item : list) {
                                if (item.num > 0) {
                                    num += 1;
                                }
                            }
                        }
                    }
                }
            }
            numTextView.setText(String.valueOf(num));
            numTextView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaching the view is what lets instantiateItem reuse it from bannerViews.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return projectList == null ? 0 : projectList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the project names that the outer SlidingTabLayout shows as tab titles.
            return projectList != null && position < projectList.size() ? projectList.get(position).project_name : super.getPageTitle(position);
        }

        //获取兑换商品分类列表
        public void getExchangeGoodsCateListData(String project_id, OnRequestCallBack<RedemptionOfPointsCateBean> onRequestCallback) {
            NetParams netParams = new NetParams(NetConfigDefine.GET_BRAND_COIN_GET_EXCHANGE_GOODS_CATE_LIST_BY_PROJECT_ID);
            netParams.addParameter("project_id", project_id);
            EPNetUtils.get(netParams, onRequestCallback);
        }

        //获取兑换商品列表
        public void initExchangeGoodsListData(RedemptionOfPointsBrandMoneyProjectListItemBean itemBean, String keyword, TextView numTextView, View emptyLayout, GoodsListAdapter listAdapter) {
            // When the bean already returns goods, they are shown as they are, keyword is not used
            // and no request is made. Otherwise the first page of 20 goods for the project,
            // category and keyword is requested.
            List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean> beans = itemBean.getData();
            if (beans != null && !beans.isEmpty()) {
                listAdapter.setData(beans);
                emptyLayout.setVisibility(View.GONE);
            } else {
                NetParams netParams = new NetParams(NetConfigDefine.GET_BRAND_COIN_GET_EXCHANGE_GOODS_CATE);
                netParams.addParameter("project_id", itemBean.project_id);
                netParams.addParameter("cate_id", itemBean.getCateId());
                netParams.addParameter("keyword", keyword);
                netParams.addParameter("page", "1");
                netParams.addParameter("perpage", "20");
                EPNetUtils.get(netParams, new OnRequestCallBack<RedemptionOfPointsGoodsBean>() {
                    @Override
                    public void onSuccess(String requestTag, RedemptionOfPointsGoodsBean result) {
                        // Appends the response to the bean's cache and shows only this response in
                        // the list.
                        itemBean.addData(result.getData().getList());
                        listAdapter.setData(result.getData().getList());
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Decides the empty view from the bean's cached data rather than from the
                        // response.
                        emptyLayout.setVisibility((itemBean.getData() == null || itemBean.getData().isEmpty()) ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }

        //创建兑换订单
        public void createExchangeOrder(String project_id, String exchange_gid_num) {
            NetParams netParams = new NetParams(NetConfigDefine.GET_BRAND_COIN_CREATE_EXCHANGE_ORDER);
            netParams.addParameter("project_id", project_id);
            netParams.addParameter("settle_type", "2");
            netParams.addParameter("exchange_gid_num", exchange_gid_num);
            EPNetUtils.post(netParams, new OnRequestCallBack<RedemptionOfPointsCreateBean>() {
                @Override
                public void onSuccess(String requestTag, RedemptionOfPointsCreateBean result) {
                    // Closes the whole points dialog before reading the result flag. The toast
                    // appears only when the result reports success and carries an order id.
                    dialog.dismiss();
                    if (result.isSuccess()) {
                        if (!TextUtils.isEmpty(result.data.exchange_order_id)) {
                            ToastUtils.showToast("兑换成功，商品已加入购物车礼品袋");
                        }
                    }
                }
            });
        }

        //兑换前检测
        public void getBrandCoinCheckBeforeCreateExchangeOrder(Context context, String project_id, String exchange_gid_num) {
            NetParams netParams = new NetParams(NetConfigDefine.GET_BRAND_COIN_CHECK_BEFORE_CREATE_EXCHANGE_ORDER);
            netParams.addParameter("project_id", project_id);
            netParams.addParameter("settle_type", "2");
            netParams.addParameter("exchange_gid_num", exchange_gid_num);
            EPNetUtils.post(netParams, new OnRequestCallBack<RedemptionOfPointsCheckBeforeCreateBean>() {
                @Override
                public void onSuccess(String requestTag, RedemptionOfPointsCheckBeforeCreateBean result) {
                    if (result.isSuccess()) {
                        TipsDialog tipsDialog = new TipsDialog(context);
                        tipsDialog.setTitle("积分兑换")
                                .setTip("本次兑换消耗积分 " + result.getData().total_coin)
                                .setMessage("兑换商品将加入购物车礼品袋内，请随单带走")
                                .setBtn("确定兑换", (dialog, which) -> {
                                    // Inside these lambdas, dialog is the callback parameter for
                                    // the tips dialog, not the ViewAdapter field, so only the
                                    // confirmation closes here.
                                    dialog.dismiss();
                                    createExchangeOrder(project_id, exchange_gid_num);
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                });
                        tipsDialog.show();
                    } else {
                        TipsDialog tipsDialog = new TipsDialog(context);
                        tipsDialog.setMessage(result.message)
                                .setBtn("知道了", (dialog, which) -> {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                });
                        tipsDialog.show();
                    }
                }
            });
        }


    }


    /**
     * Shows exchange goods rows with add and subtract controls. It keeps the list it is given and
     * changes num directly on its elements, so picked quantities live in those item objects.
     */
    public static class GoodsListAdapter extends RecyclerView.Adapter<ItemHolder> {

        private List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean> data = new ArrayList<>();

        public void setData(List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean> data) {
            // A null list is accepted; getItemCount then reports 0 rows.
            this.data = data;
            notifyDataSetChanged();
        }

        private OnNumChangeListener onNumChangeListener = null;

        public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
            this.onNumChangeListener = onNumChangeListener;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_redemption_of_points_goods_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean itemData = data.get(position);
            ImageViewKt.loadImage(holder.goodsImageView, itemData.photo);
            holder.currencyValueView.setText(itemData.currency_value);
            holder.titleView.setText(itemData.subject);
            holder.buyNumView.setText(String.valueOf(itemData.num));

            // The minus button and count appear only once at least one unit is picked, so the
            // button cannot take num below 0 from a shown row.
            holder.subtractView.setVisibility(itemData.num > 0 ? View.VISIBLE : View.GONE);
            holder.buyNumView.setVisibility(itemData.num > 0 ? View.VISIBLE : View.GONE);

            // Only exchange_state 1 shows the quantity controls. Every other state shows the
            // status label instead, with its text and colours set for states 2, 3 and 4.
            holder.buyNumLayout.setVisibility(itemData.exchange_state == 1 ? View.VISIBLE : View.GONE);
            holder.stateCnView.setVisibility(itemData.exchange_state == 1 ? View.GONE : View.VISIBLE);
            switch (itemData.exchange_state) {
                case 4:
                    holder.stateCnView.setText("可用积分不足");
                    holder.stateCnView.setTextColor(Color.parseColor("#EA5959"));
                    holder.stateCnView.setBackgroundResource(R.drawable.shape_round10_f6ecd4_bg);
                    break;
                case 3:
                    holder.stateCnView.setText("已兑光");
                    holder.stateCnView.setTextColor(Color.parseColor("#666666"));
                    holder.stateCnView.setBackgroundResource(R.drawable.shape_f2f2f2_round_100);
                    break;
                case 2:
                    holder.stateCnView.setText("已下架");
                    holder.stateCnView.setTextColor(Color.parseColor("#666666"));
                    holder.stateCnView.setBackgroundResource(R.drawable.shape_f2f2f2_round_100);
                    break;
                default:
            }
            // These listeners hold the itemData of this bind; a rebind replaces them, so each
            // click changes the goods item now shown.
            holder.addView.setOnClickListener(v -> {
                itemData.num += 1;
                replaceBuyNum(holder, itemData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.subtractView.setOnClickListener(v -> {
                itemData.num -= 1;
                replaceBuyNum(holder, itemData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Tapping the row itself opens the goods detail for its exchange_id and gid.
            holder.itemView.setOnClickListener(v -> {
                IntegralGoodDetailActivity.launch(v.getContext(), itemData.exchange_id, itemData.gid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        /**
         * Updates only this row's views instead of rebinding, then tells the page listener so it
         * can recount the badge.
         */
        private void replaceBuyNum(@NonNull ItemHolder holder, RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean itemData) {
            holder.buyNumView.setText(String.valueOf(itemData.num));
            holder.subtractView.setVisibility(itemData.num > 0 ? View.VISIBLE : View.GONE);
            holder.buyNumView.setVisibility(itemData.num > 0 ? View.VISIBLE : View.GONE);
            if (onNumChangeListener != null) {
                onNumChangeListener.backNum(itemData.num);
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    /**
     * Looks up each row's child views once, when the holder is created.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;

        View buyNumLayout;
        ImageView goodsImageView;
        TextView titleView;
        TextView currencyValueView;
        TextView stateCnView;
        TextView buyNumView;
        View subtractView;
        View addView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            buyNumLayout = itemView.findViewById(R.id.buyNumLayout);
            goodsImageView = (ImageView) itemView.findViewById(R.id.goodsImageView);
            titleView = (TextView) itemView.findViewById(R.id.titleView);
            currencyValueView = (TextView) itemView.findViewById(R.id.currencyValueView);
            stateCnView = (TextView) itemView.findViewById(R.id.stateCnView);
            buyNumView = (TextView) itemView.findViewById(R.id.buyNumView);
            subtractView = itemView.findViewById(R.id.subtractView);
            addView = itemView.findViewById(R.id.addView);
        }
    }

    /**
     * Called after any row's quantity changes, with that item's new num.
     */
    interface OnNumChangeListener {
        void backNum(int num);
    }
}
