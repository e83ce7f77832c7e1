/*
 * Hosts a WelfareFragment from the view-binding layout and shows a value the fragment reports in
 * the page action bar. The page is reachable through the router path in the annotation.
 */
package com.zenvalor.read.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityDefayltNewWebBinding
import com.zenvalor.read.ui.fragment.WelfareFragment

@Route(path = "/model_web_comment/default_new_web")
class DefaultNewWebActivity:AppActivity(){

    lateinit var binding: ActivityDefayltNewWebBinding

    /**
     * No layout resource id is given here, because initView sets the content view from the view
     * binding.
     */
    override fun getLayoutId(): Int {
      return  0
    }

    override fun initView() {
        binding = ActivityDefayltNewWebBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        // The cast requires the fragment under the welfarefragment id to be a WelfareFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.welfarefragment) as WelfareFragment
        // Each value the fragment passes to this callback is forwarded to setCenterTestView on the
        // binding's action bar.
        fragment.setT {
            run {
                binding.pageActionBar.setCenterTestView(it)
            }
        }
    }

    override fun initData() {

    }
}
