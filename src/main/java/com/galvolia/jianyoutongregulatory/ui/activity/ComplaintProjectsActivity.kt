/*
 * Shows a paged list of project complaints and opens a detail screen for the one tapped. initView
 * wires the back button, the item animation and click handler, and an event-bus listener, then
 * asks ProjectViewModel for the current page. Results arrive on projectComplaintListData, where
 * mPage decides whether the list is replaced (page 1) or extended. The view model's refreshFinish
 * signal ends the pull-to-refresh. A matching IntentEvent on LiveEventBus resets mPage to 1 and
 * reloads.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseListActivity
import com.galvolia.jianyoutongregulatory.bean.ProjectComplaintBean
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectComplaintBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.adapter.ComplaintProjectAdapter
import com.galvolia.jianyoutongregulatory.ui.viewmodel.ProjectViewModel
import com.galvolia.jianyoutongregulatory.ui.widget.CommonItemDecoration

import com.jeremyliao.liveeventbus.LiveEventBus

class ComplaintProjectsActivity : BaseListActivity<ProjectComplaintBean, ItemProjectComplaintBinding,
        ProjectViewModel>() {

    override fun getPageName(): String = "投诉"

    override fun viewModelClass(): Class<ProjectViewModel> = ProjectViewModel::class.java

    override fun initObserver() {
        observerRefresh()
        observerProjectComplaintList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding?.title?.tvTitleName?.text = "投诉"
        setWidgetListener()
        // setAdapter runs before loadData, so the animation and click handler are set on mAdapter
        // before the first request is made.
        setAdapter()
        getLiveEvent()
        loadData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_back -> finish()
            else -> {}
        }
    }

    override fun itemDecoration(): RecyclerView.ItemDecoration = CommonItemDecoration(1)

    override fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun loadAdapter(): BaseQuickAdapter<ProjectComplaintBean,
            BaseDataBindingHolder<ItemProjectComplaintBinding>> =
        ComplaintProjectAdapter()

    override fun loadData() {
        // Fetches whatever page mPage holds now; nothing here resets it (a refresh sets it to 1
        // first).
        mViewModel.getProjectComplaintList(mPage)
    }

    private fun observerRefresh() {
        // 下拉刷新
        mViewModel.defUI.refreshFinish.observe(this) {
            binding.refreshBase.finishRefresh()
        }
    }

    private fun observerProjectComplaintList() {
        mViewModel.projectComplaintListData.observe(this) {
            // Null or empty records end load-more, and on page 1 the empty view is also shown. The
            // code then still falls through: for example, an empty first page calls loadMoreEnd,
            // setEmptyView, setList with that empty or null list, and then loadMoreComplete.
            if (it.records.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
                if (mPage == 1) setEmptyView()
            }
            // Page 1 replaces the whole list, as after a refresh, and later pages append. orEmpty
            // keeps a null list out of addData.
            if (mPage  == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records.orEmpty())
            }
            // loadMoreComplete and finishRefresh run for every response, including empty ones.
            mAdapter.loadMoreModule.loadMoreComplete()
            finishRefresh()
        }
    }

    private fun setAdapter() {
        mAdapter.run {
            adapterAnimation = AlphaInAnimation()
            setOnItemClickListener { _, view, position ->
                val data = mAdapter.data[position]
                // The whole bean at the tapped position in mAdapter.data is handed to the detail
                // screen, not just an id.
                ProjectComplaintDetailActivity.actionStart(this@ComplaintProjectsActivity, data)
            }
        }
    }

    private fun getLiveEvent() {
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            val type = it.type
            // Only this event type triggers a reload, and other IntentEvent types on the same bus
            // are ignored. Because the observer is bound to this activity, it stops with the
            // activity's lifecycle.
            if (type == IntentEvent.Type.ACTIVITY_COMPLAINT_PROJECTS_REFRESH.type) {
                mPage = 1
                loadData()
            }
        }
    }

    /**
     * 设置控件点击
     */
    private fun setWidgetListener() {
        binding?.title?.actionBack?.setOnClickListener(this)
    }


    companion object {

        /**
         * 跳转
         */
        fun actionStart(activity: Context) {
            // Starts the screen with no extras, so all content comes from the list request made in
            // initView.
            val intent = Intent(activity, ComplaintProjectsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
