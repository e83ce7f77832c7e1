/*
 * Shows one image per string item by loading that string as a URL into the row's root view through
 * ImageLoader.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R

public class SquareTrendImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_trend_img_item) {

    override fun convert(viewHolder: BaseViewHolder, item: String) {
        // The item layout's root must itself be an ImageView, or this cast throws
        // ClassCastException.
        val bIv = viewHolder.itemView as ImageView
         ImageLoader.getInstance().loadUrl(bIv,item)
    }

}
