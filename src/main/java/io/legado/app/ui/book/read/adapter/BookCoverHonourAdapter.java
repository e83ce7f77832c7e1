/*
 * Adapter that binds each BookHonourList item to a reader_cover_honour_item row by loading the
 * item's icon URL into the honour image view.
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
public final class BookCoverHonourAdapter extends BaseQuickAdapter<BookHonourList, BaseViewHolder> {

    public BookCoverHonourAdapter() {
        super(R.layout.reader_cover_honour_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookHonourList item) {
        //荣誉标签
        ImageView imgHonourThumb = helper.getView(R.id.iv_honour_photo);
        // Only the icon is bound; the item's title and content are not shown in this row.
        ImageLoader.getInstance().loadUrl(imgHonourThumb, item.getIconUrl());
    }

}
