/*
 * Drives a carousel of banner pages. Each page is inflated from the banner item layout and
 * stretched to fill its parent. Each holder widens its image to the screen width once, when it is
 * created. Each bind loads the item's imgUrl with Glide using rounded corners. The adapter passes
 * null to its base as the initial data list.
 */
package com.zenvalor.module.square.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenvalor.module.square.R
import com.zenvalor.module.square.api.SquareBannerApi
import com.youth.banner.adapter.BannerAdapter

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.request.RequestOptions

import app.refresh.util.ScreenUtils

class SquareBannerAdapter : BannerAdapter<SquareBannerApi.VoBookCaseBanner,SquareBannerAdapter.BannerViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.square_item_banner,parent, false)
        // Replaces the params the inflater derived from the parent, so every page fills the
        // carousel's page container whatever the item layout declares.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: SquareBannerApi.VoBookCaseBanner, position: Int, size: Int) {
        // RoundedCorners takes a radius in pixels, so the image gets 20 px corners on every screen
        // density.
        Glide.with(holder.bannerImage.context).load(data.imgUrl)
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .into(holder.bannerImage)
            // Set on every bind because holders are reused across pages.
            holder.bannerImage.visibility = View.VISIBLE
    }

     inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var bannerImage: ImageView

          init {
              // The !! throws at holder creation if the layout has no ivBanner view.
              bannerImage = itemView.findViewById<ImageView>(R.id.ivBanner)!!
              val layoutParams = bannerImage.layoutParams
              // Runs once per holder rather than per bind, so the width is the screen width in
              // pixels at the time the holder was created.
              layoutParams.width = ScreenUtils.getScreenWidth(itemView.context)
              bannerImage.layoutParams = layoutParams
        }
    }
}
