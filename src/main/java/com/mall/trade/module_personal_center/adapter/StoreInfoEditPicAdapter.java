/*
 * Manages a RecyclerView of editable picture tiles, holding up to mMaxPicSize pictures plus one
 * extra add tile while there is room. Item count and binding both compare the list size with the
 * cap. Positions below the size show pictures, and the position equal to the size shows a lazily
 * created add marker. setData, refreshData and addItem change the list; only refreshData, and
 * addItem when asked, redraw. Each holder keeps its bound position and item, and its click handler
 * reports add and delete taps with one of the CLICK_TYPE strings, removing the picture itself on
 * delete.
 */
package com.mall.trade.module_personal_center.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_personal_center.vo.StoreInfoEditPicVo;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoEditPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sent as the first argument of onItemClick so one listener can tell tap kinds apart.
     */
    public final String CLICK_TYPE_DELETE = "delete";
    public final String CLICK_TYPE_ITEM = "item";
    public final String CLICK_TYPE_ADD = "add";

    /**
     * Holds picture entries only; the add tile is never stored here.
     */
    private List<StoreInfoEditPicVo> mData;
    /**
     * Shared marker for the add tile. It is created with showAdd true on the first bind of that
     * tile and reused after that.
     */
    private StoreInfoEditPicVo mAddVo;
    /**
     * Cap on the number of pictures; once the list reaches it, the add tile is no longer counted
     * or bound.
     */
    private int mMaxPicSize;
    private OnItemClickListener<StoreInfoEditPicVo> mOnItemClickListener;
    /**
     * Caption for the add tile. If it is empty at bind time, onBindView replaces it with the
     * default "凭证" and stores that back here.
     */
    private String mAddText;

    public StoreInfoEditPicAdapter(int maxPicSize) {
        mData = new ArrayList<>();
        mAddVo = null;
        mMaxPicSize = maxPicSize;
    }

    public StoreInfoEditPicAdapter(int maxPicSize, String addText) {
        mData = new ArrayList<>();
        mAddVo = null;
        mMaxPicSize = maxPicSize;
        mAddText = addText;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_info_edit_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Stored on the holder so onClick can report the position this tile was bound at.
            viewHolder.setItemPosition(position);

            int size = mData.size();
            // Below the cap, the slot right after the last picture is the add tile. With a cap of
            // 3 and 2 pictures, positions 0 and 1 bind pictures and position 2 binds mAddVo.
            if (size < mMaxPicSize) {
                if (position == size) {
                    if (mAddVo == null) {
                        mAddVo = new StoreInfoEditPicVo();
                        mAddVo.setShowAdd(true);
                    }
                    viewHolder.setItemData(mAddVo);
                } else {
                    viewHolder.setItemData(mData.get(position));
                }
            } else {
                // At or above the cap, getItemCount equals the list size, so every position maps
                // straight to a picture.
                viewHolder.setItemData(mData.get(position));
            }
            viewHolder.onBindView();
        } catch (Exception e) {
            // Any exception from the cast, the lookup or the binding is printed and swallowed, and
            // the holder keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile below the cap. With a cap of 3: 0 pictures gives 1, 2
        // pictures gives 3, and 3 pictures also gives 3.
        int size = mData.size();
        if (size < mMaxPicSize) {
            return size + 1;
        }
        return size;
    }

    /**
     * List.remove(Object) drops the first element equal to vo. Null is ignored, and nothing is
     * redrawn here.
     */
    private void removeItem(StoreInfoEditPicVo vo) {
        if (vo == null) {
            return;
        }
        mData.remove(vo);
    }

    /**
     * Changes the list without notifying the view; use refreshData or notify separately. With
     * clear false the list is appended to, and a null list adds nothing.
     */
    public void setData(List<StoreInfoEditPicVo> list, boolean clear) {
        if (clear) {
            mData.clear();
        }
        if (null != list) {
            mData.addAll(list);
        }
    }

    public void refreshData(List<StoreInfoEditPicVo> list, boolean clear) {
        setData(list, clear);
        notifyDataSetChanged();
    }

    /**
     * Null is ignored. Passing isNotify false lets a caller add several items and redraw once.
     */
    public void addItem(StoreInfoEditPicVo vo, boolean isNotify) {
        if (vo == null) {
            return;
        }
        mData.add(vo);
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns 0 if mData is null, although both constructors create it.
     */
    public int getSize() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns the live list, not a copy. Edits through it show only after a notify.
     */
    public List<StoreInfoEditPicVo> getData() {
        return mData;
    }

    /**
     * Does not redraw. The item count and the add tile follow the new cap only after the next
     * notify.
     */
    public void setMaxPicSize(int maxPicSize) {
        this.mMaxPicSize = maxPicSize;
    }

    public int getMaxPicSize() {
        return mMaxPicSize;
    }

    public void setOnItemClickListener(OnItemClickListener<StoreInfoEditPicVo> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private class ViewHolder extends BaseViewHolder<StoreInfoEditPicVo> implements View.OnClickListener {
        private ImageView mDeleteIv;
        private ConstraintLayout mPicCl;
        private ImageView mPicSdv;
        private ConstraintLayout mPicAddCl;
        private TextView mTitleAddTv;
        private TextView mTitleAdd1Tv;


        public ViewHolder(View view) {
            super(view);
            mDeleteIv = find(R.id.iv_delete);
            mDeleteIv.setOnClickListener(this);
            mPicCl = find(R.id.cl_pic);
            mPicCl.setOnClickListener(this);
            mPicSdv = find(R.id.sdv_pic);
            mPicAddCl = find(R.id.cl_pic_add);
            mPicAddCl.setOnClickListener(this);
            mTitleAddTv = find(R.id.tv_title_add);
            mTitleAdd1Tv = find(R.id.tv_title_add1);
        }

        @Override
        public void onBindView() {
            StoreInfoEditPicVo data = getItemData();

            // The add tile hides the picture layout, shows the add layout and returns before any
            // image loading.
            if (data.isShowAdd()) {
                mPicCl.setVisibility(View.GONE);
                mPicAddCl.setVisibility(View.VISIBLE);
                mAddText = TextUtils.isEmpty(mAddText) ? "凭证" : mAddText;
                // A caption containing a line break goes to the second title view; otherwise it
                // goes to the first. The other view is hidden with GONE in each case.
                if (mAddText.contains("\n")) {
                    mTitleAddTv.setVisibility(View.GONE);
                    mTitleAdd1Tv.setVisibility(View.VISIBLE);
                    mTitleAdd1Tv.setText(mAddText);
                } else {
                    mTitleAdd1Tv.setVisibility(View.GONE);
                    mTitleAddTv.setVisibility(View.VISIBLE);
                    mTitleAddTv.setText(mAddText);
                }
                return;
            }
            mPicCl.setVisibility(View.VISIBLE);
            mPicAddCl.setVisibility(View.GONE);

            String pic = data.getUrl();
            pic = TextUtils.isEmpty(pic) ? "" : (pic.startsWith("http") ? pic : ("file://" + pic));
            ImageViewKt.loadImage(mPicSdv, pic);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cl_pic_add:
                    if (mOnItemClickListener != null) {
                        // The listener first gets the raw view, then the add type, the bound
                        // position and the add marker.
                        mOnItemClickListener.onClickView(v);
                        mOnItemClickListener.onItemClick(CLICK_TYPE_ADD, getItemPosition(), getItemData());
                    }
                    break;
                case R.id.iv_delete:
                    try {
                        // The picture is removed and the whole list is redrawn before the listener
                        // runs. The listener then receives the item still held by this holder and
                        // its bound position.
                        removeItem(getItemData());

                        notifyDataSetChanged();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickView(v);
                            mOnItemClickListener.onItemClick(CLICK_TYPE_DELETE, getItemPosition(), getItemData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // Runs for every click that reaches this handler, including ones that match no case.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
