/*
 * A bottom-anchored dialog, as wide as the screen, that shows an amount given to setData and the
 * user's current gold balance, and reports the confirm tap through OnListener. The Builder wires
 * its views in init, and setData and setListener return the builder so calls can be chained. The
 * close icon dismisses the dialog directly, while the confirm button goes through onClick.
 */
package io.legado.app.ui.dialogs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenvalor.lib.base.BaseDialog

import app.account.UserSession
import app.refresh.util.ScreenUtils

import io.legado.app.R

class BookRewardGoidDialog {

    class Builder(activity: Context?) : BaseDialog.Builder<Builder?>(activity) {
        private var mListener: OnListener? = null
        private var mGoid: String? = null
        /**
         * These views are looked up lazily on first use, so setContentView in init must run before
         * any of them is touched.
         */
        private val ivClose by lazy { findViewById<ImageView>(R.id.ivDimiss) }
        private val tvGoid by lazy { findViewById<TextView>(R.id.tvGoid) }
        private val tvMyGoid by lazy { findViewById<TextView>(R.id.tvMyGoid) }
        private val tvConfirmPay by lazy { findViewById<TextView>(R.id.tvConfirmPay) }

        init {
            setContentView(R.layout.reader_gold_pay)

            setGravity(Gravity.BOTTOM)
            ivClose.setOnClickListener { view: View? -> dismiss() }
            setOnClickListener(tvConfirmPay)
            setWidth(ScreenUtils.getScreenSize(context as AppCompatActivity)[0])
            // The balance is read once, when the builder is built, so it does not change while the
            // dialog stays open.
            tvMyGoid.text = activity?.getString(R.string.read_su_current_gold_balance) +
                    UserSession.getInstance().userInfo.recommendUser.myGold +
                    activity?.getString(R.string.read_su_gold)
        }

        fun setData(goid: String?): Builder {
            mGoid = goid
            // String concatenation turns a null goid into the text null.
            tvGoid.text = "" + mGoid
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            mListener = listener
            return this
        }

        override fun onClick(view: View?) {
            // The confirm view is the only view registered for onClick. The listener gets the
            // underlying dialog, and nothing here dismisses it.
            if (view == tvConfirmPay) {
                if (mListener != null) mListener?.onConfirm(dialog)
            }
        }

        interface OnListener {
            /** 点击确定按钮  */
            fun onConfirm(dialog: BaseDialog?)

            /** 点击取消按钮  */
            fun onCancel(dialog: BaseDialog?)
        }
    }
}
