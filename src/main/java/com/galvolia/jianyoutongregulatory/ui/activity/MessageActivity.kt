/*
 * Shows a paged, pull-to-refresh list of the user's messages and opens the detail or send screen
 * from it. initView sets the titles and wires the click handlers, the adapter and the event-bus
 * listener, then requests a page. Pages come back through the view model's messageListData: the
 * first page replaces the list and later pages are appended. mPage is shared by loadData, the list
 * observer and the refresh event, so it must be set before loadData runs.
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
import com.galvolia.jianyoutongregulatory.bean.MessageBean
import com.galvolia.jianyoutongregulatory.databinding.ItemMessageBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.adapter.MessageAdapter
import com.galvolia.jianyoutongregulatory.ui.viewmodel.MessageViewModel
import com.galvolia.jianyoutongregulatory.ui.widget.CommonItemDecoration
import com.galvolia.jianyoutongregulatory.ui.widget.EmptyView

/**
 * @description 我的消息
 **/
class MessageActivity : BaseListActivity<MessageBean, ItemMessageBinding, MessageViewModel>() {

    override fun loadAdapter(): BaseQuickAdapter<MessageBean, BaseDataBindingHolder<ItemMessageBinding>> {
        return MessageAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.title.tvTitleName.text = "我的消息"
        binding.title.tvTitleRight.text = "发送消息"

        setWidgetListener()
        setAdapter()
        getLiveEvent()

        // Requests the page that mPage currently holds, and observerMessageList handles the
        // result.
        loadData()
    }

    private fun getLiveEvent() {
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            // Only the refresh event type reloads, from page 1. Other IntentEvent
            // types are ignored, and observing with this ties the subscription to the activity's
            // lifecycle.
            if (it.type == IntentEvent.Type.ACTIVITY_MESSAGE_REFRESH.type) {
                mPage = 1
                loadData()
            }
        }
    }

    override fun initObserver() {
        observerRefresh()
        observerMessageList()
    }

    private fun observerMessageList() {
        mViewModel.messageListData.observe(this) {
            // A null or empty page ends load-more. The empty view is set only on page 1, so an
            // empty later page leaves the rows already loaded in place.
            if (it.records.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
                if (mPage == 1) {
                    setMessageEmptyView()
                }
            }
            // Page 1 replaces the whole list. Later pages append, with orEmpty turning null
            // records into nothing. For example, with mPage = 2 and 10 records, those 10 rows are
            // added after the existing ones.
            if (mPage == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records.orEmpty())
            }
            // Runs for every response, after the list has been updated.
            mAdapter.loadMoreModule.loadMoreComplete()
            finishRefresh()
        }
    }

    private fun observerRefresh() {
        // Stops the pull-to-refresh spinner whenever the view model's shared UI state reports that
        // a refresh has finished.
        mViewModel.defUI.refreshFinish.observe(this) {
            binding.refreshBase.finishRefresh()
        }
    }

    private fun setAdapter() {
        mAdapter.apply {
            adapterAnimation = AlphaInAnimation()
            // Setting isRead and calling setData at the same position redraws that row as read
            // before the detail screen opens. A null id is passed on as an empty string.
            setOnItemClickListener { _, _, position ->
                val bean = mAdapter.data[position]
                bean.isRead = true
                mAdapter.setData(position, bean)
                MessageDetailActivity.actionStart(this@MessageActivity, bean.id ?: "")
            }
        }
    }

    private fun setMessageEmptyView() {
        // A new EmptyView is built each time page 1 comes back empty and stored in mEmptyView,
        // which the next line reads with a non-null assertion.
        mEmptyView = EmptyView(this).apply {
            setEmptyText("暂无消息数据")
            setEmptyActionState(false)
        }
        mAdapter.setEmptyView(mEmptyView!!)
    }

    private fun setWidgetListener() {
        // Both views report to this activity's onClick, which dispatches on the view id.
        binding.title.actionBack.setOnClickListener(this)
        binding.title.tvTitleRight.setOnClickListener(this)
    }

    override fun viewModelClass(): Class<MessageViewModel> {
        return MessageViewModel::class.java
    }

    override fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun itemDecoration(): RecyclerView.ItemDecoration {
        return CommonItemDecoration(1)
    }

    override fun loadData() {
        mViewModel.getMessageList(mPage)
    }

    override fun getPageName(): String {
        return "我的消息"
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.action_back -> {
                finish()
            }
            R.id.tv_title_right -> {
                SendMessageActivity.actionStart(this)
            }
        }
    }

    companion object {

        /**
         * Accepts any Context. Messages and the detail screen depend on nothing but this plain
         * launch.
         */
        fun actionStart(activity: Context) {
            activity.startActivity(Intent(activity, MessageActivity::class.java))
        }
    }
}
