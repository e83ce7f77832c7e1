/*
 * View model holding a single loaded flag, initially false.
 */
package com.zenvalor.read.ui;

import androidx.lifecycle.ViewModel;

public class LorvolixSearchPIGViewModel extends ViewModel {
    public boolean loaded=false;
}
