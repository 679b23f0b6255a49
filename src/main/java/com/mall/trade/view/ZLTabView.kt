/*
 * Builds a horizontal tab strip with a sliding underline, plus a TabLayout helper that styles a
 * tab's text. setData rebuilds one cell per tab and marks the first tab selected. A cell is a text
 * cell, or an animated-image cell when the tab supplies an icon. Clicks and outside callers go
 * through select, which restyles the old and new cells with changeItem and moves the underline
 * with changeIndicator. nIndex records which cell is styled as selected, so setData must run
 * before select.
 */
package com.mall.trade.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.sahasbhop.apngview.ApngImageLoader
import com.google.android.material.tabs.TabLayout
import com.mall.trade.R
import com.mall.trade.util.DisplayUtil
import com.mall.trade.zl.ZLColor

/**
 * @description 标签切换
 */
class ZLTabView<T : ZLTabBean> : FrameLayout {

    /**
     * Called with the clicked index after a click is applied; it still fires when that tab was
     * already selected, since select only skips the restyling.
     */
    private var onTabClickListener: ((index: Int) -> Unit)? = null
    /**
     * Own copy of the tabs from setData; positions match the children of contentLayout one to one.
     */
    private val mData = mutableListOf<T>()
    /**
     * Index of the cell currently styled as selected; select reads it to find the cell to
     * deselect.
     */
    private var nIndex = 0
    val contentLayout =
        LinearLayoutCompat(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayoutCompat.HORIZONTAL
        }
    /**
     * An 18 by 2 dp bar pinned to the bottom; its horizontal position is set only through
     * marginStart in changeIndicator.
     */
    val tabIndicator =
        View(context).apply {
            layoutParams = LayoutParams(
                DisplayUtil.dp2px(context, 18),
                DisplayUtil.dp2px(context, 2)
            ).apply {
                gravity = Gravity.BOTTOM
            }
            setBackgroundResource(R.drawable.shape_round2_9220dd_bg)
        }

    /**
     * contentLayout is added before tabIndicator so the bar is drawn over the row of tabs.
     */
    constructor(context: Context) : super(context) {

        addView(contentLayout)
        addView(tabIndicator)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(contentLayout)
        addView(tabIndicator)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(contentLayout)
        addView(tabIndicator)
    }

    fun setData(data: MutableList<T>) {
        // With fewer than two tabs there is nothing to switch between, so the strip is hidden,
        // though the cells are still built.
        this.visibility = if (data.size < 2) View.GONE else View.VISIBLE
        contentLayout.removeAllViews()
        mData.clear()
        mData.addAll(data)
        nIndex = 0
        mData.forEachIndexed { index, tabBean ->
            if (TextUtils.isEmpty(tabBean.getTabIcon(index == nIndex))) {
                contentLayout.addView(FrameLayout(context).apply {
                    this.setPadding(DisplayUtil.dp2px(context, 10), 0, DisplayUtil.dp2px(context, 10), 0)
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT
                    )
                    addView(
                        AppCompatTextView(context).apply {
                            text = tabBean.getTabName()
                            textSize = 15f
                            setTextColor(ZLColor.parseColor("#333333"))
                            gravity = Gravity.CENTER
                        }
                    )
                    setOnClickListener {
                        select(index)
                        onTabClickListener?.invoke(index)
                    }
                })
            } else {
                contentLayout.addView(ConstraintLayout(context).apply {
                    setOnClickListener {
                        select(index)
                        onTabClickListener?.invoke(index)
                    }
                    this.setPadding(DisplayUtil.dp2px(context, 10), 0, DisplayUtil.dp2px(context, 10), 0)
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT
                    )
                    addView(
                        initImageView(tabBean, index == nIndex)
                    )
                })
            }
        }
        // With no tabs there is no cell to select or place the bar under.
        if (mData.isEmpty()) return
        val tempChild = contentLayout.getChildAt(0)
        // Every cell was built in the unselected style, so the first one is restyled as selected
        // here.
        changeItem(tempChild, mData[0], true)
        changeIndicator(0)
    }

    /**
     * Text cells switch between purple 17sp and grey 15sp; icon cells reload the image for the new
     * state.
     */
    private fun changeItem(tempChild: View, tabBean: T, isSelected: Boolean) {
        if (tempChild is FrameLayout) {
            tempChild.getChildAt(0).apply {
                (this as AppCompatTextView).apply {
                    setTextColor(ZLColor.parseColor(if (isSelected) "#9220DD" else "#333333"))
                    textSize = (if (isSelected) 17f else 15f)
                }
            }
        }
        if (tempChild is ConstraintLayout) {
            tempChild.getChildAt(0).apply {
                (this as ImageView).apply {
                    ApngImageLoader.getInstance().displayApng(
                        tabBean.getTabIcon(isSelected), this,
                        ApngImageLoader.ApngConfig(0, true)
                    )
                }
            }
        }
    }

    private fun changeIndicator(tempIndex: Int) {
        // Runs after 50 ms so the cell's left and width are read after layout. The bar is centred
        // under the cell: left 100 px, width 80 px and bar width 36 px give marginStart 100 + (80
        // - 36) / 2 = 122.
        tabIndicator.postDelayed({
            tabIndicator.layoutParams = tabIndicator.layoutParams.apply {
                this as FrameLayout.LayoutParams
                marginStart = contentLayout.getChildAt(tempIndex).left + ((contentLayout.getChildAt(
                    tempIndex
                ).width - tabIndicator.width) / 2)
            }
        }, 50)
    }

    fun select(tempIndex: Int) {
        if (nIndex == tempIndex) return
        // 去掉选中操作
        contentLayout.getChildAt(nIndex).apply {
            changeItem(this, mData[nIndex], false)
        }
        // 选中
        contentLayout.getChildAt(tempIndex).apply {
            changeItem(this, mData[tempIndex], true)
        }

        changeIndicator(tempIndex)

        // Updated last because the deselect step above reads the old value.
        nIndex = tempIndex
    }

    private fun initImageView(tabBean: T, isSelected: Boolean): ImageView {
        return ImageView(context).apply {
            // Width 0 with a "w," ratio lets ConstraintLayout derive the width from the height. An
            // icon size of "60x20" becomes "w,60:20", so a 40 px tall cell gets a 120 px wide
            // image. A size with no "x" leaves the ratio unset.
            layoutParams = ConstraintLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                tabBean.getTabIconSize(isSelected).split("x").let {
                    if (it.size > 1)
                        dimensionRatio = "w,${it[0]}:${it[1]}"
                }
            }
            ApngImageLoader.getInstance().displayApng(
                tabBean.getTabIcon(isSelected), this,
                ApngImageLoader.ApngConfig(0, true)
            )
        }
    }

    fun setTabClickListener(block: (index: Int) -> Unit) {
        onTabClickListener = block
    }
}

/**
 * Gives the tab the view_text layout as its custom view only when it has none, then styles its
 * text1 TextView. An existing custom view is kept, and is left unstyled if it lacks that TextView.
 */
@MainThread
fun TabLayout.setTabTextAppearance(tab: TabLayout.Tab, @StyleRes resId: Int) {
    tab.apply {
        if (customView == null) this.setCustomView(R.layout.view_text)
        customView?.apply {
            this.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(resId)
        }
    }
}
