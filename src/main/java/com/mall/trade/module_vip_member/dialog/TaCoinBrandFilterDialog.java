/*
 * A popup that shows brands in a three-column grid and lets the user toggle brands in and out of a
 * selection set. setData supplies the brand list and the earlier selection as a comma-separated id
 * string. The adapter reads both of these, and the dialog owns them. Each tap flips one brand,
 * then the dialog rebuilds comma-joined names and ids in list order, hands them to the callback
 * and dismisses itself. Tapping the shadow view dismisses without calling the callback. setData
 * and setCallback must both be called before the user can tap a brand.
 */
package com.mall.trade.module_vip_member.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeCondResp;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TaCoinBrandFilterDialog extends PopupWindow implements View.OnClickListener {
        private Context          context;
        private ICallback        callback;
        private BrandListAdapter adapter;

        private List<TaCoinExchangeCondResp.BrandBean> data;
        /**
         * Ids of the selected brands, shared with the adapter for binding and toggling. The
         * reported order follows data, not this set. setData only adds to it, so ids from earlier
         * calls stay selected.
         */
        private Set<String>                            selectBrandList = new LinkedHashSet<>();

        public TaCoinBrandFilterDialog(Context context) {
            super(context);
            this.context = context;
            initView();
        }

        public void setCallback(ICallback callback) {
            this.callback = callback;
        }


        private void initView() {
            View view = LayoutInflater.from(context).inflate(R.layout.ta_coin_brand_filter_dialog, null);
            this.setContentView(view);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                int space   = DensityUtil.dipToPx(context, 8);
                int space10 = DensityUtil.dipToPx(context, 10);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Column is position % 3. For example, position 4 sits in column 1 and gets an
                    // 8dp left gap, while position 3 sits in column 0 and gets none. Positions 0
                    // to 2 form the first row and get a 10dp top gap.
                    int childPosition = parent.getChildAdapterPosition(view);
                    // Only columns after the first get a left gap, so the gap falls between cells
                    // and the first column stays flush.
                    if (childPosition % 3 != 0) {
                        outRect.left = space;
                    }
                    if (childPosition < 3) {
                        outRect.top = space10;
                    }
                    outRect.bottom = space10;
                }
            });

            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new BrandListAdapter();
            // Runs after every single toggle, so one tap reports the whole current selection and
            // closes the popup.
            adapter.setItemClickListener(() -> {
                StringBuilder builder  = new StringBuilder();
                StringBuilder builder1 = new StringBuilder();
                // Walking data rather than the set keeps names and ids in list order and skips
                // selected ids that have no brand in data. For example, with data A(1), B(2), C(3)
                // and selection {3, 1}, the names are "A,C" and the ids are "1,3".
                for (TaCoinExchangeCondResp.BrandBean bean : data) {
                    if (selectBrandList.contains(bean.brand_id)) {
                        // A comma goes only between entries. With nothing selected, both strings
                        // passed to the callback are empty.
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(bean.brand_id);

                        if (builder1.length() > 0) {
                            builder1.append(",");
                        }
                        builder1.append(bean.brand_name);
                    }
                }
                callback.call(builder1.toString(), builder.toString());
                dismiss();
            });
            recyclerView.setAdapter(adapter);

            initPopWindow();

            View shadow_view = view.findViewById(R.id.shadow_view);
            shadow_view.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * data is kept by reference and the adapter is not notified here, so the grid shows it
         * only when it next binds. For example, str "1,2" selects ids "1" and "2". A null str
         * leaves the selection as it is.
         */
        public void setData(String str, List<TaCoinExchangeCondResp.BrandBean> data) {
            this.data = data;
            if (str != null) {
                selectBrandList.addAll(Arrays.asList(str.split(",")));
            }
        }

        /**
         * Outside touch plus a background drawable lets a tap outside the window dismiss the
         * popup. Focusable lets the popup take key events such as back.
         */
        private void initPopWindow() {
            setFocusable(true);
            setOutsideTouchable(true);

            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

        /**
         * Reads the outer data and selectBrandList directly, so it always reflects the dialog's
         * current state.
         */
        class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ItemHolder> {
            private Runnable itemClickListener;

            public void setItemClickListener(Runnable itemClickListener) {
                this.itemClickListener = itemClickListener;
            }

            @Override
            public ItemHolder onCreateViewHolder(ViewGroup parent, int b) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_coin_brand_filter_layout, parent, false));
            }

            class ItemHolder extends RecyclerView.ViewHolder {
                TextView tv_title;

                public ItemHolder(View itemView) {
                    super(itemView);
                    tv_title = itemView.findViewById(R.id.tv_brand);
                    itemView.setOnClickListener(this::itemClick);
                }

                private void itemClick(View v) {
                    // Flips the view state first, then mirrors the new state into the set.
                    // getAdapterPosition maps this holder to its index in data.
                    tv_title.setSelected(!tv_title.isSelected());

                    if (tv_title.isSelected()) {
                        selectBrandList.add(data.get(getAdapterPosition()).brand_id);
                    } else {
                        selectBrandList.remove(data.get(getAdapterPosition()).brand_id);
                    }

                    itemClickListener.run();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }

            @Override
            public void onBindViewHolder(ItemHolder holder, int index) {
                holder.tv_title.setText(data.get(index).brand_name);
                // Selection is restored from the set on every bind, so a recycled cell never keeps
                // another brand's highlight.
                holder.tv_title.setSelected(selectBrandList.contains(data.get(index).brand_id));
            }


            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        }

        /**
         * selectName and ids are comma-joined in the same order, so the nth name belongs to the
         * nth id.
         */
        public interface ICallback {
            public void call(String selectName, String ids);
        }
    }
