/*
 * Shared app constants: matching selected and unselected icon lists for three bottom tabs,
 * adjustable web page addresses, and the tab indices.
 */
package com.galvolia.jianyoutongregulatory.app

import com.galvolia.jianyoutongregulatory.R

object Constants {
    val TAB_BOTTOM_SELECT_IMGS = listOf(
        R.mipmap.icon_main_work_select,
        R.mipmap.icon_main_stats_select,
        R.mipmap.icon_main_mine_select
    )

    val TAB_BOTTOM_UNSELECT_IMGS = listOf(
        R.mipmap.icon_main_work_unselect,
        R.mipmap.icon_main_stats_unselect,
        R.mipmap.icon_main_mine_unselect
    )

    var URL_PRIVACY_POLICY = "https://m.portal.example/#/privacy?appType=4"
    var URL_USER_AGREEMENT = "https://m.portal.example/#/agreement?appType=4"
    var URL_HELP_CENTER = "https://m.portal.example/#/help/menu"

    /**
     * Indices run 0, 1, 2, one per entry in each icon list, each derived from the one before.
     */
    const val INDEX_MESSAGE = 0
    const val INDEX_STATS = INDEX_MESSAGE + 1
    const val INDEX_MINE = INDEX_STATS + 1
}
