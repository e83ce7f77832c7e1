/*
 * Binds TipsRecord rows into reader_item_rewardlist. Rank numbers start after num, so this list
 * can continue a ranking whose first places are shown elsewhere.
 */
package io.legado.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import io.legado.app.R
import io.legado.app.easyhttp.apis.BookRewardListApi

/**
 * The tip records of a book's reward ranking, one row each: place (after the first num places),
 * user name, head and the gold given.
 */
class RewardListAdapter :
    BaseQuickAdapter<BookRewardListApi.TipsRecord, BaseViewHolder>(R.layout.reader_item_rewardlist) {

    /**
     * Must be set before rows bind; changing it later needs a rebind to update the shown ranks.
     */
    private var num = 0

    fun setNum(num: Int) {
        this.num = num
    }

    override fun convert(holder: BaseViewHolder, item: BookRewardListApi.TipsRecord) {
        // Example: with num 3, the first row reads 4 and the second reads 5.
        holder.setText(R.id.tvNum, (num + getItemPosition(item) + 1).toString())
        holder.setText(R.id.name, item.userName)
        holder.setText(R.id.goid, item.goldCount)
        ImageLoader.getInstance().loadUrl(holder.getView(R.id.userHead), item.userHead)
    }
}
