/*
 * A vertical header view that inflates its own layout in every constructor and fills it from one
 * detail result through bindData. bindData writes the purchased amount and the not-yet-effective
 * amount, shows the needed-amount line only when it has data, sets the progress bar from
 * already-money against the threshold money, and shows the count of limited stores.
 */
package com.mall.trade.module_vip_member.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.BrandRegionProtectionBean;
import com.mall.trade.module_vip_member.resp.RegionProtectionDetailResultBean;
import com.mall.trade.widget.textview.TaPinTextView;

import java.util.List;

public class RegionProtectionLimitStoreHeanderView extends LinearLayout {

    private TaPinTextView mTV1, mTV2, mTV3;
    private ProgressBar mTimeProgress;
    private TextView mPurchaseRestrictionStoreLabel;

    public RegionProtectionLimitStoreHeanderView(Context context) {
        super(context);
        init(context);
    }

    public RegionProtectionLimitStoreHeanderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RegionProtectionLimitStoreHeanderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so the child views are found before bindData can run.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById below can see them.
        LayoutInflater.from(context).inflate(R.layout.view_region_protection_detail_limit_store_header_layout, this, true);
        mTV1 = findViewById(R.id.text_1);
        mTV2 = findViewById(R.id.text_2);
        mTV3 = findViewById(R.id.text_3);
        mTimeProgress = findViewById(R.id.time_progress);
        mPurchaseRestrictionStoreLabel = findViewById(R.id.purchase_restriction_store_label);
    }

    public void bindData(RegionProtectionDetailResultBean bean) {
        // Neither bean.data nor brand_protected_info is checked here, so callers must pass a
        // result that has both set.
        BrandRegionProtectionBean.BrandBean brand_protected_info = bean.data.brand_protected_info;
        // The second argument is the amount alone, the part of the formatted text handed to
        // setTextAssSizeBold with 11.
        mTV1.setTextAssSizeBold(String.format("近3月已采购 %s", brand_protected_info.total_money_already), brand_protected_info.total_money_already + "", 11);
        mTV2.setTextAssSizeBold(String.format("%s %s", brand_protected_info.no_effective_already_des, brand_protected_info.no_effective_already_money), brand_protected_info.no_effective_already_money + "", 9);
        // The needed-amount line shows only when both the amount and its description are
        // non-empty; if either is null or "", the else branch runs.
        if (!TextUtils.isEmpty(brand_protected_info.no_effective_need_money) && !TextUtils.isEmpty(brand_protected_info.no_effective_need_des)) {
            // The whole text is wrapped in literal double quotes, and only the "¥" plus amount
            // part is passed with colour #E95743.
            mTV3.setTextAssColor(String.format("\"%s ¥%s\"", brand_protected_info.no_effective_need_des, brand_protected_info.no_effective_need_money), String.format("¥%s", brand_protected_info.no_effective_need_money), Color.parseColor("#E95743"));
            mTV3.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the header height stays the
            // same either way.
            mTV3.setVisibility(View.INVISIBLE);
        }
        float progress = (brand_protected_info.no_effective_already_money / brand_protected_info.limit_threshold_money);
        // The ratio is scaled to a percentage and the int cast truncates it; for example, a ratio
        // of 0.456 sets the bar to 45.
        mTimeProgress.setProgress((int) (progress * 100));
        List<RegionProtectionDetailResultBean.StoreBean> store_limited_list = bean.data.store_limited_list;
        int length = 0;
        // A null or empty list leaves the count at 0, so the label still shows a number.
        if (store_limited_list != null && !store_limited_list.isEmpty()) {
            length = store_limited_list.size();
        }
        mPurchaseRestrictionStoreLabel.setText(String.format("已限购门店(%s)", length));
    }
}
