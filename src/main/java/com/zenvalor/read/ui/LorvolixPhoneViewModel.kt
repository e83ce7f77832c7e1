package com.zenvalor.read.ui

import androidx.lifecycle.ViewModel

/**
 * View model scoped to LorvolixPhoneFragment; it outlives view recreation until the fragment is
 * finally destroyed.
 */
class LorvolixPhoneViewModel : ViewModel() {

    fun reset(){

    }
}
