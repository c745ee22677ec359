/*
 * Declares no members, so all its behavior comes from BaseViewModel.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import com.galvolia.jianyoutongregulatory.base.BaseViewModel

class WebViewModel : BaseViewModel() {

}
