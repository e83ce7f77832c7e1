/*
 * Shows a reward hint taken from the launching intent's "square_gold" string extra. It loads no
 * data.
 */
package com.zenvalor.module.square.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.module.square.R
import com.zenvalor.module.square.databinding.SquareActivityNotifyBinding

@Route(path = "/square_/page_topic_notify_details")
class ActivitySquareNotify : AppActivity() {
    private lateinit var binding: SquareActivityNotifyBinding
    override fun getLayoutId(): Int {
        return R.layout.square_activity_notify
    }

    override fun initView() {
        binding = SquareActivityNotifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null when the extra is absent, which leaves the hint blank.
        binding.tvRewardHint.text = intent.getStringExtra("square_gold")
    }

    override fun initData() {
    }
}
