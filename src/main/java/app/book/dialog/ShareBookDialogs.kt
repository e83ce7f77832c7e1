/*
 * Shows a centered pop-up for a share-a-book activity, with a book cover and a close icon,
 * described by a ShareBookDialogBean. The back key and outside taps cannot cancel it, so only
 * onClick closes it. If isInventedLogin is set, a cover tap opens the login route and leaves the
 * dialog open. Otherwise it opens the bean's redirect URL in a web page, tracks the click and
 * closes. show records a window-exposure event when an activity is available.
 */
package app.book.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import anim.AnimationStyles
import app.cydero.BookApiRepository
import app.account.UserSession
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.ShareBookDialogBean
import com.alibaba.android.arouter.launcher.ARouter
import app.stats.event.EventTracker

class ShareBookDialogs {
    class ShareBookDialog(context: Context) : BaseDialog.Builder<ShareBookDialog>(context) {

        val mIvBookCover: ImageView by lazy {
            findViewById(R.id.ivBookCover)
        }

        val mIvDimiss: ImageView by lazy {
            findViewById(R.id.ivDimiss)
        }

        var bean: ShareBookDialogBean? = null

        init {
            setContentView(R.layout.dialog_share_book_active)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            setGravity(Gravity.CENTER)
            // With cancel on outside touch and cancelable both off, the close icon and the cover
            // tap are the only ways to leave the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setOnClickListener(mIvDimiss, mIvBookCover)
        }

        fun bindBean(bean: ShareBookDialogBean): ShareBookDialog {
            this.bean = bean
            ImageLoader.getInstance().loadUrl(mIvBookCover, bean.imgUrl)
            return this
        }

        override fun onClick(v: View?) {
            if (v == mIvDimiss) {
                dismiss()
            } else if (v == mIvBookCover) {
                // Tapping the cover before bindBean has run just closes the dialog and skips the
                // share call at the end.
                if (bean == null) {
                    dismiss()
                    return
                }

                // This early return keeps the dialog open and skips the joinBookGiveShare call at
                // the end of onClick.
                if (UserSession.getInstance().isInventedLogin) {
                    ARouter.getInstance().build("/model_login/Login").navigation()
                    return
                } else {
                    val task = ARouter.getInstance().build("/model_web_comment/common_web")
                        .withBoolean("isGone", true)
                    // The bean!! holds because the null case returned above, and isGone is passed
                    // as true to the web page.
                    task.withString("url", bean!!.redirectUrl).navigation(context)

                    // The click event is dropped when the dialog has no activity, but the dialog
                    // is still dismissed.
                    activity?.let {
                        EventTracker.dispatch(
                            it,
                            "clk_btn_view_slyd",
                            EventTracker.newParams()
                                .put("button_name", "送书拉新活动按钮")
                                .build() as MutableMap<String, Any>
                        )
                    }

                    dismiss()
                }
            }
            // This is reached after a close-icon tap or after the web page opens, never from the
            // null-bean or login branches, and it calls joinBookGiveShare(0, null) only when
            // isInventedLogin is false.
            if (!UserSession.getInstance().isInventedLogin) {
                BookApiRepository.joinBookGiveShare(0, null)
            }
        }

        override fun show() {
            super.show()
            activity?.let {
                EventTracker.dispatch(
                    it,
                    "pg_activity_pull_user_window_slyd",
                    EventTracker.newParams()
                        .put("page_name", "送书拉新活动弹窗")
                        .build() as MutableMap<String, Any>
                )
            }
        }
    }
}
