/*
 * Turns a list of forum dynamics into three kinds of rows: getItemType reads each item's
 * dynamicType and sends it to ImageProvider (0), AdProvider (99) or CommentProvider (every other
 * value). The base multi-adapter calls the matching provider's convert on every bind, and each
 * provider fills one row layout. AdProvider shares the adapter's adViews list. It adds each ad
 * view it creates and removes each one it replaces, so the owner must call destroy() when the feed
 * goes away to release the views still registered. ImageProvider builds a new nested ImageAdapter
 * on each bind to show an item's pictures.
 */
package com.zenvalor.read.ui.forum.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.HeadCircleImageView
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.view.DynamicAdView
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.bean.DyListBean
import com.syvaren.sdk.NativeAd
import com.syvaren.sdk.OnLoadListener
import com.syvaren.sdk.Status
import app.support.Logger

/**
 * Adapter for the forum dynamics feed. Each row's dynamicType picks one of three item providers,
 * and every ad view it creates is kept in adViews until destroy() or until a rebind replaces it.
 */
class ForumDyAdapter:BaseProviderMultiAdapter<DyListBean>() {

    /**
     * View type ids handed to the providers in init. getItemType must return one of these, because
     * the base adapter picks a provider by matching the value to that provider's itemViewType.
     */
    val commentType: Int = 1
    val imageType: Int = 2
    val adType: Int = 3

    /**
     * Every DynamicAdView created by AdProvider is appended here and is released in destroy(),
     * or when a rebind of its row replaces it and it is removed from this list.
     */
    val adViews: MutableList<DynamicAdView> = mutableListOf()

    /**
     * Registers one provider per view type. AdProvider gets the same adViews list instance, so its
     * additions and removals are exactly what destroy() later walks.
     */
    init {
        addItemProvider(CommentProvider(commentType, R.layout.user_comments_item))
        addItemProvider(ImageProvider(imageType, R.layout.user_imgage_item))
        addItemProvider(AdProvider(adType, R.layout.dy_ad_view, adViews))
    }

    /**
     * Maps dynamicType to a view type. For example, 0 gives imageType (2) and 99 gives adType (3).
     * A value such as 5, or any value not listed, gives commentType (1), so CommentProvider is the
     * fallback for every other kind.
     */
    override fun getItemType(data: List<DyListBean>, position: Int): Int {
        return when (data[position].dynamicType) {
            0 -> {
                imageType
            }
            99 -> {
                adType
            }
            else -> {
                commentType
            }
        }
    }

    /**
     * Releases every ad view still registered, then empties the list, so a second call has nothing
     * left to release. Views already replaced by a rebind were released and removed in
     * AdProvider.convert, so they are no longer here to be released twice.
     */
    fun destroy() {
        for (ad in adViews) {
            ad?.release()
        }
        adViews?.clear()
    }

