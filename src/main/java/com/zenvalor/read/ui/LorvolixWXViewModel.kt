package com.zenvalor.read.ui

import androidx.lifecycle.ViewModel

/**
 * View model scoped to LorvolixWXFragment and kept through configuration changes.
 */
class LorvolixWXViewModel : ViewModel() {

    fun reset(){

    }
}
