/*
 * Runs a regional-warehouse ordering screen with a category list, the goods of the selected
 * category, a settlement bar with totals and address, and a header with floating shortcuts.
 * initView wires the listeners and starts the first header, category and amount requests. The
 * presenter answers through the request…Finish callbacks, which fill the adapters and the bar.
 * Picking a category, changing a quantity or pulling to refresh re-requests goods and amounts.
 * deliveryStationNo, mGid, mCid and needInitData are read in initView, so they must be set before
 * the view is built, as newInstance does.
 */
package com.mall.trade.module.market.region

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mall.trade.R
import com.mall.trade.adpater.GoodsBean
import com.mall.trade.adpater.OnGoodsChangeNumListener
import com.mall.trade.databinding.RegionalWarehouseLayoutBinding
import com.mall.trade.entity.BaseBean
import com.mall.trade.module_main_page.activity.MaterialZoneFactoryActivity
import com.mall.trade.mvp_base.BindingMvpBaseFragment
import com.mall.trade.util.DensityUtil
import com.mall.trade.util.Logger
import com.mall.trade.util.RecycleViewDivider
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.event_bus_util.EventBusData
import com.mall.trade.util.event_bus_util.EventbusUtil
import com.mall.trade.util.loadImage
import com.mall.trade.view.HintView
import com.mall.trade.widget.recycler.ZLVerticalDecoration
import com.mall.trade.zl.ZLColor
import com.mall.trade.zl.backgroundTint
import com.mall.trade.zl.dp
import com.mall.trade.zl.popAboveFullScreen
import com.mall.trade.zl.roundLeft
import com.mall.trade.zl.roundTop
import com.mall.trade.zl.setVisibility
import com.mall.trade.zl.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegionalWarehouseFragment : BindingMvpBaseFragment<RegionalWarehouseLayoutBinding, RegionalWarehouseContract.View, RegionalWarehouseContract.IPresenter>(), RegionalWarehouseContract.View {

  /**
   * Holds the latest amount response; the settlement dialog reads its address from here.
   */
  var mData: RegionalWarehouseAmountBean? = null
  /**
   * Stays false until an amount response reports "1", so submit taps are ignored until then.
   */
  private var mIsCanSettlement = false

  private val mContentAdapter = RegionalWarehouseContentAdapter()
  private val mTypeAdapter = RegionalWarehouseTypeAdapter(mutableListOf())
  override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
    RegionalWarehouseLayoutBinding.inflate(inflater, container, false)

  override fun get_mvp_view(): RegionalWarehouseContract.View {
    return this
  }

  override fun create_mvp_presenter(): RegionalWarehouseContract.IPresenter {
    return RegionalWarehousePresenter()
  }

  override fun initView() {
    EventbusUtil.register(this)
    // The station number is copied into the adapter once, so later changes to deliveryStationNo do
    // not reach it.
    mContentAdapter.deliveryStationNo = deliveryStationNo

    // Chooses the empty-state message by whether a station number was given.
    binding.emptyText.text =
      if (TextUtils.isEmpty(deliveryStationNo)) "当前区域暂无区域仓，请等待区域仓开通" else "当前区域暂无配送站，请等待区域仓开通"
    binding.contentLayout.roundTop(binding.contentLayout.dp(R.dimen.dp10))
    binding.addressView.roundTop(binding.addressView.dp(R.dimen.dp8))
    binding.detailView.setOnClickListener {
      // The detail popup is placed relative to tipsView and loads data for the current station.
      popAboveFullScreen(RegionalWarehouseDetailView(it.context), binding.tipsView) { detailView, _ ->
        detailView.initData(deliveryStationNo)
      }
    }
    binding.typeListView.layoutManager = LinearLayoutManager(binding.typeListView.context)
    binding.typeListView.addItemDecoration(
      RecycleViewDivider(
        binding.typeListView.context,
        LinearLayoutManager.VERTICAL,
        DensityUtil.dipToPx(binding.typeListView.context, 1f),
        Color.parseColor("#ffffff")
      )
    )
    binding.typeListView.adapter = mTypeAdapter
    // Keeps a single selection. Tapping the selected item does nothing. For items A (selected) and
    // B, tapping B clears A, redraws index 0, selects B, redraws index 1, stores B's cid in mCid
    // and loads B's goods.
    mTypeAdapter.setOnItemClickListener { adapter, _, position ->
      val bean = adapter.data[position] as RegionalWarehouseTypeItemBean
      if (!bean.seleted) {
        adapter.data.forEachIndexed { index, data ->
          if ((data as RegionalWarehouseTypeItemBean).seleted) {
            data.seleted = false
            adapter.notifyItemChanged(index)
          }
        }
        bean.seleted = true
        adapter.notifyItemChanged(position)
        mCid = bean.cid
        mPresenter.requestGoodsListInfo(mCid, deliveryStationNo, bean, true)
      }
    }
    mContentAdapter.mOnGoodsChangeNumListener = object : OnGoodsChangeNumListener {
      // The new quantity is applied through block only after the presenter's amount callback runs,
      // and then the selected category's goods are reloaded.
      override fun onGoodsChangeNum(num: Int, goodsBean: GoodsBean, position: Int, block: (Int) -> Unit) {
        mPresenter.requestSelectedGoodsAmount(goodsBean.productId, num, deliveryStationNo) {
          block(num)
          refreshContent()
        }
      }
    }

    binding.refreshLayout.setEnableLoadMore(false)
    binding.refreshLayout.setEnableRefresh(true)
    // Pull-to-refresh reloads the selected category; the spinner is stopped in hideLoadingDialog.
    binding.refreshLayout.setOnRefreshListener {
      refreshContent()
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    binding.recyclerView.addItemDecoration(ZLVerticalDecoration(0, binding.recyclerView.dp(R.dimen.dp_5)))
    binding.recyclerView.adapter = mContentAdapter

    binding.submitButton.setOnClickListener {
      // The button stays clickable when settlement is not allowed; this flag is the only gate.
      if (mIsCanSettlement) {
        HintView(it.context).show { hintView, dialog ->
          mData?.address?.let { addressBean ->
            initData("下单地址为:")
            hintView.setTip(
              "${addressBean.contactor} ${addressBean.mobile}\n${addressBean.address_name}",
              Color.parseColor("#EA5959")
            )
          }
          hintView.setCancel("取消").setConfirm("去结算") {
            // The dialog is dismissed before the settlement request is sent.
            dialog.dismiss()
            mPresenter.requestSettlement(deliveryStationNo)
          }
        }
      }
    }
    binding.materialZoneView.setOnClickListener {
      MaterialZoneFactoryActivity.launch(it.context)
    }
    // A host can set needInitData to false to skip the initial category and amount load; the
    // header is still requested.
    if (needInitData) {
      initData()
    }
    mPresenter.requestGetHeaderInfo(deliveryStationNo)
  }

  override fun onStart() {
    super.onStart()
    Logger.v("--------------------RegionalWarehouseFragment")
    // On the first start the category list is still empty, so only later starts, such as returning
    // to the screen, reload goods and amounts here.
    if (mTypeAdapter.data.isNotEmpty()) {
      refreshContent()
      // Re-requests the amounts with an empty product id and zero count, the same form used by
      // initData and addressChanged.
      mPresenter.requestSelectedGoodsAmount("", 0, deliveryStationNo)
    }
  }

  /**
   * mGid and mCid go with the category request, and the amounts are fetched alongside it.
   */
  fun initData() {
    mPresenter.requestCategoryListInfo(deliveryStationNo, mGid, mCid)
    mPresenter.requestSelectedGoodsAmount("", 0, deliveryStationNo)
  }

  /**
   * Reloads goods for every category marked selected, passing true as the clicks do.
   */
  private fun refreshContent() {
    mTypeAdapter.data.forEach { data ->
      if (data.seleted) {
        mPresenter.requestGoodsListInfo(data.cid, deliveryStationNo, data, true)
      }
    }
  }

  /**
   * Delivered on the main thread; only events whose logicType is "select_address" trigger a new
   * amount request.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun addressChanged(addressBean: EventBusData) {
    if (addressBean.logicType == "select_address") {
      //收货地址修改后重新请求金额信息
      mPresenter.requestSelectedGoodsAmount("", 0, deliveryStationNo)
    }
  }

  override fun requestCategoryListInfoFinish(oldData: String, data: RegionalWarehouseTypeBean) {
    // The empty layout is shown exactly when the category list has no items.
    binding.emptyLayout.setVisibility(if (data.list.size > 0) View.GONE else View.VISIBLE)
    mTypeAdapter.setNewData(data.list)
    data.list.forEach {
      if (it.seleted)
        // Goods are requested for the pre-selected categories without the trailing true argument
        // used by clicks and refresh.
        mPresenter.requestGoodsListInfo(it.cid, deliveryStationNo, it)
    }
  }

  override fun requestGoodsListInfoFinish(oldData: String, goodsList: MutableList<BaseBean>) {
    mContentAdapter.setNewData(goodsList)
    // mGid is a one-shot scroll target. If it is "g7" and a goods item with that gid sits at index
    // 3, the list scrolls to 3 and mGid becomes empty, so later reloads keep their position.
    if (!TextUtils.isEmpty(mGid)) {
      goodsList.forEachIndexed { index, baseBean ->
        if (baseBean is GoodsBean && baseBean.gid == mGid) {
          mGid = ""
          binding.recyclerView.scrollToPosition(index)
        }
      }
    }
  }

  override fun requestSelectedGoodsAmountFinish(oldData: String, data: RegionalWarehouseAmountBean) {
    mData = data
    // The tips arrive as HTML and are rendered in compact mode.
    binding.tipsView.text = Html.fromHtml(data.tips, Html.FROM_HTML_MODE_COMPACT)
    binding.totalPriceView.text = StringBuffer("¥").append(data.goods_total_price)
    binding.shippingFeeView.text = StringBuffer("邮费：¥").append(data.shipping_fee)
    // Assigning the flags replaces any other paint flags with strike-through only.
    binding.underlineShippingFeeView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    binding.underlineShippingFeeView.text = StringBuffer("¥").append(data.strikethrough_price)
    // The struck-through price is hidden when strikethrough_price is empty.
    binding.underlineShippingFeeView.setVisibility(if (TextUtils.isEmpty(data.strikethrough_price)) View.GONE else View.VISIBLE)
    mIsCanSettlement = data.is_can_settlement == "1"
    // The tint is only a visual cue: red when settlement is allowed, grey otherwise.
    binding.submitButton.backgroundTintList =
      if (mIsCanSettlement) ColorStateList.valueOf(
        ZLColor.parseColor("#EA5959")
      ) else ColorStateList.valueOf(
        ZLColor.parseColor("#999999")
      )
    binding.addressView.setAddress(data.address)
    // The delivery row is hidden when desc is empty, but the icon is still rounded and loaded.
    data.regularDelivery.apply {
      binding.deliveryView.setVisibility(if (TextUtils.isEmpty(desc)) View.GONE else View.VISIBLE)
      binding.deliveryIconView.run {
        roundLeft(binding.deliveryIconView.dp(R.dimen.dp4))
        loadImage(label)
      }
      binding.deliveryTextView.text = desc
    }
  }

  override fun requestGetHeaderInfoFinish(data: RegionalWarehouseHeaderInfoBean) {
    binding.topImageView.loadImage(data.img)
    // The floating view opens the suspend bean's jumpData when tapped.
    binding.suspendView.run {
      loadImage(data.suspend)
      setOnClickListener {
        UrlHandler.handleJumpUrl(it.context, data.suspend.jumpData, "", "")
      }
    }
    binding.nameIconView.loadImage(data.nameIcon)
    binding.nameContentView.text = data.nameContent
    // The name and description colours come from response strings parsed by ZLColor.
    binding.nameLayout.backgroundTint(ZLColor.parseColor(data.nameBgColor))
    binding.nameContentView.setTextColor(ZLColor.parseColor(data.nameFontColor))

    binding.descContentView.text = data.descContent
    binding.descContentView.setTextColor(ZLColor.parseColor(data.descFontColor))

    binding.suspendLayout.run {
      // Clearing first stops repeated header responses from stacking duplicate entries.
      removeAllViews()
      setVisibility(data.suspendList.isNotEmpty())
      data.suspendList.forEach { bean ->
        addView(LinearLayoutCompat(context).apply {
          layoutParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
          setGravity(Gravity.CENTER)
          orientation = LinearLayoutCompat.VERTICAL
          setPadding(dp(R.dimen.dp10), 0, dp(R.dimen.dp10), 0)
          addView(ImageView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(dp(R.dimen.dp16), dp(R.dimen.dp16))
            scaleType = ImageView.ScaleType.CENTER_CROP
            loadImage(bean)
          })
          addView(TextView(context).apply {
            setPadding(0, dp(R.dimen.dp3), 0, 0)
            layoutParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            text = bean.text
            setTextColor(ContextCompat.getColor(context, R.color.white))
            textSize = 10f
          })
          setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, bean.jumpData, "", "")
          }
        })
      }
    }

  }

  override fun hideLoadingDialog() {
    super<BindingMvpBaseFragment>.hideLoadingDialog()
    // Ties the end of pull-to-refresh to the presenter hiding its loading dialog.
    binding.refreshLayout.finishRefresh()
  }

  /**
   * Empty means no station; this also picks the empty-state text and is sent with every request.
   */
  var deliveryStationNo = ""
  var needInitData = true
  /**
   * Id of the selected category, updated on each category click.
   */
  var mCid = ""//typeid
  /**
   * Goods id to scroll to once its list loads; cleared after the first match.
   */
  var mGid = ""

  companion object {
    /**
     * Null arguments become empty strings, so the fields are never null.
     */
    fun newInstance(deliveryStationNo: String? = "", gid: String? = "") = RegionalWarehouseFragment().apply {
      this.deliveryStationNo = deliveryStationNo ?: ""
      this.mGid = gid ?: ""
    }

  }

  override fun onDestroy() {
    super.onDestroy()
    // Matches the registration in initView.
    EventbusUtil.unregister(this)
  }
}
