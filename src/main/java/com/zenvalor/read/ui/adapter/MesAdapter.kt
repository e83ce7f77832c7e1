/*
 * Binds a feedback conversation as chat bubbles. Messages with userId 0 fill the left layout,
 * messages whose userId matches the session user fill the right layout, and the other side is
 * hidden. Within a side, contentType picks text only, image only, or text plus image. The first
 * image of imgList is loaded as the preview, alongside a "1/n" counter. The last row also controls
 * the center_msg view, based on the first item's replyStatus.
 */
package com.zenvalor.read.ui.adapter

import app.account.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.MsgBean

class MesAdapter : BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.msg_item) {

    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        // Only userId 0 and the session user's id are handled; any other id matches neither
        // branch, so neither layout's visibility is changed for that row.
        if (item.userId == 0) {//系统方
            holder.setGone(R.id.left_layout, false)
            holder.setGone(R.id.right_layout, true)
            ImageLoader.getInstance()
                .loadCircleUrl(holder.getView(R.id.left_headerIv), item.head)
            holder.setText(R.id.left_tvName, item.userName)
            holder.setText(R.id.left_time, item.createTime)
            //1-文本 2-纯图片 3-文本+图片
            when (item.contentType) {
                1 -> {
                    // Type 1 hides the image block and shows the text bubble.
                    holder.setGone(R.id.leftImgView, true)
                    holder.setGone(R.id.left_msg, false)
                    holder.setText(R.id.left_msg, item.feedbackContentMap?.content)
                }
                2 -> {
                    holder.setGone(R.id.left_msg, true)
                    holder.setGone(R.id.leftImgView, false)
                    holder.setGone(R.id.leftImgNum, true)
                    // let runs on the possibly null list, so the inner check skips loading when
                    // imgList or the content map is null; otherwise only the URL at index 0 is
                    // loaded.
                    item.feedbackContentMap?.imgList.let {
                        if (it != null) {
                            ImageLoader.getInstance().loadUrl(
                                holder.getView(R.id.left_ivImgage),
                                it[0]
                            )
                        }
                    }
                }
                3 -> {
                    holder.setGone(R.id.left_msg, false)
                    holder.setGone(R.id.leftImgView, false)
                    holder.setText(
                        R.id.left_msg,
                        item.feedbackContentMap?.content
                    )
                    // Example: a list of 3 URLs shows "1/3"; a null list or map makes the text
                    // "1/null", because the safe-call chain yields null inside the concatenation.
                    holder.setGone(R.id.leftImgNum, false)
                    holder.setText(
                        R.id.leftImgNum,
                        "1/" + item.feedbackContentMap?.imgList?.size
                    )
                    item.feedbackContentMap?.imgList.let {
                        if (it != null) {
                            ImageLoader.getInstance().loadUrl(
                                holder.getView(R.id.left_ivImgage),
                                it[0]
                            )
                        }
                    }
                }
            }

        } else if (item.userId == UserSession.getInstance().userId) {  //自己
            // The user's own messages mirror the system branch, using the right-side view ids.
            holder.setGone(R.id.right_layout, false)
            holder.setGone(R.id.left_layout, true)
            ImageLoader.getInstance()
                .loadCircleUrl(holder.getView(R.id.rightHeaderIv), item.head)
            holder.setText(R.id.rightName, item.userName)
            holder.setText(R.id.rightTime, item.createTime)
            //1-文本 2-纯图片 3-文本+图片
            when (item.contentType) {
                1 -> {
                    // Unlike the left side, type 1 also hides rightImgNum here.
                    holder.setGone(R.id.rlImgView, true)
                    holder.setGone(R.id.right_msg, false)
                    holder.setGone(R.id.rightImgNum, true)
                    holder.setText(R.id.right_msg, item.feedbackContentMap?.content)
                }
                2 -> {
                    holder.setGone(R.id.right_msg, true)
                    holder.setGone(R.id.rightImgNum, true)
                    holder.setGone(R.id.rlImgView, false)
                    item.feedbackContentMap?.imgList.let {
                        if (it != null) {
                            ImageLoader.getInstance().loadUrl(
                                holder.getView(R.id.rightIvImgage),
                                it[0]
                            )
                        }
                    }
                }
                3 -> {
                    holder.setGone(R.id.right_msg, false)
                    holder.setGone(R.id.rlImgView, false)
                    holder.setGone(R.id.rightImgNum, false)
                    // This is the same "1/n" counter as on the left side; for example, 2 URLs give
                    // "1/2".
                    holder.setText(
                        R.id.rightImgNum,
                        "1/" + item.feedbackContentMap?.imgList?.size
                    )
                    holder.setText(R.id.right_msg, item.feedbackContentMap?.content)
                    item.feedbackContentMap?.imgList.let {
                        if (it != null) {
                            ImageLoader.getInstance().loadUrl(
                                holder.getView(R.id.rightIvImgage),
                                it[0]
                            )
                        }
                    }
                }

            }

        }
        // Only the adapter's last row can show center_msg: it is hidden when the first message's
        // replyStatus is 1 and shown otherwise. Every other row hides it, so a recycled holder
        // does not keep it visible.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.center_msg, data[0].replyStatus == 1)
        } else {
            holder.setGone(R.id.center_msg, true)
        }
    }
}
