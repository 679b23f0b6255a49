package com.mall.trade.mvp_base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mall.trade.R
import com.mall.trade.activity.BaseNewActivity
import com.mall.trade.widget.ProgressDialog

/**
 * 基础BindingActivity封装了基础的返回键监听，标题等功能
 *
 */
abstract class BindingActivity<T : ViewBinding> : BaseNewActivity() {

    lateinit var binding: T
        protected set

    protected var dialog: ProgressDialog? = null

    protected abstract fun getViewBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        transparentStatusBar(Color.WHITE)
        switchStatusColor(true)
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)

        this.findViewById<View?>(R.id.iv_back)?.setOnClickListener { onBackPressed() }
        this.findViewById<TextView?>(R.id.tv_title)?.text = title

        initView()
    }

    abstract fun initView()

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        this.findViewById<TextView?>(R.id.tv_title)?.text = title
    }

    fun setRightText(tText: String, listener: View.OnClickListener) {
        findViewById<TextView>(R.id.rightTextView)?.also {
            it.text = tText
            it.setOnClickListener(listener)
            it.visibility = View.VISIBLE
        }

    }

    override fun showLoadingView() {
        runOnUiThread {
            if (dialog == null) {
                dialog = ProgressDialog(this)
            }
            if (dialog?.isShowing == true) {
                return@runOnUiThread
            }
            dialog?.show()
        }

    }

    override fun dismissLoadingView() {
        runOnUiThread {
            val mDialog = dialog ?: return@runOnUiThread
            mDialog.dismiss()
            dialog = null
        }
    }
}
