/*
 * Binds each honour entry as one icon, loaded from its iconUrl into honor_icon; no text is shown
 * for the entry.
 */
package com.zenvalor.read.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import io.legado.app.data.entities.BookHonourList

class DetailHonorAdapter :
    BaseQuickAdapter<BookHonourList, BaseViewHolder>(R.layout.detail_honor_icon_item) {

    override fun convert(holder: BaseViewHolder, item: BookHonourList) {
        ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.honor_icon), item.iconUrl)
    }
}
