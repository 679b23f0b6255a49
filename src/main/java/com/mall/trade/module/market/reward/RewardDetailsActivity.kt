/*
 * Screen with two swipeable tabs: the first shows the topic's introduction fragment and the second
 * the reward content fragment. launch and launchApply start it with either a project id or an
 * apply id, plus a topic id, and initView reads these extras to build the pages.
 */
package com.mall.trade.module.market.reward

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.mall.trade.adpater.ViewPagerFragmentAdapter
import com.mall.trade.databinding.RewardDetailsActivityBinding
import com.mall.trade.module_main_page.fms.SpecialSubjectFragment
import com.mall.trade.mvp_base.BindingActivity

class RewardDetailsActivity : BindingActivity<RewardDetailsActivityBinding>() {

    override fun getViewBinding(): RewardDetailsActivityBinding {
        return RewardDetailsActivityBinding.inflate(layoutInflater)
    }

    companion object {

        fun launch(context: Context, projectId: String?, topicId: String?) {
            context.startActivity(Intent(context, RewardDetailsActivity::class.java).apply {
                putExtra("project_id", projectId)
                putExtra("topic_id", topicId)
            })
        }

        fun launchApply(context: Context, applyId: String?, topicId: String?) {
            context.startActivity(Intent(context, RewardDetailsActivity::class.java).apply {
                putExtra("apply_id", applyId)
                putExtra("topic_id", topicId)
            })
        }
    }

    override fun initView() {
        transparentStatusBar(Color.WHITE)
        switchStatusColor(true)
        // Each launcher puts only one of project_id and apply_id, so the other reads as null here,
        // and both are handed on to the content fragment.
        val topicId = intent.getStringExtra("topic_id")
        val projectId = intent.getStringExtra("project_id")
        val applyId = intent.getStringExtra("apply_id")
        // Linking the tabs before the adapter is set still fills them, since TabLayout follows
        // adapter changes on a linked ViewPager.
        binding.tabView.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = ViewPagerFragmentAdapter(
            arrayListOf(
                SpecialSubjectFragment.newInstance(topicId).apply {
                    this.title = "项目简介"
                },
                RewardDetailsContentFragment.newInstance(projectId, applyId)
                    .apply { this.title = "项目详情" }), supportFragmentManager
        )
    }

    override fun onStart() {
        super.onStart()

    }

}
