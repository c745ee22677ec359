/*
 * Shows a paged, pull-to-refresh list of certified projects and opens a project's detail screen
 * when a row is tapped. loadData asks ProjectViewModel for page mPage, and the result comes back
 * through the projectCertifiedListData observer rather than as a return value. The shared mPage
 * counter decides both which page is requested and whether the result replaces the list or is
 * appended to it. A LiveEventBus refresh event resets mPage to 1 and reloads, and a separate view
 * model signal stops the refresh spinner.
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseListActivity
import com.galvolia.jianyoutongregulatory.bean.ProjectCertifiedBean
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectCertifiedBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.adapter.CertifiedProjectAdapter
import com.galvolia.jianyoutongregulatory.ui.viewmodel.ProjectViewModel
import com.galvolia.jianyoutongregulatory.ui.widget.CommonItemDecoration

/**
 * Package: com.galvolia.jianyoutongregulatory.ui.activity
 * FileName: CertifiedProjectsActivity
 * Description: 认证项目
 */
class CertifiedProjectsActivity : BaseListActivity<ProjectCertifiedBean, ItemProjectCertifiedBinding, ProjectViewModel>() {

    companion object {
        fun actionStart(activity: Context) {
            activity.startActivity(Intent(activity, CertifiedProjectsActivity::class.java))
        }
    }


    private fun getLiveEvent() {
        // This subscription is bound to this activity's lifecycle. A refresh event reloads from
        // page 1.
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            // Every IntentEvent reaches this observer, so events whose type differs from the
            // certified-projects refresh are ignored.
            if (it.type == IntentEvent.Type.ACTIVITY_CERTIFIED_PROJECTS_REFRESH.type) {
                mPage = 1
                loadData()
            }
        }
    }

    private fun observerProjectCertifiedList() {
        mViewModel.projectCertifiedListData.observe(this) {
            // For an empty or null page, the load-more footer is ended and hidden. The empty view
            // is shown only when page 1 is empty. For example, an empty page 3 keeps the existing
            // rows and stops further loading.
            if (it.records.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
                if (mPage == 1) {
                    setEmptyView()
                }
            }
            // Page 1 replaces the whole list, which clears stale rows after a refresh, while later
            // pages append.
            if (mPage == 1) {
                mAdapter.setList(it.records)
            } else {
                // addData needs a non-null collection, so a null records value appends nothing.
                mAdapter.addData(it.records.orEmpty())
            }
            mAdapter.loadMoreModule.loadMoreComplete()
            finishRefresh()
        }
    }

    private fun observerRefresh() {
        // Stops the pull-to-refresh spinner whenever the view model signals it, independently of
        // whether a list was delivered.
        mViewModel.defUI.refreshFinish.observe(this) {
            binding.refreshBase.finishRefresh()
        }
    }

    private fun setAdapter() {
        mAdapter.run {
            adapterAnimation = AlphaInAnimation()
            // position indexes the adapter's current data, and the tapped project's id is passed
            // to the detail screen.
            setOnItemClickListener { adapter, view, position ->
                val projectCertifiedBean = mAdapter.data[position]
                ProjectCertificationDetailActivity.actionStart(this@CertifiedProjectsActivity, projectCertifiedBean.id)
            }
        }

    }

    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
    }

    override fun initObserver() {
        observerRefresh()
        observerProjectCertifiedList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.title.tvTitleName.text = "认证项目"
        setWidgetListener()
        setAdapter()
        getLiveEvent()
        // The first request is made last, after the adapter and the event subscription have been
        // set up.
        loadData()
    }

    override fun viewModelClass(): Class<ProjectViewModel> = ProjectViewModel::class.java

    override fun getPageName(): String = "认证项目"

    override fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun itemDecoration(): RecyclerView.ItemDecoration = CommonItemDecoration(1)


    override fun loadAdapter(): BaseQuickAdapter<ProjectCertifiedBean, BaseDataBindingHolder<ItemProjectCertifiedBinding>> = CertifiedProjectAdapter()


    override fun loadData() {
        // Requests page mPage only. The rows are added to the adapter later by
        // observerProjectCertifiedList.
        mViewModel.getProjectCertifiedList(mPage)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_back -> {
                finish()
            }
        }
    }
}
