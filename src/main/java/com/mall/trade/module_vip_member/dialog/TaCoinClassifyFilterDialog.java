/*
 * A popup that shows categories as a grid: each top-level category is a full-width header row,
 * followed by its children as selectable cells three to a row. setData flattens the category tree
 * into one list and marks each bean with isChildren. That flag drives the view type, the span size
 * and the item spacing. Tapping a child toggles its id in the shared selection set; the dialog
 * then joins the selected names and ids in list order, reports them through the callback and
 * dismisses. The list height is capped after the first layout, and tapping the shadow view
 * dismisses without reporting.
 */
package com.mall.trade.module_vip_member.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeCondResp;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TaCoinClassifyFilterDialog extends PopupWindow implements View.OnClickListener {
        private Context             context;
        private ICallback           callback;
        private ClassifyListAdapter adapter;

        /**
         * Flattened rows in display order, headers and children mixed. It starts empty rather than
         * null, and setData appends to it, so a second call adds rows after the existing ones.
         */
        private List<TaCoinExchangeCondResp.CateBean> data     = new ArrayList<>();
        /**
         * Selected category ids. A HashSet is enough here because the reported order comes from
         * data.
         */
        private Set<String>                           selectList = new HashSet<>();

        public TaCoinClassifyFilterDialog(Context context) {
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
                int space10 = DensityUtil.dipToPx(context, 10);
                int space6  = DensityUtil.dipToPx(context, 6);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Every row gets a 10dp left gap. Only child cells also get 6dp below, which
                    // spaces the rows of children.
                    if (data.get(position).isChildren) {
                        outRect.left = space10;
                        outRect.bottom = space6;
                    } else {
                        outRect.left = space10;
                    }
                }
            });

            GridLayoutManager manager = new GridLayoutManager(context, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers span all 3 columns and children take 1. For example, header, four
                    // children, header lays out as: header; c1 c2 c3; c4; header. c4 ends its row
                    // because the next header needs all three spans. adapter is assigned below,
                    // but this lookup only runs during layout, after setAdapter.
                    return adapter.getItemViewType(position) == adapter.HEAD_TYPE ? 3 : 1;
                }
            });
            recyclerView.setLayoutManager(manager);

            adapter = new ClassifyListAdapter();
            adapter.setItemClickListener(() -> {
                StringBuilder builder  = new StringBuilder();
                StringBuilder builder1 = new StringBuilder();
                // Walks every flattened row, headers included. A header is reported only if its id
                // is in the set, and headers can only get there through the ids passed to setData,
                // since header rows have no click listener.
                for (TaCoinExchangeCondResp.CateBean bean : data) {
                    if (selectList.contains(bean.id)) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(bean.id);

                        if (builder1.length() > 0) {
                            builder1.append(",");
                        }
                        builder1.append(bean.name);
                    }
                }
                // Names and ids go out in the same row order, so the nth name belongs to the nth
                // id.
                callback.call(builder1.toString(), builder.toString());
                dismiss();
            });
            recyclerView.setAdapter(adapter);

            // Waits for the first layout so the measured height is known. The listener removes
            // itself first, so it runs once and the layout-params change does not trigger it
            // again. Lists taller than 260dp are capped at that height; shorter ones keep their
            // natural height. The cast requires the RecyclerView's parent in the layout to be a
            // LinearLayout.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                final int MAX_HEIGHT = DensityUtil.dipToPx(context, 260);

                @Override
                public void onGlobalLayout() {
                    // 解除监听
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 判断高度是否大于指定高度
                    if (recyclerView.getHeight() > MAX_HEIGHT) {
                        // 限制显示层的高度
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                        layoutParams.height = MAX_HEIGHT;
                        recyclerView.setLayoutParams(layoutParams);
                    }
                }
            });
            initPopWindow();

            View shadow_view = view.findViewById(R.id.shadow_view);
            shadow_view.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Flattens the tree into one list: each parent is marked as a header, followed directly by
         * its children. Children are marked as child rows.
         */
        public void setData(String ids, List<TaCoinExchangeCondResp.CateBean> data) {
            if (data != null) {
                for (TaCoinExchangeCondResp.CateBean bean : data) {
                    // Flags are written onto the caller's beans in place. A top-level bean is
                    // always reset to header, even if it was used as a child before.
                    bean.isChildren = false;
                    this.data.add(bean);
                    // A parent with no child list contributes only its header row.
                    if (bean.child == null) {
                        continue;
                    }
                    for (TaCoinExchangeCondResp.CateBean childBean : bean.child) {
                        childBean.isChildren = true;
                    }
                    // Children go directly after their parent. For example, [A{a1, a2}, B]
                    // flattens to A, a1, a2, B.
                    this.data.addAll(bean.child);
                }
            }

            if (ids != null) {
                // ids is a comma-separated string. For example, "3,7" adds "3" and "7". A null ids
                // leaves the selection as it is.
                selectList.addAll(Arrays.asList(ids.split(",")));
            }
        }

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

    class ClassifyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * Instance constants, compared against getItemViewType in the span lookup.
             */
            public final int HEAD_TYPE = 1;
            public final int ITEM_TYPE = 2;

            private Runnable listener;

            public void setItemClickListener(Runnable itemClickListener) {
                this.listener = itemClickListener;
            }

            @Override
            public int getItemViewType(int position) {
                return data.get(position).isChildren ? ITEM_TYPE : HEAD_TYPE;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Any view type other than ITEM_TYPE gets the header layout.
                if (viewType == ITEM_TYPE) {
                    return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_coin_brand_filter_layout, parent, false));
                }
                return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_coin_classify_filter_head_layout, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Chooses the binding by holder class. Only child cells show a selected state.
                if (holder instanceof ItemHolder) {
                    ItemHolder item = (ItemHolder) holder;
                    item.tv_title.setText(data.get(position).name);
                    item.tv_title.setSelected(selectList.contains(data.get(position).id));
                } else {
                    ((HeadHolder) holder).tv_title.setText(data.get(position).name);
                }
            }

            class HeadHolder extends RecyclerView.ViewHolder {
                TextView tv_title;

                public HeadHolder(View itemView) {
                    super(itemView);
                    tv_title = itemView.findViewById(R.id.tv_title);
                }
            }

            class ItemHolder extends RecyclerView.ViewHolder {
                TextView tv_title;

                public ItemHolder(View itemView) {
                    super(itemView);
                    tv_title = itemView.findViewById(R.id.tv_brand);
                    // Only child cells are clickable; HeadHolder sets no listener.
                    itemView.setOnClickListener(this::itemClick);
                }

                private void itemClick(View v) {
                    // Flips the view state first, then mirrors it into the set using this holder's
                    // current position in data.
                    tv_title.setSelected(!tv_title.isSelected());

                    if (tv_title.isSelected()) {
                        selectList.add(data.get(getAdapterPosition()).id);
                    } else {
                        selectList.remove(data.get(getAdapterPosition()).id);
                    }

                    listener.run();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }


            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        }

        public interface ICallback {
            public void call(String selectName, String ids);
        }
    }
