/*
 * Handles the add-to-bookshelf response by showing the bookshelf tip toast, resolved from the top
 * activity, only for a user not flagged as invented login and only when the server answered true.
 */
package io.legado.app.model

import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import io.legado.app.R
import app.account.ActivityStack
import app.account.UserSession
import com.hjq.toast.Toaster

class AddBookShelfCallback : IHttpListener<HttpData<Boolean>> {
    override fun onSucceed(data: HttpData<Boolean>?) {
        if (!UserSession.getInstance().isInventedLogin && data?.data == true) {
            Toaster.show(
                ActivityStack.getInstance().getTopActivity()!!
                    .getString(R.string.str_bookshelf_tips)
            )
        }
    }
}
