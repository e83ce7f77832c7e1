/*
 * Binds each BookBean into a recommendation card with its trimmed name, description and score, a
 * rounded cover image, a click that opens the book detail page, and up to three coloured tag chips
 * in a TagFlowLayout. Every field is read through the adapter's data list at the item's looked-up
 * index. Binding also cuts the bean's own tag array down to three entries.
 */
package com.zenvalor.lib.base.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.imgloader.ImageLoader;

import java.util.Arrays;

import app.refresh.util.BookNavigator;
import app.refresh.util.UrlChecker;

/**
 * VIP回归推荐书籍适配器
 */
public final class VipBackRecommendAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public VipBackRecommendAdapter() {
        super(R.layout.bs_vip_book_recommend);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookBean item) {
        // Later reads go through getItem(itemPosition) rather than the item parameter, so the bean
        // stored at this looked-up index decides what is shown.
        int itemPosition = getItemPosition(item);

        // When the checker reports empty, setText is skipped and the TextView keeps whatever text
        // it already had.
        if(!UrlChecker.isEmptyOrNullIgnoreCase(getItem(itemPosition).getBookName()))
            ((TextView) holder.getView(R.id.tvBookName)).setText(getItem(itemPosition).getBookName().trim());

        if(!UrlChecker.isEmptyOrNullIgnoreCase(getItem(itemPosition).getBookDesc()))
            ((TextView) holder.getView(R.id.tvBookDesc)).setText(getItem(itemPosition).getBookDesc().trim());

        // The score is joined directly to the localized common_minute string with no separator.
        if (!UrlChecker.isEmptyOrNullIgnoreCase(getItem(itemPosition).getScore()))
           ((TextView) holder.getView(R.id.tvBookScore)).setText(getItem(itemPosition).getScore() + getContext().getString(R.string.common_minute));

        ImageLoader.getInstance().loadUrlRounded3dp((ImageView) holder.getView(R.id.ivCover), getItem(itemPosition).getCover());
        // The lambda captures itemPosition at bind time, so a click opens the book stored at that
        // index when the click happens.
        holder.getView(R.id.llBookView).setOnClickListener(v -> BookNavigator.openBookDetail(getContext(), getItem(itemPosition).getBookIdString(), "阅读页", "收银台-全屏"));

        // Tags are bound only for a non-null, non-empty array; otherwise the flow layout's adapter
        // is not set during this bind.
        if(getItem(itemPosition).getBookTags() != null && getItem(itemPosition).getBookTags().length > 0){
            if(getItem(itemPosition).getBookTags().length > 3){
                // Keeps the first three tags, so five tags become three. The result is written
                // back onto the bean, and later binds of the same bean see at most three.
                getItem(itemPosition).setBookTags(Arrays.copyOf(getItem(itemPosition).getBookTags(), 3));
            }

            // Each tag string gets a new RoundTextView built inside getView, so chips are created
            // rather than inflated from a layout.
            TagAdapter tagAdapter = new TagAdapter<String>(Arrays.asList(getItem(itemPosition).getBookTags())) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    RoundTextView favourite = new RoundTextView(getContext());
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    // Only the right margin is converted from dp. Corner radius, text size and
                    // padding are passed to the view as raw values.
                    marginLayoutParams.rightMargin = TagFlowLayout.dpToPx(getContext(), 10);
                    favourite.setLayoutParams(marginLayoutParams);
                    favourite.setCornerRadius(3);
                    favourite.setTextSize(10);
                    favourite.setPadding(14,8,14,8);

                    // Positions 0, 1 and 2 each get their own background and text colour pair.
                    // Because the array is capped at three, every chip falls into one of these
                    // cases, and there is no default branch.
                    switch (position){
                        case 0:
                            favourite.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFF8E7));
                            favourite.setTextColor(Color.parseColor("#A17F5C"));
                            break;
                        case 1:
                            favourite.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F0FCE8));
                            favourite.setTextColor(Color.parseColor("#72836A"));
                            break;
                        case 2:
                            favourite.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_EAE9FF));
                            favourite.setTextColor(Color.parseColor("#7870FF"));
                            break;
                    }
                    favourite.setText(s);
                    return favourite;
                }
            };
            ((TagFlowLayout) holder.getView(R.id.tagFlowLayout)).setAdapter(tagAdapter);
        }
    }
}
