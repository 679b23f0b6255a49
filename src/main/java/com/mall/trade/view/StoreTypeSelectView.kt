/*
 * Lists store types fetched from the server in a RecyclerView and caches them so later calls skip
 * the request. Both initData and initValidationTypeList go through requestStoreTypeList. That
 * method runs its block at once when storeTypes is non-empty. Otherwise it sends a GET with type
 * 2, fills storeTypes and validationTypeList from the response, and then runs the block. Item
 * clicks go to StoreTypeAdapter's listener, and tapping the root layout dismisses the view.
 */
package com.mall.trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ViewListLayoutBinding
import com.mall.trade.mod_user_register.adapter.StoreTypeAdapter
import com.mall.trade.mod_user_register.vo.StoreTypeListResult
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.dismiss
import org.xutils.http.RequestParams

/**
 * 选择经营类目view
 */
class StoreTypeSelectView : LinearLayoutCompat {

    private lateinit var binding: ViewListLayoutBinding

    /**
     * This is the cache of fetched store types, and while it is non-empty requestStoreTypeList
     * makes no request.
     */
    private val storeTypes = mutableListOf<StoreTypeListResult.StoreType>()
    /**
     * The adapter starts empty and gets rows only through initData.
     */
    private val storeTypeAdapter = StoreTypeAdapter(mutableListOf())


    /**
     * 需验证的门店类型列表
     */
    var validationTypeList = mutableListOf<StoreTypeListResult.ValidationStoreType>()

    constructor(context: Context) : super(context) {
        binding = ViewListLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = storeTypeAdapter
        }
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        validationTypeList = mutableListOf()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewListLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = storeTypeAdapter
        }
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        validationTypeList = mutableListOf()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewListLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = storeTypeAdapter
        }
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        validationTypeList = mutableListOf()
    }

    /**
     * The listener goes straight to the adapter, and nothing here dismisses the view on an item
     * click.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener<StoreTypeListResult.StoreType>) {
        storeTypeAdapter.setItemClickListener(itemClickListener)
    }

    fun initData() {
        requestStoreTypeList {
            // This runs either right after a successful fetch or at once when store types are
            // already cached.
            storeTypeAdapter.setNewData(storeTypes)
        }
    }

    /**
     * 查询验证类型的门店经营类型列表
     */
    fun initValidationTypeList(block: (List<StoreTypeListResult.ValidationStoreType>) -> Unit) {
        requestStoreTypeList {
            // The caller receives the live mutable list, so a later fetch changes the contents it
            // holds.
            block(validationTypeList)
        }
    }

    private fun requestStoreTypeList(block: () -> Unit) {
        // The cache check looks only at storeTypes, so if the server returns an empty type list,
        // every call requests again.
        if (storeTypes.size > 0) {
            block()
        } else {
            val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_STORE_GET_TYPE_LIST)
            params.addBodyParameter("type", "2")
            // The block is called only from onSuccess or from the cached branch above, so callers'
            // blocks are not run when no success result arrives.
            EPNetUtils.get(params, object : OnRequestCallBack<StoreTypeListResult>() {
                override fun onSuccess(oldData: String, result: StoreTypeListResult) {
                    val data = result.data

                    fun initData() {
                        storeTypes.clear()
                        // storeTypes is cleared before it is filled, so a repeated fetch replaces
                        // it. validationTypeList below is appended to without clearing.
                        storeTypes.addAll(data.type_list)
                        validationTypeList.addAll(data.validation_type_list)

                        block()
                    }

                    // Inside onSuccess this name resolves to the local function above, not to the
                    // view's own initData.
                    initData()
                }
            })
        }
    }

}
