/*
 * Routed fragment whose view comes from a view binding inflated in onCreateView; tapping its
 * setting row asks the attached ActivityVipSetting to switch to tab 1.
 */
package com.zenvalor.read.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.read.databinding.FragmentVipSettingOneBinding
import com.zenvalor.read.ui.activity.ActivityVipSetting

@Route(path = "/model_user_setting/vip_setting_one")
class FragmentVipSettingOne : AppFragment<ActivityVipSetting>() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVipSettingOneBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVipSettingOneBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun getLayoutId(): Int {
        // Returns zero because the view is built from the binding in onCreateView rather than from
        // a layout resource id.
        return 0
    }

    override fun initView() {
        binding!!.settingLineView.setOnClickListener { getAttachActivity()!!.switchTab(1) }
    }

    override fun initData() {
    }
}
