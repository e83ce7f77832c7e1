/*
 * Handles the server's reply to a gold exchange. A refusal shows a toast. A success shows the
 * caller's message and has the hosting withdrawal activity refresh the user info. A reply with no
 * message text is ignored, and a failed request does nothing.
 */
package com.zenvalor.read.ui.fragment

import android.text.TextUtils

import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.ui.activity.ActivityWithdrawal

import com.hjq.http.listener.HttpCallback

import com.hjq.toast.Toaster

class ExchangeCallback(private val message: String?, private val conversion: FragmentUserGoldConversion) : HttpCallback<HttpData<*>>() {
    override fun onSucceed(data: HttpData<*>?) {
        // Even a success with code 0 is dropped silently when the reply carries no message text.
        if (data != null && !TextUtils.isEmpty(data.message)) {
            // Code -1 gets its own fixed notice instead of the server's text.
            if (data.code == -1) {
                Toaster.show("您今天已经兑换过了，明天再来哦")
                return
            }
            // Any other refusal (too little gold, no such product) shows the server's message.
            if (data.code != 0) {
                Toaster.show(data.message)
                return
            }
            // An empty success message skips both the toast and the user info refresh.
            if (!TextUtils.isEmpty(message)) {
                Toaster.show(message)
                (conversion.activity as ActivityWithdrawal).fetchUserInfo()
            }
        }
    }

    override fun onFail(e: Exception) {
    }
}
