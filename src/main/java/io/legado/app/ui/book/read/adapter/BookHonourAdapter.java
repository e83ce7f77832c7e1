/*
 * Adapter that fills each honour row with trimmed title and content text and an icon loaded with
 * 5dp rounded corners.
 */
package io.legado.app.ui.book.read.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.legado.app.R;
import io.legado.app.data.entities.BookHonourList;

import com.zenvalor.lib.imgloader.ImageLoader;

/**
 * 阅读器 书籍 荣誉 适配器
 */
public final class BookHonourAdapter extends BaseQuickAdapter<BookHonourList, BaseViewHolder> {

    public BookHonourAdapter() {
        super(R.layout.reader_book_honour_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookHonourList honourList) {
        // Calling trim means a null title or content throws NullPointerException, so both must be
        // present on every item.
        helper.setText(R.id.tv_book_honour, honourList.getTitle().trim());
        helper.setText(R.id.tv_book_honour_des, honourList.getContent().trim());
        ImageView hImage = helper.getView(R.id.iv_reader_honour);
        ImageLoader.getInstance().loadUrlRounded5dp(hImage, honourList.getIconUrl());
    }

}
