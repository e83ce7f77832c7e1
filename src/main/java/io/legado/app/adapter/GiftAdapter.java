/*
 * Binds each GiftData to a row of the caller's layout. The row shows the picture, the title, the
 * price in gold and the chosen count, and shows the plus and minus controls only when the gift is
 * marked as chosen.
 */
package io.legado.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.imgloader.ImageLoader;

import io.legado.app.R;
import io.legado.app.easyhttp.beans.GiftData;

import java.util.List;

/**
 * One page of the reward dialog's gift grid: each gift's picture, title with its unit price in
 * gold, and the chosen count; the count row (plus, minus) shows on the chosen gift only.
 */
public class GiftAdapter extends BaseQuickAdapter<GiftData, BaseViewHolder> {

    public GiftAdapter(int layoutResId, List<GiftData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftData item) {
        // A remote icon URL takes priority; the local drawable resource is used only when icon is
        // null.
        if (item.icon != null) {
            ImageLoader.getInstance().loadUrl(holder.getView(R.id.mItemGiftIv), item.icon);
        } else {
            holder.setImageResource(R.id.mItemGiftIv, item.drawable);
        }
        holder.setText(R.id.num, item.title);
        holder.setText(R.id.mItemGiftPriceIv, item.gold + "金币");
        holder.setText(R.id.tvNumBar, String.valueOf(item.numBer));
        // Only choseFlag 1 shows the count controls, so the adapter must rebind rows when the
        // choice moves to another gift.
        holder.setGone(R.id.lladd, item.choseFlag != 1);
    }
}
