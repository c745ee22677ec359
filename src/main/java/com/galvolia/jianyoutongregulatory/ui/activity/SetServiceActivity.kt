/*
 * Lets the user keep several server configurations in the local LitePal store, pick one to edit
 * and make one the default that sets the app's base URL. initView registers the click handlers and
 * fills the form from the current default record. onClick sends each button through checkService,
 * which reads and checks the form, and then to saveNew or saveAndUse. Both of these first show a
 * confirmation popup. saveAndUse clears the default flag on every stored record before it saves
 * the new default and updates APIUrl.BASE_URL. Only after that does it log out or exit.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.bean.ItemBean
import com.galvolia.jianyoutongregulatory.dao.ServiceDao
import com.galvolia.jianyoutongregulatory.databinding.ActivitySetServiceBinding
import com.galvolia.jianyoutongregulatory.ui.popup.CenterConfirmDismissPopup
import com.galvolia.jianyoutongregulatory.ui.popup.showPopup
import com.galvolia.jianyoutongregulatory.ui.viewmodel.SettingViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.exitApp
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.getBaseUrl
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil

import org.litepal.LitePal

import java.util.ArrayList

class SetServiceActivity : BaseActivity<ActivitySetServiceBinding, SettingViewModel>(),
    View.OnClickListener {

    /**
     * Starts this screen with a plain Intent and no extras.
     */
    companion object {
        fun actionStart(activity: Context) {
            val intent = Intent(activity, SetServiceActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun statusBarDarkFont() = false

    override fun getLayoutId() = R.layout.activity_set_service

    override fun viewModelClass() = SettingViewModel::class.java

    override fun getPageName() = "设置服务器"

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = "设置服务器"
        setWidgetListener()
        initData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.action_back -> {
                finish()
            }
            R.id.action_select_service, R.id.action_select_service2, R.id.action_select_service3 -> {
                selectService()
            }
            R.id.action_save -> {
                // Save-only records are built with isDefault false. If the user instead picks
                // "save and apply" in the popup, saveAndUse changes the flag to true.
                saveNew(checkService(false))
            }
            R.id.action_save_and_use -> {
                saveAndUse(checkService(true))
            }
        }
    }


    /**
     * On a failed check, this shows a toast and returns a no-argument ServiceDao. saveNew and
     * saveAndUse carry on only when serviceName is non-empty. The port is never checked, so an
     * empty port string is stored as it is.
     */
    private fun checkService(isDefault: Boolean): ServiceDao {
        var serviceName = binding.etServiceName.text.toString().trim()
        var isHttps = binding.actionSelectHttps.isChecked
        var host = binding.etHost.text.toString().trim()
        var port = binding.etPost.text.toString().trim()
        if (serviceName.isEmpty()) {
            ToastUtils.showCenterToast("请输入服务器名称")
            return ServiceDao()
        }
        if (host.isEmpty()) {
            ToastUtils.showCenterToast("请输入不带http前缀的主机")
            return ServiceDao()
        }
        return ServiceDao(serviceName, isDefault, isHttps, host, port)
    }

    /**
     * 初始化填充当前服务器名称，配置信息
     */
    private fun initData() {
        // An empty store leaves the form blank. If several records are flagged default, each one
        // fills the form in turn, so the last one found is what stays shown.
        val allServiceList = LitePal.findAll(ServiceDao::class.java)
        if (allServiceList.isNullOrEmpty()) {
            return
        }
        allServiceList.forEach {
            if (it.isDefault == true) {
                binding.tvCurrentService.text = it.serviceName
                setCurrentService(it)
            }
        }
    }

    fun saveAndUse(dao: ServiceDao) {
        val name = dao.serviceName
        // Stops here when checkService rejected the input.
        if (name.isNullOrEmpty()) return
        val msg = "为保证数据完整，保存并使用需要重新登录，如果需要测试版本需要退出应用并重新登录"
        CenterConfirmDismissPopup(this, "保存并应用", msg, "重新登录", "退出应用") {
            // The logout request gets empty success and failure callbacks. The steps after it run
            // at once and do not wait for it to finish.
            mViewModel.logout({ }, {})
            //保存到本地数据库，并设为默认
            val allServiceList = LitePal.findAll(ServiceDao::class.java)
            // Clearing the flag on every stored default first keeps at most one record marked as
            // default once the new one is saved.
            allServiceList.forEach {
                if (it.isDefault == true) {
                    it.isDefault = false
                    LitePalUtil.saveServiceDao(it)
                }
            }
            dao.isDefault = true
            LitePalUtil.saveServiceDao(dao)
            //设置baseUrl
            APIUrl.BASE_URL = dao.getBaseUrl()
            // A false popup result leads to FunctionUtil.logout. A true result leads to exitApp.
            if (!it) {
                FunctionUtil.logout(this)
            } else {
                exitApp()
            }
        }.showPopup(this)
    }

    private fun saveNew(dao: ServiceDao) {
        val name = dao.serviceName
        if (name.isNullOrEmpty()) return
        val msg = "创建新的服务器配置，将被保存到本地数据库"
        CenterConfirmDismissPopup(
            this,
            "提示",
            msg,
            "仅保存",
            "保存并应用"
        ) {
            if (!it) {
                //保存到本地数据库
                LitePalUtil.saveServiceDao(dao)
            } else {
                // This opens a second confirmation popup. The record is saved there, not here.
                saveAndUse(dao)
            }
        }.showPopup(this)
    }

    private fun selectService() {
        val itemBeans = ArrayList<ItemBean>()
        val allServiceList = LitePal.findAll(ServiceDao::class.java)
        allServiceList.forEach {
            val using = if (it.isDefault == true) " [使用中]" else ""
            itemBeans.add(ItemBean(content = it.serviceName + using))
        }
        FunctionUtil.showBaseBottomPopup(this, itemBeans) { position ->
            val serviceName = itemBeans[position].content.replace(" [使用中]", "")
            val dao = LitePalUtil.getServiceDao(serviceName)
            setCurrentService(dao)
        }
    }

    /**
     * Copies every field of the record into the form, so the save buttons act on what was
     * selected. The save-and-apply button label also shows the record's name.
     */
    fun setCurrentService(dao: ServiceDao) {
        binding.actionSelectService.text = dao.serviceName
        binding.etServiceName.setText(dao.serviceName)
        binding.rgSelect.check(if (dao.isHttps == true) R.id.action_select_https else R.id.action_select_http)
        binding.etHost.setText(dao.host)
        binding.etPost.setText(dao.port)
        binding.actionSaveAndUse.text = "保存并应用（${dao.serviceName}）"
    }

    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
        // All three select views share one onClick branch, so each of them opens the same picker.
        binding.actionSelectService.setOnClickListener(this)
        binding.actionSelectService2.setOnClickListener(this)
        binding.actionSelectService3.setOnClickListener(this)
        binding.actionSave.setOnClickListener(this)
        binding.actionSaveAndUse.setOnClickListener(this)
    }


}
