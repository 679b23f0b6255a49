/*
 * Bottom sheet that shows one goods record: fixed text fields, up to three tier-price rows,
 * generated barcode images and a label/value table. The constructor inflates the layout and caches
 * every view, so setData can be called any time after construction. setData fills the text fields
 * first, then the tier rows, then the barcode images, and last rebuilds the table through
 * setTableLayout, which calls tableLayoutAddRow once per row. The Context given to the constructor
 * is kept for building table rows at runtime.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.util.CodeBitmapUtils;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DisplayUtil;

/**
 * Description: 基础信息弹框
 */
public class GoodDetailBaseInfoDialog extends BottomSheetDialog {

    private AppCompatTextView tv_gid;
    private AppCompatTextView tv_ls_value;
    private AppCompatTextView tv_ml_value;
    private AppCompatTextView tv_xg_value;
    private AppCompatTextView tv_qp_value;
    private AppCompatTextView tv_zb_value;
    private AppCompatTextView tv_zdls_value;
    private TableLayout table_layout;

    private ViewGroup jt_multiple_layout;//阶梯价布局
    private ViewGroup tj_layout1;
    private AppCompatTextView tj_layout1_tv_number;//阶梯数量
    private AppCompatTextView tj_layout1_tv_price;//阶梯价格
    private ViewGroup tj_layout2;
    private AppCompatTextView tj_layout2_tv_number;//阶梯数量
    private AppCompatTextView tj_layout2_tv_price;//阶梯价格
    private ViewGroup tj_layout3;
    private AppCompatTextView tj_layout3_tv_number;//阶梯数量
    private AppCompatTextView tj_layout3_tv_price;//阶梯价格

    private LinearLayout bar_code_layout;
    /**
     * Set once in the constructor; tableLayoutAddRow uses it to create each TableRow and TextView.
     */
    private final Context context;

    public GoodDetailBaseInfoDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Must come first: every findViewById below searches this inflated layout and would return
        // null without it.
        setContentView(R.layout.dialog_good_deatil_base_info);
        tv_gid = findViewById(R.id.tv_gid);
        tv_ls_value = findViewById(R.id.tv_ls_value);
        tv_ml_value = findViewById(R.id.tv_ml_value);
        tv_xg_value = findViewById(R.id.tv_xg_value);
        tv_qp_value = findViewById(R.id.tv_qp_value);
        tv_zb_value = findViewById(R.id.tv_zb_value);
        tv_zdls_value = findViewById(R.id.tv_zdls_value);
        table_layout = findViewById(R.id.table_layout);

