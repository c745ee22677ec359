// Stand-in for ExpandableTextView (com.ctetin:expandabletextviewlibrary, not served by any
// registry): a text view showing the content it is given.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Sets the whole text as it is, unlike the library's view, which folds long text behind an
     * expand toggle.
     */
    fun setContent(content: String?) {
        text = content
    }
}
