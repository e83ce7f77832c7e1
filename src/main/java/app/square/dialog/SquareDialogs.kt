/*
 * Builds a centered confirmation dialog on top of BaseDialog.Builder, using the
 * square_dialog_title layout with its title filled from a string resource. Cancel just closes the
 * dialog. Confirm hands the click to an optional ConfirmListener set through a chainable setter.
 */
package app.square.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.module.square.R

/**
 *    desc   : 广场弹窗
 *
 */
class SquareDialogs {

    /**
     *    desc   : 确定弹窗
     */
    class TitleDialog(context: Context?) :
        BaseDialog.Builder<SquareDialogs.TitleDialog>(context) {
        interface ConfirmListener {
            /**
             * 点击取消
             */
            fun onCancel(dialog: BaseDialog?)

            /**
             * 点击确定
             */
            fun onConfirm(dialog: BaseDialog?)
        }

        /**
         * Each view is looked up on first access, which is after setContentView in init has
         * inflated the layout.
         */
        private val container by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }
        private val titleView by lazy { findViewById<TextView>(R.id.tv_ui_title) }
        private val cancelView by lazy { findViewById<TextView>(R.id.tv_ui_cancel) }
        private val line by lazy { findViewById<View>(R.id.v_ui_line) }
        private val confirmView by lazy { findViewById<TextView>(R.id.tv_ui_confirm) }

        /**
         * Stays null until setConfirmListener is called; until then a confirm tap does nothing,
         * and the dialog stays open because the confirm handler never dismisses it.
         */
        private var listener: ConfirmListener? = null

        init {
            setContentView(R.layout.square_dialog_title)
            setGravity(Gravity.CENTER)
            // Cancel dismisses directly and never calls the listener's onCancel.
            cancelView?.setOnClickListener { dismiss() }
            confirmView?.setOnClickListener {
                if (listener != null) {
                    listener!!.onConfirm(dialog)
                }
            }
            titleView?.setText(getString(R.string.square_up_book))
        }

        /**
         * Returns the builder so the call can be chained with other builder calls.
         */
        fun setConfirmListener(listener: ConfirmListener?): TitleDialog {
            this.listener = listener
            return this
        }
    }
}
