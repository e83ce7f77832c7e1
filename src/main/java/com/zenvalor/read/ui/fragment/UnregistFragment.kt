/*
 * Shows the tips page for the routed settings screen and, when its one button is tapped, asks the
 * host UnregistActivity to switch to the fragment at index 1. The button is registered by id in
 * initView and matched in onClick against the same lazily looked-up view.
 */
package com.zenvalor.read.ui.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.read.R
import com.zenvalor.read.ui.activity.UnregistActivity
import com.zenvalor.base.aop.SingleClick

@Route(path = "/model_user_setting/unregis")
class UnregistFragment : AppFragment<UnregistActivity>() {

    override fun getLayoutId(): Int {
        return R.layout.unregis_fragment
    }

    override fun pageName(): String {
        return getString(R.string.p_name_zxzh_tips)
    }

    private val unregistButton by lazy { findViewById<RoundTextView>(R.id.unregist) }

    override fun initView() {
        setOnClickListener(
                R.id.unregist
        )
    }

    override fun initData() {

    }

    @SingleClick
    override fun onClick(view: View) {
        // Reference equality works here because findViewById returns the same view instance that
        // the click listener reports.
        if (view == unregistButton) {
            attachActivity.showFragment(1)
        }
    }

}
