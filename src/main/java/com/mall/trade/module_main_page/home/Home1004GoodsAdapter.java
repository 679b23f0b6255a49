/*
 * Binds HomeItemInfo1004Goods items to one tile layout and opens each item's jump_data when
 * tapped; the adapter registers itself as its own click listener in the constructor.
 */
package com.mall.trade.module_main_page.home;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.util.DisplayUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.zl.ViewKt;

import java.util.List;

public class Home1004GoodsAdapter extends BaseMultiItemQuickAdapter<HomeItemInfo1004Goods, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public Home1004GoodsAdapter(List<HomeItemInfo1004Goods> data) {
        super(data);

        // Type 0 is the only one registered and is what HomeItemInfo1004Goods.getItemType returns,
        // so every item resolves to this layout.
        addItemType(0, R.layout.item_home_layout_1004_goods);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItemInfo1004Goods item) {
        ImageView imageView = helper.getView(R.id.imageView);
        ImageViewKt.loadImage(imageView, item.goods_img);
        // Rounds the image corners by 8dp, converted to pixels for the current screen.
        ViewKt.round(imageView, DisplayUtil.dp2px(imageView.getContext(), 8));
        helper.setText(R.id.buy_price, "¥" + item.text);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter passed in, which is this adapter since it registered
        // itself.
        HomeItemInfo1004Goods data = (HomeItemInfo1004Goods) adapter.getData().get(position);
        UrlHandler.handleJumpUrl(view.getContext(), data.jump_data, "", "");
    }
}
