/*
 * Holds no state of its own; LorvolixRedFragment obtains it through ViewModelProvider.
 */
package com.zenvalor.read.ui

import androidx.lifecycle.ViewModel

class LorvolixRedViewModel : ViewModel() {
}
