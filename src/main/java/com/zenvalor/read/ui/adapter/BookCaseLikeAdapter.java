/*
 * Binds the bookshelf's recommendation rows. Each BookBean gets a cover, title, description and
 * optional label, plus either up to three colored tag chips or a line with status, word count and
 * readers. Tapping the row opens the book through BookNavigator. Only the first row also shows the
 * section title and a top spacer. Binding rewrites the item's bookTags, so the chosen tags stay on
 * the bean for later binds.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.wp.exposure.view.ExposureLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.refresh.util.BookNavigator;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class BookCaseLikeAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {
    public BookCaseLikeAdapter() {
        super(R.layout.layout_item_hotlist_like);
    }



    /**
     * The clicked view is not used; the two fixed labels tell BookNavigator the source page and
     * section.
     */
    private void openBookDetail(BookBean bookBean, View view) {

        BookNavigator.openReadBook(getContext(),bookBean,"书架页","猜你喜欢");
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, final BookBean item) {
        // The position is looked up from the item, and setGone(true) hides these views on every
        // row except index 0.
        helper.setGone(R.id.recommendLikeTitle,getItemPosition(item) != 0);

        helper.setGone(R.id.tvTopEmptyView,getItemPosition(item) !=0);

        ExposureLinearLayout exposureLayout = helper.getView(R.id.exposureLayout);
        // Rows are recycled, so the exposure layout is pointed at the current book on every bind.
        exposureLayout.setExposureBindData(item);

        ImageLoader.with(getContext())
                .load(item.getCover())
                .style(1)
                .override(62,90)
                .into(helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_title, "" + item.getBookName());

        // getBookDesc must not be null, since trim is called on it.
        helper.setText(R.id.tv_describe, ""+item.getBookDesc().trim());


        // When the tag is empty the label is made gone rather than invisible, so it takes no
        // space.
        if (! TextUtils.isEmpty(item.getTag())) {
            helper.setVisible(R.id.tv_book_label, true);
            helper.setText(R.id.tv_book_label,item.getTag());// 书籍标签
        } else {
            helper.setGone(R.id.tv_book_label, true);
        }


        // If there are no tags but a second-level category name exists, that name becomes the
        // single tag, and the item itself is changed.
        if ((item.getBookTags() == null || item.getBookTags().length == 0) && !TextUtils.isEmpty(item.getTwoCategoryName())) {
            item.setBookTags(new String[]{item.getTwoCategoryName()});
        }

        if (item.getBookTags() != null && item.getBookTags().length != 0) {
            // At most three tags are kept; for example, five tags become the first three, and the
            // shortened array is stored back on the item.
            if (item.getBookTags().length > 3)
                item.setBookTags(Arrays.copyOf(item.getBookTags(), 3));

            ArrayList<String> strings = new ArrayList<>(item.getBookTags().length);
            Collections.addAll(strings,item.getBookTags());

            TagAdapter<String> tagAdapter = new TagAdapter<String>(strings) {
                @Override
                public View getView(FlowLayout parent, int position, String t) {

                    // A new chip view is built for each tag on each bind, with a 10 dp right
                    // margin converted to pixels.
                    RoundTextView roundTextView = new RoundTextView(getContext());
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    lp.rightMargin = TagFlowLayout.dpToPx(getContext(), 10);
                    roundTextView.setLayoutParams(lp);
                    roundTextView.setCornerRadius(3);
                    roundTextView.setTextSize(10);
                    roundTextView.setPadding(14,8,14,8);

                    // Chip colors follow the tag's index: 1 is amber, 2 is green, and 0 or
                    // anything else falls to the purple default, so the first tag is purple.
                    switch (position){
                        case 1:
                            roundTextView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_FFF8E7));
                            roundTextView.setTextColor(Color.parseColor("#A17F5C"));
                            break;
                        case 2:
                            roundTextView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_F0FCE8));
                            roundTextView.setTextColor(Color.parseColor("#72836A"));
                            break;
                        default:
                            roundTextView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_EAE9FF));
                            roundTextView.setTextColor(Color.parseColor("#7870FF"));
                            break;

                    }

                    roundTextView.setText(t);
                    return roundTextView;
                }
            };

            TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);

            tagFlowLayout.setAdapter(tagAdapter);
            // The tag chips and the read-count line are alternatives; each branch shows one and
            // hides the other.
            helper.setVisible(R.id.tagFlowLayout,true);
            helper.setVisible(R.id.readcount,false);

        } else {
            helper.setVisible(R.id.tagFlowLayout,false);
            helper.setVisible(R.id.readcount,true);
            // Serial status, word count and readers are joined with middle dots, and each count
            // passes through SystemUtil.formatCount.
            helper.setText(
                    R.id.readcount,
                    item.getSerialStatusName() + " · "+getContext().getString(R.string.common_number_words)
                    + SystemUtil.formatCount(item.getWordNumber() + "", null)
                    +" · "+SystemUtil.formatCount(item.getReadCount()+"",false)+getContext().getString(R.string.common_person_reading));
        }


        // The listener is set on every bind, so a recycled row opens the book it now shows.
        helper.getView(R.id.llBookLayout).setOnClickListener(v -> openBookDetail(item,v));
    }
}
