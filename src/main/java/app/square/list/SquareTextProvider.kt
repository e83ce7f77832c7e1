/*
 * Binds a text-only square post: an author header whose delete removes the row, a title, optional
 * content, a gold reward badge, the time and a reply-count line. Each optional part is shown or
 * hidden explicitly on every bind, because rows are recycled.
 */
package app.square.list

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareAllBean
import com.zenvalor.module.square.widget.SquareUserInfo

/**
 *    desc   : 广场文本页面
 */

class SquareTextProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<SquareAllBean>() {



    override fun convert(holder: BaseViewHolder, item: SquareAllBean) {
        holder.getView<SquareUserInfo>(R.id.square_head).run {
            item.userInfo?.id = item.id
            item.userInfo?.contentType = item.contentType
            bind(item.userInfo, object : SquareUserInfo.DeleteListener {
                override fun delete() {
                    // Uses the position at delete time, so the row is still found correctly after
                    // earlier removals.
                    getAdapter()?.removeAt(holder.layoutPosition)
                }
            })
        }

        holder.setText(R.id.sub_title, item.title)
        // Null or empty content hides the content view instead of leaving a blank gap.
        if (item.content.isNullOrEmpty()) {
            holder.setGone(R.id.sub_content, true)
        } else {
            holder.setGone(R.id.sub_content, false)
            holder.setText(R.id.sub_content, item.content)
        }

        // The badge appears only for a positive reward; zero or a negative value hides it.
        if (item.rewardGold > 0) {
            holder.setGone(R.id.get_gold_sllt, false)
            holder.setText(R.id.square_gold_number, item.rewardGold.toString())
        } else {
            holder.setGone(R.id.get_gold_sllt, true)
        }

        holder.setText(R.id.sub_time, item.createTime)
        // Builds the reply line from replyCount, for example "共12条帖子" when replyCount is 12.
        holder.setText(R.id.sub_num, "共" + item.replyCount + "条帖子")

    }
}
