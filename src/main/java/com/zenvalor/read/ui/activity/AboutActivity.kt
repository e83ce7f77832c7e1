/*
 * Shows the about screen with a fixed version label and two actions: checking for an app update
 * and contacting customer service by phone. Clicks on both rows go to one handler that branches on
 * the view id. The update row posts a version request and picks a dialog from the reply. The
 * contact row opens a dialog whose call button asks for the call permission before dialling.
 */
package com.zenvalor.read.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.hjq.http.listener.HttpCallback
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.bean.Version
import com.zenvalor.read.databinding.AboutActivityBinding
import com.zenvalor.read.http.api.AppVersionApi
import app.config3.AppInfo
import app.book.dialog.CheckVersionDialogs.CheckVersionDialog
import app.book.dialog.ContactUsDialogs.ContactUsDialog
import app.book.dialog.UpdateDialogs.UpdateDialog
import com.hjq.http.EasyHttp
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

/**
 * 描述: 关于我们界面
 */
class AboutActivity : AppActivity() {
    /**
     * Assigned in initView from the inflated binding. initView must run before anything reads it,
     * because an unset lateinit property throws.
     */
    lateinit var binding: AboutActivityBinding
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        binding = AboutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The version label is a fixed string, not read from the package info.
        binding.appVersionView.text = "Ver 2.0.8.230608"
    }

    override fun initData() {
        // 设置点击监听
        setOnClickListener({ view -> onUpdateOrContactClick(view) }, R.id.sbUpdate, R.id.sbContactUs)
    }

    /**
     * Ids other than the two registered rows fall through and do nothing. The contact dialog's
     * call button dismisses the dialog first, then requests CALL_PHONE, and dials the same string
     * resource that the dialog displays.
     */
    private fun onUpdateOrContactClick(view: View) {
        if (view.id == R.id.sbUpdate) checkVersion() else if (view.id == R.id.sbContactUs) ContactUsDialog(this)
            .setPhone(getString(R.string.mine_service_tel)).setOnClickListener(R.id.tvCallPhone,
                BaseDialog.OnClickListener<View> { dialog, _ ->
                    dialog.dismiss()
                    // 授权检测
                    XXPermissions.with(this).permission(
                        "android.permission.CALL_PHONE"
                    ).request { _, allGranted ->
                        if (allGranted) {
                            // ACTION_CALL places the call directly without a dialer confirmation,
                            // so it is reached only after CALL_PHONE is granted.
                            startActivity(
                                Intent(
                                    Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.mine_service_tel))
                                )
                            )
                        } else {
                            // When the permission is denied, only a toast is shown and no call is
                            // made.
                            Toaster.show(getString(R.string.str_no_phone_permission))
                        }
                    }
                }).show()
    }

    /**
     * 版本更新检测
     */
    fun checkVersion() {
        // The request sends this app's application id, so the reply concerns this package.
        EasyHttp.post(this)
            .api(AppVersionApi().setPackageName(AppInfo.getApplicationId()))
            .request(object : HttpCallback<HttpData<Version>>() {
                override fun onSucceed(data: HttpData<Version>) {
                    // An update needs code 0, a non-empty version name and download URL, and a
                    // versionCode strictly above 2000010. For example, 2000011 opens the update
                    // dialog, while 2000010 or any failed check opens the up-to-date dialog.
                    if (data.code == 0 && !TextUtils.isEmpty(data.data
                            .appVersion) && !TextUtils.isEmpty(data.data
                            .downloadUrl) && data.data.versionCode > 2000010
                    ) {
                        // Any non-zero updateFlag makes the update forced.
                        UpdateDialog(this@AboutActivity).setName(data.data.appVersion)
                            .setForceUpdate(data.data.updateFlag != 0).setContent(data.data.versionDescription)
                            .setDownloadUrl(data.data.downloadUrl).show()
                    } else {
                        CheckVersionDialog(this@AboutActivity).show()
                    }
                }

                // Network or parse failures show the exception message as a toast.
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            })
    }
}
