/*
 * Fetches and shows a brand's selling guide. onViewCreated reads brand_id from the arguments and
 * asks the presenter, and the presenter's callback fills either the web view or the empty view.
 * The binding lives from onCreateView to onDestroyView, so a callback that arrives after the view
 * is gone is ignored.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.databinding.FragmentBrandSellBinding;
import com.mall.trade.module_main_page.contract.BrandSellContract;
import com.mall.trade.module_main_page.po.BrandSellGuidePo;
import com.mall.trade.module_main_page.presenter.BrandSellGuidePresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;

/**
 * The brand page's selling guide tab: the brand's sale course (HTML) from the sell guide request,
 * or the empty view when there is none or the request failed.
 */
public class BrandSellFragment extends MvpBaseFragment<BrandSellContract.View, BrandSellContract.Presenter>
        implements BrandSellContract.View {
    private FragmentBrandSellBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrandSellBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the request is still made, with a null brand id.
        String brandId = getArguments() == null ? null : getArguments().getString("brand_id");
        mPresenter.requestBrandSellGuide(brandId);
    }

    @Override
    public void requestBrandSellGuideFinish(boolean success, BrandSellGuidePo.DataBean data) {
        // The request can finish after onDestroyView has cleared the binding, and touching the
        // views then would fail.
        if (binding == null) {
            return;
        }
        // A failed request, a null payload and an empty sale_course all end in the empty view.
        String content = success && data != null ? data.sale_course : null;
        boolean empty = TextUtils.isEmpty(content);
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.webView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // With a null base URL and the text/html type, the string is rendered as markup, not
            // loaded as a page address.
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected BrandSellContract.Presenter create_mvp_presenter() {
        return new BrandSellGuidePresenter();
    }

    @Override
    protected BrandSellContract.View get_mvp_view() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
