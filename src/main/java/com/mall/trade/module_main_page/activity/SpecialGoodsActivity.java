/*
 * Lists the goods behind a banner, an advert or a special topic, 20 per page. The
 * SpecialGoodParamVo arrives as a Serializable extra, and request picks one of four presenter
 * calls from which of its ids is set, checked in a fixed order. Pull-to-refresh asks for page 1,
 * and load-more for the page after the last requested one. requestGoodListFinish replaces or
 * appends rows, and on failure rolls the page back to the last loaded one.
 */
package com.mall.trade.module_main_page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mall.trade.databinding.ActivitySpecialGoodsListBinding;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.contract.SpecialGoodsContract;
import com.mall.trade.module_main_page.po.SpecialGoodsListPo;
import com.mall.trade.module_main_page.presenter.SpecialGoodsPresenter;
import com.mall.trade.module_main_page.vo.SpecialGoodParamVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.view.ItemClickListener;

/**
 * The goods of a banner, an advert or a special topic section ("more" of a topic), paged. What it
 * lists follows the SpecialGoodParamVo it is opened with: a banner id, else an advert id, else a
 * topic id with a tid (older topics), else a topic id with its content and navigation index.
 */
public class SpecialGoodsActivity extends MvpBaseActivity<SpecialGoodsContract.View, SpecialGoodsContract.Presenter>
        implements SpecialGoodsContract.View {
    private static final String EXTRA_PARAM = "special_good_param";
    private static final int PER_PAGE = 20;

    private ActivitySpecialGoodsListBinding binding;
    private SpecialGoodParamVo paramVo;
    private CommonGoodListAdapter<CommonGoodBean> adapter;
    /**
     * The page last asked for; request sets it before calling the presenter.
     */
    private int page = 1;
    /**
     * The last page that loaded; a failed request returns page to this value. Example: after page
     * 2 loads, load-more asks for 3; if 3 fails, page goes back to 2 and the next pull asks for 3
     * again.
     */
    private int loadedPage = 1;

    public static void launchActivity(Context context, SpecialGoodParamVo paramVo) {
        Intent intent = new Intent(context, SpecialGoodsActivity.class);
        intent.putExtra(EXTRA_PARAM, paramVo);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected SpecialGoodsContract.Presenter create_mvp_presenter() {
        return new SpecialGoodsPresenter();
    }

    @Override
    protected SpecialGoodsContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialGoodsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        paramVo = (SpecialGoodParamVo) getIntent().getSerializableExtra(EXTRA_PARAM);
        // A missing extra falls back to a new param object, so request still has an object to read
        // from.
        if (paramVo == null) {
            paramVo = new SpecialGoodParamVo();
        }
        adapter = new CommonGoodListAdapter<>();
        adapter.setOnItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                parameter.setBrandId(data.brand_id);
                NewGoodDetailActivity.launch(SpecialGoodsActivity.this, parameter);
            }
        });
        adapter.setOnGwcClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                ShopCartDialog dialog = new ShopCartDialog();
                dialog.setGoodsId(data.goods_id);
                dialog.setBrandId(data.brand_id);
                dialog.show(getSupportFragmentManager(), "shop_cart_dialog");
            }
        });
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGoodsList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> request(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> request(page + 1));
        // autoRefresh triggers the refresh listener, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void request(int page) {
        this.page = page;
        // A banner id wins over an advert id, which wins over a topic tid. Only when all three are
        // empty is the topic asked for with its content and navigation index.
        if (!TextUtils.isEmpty(paramVo.getBannerId())) {
            mPresenter.requestBannerGoodList(paramVo.getBannerId(), page, PER_PAGE);
        } else if (!TextUtils.isEmpty(paramVo.getAdId())) {
            mPresenter.requestAdGoodList(paramVo.getAdId(), page, PER_PAGE);
        } else if (!TextUtils.isEmpty(paramVo.getSubjectTid())) {
            mPresenter.requestOldSubjectGoodList(paramVo.getSubjectId(), paramVo.getSubjectTid(), page, PER_PAGE);
        } else {
            mPresenter.requestSubjectGoodList(paramVo.getSubjectId(), paramVo.content_index, paramVo.navigation_index, page, PER_PAGE);
        }
    }

    @Override
    public void requestGoodListFinish(boolean isSuccess, SpecialGoodsListPo.DataBean data) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isSuccess || data == null) {
            // The page that failed is asked again on the next load.
            page = loadedPage;
            return;
        }
        loadedPage = page;
        if (page == 1) {
            // Page 1 replaces the list, so a refresh drops the old rows.
            adapter.replaceData(data.list);
        } else {
            adapter.appendData(data.list);
        }
        // Load-more stays on only after a full page of 20; a shorter or null list ends paging.
        binding.refreshLayout.setEnableLoadMore(data.list != null && data.list.size() >= PER_PAGE);
    }
}
