/*
 * Adapter that shows each label string as the text of a reader_cover_label_item row.
 */
package io.legado.app.ui.book.read.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.legado.app.R;

/**
 * 阅读器 书籍 标签 适配器
 */
public final class BookCoverLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds only the most recently bound TextView, since convert overwrites it for every row.
     */
    private TextView tvBookLabel;

    public BookCoverLabelAdapter() {
        super(R.layout.reader_cover_label_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        tvBookLabel = helper.getView(R.id.tvBookLabel);
        tvBookLabel.setText(item);
    }

}
