/*
 * Turns share results from the dialog opened in MyForumFragment into toasts. When sharing starts,
 * it also posts an EventBus message with code 17 and true.
 */
package com.zenvalor.read.ui.fragment

import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.read.R

import event.EventMessage

import com.hjq.toast.Toaster

import app.util.ShareCallback

import org.greenrobot.eventbus.EventBus

class ShareResultListener(private val fragment: MyForumFragment) : ShareCallback {

    override fun onStart(form: ShareForm?) {
        // The fragment is used only for its string resources. The success text is shown when
        // sharing starts.
        Toaster.show(fragment.getString(R.string.str_share_success))
        EventBus.getDefault().post(
            EventMessage.create(17, true)
        )
    }

    override fun onError(form: ShareForm?, e: Throwable?) {
        Toaster.show(e?.message)
    }

    override fun onCancel(form: ShareForm?) {
        Toaster.show(fragment.getString(R.string.str_share_cancel))
    }
}
