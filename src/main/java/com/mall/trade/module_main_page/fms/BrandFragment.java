/*
 * Shows a two-pane brand pavilion: a left menu of brands fetched for the type argument, and a
 * right list with the chosen brand's content entries. initData loads the menu, marks its first
 * entry chosen and requests that brand's content. Tapping a menu entry moves the choice and
 * requests content for it. Both adapters and brandInfo are shared by the callbacks, and each
 * content response is written into the menu entry at its position before that entry's contentList
 * is shown. Tapping a content entry follows its jump_data, and the menu is reloaded each time the
 * fragment is shown again.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_main_page.adapter.BrandDataAdapter;
import com.mall.trade.module_main_page.po.MainBrandInfo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.xutils.http.RequestParams;

public class BrandFragment extends BaseFragment {
    RecyclerView brandListView;
    RecyclerView contentRecyclerView;

    /**
     * Holds the current menu. Each successful initData response replaces it, and the content
     * callback writes parsed content into its entries.
     */
    MainBrandInfo brandInfo = new MainBrandInfo();

    BrandDataAdapter<MainBrandInfo.BrandItemInfo> brandDataAdapter = new BrandDataAdapter<>(getActivity(), new ArrayList<>());

    BrandDataAdapter<MainBrandInfo.BrandContentItemBase> contentDataAdapter = new BrandDataAdapter<>(getActivity(), new ArrayList<>());

    public static BrandFragment newInstance(String type) {
        BrandFragment fragment = new BrandFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sent as the type parameter of the menu request. It is read from the arguments in
     * onViewCreated before initData runs, and read again in onActivityCreated.
     */
    private String type = "";
    private String mSignedGradeId = "-1";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) return;
        type = bundle.getString("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }

        brandListView = view.findViewById(R.id.brand_list_view);
        brandListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Clears every entry's isChoice before setting the tapped one, so exactly one entry is
        // marked. The whole menu is then redrawn, since the previously chosen row may be anywhere.
        brandDataAdapter.setOnItemClickListener((adapter, view1, position) -> {
            brandInfo.data.menu.forEach(brandItemInfo -> brandItemInfo.isChoice = false);
            MainBrandInfo.BrandItemInfo itemInfo = brandInfo.data.menu.get(position);
            itemInfo.isChoice = true;
            adapter.notifyDataSetChanged();
            initContentData(itemInfo.brand_id, position);
        });
        brandListView.setAdapter(brandDataAdapter);

        contentRecyclerView = view.findViewById(R.id.contentRecyclerView);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        contentDataAdapter.setOnItemClickListener((adapter, view13, position) -> {
            MainBrandInfo.BrandContentItemBase itemBase = contentDataAdapter.getItem(position);
            if (itemBase != null) {
                UrlHandler.handleJumpUrl(getActivity(), itemBase.jump_data, null);
            }
        });
        contentRecyclerView.setAdapter(contentDataAdapter);

        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the menu each time the fragment becomes visible again; on success the first
        // entry is chosen once more.
        if (!hidden) {
            initData();
        }
    }

    public void initData() {
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BRAND_PAVILION_GET_LEFT_MENU);
        params.addParameter("type", type);
        EPNetUtils.get(params, new OnCacheRequestCallBack<MainBrandInfo>() {

            @Override
            public void onSuccess(String tag, MainBrandInfo result) {
                brandInfo = result;
                // With an empty menu no content is requested, and the content list keeps whatever
                // it showed before.
                if (!result.data.menu.isEmpty()) {
                    MainBrandInfo.BrandItemInfo itemInfo = result.data.menu.get(0);
                    itemInfo.isChoice = true;
                    initContentData(itemInfo.brand_id, 0);
                }
                // The first entry is marked before setNewData, so the adapter draws it as chosen.
                brandDataAdapter.setNewData(result.data.menu);
            }


            @Override
            public void onFinished() {
                dismissLoadingView();
                // isSuccess and msg are fields of the callback; on failure msg is shown as an
                // error toast.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    public void initContentData(String brandId, int position) {
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BRAND_PAVILION_GET_INFO);
        params.addQueryStringParameter("brand_id", brandId);
        EPNetUtils.get(params, new OnCacheRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String tag, BaseResult result) {
                // position must still index the current menu and name the chosen entry for
                // brandId; a menu reloaded in between can be shorter or differ.
                if (position >= brandInfo.data.menu.size()) return;
                MainBrandInfo.BrandItemInfo current = brandInfo.data.menu.get(position);
                if (!current.isChoice || !Objects.equals(brandId, current.brand_id)) return;
                // tag is parsed as JSON and handed to analysis together with the position, so the
                // content lands in that menu entry; the list then shows that entry's contentList.
                JSONObject jsonObject = JSON.parseObject(tag);
                brandInfo.analysis(jsonObject, position);
                contentDataAdapter.setNewData(brandInfo.data.menu.get(position).contentList);
            }


            @Override
            public void onFinished() {
                dismissLoadingView();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
