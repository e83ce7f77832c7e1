/*
 * Binds each font entry to a list row, showing a text placeholder or a remote preview image, a VIP
 * badge, and an action button whose label, colors and enabled state follow the font's state. The
 * button state is chosen in order. The row at the selected position shows "in use". Otherwise, a
 * non-empty ReadBookConfig.readerBgPic value for the font URL shows "use". Failing both, progress
 * "0" offers download, "100" offers use, and any other value shows a percentage with the button
 * disabled. setSelectPosition stores the chosen index and rebinds every row.
 */
package io.legado.app.ui.book.read.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.imgloader.ImageLoader;

import io.legado.app.R;
import io.legado.app.data.entities.FontListBean;
import io.legado.app.help.config.ReadBookConfig;

import app.account.UserSession;

public final class SelectFontAdapter extends BaseQuickAdapter<FontListBean, BaseViewHolder> {
    /**
     * -1 matches no row, so no font shows as in use until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public SelectFontAdapter() {
        super(R.layout.reader_select_fond_item);
    }

    /**
     * Resolves both color resource IDs through the adapter's context before applying them, so
     * callers pass resource IDs, not color ints.
     */
    private void setText(String text, int backgroundColorRes, int textColorRes, TextView textView) {
        textView.setText(text);
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorRes));
        textView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
    }



    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full rebind is used because both the previously selected row and the new one must
        // change their button.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FontListBean fontEntity) {
        // TextUtils.isEmpty is true for null as well as "", so an entry without an image URL falls
        // back to the text placeholder.
        if (TextUtils.isEmpty(fontEntity.getTypefaceImage())) {
            holder.getView(R.id.tv_font_bg).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_font_bg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_font_bg).setVisibility(View.GONE);
            holder.getView(R.id.iv_font_bg).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrl(holder.getView(R.id.iv_font_bg), fontEntity.getTypefaceImage());
        }

        // The position is looked up from the entity in the adapter's data, so it is compared
        // against selectPosition by index.
        int itemPosition = getItemPosition(fontEntity);
        // Rows are recycled, so the button is re-enabled first; otherwise a row once disabled
        // while showing a percentage would stay disabled.
        holder.getView(R.id.tv_use).setEnabled(true);
        if (selectPosition == itemPosition) {
            setText(getContext().getString(R.string.common_use_ing), R.color.white, R.color.color_999999, holder.getView(R.id.tv_use));
        } else {
            String readerBgPic = ReadBookConfig.INSTANCE.readerBgPic(fontEntity.getTypefaceUrl());
            if (!TextUtils.isEmpty(readerBgPic)) {
                holder.setText(R.id.tv_use, getContext().getString(R.string.common_use));
                holder.setBackgroundColor(R.id.tv_use, ContextCompat.getColor(getContext(), R.color.color_6B63FF));
                holder.setTextColor(R.id.tv_use, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                // Progress is a string compared exactly: "45" falls through to the last branch and
                // shows "45%".
                if (fontEntity.getProgress().equals("0")) {
                    setText(getContext().getString(R.string.action_download), R.color.color_EBEBEB, R.color.color_999999, holder.getView(R.id.tv_use));
                } else if (fontEntity.getProgress().equals("100")) {
                    holder.setText(R.id.tv_use, getContext().getString(R.string.common_use));
                    holder.setBackgroundColor(R.id.tv_use, ContextCompat.getColor(getContext(), R.color.color_6B63FF));
                    holder.setTextColor(R.id.tv_use, ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    setText(fontEntity.getProgress() + "%", R.color.color_EBEBEB, R.color.color_999999, holder.getView(R.id.tv_use));
                    holder.getView(R.id.tv_use).setEnabled(false);
                }

            }
        }
        // The badge appears only when the font is marked VIP (non-zero) and the current user is
        // not a VIP; the else branch hides it so recycled rows drop a stale badge.
        if (fontEntity.getIsVip() != 0 && !UserSession.getInstance().isVip()) {
            //未开通vip 需要开通vip
            holder.getView(R.id.iv_font_vip).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_font_vip).setVisibility(View.GONE);
        }
    }
}
