/*
 * Screen for writing and sending a message with a title and content. commit checks both fields,
 * builds the request map and passes it to MessageViewModel.sendMessage. On success it posts a
 * message-refresh IntentEvent and closes. On failure it shows the error and keeps the screen open
 * with the input intact.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivitySendMessageBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.viewmodel.MessageViewModel

import java.util.HashMap

import com.jeremyliao.liveeventbus.LiveEventBus

class SendMessageActivity : BaseActivity<ActivitySendMessageBinding, MessageViewModel>(), View.OnClickListener {

    companion object {
        fun actionStart(activity:Context) {
            val intent = Intent(activity, SendMessageActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.run {
            tvTitleName.text = "发送消息"
            setWidgetListener()
        }
    }

    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
        binding.actionCommit.setOnClickListener(this)
    }

    private fun commit() {
        // Trimming makes whitespace-only input count as empty, and it also strips the text that
        // gets sent.
        val title = binding.etTitle.text.toString().trim()
        val content = binding.etContent.text.toString().trim()
        // Title is checked first, so when both fields are empty only the title prompt appears.
        if (title.isEmpty()) {
            ToastUtils.showCenterToast("请输入消息标题")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.showCenterToast("请输入消息内容")
            return
        }
        val map = HashMap<String, Any>()
        // Every message from this screen is sent with type "2".
        map["type"] = "2"
        map["title"] = title
        map["content"] = content
        mViewModel.sendMessage(map, {
            ToastUtils.showCenterToast("发送成功")
            // The event is posted before finish so that listening list screens reload and show the
            // new message.
            LiveEventBus.get(IntentEvent::class.java).post(IntentEvent(IntentEvent.Type.ACTIVITY_MESSAGE_REFRESH.type))
            finish()
        }) {
                // On failure the activity stays open, so the user can retry without retyping.
                ToastUtils.showCenterToast(it.message)
        }
    }

    override fun getPageName(): String = "发送消息"

    override fun viewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_send_message

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.action_back -> finish()
            R.id.action_commit -> {
                commit()
            }
        }
    }
}
