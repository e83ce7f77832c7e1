/*
 * Centered promo dialog showing one recommended book cover. bindData stores the item and loads its
 * image; a cover tap routes to the item's jump URL and then dismisses, while the dismiss icon only
 * dismisses. Both views share one click handler registered at construction.
 */
package app.book.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.read.R
import com.zenvalor.read.http.api.ConfigHomeRecommentBoxApi

import com.zenvalor.lib.imgloader.ImageLoader

import router.facade.RouterFacade

import anim.AnimationStyles

class RecommendDialogs {

    class RecommendDialog(context: Context?) : BaseDialog.Builder<RecommendDialog>(context) {

        val mIvDimiss: ImageView by lazy { findViewById<ImageView>(R.id.ivDimiss) }

        val mIvBookCover: ImageView by lazy { findViewById<ImageView>(R.id.ivBookCover) }

        private var bookData: ConfigHomeRecommentBoxApi.DataX? = null

        init {
            setContentView(R.layout.recommend_book_dialog)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            setGravity(Gravity.CENTER)
            // Registering both views routes their taps to the onClick override below.
            setOnClickListener(mIvDimiss, mIvBookCover)
        }

        fun bindData(data: ConfigHomeRecommentBoxApi.DataX):RecommendDialog {
            bookData = data
            // A transparent ColorDrawable(0) is shown until the image loads.
            ImageLoader.with(context)
                .load(data?.imgUrl)
                .placeholder(ColorDrawable(0))
                .into(mIvBookCover)
            return this
        }

        override fun onClick(view: View?) {
            if (view == mIvDimiss) {
                dismiss()
            } else if (view == mIvBookCover) {
                //点击封面跳转后关闭
                val context = context
                // If bindData was never called, the URL passed here is null.
                RouterFacade.openUrl(context, bookData?.jumpUrl)
                dismiss()
            }
        }


    }

}
