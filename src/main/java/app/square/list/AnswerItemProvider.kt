/*
 * Fills one answer row from a SquareAllBean: user header, answer text, reward or resolved state,
 * and time.
 */
package app.square.list

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareAllBean
import com.zenvalor.module.square.widget.SquareUserInfo
import com.chad.library.adapter.base.provider.BaseItemProvider

class AnswerItemProvider(override val itemViewType: Int, override val layoutId: Int): BaseItemProvider<SquareAllBean>(){

    override fun convert(holder: BaseViewHolder, item: SquareAllBean) {
        val headView = holder.getView<SquareUserInfo>(R.id.square_head)
        //头部
        item.userInfo?.id = item.id
        item.userInfo?.contentType = item.contentType
        headView.bind(item.userInfo, object : SquareUserInfo.DeleteListener {
            override fun delete() {
                // Drops this row at its current layout position; does nothing while no adapter is
                // attached.
                getAdapter()?.removeAt(holder.layoutPosition)
            }
        })

        holder.setText(R.id.answer_content, item.content)
        // solveFlag 0 shows the gold block with awardNum; any other value hides it and shows the
        // resolved label instead.
        if (item.solveFlag == 0) {
            holder.setGone(R.id.answer_gold_sllt, false)
            holder.setGone(R.id.answer_resolved_tv, true)
            holder.setText(R.id.square_gold_number, item.awardNum.toString())
        } else {
            holder.setGone(R.id.answer_gold_sllt, true)
            holder.setGone(R.id.answer_resolved_tv, false)
        }
        holder.setText(R.id.ask_time, item.createTime)
    }

}
