/*
 * Shows and edits a goods-list filter model holding purchase state, stock, a price range and
 * selected country ids. The model comes in through refreshData and is read through
 * getGoodsListFilterVo. showInfo copies it onto the views each time the view is returned or the
 * fragment is shown again, while the price watchers write edits straight back into it. The clear
 * and confirm buttons update that same model object and pass it to the registered
 * OnItemClickListener with code 1 or 2. The root view is inflated once and reused whenever the
 * view is recreated.
 */
package com.mall.trade.module_goods_list.fms;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.adpater.GoodsListFilterFragmentGridViewAdapter;
import com.mall.trade.entity.CountryEntity;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_list.vo.GoodsListFilterVo;
import com.mall.trade.util.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 商品列表筛选Fragment
 */
public class GoodsListFilterFragment extends Fragment {

    /**
     * Receives the result of clear (code 1) and confirm (code 2); it may stay null, and then
     * clicks only update the model.
     */
    private OnItemClickListener<GoodsListFilterVo> mOnResultCallListener = null;
    /**
     * Kept across onCreateView calls so inflation and setup run once per fragment instance.
     */
    private View mRootView;
    private TextView mPurchasedTv;
    private TextView mUnPurchasedTv;
    private TextView mInStockTv;
    private EditText mMinPriceEt, mMaxPriceEt;
    private GoodsListFilterFragmentGridViewAdapter mCountryAdapter;
    /**
     * Shared by reference with whoever called refreshData, so every edit made here is visible on
     * that caller's object.
     */
    private GoodsListFilterVo mGoodsListFilterVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call builds and wires the view; initList must run before the click handler or
        // showInfo touch the adapter it creates.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_goodslist_filter, container, false);
            initView();
            initList();
            initClick();
            initInput();
        } else {
            // A reused view can still be attached to an earlier container, and Android gives a
            // view only one parent, so it is detached before being returned again.
            ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        // Runs on both paths so a model replaced through refreshData appears whenever the view is
        // handed back.
        showInfo();
        return mRootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding leaves the views as they are; only becoming visible again re-reads the model,
        // which may have been replaced while hidden.
        if (!hidden) {
            showInfo();
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    /**
     * Unchecked cast: a wrong view type shows up as a ClassCastException where the result is
     * assigned.
     */
    private <T extends View> T find(int id) {
        return (T) mRootView.findViewById(id);
    }

    private void initView() {
    }


    private void initClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (R.id.goodslist_fragment_tv_clear == viewId) {//清空
                    GoodsListFilterVo goodsListFilterVo = getGoodsListFilterVo();
                    // Resets stock, purchase state, both price bounds and the selected ids on the
                    // existing model rather than a new one, so the caller holding the same
                    // reference sees the reset.
                    goodsListFilterVo.setStock(0);
                    goodsListFilterVo.setIsBuy(0);
                    goodsListFilterVo.setMinPrice(0f);
                    goodsListFilterVo.setMaxPrice(0f);
                    // Only the id string is cleared here; the countries' checked flags are rebuilt
                    // from it the next time showInfo runs.
                    goodsListFilterVo.setSelectIds("");
                    mCountryAdapter.notifyDataSetChanged();
                    if (mOnResultCallListener != null) {
                        // onClickView is sent before onItemClick, and code 1 marks a clear.
                        mOnResultCallListener.onClickView(v);
                        mOnResultCallListener.onItemClick("", 1, goodsListFilterVo);
                    }
                } else if (R.id.goodslist_fragment_tv_enter == viewId) {//确定
                    GoodsListFilterVo goodsListFilterVo = getGoodsListFilterVo();
                    // Takes the adapter's current list so checks toggled in the grid are in the
                    // model before ids are collected.
                    goodsListFilterVo.setCountryEntityArrayList(mCountryAdapter.getData());
                    List<CountryEntity> countryEntityArrayList = goodsListFilterVo.getCountryEntityArrayList();
                    String selectIds = "";
                    if (countryEntityArrayList != null && !countryEntityArrayList.isEmpty()) {
                        for (CountryEntity entity : countryEntityArrayList) {
                            if (entity.isChecked()) {
                                // Each checked id is prefixed with a comma, so checked ids 3 and 7
                                // give ",3,7", which then goes through
                                // StringUtil.removeFirstAndLastComma before being stored; a null
                                // or empty list leaves the string empty.
                                selectIds = selectIds + "," + entity.getCountryId();
                            }
                        }
                    }
                    selectIds = StringUtil.removeFirstAndLastComma(selectIds);
                    goodsListFilterVo.setSelectIds(selectIds);

                    if (mOnResultCallListener != null) {
                        mOnResultCallListener.onClickView(v);
                        // Code 2 marks a confirm; the listener gets the same model object, now
                        // carrying the new id string.
                        mOnResultCallListener.onItemClick("", 2, goodsListFilterVo);
                    }
                }
                // Runs for every click, whichever branch was taken.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        };
        find(R.id.goodslist_fragment_tv_clear).setOnClickListener(listener);
        find(R.id.goodslist_fragment_tv_enter).setOnClickListener(listener);
        mInStockTv.setOnClickListener(listener);
        mPurchasedTv.setOnClickListener(listener);
        mUnPurchasedTv.setOnClickListener(listener);
    }

    private void initInput() {
        mMinPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field means no lower bound and is stored as 0, which showInfo treats
                // as unset.
                if (TextUtils.isEmpty(editable.toString())) {
                    mGoodsListFilterVo.setMinPrice(0f);
                } else {
                    try {
                        // Input such as "12.5" gives 12.5f; text that does not parse, such as a
                        // lone ".", throws and leaves the previous bound in the model.
                        float minPrice = Float.parseFloat(editable.toString());
                        mGoodsListFilterVo.setMinPrice(minPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mMaxPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    // Same rules as the minimum field: empty text stores 0 and unparsable text
                    // keeps the last value.
                    mGoodsListFilterVo.setMaxPrice(0f);
                } else {
                    try {
                        float maxPrice = Float.parseFloat(editable.toString());
                        mGoodsListFilterVo.setMaxPrice(maxPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initList() {
        // Reads the field directly instead of through getGoodsListFilterVo, so refreshData must
        // have supplied a model before the view is first created.
        mCountryAdapter = new GoodsListFilterFragmentGridViewAdapter(getContext(), mGoodsListFilterVo.getCountryEntityArrayList());
    }

    private void showSelectStateBg(View view, boolean isSelected) {
        // Null views are skipped, so showInfo can pass any of the three option views without
        // checking.
        if (view == null) {
            return;
        }
        if (isSelected) {
            view.setBackgroundResource(R.drawable.goodslist_filter_buttonbg_red);
        } else {
            view.setBackgroundResource(R.drawable.goodslist_filter_buttonbg_gray);
        }
    }

    private void showInfo() {
        // Goes through the lazy getter, so this method itself never reads a null model.
        mGoodsListFilterVo = getGoodsListFilterVo();
        int isBuy = mGoodsListFilterVo.getIsBuy();//是否已购 1已购 2未购
        showSelectStateBg(mPurchasedTv, isBuy == 1);
        showSelectStateBg(mUnPurchasedTv, isBuy == 2);
        // Any nonzero stock value highlights the in-stock option.
        showSelectStateBg(mInStockTv, mGoodsListFilterVo.getStock() == 0 ? false : true);

        // The fields are cleared first so that a zero bound shows as empty instead of a stale
        // value. Each setText also fires the watchers, so the bounds are read before clearing.
        float maxPrice = mGoodsListFilterVo.getMaxPrice();
        float minPrice = mGoodsListFilterVo.getMinPrice();
        mMinPriceEt.setText("");
        mMaxPriceEt.setText("");
        if (minPrice > 0) {
            // A bound is written back only when positive, and string concatenation formats the
            // float, so 12f shows as "12.0".
            mMinPriceEt.setText("" + minPrice);
        }
        if (maxPrice > 0) {
            mMaxPriceEt.setText("" + maxPrice);
        }

        List<CountryEntity> countryEntityArrayList = mGoodsListFilterVo.getCountryEntityArrayList();
        String selectIds = mGoodsListFilterVo.getSelectIds();
        if (countryEntityArrayList != null && !countryEntityArrayList.isEmpty()) {
            for (CountryEntity entity : countryEntityArrayList) {
                // With no stored ids every country is unchecked; otherwise each is checked when
                // StringUtil.contain finds its id in the comma-separated string.
                if (TextUtils.isEmpty(selectIds)) {
                    entity.setChecked(false);
                } else {
                    entity.setChecked(StringUtil.contain(selectIds, entity.getCountryId(), ","));
                }
            }
        }
        // Hands the list with its updated flags to the adapter so the grid redraws with the
        // restored selection.
        mCountryAdapter.refreshData(mGoodsListFilterVo.getCountryEntityArrayList(), true);
    }


    private GoodsListFilterVo getGoodsListFilterVo() {
        // Lazily creates an empty model so clear, confirm and showInfo never work on null.
        if (mGoodsListFilterVo == null) {
            mGoodsListFilterVo = new GoodsListFilterVo();
        }
        return mGoodsListFilterVo;
    }

    /**
     * 设置商品列表筛选数据模型
     */
    public void refreshData(GoodsListFilterVo goodsListFilterVo) {
        // Only stores the reference; the views change when showInfo next runs, on view creation or
        // when the fragment is shown again.
        this.mGoodsListFilterVo = goodsListFilterVo;
    }


    public void setOnResultCallListener(OnItemClickListener<GoodsListFilterVo> onItemClickListener) {
        // Passing null turns result callbacks off; both buttons check for null before calling.
        this.mOnResultCallListener = onItemClickListener;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the Sensors Data SDK so the fragment's page views are recorded; the
        // view-created and visibility overrides below feed the same tracker.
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
