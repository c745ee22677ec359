/*
 * Builds the work tab: an image banner and three shortcuts that open the inspection, certified and
 * complaint project lists. initView wires the shortcut clicks, and initData fills the banner from
 * a fixed, single-item list rather than a request. Banner clicks open a web page only for items
 * whose jump value is "1". The shortcut routing depends on the view ids in onClick matching the
 * three views registered in setWidgetListener.
 */
package com.galvolia.jianyoutongregulatory.ui.fragment

import android.os.Bundle
import android.view.View
import com.galvolia.appcore.utils.ImageLoaderUtil
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseFragment
import com.galvolia.jianyoutongregulatory.bean.BannerBean
import com.galvolia.jianyoutongregulatory.databinding.FragmentWorkBinding
import com.galvolia.jianyoutongregulatory.ui.activity.CertifiedProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ComplaintProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.InspectionProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import com.galvolia.jianyoutongregulatory.ui.viewmodel.WorkViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class WorkFragment : BaseFragment<FragmentWorkBinding, WorkViewModel>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.fragment_work

    override fun viewModelClass() = WorkViewModel::class.java

    override fun getPageName(): String = "工作"

    companion object {
        fun newInstance() = WorkFragment()
    }

    /**
     * The list is built locally with one entry. No network call is made for it.
     */
    private fun getBannerList() {
        val bannerList = arrayListOf<BannerBean>()
        bannerList.add(BannerBean(img = "https://banner.example/docs2/202214/3233313585009397760.png"))
        useBanner(bannerList)
    }

    private fun setWidgetListener() {
        binding.work.actionGotoInspection.setOnClickListener(this)
        binding.work.actionGotoAuth.setOnClickListener(this)
        binding.work.actionGotoComplaint.setOnClickListener(this)
    }

    /**
     * The adapter loads each item's image without a placeholder. Registering this fragment as a
     * lifecycle observer ties the banner's autoplay to the fragment lifecycle.
     */
    private fun useBanner(bannerList: MutableList<BannerBean>) {
        binding.banner.banner.setAdapter(object : BannerImageAdapter<BannerBean>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerBean,
                position: Int,
                size: Int
            ) {
                ImageLoaderUtil.loadImgNoPlace(holder.imageView, data.img)
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(mActivity))
        // The click callback receives an untyped item, so it is type-checked before its jump value
        // is read.
        binding.banner.banner.setOnBannerListener { data, position ->
            if (data is BannerBean) {
                // Only "1" does anything. Any other jump value, including null, ignores the click.
                // A missing url or title is passed on as an empty string.
                when (data.jump) {
                    "1" -> {
                        // H5地址
                        WebViewActivity.actionStart(mActivity, url = data.url ?: "", title = data.title?:"")
                    }
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setWidgetListener()
    }

    override fun initData() {
        getBannerList()
    }

    /**
     * Views are routed by id. A null view, or an id other than these three, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_goto_inspection -> {
                //进入抽检项目
                InspectionProjectsActivity.actionStart(mActivity)
            }
            R.id.action_goto_auth -> {
                //进入认证项目
                CertifiedProjectsActivity.actionStart(mActivity)
            }
            R.id.action_goto_complaint -> {
                //进入投诉项目
                ComplaintProjectsActivity.actionStart(mActivity)
            }
        }
    }
}
