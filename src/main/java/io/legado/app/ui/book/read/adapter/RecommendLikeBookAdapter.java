/*
 * Adapter for recommended books that shows cover, title, score, description and author line, with
 * optional title, score and author colours applied through refreshView.
 */
package io.legado.app.ui.book.read.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;

import io.legado.app.R;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class RecommendLikeBookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    /**
     * Colour resource ids; 0 keeps the layout's own colours.
     */
    public int color, colorDes;

    public RecommendLikeBookAdapter() {
        super(R.layout.recommend_like_book_item);
    }

    public void refreshView(int color, int colorDes) {
        this.color = color;
        this.colorDes = colorDes;
        // Rebinds every row so the new colours take effect at once.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookBean item) {
        ImageLoader
                .with(getContext())
                .load(item.getCover())
                .roundedCorners(3)
                .scaleType(1)
                .into(helper.getView(R.id.iv_cover));

        // Prefixing an empty string turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.tv_title, "" + item.getBookName());
        helper.setText(R.id.tvScoreStr, item.getScore() + getContext().getString(R.string.common_minute));
        // Calling trim requires a non-null description, unlike the title line above.
        helper.setText(R.id.tv_describe, "" + item.getBookDesc().trim());
        helper.setText(R.id.readCount, item.getAuthor() + " · " + getContext().getString(R.string.common_famous));

        // Title and score share one colour, and the author line uses colorDes; the description
        // colour is never changed.
        if (color != 0) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), color));
            helper.setTextColor(R.id.tvScoreStr, ContextCompat.getColor(getContext(), color));
        }
        if (colorDes != 0) {
            helper.setTextColor(R.id.readCount, ContextCompat.getColor(getContext(), colorDes));
        }

    }
}
