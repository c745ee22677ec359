/*
 * Adds nothing and inherits updateApp from SettingViewModel along with LoginViewModel's members.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

open class UserViewModel : SettingViewModel() {

}
