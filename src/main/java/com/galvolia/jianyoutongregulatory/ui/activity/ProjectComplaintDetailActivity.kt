/*
 * Shows one complaint record passed in the launching Intent and, only when its status is "2", lets
 * the user type a handling opinion and submit it. actionStart puts the bean into the Intent, and
 * initView reads it back through getIntentData, which fills the labels and decides which controls
 * are usable. Submitting goes through a confirmation popup, then ProjectViewModel.dealComplaint.
 * On success the screen posts an ACTIVITY_COMPLAINT_PROJECTS_REFRESH event on LiveEventBus and
 * closes.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.bean.ProjectComplaintBean
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectComplaintDetailBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.popup.CenterConfirmPopup
import com.galvolia.jianyoutongregulatory.ui.popup.showPopup
import com.galvolia.jianyoutongregulatory.ui.viewmodel.ProjectViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.showCallPhonePopup
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.showTextColor
import com.jeremyliao.liveeventbus.LiveEventBus

class ProjectComplaintDetailActivity :
    BaseActivity<ActivityProjectComplaintDetailBinding, ProjectViewModel>(), View.OnClickListener {

    /**
     * Assigned only in getIntentData during initView; confirm, setProjectComplaintInfo and the
     * phone click all read it afterwards.
     */
    private lateinit var data: ProjectComplaintBean

    private fun confirm() {
        // Trimming makes whitespace-only input count as empty, so it is stopped here before any
        // popup appears.
        val dealReason = binding.etDealReason.text.toString().trim()
        if (dealReason.isEmpty()) {
            ToastUtils.showCenterToast("请输入处理意见和解决办法")
            return
        }
        showPopup(CenterConfirmPopup(this, "提示", content = "确认这样处理吗？") { confirmed ->
            if (confirmed) {
                val params = hashMapOf<String, Any>()
                // A null id is still sent, as an empty string, rather than leaving the key out.
                params["id"] = data.id ?: ""
                params["resultContent"] = dealReason
                // The first lambda runs on success and the second on failure; on failure the page
                // stays open so the user can submit again.
                mViewModel.dealComplaint(params, {
                    LiveEventBus.get(IntentEvent::class.java)
                        .post(IntentEvent(IntentEvent.Type.ACTIVITY_COMPLAINT_PROJECTS_REFRESH.type))
                    ToastUtils.showCenterToast("处理成功")
                    finish()
                }, {
                    ToastUtils.showCenterToast(it.message)
                })
            }
        }, this)
    }

    private fun getIntentData() {
        if (intent != null) {
            @Suppress("DEPRECATION")
            data = intent.getSerializableExtra(EXTRA_BEAN) as ProjectComplaintBean
            setProjectComplaintInfo()
        }
    }

    private fun setProjectComplaintInfo() {
        binding.tvProjectName.showTextColor(
            "项目名称： ",
            data.projectName ?: "暂无"
        )
        binding.tvName.showTextColor(
            "投诉人姓名： ",
            data.createByName ?: "暂无"
        )
        binding.tvPhone.showTextColor(
            "投诉人电话： ",
            data.phoneNumber ?: "暂无",
            contentColor = R.color.blue_00
        )
        binding.tvComplaintReason.showTextColor(
            "投诉原因： ",
            data.complaintContent ?: "暂无",
            contentColor = R.color.blue_00
        )
        binding.tvDealReason.showTextColor(
            "处理原因： ",
            data.resultContent ?: ""
        )
        FunctionUtil.setGone(binding.actionCommit, false)
        // Maps status codes to button text, e.g. "3" gives 已处理; a null or unlisted status falls to
        // the else branch.
        binding.actionCommit.text = when (data.status) {
            "0" -> {
                "企业待处理"
            }
            "1" -> {
                "企业已处理"
            }
            "2" -> {
                "待处理"
            }
            "3" -> {
                "已处理"
            }
            else -> {
                "处理中"
            }
        }
        // Only status "2" gets the red background; every other status uses gray.
        binding.actionCommit.setBackgroundResource(
            if (data.status == "2") R.drawable.bg_button_red_theme_15 else R.drawable.bg_button_gray_15
        )
        // The nullable equals returns false for a null status, so the input is treated as not
        // editable in that case too.
        FunctionUtil.setGone(binding.etDealReason, !data.status.equals("2"))
        binding.etDealReason.isEnabled = data.status.equals("2")
        // A disabled button does not deliver clicks, so confirm() is reachable only for status
        // "2".
        binding.actionCommit.isEnabled = data.status.equals("2")
    }

    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
        binding.actionCommit.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = "投诉详情"
        setWidgetListener()
        getIntentData()
    }

    override fun viewModelClass(): Class<ProjectViewModel> {
        return ProjectViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_project_complaint_detail
    }

    override fun getPageName(): String {
        return "投诉详情"
    }

    override fun onClick(v: View?) {
        // Handles the three views registered in setWidgetListener, matched by their layout ids.
        when (v?.id) {
            R.id.action_commit -> {
                confirm()
            }

            R.id.tv_phone -> {
                // A missing phone number is passed on as an empty string.
                showCallPhonePopup(data.phoneNumber ?: "")
            }

            R.id.action_back -> {
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_BEAN = "extra_bean"
        /**
         * Passes the bean as a Serializable extra, which getIntentData reads back with
         * getSerializableExtra.
         */
        fun actionStart(activity: Context, data: ProjectComplaintBean) {
            val starter = Intent(activity, ProjectComplaintDetailActivity::class.java).apply {
                putExtra(EXTRA_BEAN, data)
            }
            activity.startActivity(starter)
        }
    }
}
