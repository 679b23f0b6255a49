/*
 * A full-screen panel that lists advisor images vertically. Each constructor inflates the layout
 * into this view and creates a MyAdvisorAdapter. It also makes a tap on the root layout dismiss
 * the panel. show() opens the panel through showFullScreen and calls initData from its callback,
 * which fetches the rows and replaces the adapter's data.
 */
package com.mall.trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ViewMyAdvisorLayoutBinding
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.showFullScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.xutils.http.RequestParams

class MyAdvisorView : LinearLayoutCompat {
    private var binding: ViewMyAdvisorLayoutBinding
    /**
     * Starts empty and is filled only by initData.
     */
    val mAdapter: MyAdvisorAdapter
    constructor(context: Context) : super(context) {
        binding = ViewMyAdvisorLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mAdapter = MyAdvisorAdapter(ArrayList<MyAdvisorDataBean>())
        // Tapping the root layout dismisses the panel, then the click is reported to the analytics
        // helper.
        binding.rootLayout.setOnClickListener { v -> dismiss(); SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = mAdapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewMyAdvisorLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mAdapter = MyAdvisorAdapter(ArrayList<MyAdvisorDataBean>())
        binding.rootLayout.setOnClickListener { v -> dismiss(); SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = mAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewMyAdvisorLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mAdapter = MyAdvisorAdapter(ArrayList<MyAdvisorDataBean>())
        binding.rootLayout.setOnClickListener { v -> dismiss(); SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * The request URL is the configured address plus the advisor path, and nothing is sent until
     * this is called.
     */
    fun initData() {
        EPNetUtils.get(
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_MY_ADVISOR),
            object : OnRequestCallBack<MyAdvisorPo?>() {
                override fun onSuccess(oldData: String?, result: MyAdvisorPo?) {
                    // A missing result leaves the current rows in place.
                    if (result == null || result.data == null) return
                    // setNewData replaces rather than appends, so reloading does not duplicate
                    // rows.
                    mAdapter.setNewData(result.data)
                }
            }
        )
    }
}

/**
 * Data loads only once the panel is shown, inside the showFullScreen callback.
 */
fun MyAdvisorView.show(){
    showFullScreen { view: MyAdvisorView, dialog ->
        view.initData()
    }
}
