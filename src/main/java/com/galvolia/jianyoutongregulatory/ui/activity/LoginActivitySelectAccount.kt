/*
 * Position callback for an account list: it looks up the saved account by the chosen item's name
 * and fills it into the LoginActivity form.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import com.galvolia.jianyoutongregulatory.bean.ItemBean
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil

/**
 * 选中账号后填入对应的账号信息
 */

internal class LoginActivitySelectAccount(
    private val itemList: MutableList<ItemBean>,
    private val activity: LoginActivity
) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        // Drops the last-login marker so the lookup uses the bare account name.
        val userName = itemList[position].content.replace(" [上次登录]", "")
        val accountDao = LitePalUtil.getAccountDao(userName)
        activity.setCurrentAccount(accountDao)
    }
}
