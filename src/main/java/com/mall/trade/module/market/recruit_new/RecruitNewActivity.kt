/*
 * Shows a package's main goods, backup goods and gifts grouped by rule in one list, checks each
 * quantity change against the item's purchase limits, and places the order. Each onStart calls
 * packageInfo; requestPackageInfoFinish builds the list, carries over chosen quantities and calls
 * packagePrice, whose reply in requestPackagePriceFinish sets canConfirm by comparing the returned
 * sale price with threshold. Chosen quantities live only in the num field of the beans in
 * mAdapter.data, which validation, packagePrice and payNow all read. Confirm may show the
 * agreement dialog first, then payNow calls buyNow, and its callback opens PaymentActivity with
 * the order id.
 */
package com.mall.trade.module.market.recruit_new

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.databinding.ActivityRecruitNewLayoutBinding
import com.mall.trade.module_main_page.activity.AddressManageActivity
import com.mall.trade.module_payment.activity.PaymentActivity
import com.mall.trade.module_payment.bean.PaymentActivityBean
import com.mall.trade.mvp_base.BindingMvpActivity
import com.mall.trade.util.ToastUtils
import com.mall.trade.view.PurchaseRestrictionAgreementView
import com.mall.trade.zl.ZLColor
import com.mall.trade.zl.setTextLine
import com.mall.trade.zl.showAnimationFromCenter
import org.json.JSONArray
import org.json.JSONObject

class RecruitNewActivity : BindingMvpActivity<ActivityRecruitNewLayoutBinding, RecruitNewContract.View, RecruitNewContract.Presenter>(), RecruitNewContract.View {

    /**
     * 门槛值
     */
    private var threshold: Float = 0f

    /**
     * 是否大于等于门槛值
     */
    private var canConfirm: Boolean = false

    /**
     * 收货地址ID，下单时传入
     */
    private var mAdId = ""

    /**
     * Read from the intent in initView and sent with every presenter call.
     */
    private var packageId: String = ""

    /**
     * 是否展示限购协议，"1" 为展示
     */
    private var isShowAgreement = ""

    companion object {
        fun launch(fromActivity: Context, packageId: String?) {
            val intent = Intent(fromActivity, RecruitNewActivity::class.java)
            intent.putExtra("packageId", packageId)
            fromActivity.startActivity(intent)
        }
    }


    /**
     * 创建view
     */
    override fun getViewBinding(): ActivityRecruitNewLayoutBinding {
        return ActivityRecruitNewLayoutBinding.inflate(LayoutInflater.from(context));
    }

    override fun get_mvp_view(): RecruitNewContract.View {
        return this
    }

    override fun create_mvp_presenter(): RecruitNewContract.Presenter {
        return RecruitNewPresenter();
    }


