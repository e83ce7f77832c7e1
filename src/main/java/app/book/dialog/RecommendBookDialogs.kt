/*
 * Shows a centered pop-up with a book cover image and a close icon, driven by an
 * AppTaskIconConfigBean. Call bindConfig before show, because it stores the config that show needs
 * for the exposure event and that a cover tap needs for the routed action and the click event.
 * Without a config, show sends no event and a cover tap only closes the dialog. A tap on the close
 * icon or the cover always closes it.
 */
package app.book.dialog

import router.facade.RouterFacade
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import anim.AnimationStyles
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.read.R
import com.zenvalor.read.bean.AppTaskIconConfigBean
import com.zenvalor.lib.imgloader.ImageLoader
import app.stats.event.EventTracker

class RecommendBookDialogs {

    class RecommendBookDialog(context: Context) : BaseDialog.Builder<RecommendBookDialog>(context) {

        var iconConfig: AppTaskIconConfigBean? = null

        val mIvBookCover: ImageView by lazy {
            findViewById(R.id.ivBookCover)
        }

        val mIvDimiss: ImageView by lazy {
            findViewById(R.id.ivDimiss)
        }

        init {
            setContentView(R.layout.recommend_book_dialog)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            setGravity(Gravity.CENTER)
            // Passing both lazy views here looks them up right away, so this call must stay after
            // setContentView or the lookups would not find the inflated layout.
            setOnClickListener(mIvDimiss, mIvBookCover)
        }

        fun bindConfig(data: AppTaskIconConfigBean): RecommendBookDialog {
            this.iconConfig = data
            // The transparent placeholder keeps the cover area blank until the image loads, rather
            // than showing a default picture.
            ImageLoader.with(context)
                .load(data.imgUrl)
                .placeholder(ColorDrawable(Color.TRANSPARENT))
                .into(mIvBookCover)
            return this
        }

        override fun onClick(view: View?) {
            if (view == mIvDimiss) {
                dismiss()
            } else if (view == mIvBookCover) {
                // With no config or no actionVo, nothing is routed or tracked, but the dialog
                // still closes below.
                iconConfig?.actionVo?.let {
                    RouterFacade.dispatchAction(context, it)

                    EventTracker.dispatch(
                        context,
                        "clk_view_slyd",
                        EventTracker.newParams()
                            .put("module_type", "home_pop")
                            .put("full_id", iconConfig?.id)
                            .put("full_type", iconConfig?.type)
                            .build() as MutableMap<String, Any>
                    )
                }
                dismiss()
            }
        }

        override fun show() {
            super.show()
            // The exposure event fires only when bindConfig ran before show, and it carries the
            // same id and type as the click event.
            iconConfig?.let {
                EventTracker.dispatch(
                    context,
                    "pg_module_exp",
                    EventTracker.newParams()
                        .put("module_type", "home_pop")
                        .put("full_id", it.id)
                        .put("full_type", it.type)
                        .build() as MutableMap<String, Any>
                )
            }
        }
    }
}
