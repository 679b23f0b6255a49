/*
 * Shows one labelled form field whose layout attribute picks the input form: an editable box, a
 * read-only text line with an optional arrow, an image picker, or a mix. The constructors inflate
 * the binding, then initAttributes sets texts and visibility from the styled attributes. After
 * that the setters and getters work on both text views and on imageList, the list handed to the
 * media view.
 */
package com.mall.trade.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.mall.trade.R
import com.mall.trade.databinding.ViewPutUpLayoutBinding
import com.mall.trade.entity.MediaBean

class PutUpView : FrameLayout {

    /**
     * Set in every constructor before anything reads it.
     */
    private lateinit var binding: ViewPutUpLayoutBinding
    private var must = false
    /**
     * getImages returns this same list object, not a copy.
     */
    private val imageList = mutableListOf<MediaBean>()

    /**
     * This constructor skips initAttributes, so children keep their layout-file visibility and the
     * media view gets no data here.
     */
    constructor(context: Context) : super(context) {
        binding = ViewPutUpLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        Log.d("PutUpView", "init")
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = ViewPutUpLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        Log.d("PutUpView", "init")
        Log.d("PutUpView", "constructor-2")
        // 初始化属性
        initAttributes(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewPutUpLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        Log.d("PutUpView", "init")
        Log.d("PutUpView", "constructor-3")
        // 初始化属性
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        Log.d("PutUpView", "initAttributes")
        // 获取属性值（按 PutUp 样式中的下标读取）
        with(context.obtainStyledAttributes(attrs, R.styleable.PutUp, defStyleAttr, 0)) {

            //输入框类型
            val type = getInt(5, 1)

            binding.titleView.apply {
                text = getString(4) ?: ""
            }
            binding.contentView.apply {
                setText(getString(0) ?: "")
                hint = getString(1) ?: ""
                visibility = if (type == 3) View.VISIBLE else View.GONE
            }
            binding.textView.apply {
                text = getString(0) ?: ""
                hint = getString(1) ?: ""
                visibility = if (type == 1 || type == 5) View.VISIBLE else View.GONE
            }
            binding.contentLayout.visibility = if (type == 2) View.GONE else View.VISIBLE
            binding.arrowView.visibility = if (type == 5) View.VISIBLE else View.GONE
            must = getBoolean(2, false)
            // INVISIBLE keeps the marker's space in the layout when the field is optional.
            binding.mustView.visibility = if (must) View.VISIBLE else View.INVISIBLE
            binding.mediaWarehouseView.apply {
                visibility = if (type == 2 || type == 4) View.VISIBLE else View.GONE
                val max = getInt(3, 1)
                // The second argument is 1 for every type except 2; the maximum defaults to 1.
                setData(imageList, if (type != 2) 1 else 0, max)


            }
        }
    }

    fun setSelectImageLauncher(
        activity: FragmentActivity,
        selectImageLauncher: ActivityResultLauncher<Intent>
    ) {
        binding.mediaWarehouseView.setSelectImageLauncher(activity, selectImageLauncher)
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    /**
     * Prefers the editable box and falls back to the read-only line when it is empty, so this
     * works whichever type is shown.
     */
    fun getContent(): String {
        return binding.contentView.text.toString().let {
            if (it.isNotEmpty()) return@let it
            return@let binding.textView.text.toString()
        }
    }


    /**
     * Same fallback for hints. Because setHint writes only the editable box, a hint set there is
     * returned even when only the read-only line is visible.
     */
    fun getHint(): String {
        return binding.contentView.hint.toString().let {
            if (it.isNotEmpty()) return@let it
            return@let binding.textView.hint.toString()
        }
    }

    fun setHint(hint: String) {
        binding.contentView.hint = hint
    }

    /**
     * Both views get the text, so getContent returns it whatever the type.
     */
    fun setContent(content: String) {
        binding.contentView.setText(content)
        binding.textView.text = content
    }

    fun setMust(must: Boolean) {
        this.must = must
        binding.mustView.visibility = if (must) View.VISIBLE else View.INVISIBLE
    }

    fun getImages(): MutableList<MediaBean> {
        return imageList
    }

    /**
     * Returns the first entry with a non-empty videoUrl, or null when none has one or the list is
     * empty.
     */
    fun getVideo(): MediaBean? {
        imageList.forEach {
            if (!TextUtils.isEmpty(it.videoUrl))
                return it
        }
        return null
    }
}
