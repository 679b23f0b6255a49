/*
 * Shows a brand-challenge page whose content and colours depend on the challenge_type extra, and
 * lets the user claim gift goods. Each onStart calls requestInfo, whose response fills the header,
 * reward summary, gift tabs, my-challenge grid, platform rights and address. Gift categories are
 * kept in mGiftList and shown as tabs. Selecting a tab swaps the goods adapter's list and records
 * cateName for the claim dialog. A claim goes through a confirm dialog and the public
 * requestReceive, and a quantity change goes through the cart overload. Both refresh the page
 * afterwards, but the cart path does not rebuild the tabs.
 */
package com.mall.trade.module.market.brand.challenge

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drew.netlib.NetConfigDefine
import com.google.android.material.tabs.TabLayout
import com.mall.trade.R
import com.mall.trade.databinding.ManyBrandChallengeActivityBinding
import com.mall.trade.module_main_page.activity.AddressManageActivity
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.BaseBackBean
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.loadImage
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.util.net_util.NetParams
import com.mall.trade.view.AdView
import com.mall.trade.view.ItemClickListener
import com.mall.trade.view.SubmitView
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.showAnimationFromCenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.abs
import org.json.JSONObject
import org.xutils.http.RequestParams

class ManyBrandChallengeActivity : BindingActivity<ManyBrandChallengeActivityBinding>() {

    companion object {

        /**
         * Starts the page with the type stored under "challenge_type". initView reads it back, and
         * a null type becomes an empty string.
         */
        fun launch(context: Context, challengeType: String?) {
            context.startActivity(
                Intent(
                    context,
                    ManyBrandChallengeActivity::class.java
                ).apply { putExtra("challenge_type", challengeType) })
        }

    }

    /**
     * Read from the intent in initView. It decides the colour scheme, which dialog text is shown,
     * and the challenge_type parameter sent with every index and receive request.
     */
    var challengeType: String = ""
    /**
     * Taken from the address in the index response and sent as ad_id when a gift is received. It
     * stays empty until an address arrives.
     */
    private var adId = ""
    /**
     * Latest index payload. The next-month click handler reads it at click time, so it always uses
     * the newest response.
     */
    private var mData: ManyBrandChallengeDataBean? = null
    /**
     * Goods list for the selected gift tab. A tap claims one unit through a confirm dialog, and a
     * quantity change goes through the cart request.
     */
    private val mGoodsAdapter = ManyBrandChallengeGoodsAdapter(ArrayList()).apply {
        itemClickListener = object : ItemClickListener<ManyBrandChallengeGoodsItemBean>() {
            override fun onItemClick(
                clickLogicType: String?,
                position: Int,
                itemData: ManyBrandChallengeGoodsItemBean
            ) {
                // Both branches open the same dialog, which names the current tab's cateName and
                // the item's price. Only the message text differs, and the confirm action sends
                // the item's params to the public requestReceive.
                if ("2" == challengeType) {
                    ReceiveGiftView(
                        this@ManyBrandChallengeActivity
                    ).showAnimationFromCenter { receiveView, _ ->
                        receiveView.initData("免费领取后消耗「${this@ManyBrandChallengeActivity.cateName}」额度${itemData.price}元，且领取后不可修改，请确认领取哦。")
                        receiveView.setConfirm {
                            // The callback runs only after a successful receive, so the dialog
                            // stays open when the request fails.
                            requestReceive(itemData.params) {
                                dismiss(this)
                            }
                        }
                    }
                } else {
                    ReceiveGiftView(
                        this@ManyBrandChallengeActivity
                    ).showAnimationFromCenter { receiveView, _ ->
                        receiveView.initData("免费领取后消耗「${this@ManyBrandChallengeActivity.cateName}」额度${itemData.price}元，在购物车随单带走，且领取后不可修改，请确 认领取哦。")
                        receiveView.setConfirm {
                            requestReceive(itemData.params) {
                                dismiss(this)
                            }
                        }
                    }
                }

            }
        }
        mOnGoodsChangeNumListener = object : OnGoodsChangeNumListener {
            override fun onGoodsChangeNum(
                num: Int,
                goodsBean: ManyBrandChallengeGoodsItemBean,
                position: Int,
                block: () -> Unit
            ) {
                // The adapter's block runs only after the cart request succeeds.
                requestReceive(goodsBean, num.toString()) {
                    block()
                }
            }
        }
    }

