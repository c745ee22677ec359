/*
 * Shows one message in detail. actionStart puts the id into the intent, getIntentData reads it
 * back and passes it to the view model, and the view model's callback assigns the result to the
 * layout's data-binding variable. The screen only loads when started through actionStart or with
 * the same extra.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivityMessageDetailBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.MessageViewModel

/**
 * @description 消息详情
 **/
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding, MessageViewModel>(),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_message_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = "消息详情"

        setWidgetListener()
        getIntentData()
    }

    private fun getIntentData() {
        intent?.let {
            // The extra must be present, because a null from getStringExtra makes this cast throw.
            val id = it.getStringExtra(EXTRA_ID) as String
            // The detail arrives through this callback, not through LiveData, and the binding
            // fills in once it is assigned.
            mViewModel.getMessageDetail(id) {
                binding.data = it
            }
        }
    }

    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
    }

    override fun viewModelClass(): Class<MessageViewModel> {
        return MessageViewModel::class.java
    }

    override fun getPageName(): String {
        return "消息详情"
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.action_back -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * This key is shared by actionStart and getIntentData.
         */
        private const val EXTRA_ID = "extra_id"

        fun actionStart(activity: Context, id: String) {
            activity.startActivity(Intent(activity, MessageDetailActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
            })
        }
    }
}
