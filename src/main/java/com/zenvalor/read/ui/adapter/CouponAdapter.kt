/*
 * Binds coupons with a title, expiry text, image and a status area in which status selects a badge
 * icon or the use button. All the binding sits inside a try whose catch is empty, so an exception
 * partway through leaves the row partly filled.
 */
package com.zenvalor.read.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.http.api.CouponListApi

class CouponAdapter :
    BaseQuickAdapter<CouponListApi.CouponBean, BaseViewHolder>(R.layout.coupon_item) {

    override fun convert(holder: BaseViewHolder, item: CouponListApi.CouponBean) {
        try {
            holder.setText(
                R.id.coupon_tv_title,
                if (TextUtils.isEmpty(item.title)) "" else item.title
            )
            // An empty or null expiryTime shows nothing; otherwise the time is shown with 失效
            // appended.
            holder.setText(
                R.id.coupon_invalid_time_tv,
                if (TextUtils.isEmpty(item.expiryTime)) "" else item.expiryTime + "失效"
            )
            ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.coupon_img), item.imgUrl)
            /**
             * 0 未使用
             * 1 已使用
             * 2 已过期
             */
            when (item.status) {
                // Status 0 hides the badge and shows the use button.
                0 -> {
                    holder.setGone(R.id.coupon_status_img, true)
                    holder.setGone(R.id.coupon_use_rtv, false)
                }
                // Used (1) and expired (2) both hide the button and show the badge, and differ
                // only in its icon.
                1 -> {
                    holder.setGone(R.id.coupon_status_img, false)
                    holder.setGone(R.id.coupon_use_rtv, true)
                    holder.setImageResource(R.id.coupon_status_img, R.drawable.coupon_used_icon)
                }
                2 -> {
                    holder.setGone(R.id.coupon_status_img, false)
                    holder.setGone(R.id.coupon_use_rtv, true)
                    holder.setImageResource(R.id.coupon_status_img, R.drawable.coupon_overdue_icon)
                }
                else -> {
                    // Any other status hides both the badge and the button.
                    holder.setGone(R.id.coupon_status_img, true)
                    holder.setGone(R.id.coupon_use_rtv, true)
                }
            }
        } catch (e: Exception) {

        }

    }
}
