/*
 * Shows a reward page. On start it reads menuId and projectType from the launching intent and
 * fetches a home payload, which fills the header images, a horizontal tab strip and a
 * platform-rights grid. It then loads a paged content list for the selected tab. Picking a tab
 * sets rewardModel.tabKey and triggers the refresh layout, whose refresh and load-more listeners
 * call requestListInfo. rewardModel holds the menuId, projectType, tabKey and last loaded page
 * that both requests share, and mData keeps the latest home payload for the next-month-rights
 * link.
 */
package com.mall.trade.module.market.reward

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.adpater.FilterAdapter
import com.mall.trade.databinding.RewardActivityBinding
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengePlatformRightsBean
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengeRightsAdapter
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengeRightsItemBean
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.widget.recycler.ZLHorizontalDecoration
import com.mall.trade.zl.dp
import com.mall.trade.util.loadImage
import org.xutils.http.RequestParams

class RewardActivity : BindingActivity<RewardActivityBinding>() {
    companion object {
        /**
         * @param projectType 未传递默认1
         */
        fun launch(context: Context, menuId: String?, projectType: String? = "1") {
            // Any menuId other than "2", including null, becomes "1", so the activity only ever
            // receives "1" or "2". projectType is passed on as given and may be null, which
            // initView turns into "1".
            val it = Intent(context, RewardActivity::class.java)
            it.putExtra("projectType", projectType)

            if("2" == menuId){
                it.putExtra("menuId","2")
            }else{
                it.putExtra("menuId","1")
            }
            context.startActivity(it)
        }
    }

    /**
     * Holds the tab strip; each item's selected flag, "1" or "0", marks the current tab.
     */
    private val purchaseAdapter = FilterAdapter<RewardTabItemBean>(arrayListOf())
    private val contentAdapter = RewardContentAdapter(arrayListOf())
    private val mManyBrandChallengeRightsAdapter = ManyBrandChallengeRightsAdapter(arrayListOf<ManyBrandChallengeRightsItemBean>())

    private val rewardModel = RewardModel()

    /**
     * Set true when either request starts and cleared in that request's onFinished.
     */
    private var onLoading = false

    override fun getViewBinding(): RewardActivityBinding {
        return RewardActivityBinding.inflate(layoutInflater)
    }

    /**
     * Cleared at the start of every successful home response, so a response without data leaves
     * the next-month link with no jump data.
     */
    private var mData:RewardTabModel? = null

    override fun initView() {
        transparentStatusBar()
        switchStatusColor(true)

        // Both extras fall back to "1" when the activity is started without them.
        rewardModel.menuId = intent.getStringExtra("menuId") ?: "1"
        rewardModel.projectType = intent.getStringExtra("projectType") ?: "1"
        // The two header views only change menuId and rerun the home request, which replaces the
        // tab list and selects its first tab.
        binding.bountyRecruit1View.setOnClickListener {
            changeTabInfo("1")
            requestTabInfo()
        }
        binding.bountyRecruit2View.setOnClickListener {
            changeTabInfo("2")
            requestTabInfo()
        }

        contentAdapter.setEmptyView(View.inflate(context, R.layout.view_empty_layout, null).apply {
            findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(R.mipmap.ic_empty_data_goods)
            findViewById<TextView>(R.id.tv_desc)!!.text = "暂时无悬赏"

        })

        binding.contentListView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter
        }

