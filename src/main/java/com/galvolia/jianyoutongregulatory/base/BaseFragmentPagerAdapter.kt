/*
 * Supplies a ViewPager with fragments and optional titles, keeping only the current page resumed.
 * The lists can be passed in or extended later with addData. Because getItemPosition always
 * reports POSITION_NONE, each notifyDataSetChanged makes the pager rebuild every page instead of
 * keeping it.
 */
package com.galvolia.jianyoutongregulatory.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BaseFragmentPagerAdapter : FragmentStatePagerAdapter {
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private var titleList: MutableList<String> = mutableListOf()

    constructor(fm: FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    /**
     * The caller's list is kept by reference, so addData also grows that list and outside changes
     * show up here.
     */
    constructor(fragmentList: MutableList<Fragment>, fm: FragmentManager) : this(fm) {
        this.fragmentList = fragmentList
    }

    constructor(fragmentList: MutableList<Fragment>, titleList: MutableList<String>, fm: FragmentManager)
            : this(fm) {
        this.fragmentList = fragmentList
        this.titleList = titleList
    }

    fun addData(fragments: List<Fragment>) {
        fragmentList.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With titles present, titleList must be at least as long as fragmentList, or indexing
        // past its end throws.
        return if (titleList.isEmpty()) null else titleList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces every existing page to be treated as removed on a data change, so added fragments
        // appear.
        return POSITION_NONE
    }
}
