/*
 * Shows a ShelveTaskModel's tasks in a BaseAdapter list, two tasks per row. Row n shows tasks 2n
 * and 2n+1. When the row's second task does not exist, the right cell is hidden. getView reuses
 * row views through an ItemViewHolder kept as the view's tag and fills each cell's texts and
 * image. It then calls handleTaskIcon and the left or right button handler to set the status icon
 * and buttons for that cell. Clicks report the task's index in model.data, not the row index, to
 * one of five listeners. The endStatus flag, fixed at construction, switches both the icon rules
 * and the button rules.
 */
package com.mall.trade.adpater;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.entity.ShelveTaskModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShelveTaskListAdapter extends BaseAdapter {

    private ShelveTaskModel model;

    /**
     * When true, every cell shows the record button next to a disabled status label, whatever its
     * task_status. handleTaskIcon also gives icons to statuses 2, 3, 5 and 6 instead of only 6.
     */
    private boolean endStatus;

    public ShelveTaskListAdapter(ShelveTaskModel _model,boolean _endStatus) {
        model = _model;
        endStatus = _endStatus;
    }


    /**
     * Each listener gets the index in model.data of the clicked task. Click handlers call these
     * fields directly, so each one has to be set before its button can be tapped.
     */
    private OnItemClickListener rewardListener = null;
    public void setRewardClickListener(OnItemClickListener listener) {
        rewardListener = listener;
    }

    private OnItemClickListener reRewardListener = null;
    public void setRerewardListener(OnItemClickListener listener) {
        reRewardListener = listener;
    }

    private OnItemClickListener recordListener = null;
    public void setRecordClickListener(OnItemClickListener listener) {
        recordListener = listener;
    }

    private OnItemClickListener itemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private OnItemClickListener purchaseListener = null;
    public void setPurchaseListener(OnItemClickListener listener) {
        purchaseListener = listener;
    }

    /**
     * Uses the normal, not-ended mode.
     */
    public ShelveTaskListAdapter(ShelveTaskModel _model) {
        this(_model,false);
    }

    @Override
    public int getCount() {
        // Rounds half the task count up. For example, 5 tasks give 2 + 1 = 3 rows, 4 tasks give 2
        // rows and 0 tasks give no rows.
        int count = model.size();
        return count%2==0?count / 2:count / 2+1;
    }

    @Override
    public Object getItem(int position) {
        // A row holds two tasks, so there is no single item or id per row. Callers get task
        // indexes through the listeners.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int pos,  View convertView, ViewGroup parent) {

        ItemViewHolder holder;

        int position;

        // Inflates and looks up child views only for a new row. Recycled rows take their holder
        // from the tag, so findViewById runs once per row view.
        if (convertView==null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelve_task_list,parent,false);
            holder=new ItemViewHolder();
            holder.leftView=convertView.findViewById(R.id.leftView);
            holder.txLeftTitle=convertView.findViewById(R.id.txLeftTitle);
            holder.txLeftBrandShelves=convertView.findViewById(R.id.txLeftBrandShelves);
            holder.txLeftTag=convertView.findViewById(R.id.txLeftTag);
            holder.txLeftTask=convertView.findViewById(R.id.txLeftTask);
            holder.leftImage=convertView.findViewById(R.id.leftImage);
            holder.leftTwinBtn=convertView.findViewById(R.id.leftTwinBtn);
            holder.leftSingleBtn=convertView.findViewById(R.id.leftSingleBtn);

            holder.rightView=convertView.findViewById(R.id.rightView);
            holder.txRightTitle=convertView.findViewById(R.id.txRightTitle);
            holder.txRightBrandShelves=convertView.findViewById(R.id.txRightBrandShelves);
            holder.txRightTag=convertView.findViewById(R.id.txRightTag);
            holder.txRightTask=convertView.findViewById(R.id.txRightTask);
            holder.rightImage=convertView.findViewById(R.id.rightImage);
            holder.rightTwinBtn=convertView.findViewById(R.id.rightTwinBtn);
            holder.rightSingleBtn=convertView.findViewById(R.id.rightSingleBtn);
            convertView.setTag(holder);
        }else {
            holder= (ItemViewHolder) convertView.getTag();
        }


        // Converts the row index to the left task's index. For example, row 2 shows tasks 4 and 5.
        position=pos*2;
        ShelveTaskModel.ShelveTask leftTask=model.data.get(position);
        holder.txLeftTitle.setText(leftTask.task_name);
        holder.txLeftBrandShelves.setText(leftTask.task_type);
        holder.txLeftTag.setText(leftTask.task_introduction);
        holder.txLeftTask.setText(leftTask.task_surplus_desc);
        holder.leftImage.setImageURI(leftTask.cover_img);
        // Listeners are set again on every bind so a recycled row reports its current task index,
        // not the one it showed before.
        holder.leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sets the icon that the status calls for, or clears it when none matches.
        handleTaskIcon(holder.txLeftTask,endStatus,leftTask.task_status);
        // Passes the task index, not the row index, so button clicks report the same index as cell
        // clicks.
        handleLeftTaskBtnStatus(holder,leftTask.task_status,position);


        // The right task exists only when position + 1 is a valid index. With 5 tasks, row 2 has
        // position 4, and 4 + 1 >= 5 hides the right cell. INVISIBLE rather than GONE keeps the
        // cell's space in the layout.
        if (position+1>= model.data.size()){
            holder.rightView.setVisibility(View.INVISIBLE);
        }else{
            // Made visible again because a recycled view may last have been a last row with its
            // right cell hidden.
            holder.rightView.setVisibility(View.VISIBLE);

            ShelveTaskModel.ShelveTask rightTask=model.data.get(position+1);
            holder.txRightTitle.setText(rightTask.task_name);
            holder.txRightBrandShelves.setText(rightTask.task_type);
            holder.txRightTag.setText(rightTask.task_introduction);
            holder.txRightTask.setText(rightTask.task_surplus_desc);
            holder.rightImage.setImageURI(rightTask.cover_img);

            holder.rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position+1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            handleTaskIcon(holder.txRightTask,endStatus,rightTask.task_status);
            handleRightTaskBtnStatus(holder,rightTask.task_status,position+1);
        }

        return convertView;
    }


    /**
     * Picks the left cell's buttons from taskStatus: 2 shows purchase plus a disabled reward
     * button, 3 to 5 a single reward, review or re-upload button, 6 and above a record button plus
     * a disabled "已完成". Other values (0, 1, negative) hide both buttons, so the recycled row
     * shows none of the buttons of whatever task it showed last.
     */
    private void handleLeftTaskBtnStatus(ItemViewHolder holder,int taskStatus,final int position){

        // In ended mode, status is only read to pick the label. Status 4 shows "审核中" and any other
        // status shows "已结束", both disabled. Only the record button stays clickable.
        if(this.endStatus){
            holder.leftSingleBtn.setVisibility(View.GONE);
            holder.leftTwinBtn.setVisibility(View.VISIBLE);

            TextView leftBtn= (TextView) holder.leftTwinBtn.getChildAt(0);
            TextView rightBtn= (TextView) holder.leftTwinBtn.getChildAt(1);
            leftBtn.setText("参与记录");
            rightBtn.setText(taskStatus==4?"审核中":"已结束");

            leftBtn.setEnabled(true);
            rightBtn.setEnabled(false);

            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            // Both buttons are hidden first. A status matched by no branch below, such as 0, 1 or
            // a negative value, therefore leaves nothing visible.
            holder.leftSingleBtn.setVisibility(View.GONE);
            holder.leftTwinBtn.setVisibility(View.GONE);
            // 完成
            if (taskStatus >= 6){
                holder.leftSingleBtn.setVisibility(View.GONE);
                holder.leftTwinBtn.setVisibility(View.VISIBLE);


                TextView leftBtn= (TextView) holder.leftTwinBtn.getChildAt(0);
                TextView rightBtn= (TextView) holder.leftTwinBtn.getChildAt(1);
                leftBtn.setText("参与记录");
                rightBtn.setText("已完成");

                leftBtn.setEnabled(true);
                rightBtn.setEnabled(false);

                leftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recordListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if (taskStatus < 6 && taskStatus > 2){
                // 领取奖励
                holder.leftSingleBtn.setVisibility(View.VISIBLE);
                holder.leftTwinBtn.setVisibility(View.GONE);

                // Status 5 reads as a failed review asking for new photos, 4 as under review and 3
                // as claim reward.
                holder.leftSingleBtn.setText(taskStatus==5?"审核不通过，重新上传照片":(taskStatus==4?"审核中":"领取奖励"));
                // Only status 4 disables the button, so 3 and 5 stay clickable.
                holder.leftSingleBtn.setEnabled(taskStatus == 4 ? false : true);
                holder.leftSingleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click picks its listener from the status captured at bind time: 5
                        // goes to reRewardListener and 3 to rewardListener.
                        if (taskStatus==5){
                            reRewardListener.onItemClick(position);
                        }else {
                            rewardListener.onItemClick(position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if(taskStatus == 2){
                //采购商品
                holder.leftSingleBtn.setVisibility(View.GONE);
                holder.leftTwinBtn.setVisibility(View.VISIBLE);

                TextView leftBtn= (TextView) holder.leftTwinBtn.getChildAt(0);
                TextView rightBtn= (TextView) holder.leftTwinBtn.getChildAt(1);
                leftBtn.setText("采购商品");
                rightBtn.setText("领取奖励");

                leftBtn.setEnabled(true);
                // The reward half is shown disabled, since at status 2 only the purchase step can
                // be taken.
                rightBtn.setEnabled(false);

                leftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        purchaseListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Right-cell counterpart of handleLeftTaskBtnStatus. It applies the same status rules to
     * rightSingleBtn and rightTwinBtn. It is called only when the right task exists.
     */
    private void handleRightTaskBtnStatus(ItemViewHolder holder,int taskStatus,final int position){

        if(this.endStatus){
            holder.rightSingleBtn.setVisibility(View.GONE);
            holder.rightTwinBtn.setVisibility(View.VISIBLE);

            TextView leftBtn= (TextView) holder.rightTwinBtn.getChildAt(0);
            TextView rightBtn= (TextView) holder.rightTwinBtn.getChildAt(1);
            leftBtn.setText("参与记录");
            rightBtn.setText(taskStatus==4?"审核中":"已结束");

            leftBtn.setEnabled(true);
            rightBtn.setEnabled(false);

            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            holder.rightSingleBtn.setVisibility(View.GONE);
            holder.rightTwinBtn.setVisibility(View.GONE);
            // 完成
            if (taskStatus >= 6){
                holder.rightSingleBtn.setVisibility(View.GONE);
                holder.rightTwinBtn.setVisibility(View.VISIBLE);


                TextView leftBtn= (TextView) holder.rightTwinBtn.getChildAt(0);
                TextView rightBtn= (TextView) holder.rightTwinBtn.getChildAt(1);
                leftBtn.setText("参与记录");
                rightBtn.setText("已完成");

                leftBtn.setEnabled(true);
                rightBtn.setEnabled(false);

                leftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recordListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if (taskStatus < 6 && taskStatus > 2){
                // 领取奖励
                holder.rightSingleBtn.setVisibility(View.VISIBLE);
                holder.rightTwinBtn.setVisibility(View.GONE);

                holder.rightSingleBtn.setText(taskStatus==5?"审核不通过，重新上传照片":(taskStatus==4?"审核中":"领取奖励"));
                holder.rightSingleBtn.setEnabled(taskStatus==4?false:true);
                holder.rightSingleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (taskStatus==5){
                            reRewardListener.onItemClick(position);
                        }else {
                            rewardListener.onItemClick(position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if(taskStatus == 2){
                //采购商品
                holder.rightSingleBtn.setVisibility(View.GONE);
                holder.rightTwinBtn.setVisibility(View.VISIBLE);

                TextView leftBtn= (TextView) holder.rightTwinBtn.getChildAt(0);
                TextView rightBtn= (TextView) holder.rightTwinBtn.getChildAt(1);
                leftBtn.setText("采购商品");
                rightBtn.setText("领取奖励");

                leftBtn.setEnabled(true);
                rightBtn.setEnabled(false);

                leftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        purchaseListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Picks at most one left-side icon for the status text. In ended mode, status 2 gets the
     * purchase icon, 3 or 5 the photo icon and 6 the complete icon. Outside ended mode, only
     * status 6 exactly gets the complete icon, so 7 gets none.
     */
    private void handleTaskIcon(TextView txTask,boolean _endStatus,int taskStatus){
        Drawable drawable=null;

            if (_endStatus){
                if (taskStatus==2){
                    drawable=txTask.getContext().getResources().getDrawable(R.mipmap.icon_task_status_purchase);
                }else if(taskStatus==3||taskStatus==5){
                    drawable=txTask.getContext().getResources().getDrawable(R.mipmap.icon_task_status_photo);
                }else if(taskStatus==6){
                    drawable=txTask.getContext().getResources().getDrawable(R.mipmap.icon_task_status_complete);
                }
            }else {
                if(taskStatus==6){
                    drawable=txTask.getContext().getResources().getDrawable(R.mipmap.icon_task_status_complete);
                }
            }


        // A null drawable clears the current icon.
        if (drawable!=null){
            // The drawable goes to the start position with its own intrinsic size, so no bounds
            // need setting first.
            txTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }else {
            txTask.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    /**
     * Caches the views of both halves of a row so getView can fill them without new lookups.
     */
    static class ItemViewHolder{

        View leftView;
        TextView txLeftTitle;
        TextView txLeftBrandShelves ;//品牌货架
        TextView txLeftTag;// 标签
        TextView txLeftTask;//任务状态

        SimpleDraweeView leftImage;//图片

        /**
         * The first two children are cast to TextView by the button handlers, so the layout has to
         * keep two TextView children in that order.
         */
        LinearLayout leftTwinBtn;
        TextView leftSingleBtn;

        View rightView;
        TextView txRightTitle;
        TextView txRightBrandShelves ;//品牌货架
        TextView txRightTag;// 标签
        TextView txRightTask;//任务状态

        SimpleDraweeView rightImage;//图片

        LinearLayout rightTwinBtn;
        TextView rightSingleBtn;
    }

}
