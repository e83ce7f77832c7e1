/*
 * View model for LorvolixCatFragment; hashCode keeps the default identity-based value.
 */
package com.zenvalor.read.ui

import androidx.lifecycle.ViewModel

class LorvolixCatViewModel : ViewModel() {
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
