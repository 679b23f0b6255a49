/*
 * Shows one marketing material item. It reads the marketing id from the launching intent, shows a
 * loading view and asks the presenter for the detail. When the result arrives it fills a photo
 * banner, the coin text, the title, a status tip and a column of detail images. A successful
 * detail load also requests the cart count, which drives the badge on the cart entry, and the
 * count is fetched again when the cart screen opened with request code 1001 returns. The loaded
 * detail is kept in a field that the exchange and add-to-cart buttons need; until it arrives,
 * those clicks only report to analytics.
 */
package com.mall.trade.module_kp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_kp.contract.MaterielDetailContract;
import com.mall.trade.module_kp.po.MaterielDetailPo;
import com.mall.trade.module_kp.presenter.MaterielDetailPresenter;
import com.mall.trade.module_main_page.adapter.HeadBannerAdapter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MaterielDetailActivity extends MvpBaseActivity<MaterielDetailContract.View, MaterielDetailContract.Presenter> implements MaterielDetailContract.View {

    private String marketingId;
    /**
     * Null until the first successful detail result; the click handlers and onActivityResult check
     * it before using goods_gid or marketing_id.
     */
    private MaterielDetailPo.DataBean data;
    private ViewHolder viewHolder;

    /**
     * Only the marketing id travels in the intent, under the key "marketing_id" that onCreate
     * reads back.
     */
    public static void launch(Activity activity, String marketingId) {
        Intent intent = new Intent(activity, MaterielDetailActivity.class);
        intent.putExtra("marketing_id", marketingId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materiel_detail);
        this.transparentStatusBar();
        this.switchStatusColor(true);
        // ViewHolder looks up its views in field initializers, so it must be built after
        // setContentView has inflated the layout.
        viewHolder = new ViewHolder();
        Intent intent = this.getIntent();
        if (intent != null) {
            // With no intent or no extra, marketingId stays null and is passed to the presenter as
            // is.
            marketingId = intent.getStringExtra("marketing_id");
        }
        showLoadingView();
        mPresenter.requestMaterielDetail(marketingId);
    }

    @Override
    public void requestMaterielDetailFinish(boolean isSuccess, MaterielDetailPo.DataBean data) {
        dismissLoadingView();
        if (!isSuccess)
            return;
        this.data = data;
        // The cart count request is chained here, so it only runs after a successful detail load
        // and uses that detail's goods id.
        mPresenter.requestCartNum(data.goods_gid);
        viewHolder.tv_coin.setText(data.coin);
        viewHolder.tv_title.setText(data.goods_subject);
        // A null photo list counts as zero photos, which hides the page counter instead of
        // building an empty banner.
        int size = data.photo_arr == null ? 0 : data.photo_arr.size();
        if (size > 0) {
            viewHolder.cv_banner.setPages(() -> new HeadBannerAdapter(), data.photo_arr);
            // Looping and auto-turning every 5000 ms only make sense with two or more pages; a
            // single photo stays still.
            if (size > 1) {
                viewHolder.cv_banner.setCanLoop(true);
                viewHolder.cv_banner.startTurning(5000);
            }
            int pageCount = size;
            viewHolder.cv_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The banner reports a zero-based index, so with 3 photos page 0 shows "1/3"
                    // and page 2 shows "3/3".
                    viewHolder.tv_banner_page.setText(new StringBuilder().append(i + 1).append("/").append(pageCount));
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            viewHolder.tv_banner_page.setVisibility(View.VISIBLE);
            // The counter is seeded with "1/size" because the listener only fires once the page
            // changes.
            viewHolder.tv_banner_page.setText(new StringBuilder("1/").append(size));
        } else {
            viewHolder.tv_banner_page.setVisibility(View.GONE);
            viewHolder.tv_banner_page.setText("");
        }
        // Being off the shelf takes precedence over low stock, so an off-shelf item with no stock
        // shows only "已下架".
        if (!data.isGoodNormal()) {
            viewHolder.tv_status_tip.setVisibility(View.VISIBLE);
            viewHolder.tv_status_tip.setText("已下架");
        } else if (!data.isStockEnough()) {
            viewHolder.tv_status_tip.setVisibility(View.VISIBLE);
            viewHolder.tv_status_tip.setText("库存不足");
        } else {
            viewHolder.tv_status_tip.setVisibility(View.GONE);
        }

        if (data.goods_detail_img != null && !data.goods_detail_img.isEmpty()) {
            // Posting defers the work until after layout, so getMeasuredWidth on the container
            // returns its real width rather than zero.
            viewHolder.detail_image_layout.post(() -> {
                // Clearing first keeps a repeated detail result from appending a second set of
                // images.
                viewHolder.detail_image_layout.removeAllViews();
                for (String url : data.goods_detail_img) {
                    // Empty URLs are skipped, so they get no ImageView at all.
                    if (TextUtils.isEmpty(url))
                        continue;
                    final ImageView imageView = new ImageView(viewHolder.detail_image_layout.getContext());
                    final int imageW = viewHolder.detail_image_layout.getMeasuredWidth();
                    viewHolder.detail_image_layout.addView(imageView);
                    // Glide is bound to the application context, so the callback can still arrive
                    // after this activity finishes; hence the isFinishing checks before touching
                    // the views.
                    Glide.with(getApplicationContext()).asBitmap()
                            .load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (isFinishing())
                                return;
                            // Older Android versions cannot draw bitmaps taller than 8192 px, so scale them down
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                                if (resource.getHeight() > 8192) {
                                    // For example a 1000 x 16384 bitmap gives scale 0.5 and
                                    // becomes 500 x 8192, keeping its aspect ratio.
                                    float scale = 8192.0f / (float) resource.getHeight();
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scale, scale);
                                    Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, false);
                                    if (!resource.isRecycled()) {
                                    }
                                    resource = bitmap;
                                }
                            }
                            // Checked again because the scaling above can take time on a large
                            // bitmap.
                            if (isFinishing())
                                return;
                            imageView.setImageBitmap(resource);
                            // The ImageView was added to a LinearLayout, so its params are
                            // LinearLayout.LayoutParams and the cast holds.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            // The height keeps the bitmap's aspect ratio at the container's width:
                            // a 1080 x 2160 bitmap in a 540 px wide container gets 540 * 2160 /
                            // 1080 = 1080 px.
                            layoutParams.height = (int) ((resource.getHeight() * imageW) / (float) resource.getWidth());
                            imageView.setLayoutParams(layoutParams);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void requestGetCartNumFinish(boolean isSuccess, int num) {
        if (!isSuccess)
            return;
        updateCartNum(num);
    }

    private void updateCartNum(int num) {
        viewHolder.tv_cart_num.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // The badge is hidden at 0 or below and shows "99+" above 99, so 150 shows "99+" and 42
        // shows "42".
        viewHolder.tv_cart_num.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the cart screen is opened from gwc_layout, so
        // returning from the cart refreshes the badge.
        if (requestCode == 1001) {
            if (this.data != null)
                mPresenter.requestCartNum(this.data.goods_gid);
        }
    }

    @Override
    protected MaterielDetailContract.Presenter create_mvp_presenter() {
        return new MaterielDetailPresenter();
    }

    @Override
    protected MaterielDetailContract.View get_mvp_view() {
        return this;
    }

    class ViewHolder implements View.OnClickListener {
        ConvenientBanner cv_banner = findViewById(R.id.cv_banner);
        TextView tv_banner_page = findViewById(R.id.tv_banner_page);
        TextView tv_coin = findViewById(R.id.tv_coin);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_status_tip = findViewById(R.id.tv_status_tip);
        TextView gwc_button = findViewById(R.id.gwc_button);
        TextView tv_cart_num = findViewById(R.id.tv_cart_num);
        TextView exchange_button = findViewById(R.id.exchange_button);
        LinearLayout detail_image_layout = findViewById(R.id.detail_image_layout);

        public ViewHolder() {
            gwc_button.setOnClickListener(this);
            exchange_button.setOnClickListener(this);
            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.gwc_layout).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each path ends with exactly one trackViewOnClick call: the early returns for a
            // missing detail call it themselves before leaving.
            switch (v.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
                case R.id.gwc_layout:
                    Intent intent = new Intent(getContext(), GWCActivity.class);
                    startActivityForResult(intent, 1001);
                    break;
                case R.id.exchange_button:
                    // Before the detail has loaded there is no marketing id to pass, so the click
                    // only gets tracked.
                    if (data == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    ExchangeActivity.launch(MaterielDetailActivity.this, data.marketing_id, false);
                    break;
                case R.id.gwc_button:
                    if (data == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The dialog gets the goods id from the loaded detail, not the marketing id
                    // from the intent.
                    ShopCartDialog shopCartDialog = new ShopCartDialog();
                    shopCartDialog.setGoodsId(data.goods_gid);
                    shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
