/*
 * Shows one shelf display plan and lets each of its packages be added to the cart. onCreate asks
 * for the plan by the id extra. requestDisplayDetailFinish then builds the banner, the guide text
 * and one inflated view per package, each holding its goods rows. The cart count is asked for on
 * each resume and after each successful add, so the badge follows changes made on other screens. A
 * successful package-goods delete reloads the whole plan.
 */
package com.mall.trade.module_main_page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.databinding.ActivityShelveDisplayDetailBinding;
import com.mall.trade.databinding.ItemPackageGoodBinding;
import com.mall.trade.databinding.ItemShelvePackageBinding;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_main_page.adapter.HeadBannerAdapter;
import com.mall.trade.module_main_page.contract.ShelveDisplayDetailContract;
import com.mall.trade.module_main_page.po.ShelfDisplayInfoPo;
import com.mall.trade.module_main_page.presenter.ShelfDisplayDetailPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;

/**
 * One shelf display plan: its pictures, name and guide text, and the packages it is made of, each
 * with its goods (shown on expand) and a button that puts the whole package in the cart; the cart
 * button shows the cart's count.
 */
public class ShelveDisplayDetailActivity extends MvpBaseActivity<ShelveDisplayDetailContract.View, ShelveDisplayDetailContract.Presenter>
        implements ShelveDisplayDetailContract.View {
    private static final String EXTRA_ID = "id";

    private ActivityShelveDisplayDetailBinding binding;

    public static void launch(FragmentActivity activity, String id) {
        Intent intent = new Intent(activity, ShelveDisplayDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected ShelveDisplayDetailContract.Presenter create_mvp_presenter() {
        return new ShelfDisplayDetailPresenter();
    }

    @Override
    protected ShelveDisplayDetailContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShelveDisplayDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Opening the cart leaves this screen, and onResume refreshes the badge on return.
        binding.gwcLayout.setOnClickListener(v -> GWCActivity.launch(this));
        showLoadingView();
        mPresenter.requestDisplayDetail(getIntent().getStringExtra(EXTRA_ID));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show as well as on each return, since onResume follows onCreate.
        mPresenter.requestCartNum();
    }

    @Override
    public void requestDisplayDetailFinish(boolean isSuccess, ShelfDisplayInfoPo.DataBean data) {
        dismissLoadingView();
        if (!isSuccess || data == null) {
            return;
        }
        binding.tvPlanTitle.setText(data.display_name);
        if (data.display_imgs != null && !data.display_imgs.isEmpty()) {
            // The banner is only set when there is at least one picture; otherwise it is left
            // untouched.
            binding.cvBanner.setPages(HeadBannerAdapter::new, data.display_imgs);
        }
        if (!TextUtils.isEmpty(data.display_content)) {
            // The guide text is HTML, loaded as page data with no base URL.
            binding.webView.loadDataWithBaseURL(null, data.display_content, "text/html", "utf-8", null);
        }
        // Old package views are removed first, so reloading the plan, as after a delete, does not
        // add them twice.
        binding.llPackageLayout.removeAllViews();
        // The section is hidden when the plan has no packages, whether the list is null or empty.
        binding.packageLayout.setVisibility(data.package_list == null || data.package_list.isEmpty() ? View.GONE : View.VISIBLE);
        if (data.package_list == null) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        for (ShelfDisplayInfoPo.ShelfPackage shelfPackage : data.package_list) {
            ItemShelvePackageBinding item = ItemShelvePackageBinding.inflate(inflater, binding.llPackageLayout, false);
            Glide.with(item.packageImage).load(shelfPackage.package_logo).into(item.packageImage);
            item.tvPackageTitle.setText(shelfPackage.package_name);
            item.tvPrice.setText("¥" + shelfPackage.package_price);
            // A package with stock 0 or less shows no add-to-cart button.
            item.gwcButton.setVisibility(shelfPackage.stock > 0 ? View.VISIBLE : View.GONE);
            item.gwcButton.setOnClickListener(v -> {
                showLoadingView();
                // The loading view stays until requestPackageAddCartFinish dismisses it, whether
                // the add worked or not.
                mPresenter.requestPackageAddCart(shelfPackage.package_id);
            });
            if (shelfPackage.package_goods != null) {
                for (ShelfDisplayInfoPo.PackageGood good : shelfPackage.package_goods) {
                    ItemPackageGoodBinding goodItem = ItemPackageGoodBinding.inflate(inflater, item.llPackageList, false);
                    Glide.with(goodItem.sdvGoodImage).load(good.photo).into(goodItem.sdvGoodImage);
                    goodItem.tvGoodTitle.setText(good.subject);
                    goodItem.tvGoodPrice.setText("¥" + good.price);
                    goodItem.tvGoodNum.setText("x" + good.num);
                    item.llPackageList.addView(goodItem.getRoot());
                }
            }
            // Each package's goods start collapsed.
            item.llPackageList.setVisibility(View.GONE);
            item.ivPackageExpand.setOnClickListener(v -> {
                // The new state is the opposite of what is shown now, and the arrow's selected
                // state mirrors it.
                boolean expand = item.llPackageList.getVisibility() != View.VISIBLE;
                item.llPackageList.setVisibility(expand ? View.VISIBLE : View.GONE);
                item.ivPackageExpand.setSelected(expand);
            });
            binding.llPackageLayout.addView(item.getRoot());
        }
    }

    @Override
    public void requestPackageAddCartFinish(boolean isSuccess, GoodAddCartResult.DataBean data) {
        dismissLoadingView();
        if (isSuccess) {
            showToast("加入购物车成功");
            mPresenter.requestCartNum();
        }
    }

    @Override
    public void requestDelPackageGoodsFinish(boolean isSuccess) {
        if (isSuccess) {
            mPresenter.requestDisplayDetail(getIntent().getStringExtra(EXTRA_ID));
        }
    }

    @Override
    public void requestGetCartNumFinish(boolean isSuccess, int cartNum) {
        // Counts above 99 read "99+" (for example, 120). The text is set even on failure, but the
        // badge is hidden then, and also when the count is 0.
        binding.tvCartNum.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
        binding.tvCartNum.setVisibility(isSuccess && cartNum > 0 ? View.VISIBLE : View.GONE);
    }
}
