/*
 * Fills each row of a reader-background picker with the item's thumbnail, trimmed name, tier badge
 * and an action button whose label and colour depend on the item's isVip value. selectPosition
 * marks the row currently in use. Setting it redraws every row, and the last step of convert then
 * restyles that one row's button as "in use".
 */
package io.legado.app.ui.book.read.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.legado.app.R
import io.legado.app.data.entities.BackgroundListBean
import app.account.UserSession
import com.zenvalor.lib.imgloader.ImageLoader

class SelectReaderBgAdapter :
    BaseQuickAdapter<BackgroundListBean, BaseViewHolder>(R.layout.reader_select_reader_bg_item) {

    /**
     * Holds the layout position of the background in use. The default of -1 never equals a bound
     * row's position. The setter redraws the whole list so the old and new selections both
     * restyle.
     */
    var selectPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: BackgroundListBean
    ) {
        // The name must not be null, or the `!!` throws. The trim strips every leading and
        // trailing character at or below a space, so control characters go as well as blanks.
        baseViewHolder.setText(R.id.tv_describe, item.name!!.trim { it <= ' ' })
        // The button is re-enabled on every bind because rows are recycled and may arrive in any
        // earlier state.
        baseViewHolder.getView<TextView>(R.id.tv_use).isEnabled = true

        ImageLoader.with(context).load(item.thumbnailUrl)
            .radius(6)
            .style(1)
            .into(baseViewHolder.getView(R.id.iv_reader_bg))
        // For isVip 0 the button is the purple "use now" button and the badge is the free image.
        if (item.isVip == 0) {
            baseViewHolder.setText(R.id.tv_use, context.getString(R.string.common_immediately_use))
            baseViewHolder.setBackgroundColor(
                R.id.tv_use,
                ContextCompat.getColor(context, R.color.color_6B63FF)
            )
            baseViewHolder.setImageResource(R.id.tv_free, R.drawable.reader_free_bg)
        } else if (item.isVip == 1) {
            // For isVip 1 the button shows "use now" in purple only when the session's VIP tip
            // codes contain "4". Otherwise it shows the VIP hint on the gold-toned colour. Both
            // cases use the VIP badge.
            if (UserSession.getInstance().getVipTipsCodes().contains("4")) {
                baseViewHolder.setText(R.id.tv_use, context.getString(R.string.common_immediately_use))
                baseViewHolder.setBackgroundColor(
                    R.id.tv_use,
                    ContextCompat.getColor(context, R.color.color_6B63FF)
                )
            } else {
                baseViewHolder.setText(R.id.tv_use, context.getString(R.string.read_su_vip_hint))
                baseViewHolder.setBackgroundColor(
                    R.id.tv_use,
                    ContextCompat.getColor(context, R.color.color_E5CEA4)
                )
            }
            baseViewHolder.setImageResource(R.id.tv_free, R.drawable.reader_vip_bg)
        } else if (item.isVip == 2) {
            // For isVip 2, a null or empty amount shows plain "use now". Otherwise the amount is
            // prepended to the exchange text, so amount "50" gives "50" followed by that string.
            if (TextUtils.isEmpty(item.amount)) {
                baseViewHolder.setText(
                    R.id.tv_use,
                    context.getString(R.string.common_immediately_use)
                )
            } else {
                baseViewHolder.setText(
                    R.id.tv_use,
                    item.amount + context.getString(R.string.common_gold_exchange)
                )
            }
            baseViewHolder.setBackgroundColor(
                R.id.tv_use,
                ContextCompat.getColor(context, R.color.color_6B63FF)
            )
            baseViewHolder.setImageResource(R.id.tv_free, R.drawable.reader_exchange_bg)
        }
        // This check runs after the tier branches so that its grey "in use" styling overrides
        // theirs on the selected row. The value it compares against is layoutPosition, so the
        // index counts any header rows.
        if (selectPosition == baseViewHolder.layoutPosition) {
            baseViewHolder.setBackgroundColor(
                R.id.tv_use,
                ContextCompat.getColor(context, R.color.color_E2E2E2)
            )
            baseViewHolder.setText(R.id.tv_use, context.getString(R.string.common_use_ing))
        }

    }
}
