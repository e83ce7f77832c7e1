/*
 * Shows a flat list of image URLs, one per cell, by loading each URL into the cell's root view,
 * which the layout must provide as an ImageView for the cast in convert to succeed.
 */
package com.zenvalor.read.ui.forum.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R

class ImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.image_item) {

    override fun convert(viewHolder: BaseViewHolder, item: String) {
        ImageLoader.getInstance().loadUrl(viewHolder.itemView as ImageView, item)
    }

}
