/*
 * Binds each vote-ranking entry into a list row: a rank number, the cover image, title, author and
 * serial status, and a vote count that switches to a one-decimal figure in units of ten thousand
 * (万) above 10000. Any exception while binding is caught and printed, so a row can be left partly
 * filled.
 */
package com.zenvalor.read.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.http.api.VoteListApi

class VoteListAdapter : BaseQuickAdapter<VoteListApi.VoteBean.VBean, BaseViewHolder>(R.layout.item_vote_list_layout) {
    override fun convert(holder: BaseViewHolder, item: VoteListApi.VoteBean.VBean) {
        try {
            // The rank is the item's position plus one, so the first row shows 1.
            holder.setText(R.id.vote_item_num, (getItemPosition(item) + 1).toString())
            ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.vote_img), item.cover)
            holder.setText(R.id.vote_title, item.bookName)
            holder.setText(R.id.vote_status, item.author.toString() + " · " + item.serialStatus.toString())


            // The test is strict: 10000 shows "10000 票", while 12345 becomes 1.2345 and shows "1.2
            // 万票".
            if (item.voteTotalNum > 10000) {
                holder.setText(R.id.vote_num, String.format("%.1f", item.voteTotalNum.toFloat() / 10000))
                holder.setText(R.id.vote_num_tv, "万票")
            } else {
                holder.setText(R.id.vote_num, "${item.voteTotalNum}")
                holder.setText(R.id.vote_num_tv, "票")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