        purchaseAdapter.setItemBg(R.drawable.tab_reward_bg_selector)
        binding.tabListView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ZLHorizontalDecoration(dp(R.dimen.dp10), dp(R.dimen.dp10)))
            adapter = purchaseAdapter
        }

        // Every tab is cleared before the tapped one is marked, so one tab stays selected.
        // autoRefresh then fires the refresh listener, which reloads page 1 for the new tabKey.
        purchaseAdapter.setOnItemClickListener { adapter, view, position ->
            purchaseAdapter.data.forEach {
                it.selected = "0"
            }
            purchaseAdapter.getItem(position)?.also {
                it.selected = "1"
                adapter.notifyDataSetChanged()
                rewardModel.tabKey = it.tab_key
                binding.refreshLayout.autoRefresh()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // Old rows are dropped before page 1 is requested, so a failed reload leaves the list
            // empty rather than showing the previous tab.
            contentAdapter.setNewData(arrayListOf())
            requestListInfo(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page comes from the last page that loaded. After pages 1 and 2 load, page
            // is 2 and load-more asks for 3. A failed load leaves page unchanged, so the same page
            // is asked for again.
            val pageIndex = rewardModel.page + 1
            requestListInfo(pageIndex)
        }

        mManyBrandChallengeRightsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ManyBrandChallengeRightsItemBean
            UrlHandler.handleJumpUrl(view.context,item.jumpData,"")
        }
        binding.rightsList.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mManyBrandChallengeRightsAdapter
        }

        // Reads mData at click time, so the jump data comes from the most recent home response.
        binding.nextMonthRightsContentView.setOnClickListener {

            UrlHandler.handleJumpUrl(it.context,mData?.platformRights?.viewNextMonthRights?.jumpData,"")
        }

        // The first load uses the menuId taken from the intent.
        changeTabInfo(rewardModel.menuId)
        requestTabInfo()
    }

    private fun changeTabInfo(menuId: String) {
        rewardModel.menuId = menuId
    }


    /**
     * Hides the rights section when the payload has none. Otherwise it shows the current stage,
     * the next-month text and the rights grid, and binds the outer layout to the same next-month
     * jump data.
     */
    private fun initUiPlatformRights(tPlatformRightsBean:ManyBrandChallengePlatformRightsBean?){
        binding.rightsLayout.visibility = View.GONE
        if(tPlatformRightsBean != null){
            binding.rightsLayout.visibility = View.VISIBLE
            binding.currentStageView.text = tPlatformRightsBean.currentStage
            binding.nextMonthRightsContentView.text = tPlatformRightsBean.viewNextMonthRights?.content

            mManyBrandChallengeRightsAdapter.setNewData(tPlatformRightsBean.rights)
            binding.nextMonthRightsContentLayout.setOnClickListener {
                UrlHandler.handleJumpUrl(it.context,tPlatformRightsBean.viewNextMonthRights?.jumpData,"")
            }
        }
    }

    private fun requestTabInfo() {
        onLoading = true
        // Old content is cleared before the new tabs arrive, so rows from the previous menu are
        // not shown.
        contentAdapter.setNewData(arrayListOf())
        showLoadingView()
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_INCENTIVE_PROJECT_HOME)
        params.addParameter("menu_id", rewardModel.menuId)
        params.addParameter("project_type", rewardModel.projectType)
        EPNetUtils.get(params, object : OnRequestCallBack<RewardTabPo>(binding.contentListView) {
            override fun onSuccess(oldData: String, t: RewardTabPo?) {
                mData = null
                t?.data?.also {
                    title = it.page_title
                    mData = it

                    // Header images need at least two menu entries. The first two fill the two
                    // header views and any further entries are ignored. With fewer than two, the
                    // views keep whatever they showed before.
                    if(!(it.menuList.isEmpty()) && it.menuList.size > 1){
                        val mallPre = it.menuList

                        binding.bountyRecruit1View.loadImage(mallPre[0].img)
                        binding.bountyRecruit2View.loadImage(mallPre[1].img)
                    }

                    binding.topBgView.loadImage(it.head_image.img_url)

                    purchaseAdapter.setNewData(it.tab_list)
                    initUiPlatformRights(mData?.platformRights)
                    if (it.tab_list.isNotEmpty()) {
                        // The first tab is marked selected and its key stored, and autoRefresh
                        // then starts a page-1 list request. If tab_list is empty, no list request
                        // is made and the content stays empty.
                        it.tab_list[0].selected = "1"

                        rewardModel.tabKey = it.tab_list[0].tab_key
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                dismissLoadingView()
                onLoading = false
            }
        })
    }

    /**
     * Requests one page of 20 items for the current tabKey, menuId and projectType. Page 1
     * replaces the list and later pages are appended. rewardModel.page only advances when a
     * response carries data.
     */
    private fun requestListInfo(page: Int) {
        onLoading = true
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_INCENTIVE_PROJECT_LIST)
        params.addParameter("tab_key", rewardModel.tabKey)
        params.addParameter("menu_id", rewardModel.menuId)
        params.addParameter("project_type", rewardModel.projectType)
        params.addQueryStringParameter("page", page.toString())
        params.addQueryStringParameter("perpage", "20")
        EPNetUtils.get(params, object : OnRequestCallBack<RewardContentPo>(binding.contentListView) {
            override fun onSuccess(oldData: String, t: RewardContentPo?) {
                t?.data?.also {
                    rewardModel.page = page
                    if (page == 1) {
                        contentAdapter.setNewData(it.list)
                    } else {
                        contentAdapter.addData(it.list)
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                // Both finish calls run whatever the outcome, so the layout stops its refresh or
                // load-more indicator, whichever one started the request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                onLoading = false
            }
        })
    }
}
