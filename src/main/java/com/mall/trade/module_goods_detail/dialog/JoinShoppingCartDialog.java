/*
 * Shows a bottom-sheet dialog for adding one product to the shopping cart: picture, title,
 * description, price tiers, attribute groups and a quantity row. The caller passes data through
 * setInfo and the listener setters before showing. onActivityCreated then calls showInfo, which
 * uses initAdapter to pick the starting price tier, stack the list adapters and fill in the header
 * and total. When the quantity changes, the matching tier is picked again and the price and total
 * are redrawn. Tapping an attribute shows a loading overlay and forwards the choice; the caller is
 * expected to call setInfo and refreshData, which rebuilds everything and hides the overlay.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.GoodsDetailSelectAttrAdapter;
import com.mall.trade.module_goods_detail.adapters.GoodsDetailSelectInfoAdapter;
import com.mall.trade.module_goods_detail.adapters.JoinShoppingCartInfoAdapter;
import com.mall.trade.module_goods_detail.listeners.OnCountListener;
import com.mall.trade.module_goods_detail.listeners.OnNotifyDataListener;
import com.mall.trade.module_goods_detail.listeners.OnSelectListener;
import com.mall.trade.module_goods_detail.utils.FormatUtil;
import com.mall.trade.module_goods_detail.vos.ClickJoinShoppingCartVo;
import com.mall.trade.module_goods_detail.vos.GoodsDetailSelectAttrVo;
import com.mall.trade.module_goods_detail.vos.JoinShoppingCartInfoVo;
import com.mall.trade.module_goods_detail.vos.JoinShoppingCartVo;
import com.mall.trade.module_goods_detail.vos.TradePriceVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class JoinShoppingCartDialog extends DialogFragment {
    private View mRootView = null;
    private SimpleDraweeView mSimpleDraweeView;
    private TextView tv_good_price;
    private ImageView mCloseDialogIv;
    private RecyclerView mInfoRv;
    private TextView mProductTitleTv;
    private TextView mProductDesTv;
    private TextView mAddShoppingCartTv;
    private JoinShoppingCartVo mJoinShoppingCartVo;
    private OnSelectListener<GoodsDetailSelectAttrVo> mOnAttrSelectListener;
    private OnSelectListener<TradePriceVo> mOnSelectPriceListener;
    private GoodsDetailSelectInfoAdapter mPriceAdapter;
    private DelegateAdapter mDelegateAdapter;
    private VirtualLayoutManager mVirtualLayoutManager;
    private JoinShoppingCartInfoAdapter mJoinShoppingCartInfoAdapter;
    private OnSelectListener<ClickJoinShoppingCartVo> mClickJoinShoppingCartListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private int mNum = 1;
    private int mStockNum = 20;
    private int mMinNum = 1;
    /**
     * Unit price of the selected tier, parsed from its price string; the shown total is this times
     * the quantity.
     */
    private double mCurPrice;
    /**
     * Price string of the selected tier; it is matched against each tier's getPrice() to restore a
     * selection.
     */
    private String mSelectPriceId = null;
    /**
     * Tier currently marked selected; it is kept so it can be unselected when another tier matches
     * a new quantity.
     */
    private TradePriceVo mCurPriceVo;
    private TextView mProductTotalTv;
    private TextView mUnitPriceTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.BottomDialog);
    }

    /**
     * The registered listener gets null, not the dialog, so callers must not rely on the argument.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }

        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initClick, because initClick sets listeners on the views that
        // initView looks up.
        mRootView = inflater.inflate(R.layout.dialog_join_shopping_cart, container, false);
        initView();
        initRecyclerView();
        initClick();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every time the dialog starts, its window is reset to a full-width, content-high sheet
        // pinned to the bottom, with the bottom-sheet animation.
        Dialog dialog = getDialog();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A cancel from back press or an outside touch is turned into a plain dismiss, so
        // onDismiss and its listener still run.
        dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.BOTTOM;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(param);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        /** 去掉Dialog的标题 */
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so showInfo can fill the views that onCreateView found.
        showInfo();
    }

    private void initRecyclerView() {
    }

    /**
     * Generic lookup that casts to the caller's view type; it returns null if called before the
     * layout is inflated.
     */
    private <T extends View> T find(int id) {
        if (mRootView == null) return null;
        return mRootView.findViewById(id);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_close_dialog:
                        dismiss();
                        break;
                    // Sends the quantity from the info adapter and the goods id as a
                    // ClickJoinShoppingCartVo, tagged "add_shopping_cart" at position 0. The
                    // dialog closes even when no listener is set.
                    case R.id.tv_add_shopping_cart:
                        //添加到购物车
                        if (mClickJoinShoppingCartListener != null) {
                            ClickJoinShoppingCartVo clickJoinShoppingCartVo = new ClickJoinShoppingCartVo();
                            if (mJoinShoppingCartInfoAdapter != null) {
                                clickJoinShoppingCartVo.setGoodsNum(mJoinShoppingCartInfoAdapter.getNum());
                            }
                            if (mJoinShoppingCartVo != null) {
                                clickJoinShoppingCartVo.setGoodsId(mJoinShoppingCartVo._id);
                            }
                            mClickJoinShoppingCartListener.onSelect("add_shopping_cart", 0, clickJoinShoppingCartVo);
                        }
                        dismiss();
                        break;
                }
                // Runs after the switch, so every click on either view is reported to the
                // analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mCloseDialogIv.setOnClickListener(onClickListener);
        mAddShoppingCartTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mSimpleDraweeView = find(R.id.sdv_product_pic);
        tv_good_price = find(R.id.tv_good_price);
        mCloseDialogIv = find(R.id.iv_close_dialog);
        mProductTitleTv = find(R.id.tv_product_title);
        mProductDesTv = find(R.id.tv_tip);
        mAddShoppingCartTv = find(R.id.tv_add_shopping_cart);
    }


    /**
     * Draws the "¥" at 0.8 size and the digits in bold. For example, "12.50" becomes "¥12.50",
     * with span 0–1 scaled and 1–6 bold.
     */
    private void updatePrice(String price) {
        String disPlay = new StringBuilder().append("¥").append(price).toString();
        SpannableString showString = new SpannableString(disPlay);
        showString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        showString.setSpan(new StyleSpan(Typeface.BOLD), 1, showString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_good_price.setText(showString);
    }

    public void showLoadingView() {
        // Returns early while the fragment is not attached, so getView() is not read when there
        // may be no view.
        if (isDetached() || !isAdded() || isRemoving()) {
            return;
        }
        View flLoading = getView().findViewById(R.id.fl_loading);
        View clCommonLoadingParent = getView().findViewById(R.id.cl_common_loading_parent);
        View ivLoading = getView().findViewById(R.id.iv_loading);

        if (clCommonLoadingParent == null) {
            return;
        }
        flLoading.setVisibility(View.VISIBLE);
        clCommonLoadingParent.setVisibility(View.VISIBLE);
        // Spins the loading icon around its own centre, one full turn per second, forever; the
        // linear interpolator keeps the speed constant.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f,
                360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        ivLoading.startAnimation(rotateAnimation);
    }

    /**
     * Mirrors showLoadingView: it stops the spin and hides both overlay layers.
     */
    public void dismissLoadingView() {
        if (isDetached() || !isAdded() || isRemoving()) {
            return;
        }
        View flLoading = getView().findViewById(R.id.fl_loading);
        View clCommonLoadingParent = getView().findViewById(R.id.cl_common_loading_parent);
        View ivLoading = getView().findViewById(R.id.iv_loading);

        if (clCommonLoadingParent == null) {
            return;
        }
        ivLoading.clearAnimation();
        clCommonLoadingParent.setVisibility(View.GONE);
        flLoading.setVisibility(View.GONE);
    }

    public void setOnDialogDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Rebuilds the whole dialog from mJoinShoppingCartVo. Missing text fields become empty
     * strings. With no data the stored price id is cleared, so an old selection is not reused.
     */
    private void showInfo() {
        String picUrl = null;
        String title = null;
        String desc = null;
        String village = null;

        if (mJoinShoppingCartVo != null) {
            picUrl = mJoinShoppingCartVo.getProductPic();
            title = mJoinShoppingCartVo.getProductTitle();
            desc = mJoinShoppingCartVo.getProductDes();
            village = mJoinShoppingCartVo.getGoods_min_package_desc();
            mSelectPriceId = mJoinShoppingCartVo.getSelectPriceId();
        } else {
            mSelectPriceId = null;
        }

        initAdapter();
        // initAdapter must run first, because it creates the info adapter on the first call.
        int num = mJoinShoppingCartInfoAdapter.getNum();
        mSimpleDraweeView.setImageURI(Uri.parse(picUrl != null ? picUrl : ""));
        mProductTitleTv.setText(title != null ? title : "");
        mProductDesTv.setText(desc != null ? desc : "");
        showCountAndPrice(num, mCurPrice, village);

        if (getView() != null) {
            // Closes any loading overlay started by an attribute tap, since this is the path
            // refreshData takes after new data arrives.
            dismissLoadingView();
        }
    }

    /**
     * Example: number 3, price 12.5 and village "箱" give "共3箱" and the money character followed by
     * formatMoney(37.5). An empty village is left off.
     */
    private void showCountAndPrice(int number, double price, String village) {
        if (TextUtils.isEmpty(village)) {
            village = "";
        }
        mProductTotalTv.setText("共" + number + village);
        mUnitPriceTv.setText(getString(R.string.money_char) + FormatUtil.formatMoney((price *(double)number)));
    }



    // 初始化内部组装适配器数据
    private void initAdapter() {
        List<TradePriceVo> priceList = null;
        if (mJoinShoppingCartVo != null) {
            priceList = mJoinShoppingCartVo.getPriceList();
        }
        List<DelegateAdapter.Adapter> adapterList = null;
        LinkedHashMap<String, List<GoodsDetailSelectAttrVo>> attributeList = null;
        JoinShoppingCartInfoVo joinShoppingCartInfoVo = null;
        if (mJoinShoppingCartVo != null) {
            joinShoppingCartInfoVo = new JoinShoppingCartInfoVo();
            attributeList = mJoinShoppingCartVo.getGoodsAttributeList();
            joinShoppingCartInfoVo.setMinNum(mJoinShoppingCartVo.getGood_min_num());
            joinShoppingCartInfoVo.setStepNum(mJoinShoppingCartVo.getMin_add_num());
            joinShoppingCartInfoVo.setWarehouseBean(mJoinShoppingCartVo.getWarehouse());
            joinShoppingCartInfoVo.setWarehourseName(mJoinShoppingCartVo.getWarehouseName());
        }

        // The info adapter is created once and reused on every refresh; only its listener and data
        // are replaced.
        if (mJoinShoppingCartInfoAdapter == null) {
            mJoinShoppingCartInfoAdapter = new JoinShoppingCartInfoAdapter(getContext(), new LinearLayoutHelper());
        }
        // The listener captures the price list from this call, so after refreshData it matches
        // quantities against the new tiers.
        final List<TradePriceVo> priceVoList = priceList;

        mJoinShoppingCartInfoAdapter.setOnCountListener(new OnCountListener() {
            @Override
            public void onIntCountChange(int count) {
                try {
                    if (priceVoList != null) {
                        for (TradePriceVo tradePriceVo : priceVoList) {
                            // Picks the first tier whose range covers the count; a max_condition
                            // of 0 means no upper limit. With tiers [1–9 at "10"] and [10–0 at
                            // "8"], a count of 12 selects the second tier, so the total is 96. If
                            // no tier matches, the previous price stays.
                            if (count >= tradePriceVo.getMin_condition() && (tradePriceVo.getMax_condition() == 0 || count <= tradePriceVo.getMax_condition())) {
                                if (mCurPriceVo != null) {
                                    mCurPriceVo.setSelected(false);
                                }
                                mCurPriceVo = tradePriceVo;
                                mSelectPriceId = mCurPriceVo.getPrice();
                                mCurPrice = Double.parseDouble(mSelectPriceId);
                                tradePriceVo.setSelected(true);
                                if (mPriceAdapter != null) {
                                    mPriceAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }
                    updatePrice(mSelectPriceId);
                    showCountAndPrice(count, mCurPrice, mJoinShoppingCartVo.getGoods_min_package_desc());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        mJoinShoppingCartInfoAdapter.setData(joinShoppingCartInfoVo);

        if (priceList != null && !priceList.isEmpty()) {
            try {
                // With no stored price id, the first tier is the default. Otherwise the tier whose
                // price equals the stored id with spaces removed is selected, e.g. " 8.00" matches
                // "8.00", and every other tier is unselected.
                if (TextUtils.isEmpty(mSelectPriceId)) {
                    mCurPriceVo = priceList.get(0);
                    mCurPriceVo.setSelected(true);
                    updatePrice(mCurPriceVo.getPrice());
                } else {
                    for (TradePriceVo tp : priceList) {
                        if (mSelectPriceId.replace(" ", "").equals(tp.getPrice())) {
                            tp.setSelected(true);
                            mCurPriceVo = tp;
                            updatePrice(mCurPriceVo.getPrice());
                        } else {
                            tp.setSelected(false);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Syncs the id and numeric price with the chosen tier; an unparsable price falls back
            // to 0.
            if (mCurPriceVo != null) {
                try {
                    mSelectPriceId = mCurPriceVo.getPrice();
                    mCurPrice = Double.parseDouble(mSelectPriceId);
                } catch (Exception e) {
                    e.printStackTrace();
                    mCurPrice = 0;
                }
            }
        } else {
            mCurPrice = 0;
            mSelectPriceId = null;
        }

        if (attributeList != null && !attributeList.isEmpty()) {
            // Shared by all attribute adapters: when one of them changes its data, the list height
            // is checked again.
            final OnNotifyDataListener onNotifyDataListener = new OnNotifyDataListener() {
                @Override
                public void onNotifyData() {
                    resetInfoRvH();
                }
            };

            adapterList = new ArrayList<>();
            GoodsDetailSelectAttrAdapter goodsDetailSelectAttrAdapter;

            // Adds one attribute adapter per map key, in the LinkedHashMap's insertion order, so
            // the groups appear in that order.
            for (String logicType : attributeList.keySet()) {
                goodsDetailSelectAttrAdapter = new GoodsDetailSelectAttrAdapter(getContext(), logicType, onNotifyDataListener);
                goodsDetailSelectAttrAdapter.refreshList(attributeList.get(logicType), true);
                OnSelectListener<GoodsDetailSelectAttrVo> onSelectListener = new OnSelectListener<GoodsDetailSelectAttrVo>() {
                    @Override
                    public void onSelect(String logicType, int position, GoodsDetailSelectAttrVo attrVo) {
                        if (mOnAttrSelectListener != null) {
                            showLoadingView();
                            mOnAttrSelectListener.setLogicType(getLogicType());
                            mOnAttrSelectListener.onSelect(logicType, position, attrVo);
                        }
                    }
                };
                onSelectListener.setLogicType(logicType);
                goodsDetailSelectAttrAdapter.setOnSelectListener(onSelectListener);
                adapterList.add(goodsDetailSelectAttrAdapter);
            }
        }

        try {
            // A new layout manager and DelegateAdapter are built on every call, so a refresh
            // replaces the whole list.
            mVirtualLayoutManager = new VirtualLayoutManager(getContext());
            mInfoRv.setLayoutManager(mVirtualLayoutManager);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            // Keeps up to 10 spare views of view type 0.
            viewPool.setMaxRecycledViews(0, 10);
            mInfoRv.setRecycledViewPool(viewPool);

            mDelegateAdapter = new DelegateAdapter(mVirtualLayoutManager);

            mInfoRv.setAdapter(mDelegateAdapter);
            // The order in which adapters are added sets the order on screen: price tiers, then
            // attribute groups, then the quantity row.
            mDelegateAdapter.addAdapter(mPriceAdapter);

            if (adapterList != null) {
                mDelegateAdapter.addAdapters(adapterList);
            }

            mDelegateAdapter.addAdapter(mJoinShoppingCartInfoAdapter);
            mPriceAdapter.refreshList(priceList, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重新设置RecyclerView高度
    private void resetInfoRvH() {
        // Posted so it runs after layout, when getHeight() shows the new content.
        mInfoRv.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight;
                try {
                    screenHeight = ScreenUtils.getScreenHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Caps the list at half the screen. On a 2000-pixel screen the limit is 1000: a
                // height of 1200 is cut to 1000, while 1000 or less goes back to wrap content.
                int maxHeight = (int) ((double) screenHeight * 0.5);
                try {
                    ViewGroup.LayoutParams layoutParams = mInfoRv.getLayoutParams();
                    if (mInfoRv.getHeight() > maxHeight) {
                        layoutParams.height = maxHeight;
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    mInfoRv.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Only stores the data; nothing is redrawn until onActivityCreated or refreshData calls
     * showInfo.
     */
    public void setInfo(JoinShoppingCartVo joinShoppingCartVo) {
        mJoinShoppingCartVo = joinShoppingCartVo;
    }

    //各种属性点击回调监听
    public void setOnAttrSelectListener(OnSelectListener<GoodsDetailSelectAttrVo> onAttrSelectListener) {
        mOnAttrSelectListener = onAttrSelectListener;
    }

    public void setOnSelectPriceListener(OnSelectListener<TradePriceVo> onSelectPriceListener) {
        mOnSelectPriceListener = onSelectPriceListener;
    }

    public void setClickJoinShoppingCartListener(OnSelectListener<ClickJoinShoppingCartVo> listener) {
        mClickJoinShoppingCartListener = listener;
    }

    /**
     * Call after setInfo while the dialog is showing to rebuild the content and hide the loading
     * overlay.
     */
    public void refreshData() {
        showInfo();
    }

    /**
     * False before the dialog exists or after it is hidden.
     */
    public boolean isShow() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * The lifecycle overrides from here on call super and then report the same event to the
     * analytics SDK.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
