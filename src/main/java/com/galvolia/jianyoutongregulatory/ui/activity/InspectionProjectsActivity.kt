/*
 * Shows a paged list of inspection projects and opens a detail screen, by id, for the one tapped.
 * initView wires the back button, the item animation and click handler, and an event-bus listener,
 * then requests the page held in mPage from ProjectViewModel. Responses on
 * projectInspectionListData replace the list when mPage is 1 and append otherwise. The
 * refreshFinish signal from the view model ends the pull-to-refresh. A matching IntentEvent resets
 * mPage to 1 and reloads.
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
import com.galvolia.jianyoutongregulatory.bean.ProjectInspectionBean
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectInspectionBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.adapter.InspectionProjectAdapter
import com.galvolia.jianyoutongregulatory.ui.viewmodel.ProjectViewModel
import com.galvolia.jianyoutongregulatory.ui.widget.CommonItemDecoration

import com.jeremyliao.liveeventbus.LiveEventBus

class InspectionProjectsActivity : BaseListActivity<ProjectInspectionBean, ItemProjectInspectionBinding,
        ProjectViewModel>() {

    override fun getPageName(): String = "迎检"

    override fun viewModelClass(): Class<ProjectViewModel> = ProjectViewModel::class.java

    override fun initObserver() {
        observerRefresh()
        observerProjectInspectionList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding?.title?.tvTitleName?.text = "迎检"
        setWidgetListener()
        // The adapter is configured before loadData issues the first request.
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

    override fun loadAdapter(): BaseQuickAdapter<ProjectInspectionBean,
            BaseDataBindingHolder<ItemProjectInspectionBinding>> =
        InspectionProjectAdapter()

    override fun loadData() {
        // Requests the page currently in mPage; a refresh sets it to 1 first.
        mViewModel.getProjectInspectionList(mPage)
    }

    private fun observerRefresh() {
        // 下拉刷新
        mViewModel.defUI.refreshFinish.observe(this) {
            binding.refreshBase.finishRefresh()
        }
    }

    private fun observerProjectInspectionList() {
        mViewModel.projectInspectionListData.observe(this) {
            // An empty or null page ends load-more, and on page 1 it also shows the empty view.
            // Execution then continues, so page 1 still calls setList with that empty or null
            // list.
            if (it.records.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
                if (mPage == 1) setEmptyView()
            }
            // Page 1, as after a refresh, swaps in the new list, and any later page is appended.
            // orEmpty turns null records into an empty list for addData.
            if (mPage  == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records.orEmpty())
            }
            // Both completion calls run for every response, empty or not.
            mAdapter.loadMoreModule.loadMoreComplete()
            finishRefresh()
        }
    }

    private fun setAdapter() {
        mAdapter.run {
            adapterAnimation = AlphaInAnimation()
            setOnItemClickListener { _, view, position ->
                val data = mAdapter.data[position]
                // A null id is passed on as an empty string, so the detail screen always receives
                // a non-null id.
                val id = data.id.orEmpty()
                ProjectInspectionDetailActivity.actionStart(this@InspectionProjectsActivity, id)
            }
        }
    }

    private fun getLiveEvent() {
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            val type = it.type
            // Only this event type reloads from page 1, and other IntentEvent types are ignored.
            // The observer follows this activity's lifecycle.
            if (type == IntentEvent.Type.ACTIVITY_INSPECTION_PROJECTS_REFRESH.type) {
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
            // Starts the screen with no extras, so the list comes entirely from the request made
            // in initView.
            val intent = Intent(activity, InspectionProjectsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
