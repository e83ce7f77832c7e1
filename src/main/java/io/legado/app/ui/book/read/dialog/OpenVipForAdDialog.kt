/*
 * Builds a centered dialog that offers two ways to skip ads: opening a membership, or watching a
 * video for a number of ad-free minutes taken from ADConfigLoader. The constructor inflates the
 * layout and wires the click handlers. setData then fills the description, badge and button text
 * from a ReadOpenViewBean, and callers register an OnActionListener to react to either choice.
 * Each call to show, and each membership tap, sends an EventTracker event tagged with module type
 * "ad_skip_app_pop".
 */
package io.legado.app.ui.book.read.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.module.pexin.loader.ADConfigLoader
import io.legado.app.R
import io.legado.app.data.entities.ReadOpenViewBean
import java.util.Locale
import app.stats.event.EventTracker

/**
 * 开通vip免广告弹框
 */
class OpenVipForAdDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var mListener: OnActionListener? = null

        /**
         * Views are resolved lazily on first access, so they must not be touched before
         * setContentView in init has run.
         */
        private val mVipDes: TextView by lazy {
            findViewById<TextView>(R.id.open_ad_des)
        }
        private val mVipBt: ShapeButton by lazy {
            findViewById<ShapeButton>(R.id.open_vip_sbt)
        }

        private val mWatchAd: TextView by lazy {
            findViewById<TextView>(R.id.watch_ad_tv)
        }

        private val mFreeTime: ShapeTextView by lazy {
            findViewById<ShapeTextView>(R.id.free_ad_time_stv)
        }

        private val mClose: ShapeableImageView by lazy {
            findViewById<ShapeableImageView>(R.id.open_vip_close)
        }

        init {
            setContentView(R.layout.reader_open_vip_for_ad_dialog)
            setGravity(Gravity.CENTER)
            // 点击外部取消
            setCanceledOnTouchOutside(true)
            setAnimStyle(-1)

            // Must follow setContentView, because the lazy views look up ids in the inflated
            // layout.
            initData()
        }

        private fun initData() {
            this.mVipBt.setOnClickListener {
                // The listener is read at click time, so one set later through setOnActionListener
                // still gets the call; with none set, the tap only logs and dismisses.
                mListener?.onOpenVip()
                EventTracker.dispatch(
                    context, "clk_view_slyd",
                    EventTracker.newBuilder().with(
                        "module_type",
                        "ad_skip_app_pop"
                    ).getParams()
                )
                dismiss()
            }

            // The limit is read once, when the builder is created; for example, a limit of 30
            // shows "看视频免30分钟广告 >".
            val num = ADConfigLoader.getInstance().applyAdLimit()
            this.mWatchAd.text = String.format(Locale.getDefault(), "看视频免%d分钟广告 >", num)
            this.mWatchAd.setOnClickListener {
                // Dismisses before notifying, while the membership button notifies first and
                // dismisses last.
                dismiss()
                // 看视频
                mListener?.onWatchVideo()
            }

            this.mClose.setOnClickListener {
                dismiss()
            }
        }

        fun setData(data: ReadOpenViewBean?): Builder {
            mVipDes.text = "多种方式帮你免除广告"

            mFreeTime.text = data?.buttonLabel
            // Null data, or a null or empty buttonLabel, hides the badge.
            mFreeTime.visibility =
                if (data?.buttonLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            // With null data the button text is cleared.
            mVipBt.text = data?.buttonName
            return this
        }

        fun setOnActionListener(listener: OnActionListener): Builder {
            mListener = listener
            return this
        }

        override fun show() {
            super.show()
            // Sent after super.show, once for each call to show.
            EventTracker.dispatch(
                context, "pg_module_exp",
                EventTracker.newBuilder().with(
                    "module_type",
                    "ad_skip_app_pop"
                ).getParams()
            )
        }

        interface OnActionListener {
            fun onOpenVip()
            fun onWatchVideo()
        }
    }
}
