/*
 * Binds a recommendation row from the first book in the item's list. The row shows the cover,
 * title, trimmed description and an optional tag label. Below these it shows either up to three
 * colored tag chips or a line with serial status, word count and reader count. The title, spacer
 * and round decoration views follow the item's showTitle and isLastView flags. Tapping the book
 * area opens the book's detail page with the owning adapter's keyword. The bean's bookTags array
 * is rewritten in place, so later binds of the same bean see the changed array.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.flowlayout.FlowLayout
import com.zenvalor.base.widget.flowlayout.TagAdapter
import com.zenvalor.base.widget.flowlayout.TagFlowLayout
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import app.account.UserSession
import app.refresh.util.BookNavigator
import com.zenvalor.lib.imgloader.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * mChannelType is public and mutable. Together with the signed-in user's channel type, it decides
 * whether the round view can appear.
 */
class HomeRecommendProvider constructor(override val itemViewType: Int, override val layoutId: Int, var mChannelType: Int) : BaseItemProvider<HomeRecommendApi.VoHomeRecommendBean>() {

    override fun convert(helper: BaseViewHolder, item: HomeRecommendApi.VoHomeRecommendBean) {
        helper.setGone(R.id.recommendLikeTitle, !item.showTitle)
        helper.setGone(R.id.tvTopEmptyView, !item.showTitle)
        // The round view follows showTitle only when both channel types are 0; otherwise it stays
        // hidden.
        if (mChannelType == 0 && UserSession.getInstance().userDetailsVo.channelType == 0) {
            helper.setGone(R.id.recommendRoundView, !item.showTitle)
        } else {
            helper.setGone(R.id.recommendRoundView, true)
        }
        helper.setGone(R.id.tvBtEmptyView, !item.isLastView)
        // This needs a non-empty list whose first element is a BookBean; an empty list throws
        // here.
        var bookBean = (item.list[0] as BookBean)
        ImageLoader.with(context).load(bookBean.cover).transform(1).size(62,90).into(helper.getView(R.id.iv_cover))
        helper.setText(R.id.tv_title, "" + bookBean.bookName)
        helper.setText(R.id.tv_describe, "" + bookBean.bookDesc.trim())
        if (TextUtils.isEmpty(bookBean.tag)) {
            helper.setGone(R.id.tv_book_label, true)
        } else {
            helper.setVisible(R.id.tv_book_label, true)
            helper.setText(R.id.tv_book_label, bookBean.tag)
        }
        // When there are no tags, the second category name becomes a one-element tag array, stored
        // back on the bean.
        if (bookBean.bookTags == null || bookBean.bookTags.isEmpty()) {
            if (!TextUtils.isEmpty(bookBean.twoCategoryName)) {
                bookBean.bookTags = arrayOf(bookBean.twoCategoryName)
            }
        }
        if (bookBean.bookTags == null || bookBean.bookTags.isEmpty()) {
            helper.setVisible(R.id.tagFlowLayout, false)
            helper.setVisible(io.legado.app.R.id.readcount, true)
            // This line is shown only when no tag can be found or derived. It joins serial status,
            // word count and reader count with middle dots.
            helper.setText(io.legado.app.R.id.readcount, bookBean.serialStatusName + " · "
                    + context.getString(io.legado.app.R.string.common_number_words)
                    + SystemUtil.formatCount(bookBean.wordNumber.toString(), null) + " · "
                    + SystemUtil.formatCount(bookBean.readCount.toString(), false)
                    + context.getString(io.legado.app.R.string.common_person_reading))
        } else {
            // Keeps only the first three tags; five tags, for example, become tags 0 to 2, and the
            // bean keeps the shortened array.
            if (bookBean.bookTags.size > 3) {
                bookBean.bookTags = bookBean.bookTags.copyOf(3)
            }
            val arrData = bookBean.bookTags.toList()
            val adapter: TagAdapter<String?> = object : TagAdapter<String?>(arrData) {
                override fun getView(parent: FlowLayout, position: Int, o: String?): View {
                    val tv = RoundTextView(context)
                    val param = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    param.rightMargin = TagFlowLayout.dp2px(context, 10f)
                    tv.layoutParams = param
                    tv.setCornerRadius(3)
                    tv.textSize = 10f
                    tv.setPadding(14, 8, 14, 8)
                    // Chip colors go by position. Since at most three chips exist, the else branch
                    // matches the style of position 0.
                    when (position) {
                        0 -> {
                            tv.setBackgroundColor(ContextCompat.getColor(context, com.zenvalor.base.R.color.color_EAE9FF))
                            tv.setTextColor(Color.parseColor("#7870FF"))
                        }
                        1 -> {
                            tv.setBackgroundColor(ContextCompat.getColor(context, com.zenvalor.base.R.color.color_FFF8E7))
                            tv.setTextColor(Color.parseColor("#A17F5C"))
                        }
                        2 -> {
                            tv.setBackgroundColor(ContextCompat.getColor(context, com.zenvalor.base.R.color.color_F0FCE8))
                            tv.setTextColor(Color.parseColor("#72836A"))
                        }
                        else -> {
                            tv.setBackgroundColor(ContextCompat.getColor(context, com.zenvalor.base.R.color.color_EAE9FF))
                            tv.setTextColor(Color.parseColor("#7870FF"))
                        }
                    }
                    tv.text = o
                    return tv
                }
            }
            val layout = helper.getView<TagFlowLayout>(R.id.tagFlowLayout)
            layout?.setAdapter(adapter)
            helper.setVisible(R.id.tagFlowLayout, true)
            helper.setVisible(io.legado.app.R.id.readcount, false)
        }
        // The listener is set again on every bind and replaces the previous one. It reads
        // item.list[0] and casts the owning adapter to HomeRcMultipleAdapter, so the provider must
        // belong to that adapter type.
        helper.getView<View>(io.legado.app.R.id.llBookLayout).setOnClickListener { v ->
            BookNavigator.openBookDetail(context, item.list[0].bookIdString, (getAdapter() as HomeRcMultipleAdapter).keyword,"猜你喜欢")
        }
    }

}
