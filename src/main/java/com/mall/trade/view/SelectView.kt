/*
 * Shows a list of SelectBean items through SelectAdapter, and tapping the root layout calls the
 * dismiss extension. Callers load rows with initData and register a pick handler with
 * setItemClickListener. That handler dismisses the view first, then receives the tapped position
 * and its item. The three constructors repeat the same inflate, dismiss-wiring and RecyclerView
 * setup.
 */
package com.mall.trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mall.trade.databinding.ViewSelectLayoutBinding
import com.mall.trade.zl.dismiss

/**
 * 选择view
 */
class SelectView<T : SelectBean> : LinearLayoutCompat {

    private lateinit var binding: ViewSelectLayoutBinding

    /**
     * The property initialiser runs before any constructor body, so the adapter already exists
     * when a constructor attaches it to the RecyclerView.
     */
    private val selectAdapter = SelectAdapter(ArrayList<T>())

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot set to true makes the layout's views children of this view
        // itself.
        binding = ViewSelectLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = selectAdapter
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewSelectLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = selectAdapter
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewSelectLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = selectAdapter
        }
    }

    fun setItemClickListener(block: (Int, T) -> Unit) {
        // Each call replaces the adapter's earlier listener, so only the most recent block
        // receives picks.
        selectAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The item is read from the adapter's current data, so it comes from the last list
            // passed to initData.
            block(position, selectAdapter.data[position])
        }
    }

    fun initData(data: List<T>) {
        selectAdapter.setNewData(data)
    }

}
