/*
 * Binds a ShelvesModel's flat totalShelves list to a RecyclerView that mixes header rows and task
 * cards. An entry with a null task_type is a header and any other entry is a task item.
 * getSpanSize gives headers twice an item's span. onBindViewHolder fills an item's texts and
 * image, then handleTaskStatus picks the buttons and builds the process line from task_status,
 * reusing one StringBuilder. Clicks pass the adapter position to one of five listeners set through
 * the setters.
 */
package com.mall.trade.adpater;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.entity.ShelvesModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShelvesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_HEAD = 2;

    private ShelvesModel model;

    public ShelvesListAdapter(ShelvesModel _model) {
        model = _model;
    }

    private OnItemClickListener itemClickListener = null;
    private OnItemClickListener receiveListener = null;
    private OnItemClickListener purchaseListener = null;
    private OnItemClickListener rewardListener = null;
    private OnItemClickListener reRewardListener = null;
    /**
     * Reused by handleTaskStatus. It is cleared at the start of each call, so its content only
     * lasts for one bind.
     */
    private StringBuilder sb = new StringBuilder();

    public void setReceiveListener(OnItemClickListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    public void setPurchaseListener(OnItemClickListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public void setRewardListener(OnItemClickListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setRerewardListener(OnItemClickListener listener) {
        reRewardListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        ShelvesModel.Shelves shelves = model.totalShelves.get(position);
        // The type depends only on whether task_type is null, so a header entry needs no other
        // marker.
        return shelves.task_type == null ? TYPE_HEAD : TYPE_ITEM;
    }


    public int getSpanSize(int position) {
        // A header returns 2 and an item 1, so a header spans the width of two items.
        return getItemViewType(position) == TYPE_HEAD ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        // Every position below this count is read straight from totalShelves by type lookup and
        // bind, so the two sizes have to agree.
        return model.totalTaskCount();
    }

    /**
     * Reads the id at the adapter position. A header position returns whatever its entry holds.
     */
    public String getTaskID(int position) {
        return model.totalShelves.get(position).task_id;
    }

    public String getRecordID(int position) {
        return model.totalShelves.get(position).record_id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM inflates the header layout.
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelves_list, parent, false);
            return new ItemViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelves_head, parent, false);
            return new HeadViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ShelvesModel.Shelves data = model.totalShelves.get(position);
        // A null entry binds nothing, so the holder keeps whatever it showed before.
        if (data == null) return;
        if (getItemViewType(position) == TYPE_ITEM) {
            ItemViewHolder h = (ItemViewHolder) holder;
            h.txTitle.setText(data.task_name);
            h.txTag.setText(data.task_introduction);
            h.txBrandShelves.setText(data.task_type);
            h.txTask.setText(data.task_surplus_desc);
            // Uri.parse throws a NullPointerException when cover_img is null, so a null uri is set instead.
            h.image.setImageURI(data.cover_img == null ? null : Uri.parse(data.cover_img));
            handleTaskStatus(position, data.task_status, data.list_show_integral, h);
            // The listener is set again on each bind, so the recycled view reports the position it
            // was last bound to.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            HeadViewHolder h = (HeadViewHolder) holder;
            // The header icon is chosen in order: the my-task header first, then the brand-task
            // header, and anything else gets the remaining icon.
            h.headImage.setImageResource(data.isMyTaskHead() ? R.mipmap.icon_brand_my_task : (data.isBrandTaskHead() ? R.mipmap.icon_head_brand_task : R.mipmap.icon_ziyou_shelve));
            // The empty hint shows only under the my-task header when its task_counts is zero or
            // less. Every other header hides it, including recycled ones.
            h.emptyLayout.setVisibility(data.isMyTaskHead() && data.task_counts <= 0 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Sets buttons and the process line from the status. For example, status 2 with integral 10
     * shows "采购商品->上传图片->10积分" and a clickable purchase button next to a disabled reward button.
     */
    private void handleTaskStatus(final int position, final int taskStatus, int integral, ItemViewHolder itemViewHolder) {

        sb.setLength(0);
        if (taskStatus == 2) {
            //采购商品
            sb.append("采购商品").append("->").append("上传图片").append("->").append(integral).append("积分");
            itemViewHolder.singleBtn.setVisibility(View.GONE);
            itemViewHolder.twinBtn.setVisibility(View.VISIBLE);

            TextView leftBtn = (TextView) itemViewHolder.twinBtn.getChildAt(0);
            TextView rightBtn = (TextView) itemViewHolder.twinBtn.getChildAt(1);

            leftBtn.setEnabled(true);
            rightBtn.setEnabled(false);

            leftBtn.setText("采购商品");
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    purchaseListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            rightBtn.setText("领取奖励");
            // Clearing the listener drops any handler left from the holder's previous status.
            rightBtn.setOnClickListener(null);

        } else if (taskStatus == 3 || taskStatus == 5) {
            sb.append("上传图片").append("->").append("评分").append("->").append(integral).append("积分");
            itemViewHolder.singleBtn.setVisibility(View.VISIBLE);
            itemViewHolder.twinBtn.setVisibility(View.GONE);
            // Status 3 offers the reward and status 5 the photo re-upload. The click below routes
            // on that same status.
            String txStatus = taskStatus == 3 ? "领取奖励" : "审核不通过，重新上传照片";
            itemViewHolder.singleBtn.setText(txStatus);
            itemViewHolder.singleBtn.setEnabled(true);
            itemViewHolder.singleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskStatus == 3) {
                        rewardListener.onItemClick(position);
                    } else {
                        reRewardListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (taskStatus == 4) {
            sb.append("审核").append("->").append(integral).append("积分");
            itemViewHolder.singleBtn.setVisibility(View.VISIBLE);
            itemViewHolder.twinBtn.setVisibility(View.GONE);
            itemViewHolder.singleBtn.setText("审核中");
            // Under review, the button is disabled and its listener removed.
            itemViewHolder.singleBtn.setEnabled(false);
            itemViewHolder.singleBtn.setOnClickListener(null);
        } else {
            sb.append("采购商品").append("->").append("上传图片").append("->").append(integral).append("积分");
            itemViewHolder.singleBtn.setVisibility(View.GONE);
            itemViewHolder.twinBtn.setVisibility(View.VISIBLE);

            TextView leftBtn = (TextView) itemViewHolder.twinBtn.getChildAt(0);
            TextView rightBtn = (TextView) itemViewHolder.twinBtn.getChildAt(1);

            leftBtn.setEnabled(true);
            rightBtn.setEnabled(true);

            leftBtn.setText("采购商品");
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    purchaseListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            rightBtn.setText("领取任务");
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    receiveListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Set after every branch has filled the builder, so each status writes its own process
        // text.
        itemViewHolder.txProcess.setText(sb.toString());

    }

    /**
     * Looks up the card's child views once per holder. onBindViewHolder only sets values.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same view passed to the constructor. It hides the inherited itemView field under the
         * same name.
         */
        private View itemView;
        private TextView txTitle;
        private TextView txBrandShelves;//品牌货架
        private TextView txTag;// 标签
        private TextView txTask;//任务状态
        private TextView txProcess;//任务过程
        private SimpleDraweeView image;//图片
        private LinearLayout twinBtn;
        private TextView singleBtn;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            txTitle = (TextView) itemView.findViewById(R.id.txTitle);
            txBrandShelves = (TextView) itemView.findViewById(R.id.txBrandShelves);
            txTag = (TextView) itemView.findViewById(R.id.txTag);
            txProcess = (TextView) itemView.findViewById(R.id.txProcess);
            txTask = (TextView) itemView.findViewById(R.id.txTask);
            image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            twinBtn = (LinearLayout) itemView.findViewById(R.id.twinBtn);
            singleBtn = (TextView) itemView.findViewById(R.id.singleBtn);
        }
    }

    /**
     * Holds the header image and the empty-state view that onBindViewHolder toggles.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        private ImageView headImage;
        private View emptyLayout;

        public HeadViewHolder(View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.headImage);
            emptyLayout = itemView.findViewById(R.id.emptyLayout);
        }
    }
}
