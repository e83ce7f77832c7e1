/*
 * Binds each shortage-list entry as a card with a colour scheme chosen from its position, a
 * four-column grid of at most four book covers, and a flow of at most four category tags. convert
 * picks the scheme first because applyColorScheme both paints the card backgrounds and stores the
 * tag colours in the shared tagBgColorRes and tagTextColorRes fields, which the tag views read
 * when they are built. The adapter also supplies the library's load-more module so the list can
 * page.
 */
package com.zenvalor.read.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.flowlayout.FlowLayout;
import com.zenvalor.base.widget.flowlayout.TagAdapter;
import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookShortageBean;

import java.util.Arrays;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class ShortageLabelAdapter extends BaseQuickAdapter<BookShortageBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Tag colour resource ids shared by every tag view; applyColorScheme overwrites both on every
     * bind, so these starting values only apply before the first bind.
     */
    public int tagBgColorRes = R.color.color_E5EEF3;
    public int tagTextColorRes = R.color.color_0088CF;

    public ShortageLabelAdapter() {
        super(R.layout.item_book_shortage);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookShortageBean item) {
        // The position is found by looking the item up in the adapter's data. It drives both the
        // colour choice and whether the top divider shows.
        int position = getItemPosition(item);
        int itemNumber = position + 1;

        // The order of checks decides overlaps. Item 1 takes the last branch, 2 the %2 branch, 3
        // the %3 branch and 4 the %4 branch. Item 6 takes the %3 branch rather than %2, and item
        // 12 takes the %4 branch, so the pattern repeats every twelve items, not every four.
        if (itemNumber % 4 == 0) {

            applyColorScheme(helper, R.color.color_F1F4F6, R.color.color_E8EDF0,
                    R.color.color_E5EEF3, R.color.color_0088CF);

        } else if (itemNumber % 3 == 0) {

            applyColorScheme(helper, R.color.color_F5F1F1, R.color.color_EFE8E8,
                    R.color.color_EEE3E3, R.color.color_C94E4E);

        } else if (itemNumber % 2 == 0) {
            applyColorScheme(helper, R.color.color_F1F6F3, R.color.color_E8F0EC,
                    R.color.color_E3EFE9, R.color.color_43AB77);

        } else {
            applyColorScheme(helper, R.color.color_F3F1F6, R.color.color_EAE8F0,
                    R.color.color_E9E5F3, R.color.color_7D65C6);
        }

        // Title and description are only written when non-empty. An empty value leaves whatever
        // text the recycled view already held.
        if (!TextUtils.isEmpty(item.getListTitle())) {
            ((TextView) helper.getView(R.id.tvBookTitle)).setText(item.getListTitle() + "");
        }

        if (!TextUtils.isEmpty(item.getListDesc())) {
            ((TextView) helper.getView(R.id.tvBookContent)).setText(item.getListDesc() + "");
        }

        // Each bind builds a fresh inner adapter and a four-column grid. Nested scrolling is
        // turned off so the inner grid does not scroll on its own inside the outer list.
        BaseQuickAdapter<BookBean, BaseViewHolder> bookAdapter = new ShortageItemPicAdapter();
        ((RecyclerView) helper.getView(R.id.rl_book_shortage)).setLayoutManager
                (new GridLayoutManager(getContext(), 4));
        ((RecyclerView) helper.getView(R.id.rl_book_shortage)).setAdapter(bookAdapter);
        helper.getView(R.id.rl_book_shortage).setNestedScrollingEnabled(false);
        // Trims the bean's own book list to its first four entries, so the grid shows one row at
        // most. The shorter list stays on the bean for later binds.
        if (item.getBooks().size() > 4) {
            item.setBooks(item.getBooks().subList(0, 4));
        }
        bookAdapter.setList(item.getBooks());

        // A null category array hides the tag flow. A longer array is cut to its first four names
        // and stored back on the bean.
        if (item.getThreeCategoryName() != null) {
            if (item.getThreeCategoryName().length > 4) {
                if (item.getThreeCategoryName().length > 0) {
                    item.setThreeCategoryName
                            (Arrays.copyOf(item.getThreeCategoryName(), 4));
                }
            }
            // Builds one RoundTextView per category name: wrap-content size, a 10dp right margin,
            // corner radius 3, text size 10, and padding given in raw pixels. It takes its colours
            // from the fields as they stand when the view is built.
            TagAdapter<String> tagAdapter = new TagAdapter<String>(Arrays.asList(item.getThreeCategoryName())) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    marginLayoutParams.rightMargin = TagFlowLayout.dpToPx(ShortageLabelAdapter.this.
                            getContext(), 10);
                    RoundTextView shopTagRView = new RoundTextView(ShortageLabelAdapter.this
                            .getContext());
                    shopTagRView.setLayoutParams(marginLayoutParams);
                    shopTagRView.setCornerRadius(3);
                    shopTagRView.setTextSize(10);
                    shopTagRView.setPadding(14, 8, 14, 8);
                    shopTagRView.setBackgroundColor(ContextCompat.getColor
                            (ShortageLabelAdapter.this.getContext(), tagBgColorRes));
                    shopTagRView.setTextColor(ContextCompat.getColor(ShortageLabelAdapter.this
                            .getContext(), tagTextColorRes));
                    shopTagRView.setText(s);
                    return shopTagRView;
                }
            };
            ((TagFlowLayout) helper.getView(R.id.tagFlowLayout)).setAdapter(tagAdapter);
            helper.setVisible(R.id.tagFlowLayout, true);
        } else {
            helper.setVisible(R.id.tagFlowLayout, false);
        }
        // Only the first card shows the divider view; every other card sets it to gone.
        if (position == 0) {
            helper.setVisible(R.id.view, true);
        } else {
            helper.setGone(R.id.view, true);
        }
    }

    /**
     * Takes colour resource ids, not colour values, and resolves them through ContextCompat. The
     * last two ids are only stored, for the tag views built later in the same bind.
     */
    public void applyColorScheme(BaseViewHolder helper, int mainBgColor, int secondaryBgColor, int tagBgColor, int tagTextColor) {
        helper.getView(R.id.rll_shortage).setBackgroundColor(ContextCompat.getColor(getContext(), mainBgColor));
        helper.getView(R.id.rll_book_bg).setBackgroundColor(ContextCompat.getColor(getContext(), secondaryBgColor));
        tagBgColorRes = tagBgColor;
        tagTextColorRes = tagTextColor;
    }
}
