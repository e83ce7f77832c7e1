/*
 * Runs a two-page member settings flow in one container, showing the first page on start and
 * adding the second over it on request. switchTab adds a page's fragment in a sliding transaction
 * and sets the matching action bar title. onKeyDown is reached from both the action bar back
 * button and the system back press. It either pops a page and restores the first title, or
 * finishes the activity.
 */
package com.zenvalor.read.ui.activity

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityVipSettingBinding
import com.zenvalor.read.ui.fragment.FragmentVipSettingOne
import com.zenvalor.read.ui.fragment.FragmentVipSettingTwo

@Route(path = "/model_user_setting/vip_setting")
class ActivityVipSetting : AppActivity() {
    private lateinit var binding: ActivityVipSettingBinding
    private val fragmentOneTag: String = "vipSettingOne"
    private val fragmentTwoTag: String = "vipSettingTwo"
    /**
     * Both fragments are created once with the activity and reused, so the isAdded check in
     * addFragment can tell whether a page is already in the container.
     */
    private val fragmentOne: FragmentVipSettingOne = FragmentVipSettingOne()
    private val fragmentTwo: FragmentVipSettingTwo = FragmentVipSettingTwo()
    private val fragmentManager = supportFragmentManager

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        binding = ActivityVipSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pageActionBar.setOnChildClickListener(R.id.backRL) {
            onKeyDown(KeyEvent.KEYCODE_BACK, null)
        }
        switchTab(0)
    }

    override fun initData() {
    }

    /**
     * Tab 0 is the first page and tab 1 the second; any other value does nothing. For a page
     * already added, the title is still set but the fragment is not added again.
     */
    fun switchTab(tab: Int) {
        when (tab) {
            0 -> {
                addFragment(fragmentOne, fragmentManager.beginTransaction(), fragmentOneTag)
                binding.pageActionBar.setCenterTestView(getString(R.string.mine_member_set))
            }

            1 -> {
                addFragment(fragmentTwo, fragmentManager.beginTransaction(), fragmentTwoTag)
                binding.pageActionBar.setCenterTestView(getString(R.string.setting))
            }
        }
    }

    private fun addFragment(
        fragment: Fragment,
        fragmentTransaction: FragmentTransaction,
        tag: String
    ) {
        if (!fragment.isAdded) {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right
            )
            fragmentTransaction.add(R.id.container, fragment, tag).commitAllowingStateLoss()
            fragmentTransaction.addToBackStack(tag)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With more than one back stack entry, back pops one page and puts the first page's
            // title back. Otherwise it closes the activity, and the key counts as handled either
            // way.
            if (fragmentManager.backStackEntryCount > 1) {
                binding.pageActionBar.setCenterTestView(getString(R.string.mine_member_set))
                fragmentManager.popBackStack()
            } else {
                finish()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onBackPressed() {
        onKeyDown(KeyEvent.KEYCODE_BACK, null)
    }
}
