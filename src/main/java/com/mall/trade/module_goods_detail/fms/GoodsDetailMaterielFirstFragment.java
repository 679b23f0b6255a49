/*
 * Renders the first page of a goods detail screen: banner photos, title, brand and country,
 * wholesale price, a free-quota tip, an optional reminder, and a two-row menu for the chosen spec
 * and the delivery area. A presenter is built in onCreateView with this fragment as its view, and
 * the request methods are called on it. The view-interface overrides take in address lists, spec
 * and price options, and warehouse results, and turn them into dialogs or menu updates. The
 * getters return the goods id and area ids that this fragment holds. Row indexes 0 and 1 of the
 * action menu are fixed by getActionMenuAdaterData, and several methods depend on them.
 */
package com.mall.trade.module_goods_detail.fms;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.GoodsDetailActionMenuAdapter;
import com.mall.trade.module_goods_detail.beans.AddressListResult;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.dialog.JoinShoppingCartDialog;
import com.mall.trade.module_goods_detail.dialog.SelectAddressDialog;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.listeners.OnSelectListener;
import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_goods_detail.presenters.GoodsDetailMaterielFirstPresenter;
import com.mall.trade.module_goods_detail.presenters.IGoodsDetailMaterielFirstPresenter;
import com.mall.trade.module_goods_detail.utils.FormatUtil;
import com.mall.trade.module_goods_detail.utils.NetworkImageHolderView;
import com.mall.trade.module_goods_detail.views.IGoodsDetailMaterielFirstView;
import com.mall.trade.module_goods_detail.vos.AddressVo;
import com.mall.trade.module_goods_detail.vos.GoodsDetailActionMenuVo;
import com.mall.trade.module_goods_detail.vos.GoodsDetailSelectAttrVo;
import com.mall.trade.module_goods_detail.vos.JoinShoppingCartVo;
import com.mall.trade.module_goods_detail.vos.TradePriceVo;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ResMatchingUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class GoodsDetailMaterielFirstFragment extends BaseFragment implements IGoodsDetailMaterielFirstView {
    private View mRootView;
    private ConvenientBanner<String> mConvenientBanner;
    private TextView mProductTitleTv, mProductSubTitleTv, mPicTextTv, mMoneyChar;
    private RecyclerView mActionMenuRv;
    private GoodsDetailActionMenuAdapter mGoodsDetailActionMenuAdapter;
    private JoinShoppingCartDialog mJoinShoppingCartDialog;
    private JoinShoppingCartVo<GoodsDetailSelectionResult.SelectInfoBean> mJoinShoppingCartVo;
    private SimpleDraweeView mBrandLogoIv;
    private TextView mBrandNameTv;
    private ImageView mCountryLogoIv;
    private TextView mCountryTv, mDiscountTipTv, mDiscountPriceTv;
    private OnSelectListener<GoodsDetailSelectAttrVo> mOnAttrSelectListener;
    private IGoodsDetailMaterielFirstPresenter mPresenter;
    private OnClickListener mPixTextDetailListener;
    /**
     * Area ids are filled in from either of the two address-dialog callbacks. mGoodsId changes
     * when a spec is picked in the cart dialog.
     */
    private String mGoodsId, mProvinceId, mCityId, mDistId;
    private SelectAddressDialog mSelectAddressDialog;
    /**
     * Built from showAddressList. Null or empty means the list has not been fetched yet, and
     * clicking the delivery row then requests it instead of opening the dialog.
     */
    private List<AddressVo> mAddressList;
    /**
     * The saved address last picked in the dialog. Its id marks the highlighted entry when the
     * dialog reopens.
     */
    private AddressVo mSelectAddressVo;
    /**
     * True when the last dialog pick was a province/city/county triple rather than a saved
     * address. A warehouse result then clears mSelectAddressVo.
     */
    private boolean mIsSelectProvinceCityArea = false;
    private ConstraintLayout mBrandInfoCl, mDiscountPriceInfoCl;

    /**
     * Stays null until showData runs. While it is null, brand clicks are ignored.
     */
    private GoodsMaterielDetailResult.DataBean.BrandBean mBrandBean;

    private View remindLayout;
    private TextView txRemind;

    /**
     * The id is held in a field and also in the arguments Bundle, so it is restored if the system
     * recreates the fragment.
     */
    public static GoodsDetailMaterielFirstFragment newInstance(String goodsId) {
        // The id is also stored in the field so getGoodsId works before onCreateView reads the
        // arguments.
        GoodsDetailMaterielFirstFragment fm = new GoodsDetailMaterielFirstFragment();
        fm.mGoodsId = goodsId;
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        fm.setArguments(args);
        return fm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, so the container does not receive the view twice.
        View view = inflater.inflate(R.layout.fragment_goods_materiel_detail_first, container, false);
        mRootView = view;
        // The field is null after the system recreates the fragment, because only the arguments
        // Bundle survives. In that case the id is reread from there.
        if (mGoodsId == null && getArguments() != null) {
            mGoodsId = getArguments().getString("goodsId");
        }
        // The presenter is created before the views are bound, so no click handler can run without
        // it.
        mPresenter = new GoodsDetailMaterielFirstPresenter(this);
        // initView must run first, because initClick, initActionMenuRv and initBanner all use
        // views it looks up.
        initView();
        initClick();
        initActionMenuRv();
        initBanner();
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only presenters that extend BasePresenter get their onDestroy call. Any other
        // implementation is not released here.
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onDestroy();
        }
    }


    private <T extends View> T find(int id) {
        // The return type is inferred from the assignment target. A view of a different class
        // fails with ClassCastException at the assignment.
        return mRootView.findViewById(id);
    }

    private void initClick() {
        // One listener serves both clickable views and branches on the view id.
        View.OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_banner_detail_btn:
                        if (mPixTextDetailListener != null) {
                            // The detail-page action comes from outside through
                            // setPixTextDetailListener. Until it is set, the click does nothing.
                            mPixTextDetailListener.onClick(view);
                        }
                        break;
                    case R.id.cl_brand_info:
                        if (mBrandBean == null) {
                            return;
                        }
                        // Opens the brand detail page with the brand id as the query string, for
                        // example brand_id=42 for brand id 42.
                        UrlHandler.handleJumpUrl(getActivity(), "index/brandDetail.html", "brand_id=" + mBrandBean.getBrand_id());
                        break;
                }
            }
        };

        mPicTextTv.setOnClickListener(listener);
        mBrandInfoCl.setOnClickListener(listener);
    }

    private void initView() {
        mConvenientBanner = find(R.id.cv_banner);
        mProductTitleTv = find(R.id.tv_title);
        mProductSubTitleTv = find(R.id.tv_tip);
        mActionMenuRv = find(R.id.rv_action_menu);
        mBrandLogoIv = find(R.id.iv_brand_logo);
        mBrandNameTv = find(R.id.tv_brand_title);
        mCountryLogoIv = find(R.id.iv_country_logo);
        mCountryTv = find(R.id.tv_country);
        mDiscountTipTv = find(R.id.tv_discount_tip);
        mDiscountPriceTv = find(R.id.tv_discount_price);
        mMoneyChar = find(R.id.tv_price_info_money_char);
        mDiscountPriceInfoCl = find(R.id.cl_discount_price_info);
        mPicTextTv = find(R.id.tv_banner_detail_btn);
        mBrandInfoCl = find(R.id.cl_brand_info);
        remindLayout = find(R.id.remindLayout);
        txRemind = find(R.id.txRemind);
    }

    private void initBanner() {
        // Two indicator drawables are supplied for the banner's page dots.
        mConvenientBanner.setPageIndicator(new int[]{
                R.mipmap.index_white,
                R.mipmap.index_red
        });
        //设置指示器位置（左、中、右）
        mConvenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    private void initActionMenuRv() {
        // Nested scrolling is off and the layout manager refuses vertical scrolling, so the short
        // menu lays out at full height inside the page's own scrolling.
        mActionMenuRv.setNestedScrollingEnabled(false);
        mActionMenuRv.setHasFixedSize(true);
        mActionMenuRv.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mActionMenuRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Up to five recycled views of view type 0 are kept in a pool owned by this list.
        recycledViewPool.setMaxRecycledViews(0, 5);
        mActionMenuRv.setRecycledViewPool(recycledViewPool);

        mGoodsDetailActionMenuAdapter = new GoodsDetailActionMenuAdapter(getActivity());
        mGoodsDetailActionMenuAdapter.setOnItemClickListener(new OnItemClickListener<GoodsDetailActionMenuVo>() {
            @Override
            public void onItemClick(String clickLogicType, int position, GoodsDetailActionMenuVo itemData) {
                // A failed login check stops the click. Any prompt shown on failure is left to
                // LoginCacheUtil.
                if (!LoginCacheUtil.checkLogin(getActivity())) {
                    return;
                }
                // Position 1 is the delivery row. Clicks on row 0 are ignored here.
                if (position == 1) {
                    if (mAddressList == null || mAddressList.isEmpty()) {
                        // The first click fetches addresses. showAddressList then opens the dialog
                        // once they arrive.
                        mPresenter.requestUserAddressList();
                    } else {
                        showSelectAddressDialog();
                    }
                }
            }
        });
        mActionMenuRv.setAdapter(mGoodsDetailActionMenuAdapter);
        // Seeds the two placeholder rows that showSelectInfo and
        // showChooseDistributionWarehouseInfo later edit by index.
        mGoodsDetailActionMenuAdapter.refreshData(getActionMenuAdaterData(), true);
    }

    private List<GoodsDetailActionMenuVo> getActionMenuAdaterData() {
        List<GoodsDetailActionMenuVo> data = new ArrayList<>();

        // Index 0 holds the currently selected spec, filled from def_format.
        GoodsDetailActionMenuVo goodsDetailActionMenuVo = new GoodsDetailActionMenuVo("已选 : ", "", false);
        goodsDetailActionMenuVo.setShowTopLine(true);
        data.add(goodsDetailActionMenuVo);
        // Index 1 holds the delivery area. Its right-hand text carries the warehouse name.
        goodsDetailActionMenuVo = new GoodsDetailActionMenuVo("送至 : ", "", true);
        goodsDetailActionMenuVo.setShowTopLine(true);
        goodsDetailActionMenuVo.setShowRightText(true);
        goodsDetailActionMenuVo.setRightText("");
        data.add(goodsDetailActionMenuVo);
        return data;
    }


    private void showBanner(List<String> urlList) {
        if (mConvenientBanner != null) {
            // Replaces all banner pages. Each URL becomes one page drawn by a
            // NetworkImageHolderView.
            mConvenientBanner.setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public Object createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, urlList);
        }
    }

    /**
     * A null bean changes nothing. Otherwise it writes the default spec to row 0 and the area and
     * warehouse to row 1, then redraws the whole list.
     */
    private void showSelectInfo(GoodsMaterielDetailResult.DataBean dataBean) {
        if (dataBean != null) {
            String defFormat = dataBean.getDef_format();
            GoodsMaterielDetailResult.DataBean.DistributionWarehouseBean distributionWarehouseBean = dataBean.getDistribution_warehouse();
            GoodsMaterielDetailResult.DataBean.DistributionWarehouseBean.ProvinceBean provinceBean = null;
            GoodsMaterielDetailResult.DataBean.DistributionWarehouseBean.CityBean cityBean = null;
            String targetProvinceStr = "";
            String storeName = null;
            if (distributionWarehouseBean != null) {
                provinceBean = distributionWarehouseBean.getProvince();
                cityBean = distributionWarehouseBean.getCity();
                distributionWarehouseBean.getWarehouse();
                GoodsMaterielDetailResult.DataBean.WarehouseBean warehouse = dataBean.getWarehouse();
                if (provinceBean != null) {
                    // Concatenating a null label adds the text "null". For example, a province
                    // label "Guangdong" and a null city give "Guangdongnull", which the replace
                    // below reduces to "Guangdong".
                    targetProvinceStr = targetProvinceStr + provinceBean.getLabel();
                }
                if (cityBean != null) {
                    targetProvinceStr = targetProvinceStr + cityBean.getLabel();
                }
                if (warehouse != null) {
                    // The warehouse name here comes from the bean's own warehouse, not from the
                    // distribution warehouse.
                    storeName = warehouse.getWarehouse_desc();
                }
                targetProvinceStr = targetProvinceStr.replace("null", "");
            }

            try {
                GoodsDetailActionMenuVo selected = mGoodsDetailActionMenuAdapter.getItemByIndex(0);
                if (selected != null) {
                    selected.setContent(defFormat);
                }
                GoodsDetailActionMenuVo targetProvince = mGoodsDetailActionMenuAdapter.getItemByIndex(1);
                if (targetProvince != null) {
                    targetProvince.setContent(targetProvinceStr);
                    targetProvince.setRightText(storeName);
                    // With no warehouse name, the right-hand text is hidden rather than shown
                    // empty.
                    targetProvince.setShowRightText(!TextUtils.isEmpty(storeName));
                }
                mGoodsDetailActionMenuAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showSelectAddressDialog() {
        // The dialog and its callback are made once and reused on later opens.
        if (mSelectAddressDialog == null) {
            mSelectAddressDialog = new SelectAddressDialog();
            mSelectAddressDialog.setOnCallBack(new SelectAddressDialog.OnSelectCallBack() {
                @Override
                public void onSelect(AddressVo vo) {
                    // A saved address was chosen, so the flag is cleared and this address will be
                    // highlighted next time.
                    mIsSelectProvinceCityArea = false;
                    mSelectAddressVo = vo;
                    try {
                        Object oldData = mSelectAddressVo.getOldData();
                        // Only addresses built by showAddressList carry an
                        // AddressListResult.DataBean. For any other address, the ids stay as they
                        // were and no request is sent.
                        if (oldData != null && oldData instanceof AddressListResult.DataBean) {
                            AddressListResult.DataBean dataBean = (AddressListResult.DataBean) oldData;
                            mProvinceId = dataBean.getProvince();
                            mCityId = dataBean.getCity();
                            mDistId = dataBean.getDist();
                            // The ids are set first so that getProvinceId, getCityId and getDistId
                            // return the new area while this request is made.
                            mPresenter.requestChooseDistributionWarehouse();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSelect(Province province, City city, County county) {
                    // The flag tells showChooseDistributionWarehouseInfo to drop the saved-address
                    // highlight once the result comes in.
                    mIsSelectProvinceCityArea = true;
                    try {
                        // A null province, city or county throws here. The catch then leaves the
                        // ids partly updated and sends no request.
                        mProvinceId = province.getAreaId();
                        mCityId = city.getAreaId();
                        // The district id comes from getAreaId of the county, as for province and
                        // city.
                        mDistId = county.getAreaId();
                        mPresenter.requestChooseDistributionWarehouse();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        mSelectAddressDialog.show(getChildFragmentManager(), null);
        mSelectAddressDialog.setAddressData(mAddressList);
        // With no saved address chosen, the dialog receives null and highlights nothing.
        if (mSelectAddressVo == null) {
            mSelectAddressDialog.setSelectAddressId(null);
        } else {
            mSelectAddressDialog.setSelectAddressId(mSelectAddressVo.getAddressId());
        }
    }

    private void showJoinShoppingCartDialog() {
        if (mJoinShoppingCartDialog == null) {
            mJoinShoppingCartDialog = new JoinShoppingCartDialog();
            // The listener is attached only once, when the dialog is first created.
            mJoinShoppingCartDialog.setOnAttrSelectListener(new OnSelectListener<GoodsDetailSelectAttrVo>() {
                @Override
                public void onSelect(String clickType, int position, GoodsDetailSelectAttrVo itemData) {
                    try {
                        if (mOnAttrSelectListener != null) {
                            // The outside listener gets the current logic type before the
                            // selection, so it can act on both.
                            mOnAttrSelectListener.setLogicType(getLogicType());
                            mOnAttrSelectListener.onSelect(clickType, position, itemData);
                        }
                        // Switching spec makes the chosen variant the current goods. The follow-up
                        // request then sees the new id through getGoodsId.
                        mGoodsId = itemData.getGoodsId();
                        mPresenter.requestGoodsMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The info object is handed over on every call. The dialog then shows or refreshes from
        // whatever it holds now.
        mJoinShoppingCartDialog.setInfo(mJoinShoppingCartVo);
        try {
            Dialog dialog = mJoinShoppingCartDialog.getDialog();
            // No Dialog object yet means the fragment has not been shown, so it is shown.
            if (dialog == null) {
                mJoinShoppingCartDialog.show(getChildFragmentManager(), null);
            } else {
                if (dialog.isShowing()) {
                    // A dialog already on screen is refreshed in place, not shown a second time.
                    mJoinShoppingCartDialog.refreshData();
                } else {
                    mJoinShoppingCartDialog.show(getChildFragmentManager(), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPixTextDetailListener(OnClickListener listener) {
        mPixTextDetailListener = listener;
    }

    public void showData(GoodsMaterielDetailResult result) {
        if (result == null) {
            return;
        }

        // A null result or null data leaves every view as it was.
        GoodsMaterielDetailResult.DataBean dataBean = result.getData();
        if (dataBean != null) {
            showSelectInfo(dataBean);

            GoodsMaterielDetailResult.DataBean.BrandBean brandBean = dataBean.getBrand();
            mBrandBean = brandBean;
            String title = dataBean.getSubject();
            String subTitle = dataBean.getPre_subject();

            String brandLogoUrl = null, countryStr = null, countryLogo = null, brandName = null;
            String price = "";
            List<GoodsMaterielDetailResult.DataBean.PriceBean> priceBeanList = dataBean.getPrice();
            if (priceBeanList != null && !priceBeanList.isEmpty()) {
                // Only the first price entry is displayed, and its wholesale price is used.
                GoodsMaterielDetailResult.DataBean.PriceBean priceBean = priceBeanList.get(0);
                price = priceBean.getWholesale_price();
            }
            if (brandBean != null) {
                brandLogoUrl = brandBean.getLogo();
                countryStr = brandBean.getBrand_country_cnname();
                countryLogo = brandBean.getBrand_country_name() + "";
                brandName = brandBean.getName();
            }

            int freeLimit = dataBean.getFree_get_limit();
            int alreadyLimit = dataBean.getAlready_get_limit();
            // Free items still available this month. For example, a limit of 10 with 3 already
            // taken leaves 7.
            int receive = freeLimit - alreadyLimit; //还可以领取的
            String discountTipStr = "";
            String unit = dataBean.getUnit();
            if (TextUtils.isEmpty(unit)) {
                unit = "";
            }
            if (freeLimit > 0) {
                // With a limit of 10, unit "box" and 3 taken, the tip gets the monthly-limit
                // sentence with "10box". Because 7 remain, the remaining-count sentence with
                // "7box" follows on a new line.
                discountTipStr += "每月能领取" + freeLimit + unit + "，超出部分恢复原价";
            }
            if (receive > 0) {
                discountTipStr += "\n你还可以免费领取" + receive + unit + "";
            }

            // The reminder bar only appears when a reminder text exists. Tapping it opens the full
            // text in a bottom dialog.
            if (!TextUtils.isEmpty(dataBean.getRemind_desc())) {
                remindLayout.setVisibility(View.VISIBLE);
                txRemind.setText(dataBean.getRemind_desc());
                remindLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener keeps this dataBean, so it shows the reminder from the
                        // result that set it up.
                        showRemindDialog(dataBean.getRemind_desc());
                    }
                });
            }

            try {
                showBanner(dataBean.getPhotos());
                mProductTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mProductSubTitleTv.setText(TextUtils.isEmpty(subTitle) ? "" : subTitle);
                // Appending an empty string stops a null URL from reaching Uri.parse, which throws
                // on null.
                mBrandLogoIv.setImageURI(Uri.parse(brandLogoUrl + ""));
                mBrandNameTv.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
                // The country name, not the Chinese name, is matched to a local flag resource.
                mCountryLogoIv.setImageResource(ResMatchingUtil.matchingCountryLogoResId(getContext(), countryLogo));
                mCountryTv.setText(TextUtils.isEmpty(countryStr) ? "" : countryStr);


                mDiscountTipTv.setText(discountTipStr);
                // The tip is hidden whenever there is no free quota, whatever text was built.
                if (freeLimit <= 0) {
                    mDiscountTipTv.setVisibility(View.GONE);
                } else {
                    mDiscountTipTv.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(price)) {
                    // An empty price shows "0.00". "?" is passed through as is. Anything else is
                    // parsed and formatted, for example "12.5" goes to formatMoney(12.5).
                    mDiscountPriceTv.setText("0.00");
                } else {
                    if ("?".equals(price)) {
                        mDiscountPriceTv.setText("?");
                    } else {
                        // A price that cannot be parsed throws NumberFormatException. The catch
                        // absorbs it, and the views set above keep their new values.
                        mDiscountPriceTv.setText(FormatUtil.formatMoney(Double.parseDouble(price)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public String getProvinceId() {
        return mProvinceId;
    }

    @Override
    public String getCityId() {
        return mCityId;
    }

    @Override
    public String getDistId() {
        return mDistId;
    }

    @Override
    public void showAddressList(List<AddressListResult.DataBean> addressList) {
        // A null or empty list returns before the dialog is opened.
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        if (mAddressList == null) {
            mAddressList = new ArrayList<>();
        }

        // New entries are appended to any already held. The row click requests the list only while
        // it is null or empty.
        for (AddressListResult.DataBean dataBean : addressList) {
            if (dataBean == null) {
                continue;
            }
            AddressVo<AddressListResult.DataBean> addressVo = new AddressVo<>();
            addressVo.setAddressId(dataBean.getAd_id());
            addressVo.setAddress(dataBean.getAddress_name_detail());
            // The source bean is kept so the dialog callback can read its province, city and
            // district ids.
            addressVo.setOldData(dataBean);
            mAddressList.add(addressVo);
        }

        showSelectAddressDialog();
    }

    @Override
    public void showJoinInfoData(LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> linkedHashMap) {
        // A null or empty map returns early, so the cart dialog does not open.
        if (linkedHashMap == null || linkedHashMap.isEmpty()) {
            return;
        }

        try {
            Collection<GoodsDetailSelectionResult.SelectInfoBean> selectInfoBeans = linkedHashMap.values();
            // Only the first entry in insertion order is used. Any other entries are ignored.
            GoodsDetailSelectionResult.SelectInfoBean selectInfoBean = selectInfoBeans.iterator().next();
            if (selectInfoBean == null) {
                return;
            }

            // 商品最小包装单位
            String minUnit = selectInfoBean.getGoods_min_package_desc();
            // 价格
            List<GoodsDetailSelectionResult.SelectInfoBean.PriceBean> priceBeanList = selectInfoBean.getPrice();
            // 规格
            LinkedHashMap<String, LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean.CurrencyBean>> goodsAttrMap = selectInfoBean.getGoods_attribute();
            // 仓库
            selectInfoBean.getWarehouse();

            List<TradePriceVo> priceVoList = null;
            LinkedHashMap<String, List<GoodsDetailSelectAttrVo>> attrVoLinkedHashMap = null;

            // 处理价格
            if (priceBeanList != null && !priceBeanList.isEmpty()) {
                priceVoList = new ArrayList<>();
                TradePriceVo<GoodsDetailSelectionResult.SelectInfoBean.PriceBean> tradePriceVo;
                for (GoodsDetailSelectionResult.SelectInfoBean.PriceBean priceBean : priceBeanList) {
                    // Each price tier becomes one display row: description, price, and the
                    // smallest package unit for every row.
                    tradePriceVo = new TradePriceVo<>(priceBean.getWholesale_desc(), priceBean.getWholesale_price(), minUnit);
                    tradePriceVo.setOldData(priceBean);
                    priceVoList.add(tradePriceVo);
                }
            }

            // 处理规格
            if (goodsAttrMap != null && !goodsAttrMap.isEmpty()) {
                Set<String> keySet = goodsAttrMap.keySet();
                attrVoLinkedHashMap = new LinkedHashMap<>();

                // Outer keys name attribute groups, and groups with an empty name are skipped.
                // Inner keys are the attribute ids of the options.
                for (String key : keySet) {
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean.CurrencyBean> item = goodsAttrMap.get(key);
                    if (item != null) {
                        List<GoodsDetailSelectAttrVo> attrVoList = new ArrayList<>();
                        for (String itemKey : item.keySet()) {
                            if (itemKey == null) {
                                continue;
                            }
                            GoodsDetailSelectionResult.SelectInfoBean.CurrencyBean subItem = item.get(itemKey);
                            if (subItem == null) {
                                return;
                            }
                            GoodsDetailSelectAttrVo attrVo = new GoodsDetailSelectAttrVo();
                            attrVo.setAttrId(itemKey);
                            attrVo.setAttrName(subItem.getGoods_attribute());
                            attrVo.setGoodsId(subItem.getFront_goods_id());
                            // is_current equal to 1 marks the option that belongs to the goods
                            // being shown.
                            attrVo.setSelect(subItem.getIs_current() == 1);
                            attrVoList.add(attrVo);
                        }
                        // Each group maps to its options in source order, because both maps are
                        // LinkedHashMaps.
                        attrVoLinkedHashMap.put(key, attrVoList);
                    }
                }
            }

            // One info object is reused, and every field is overwritten on each call. The price
            // list and attribute map stay null when the source has none.
            if (mJoinShoppingCartVo == null) {
                mJoinShoppingCartVo = new JoinShoppingCartVo<>();
            }
            mJoinShoppingCartVo.setOldData(selectInfoBean);
            mJoinShoppingCartVo.setProductPic(selectInfoBean.getPhoto());
            mJoinShoppingCartVo.setProductTitle(selectInfoBean.getSubject());
            mJoinShoppingCartVo.setPriceList(priceVoList);
            mJoinShoppingCartVo.setGoodsAttributeList(attrVoLinkedHashMap);
            mJoinShoppingCartVo.setGoods_min_package_desc(minUnit);
            mJoinShoppingCartVo.setProductDes(selectInfoBean.getGoods_sale_desc());
            mJoinShoppingCartVo.setWarehouse(selectInfoBean.getWarehouse());
            mJoinShoppingCartVo.setMin_add_num(selectInfoBean.getMin_add_num());

            showJoinShoppingCartDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setOnAttrSelectListener(OnSelectListener<GoodsDetailSelectAttrVo> listener) {
        mOnAttrSelectListener = listener;
    }

    @Override
    public void showChooseDistributionWarehouseInfo(ChooseDistributionWarehouseResult.DataBean dataBean) {
        // Null data leaves the menu unchanged.
        if (dataBean == null) {
            return;
        }
        try {
            ChooseDistributionWarehouseResult.DataBean.ProvinceBean provinceBean = dataBean.getProvince();
            ChooseDistributionWarehouseResult.DataBean.CityBean cityBean = dataBean.getCity();
            ChooseDistributionWarehouseResult.DataBean.WarehouseBean warehouseBean = dataBean.getWarehouse();

            String targetProvinceStr = "";
            String storeName = null;

            if (provinceBean != null) {
                targetProvinceStr = targetProvinceStr + provinceBean.getLabel();
            }
            if (cityBean != null) {
                targetProvinceStr = targetProvinceStr + cityBean.getLabel();
            }
            if (warehouseBean != null) {
                // Here the warehouse name comes from the label, unlike showSelectInfo, which uses
                // warehouse_desc.
                storeName = warehouseBean.getLabel();
            }
            // Same "null" stripping as in showSelectInfo. For example, a null province and a city
            // "Shenzhen" give "nullShenzhen", which becomes "Shenzhen".
            targetProvinceStr = targetProvinceStr.replace("null", "");

            if (mGoodsDetailActionMenuAdapter.getItemCount() != 0) {
                List<GoodsDetailActionMenuVo> data = mGoodsDetailActionMenuAdapter.getData();
                try {
                    // The JSON round trip builds new item objects, so the edits below are not made
                    // on the items the adapter holds. If it fails, data is still the adapter's own
                    // list and is edited in place.
                    String json = JSON.toJSONString(data);
                    data = JSON.parseArray(json, GoodsDetailActionMenuVo.class);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // Index 1 is the delivery row from getActionMenuAdaterData. With fewer than two
                // items, get throws and the outer catch absorbs it.
                GoodsDetailActionMenuVo targetProvince = data.get(1);
                if (targetProvince != null) {
                    targetProvince.setContent(targetProvinceStr);
                    targetProvince.setRightText(storeName);
                    targetProvince.setShowRightText(TextUtils.isEmpty(storeName) ? false : true);
                }
                mGoodsDetailActionMenuAdapter.refreshData(data, true);
            }

            // After an area pick, no saved address stays highlighted the next time the dialog
            // opens.
            if (mIsSelectProvinceCityArea) {
                mSelectAddressVo = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        // The id is resolved to text through getStr before the toast is shown.
        ToastUtils.showToast(getStr(resId));
    }

    @Override
    public String getStr(int resId) {
        return getString(resId);
    }

    private void showRemindDialog(String msg) {
        // A new dialog is built on each call. The close button dismisses only this one.
        final Dialog dialog = new Dialog(getActivity(), R.style.MenuDialogStyle);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_goods_detail_remind, null);
        TextView txDesc = dialogView.findViewById(R.id.txRemindMsg);
        txDesc.setText(msg);
        dialogView.findViewById(R.id.closeBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the full screen width in pixels, and gravity pins the dialog to the
        // bottom edge with a slide animation.
        lp.width =  getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.translateBottomAnim);
        dialog.show();
    }

}