        //阶梯价
        jt_multiple_layout = findViewById(R.id.jt_multiple_layout);
        tj_layout1 = findViewById(R.id.tj_layout1);
        tj_layout2 = findViewById(R.id.tj_layout2);
        tj_layout3 = findViewById(R.id.tj_layout3);
        tj_layout1_tv_number = findViewById(R.id.tj_layout1_tv_number);
        tj_layout1_tv_price = findViewById(R.id.tj_layout1_tv_price);
        tj_layout2_tv_number = findViewById(R.id.tj_layout2_tv_number);
        tj_layout2_tv_price = findViewById(R.id.tj_layout2_tv_price);
        tj_layout3_tv_number = findViewById(R.id.tj_layout3_tv_number);
        tj_layout3_tv_price = findViewById(R.id.tj_layout3_tv_price);
        bar_code_layout = findViewById(R.id.bar_code_layout);

    }

    /**
     * 设置数据
     */
    public void setData(GoodDetailInfo.DataBean data) {
        // With null data nothing changes; the views keep whatever the layout or an earlier call
        // put there, and the table is not rebuilt.
        if (data == null) {
            return;
        }
        tv_gid.setText(String.format("ID: %s", data.goods_id));
        tv_ls_value.setText(String.format("¥%s", data.suggest_price));
        tv_ml_value.setText(data.est_gross_profit);
        tv_xg_value.setText(data.package_desc);
        // data.brand must be non-null here, as must data.detail.extend on the next line, since
        // both are read without a check. A min_batch_price of zero or less shows the no-threshold
        // text; 50 shows "¥50".
        tv_qp_value.setText(data.brand.min_batch_price <= 0 ? "无门槛" : "¥" + data.brand.min_batch_price);
        tv_zb_value.setText(data.detail.extend.value);
        tv_zdls_value.setText(String.format("¥%s", data.market_price));

        //    阶梯价列表
        if (data.differential_pricing != null && data.differential_pricing.size() > 1) {
            jt_multiple_layout.setVisibility(View.VISIBLE);
            // Row 1 is always filled from index 0; its container's visibility is not touched, so
            // it keeps the layout's setting.
            GoodDetailInfo.DifferentialPrice itemData = data.differential_pricing.get(0);
            tj_layout1_tv_number.setText(itemData.wholesale_desc);
            tj_layout1_tv_price.setText(String.format("¥%s", itemData.differential_pricing));

            if (data.differential_pricing.size() > 1) {
                tj_layout2.setVisibility(View.VISIBLE);
                itemData = data.differential_pricing.get(1);
                tj_layout2_tv_number.setText(itemData.wholesale_desc);
                tj_layout2_tv_price.setText(String.format("¥%s", itemData.differential_pricing));
            } else {
                tj_layout2.setVisibility(View.GONE);
            }

            // Only a list of three or more reaches the third row; a two-entry list hides it.
            if (data.differential_pricing.size() > 2) {
                tj_layout3.setVisibility(View.VISIBLE);
                itemData = data.differential_pricing.get(2);
                tj_layout3_tv_number.setText(itemData.wholesale_desc);
                tj_layout3_tv_price.setText(String.format("¥%s", itemData.differential_pricing));
            } else {
                tj_layout3.setVisibility(View.GONE);
            }
        } else {
            jt_multiple_layout.setVisibility(View.GONE);
        }

        // Each non-empty barcode string becomes its own ImageView stacked in bar_code_layout;
        // empty strings are skipped here, though they still get a table row later.
        if (data.barcodeArr != null && !data.barcodeArr.isEmpty()) {
            for (String itemData : data.barcodeArr) {
                if (TextUtils.isEmpty(itemData)) {
                    continue;
                }

                ImageView barCodeView = new ImageView(bar_code_layout.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // The 10dp bottom margin separates stacked barcode images.
                layoutParams.bottomMargin = DensityUtil.dipToPx(getContext(), 10);
                barCodeView.setLayoutParams(layoutParams);

                // The bitmap is 170dp by 60dp, converted to pixels. If generation returns null the
                // view is not added, so that code then shows only as text in the table.
                Bitmap bitmap = CodeBitmapUtils.createBarcode(itemData, DisplayUtil.dp2px(getContext(), 170), DisplayUtil.dp2px(getContext(), 60));
                if (bitmap != null) {
                    barCodeView.setImageBitmap(bitmap);
                    bar_code_layout.addView(barCodeView);
                }
            }
        }

        // Runs last and reads the same barcodeArr and attrList used above.
        setTableLayout(data);
    }

    /**
     * 设置表格列表
     *
     * @param data 实体
     */
    private void setTableLayout(GoodDetailInfo.DataBean data) {
        // Clearing first means each call replaces the rows instead of adding to them. Order: one
        // "条形码" row per barcode string, then a "参数" row, then one row per attribute. Example: two
        // barcodes and three attributes give 2 + 1 + 3 = 6 rows; with no barcodes the "参数" row is
        // left out too.
        table_layout.removeAllViews();
        if (data.barcodeArr != null && !data.barcodeArr.isEmpty()) {
            for (String itemData : data.barcodeArr) {
                GoodDetailInfo.ValueLabel value = new GoodDetailInfo.ValueLabel(itemData, "条形码");
                tableLayoutAddRow(table_layout, value);
            }
            // Its empty value makes tableLayoutAddRow draw a label-only row, which acts as a
            // section heading.
            GoodDetailInfo.ValueLabel value = new GoodDetailInfo.ValueLabel("", "参数");
            tableLayoutAddRow(table_layout, value);
        }
        if (data.attrList != null && data.attrList.size() > 0) {
            for (GoodDetailInfo.ValueLabel attr : data.attrList) {
                tableLayoutAddRow(table_layout, attr);
            }
        }
    }

    /**
     * 表格增加一行
     *
     * @param tableLayout 表格
     * @param data        行数据
     */
    private void tableLayoutAddRow(TableLayout tableLayout, GoodDetailInfo.ValueLabel data) {
        // Each row is 32dp high, with the divider drawable shown before, between and after its
        // cells to draw the cell borders.
        TableRow row = new TableRow(context);
        TableLayout.LayoutParams trLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dp2px(context, 32));
        row.setLayoutParams(trLayoutParams);
        row.setOrientation(LinearLayout.HORIZONTAL);
        Drawable drawable = context.getResources().getDrawable(R.drawable.table_item_bg);

        row.setDividerDrawable(drawable);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);

        TextView col1 = new TextView(context);
        col1.setText(data.label);
        col1.setTextColor(0xff999999);
        col1.setTextSize(12);
        // The padding of 15 is in raw pixels, not converted from dp like the heights.
        col1.setPadding(15, 0, 0, 0);
        col1.setGravity(Gravity.CENTER_VERTICAL);

        // Label weight 1 against value weight 3 splits the row between the two columns; each cell
        // is 30dp high inside the 32dp row.
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dipToPx(getContext(), 30));
        lp1.weight = 1;
        col1.setLayoutParams(lp1);
        row.addView(col1);

        // An empty or null value leaves only the label cell, as with the "参数" heading.
        if (!TextUtils.isEmpty(data.value)) {
            TextView col2 = new TextView(context);
            col2.setTextColor(0xff999999);
            col2.setText(data.value);
            col2.setTextSize(12);
            col2.setPadding(15, 0, 0, 0);
            col2.setGravity(Gravity.CENTER_VERTICAL);

            TableRow.LayoutParams lp2 = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , DensityUtil.dipToPx(getContext(), 30));
            lp2.weight = 3;
            col2.setLayoutParams(lp2);
            row.addView(col2);
        }
        tableLayout.addView(row);
    }
}