    /**
     * Builds an ad row: it creates a fresh ad view, starts its load, and swaps it into the row's
     * container in place of whatever the container held.
     */
    class AdProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
        var adList: MutableList<DynamicAdView>
    ):BaseItemProvider<DyListBean>(){

        /**
         * Each bind creates and loads a new ad view, even when a recycled holder already holds
         * one. The old view is released and removed from adList before removeAllViews below.
         */
        override fun convert(holder: BaseViewHolder, item: DyListBean) {
            Logger.log("ForumDyAdapter---loader")
            val ad = DynamicAdView(context)

            val frameLayout = holder.getView<FrameLayout>(R.id.dyAdContainer)
            // 广告加载完成前先收起容器
            frameLayout.layoutParams.height = 1
            ad.loadNativeAd(ADCode.BANNER_DYNAMIC, object : OnLoadListener<NativeAd> {
                // On success the ad is bound and the container grows from its 1-pixel placeholder
                // height to WRAP_CONTENT and becomes visible.
                override fun onLoaded(nativeAd: NativeAd) {
                    ad?.bindAd(nativeAd)
                    // Assigning layoutParams back, rather than only changing lp.height, makes the
                    // view request a new layout, so the new height takes effect.
                    val lp = frameLayout.layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    frameLayout.layoutParams = lp
                    frameLayout.visibility = View.VISIBLE
                }
                // The failure code and message are ignored. Hiding the container collapses the
                // row, and nothing retries the load until the row is bound again.
                override fun onLoadFailed(i: Int, s: String) {
                    frameLayout.visibility = View.GONE
                }
            })
            // When the ad reports it was closed, the item is removed from the adapter's data by
            // object, which also drops its row. If getAdapter() returns null, the removal is
            // skipped.
            ad.setOnStatusChangedListener {
                if (it == Status.CLOSED) {
                    getAdapter()?.remove(item)
                }
            }
            // Scans the children before removeAllViews so that each older ad view is released and
            // unregistered first. Any child that is not an ad view is simply dropped by
            // removeAllViews.
            for (i in 0 until frameLayout.childCount) {
                val old = frameLayout.getChildAt(i)
                if (old is DynamicAdView) {
                    old.release()
                    adList.remove(old)
                }
            }
            frameLayout.removeAllViews()
            frameLayout.addView(ad)

            // Registering the new view lets destroy() release it. The size log shows how many ad
            // views are alive across all ad rows.
            adList.add(ad)
            Logger.log("ForumDyAdapter---size : ${adList.size}")
        }

    }

    /**
     * Fills a user post that carries pictures: header and user info, time, text, like count, and a
     * nested list of images.
     */
    class ImageProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ):BaseItemProvider<DyListBean>(){

        override fun convert(holder: BaseViewHolder, item: DyListBean) {
            // The crown follows level and the header's VIP mark is always off, while the info view
            // shows its VIP mark only when isVip is 1.
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setHeadUrl(item.userImage)
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setVisibleCrown(item.level)
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setVisibleVip(false)
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setUserId(item.userId)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setUserName(item.userName)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setVisibleVip(item.isVip == 1)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setUserLevel(item.level, item.userId, item.isVip == 1)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setUserId(item.userId)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setConversionBg(item.medalUrl)

            holder.setText(R.id.tvTime, item.createTime)
            holder.setText(R.id.commentContent, item.counter)
            // A like count of 0 or less shows the localized praise label instead of a number. For
            // example, 0 shows the label and 12 shows "12". The like view is selected only when
            // isGiveTheThumbsUp is 1.
            holder.setText(R.id.tvLike, if (item.giveTheThumbsUpNum <= 0)context.getString(R.string.common_praise)  else item.giveTheThumbsUpNum.toString() + "")
            holder.getView<TextView>(R.id.tvLike).isSelected = item.isGiveTheThumbsUp == 1

            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
            val images = item.images
            if (images != null) {
                // A new ImageAdapter is made on each bind, so a recycled row never keeps another
                // item's image list.
                val imageAdapter = ImageAdapter()
                // Two or more images use three columns, so 4 images fill one row of 3 and a second
                // row of 1. A single image uses one column. An empty but non-null list also takes
                // this path and leaves the view visible with no cells.
                if (images.size > 1){
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                    recyclerView.adapter = imageAdapter
                } else {
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
                    recyclerView.adapter = imageAdapter
                }

                recyclerView.visibility = View.VISIBLE
                imageAdapter.setList(images)
            } else {
                recyclerView.visibility = View.GONE
            }
        }

    }

    /**
     * Fills every row that is neither an image row nor an ad row. dynamicType decides which of the
     * chapter block and the book block are shown, and which related fields fill them.
     */
    class CommentProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ):BaseItemProvider<DyListBean>(){

        override fun convert(holder: BaseViewHolder, item: DyListBean) {
            holder.setGone(R.id.tvShare, true)
            holder.setGone(R.id.tvBookType, true)
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setHeadUrl(item.userImage)
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setVisibleCrown(item.level)
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setVisibleVip(false)
            holder.getView<HeadCircleImageView>(R.id.userHead)
                .setUserId(item.userId)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setUserName(item.userName)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setVisibleVip(item.isVip == 1)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setUserLevel(item.level, item.userId, item.isVip == 1)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setUserId(item.userId)
            holder.getView<UserInfoView>(R.id.rlInfo)
                .setConversionBg(item.medalUrl)
            holder.setGone(R.id.tvBookType, true)
            // The content text comes from counter. Types 8 and 9 may overwrite it further down
            // with a title taken from relevant.
            if (item.counter != null) {
                holder.setText(R.id.commentContent, item.counter)
                holder.setVisible(R.id.commentContent, true)
            } else {
                holder.setGone(R.id.commentContent, false)
            }
            val data = item.relevant
            // Type 0 also hides the reply count. Types 1 and 7 to 9 hide both blocks. Types 2 and
            // 6 show only the book block, and only when relevant has a non-zero bookId. Types 3
            // and 4 show both blocks with the chapter name, and type 5 shows both with the
            // paragraph comment text. A bookId of 0 hides both blocks. Values outside 0 to 9 match
            // no branch, so these views keep the visibility left by the holder's previous bind.
            when (item.dynamicType) {
                0 -> {
                    holder.setGone(R.id.tvComment, true)
                    holder.setGone(R.id.chapterInfo, true)
                    holder.setGone(R.id.rlBookInfo, true)
                }
                1 -> {
                    holder.setGone(R.id.chapterInfo, true)
                    holder.setGone(R.id.rlBookInfo, true)
                }
                2 -> {
                    if (data != null) {
                        if (data.bookId != 0) {
                            holder.setVisible(R.id.rlBookInfo, true)
                        } else {
                            holder.setGone(R.id.rlBookInfo, true)
                        }
                    }
                    holder.setGone(R.id.chapterInfo, true)
                }
                3 -> if (data == null) {
                    holder.setGone(R.id.rlBookInfo, true)
                } else {
                    if (data.bookId != 0) {
                        holder.setText(R.id.tvChapter, data.chapterName)
                        holder.setVisible(R.id.chapterInfo, true)
                        holder.setVisible(R.id.rlBookInfo, true)
                    } else {
                        holder.setGone(R.id.chapterInfo, true)
                        holder.setGone(R.id.rlBookInfo, true)
                    }
                }
                4 -> if (data == null) {
                    holder.setGone(R.id.rlBookInfo, true)
                } else {
                    if (data.bookId != 0) {
                        holder.setText(R.id.tvChapter, data.chapterName)
                        holder.setVisible(R.id.chapterInfo, true)
                        holder.setVisible(R.id.rlBookInfo, true)
                    } else {
                        holder.setGone(R.id.chapterInfo, true)
                        holder.setGone(R.id.rlBookInfo, true)
                    }
                }
                5 -> if (data == null) {
                    holder.setGone(R.id.rlBookInfo, true)
                } else {
                    if (data.bookId != 0) {
                        holder.setText(R.id.tvChapter, data.paragraphComment)
                        holder.setVisible(R.id.chapterInfo, true)
                        holder.setVisible(R.id.rlBookInfo, true)
                    } else {
                        holder.setGone(R.id.chapterInfo, true)
                        holder.setGone(R.id.rlBookInfo, true)
                    }
                }
                6 -> {
                    holder.setGone(R.id.chapterInfo, true)
                    if (data == null) {
                        holder.setGone(R.id.rlBookInfo, true)
                    } else {
                        if (data.bookId != 0) {
                            holder.setVisible(R.id.rlBookInfo, true)
                        } else {
                            holder.setGone(R.id.rlBookInfo, true)
                        }
                    }
                }
                7 -> {
                    holder.setGone(R.id.rlBookInfo, true)
                    holder.setGone(R.id.chapterInfo, true)
                }
                8 -> {
                    holder.setGone(R.id.rlBookInfo, true)
                    holder.setGone(R.id.chapterInfo, true)
                }
                9 -> {   //圈子
                    holder.setGone(R.id.rlBookInfo, true)
                    holder.setGone(R.id.chapterInfo, true)
                }
            }
            // Each counter falls back to a localized label when it is 0 or less. For example,
            // sayNum 0 shows the reply label and sayNum 3 shows "3".
            holder.setText(R.id.tvTime, item.createTime)
            holder.setText(R.id.tvLike, if (item.giveTheThumbsUpNum <= 0)context.getString(R.string.common_praise)  else item.giveTheThumbsUpNum.toString() + "")
            holder.getView<TextView>(R.id.tvLike).isSelected = item.isGiveTheThumbsUp == 1
            holder.setText(R.id.tvComment, if (item.sayNum <= 0)context.getString(R.string.common_reply)  else item.sayNum.toString() + "")
            holder.setText(R.id.tvShare, if (item.shareNum <= 0)context.getString(R.string.share)  else item.shareNum.toString() + "")

            //data 关联数据
            if (data == null) {
                // With no relevant data, the book fields and the type 8 and 9 titles below are not
                // filled in this bind.
                return
            }
            // Book details are filled only for types 2 to 6, the types whose branch above can show
            // the book block. The description joins category, serial status and the formatted read
            // count with a middle dot, and readNum is turned into a string before it is formatted.
            if ((item.dynamicType == 2 || item.dynamicType == 3 || item.dynamicType == 4 || item.dynamicType == 5 || item.dynamicType == 6)) {
                ImageLoader.getInstance().loadUrlWithDefault(holder.getView<ImageView>(R.id.ivBookCover), data.cover)
                holder.setText(R.id.tvBookName, data.bookName)
                holder.setText(R.id.tvBookDesc, data.categoryName + "·" + data.serialStatus + "·" + SystemUtil.formatCount("" + data.readNum, false) + "人在读")
            }
            // Type 8 shows relevant's title as the content text in place of counter, and shows the
            // view as visible when a title is present.
            if (item.dynamicType == 8) {
                if (data.title != null) {
                    holder.setText(R.id.commentContent, data.title)
                    holder.setVisible(R.id.commentContent, true)
                } else {
                    holder.setGone(R.id.commentContent, false)
                }
            }
            // Type 9 does the same with relevant's group title.
            if (item.dynamicType == 9) {
                if (data.groupTitle != null) {
                    holder.setText(R.id.commentContent, data.groupTitle)
                    holder.setVisible(R.id.commentContent, true)
                } else {
                    holder.setGone(R.id.commentContent, false)
                }
            }
        }

    }
}
