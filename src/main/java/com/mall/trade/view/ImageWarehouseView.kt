/*
 * Hosts an ImageWarehouseAdapter in a horizontal RecyclerView and manages its trailing empty add
 * slot. The adapter starts with one empty MediaBean, so a fresh view shows a single add slot.
 * setData and initCanAdd append or drop that slot according to canAdd and maxSize.
 * setSelectImageLauncher must run before the user taps a slot to pick media.
 */
package com.mall.trade.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mall.trade.entity.MediaBean

class ImageWarehouseView : LinearLayoutCompat {
    private var mRecyclerView: RecyclerView = RecyclerView(context)
    private var mAdapter: ImageWarehouseAdapter =
        ImageWarehouseAdapter(arrayListOf(MediaBean()))
    /**
     * Read by setData; only initCanAdd copies a change into the adapter.
     */
    var canAdd = true


    constructor(context: Context) : super(context) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(mRecyclerView, -1, -2)
        mRecyclerView.layoutManager =
            LinearLayoutManager(mRecyclerView.context, RecyclerView.HORIZONTAL, false)
        mRecyclerView.adapter = mAdapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(mRecyclerView, -1, -2)
        mRecyclerView.layoutManager =
            LinearLayoutManager(mRecyclerView.context, RecyclerView.HORIZONTAL, false)
        mRecyclerView.adapter = mAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(mRecyclerView, -1, -2)
        mRecyclerView.layoutManager =
            LinearLayoutManager(mRecyclerView.context, RecyclerView.HORIZONTAL, false)
        mRecyclerView.adapter = mAdapter
    }

    fun setSelectImageLauncher(activity: FragmentActivity, selectImageLauncher: ActivityResultLauncher<Intent>) {
        mAdapter.selectImageLauncher = selectImageLauncher
        mAdapter.activity = activity
    }

    fun initIndex(hasIndex: Boolean) {
        mAdapter.hasIndex = hasIndex
    }

    fun initCanAdd(canAdd: Boolean) {
        // Skips unchanged values, so repeated calls cannot append a second slot.
        if (this.canAdd == canAdd) {
            return
        }
        this.canAdd = canAdd
        mAdapter.canAdd = canAdd
        // the trailing empty item serves as the "add" slot
        if (this.canAdd && mAdapter.data.size < mAdapter.maxSize && mAdapter.data.size > 0) {
            // The slot copies the first item's type: with maxSize 3 and two items, adding it makes
            // three.
            mAdapter.addData(MediaBean(mAdapter.data[0].itemType))
        }
        // A trailing empty item is removed only if another item remains, so a lone empty item is
        // kept.
        if (!this.canAdd && mAdapter.data.size > 1 && mAdapter.data.last().let { TextUtils.isEmpty(it.videoUrl) && TextUtils.isEmpty(it.img_url) }) {
            mAdapter.remove(mAdapter.data.lastIndex)
        }
    }


    /**
     * Only stores the bound; no slot is added or removed here.
     */
    fun setMaxSize(maxSize: Int) {
        mAdapter.maxSize = maxSize
    }

    fun setData(imageList: List<MediaBean>, maxSize: Int) {
        // New slots default to type 0, the photo picker.
        setData(imageList, 0, maxSize)
    }

    fun setData(imageList: List<MediaBean>, tItemType: Int, maxSize: Int) {
        mAdapter.setNewData(imageList)
        mAdapter.maxSize = maxSize
        val size = mAdapter.data.size
        mAdapter.canAdd = canAdd
        // The slot is added only below the bound: two images with maxSize 3 get a slot, three do
        // not.
        if (canAdd && mAdapter.data.size < maxSize) {
            mAdapter.addData(MediaBean(tItemType))
        }
        // An empty list still gets a slot when maxSize is zero or less, where the check above
        // fails.
        if (this.canAdd && mAdapter.data.size == 0) {
            mAdapter.addData(MediaBean(tItemType))
        }
    }

}
