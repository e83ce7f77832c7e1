/*
 * Fills likebook_item rows with BookBean data through BaseQuickAdapter's convert callback. Each
 * row gets the cover from ImageLoader, the title and the trimmed description. It then shows either
 * a strip of up to three coloured tags or, when the book has no tags, a stats line with serial
 * status, word count and read count. Both branches set the visibility of the tag strip and the
 * stats line, so a recycled row never keeps the previous book's mode. Any exception thrown while
 * binding is caught and printed, and the row stays as far as it got.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.flowlayout.FlowLayout;
import com.zenvalor.base.widget.flowlayout.TagAdapter;
import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

import java.util.Arrays;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class LabelDetailListAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public LabelDetailListAdapter() {
        super(R.layout.likebook_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookBean item) {
        // The whole bind sits in one try. A null description (trim) or a null tag array (length)
        // throws here, and any views set before that point keep their new values.
        try {
            ImageLoader.with(getContext())
                    .load(item.getCover())
                    .style(1)
                    .into(holder.getView(R.id.iv_cover));
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            holder.setText(R.id.tv_title, "" + item.getBookName());
            holder.setText(R.id.tv_describe, "" + item.getBookDesc().trim());
            // An empty tag array falls through to the stats-line branch, so only books with at
            // least one tag get the flow layout.
            if (item.getBookTags().length > 0) {
                // show at most three tags
                String[] strings = item.getBookTags();
                // Only the first three tags are kept. For example, five tags become indices 0, 1
                // and 2, and three or fewer pass through unchanged.
                if(item.getBookTags().length>3){
                    strings = Arrays.copyOf(item.getBookTags(), 3);
                }
                // A new TagAdapter is built on every bind, so the shared TagFlowLayout is refilled
                // for the current book. getView creates one RoundTextView per tag.
                TagAdapter<String> mAdapter = new TagAdapter<String>(Arrays.asList(strings)) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        RoundTextView tvCity = new RoundTextView(LabelDetailListAdapter.this.getContext());
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        // Only the right margin goes through dp2px. The padding below goes to
                        // View.setPadding, which takes raw pixels.
                        layoutParams.rightMargin = TagFlowLayout.dp2px(LabelDetailListAdapter.this.getContext(), 10);
                        tvCity.setLayoutParams(layoutParams);
                        tvCity.setCornerRadius(3);
                        tvCity.setTextSize(10);
                        tvCity.setPadding(14, 8, 14, 8);
                        // The colour pair depends on the tag's index. Index 1 and index 2 each
                        // have their own pair, and index 0 and any other index use the default
                        // pair. For tags [a, b, c], a is default, b is case 1 and c is case 2.
                        switch (position){
                            case 1:
                                tvCity.setBackgroundColor(ContextCompat.getColor(LabelDetailListAdapter.this.getContext(), R.color.color_FFF8E7));
                                tvCity.setTextColor(Color.parseColor("#A17F5C"));
                                break;
                            case 2:
                                tvCity.setBackgroundColor(ContextCompat.getColor(LabelDetailListAdapter.this.getContext(), R.color.color_F0FCE8));
                                tvCity.setTextColor(Color.parseColor("#72836A"));
                                break;
                            default:
                                tvCity.setBackgroundColor(ContextCompat.getColor(LabelDetailListAdapter.this.getContext(), R.color.color_EAE9FF));
                                tvCity.setTextColor(Color.parseColor("#7870FF"));
                                break;
                        }
                        tvCity.setText(o);
                        return tvCity;
                    }
                };
                TagFlowLayout tagFlowLayout = holder.getView(R.id.tagFlowLayout);
                tagFlowLayout.setAdapter(mAdapter);
                holder.setVisible(R.id.tagFlowLayout,true);
                holder.setVisible(R.id.readcount,false);
            }else {
                holder.setVisible(R.id.tagFlowLayout,false);
                holder.setVisible(R.id.readcount,true);
                // The stats parts are joined with " · ": the status name, the common_number_words
                // string followed by the formatted word count, and the formatted read count with
                // the "人在读" suffix.
                holder.setText(R.id.readcount, "" + item.getSerialStatusName() + " · "
                        + getContext().getString(R.string.common_number_words) + SystemUtil.formatCount(String.valueOf(item.getWordNumber()),null) + " · "
                        + SystemUtil.formatCount(item.getReadCount() + "",false) + "人在读");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
