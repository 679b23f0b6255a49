/*
 * Shows a single list from the quick-buy center layout. newInstance stores a category id in the
 * arguments under "categoryID". The class looks up the list view, but nothing in it reads that
 * argument or sets an adapter on the list.
 */
package com.mall.trade.module_goods_list.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;

public class QuickBuyFragment extends BaseFragment {
    private RecyclerView mListView;



    /**
     * Passes the id through arguments because the fragment manager recreates fragments with the
     * no-argument constructor, and arguments survive that recreation.
     */
    public static QuickBuyFragment newInstance(String categoryId) {
        QuickBuyFragment fragment = new QuickBuyFragment();
        Bundle args = new Bundle();
        args.putString("categoryID", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quick_buy_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is looked up once the view exists.
        mListView = view.findViewById(R.id.listView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
