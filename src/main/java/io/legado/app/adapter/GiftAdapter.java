package io.legado.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.imgloader.ImageLoader;

import io.legado.app.R;
import io.legado.app.easyhttp.beans.GiftData;

import java.util.List;

/**
 * One page of the gift grid in the reward dialog: each gift with its picture, unit price and count;
 * the chosen gift (choseFlag 1) shows the plus and minus buttons that GiftBannerAdapter handles.
 */
public class GiftAdapter extends BaseQuickAdapter<GiftData, BaseViewHolder> {

    public GiftAdapter(int layoutResId, List<GiftData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GiftData item) {
        ImageView icon = holder.getView(R.id.mItemGiftIv);
        if (TextUtils.isEmpty(item.icon)) {
            icon.setImageResource(item.drawable);
        } else {
            ImageLoader.getInstance().loadUrl(icon, item.icon);
        }
        holder.setText(R.id.num, item.title);
        holder.setText(R.id.mItemGiftPriceIv, item.gold + "金币");
        holder.setText(R.id.tvNumBar, "x" + item.numBer);
        boolean chosen = item.choseFlag == 1;
        holder.getView(R.id.lladd).setVisibility(chosen ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ivAdd).setVisibility(chosen ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ivSubtraction).setVisibility(chosen ? View.VISIBLE : View.GONE);
        holder.getView(R.id.llBg).setSelected(chosen);
    }
}
