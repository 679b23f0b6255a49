package com.mall.trade.mvp_base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mall.trade.R

abstract class BindingMvpActivity<T : ViewBinding, V : IBaseView, P : BasePresenter<V>> : MvpBaseActivity<V, P>(){

    protected lateinit var binding: T


    protected abstract fun getViewBinding(): T


    override fun onCreate(savedInstanceState: Bundle?) {
        transparentStatusBar(Color.WHITE)
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)

        this.findViewById<View?>(R.id.iv_back)?.setOnClickListener {
            onBackPressed()
        }
        this.findViewById<TextView?>(R.id.tv_title)?.text = title

        initView()
    }

    abstract fun initView()

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        this.findViewById<TextView?>(R.id.tv_title)?.text = title
    }

}
