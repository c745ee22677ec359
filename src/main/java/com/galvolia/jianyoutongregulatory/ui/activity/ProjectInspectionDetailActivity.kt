/*
 * Shows the inspection details of one project and lets the user confirm that the project passed
 * inspection. actionStart puts the project id into the Intent. initView reads it, builds a
 * placeholder bean that holds only the id, and asks ProjectViewModel for the full record. Each
 * successful load replaces data and redraws the labels and the confirm button. A confirmed
 * inspection reloads the record and posts an IntentEvent so that other screens can refresh their
 * project lists.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.bean.ProjectCertifiedDetailBean
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectInspectionDetailBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.popup.CenterConfirmPopup
import com.galvolia.jianyoutongregulatory.ui.popup.showPopup
import com.galvolia.jianyoutongregulatory.ui.viewmodel.ProjectViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

import com.jeremyliao.liveeventbus.LiveEventBus

class ProjectInspectionDetailActivity : BaseActivity<ActivityProjectInspectionDetailBinding, ProjectViewModel>(),
    View.OnClickListener {

    /**
     * Holds only the id until the first load succeeds, and is replaced by each later load. It is
     * set in getIntentData before any click can reach onClick.
     */
    private lateinit var data: ProjectCertifiedDetailBean

    companion object {

        private const val EXTRA_ID = "extra_id"

        fun actionStart(activity: Context, id: String) {
            val intent = Intent(activity, ProjectInspectionDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            activity.startActivity(intent)
        }
    }

    private fun getIntentData() {
        intent?.let {
            // The !! throws if the extra is missing; actionStart always supplies it.
            val id = it.getStringExtra(EXTRA_ID)!!
            data = ProjectCertifiedDetailBean(id = id)
            loadData()
        }
    }

    private fun loadData() {
        // A null id is sent as an empty string. On failure, data stays as it was and only the
        // error message is shown.
        mViewModel.getProjectCertifiedInfo(data.id ?: "", {
            data = it
            setProjectInspectionInfo()
        }) {
            ToastUtils.showCenterToast(it.message)
        }
    }

    private fun projectInspection() {
        CenterConfirmPopup(this, "提示", message = "通过此项目迎检吗？",
            clickCallBack = { confirmed ->
                if (confirmed) {
                    // On success, the record is reloaded so the button shows the new status, and a
                    // refresh event is posted for list screens.
                    mViewModel.projectInspection(data, {
                        loadData()
                        LiveEventBus.get(IntentEvent::class.java).post(IntentEvent(IntentEvent.Type.ACTIVITY_INSPECTION_PROJECTS_REFRESH.type))
                        ToastUtils.showCenterToast("迎检成功")
                    }) {
                        ToastUtils.showCenterToast(it.message)
                    }
                }
            }).showPopup(this)
    }

    private fun setProjectInspectionInfo() {
        // FunctionUtil is the receiver here, so its members can be called unqualified inside this
        // block.
        FunctionUtil.run {
            binding.run {
                tvProjectName.showTextColor("项目名称： ", data.name ?: "暂无")
                tvEnterpriseName.showTextColor("建设方： ", data.parentCompanyName ?: "暂无")
                tvProjectFunding.showTextColor("项目资金： ", data.capital ?: "暂无")
                tvExpectedCompletionTime.showTextColor("预计完成时间： ", data.completionTime ?: "暂无")
                actionProjectDocuments.showTextColor("项目资料： ", "点击查看", contentColor = R.color.blue_00)
                tvProjectAddress.showTextColor(
                    "项目地址： ",
                    "${data.province.orEmpty()}${data.city.orEmpty()}${data.area.orEmpty()}${data.street.orEmpty()}${data.address.orEmpty()}",
                    contentColor = R.color.blue_00
                )
                setGone(actionConfirm, false)
                // Status "0" means still open for inspection, and the button offers to pass it.
                // "1" is already inspected. Any other value, including null, falls into the else
                // branches.
                actionConfirm.text =
                    when (data.investigateStatus) {
                        "0" -> "迎检通过"
                        "1" -> "已迎检"
                        else -> "迎检中"
                    }
                actionConfirm.setBackgroundResource(
                    when (data.investigateStatus) {
                        "0" -> R.drawable.bg_button_blue_15
                        "1" -> R.drawable.bg_button_gray_15
                        else -> R.drawable.bg_button_red_theme_15
                    }
                )
                // Only status "0" enables the button. Kotlin's nullable String equals returns
                // false for null, so a missing status leaves it disabled.
                actionConfirm.isEnabled = data.investigateStatus.equals("0")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.run {
            tvTitleName.text = "迎检详情"
            // Listeners are attached before the data loads, so a click can arrive while data holds
            // only the id. That is why onClick falls back to empty strings.
            setWidgetListener()
        }
        getIntentData()
    }

    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
        binding.actionProjectDocuments.setOnClickListener(this)
        binding.actionConfirm.setOnClickListener(this)
    }

    override fun getPageName(): String = "迎检详情"

    override fun viewModelClass(): Class<ProjectViewModel> = ProjectViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_project_inspection_detail

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_back -> finish()
            R.id.action_project_documents -> {
                // Passes the parent id, project id and name, each with an empty-string fallback
                // when it is null.
                ProjectDocumentsActivity.actionStart(this, data.parentId ?: "", data.id ?: "", data.name ?: "")
            }
            R.id.action_confirm -> {
                projectInspection()
            }
        }
    }
}
