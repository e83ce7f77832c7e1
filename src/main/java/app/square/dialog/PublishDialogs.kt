/*
 * A dialog anchored to the bottom shows today's date and offers three publish actions plus a close
 * button. The init block registers all four views with the builder's click handling, so each tap
 * arrives in the onClick override. Each action opens an ARouter route. pageName defaults to a
 * string resource and can be replaced through setPageName. It is sent as referer_pageName by the
 * subject and book-list routes, while the trend route sends no extras.
 */
package app.square.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import app.refresh.util.DateUtils
import anim.AnimationStyles
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.module.square.R

class PublishDialogs {
    class PublishDialog(context: Context?) :
        BaseDialog.Builder<PublishDialog>(context) {
        private val dateView: TextView? by lazy { findViewById(R.id.publish_date) }
        private val trendLayout: ShapeLinearLayout? by lazy { findViewById(R.id.publish_trend_sllt) }
        private val bookListLayout: ShapeLinearLayout? by lazy { findViewById(R.id.publish_book_list_sllt) }
        private val subjectLayout: ShapeLinearLayout? by lazy { findViewById(R.id.publish_subject_sllt) }
        private val closeButton: ShapeFrameLayout? by lazy { findViewById(R.id.publish_close_bt) }

        /**
         * Stays null when the dialog is built with a null context.
         */
        private var pageName: String? = null

        init {
            setContentView(R.layout.square_publish_dialog)
            setAnimStyle(AnimationStyles.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            setCanceledOnTouchOutside(true)
            // Reading these lazy properties here runs their lookups, which is only valid because
            // setContentView ran just above.
            setOnClickListener(trendLayout, bookListLayout, subjectLayout, closeButton)
            pageName = context?.getString(R.string.square_title)
            initData()
        }

        /**
         * Overrides the default resource title for any later click, and returns the builder for
         * chaining.
         */
        fun setPageName(pName: String): PublishDialog {
            this.pageName = pName
            return this
        }

        private fun initData() {
            // The pattern gives a four-digit year, then month and day, each part joined by
            // hyphens.
            dateView?.text = DateUtils.formatNow("yyyy-MM-dd")

        }

        /**
         * Views are matched by reference against the lazily found views. Only the close button
         * dismisses; the other actions navigate and leave the dialog open. The book-list route
         * opens with ID 0, an empty title and zero gold.
         */
        override fun onClick(v: View?) {
            if (v == closeButton) {
                dismiss()
            } else if (v == trendLayout) {
                //publish new trend
                ARouter.getInstance().build("/forum_/release_dynamic").navigation(getContext())
            } else if (v == subjectLayout) {
                //publish new subject
                ARouter.getInstance().build("/square_/page_topic_editor")
                    .withString("referer_pageName", this.pageName)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(getContext())
            } else if (v == bookListLayout) {
                //新建书单 publish new book list
                ARouter.getInstance().build("/square_/page_recommend_best_book")
                    .withInt("ID", 0)
                    .withString("title", "")
                    .withInt("square_gold", 0)
                    .withString("referer_pageName", this.pageName)
                    .navigation(getContext())
            }
        }
    }
}
