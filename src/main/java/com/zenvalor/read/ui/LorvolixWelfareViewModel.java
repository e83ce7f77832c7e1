package com.zenvalor.read.ui;

import androidx.lifecycle.ViewModel;

public class LorvolixWelfareViewModel extends ViewModel {
    /**
     * Called by LorvolixWelfareFragment each time its activity is created, possibly repeatedly on
     * one instance.
     */
    public void load(){
    }
}
