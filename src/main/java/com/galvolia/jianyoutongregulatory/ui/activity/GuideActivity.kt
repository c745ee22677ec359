/*
 * Runs the first-launch guide: a three-page ViewPager of full-screen images, with a button that
 * appears only on the last page. initView clears the first-in flag at once, builds the pages, and
 * registers this activity as the page-change and click listener. onPageSelected shows or hides the
 * button. Tapping it goes to MainActivity when a user token is stored, or to LoginActivity
 * otherwise, and closes the guide in both cases.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.bean.GuideBean
import com.galvolia.jianyoutongregulatory.databinding.ActivityGuideBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideActivity : BaseActivity<ActivityGuideBinding, EmptyViewModel>(), View.OnClickListener,
    ViewPager.OnPageChangeListener {

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun getPageName(): String = "引导"

    override fun viewModelClass(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // The flag is cleared as soon as the screen opens, before any page is viewed. Leaving the
        // guide early still counts it as shown.
        MMKVUtils.firstIn = false
        initData()
        setOnClickListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_go_now ->
                //跳转
                gotoPage()
            else -> {}
        }
    }

    private fun gotoPage() {
        // A non-empty stored token goes straight to the main screen, and an empty one goes to
        // login. finish runs on both paths, so Back does not return to the guide.
        if (MMKVUtils.userToken.isNotEmpty()) {
            MainActivity.actionStart(this)
            finish()
        } else {
            LoginActivity.actionStart(this)
            finish()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Index 2 is the last of the three pages built in initData; change it if pages are added
        // or removed. The button appears 300 ms after the last page is selected, if it is still
        // selected then, and any other page hides it at once.
        if (position == 2) {
            lifecycleScope.launch {
                delay(300)
                // currentItem is checked again after the delay, so a fast swipe away from the last
                // page does not show the button on another page.
                if (binding.vpGuide.currentItem == 2) FunctionUtil.setGone(binding.actionGoNow, false)
            }
        } else {
            FunctionUtil.setGone(binding.actionGoNow, true)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val list = ArrayList<GuideBean>()

        list.add(GuideBean(R.mipmap.bg_guide1))
        list.add(GuideBean(R.mipmap.bg_guide2))
        list.add(GuideBean(R.mipmap.bg_guide3))
        // Page order follows the list order, and the list size of 3 is what makes index 2 the last
        // page in onPageSelected.
        binding?.vpGuide?.adapter = GuideAdapter(list)
    }

    private fun setOnClickListener() {
        // 滑动监听
        binding?.vpGuide?.addOnPageChangeListener(this)
        binding?.actionGoNow?.setOnClickListener(this)
    }

    /**
     * Builds each page view on demand and returns the view itself as the page key. For that reason
     * isViewFromObject compares view and object directly, and destroyItem casts the key back to
     * View to remove it.
     */
    private inner class GuideAdapter(list: List<GuideBean>) : PagerAdapter() {

        private val bannerList = list

        override fun getCount(): Int = bannerList.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(this@GuideActivity).inflate(R.layout.item_guide_page,
                container, false)
            // A null imgResId leaves the image view as it was inflated.
            bannerList[position].imgResId?.let { resId ->
                view.findViewById<AppCompatImageView>(R.id.iv_guide)
                    .setImageResource(resId)
            }
            // The view is inflated without attaching it, then added here, because the pager
            // expects instantiateItem to put the view into the container itself.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        fun actionStart(activity: Context) {
            val intent = Intent(activity, GuideActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
