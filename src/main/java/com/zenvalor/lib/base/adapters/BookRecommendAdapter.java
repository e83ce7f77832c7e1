/*
 * Binds recommended books to rows showing the name, description, score and a rounded cover image.
 * Tapping a row opens that book's detail page.
 */
package com.zenvalor.lib.base.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.imgloader.ImageLoader;

import app.refresh.util.BookNavigator;

public final class BookRecommendAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public BookRecommendAdapter() {

        super(R.layout.bs_item_book_recommend);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BookBean item) {
        // Name and description are trimmed before display, so surrounding whitespace from the data
        // is not shown.
        baseViewHolder.setText(R.id.tvBookName, item.getBookName().trim());
        baseViewHolder.setText(R.id.tvBookDesc, item.getBookDesc().trim());
        baseViewHolder.setText(R.id.tvBookScore, item.getScore());
        ImageLoader.getInstance().loadUrlRounded3dp((ImageView) baseViewHolder.getView(R.id.ivCover), item.getCover());
        // Each bind sets a new listener on the row, so recycled views always open the book
        // currently bound to them.
        baseViewHolder.getView(R.id.llBookView).setOnClickListener(view -> openReader(item, view));
    }

    private void openReader(BookBean item, View view) {
        // The tapped view is not used. The book id string and two fixed source labels are passed
        // to BookNavigator.
        BookNavigator.openBookDetail(getContext(),
                item.getBookIdString(),
                "阅读页",
                "全局推荐书籍弹窗");
    }
}
