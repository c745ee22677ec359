/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import com.galvolia.jianyoutongregulatory.base.BaseViewModel

class EmptyViewModel : BaseViewModel() {
}
