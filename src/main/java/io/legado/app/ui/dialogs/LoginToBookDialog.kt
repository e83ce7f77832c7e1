/*
 * A centered dialog shows a close icon and a book cover. Tapping the cover opens the login route,
 * and either tap dismisses the dialog.
 */
package io.legado.app.ui.dialogs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import anim.AnimationStyles
import com.zenvalor.lib.base.BaseDialog
import io.legado.app.R
import io.legado.app.utils.ReadTimeUtils
import com.alibaba.android.arouter.launcher.ARouter

class LoginToBookDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {


        private val mIvDimiss: ImageView by lazy { findViewById(R.id.ivDimiss) }//关闭
        private val ivBookCover: ImageView by lazy { findViewById(R.id.ivBookCover) }

        init {
            setContentView(R.layout.reader_login_book_dialog)
            setAnimStyle(AnimationStyles.ANIM_BOTTOM)
            setGravity(Gravity.CENTER)
            setOnClickListener(mIvDimiss, ivBookCover)
        }

        override fun onClick(view: View?) {
            if (view == mIvDimiss) {
                dismiss()
            } else if (view == ivBookCover) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                dismiss()

            }
            // Every click that reaches this handler clears the ReadTimeUtils flag isShowNoLogin,
            // after either branch has run.
            ReadTimeUtils.getInstance().isShowNoLogin=false

        }

    }


}
