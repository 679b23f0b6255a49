/*
 * Shows a tiered rights page for one month and one rights type. The page has tabs, a grid of
 * acquired benefits, a three-stage progress bar with an arrow, and a comparison table. initView
 * reads the month and type from the launch Intent, wires the tab, expand and last-month listeners,
 * and asks the presenter for data. Each later tab switch or last-month tap repeats that request
 * with the current lastMonth and rightsType fields. The presenter answers through
 * requestPlatformRightsFinish, which fills every section from one TaPinRightsDataBean, computing
 * the comparison adapter's highLight index first and reusing it for the arrow and header colours.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.mall.trade.R
import com.mall.trade.databinding.UserWalletRightsActivityBinding
import com.mall.trade.mvp_base.BindingMvpActivity
import com.mall.trade.view.setTabTextAppearance
import com.mall.trade.zl.setVisibility
import com.mall.trade.zl.ZLColor

class TaPinRightsActivity: BindingMvpActivity<UserWalletRightsActivityBinding,TaPinRightsContract.View,TaPinRightsContract.Presenter>(),TaPinRightsContract.View{
    /**
     * Grid of acquired benefits; its mItemCount is set in initView, flipped by the expand button
     * and reset by a response with fewer than 8 benefits.
     */
    private val mRightsAdapter = TaPinRightsSeriesAdapter(ArrayList())
    /**
     * Comparison table rows; its highLight holds the index of the last obtained stage from the
     * latest response.
     */
    private val mAdapter=TaPinRightsAdapter(ArrayList())
    /**
     * Type sent with every request; tab selection overwrites it with "2" or "1", and an empty
     * string means the launch passed none.
     */
    var rightsType:String = ""
    /**
     * Month sent with every request; a tap on the last-month view replaces it with the text shown
     * in contentView.
     */
    var lastMonth:String=""

    companion object {
        /**
         * Activity跳转
         */
        fun launch(context: Context, lastMonth:String="", rightsType:String="") {
            // Both extras are always put, so the defaults reach initView as empty strings.
            val intent = Intent(context, TaPinRightsActivity::class.java)
            intent.putExtra("lastMonth", lastMonth)
            intent.putExtra("rightsType", rightsType)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): UserWalletRightsActivityBinding {
        return UserWalletRightsActivityBinding.inflate(layoutInflater)
    }

    override fun get_mvp_view(): TaPinRightsContract.View {
        return this
    }

    override fun create_mvp_presenter(): TaPinRightsContract.Presenter {
        return TaPinRightsPresenter()
    }

    override fun initView() {
        transparentStatusBar()
        switchStatusColor(false)
        // Missing extras fall back to "" so neither field holds null.
        lastMonth = intent.getStringExtra("lastMonth") ?: ""
        rightsType= intent.getStringExtra("rightsType") ?: ""
        binding.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 maps to type "2" and any other position to "1"; both image swaps
                // below pick their variant from this same string.
                rightsType = "${if (tab.position == 0) 2 else 1}"
                mPresenter.platformRightsInfo(lastMonth, rightsType)
                binding.rightsTopImageView.setImageResource(
                    if ("2" == rightsType) {
                        R.mipmap.user_wallet_rights_top_bg_2
                    } else {
                        R.mipmap.user_wallet_rights_top_bg
                    }
                )
                binding.topBgView.setImageResource(
                    if ("2" == rightsType) {
                        R.mipmap.user_wallet_rights_progress_bg_2
                    } else {
                        R.mipmap.user_wallet_rights_progress_bg
                    }
                )
                binding.tabView.setTabTextAppearance(tab, R.style.RightsTabSelected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                binding.tabView.setTabTextAppearance(tab, R.style.RightsTabUnSelected)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.seriesListView.apply {
            layoutManager = GridLayoutManager(context, 4)
            // Set before the adapter is attached, so the first layout already uses a count of 8.
            mRightsAdapter.mItemCount = 8
            adapter = mRightsAdapter
        }
        binding.expandButton.setOnClickListener {
            // Flips mItemCount between 8 and 0; at 8 the label reads 展开 with the arrow unrotated,
            // at 0 it reads 收起 with the arrow turned 180 degrees. notifyDataSetChanged is needed
            // because only the count changed, not the data.
            if (mRightsAdapter.mItemCount == 0) {
                mRightsAdapter.mItemCount = 8
                binding.expandButtonText.text = "展开"
                binding.expendArrow.rotation = 0F
            } else {
                mRightsAdapter.mItemCount = 0
                binding.expandButtonText.text = "收起"
                binding.expendArrow.rotation = 180F
            }
            mRightsAdapter.notifyDataSetChanged()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.lastMonthView.setOnClickListener {
            // Reuses the deadline text that the last response wrote into contentView as the month
            // for the next request.
            lastMonth = binding.contentView.text.toString()
            mPresenter.platformRightsInfo(lastMonth, rightsType)
        }
        // First load uses the launch values; tab selections and last-month taps trigger the later
        // loads.
        mPresenter.platformRightsInfo(lastMonth,rightsType)
    }

    override fun requestPlatformRightsFinish(wallet: TaPinRightsDataBean) {
        binding.apply {
            contentView.text = wallet.currentProgress?.deadline
            descView.text = wallet.currentProgress?.desc
            currentText.text = wallet.currentProgress?.current
            totalText.text = "/${wallet.currentProgress?.total}"
            // Reset so an index from an earlier response cannot carry over when no stage in the
            // new list is obtained.
            mAdapter.highLight=0
            // Progress takes ratio scaled by 100 and truncated, e.g. ratio 0.456 gives 45.
            wallet.currentProgress?.let { pro ->
                progressView.progress = (pro.ratio * 100).toInt()
                pro.list?.let {
                    // Leaves highLight at the highest index whose obtained is "1"; flags
                    // ["1","0","1"] give 2, and ["0","0","0"] keep 0.
                    it.forEachIndexed { index, model ->
                        if (model.obtained == "1") mAdapter.highLight = index
                    }
                    //根据权益的获取情况，显示相应的指示点及箭头
                    pointOne.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#5D5D5D"))
                    pointTwo.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#5D5D5D"))
                    pointThree.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#5D5D5D"))
                    // Tints are cumulative: an obtained later stage also lights every earlier
                    // point, so flags ["0","1","0"] light points one and two.
                    if(it.size>0 && it[0].obtained == "1"){
                        pointOne.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#F6D1A5"))
                    }
                    if(it.size>1 && it[1].obtained == "1"){
                        pointOne.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#F6D1A5"))
                        pointTwo.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#F6D1A5"))
                    }
                    if(it.size>2 && it[2].obtained == "1"){
                        pointOne.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#F6D1A5"))
                        pointTwo.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#F6D1A5"))
                        pointThree.backgroundTintList = ColorStateList.valueOf(ZLColor.parseColor("#F6D1A5"))
                    }
                    //阶段名称
                    textView1.text = if(it.size>0) it[0].name else "基础权益"
                    // Stages missing from a short list fall back to fixed default names.
                    textView2.text = if(it.size>1) it[1].name else "中阶权益"
                    textView3.text = if(it.size>2) it[2].name else "高阶权益"
                    //阶段名称颜色
                    textView1.setTextColor(ZLColor.parseColor(if(it.size>0 && it[0].obtained == "1") "#F6D1A5" else "#999999"))
                    textView2.setTextColor(ZLColor.parseColor(if(it.size>1 && it[1].obtained == "1") "#F6D1A5" else "#999999"))
                    textView3.setTextColor(ZLColor.parseColor(if(it.size>2 && it[2].obtained == "1") "#F6D1A5" else "#999999"))
                    //箭头位置
                    val position = when {
                        // A branch matches only when its stage is the last obtained one, so the
                        // arrow follows the highlighted tier. The view widths
                        // are 0 until layout has run.
                        it.size>0 && it[0].obtained == "1" && mAdapter.highLight == 0 -> seriesLayout.x * 2 + pointOne.x + (pointOne.width / 2) - (seriesArrowView.width/2)
                        // This branch uses pointTwo.x as it is, while the else branch shifts left
                        // of pointThree by half a point width plus the whole arrow width.
                        it.size>1 && it[1].obtained == "1" && mAdapter.highLight == 1 -> pointTwo.x
                        else -> pointThree.x - (pointOne.width / 2) - seriesArrowView.width
                    }
                    seriesArrowView.x = position
                }
            }

            // The series section is hidden when the list is null or empty.
            seriesLayout.visibility = if (wallet.acquiredBenefits?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // Fewer than 8 benefits sets mItemCount to 0; at exactly 8 the count keeps whatever
            // value the toggle last gave it.
            if((wallet.acquiredBenefits?.size ?: 0) < 8){
                mRightsAdapter.mItemCount = 0
            }
            mRightsAdapter.setNewData(wallet.acquiredBenefits)
            // The toggle appears only above 8 items, so a list of exactly 8 shows no expand
            // button.
            expandButton.setVisibility((wallet.acquiredBenefits?.size ?: 0) > 8)
            titleView.text = wallet.currentProgress?.title
            titleView.setVisibility(!TextUtils.isEmpty(wallet.currentProgress?.title))

            benefitsComparisonTitleView.text = wallet.benefitsComparison?.title
            headerView1.text = wallet.benefitsComparison?.header?.basic
            // The header whose index equals highLight gets the highlight colour; a highLight of 3
            // or more, from a list longer than three stages, highlights none.
            headerView1.setBackgroundColor(ZLColor.parseColor(if (mAdapter.highLight == 0) "#FFEFDC" else "#F3F4F5"))
            headerView2.text = wallet.benefitsComparison?.header?.intermediate
            headerView2.setBackgroundColor(ZLColor.parseColor(if (mAdapter.highLight == 1) "#FFEFDC" else "#F3F4F5"))
            headerView3.text = wallet.benefitsComparison?.header?.advanced
            headerView3.setBackgroundColor(ZLColor.parseColor(if (mAdapter.highLight == 2) "#FFEFDC" else "#F3F4F5"))
            // Called after highLight is final, so the rows get the same index the headers used.
            mAdapter.setNewData(wallet.benefitsComparison?.benefitItems)
        }
    }

}
