/*
 * Hosts the account unregistration flow as fragments stacked in one container. initView wires the
 * back layout and shows the first step, UnregistFragment, and showFragment(1) adds
 * UnregisPhoneFragment on top of it. Each fragment object is created once along with the activity
 * and is added at most once, tagged by name. The back button, the back key and the back layout all
 * go through onKeyDown, which pops the fragment back stack while it holds more than one entry and
 * otherwise finishes the activity.
 */
package com.zenvalor.read.ui.activity

import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.read.R
import com.zenvalor.read.ui.fragment.UnregisPhoneFragment
import com.zenvalor.read.ui.fragment.UnregistFragment

@Route(path = "/model_user_setting/unregistActivity", extras = 43536)
class UnregistActivity : AppActivity() {
    private val backLayout: RelativeLayout? by lazy { findViewById(R.id.backRL) }
    private val fragmentManager: FragmentManager = this.supportFragmentManager
    private val unregistFragment = UnregistFragment()
    private val unregisPhoneFragment = UnregisPhoneFragment()
    override fun getLayoutId(): Int {
        return R.layout.unregist_activity
    }

    override fun initView() {
        if (backLayout != null) {
            backLayout!!.setOnClickListener{ onBackClick(it) }
        }
        showFragment(0)
    }

    private fun onBackClick(view: View) {
        onKeyDown(KeyEvent.KEYCODE_BACK, null)
    }

    override fun initData() {
    }

    /**
     * Positions other than 0 and 1 do nothing, and asking again for a fragment that is already
     * shown is also a no-op because addFragment checks isAdded.
     */
    fun showFragment(position: Int) {
        when (position) {
            0 -> addFragment(
                unregistFragment, fragmentManager.beginTransaction(),
                "unregistFragment"
            )

            1 -> addFragment(
                unregisPhoneFragment, fragmentManager.beginTransaction(),
                "unregisPhoneFragment"
            )
        }
    }

    fun addFragment(
        targetFragment: Fragment, transaction: FragmentTransaction,
        str: String?
    ) {
        // Skipped when the fragment is already attached, so the same instance is never added
        // twice.
        if (!targetFragment.isAdded) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right
            )
            transaction.add(R.id.container, targetFragment, str).commitAllowingStateLoss()
            transaction.addToBackStack(str)
        }
    }

    override fun onBackPressed() {
        onKeyDown(KeyEvent.KEYCODE_BACK, null)
    }

    /**
     * Keys other than back get the default handling; back always returns true, so the key is not
     * handled a second time.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        if (this.fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            finish()
        }
        return true
    }
}
