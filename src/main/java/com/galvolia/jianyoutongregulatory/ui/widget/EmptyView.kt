/*
 * Empty-list placeholder whose layout is inflated straight into this FrameLayout, with setters for
 * the message and for showing the action view.
 */
package com.galvolia.jianyoutongregulatory.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galvolia.jianyoutongregulatory.databinding.LayoutEmptyViewBinding

/**
 * 列表空界面
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEmptyText(text: String) {
        binding.tvEmpty.text = text
    }

    fun setEmptyActionState(show: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden action takes up no space.
        binding.actionEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }
}
