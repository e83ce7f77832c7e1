/*
 * Builds a centered tip dialog that reuses the square_dialog_title layout, shows a tip string and
 * plays the dialog animation. Confirm finishes the hosting activity and then dismisses; cancel
 * only dismisses. TipListener declares the same cancel and confirm callbacks as the confirmation
 * dialog.
 */
package app.square.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.module.square.R
import anim.AnimationStyles

class TipDialogs {

    /**
     *    desc   : 提示弹窗
     */
    class TipDialog(context: Context) : BaseDialog.Builder<TipDialog>(context) {

        private val titleView: TextView
        private val cancelView: TextView
        private val confirmView: TextView

        init {

            setContentView(R.layout.square_dialog_title)
            setGravity(Gravity.CENTER)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            // Views are bound only after setContentView, because findViewById needs the inflated
            // layout.
            titleView = findViewById(R.id.tv_ui_title)
            titleView.text = getString(R.string.square_dia_tips)
            cancelView = findViewById(R.id.tv_ui_cancel)
            confirmView = findViewById(R.id.tv_ui_confirm)
            // The cast means the builder must be created with an Activity context; any other
            // Context throws ClassCastException on confirm.
            confirmView.setOnClickListener { view: View? ->
                (context as Activity).finish()
                dismiss()
            }
            cancelView.setOnClickListener { view: View? ->
                dismiss()
            }
        }
    }

    interface TipListener {
        /**
         * 点击取消
         */
        fun onCancel(dialog: BaseDialog?)

        /**
         * 点击确定
         */
        fun onConfirm(dialog: BaseDialog?)
    }
}
