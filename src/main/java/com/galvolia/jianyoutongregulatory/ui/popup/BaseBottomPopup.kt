/*
 * Bottom sheet that lists each ItemBean's content as a tappable row. Tapping a row reports its
 * index to callBack and closes the sheet, while the cancel button closes it without a report. The
 * rows are plain TextViews built in code by an inner adapter that reads the popup's data, gravity
 * and callBack, so no row layout is needed.
 */
package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.bean.ItemBean
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupBaseBottomBinding
import com.galvolia.jianyoutongregulatory.ui.widget.CommonItemDecoration
import com.lxj.xpopup.core.BottomPopupView

/**
 *@Description: 底部选择弹窗，点击某项回调其下标
 */
class BaseBottomPopup(
    context: Context,
    private val data: List<ItemBean>,
    private val gravity: Int? = Gravity.CENTER,
    private val callBack: (Int) -> Unit
) : BottomPopupView(context) {

    /**
     * Set in onCreate from the view the library inflated from getImplLayoutId, so it must not be
     * read before then.
     */
    private lateinit var binding: LayoutPopupBaseBottomBinding

    override fun onCreate() {
        super.onCreate()
        binding = LayoutPopupBaseBottomBinding.bind(popupImplView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(CommonItemDecoration(1))
        binding.recyclerView.adapter = ItemAdapter()
        binding.actionCancel.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_base_bottom
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // This is 15dp in pixels, truncated: at density 2.75 it gives 41.
            val padding = (15 * parent.resources.displayMetrics.density).toInt()
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                textSize = 16f
                setTextColor(ContextCompat.getColor(context, R.color.black_333))
                // A null gravity falls back to centred text, which is also the default.
                gravity = this@BaseBottomPopup.gravity ?: Gravity.CENTER
            }
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = data[position].content
            // Reports the row's index into data, for example 1 for the second item, and then
            // closes the sheet.
            holder.itemView.setOnClickListener {
                callBack(position)
                dismiss()
            }
        }

        override fun getItemCount() = data.size
    }
}
