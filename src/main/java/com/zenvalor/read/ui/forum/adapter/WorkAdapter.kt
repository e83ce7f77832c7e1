/*
 * Binds each BookBean row of work_item_layout, loading a cover image through ImageLoader into
 * iv_cover and writing a title into tv_title.
 */
package com.zenvalor.read.ui.forum.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.zenvalor.lib.imgloader.ImageLoader

class WorkAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.work_item_layout) {

    /**
     * BaseQuickAdapter calls this once per bound row; the adapter's context scopes the image load.
     */
    override fun convert(holder: BaseViewHolder, item: BookBean) {
        ImageLoader.with(context).load("https://img.example/book/cover/20220308/content_1646702239208.jpg").into(holder.getView(R.id.iv_cover))
        holder.setText(R.id.tv_title,"天宗圣女李妙真")
    }

}
