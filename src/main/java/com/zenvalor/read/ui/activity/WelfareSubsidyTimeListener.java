/*
 * Listens to a timer layout for a welfare subsidy screen. Tick and start events go to a shared
 * time-layout helper. When the timer ends, the held activity is refreshed through a static method
 * on its data callback class.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.base.widget.layout.CustomTimeLayout;

import timelayout.TimeLayoutHelper;

public final class WelfareSubsidyTimeListener implements CustomTimeLayout.OnTimeListener {

    public final WelfareSubsidyActivity welfareSubsidyActivity;

    public WelfareSubsidyTimeListener(WelfareSubsidyActivity welfareSubsidyActivity) {
        this.welfareSubsidyActivity = welfareSubsidyActivity;
    }

    @Override
    public void onTick() {
        TimeLayoutHelper.onTick(this);
    }

    @Override
    public final void end() {
        WelfareSubsidyActivity.SubsidyDataCallback.refreshActivity(welfareSubsidyActivity);
    }

    @Override
    public void start() {
        TimeLayoutHelper.start(this);
    }

}
