/*
 * Adds no members; all behaviour comes from UserViewModel.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

class MainViewModel : UserViewModel() {
}
