package com.zenvalor.read.ui.fragment

import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.read.R

import event.EventMessages

import util.ToastUtils

import share.ShareCallback

import z4zZz444.ZzzZZ4_2

/**
 * The fragment is held only to resolve string resources for the toasts.
 */
class ShareResultListener(private val fragment: MyForumFragment) : ShareCallback {

    override fun onStart(form: ShareForm?) {
        // The success toast and event 17 are sent when sharing starts, before any result is known.
        ToastUtils.show(fragment.getString(R.string.str_share_success))
        ZzzZZ4_2.ZzzZ4z().ZzzZZz4(
            EventMessages.create(17, true)
        )
    }

    override fun onError(form: ShareForm?, e: Throwable?) {
        ToastUtils.show(e?.message)
    }

    override fun onCancel(form: ShareForm?) {
        ToastUtils.show(fragment.getString(R.string.str_share_cancel))
    }
}
