/*
 * Shows one brand's coupons for the cart in a bottom sheet, split into coupons the user can claim
 * and coupons already claimed. Callers set the brand id, brand name, goods id string and cart
 * items before showing the dialog. onActivityCreated builds the list and requests coupons through
 * CartModel while a spinning loader is shown. initData flattens the response into one list with a
 * title entry before each section, and getCouponGoods attaches the matching cart goods to each
 * coupon. Claiming posts to the coupon receive endpoint and marks the item as claimed in place.
 * Using a coupon opens the goods list for that coupon. Both requests share the loader, and each
 * hides it in onFinished.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.ReceiveCouponResult;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_main_page.adapter.CartCouponListAdapter;
import com.mall.trade.module_main_page.model.CartModel;
import com.mall.trade.module_main_page.po.CartCouponListResp;
import com.mall.trade.module_main_page.vo.CartDataVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 购物车优惠券
 */
public class CartCouponDialog extends DialogFragment {
    private CartCouponListAdapter adapter;

    /**
     * Passed unchanged to requestCartCoupon; its format is decided by the caller.
     */
    private String brandGoodIds;    //商品ids字符串
    /**
     * Sent with both the list request and each claim request.
     */
    private String brandId;         //品牌ID
    private String brandName;       //品牌名称

    private TextView tv_title;
    private RecyclerView recyclerView;
    /**
     * The loading overlay, shared by the list request and the claim request.
     */
    private View cl_loading_layout;
    private View iv_loading;
    private View empty_layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener((d) -> {
            d.dismiss();
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cart_coupon_dialog,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_title = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recycler_view);
        cl_loading_layout = view.findViewById(R.id.cl_common_loading_parent);
        iv_loading = view.findViewById(R.id.iv_loading);
        empty_layout = view.findViewById(R.id.empty_layout);

        // The close button uses a method reference to closeDialog, which dismisses and tracks the
        // click.
        view.findViewById(R.id.close_button).setOnClickListener(this::closeDialog);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view
                , savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // brandName must be set before this point; it is read once here.
        tv_title.setText(brandName);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CartCouponListAdapter();
        // Puts the source label and coupon_id into a JSON string and sends it as the paramStr
        // extra to NewGoodListActivity. For a coupon from the claimable section, coupon_id is
        // filled in only after a successful claim.
        adapter.setCoudanListener(new ItemClickListener<CartCouponListResp.CouponBean>() {
            @Override
            public void onItemClick(String v, int p, CartCouponListResp.CouponBean data) {
                //使用当前优惠券，跳转商品列表
                JSONObject params = new JSONObject();
                params.put("fromSource","优惠券列表");
                params.put("coupon_id",data.coupon_id);

                Intent intent = new Intent(getContext(), NewGoodListActivity.class);
                intent.putExtra("paramStr",params.toString());
                startActivity(intent);
            }
        });

        //领取优惠券回调
        adapter.setReceiveListener(new ItemClickListener<CartCouponListResp.CouponBean>() {
            @Override
            public void onItemClick(String v, int p, CartCouponListResp.CouponBean data) {
                receiveCoupon(p,data);
            }
        });

        recyclerView.setAdapter(adapter);

        // Shown before the request starts and hidden in onFinished, whether the request succeeds,
        // fails or is cancelled.
        showLoading();
        //请求优惠券列表
        CartModel model = new CartModel();
        model.requestCartCoupon(brandGoodIds, brandId,new OnRequestCallBack<CartCouponListResp>() {
            @Override
            public void onSuccess(String tag, CartCouponListResp resp) {
                // When the response is not a success, initData is skipped, so the empty view and
                // the list keep their layout state.
                if(resp.isSuccess()) {
                    initData(resp.data);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Cart lines used only to look up the goods for each coupon; they must be set before the
     * coupon response arrives.
     */
    List<CartDataVo> cartData;

    //获取购物车商品信息
    public void setCartData(List<CartDataVo> cartData) {
        this.cartData = cartData;
    }

    public void setBrandGoodIds(String brandGoodIds) { //商品ids字符串
        this.brandGoodIds = brandGoodIds;
    }

    public void setBrandId(String brandId) {      //品牌id
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {  //品牌名称
        this.brandName = brandName;
    }

    //异步显示数据
    private void initData(CartCouponListResp.DataBean data) {
        // The empty view is shown when data is null or has no coupons, and hidden otherwise. This
        // happens before the null return, so a null response still shows it.
        empty_layout.setVisibility(data == null || !data.hasCoupon() ? View.VISIBLE : View.GONE);

        if(data == null) {
            return;
        }

        // Example: 2 claimable and 1 claimed coupon give 5 entries: title, 2 coupons, title, 1
        // coupon. Title entries are bare CouponBean objects with only name set.
        List<CartCouponListResp.CouponBean> list = new ArrayList<>();

        //可以领取的优惠券
        if(data.bats_list != null) {
            // A title is added whenever bats_list is non-null, even if the list is empty.
            CartCouponListResp.CouponBean receive_title = new CartCouponListResp.CouponBean();
            receive_title.name = "可领取的品牌券";
            list.add(receive_title);

            for (CartCouponListResp.CouponBean item : data.bats_list) {
                item.goods = getCouponGoods(item.effective_gids);
                // Marks a coupon as claimable. Coupons from coupons_list keep the value from the
                // response.
                item.unReceive = true;
                list.add(item);
            }
        }

        //已领取优惠券
        if(data.coupons_list != null) {
            CartCouponListResp.CouponBean receive_title = new CartCouponListResp.CouponBean();
            receive_title.name = "已领取的品牌券";
            list.add(receive_title);

            for (CartCouponListResp.CouponBean item : data.coupons_list) {
                item.goods = getCouponGoods(item.effective_gids);
                list.add(item);
            }
        }

        adapter.setData(list);
    }

    //领取优惠券
    private void receiveCoupon(int position, CartCouponListResp.CouponBean itemData) {
        if(itemData == null) {
            return;
        }

        //埋点
        SensorsDataUtils.trackPageClick("领取优惠券","领取优惠券","购物车优惠券浮层",itemData.bat_code);

        // Reuses the shared loader, which is hidden again in this request's onFinished.
        showLoading();

        //领用优惠券
        NetParams params = new NetParams(NetConfigDefine.COUPON_RECEIVE);
        // bat_id names the coupon batch to claim, and brand_id comes from this dialog.
        params.addParameter("bat_id",itemData.bat_id);
        params.addParameter("brand_id",brandId);
        Logger.v("receiveCoupon"," == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<ReceiveCouponResult>() {
            @Override
            public void onSuccess(String tag, ReceiveCouponResult resp) {
                // A claim counts as successful only with status 200 and non-null data. The item is
                // updated in place: it stores the new coupon_id for the use action and is marked
                // as claimed. notifyDataSetChanged then redraws the whole list.
                if(resp.status_code == 200 && resp.data != null) {
                    ToastUtils.showToastShort("领取成功");

                    itemData.coupon_id = resp.data.coupon_id;
                    itemData.unReceive = false;

                    adapter.notifyDataSetChanged();

                }else {
                    // Any other result shows the server's message and leaves the item unchanged.
                    ToastUtils.showToastShortError(resp.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

    //根据effective_gids集合获取购物车中对应商品信息
    private List<CartCouponListResp.CouponGoodVo> getCouponGoods(List<String> gids) {
        // Returns null, not an empty list, when there are no ids or no cart lines. When nothing
        // matches, it returns an empty list.
        if(gids == null || gids.isEmpty() || cartData == null || cartData.isEmpty()) {
            return null;
        }

        List<CartCouponListResp.CouponGoodVo> goods = new ArrayList<>();
        for (CartDataVo item : cartData) {
            // Matches cart lines by gid and skips lines without cartGood. Example: ids [a, b] with
            // cart lines a and c give one entry, taking the picture, price and quantity from line
            // a.
            if(item.cartGood != null && gids.contains(item.cartGood.gid)) {
                CartCouponListResp.CouponGoodVo vo = new CartCouponListResp.CouponGoodVo();
                vo.pic = item.cartGood.photo;
                vo.price = item.cartGood.goods_price;
                vo.num = item.cartGood.goods_num;

                goods.add(vo);
            }
        }

        return goods;
    }

    public void closeDialog(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each call creates a new full-turn rotation around the view's center: one second per turn,
     * linear, repeating forever. startAnimation replaces any rotation already running.
     */
    private void showLoading() {
        cl_loading_layout.setVisibility(View.VISIBLE);

        //转子
        RotateAnimation rotate_back = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate_back.setInterpolator(new LinearInterpolator());
        rotate_back.setRepeatCount(Animation.INFINITE);
        rotate_back.setDuration(1000);

        iv_loading.startAnimation(rotate_back);
    }

    private void dismissLoading() {
        // The spinner is stopped before the overlay is hidden, so the infinite animation does not
        // keep running on a hidden view.
        iv_loading.clearAnimation();

        cl_loading_layout.setVisibility(View.GONE);
    }
}
