/*
 * Builds a one-off result screen from the PayResultBean.DataBean passed under the data extra. rows
 * turns it into a top row plus one row per brand for MemberSignSuccessCommonAdapter, which is
 * filled once in onCreate. Tapping a brand row opens BrandMemberActivity for that brand, and the
 * layout's privilege list is hidden.
 */
package com.mall.trade.module_vip_member.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_payment.po.PayResultBean;
import com.mall.trade.module_vip_member.adapter.MemberSignSuccessCommonAdapter;
import com.mall.trade.module_vip_member.vo.MemberSignCommonBean;

import java.util.ArrayList;

/**
 * 签约会员成功: after the membership fee is paid, shows the grade signed, how long it is valid and
 * the brands it covers; a brand opens that brand's member page.
 */
public class SignAContractMemberSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_members_sign_success_layout);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Only the common list is used on this screen, so the privilege RecyclerView is hidden.
        findViewById(R.id.recyclerView_privilege).setVisibility(View.GONE);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_common);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MemberSignSuccessCommonAdapter adapter = new MemberSignSuccessCommonAdapter(this);
        adapter.setOnItemClickListener(new OnItemClickListener<MemberSignCommonBean>() {
            @Override
            public void onItemClick(String tag, int position, @NonNull MemberSignCommonBean data) {
                PayResultBean.BrandBean brand = data.getBrandBean();
                // Rows without a BrandBean, such as the top row built by rows, do nothing when
                // tapped.
                if (brand != null) {
                    BrandMemberActivity.launchWithBrand(SignAContractMemberSuccessActivity.this, brand.brand_id, brand.brand_name);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // A missing extra reaches rows as null and yields an empty list, so the screen shows no
        // rows.
        adapter.addData(rows(getIntent().getParcelableExtra("data")));
    }

    /**
     * The header row with the grade and its end date, then one row per brand.
     */
    static ArrayList<MemberSignCommonBean> rows(PayResultBean.DataBean data) {
        ArrayList<MemberSignCommonBean> list = new ArrayList<>();
        // Returns an empty list rather than null, so addData always receives a list.
        if (data == null) {
            return list;
        }
        // The top row goes first, ahead of every brand row; with two brands the list holds three
        // items: top, brand, brand.
        MemberSignCommonBean top = new MemberSignCommonBean();
        top.setItemType(MemberSignCommonBean.ITEM_TYPE_TOP);
        top.setName(data.grade_name);
        top.setEndTimeDesc(data.end_time_desc);
        list.add(top);
        // A null brand_list leaves the top row on its own.
        if (data.brand_list != null) {
            for (PayResultBean.BrandBean brand : data.brand_list) {
                MemberSignCommonBean row = new MemberSignCommonBean();
                row.setItemType(MemberSignCommonBean.ITEM_TYPE_BRAND);
                row.setBrandBean(brand);
                list.add(row);
            }
        }
        return list;
    }
}
