/*
 * Adapter for recommended books in the reader: each row fills name, description, score and cover
 * from a BookBean, opens the book detail page on click, and shows up to three tags in a flow
 * layout with colours chosen by tag position.
 */
package io.legado.app.ui.book.read.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.flowlayout.FlowLayout;
import com.zenvalor.base.widget.flowlayout.TagAdapter;
import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.imgloader.ImageLoader;

import io.legado.app.R;

import java.util.Arrays;

import app.refresh.util.BookNavigator;
import app.refresh.util.UrlChecker;

/**
 * 阅读器推荐书籍 适配器
 */
public final class ReaderRecommendAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public ReaderRecommendAdapter() {
        super(R.layout.reader_book_recommend);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookBean item) {
        // Index of this item; the later reads and the click listener all go back through
        // getItem(pos), and the listener captures pos to open the book at that index when tapped.
        int pos = getItemPosition(item);

        //设置书籍名字
        if (!UrlChecker.isEmptyOrNull(getItem(pos).getBookName())) {
            // Name and description are trimmed before display and set only when UrlChecker reports
            // them non-empty.
            helper.<TextView>getView(R.id.tvBookName).setText(getItem(pos).getBookName().trim());
        }
        //书籍描述
        if (!UrlChecker.isEmptyOrNull(getItem(pos).getBookDesc())) {
            helper.<TextView>getView(R.id.tvBookDesc).setText(getItem(pos).getBookDesc().trim());
        }
        //评分
        if (!UrlChecker.isEmptyOrNull(getItem(pos).getScore())) {
            // The score is followed by the common_minute string, e.g. a score of 9.1 is shown as
            // 9.1 plus that suffix.
            helper.<TextView>getView(R.id.tvBookScore).setText(getItem(pos).getScore() + getContext().getString(R.string.common_minute));
        }

        //封面
        ImageLoader.getInstance().loadUrlWithDefault(helper.getView(R.id.ivCover), getItem(pos).getCover());

        //跳转
        helper.getView(R.id.llBookView).setOnClickListener(v -> BookNavigator.openBookDetail(
                getContext(),
                getItem(pos).getBookIdString(),
                "阅读页",
                "阅读器退出推荐书籍弹窗"));

        //标签
        if (getItem(pos).getBookTags() != null && getItem(pos).getBookTags().length > 0) {
            // Tags are cut to three by replacing the book's own array, so the stored BookBean
            // keeps only the first three afterwards, e.g. five tags become the first three.
            if (getItem(pos).getBookTags().length > 3) {
                getItem(pos).setBookTags(Arrays.copyOf(getItem(pos).getBookTags(), 3));
            }
            // A new TagAdapter is built on every bind over the trimmed tag list and then set on
            // the row's TagFlowLayout.
            TagAdapter<String> tagAdapter = new TagAdapter<String>(Arrays.asList(getItem(pos).getBookTags())) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is a RoundTextView built in code with wrap-content size rather than
                    // inflated from a layout.
                    RoundTextView textView = new RoundTextView(ReaderRecommendAdapter.this.getContext());
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    // The 10dp right margin is converted to pixels, while setPadding takes raw
                    // pixel values.
                    params.rightMargin = TagFlowLayout.dpToPx(ReaderRecommendAdapter.this.getContext(), 10);
                    textView.setLayoutParams(params);
                    textView.setCornerRadius(3);
                    textView.setTextSize(10);
                    textView.setPadding(14, 8, 14, 8);
                    // Positions 0 to 2 each get their own background and text colour; because at
                    // most three tags remain, every tag gets one, and any other position would
                    // keep the RoundTextView defaults.
                    switch (position) {
                        case 0:
                            textView.setBackgroundColor(ContextCompat.getColor(ReaderRecommendAdapter.this.getContext(), R.color.color_FFF8E7));
                            textView.setTextColor(Color.parseColor("#A17F5C"));
                            break;
                        case 1:
                            textView.setBackgroundColor(ContextCompat.getColor(ReaderRecommendAdapter.this.getContext(), R.color.color_F0FCE8));
                            textView.setTextColor(Color.parseColor("#72836A"));
                            break;
                        case 2:
                            textView.setBackgroundColor(ContextCompat.getColor(ReaderRecommendAdapter.this.getContext(), R.color.color_EAE9FF));
                            textView.setTextColor(Color.parseColor("#7870FF"));
                            break;
                    }
                    textView.setText(s);
                    return textView;
                }
            };
            //绑定标签
            ((TagFlowLayout) helper.getView(R.id.tagFlowLayout)).setAdapter(tagAdapter);
        }
    }
}
