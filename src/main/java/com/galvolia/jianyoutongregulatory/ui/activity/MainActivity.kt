/*
 * Home screen that holds three tab fragments in a ViewPager driven by a bottom navigation bar.
 * Taps on the bar and selection from code both go through handleBottomSelect, which switches the
 * pager without animation and records the position. On start it builds the tabs, subscribes to
 * IntentEvent broadcasts for this activity's lifecycle, and asks the view model whether a newer
 * app version exists, showing an update dialog if so. Back must be pressed twice within three
 * seconds to leave.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.appcore.widget.BottomNavigationBar
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.base.BaseFragmentPagerAdapter
import com.galvolia.jianyoutongregulatory.databinding.ActivityMainBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.fragment.MineFragment
import com.galvolia.jianyoutongregulatory.ui.fragment.StatsFragment
import com.galvolia.jianyoutongregulatory.ui.fragment.WorkFragment
import com.galvolia.jianyoutongregulatory.ui.popup.UpdateAppDialog
import com.galvolia.jianyoutongregulatory.ui.viewmodel.MainViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

/**
 * @description:首页
 */

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    //当前选中的底部导航位置
    private var mCurrentPosition: Int = -1
    /**
     * Time of the last back press that showed the exit hint; because it starts at 0, the first
     * press always shows the hint.
     */
    private var lastTime = 0L

    companion object {
        fun actionStart(context: Activity) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)

            //将其他界面全部销毁
            ActivityUtils.getActivityList().forEach {
                // Every screen that is not a MainActivity is finished, the calling screen
                // included, so back cannot return to the login screen.
                if (it !is MainActivity) {
                    it.finish()
                }
            }
        }
    }

    private fun getLiveEvent() {
        // The observer is bound to this activity as lifecycle owner and compares each event's type
        // with the three main-tab types.
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            when (it.type) {
                IntentEvent.Type.MAIN_MESSAGE.type -> {

                }
                IntentEvent.Type.MAIN_STATS.type -> {


                }
                IntentEvent.Type.MAIN_MINE.type -> {


                }
            }
        }
    }

    private fun handleBottomSelect(page: Int) {
        // Passing false jumps straight to the page without a scroll animation.
        binding.vpMain.setCurrentItem(page, false)
        mCurrentPosition = page
    }

    private fun initBottomBar() {
        // The order of these pages must match the names and both icon lists, because the bar
        // reports position i and the pager shows page i.
        val pageList = mutableListOf<Fragment>(WorkFragment.newInstance(), StatsFragment.newInstance(), MineFragment.newInstance())
        val names = listOf("工作", "统计", "我的")
        val selectRes = Constants.TAB_BOTTOM_SELECT_IMGS
        val unSelectRes: List<Int> = Constants.TAB_BOTTOM_UNSELECT_IMGS
        binding.vpMain.adapter = BaseFragmentPagerAdapter(pageList, supportFragmentManager)
        // The limit equals the page count (3), so all three fragments stay created while the user
        // switches tabs.
        binding.vpMain.offscreenPageLimit = pageList.size

        binding.bnbMain.setSelectRes(selectRes)
            .setUnSelectRes(unSelectRes)
            .setTitleList(names)
            .addOnBottomPageChangeListener(object : BottomNavigationBar.OnBottomPageChangeListener {
                override fun onPageSelected(position: Int) {
                    //viewPager切换
                    handleBottomSelect(position)
                }
            })
            .build()
        // Starts on the first tab and sets both the bar highlight and the pager.
        selectPages(0)
    }

    private fun initData() {
        updateAppCheck()
    }

    private fun selectPages(index: Int = 0) {
        binding.bnbMain.setCurrentIndex(index)
        handleBottomSelect(index)
    }

    /**
     * 更新版本检验
     */
    private fun updateAppCheck() {
        // A null response shows no dialog.
        mViewModel.updateApp {
            it?.let { bean ->
                val versionCode = bean.version?.let { version ->
                    FunctionUtil.getAppVersionCode(
                        version
                    )
                } ?: 0
                // A missing server version counts as 0 in the comparison below.
                val currentCode = FunctionUtil.getAppVersionCode(AppUtils.getAppVersionName())
                // The dialog opens only when the server version is strictly greater than the code
                // computed from the installed version name.
                if (versionCode > currentCode) {
                    UpdateAppDialog.show(
                        this@MainActivity.supportFragmentManager,
                        bean,
                        this
                    ) { _, _ -> }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBottomBar()
        getLiveEvent()
        initData()
    }

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun getLayoutId() = R.layout.activity_main

    override fun getPageName() = "主页"

    /**
     * Example: presses at 10.0 s and 12.5 s exit; presses at 10.0 s and 13.5 s show the hint again
     * and start a new three-second window.
     */
    override fun onBackPressed() {
        //连续按二次退出程序
        if (System.currentTimeMillis() - lastTime > 3 * 1000) {
            lastTime = System.currentTimeMillis()
            ToastUtils.showCenterToast("再按一次退出哟(ಥ﹏ಥ)~")
        } else {
            super.onBackPressed()
        }
    }

    override fun statusBarDarkFont() = false
}
