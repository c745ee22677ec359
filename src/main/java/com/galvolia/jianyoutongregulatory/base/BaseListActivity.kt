/*
 * Builds a refreshable list screen on a fixed layout, activity_base_recycler_refresh, so
 * subclasses supply only the adapter, layout manager, decoration and loadData. Pull-to-refresh and
 * the adapter's load-more both end in loadData, with mPage telling it which page to fetch.
 * Subclasses must call finishRefresh and manage the adapter's load-more state themselves.
 */
package com.galvolia.jianyoutongregulatory.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.databinding.ActivityBaseRecyclerRefreshBinding
import com.galvolia.jianyoutongregulatory.ui.widget.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The screen binding is fixed; DB is only the item binding type used by the adapter's holders.
 */
abstract class BaseListActivity<T : Any, DB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<ActivityBaseRecyclerRefreshBinding, VM>(), OnRefreshListener,
        View.OnClickListener {

    internal lateinit var mAdapter: BaseQuickAdapter<T, BaseDataBindingHolder<DB>>
    open var mEmptyView: EmptyView? = null
    /**
     * This is the current page number. A pull-to-refresh sets it back to 1 before loadData;
     * reaching the end of the list advances it and loads the next page.
     */
    internal var mPage = 1

    override fun getLayoutId() = R.layout.activity_base_recycler_refresh

    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
        initRecycler()

        if (enableTitle()) {
            binding.title.tvTitleName.text = getPageName()
        }
        // The back button is wired even when enableTitle is false, and onClick finishes the
        // activity for it.
        binding.title.actionBack.setOnClickListener(this)
    }

    private fun initRefresh() {
        // With refresh disabled no listener is set, so onRefresh is never called and mPage changes
        // only through load-more.
        if (!enableRefresh()) {
            binding.refreshBase.setEnableRefresh(false)
        } else {
            binding.refreshBase.setOnRefreshListener(this)
        }
    }

    private fun initRecycler() {
        mAdapter = loadAdapter()
        binding.recyclerBase.run {
            this.layoutManager = layoutManager()
            addItemDecoration(itemDecoration())
            adapter = mAdapter
            mAdapter.adapterAnimation = AlphaInAnimation()
            // The page is advanced before loadData, so loadData should read mPage. Example: after
            // the first page, mPage becomes 2 and loadData fetches page 2.
            mAdapter.loadMoreModule.setOnLoadMoreListener { mPage++; loadData() }
        }
    }

    abstract fun layoutManager(): RecyclerView.LayoutManager

    abstract fun itemDecoration(): RecyclerView.ItemDecoration

    abstract fun loadAdapter(): BaseQuickAdapter<T, BaseDataBindingHolder<DB>>

    abstract fun loadData()

    open fun enableTitle(): Boolean = true

    open fun enableRefresh(): Boolean = true

    open fun setEmptyView() {
        mEmptyView = EmptyView(this).apply {
            setEmptyText("暂无数据")
            setEmptyActionState(false)
        }
        // Needs mAdapter, so it may only be called after initView has run initRecycler.
        mAdapter.setEmptyView(mEmptyView!!)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        loadData()
    }

    open fun finishRefresh() {
        // Nothing in this class calls it; subclasses call it when loadData finishes to stop the
        // refresh animation.
        binding.refreshBase.finishRefresh()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.action_back) {
            finish()
        }
    }
}
