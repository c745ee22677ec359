/*
 * Converts space from dp to whole pixels by truncation, so 1 at density 1.5 gives 1px, and sets
 * only the bottom offset.
 */
package com.galvolia.jianyoutongregulatory.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距：每项底部留出 space dp
 */
class CommonItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (space * view.resources.displayMetrics.density).toInt()
    }
}
