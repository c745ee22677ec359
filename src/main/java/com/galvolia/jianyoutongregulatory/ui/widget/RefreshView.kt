/*
 * Pull-to-refresh header for SmartRefreshLayout that only changes one line of text as the layout
 * moves between states.
 */
package com.galvolia.jianyoutongregulatory.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galvolia.jianyoutongregulatory.databinding.LayoutLoadingHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头部
 */
class RefreshView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val binding = LayoutLoadingHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // States not listed leave the last text in place.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> binding.tvLoading.text = "下拉刷新"
            RefreshState.ReleaseToRefresh -> binding.tvLoading.text = "释放立即刷新"
            RefreshState.Refreshing, RefreshState.RefreshReleased -> binding.tvLoading.text = "正在刷新..."
            else -> {}
        }
    }

    /**
     * The returned 500 is the time in milliseconds that the finished message stays before the
     * header closes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.tvLoading.text = if (success) "刷新完成" else "刷新失败"
        return 500
    }
}