    override fun getViewBinding() = ManyBrandChallengeActivityBinding.inflate(layoutInflater)

    /**
     * Runs every time the page becomes visible, so data such as a changed address is reloaded
     * after coming back from another screen.
     */
    override fun onStart() {
        super.onStart()
        requestInfo()
    }

    /**
     * Grid of the user's challenge entries. A tap opens a dialog with the page type and the entry
     * name, or an empty name when the entry is null.
     */
    private val mChallengeAdapter = ManyBrandChallengeAdapter(ArrayList()).apply {
        itemClickListener = object :
            ItemClickListener<ManyBrandChallengeMyChallengeItemBean>() {
            override fun onItemClick(
                clickLogicType: String?,
                position: Int,
                itemData: ManyBrandChallengeMyChallengeItemBean?
            ) {
                MoonChallengeView(
                    this@ManyBrandChallengeActivity
                ).showAnimationFromCenter { moonChallengeView, _ ->
                    moonChallengeView.initData(
                        this@ManyBrandChallengeActivity.challengeType,
                        itemData?.name ?: ""
                    )
                }
            }

        }
    }

    /**
     * Applies the alternate colours and the address row only when challengeType is "2". It then
     * makes the shared title bar transparent and wires the lists and the scroll behaviour.
     */
    override fun initView() {
        transparentStatusBar()
        switchStatusColor(true)
        challengeType = intent.getStringExtra("challenge_type") ?: ""
        mGoodsAdapter.challengeType = challengeType
        if ("2" == challengeType) {
            binding.topView.setBackgroundResource(R.drawable.bg_color_gradient_ff612e_g_ffb02e_r8)
            binding.addressLayout.visibility = View.VISIBLE
            binding.rootView.setBackgroundColor(Color.parseColor("#FFCD82"))
            binding.tabView.setSelectedTabIndicatorColor(Color.parseColor("#FF8C2E"))
            binding.tipsView.setTextColor(Color.parseColor("#FF8C2E"))
            binding.myChallengeViewLayout.setBackgroundResource(R.drawable.bg_color_gradient_ff612e_g_ffb02e_r8)
            binding.addressLayout.setOnClickListener {
                AddressManageActivity.launch(this, true)
            }
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout for the other types.
        binding.cartDesc.visibility =
            if ("1" == challengeType) View.VISIBLE else View.INVISIBLE
        // The !! makes a missing title-bar view fail right here, before any listener captures it.
        val backView = findViewById<ImageView>(R.id.iv_back)!!
        val titleView = findViewById<TextView>(R.id.tv_title)!!
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.visibility = View.GONE
        backView.imageTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
        findViewById<View>(R.id.cl_title_bar)!!.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tabView.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                cateName = tab.text.toString()
                // Tab positions match mGiftList indices because initUiGift adds tabs in list
                // order.
                mGoodsAdapter.setNewData(mGiftList[tab.position].goodsList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ManyBrandChallengeActivity)
            // The empty view is set before the adapter is attached, so the first empty list
            // already shows it.
            mGoodsAdapter.setEmptyView(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_order_list_empty, null, false)
            )
            adapter = mGoodsAdapter
        }
        binding.myChallengeView.apply {
            // Five challenge entries per row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = mChallengeAdapter
        }
        // Each rights item is cast to its bean, and its jumpData is handed to UrlHandler.
        mManyBrandChallengeRightsAdapter.setOnItemClickListener { adapter, view, position ->
            UrlHandler.handleJumpUrl(
                view.context,
                (adapter.data[position] as ManyBrandChallengeRightsItemBean).jumpData,
                ""
            )
        }
        binding.rightsList.apply {
            // Four rights items per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mManyBrandChallengeRightsAdapter
        }
        binding.nextMonthRightsContentView.setOnClickListener {
            UrlHandler.handleJumpUrl(
                it.context,
                mData?.platformRights?.viewNextMonthRights?.jumpData,
                ""
            )
        }
        // Make the head bar opaque once scrolled past half of its height
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (abs(scrollY.toDouble()) >= binding.clHeadBar.height / 2) {
                binding.clHeadBar.setBackgroundColor(Color.WHITE)
                titleView.visibility = View.VISIBLE
                backView.imageTintList = ColorStateList.valueOf(Color.parseColor("#333333"))
            } else {
                binding.clHeadBar.setBackgroundColor(Color.TRANSPARENT)
                titleView.visibility = View.GONE
                backView.imageTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
            }
        })
    }

    /**
     * Declared after initView but set up when the activity is constructed, so it already exists
     * when initView runs.
     */
    private val mManyBrandChallengeRightsAdapter =
        ManyBrandChallengeRightsAdapter(ArrayList())

    /**
     * Builds a line such as prefix + "a1/b2/c3": each reward name is followed by its value, with
     * "/" between items but not after the last. The question icon is hidden when tips is null or
     * empty.
     */
    private fun initUiChallengeReward(challengeReward: ManyBrandChallengeRewardBean?) {
        binding.challengeRewardText.text = StringBuilder(
            challengeReward?.text ?: "可领礼品数量："
        ).apply {
            challengeReward?.list?.forEachIndexed { index, item ->
                append("${item.rewardName}${item.rewardValue}")
                if (index < challengeReward.list.size - 1) append("/")
            }
        }
        binding.challengeRewardHistory.text = challengeReward?.jumpText
        binding.challengeRewardHistory.setOnClickListener {
            UrlHandler.handleJumpUrl(it?.context, challengeReward?.jumpData, "")
        }
        binding.challengeRewardQuestionView.setOnClickListener {
            UrlHandler.handleJumpUrl(it?.context, challengeReward?.tips, "")
        }
        binding.challengeRewardQuestionView.visibility =
            if (challengeReward?.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Set to the first category on each list rebuild and updated on every tab selection. It is
     * used in the claim dialog text.
     */
    private var cateName: String? = ""
    private val mGiftList = ArrayList<ManyBrandChallengeGiftBean>()
    /**
     * mGiftList is filled before the tabs are added, so a selection callback fired while a tab is
     * being added finds a matching entry. A null list clears the tabs and shows an empty goods
     * list.
     */
    private fun initUiGift(giftList: List<ManyBrandChallengeGiftBean>?) {
        mGiftList.apply {
            clear()
            addAll(giftList ?: ArrayList())
        }
        binding.tabView.removeAllTabs()
        giftList?.forEach {
            binding.tabView.addTab(binding.tabView.newTab().setText(it.cateName))
        }
        // Set explicitly as well, so the first category is in place even if no selection callback
        // runs.
        cateName = giftList?.firstOrNull()?.cateName
        mGoodsAdapter.setNewData(giftList?.firstOrNull()?.goodsList ?: ArrayList())
    }

    /**
     * The section is hidden first and shown only for a non-null value, so a refresh without rights
     * hides it again.
     */
    private fun initUiPlatformRights(platformRights: ManyBrandChallengePlatformRightsBean?) {
        binding.rightsLayout.visibility = View.GONE
        if (platformRights != null) {
            binding.rightsLayout.visibility = View.VISIBLE
            binding.currentStageView.text = platformRights.currentStage
            binding.nextMonthRightsContentView.text =
                platformRights.viewNextMonthRights?.content
            mManyBrandChallengeRightsAdapter.setNewData(platformRights.rights)
            binding.nextMonthRightsContentLayout.setOnClickListener {
                UrlHandler.handleJumpUrl(
                    it?.context,
                    platformRights.viewNextMonthRights?.jumpData,
                    ""
                )
            }
        }
    }

    /**
     * When the value is null, the layout keeps whatever visibility it had before.
     */
    private fun initUiMyChallenge(myChallenge: ManyBrandChallengeMyChallengeBean?) {
        if (myChallenge != null) {
            binding.myChallengeViewLayout.visibility = View.VISIBLE
            binding.myChallengeIconView.loadImage(myChallenge.icon)
            binding.cycleView.text = myChallenge.cycle
            binding.descView.text = myChallenge.desc
            mChallengeAdapter.setNewData(myChallenge.list)
            // The tips dialog uses the myChallenge captured by this call, so a later refresh
            // replaces the listener.
            binding.tipsView.setOnClickListener {
                AdView(it.context).showAnimationFromCenter { adView, _ ->
                    adView.setData(myChallenge.tips?.content)
                }
            }
        }
    }

    /**
     * needRefreshList false keeps the current tabs and goods list. The cart path uses this so the
     * selected tab is not reset to the first one.
     */
    fun requestInfo(needRefreshList: Boolean = true) {
        EPNetUtils.get<ManyBrandChallengePo>(
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHALLENGE_INDEX).apply {
                addParameter("challenge_type", challengeType)
            },
            object : OnRequestCallBack<ManyBrandChallengePo>() {
                override fun onSuccess(oldData: String, result: ManyBrandChallengePo?) {
                    mData = result?.data
                    result?.data?.apply {
                        title = pageTitle
                        binding.topBgView.loadImage(headImage)
                        initUiChallengeReward(challengeReward)
                        if (needRefreshList) {
                            initUiGift(giftList)
                        }
                        initUiMyChallenge(myChallenge)
                        initUiPlatformRights(platformRights)
                        address?.let { address ->
                            adId = address.ad_id
                            // Contact and mobile are joined by a single backslash with spaces
                            // around it.
                            binding.mobileView.text = "${address.contactor} \\ ${address.mobile}"
                            binding.addressNameView.text = address.address_name
                        }
                    }
                }

                // Shows the page-level empty placeholder when the goods adapter reports no items.
                // It runs from the finish callback, so it also runs when the request fails.
                override fun onFinished() {
                    super.onFinished()
                    findViewById<View>(R.id.cl_empty_data)!!.visibility =
                        if (mGoodsAdapter.itemCount > 0) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * Adds goods to the cart with the given quantity. Every key of the item's params JSON string
     * is copied as a parameter, and getString turns non-string values into text. A malformed
     * string makes the JSONObject constructor throw.
     */
    private fun requestReceive(
        goodsBean: ManyBrandChallengeGoodsItemBean,
        num: String,
        block: () -> Unit
    ) {
        EPNetUtils.post(
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_ADD_CART).apply {
                addParameter("num", num)
                goodsBean.params?.apply {
                    JSONObject(this).apply {
                        keys().forEach {
                            addParameter(it, getString(it))
                        }
                    }
                }
            }, object : OnRequestBack<BaseBackBean>(BaseBackBean(), binding.recyclerView) {
                // The block and the partial refresh run only when a parsed result is present.
                override fun onSuccess(oldData: String, result: BaseBackBean?) {
                    result?.apply {
                        block()
                        requestInfo(false)
                    }
                }
            }.start())
    }

    /**
     * Receives one unit with the page type and address id, plus each key from the optional params
     * JSON. The loading view shown here is hidden in onFinished, whatever the outcome.
     */
    fun requestReceive(tempParams: String?, block: () -> Unit) {
        showLoadingView()
        EPNetUtils.post(
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_CHALLENGE_RECEIVE).apply {
                addParameter("challenge_type", challengeType)
                addParameter("ad_id", adId)
                addParameter("num", "1")
                if (tempParams != null) {
                    JSONObject(tempParams).apply {
                        keys().forEach {
                            addParameter(it, getString(it))
                        }
                    }
                }
            },
            object : OnRequestCallBack<ManyBrandChallengeReceivePo>() {
                override fun onSuccess(oldData: String, result: ManyBrandChallengeReceivePo?) {
                    // Order: close the caller's dialog, reload everything including the tabs, then
                    // show the success dialog if the response has data.
                    block()
                    requestInfo()
                    result?.data?.apply {
                        SubmitView(binding.tipsView.context).showAnimationFromCenter { submitView, _ ->
                            submitView.setContent(this@apply.content)
                            submitView.setIcon(this@apply.icon)
                            // The confirm button uses the same orange as the type "2" theme, and a
                            // red otherwise.
                            submitView.setConfirmButtonColor(
                                if ("2" == this@ManyBrandChallengeActivity.challengeType) Color.parseColor(
                                    "#FF8C2E"
                                ) else Color.parseColor("#FF4E38")
                            )
                        }
                    }
                }

                override fun onFinished() {
                    super.onFinished()
                    dismissLoadingView()
                }
            })
    }

    /**
     * Sends the activity id as activity_id. The response is not read here.
     */
    private fun requestExchangeChallengeGift(activityId: String) {
        EPNetUtils.get(
            NetParams(NetConfigDefine.POST_CHALLENGE_EXCHANGE_CHALLENGE_GIFT).apply {
                addParameter("activity_id", activityId)
            }, object : OnRequestBack<BaseBackBean>(BaseBackBean(), binding.tipsView) {
                override fun onSuccess(oldData: String, result: BaseBackBean?) {
                }
            }.start())
    }

}
