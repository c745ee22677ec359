/*
 * Shows the certification detail of one project, chosen by an id passed in the launching Intent,
 * and lets a reviewer pass or reject it. initView sets the title, wires the click listeners, then
 * reads the id and calls loadData. loadData asks ProjectViewModel for the record, replaces the
 * shared bean and refreshes the text rows and bottom buttons. Pass and reject go through a confirm
 * popup, write the new authStatus into the same bean and send it through the view model. A
 * successful send reloads the page and posts a refresh event on LiveEventBus.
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
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectCertificationDetailBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.popup.CenterConfirmPopup
import com.galvolia.jianyoutongregulatory.ui.popup.showPopup
import com.galvolia.jianyoutongregulatory.ui.viewmodel.ProjectViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

import com.jeremyliao.liveeventbus.LiveEventBus

class ProjectCertificationDetailActivity :
    BaseActivity<ActivityProjectCertificationDetailBinding, ProjectViewModel>(),
    View.OnClickListener {

    companion object {
        //跳转标志
        private const val EXTRA_ID = "extra_id"

        //启动认证详情页面
        fun actionStart(activity: Context, id: String) {
            val intent = Intent(activity, ProjectCertificationDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            activity.startActivity(intent)
        }
    }

    /**
     * Shared by loading, the button setup, the document link and auth requests; it first holds
     * only the id and is replaced by each successful load.
     */
    private lateinit var data: ProjectCertifiedDetailBean

    //获取intent数据
    private fun getIntentData() {
        if (intent != null) {
            val id = intent.getStringExtra(EXTRA_ID) as String
            // A bean holding just the id, so loadData can read data.id before any server record
            // exists.
            data = ProjectCertifiedDetailBean(id = id)
            loadData()
        }
    }

    //拉取认证详情数据
    fun loadData() {
        // A null id is sent as an empty string; the first lambda handles success and the second
        // handles failure.
        mViewModel.getProjectCertifiedInfo(data.id ?: "", {
            data = it
            setBottomButton()

            with(FunctionUtil) {
                // Each row shows a fixed label plus the value, or "暂无" when the field is null.
                binding.tvProjectName.showTextColor("项目名称： ", it.name ?: "暂无")
                binding.tvEnterpriseName.showTextColor("建设方： ", it.parentCompanyName ?: "暂无")
                binding.tvProjectFunding.showTextColor("项目资金： ", it.capital ?: "暂无")
                binding.tvExpectedCompletionTime.showTextColor(
                    "预计完成时间： ",
                    it.completionTime ?: "暂无"
                )
                binding.actionProjectDocuments.showTextColor(
                    "项目资料： ",
                    "点击查看",
                    contentColor = R.color.blue_00
                )
                binding.tvProjectAddress.showTextColor(
                    "项目地址： ",
                    "${it.province.orEmpty()}${it.city.orEmpty()}${it.area.orEmpty()}${it.street.orEmpty()}${it.address.orEmpty()}",
                    contentColor = R.color.blue_00
                )
            }
        }, {
            ToastUtils.showCenterToast(it.message)
        })
    }

    //项目认证|驳回
    private fun projectAuth(isPass: Boolean) {
        CenterConfirmPopup(
            this,
            "提示",
            content = if (isPass) "通过项目认证吗？" else "驳回项目认证吗？"
        ) {
            if (it) {
                // "2" means passed and "3" means rejected, the same codes setBottomButton switches
                // on; the status is set before the request so the bean sent carries it.
                data.authStatus = if (isPass) "2" else "3"
                mViewModel.projectAuth(data, {
                    // Reloading brings back the server's status, which redraws the bottom buttons.
                    loadData()
                    // Tells other screens listening for this event type to refresh their certified
                    // project lists.
                    LiveEventBus.get(IntentEvent::class.java)
                        .post(IntentEvent(IntentEvent.Type.ACTIVITY_CERTIFIED_PROJECTS_REFRESH.type))
                    ToastUtils.showCenterToast("认证成功")
                }, {
                    ToastUtils.showCenterToast(it.message)
                })
            }
        }.showPopup(this)
    }

    //设置底部按钮样式
    private fun setBottomButton() {
        with(FunctionUtil) {
            // Both buttons are reset to disabled first, so only status "1" leaves them clickable
            // after a reload.
            binding.actionAuthNoPass.isEnabled = false
            binding.actionAuthPass.isEnabled = false
            setGone(binding.vSpace, true)
            setVisible(binding.actionAuthNoPass, false)
            setVisible(binding.actionAuthPass, false)
            // "0" not submitted, "1" pending, "2" certified and "3" rejected; any other value
            // hides both buttons.
            when (data.authStatus) {
                //未提交
                "0" -> {
                    setGone(binding.actionAuthNoPass, false)
                    setGone(binding.actionAuthPass, true)
                    // In this state the reject button is reused as a grey label instead of an
                    // action.
                    binding.actionAuthNoPass.text = "未提交"
                    binding.actionAuthNoPass.setBackgroundResource(R.drawable.bg_button_gray_15)
                }
                //待认证
                "1" -> {
                    binding.actionAuthNoPass.isEnabled = true
                    binding.actionAuthPass.isEnabled = true
                    setGone(binding.vSpace, false)
                    setGone(binding.actionAuthNoPass, false)
                    setGone(binding.actionAuthPass, false)
                }
                //已认证
                "2" -> {
                    setGone(binding.actionAuthNoPass, true)
                    setGone(binding.actionAuthPass, false)
                    // The pass button stays shown only as a label, because it is still disabled.
                    binding.actionAuthPass.text = "已认证"
                }
                //已驳回
                "3" -> {
                    setGone(binding.actionAuthNoPass, false)
                    setGone(binding.actionAuthPass, true)
                    binding.actionAuthNoPass.text = "已驳回"
                }
                else -> {
                    setGone(binding.actionAuthNoPass, true)
                    setGone(binding.actionAuthPass, true)
                }
            }
        }
    }


    //初始化控件监听
    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
        binding.actionProjectDocuments.setOnClickListener(this)
        binding.actionAuthNoPass.setOnClickListener(this)
        binding.actionAuthPass.setOnClickListener(this)
    }

    override fun initView(state: Bundle?) {
        binding.title.tvTitleName.text = "认证详情"
        setWidgetListener()
        // Runs after the listeners are set, so the first load happens once the page is fully
        // wired.
        getIntentData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.action_back -> {
                finish()
            }
            //项目资料
            R.id.action_project_documents -> {
                // Missing ids or name are passed as empty strings.
                ProjectDocumentsActivity.actionStart(
                    this,
                    data.parentId ?: "",
                    data.id ?: "",
                    data.name ?: ""
                )
            }
            //项目认证驳回
            R.id.action_auth_no_pass -> {
                projectAuth(false)
            }
            //项目认证通过
            R.id.action_auth_pass -> {
                projectAuth(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_project_certification_detail
    }

    override fun getPageName(): String {
        return "认证详情"
    }

    override fun viewModelClass(): Class<ProjectViewModel> {
        return ProjectViewModel::class.java
    }
}
