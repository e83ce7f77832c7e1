/*
 * Holds a count for LorvolixBuyFragment that starts at zero and survives configuration changes.
 */
package com.zenvalor.read.ui

import androidx.lifecycle.ViewModel

class LorvolixBuyViewModel : ViewModel() {
    var count = 0

    fun reset(){

    }
}
