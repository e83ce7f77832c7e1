/*
 * Lists downloaded books with cover, name, chapter count and size. In edit mode each row shows a
 * selection mark that follows the book's selected flag instead of the manage label. editMode is
 * only read during binding, so rows change only after convert runs again.
 */
package com.zenvalor.read.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;

import io.legado.app.data.entities.BookDownInfo;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class UserDownManageAdapter extends BaseQuickAdapter<BookDownInfo, BaseViewHolder> {

    /**
     * Read by updateSelectState on every bind; changing it does not redraw existing rows by
     * itself.
     */
    public boolean editMode;

    public UserDownManageAdapter() {
        super(R.layout.reader_user_down_manage_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookDownInfo vosdto) {
        ImageLoader.with(getContext()).load
                (vosdto.getBookCover()).mode(1).radius(3).into(holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_title, vosdto.getBookName());
        // The text reads as "<count><chapter>  |  <size>", with the size shown as the entry
        // provides it.
        holder.setText(R.id.tv_chapter_size,
                vosdto.getBookChapterNum() + getContext().getString(R.string.chapter) + "  |  " + vosdto.getBookDownSize());
        ImageView ivSelectImage = holder.getView(R.id.ivSelectImage);
        TextView bookManage = holder.getView(R.id.tv_book_manage);
        updateSelectState(ivSelectImage, vosdto, bookManage);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The selected or unselected drawable is set in both modes, so it is already correct when edit
     * mode turns on. editMode only swaps which of the two views is visible.
     */
    public void updateSelectState(ImageView ivSelectImage, BookDownInfo bookDownInfo, TextView bookManage) {
        if (bookDownInfo.getBookIsSelected()) {
            ivSelectImage.setImageDrawable(getContext().getDrawable(R.drawable.square_ic_sele_yes));
        } else {
            ivSelectImage.setImageDrawable(getContext().getDrawable(R.drawable.square_ic_sele_no));
        }
        if (editMode) {
            ivSelectImage.setVisibility(View.VISIBLE);
            bookManage.setVisibility(View.GONE);
        } else {
            ivSelectImage.setVisibility(View.GONE);
            bookManage.setVisibility(View.VISIBLE);
        }
    }
}