    override fun initView() {

        packageId = intent.getStringExtra("packageId") ?: ""
        // Load-more is off because packageInfo returns the whole list; pull-to-refresh reloads it,
        // and hideLoadingDialog ends the spinner.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.packageInfo(packageId)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        mAdapter.mOnGoodsSelectedListener = object : OnGoodsSelectedListener {

            /**
             * 主商品  商品类型 1
             * 赠品  商品类型 2
             *
             *  商品限购类型 1 限件、2.限品、3.限价；
             *
             * 赠品 限品 类型时, 点击限品数量 ;
             *  比较该赠品与其他赠品的规则id ;
             *  判断是不是自己规则id下的商品最多赠送多少件,不可多选
             *
             */
            override fun onGoodsSelected(gid: String?, num: Int, goodsBean: RecruitNewGoodsBean) {

                // Gift checks run for limit types 1, 2 and 3 in that order, each only when
                // limit_id matches. A failed check shows a toast and returns, leaving num
                // unchanged.
                if (goodsBean.itemType == 2) {
                    var maxPrice: Float = 0f

                    if ("1" == goodsBean.limit_id) {//限件

                        // Per-item cap: with limit 2, num 3 is rejected and num 2 is accepted.
                        if (num > goodsBean.limit) {
                            ToastUtils.showToastShortError("限购${goodsBean.limit}件")
                            return
                        }
                    }

                    if ("2" == goodsBean.limit_id) {//限品

                        // Adds the new num to the current nums of the other type-2 gifts under the
                        // same rule_id, then compares the sum with limit_total, the rule's limit
                        // copied in requestPackageInfoFinish. Example: limit_total "5", other
                        // gifts holding 3, num 3 gives 6 > 5, so it is rejected. A null
                        // limit_total counts as 0, so any positive total is rejected.
                        var totalLimit = num
                        for (bean in mAdapter.data) {
                            if (bean.itemType == 2) {
                                if (bean is RecruitNewGoodsBean) {
                                    if (bean.limit_id == goodsBean.limit_id && bean.gid != goodsBean.gid && bean.rule_id == goodsBean.rule_id) {
                                        totalLimit += bean.num
                                    }
                                }
                            }
                        }
                        if (totalLimit > (goodsBean.limit_total?.toInt() ?: 0)) {
                            ToastUtils.showToastShortError("该商品限购${goodsBean.limit_total?.toInt()}件，已经达到最大限购数量")
                            return
                        }

                    }

                    if ("3" == goodsBean.limit_id) {//限价

                        // Sums origin_price × num for this gift and for the other gifts under the
                        // same rule that have num > 0. Example: 10 × 2 = 20, plus another gift at
                        // 15 × 1 gives 35; with limit_total "30" the change is rejected.
                        maxPrice = goodsBean.origin_price * num
                        for (bean in mAdapter.data) {
                            if (bean.itemType == 2) {
                                if (bean is RecruitNewGoodsBean) {
                                    if (bean.limit_id == goodsBean.limit_id && bean.num > 0 && bean.gid != goodsBean.gid && bean.rule_id == goodsBean.rule_id) {
                                        maxPrice += bean.origin_price * bean.num
                                    }
                                }
                            }
                        }

                        if (maxPrice > (goodsBean.limit_total?.toFloat() ?: 0f)) {
                            ToastUtils.showToastShortError("限购${goodsBean.limit_total}元")
                            return
                        }
                    }

                    // A negative num is dropped without a toast. Gift changes do not call
                    // packagePrice, so only main goods change the requested price.
                    if (num >= 0) {
                        goodsBean.num = num
                        mAdapter.notifyItemChanged(mAdapter.data.indexOf(goodsBean))
                    }
                } else if (goodsBean.itemType == 1) {

                    // Main goods are checked in this order: minimum, stock, then max_buy_num. Only
                    // the first failing check's toast is shown.
                    if (num < goodsBean.min_purchase_num) {
                        ToastUtils.showToastShortError("本商品${goodsBean.min_purchase_num}起购买")
                        return
                    }
                    // A num equal to stock or to max_buy_num is accepted; only a num above either
                    // bound is rejected.
                    if (num > goodsBean.stock) {
                        ToastUtils.showToastShortError("库存不足")
                        return
                    }

                    if (num > goodsBean.max_buy_num) {
                        ToastUtils.showToastShortError("本商品最多购买${goodsBean.max_buy_num}件")
                        return
                    }


                    goodsBean.num = num
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(goodsBean))
                    // Re-prices the whole package from all main goods' nums. The reply decides
                    // whether confirm becomes enabled.
                    packagePrice()
                }
            }
        }
        binding.recyclerView.setAdapter(mAdapter)

        binding.confirmButton.setOnClickListener {
            // canConfirm comes from the latest price reply, so taps are ignored until the
            // selection reaches the threshold.
            if (!canConfirm) {
                return@setOnClickListener
            }
            // When show_agreement is "1", payNow runs only after an item click in the agreement
            // dialog, which also dismisses it.
            if ("1" == isShowAgreement) {
                PurchaseRestrictionAgreementView(this).showAnimationFromCenter { v, d ->
                    v.initData()
                    v.setItemClickListener {
                        d.dismiss()
                        payNow()
                    }
                }
                return@setOnClickListener
            }
            payNow()
        }

        binding.addressButton.setOnClickListener {
            // Returning from this screen triggers onStart, which reloads package info and picks up
            // the address into mAdId.
            AddressManageActivity.launch(this, true);
        }
    }

    /**
     * Builds four JSON arrays from items with num > 0. Main goods are sent as {gid, num}. Gifts
     * are sent as {gid, rule_id, num} and split by limit_id 1, 2 and 3; a gift with any other
     * limit_id is not sent.
     */
    private fun payNow() {

        val jsonArray = JSONArray()
        val jsonArray1 = JSONArray()
        val jsonArray2 = JSONArray()
        val jsonArray3 = JSONArray()
        for (bean in mAdapter.data) {
            if (bean.itemType == 1 && bean is RecruitNewGoodsBean) {
                if (bean.num > 0) {
                    val json = JSONObject()
                    json.put("gid", bean.gid)
                    json.put("num", bean.num)
                    jsonArray.put(json)
                }
            }
            if (bean.itemType == 2 && bean is RecruitNewGoodsBean) {
                if (bean.num > 0) {
                    val json = JSONObject()
                    json.put("gid", bean.gid)
                    json.put("rule_id", bean.rule_id)
                    json.put("num", bean.num)

                    if ("1" == bean.limit_id) {
                        jsonArray1.put(json)
                    }
                    if ("2" == bean.limit_id) {
                        jsonArray2.put(json)
                    }
                    if ("3" == bean.limit_id) {
                        jsonArray3.put(json)
                    }

                }
            }
        }

        // The callback's string becomes the orderId handed to PaymentActivity.
        mPresenter.buyNow(packageId, mAdId, jsonArray.toString(), jsonArray1.toString(), jsonArray2.toString(), jsonArray3.toString()) {
            PaymentActivity.skip(this, null, PaymentActivityBean().apply {
                this.orderId = it
            })
        }
    }

    /**
     * 获取包裹价格
     */
    private fun packagePrice() {
        // Only main goods with num > 0 and stock > 0 are sent. Example: A with num 2 and stock 5
        // is included; B with num 1 and stock 0 is left out.
        val json = JSONArray()
        for (bean in mAdapter.data) {
            if (bean.itemType == 1 && bean is RecruitNewGoodsBean) {
                if (bean.num > 0 && bean.stock > 0) {
                    val jsonObject = JSONObject()
                    jsonObject.put("gid", bean.gid)
                    jsonObject.put("num", bean.num)
                    json.put(jsonObject)
                }
            }
        }
        mPresenter.packagePrice(packageId, json.toString())
    }

    /**
     * Created with the activity, before initView attaches it. Its data is the only record of
     * chosen quantities.
     */
    val mAdapter = RecruitNewGoodsAdapter(ArrayList())
    override fun requestPackageInfoFinish(data: RecruitNewPo.DataBean?) {

        // A null response leaves the current screen and selections untouched.
        if (null == data) {
            return
        }
        // The empty layout covers the page unless status is "1".
        binding.emptyLayout.setVisibility(if ("1" == data.status) View.GONE else View.VISIBLE)

        // The package's sale price is the minimum the priced selection must reach to enable
        // confirm.
        threshold = data.sale_price

        isShowAgreement = data.show_agreement ?: ""


        // The list is ordered as a title plus main goods, then backup goods with no title, then
        // for each gift rule that has a list, a title with its condition followed by its gifts.
        val list: ArrayList<MultiItemEntity> = ArrayList()
        if (data.main_goods != null) {
            list.add(RecruitNewTitleBean("主商品", "需选购¥${data.limit_buy_min_money}"))
            for (info in data.main_goods!!) {
                Log.d("--主商品--", "limit:" + info.limit + " " +  info.limit_total)
            }
            list.addAll(data.main_goods!!)
        }

        if (data.backup_goods != null) {
            list.addAll(data.backup_goods!!)
        }
        if (data.present_goods != null) {
            for (info in data.present_goods!!) {
                if (info.list != null) {
                    list.add(RecruitNewTitleBean("赠品", info.condition))
                    for (gift in info.list!!) {
                        // Rule fields are copied onto each gift so the listener and payNow can
                        // group gifts by rule_id and limit_id.
                        gift.rule_id = info.rule_id
                        gift.item_type = 2
                        gift.limit_id = info.limit_id
                        gift.limit_total = info.limit
                        Log.d("--赠品--", "limit:" + gift.limit)
                    }
                    list.addAll(info.list!!)
                }
            }
        }

        // A reload, such as the one after the address book, keeps the quantities already chosen.
        for (bean in list) {
            if (bean !is RecruitNewGoodsBean) continue
            for (old in mAdapter.data) {
                // A match needs the same gid, itemType and rule_id. If several old items match,
                // the last one's num wins.
                if (old is RecruitNewGoodsBean && old.gid == bean.gid && old.itemType == bean.itemType && old.rule_id == bean.rule_id) {
                    bean.num = old.num
                }
            }
        }
        // The new list replaces the old one, then the price is requested again from the
        // carried-over main goods quantities.
        mAdapter.setNewData(list);
        packagePrice()

        binding.originPriceView.setTextLine(StringBuffer("¥").append(data.origin_price))
        binding.salePriceView.text = StringBuffer("¥").append(data.sale_price)
        binding.titleView.text = data.package_name;
        val address = data.address
        if (address != null) {
            binding.mobileView.text = StringBuffer(address.contactor).append(address.mobile);
            binding.addressNameView.text = address.address_name;
            // With no address in the response, mAdId keeps its previous value.
            mAdId = address.ad_id;
        }
    }

    override fun requestPackagePriceFinish(data: RecruitNewPricePo.DataBean) {
        // Example: threshold 199 with a returned sale_price of 150 gives a grey, disabled button;
        // a returned 199 or more turns it red and enables confirm.
        canConfirm = threshold <= data.sale_price;
        binding.confirmButton.setBackgroundTintList(ColorStateList.valueOf(ZLColor.parseColor(if (threshold <= data.sale_price) "#EA5959" else "#999999")))
        binding.discountAmountView.text = "已优惠:￥" + data.discount_amount
        binding.priceView.text = "￥" + data.sale_price;
    }

    /**
     * Also stops the refresh and load-more indicators whenever loading ends.
     */
    override fun hideLoadingDialog() {
        super<BindingMvpActivity>.hideLoadingDialog()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Reloads on every onStart, so a returning address screen refreshes mAdId and rebuilds the
     * list with the quantities already chosen.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.packageInfo(packageId)
    }

    override fun requestListFinish(page: Int, data: RecruitNewPo.DataBean?) {

    }

    /**
     * Left empty; the buyNow result comes back through the block passed in payNow.
     */
    override fun requestBuyNowFinish(data: RecruitNewPricePo.DataBean?) {
    }

}
