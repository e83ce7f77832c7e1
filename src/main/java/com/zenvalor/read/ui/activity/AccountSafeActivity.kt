/*
 * Account security screen with a single unregister row. Tapping it opens the unregister page by
 * route path, unless UserSession reports isInventedLogin, in which case a toast is shown instead.
 */
package com.zenvalor.read.ui.activity

import app.account.UserSession
import android.view.View
import com.zenvalor.base.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.layout.SettingBar
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.read.R
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster

/**
 * 描述: 账户安全模块界面
 */
@Route(path = "/model_user_setting/accountSafeActivity", extras = 43536)
class AccountSafeActivity : AppActivity() {
    /**
     * Looks up the row lazily on first access, so it must not be read before the layout is set.
     * Nothing in this class reads it.
     */
    val unregistSettingBar by lazy { findViewById<SettingBar>(R.id.sb_setting_unregist) }
    override fun getLayoutId(): Int {
        return R.layout.account_safe_activity
    }

    /**
     * Registering the id without a listener sends its clicks to this activity's onClick override.
     */
    override fun initView() {
        // 点击交由本界面的 onClick 处理
        setOnClickListener(R.id.sb_setting_unregist)
    }

    override fun initData() {}

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.sb_setting_unregist) {
            // When isInventedLogin is true, no navigation happens and the mine_account_cancelled
            // message is shown instead.
            if (!UserSession.getInstance().isInventedLogin()) {
                // Navigation passes this activity as the context and uses the right-slide enter
                // and exit animations.
                ARouter.getInstance().build("/model_user_setting/unregistActivity")
                    .withTransition(
                        R.anim.bs_right_in_activity,
                        R.anim.bs_right_out_activity
                    ).navigation(
                        this
                    )
            } else {
                Toaster.show(getString(R.string.mine_account_cancelled))
            }
        }
    }
}
