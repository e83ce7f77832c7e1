/*
 * Binds fuzzy-search suggestions. Each row shows the suggestion name, with the adapter's keyword
 * handed to a SignKeyWordTextView, plus a type label and an icon chosen from the suggestion's
 * numeric type. setKeyword only stores the keyword, so it reaches rows as they are bound.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.SearchFuzzyBean;
import com.zenvalor.read.widget.SignKeyWordTextView;

public class FuzzySearchAdapter extends BaseQuickAdapter<SearchFuzzyBean, BaseViewHolder> {

    public String keyword = "";

    public FuzzySearchAdapter() {
        super(R.layout.fuzzy_search_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchFuzzyBean itemData) {
        // A null name becomes an empty string, so the row shows nothing rather than stale text.
        String content = itemData.getName() == null ? "" : itemData.getName();
        SignKeyWordTextView searchResultTV = helper.getView(R.id.search_result_tv);
        helper.setText(R.id.search_result_tv,content);
        // Applied after the text, using the adapter-wide keyword, so all rows bound together share
        // one keyword.
        searchResultTV.setSignText(keyword);
        int searchResultType = itemData.getType();
        helper.setText(R.id.search_flag_stv,itemData.getTypeName());
        // Type 4 is the only case that shows search_result_flag and hides the type-name label;
        // every other case does the reverse. Types 3 and 6 share the grouped icon. Unlisted types
        // such as 1 or 5 fall to the default search_ic icon with the label visible.
        switch (searchResultType) {
            case 2:
                helper.setGone(R.id.search_result_flag,true);
                helper.setGone(R.id.search_flag_stv,false);
                helper.setImageResource(R.id.search_flag_icon,R.drawable.search_lable_icon);
                break;
            case 3:
            case 6:
                helper.setGone(R.id.search_result_flag,true);
                helper.setGone(R.id.search_flag_stv,false);
                helper.setImageResource(R.id.search_flag_icon,R.drawable.search_grouped_icon);
                break;
            case 4:
                helper.setGone(R.id.search_result_flag,false);
                helper.setGone(R.id.search_flag_stv,true);
                helper.setImageResource(R.id.search_flag_icon,R.drawable.search_author_icon);
                break;
            case 7:
                helper.setGone(R.id.search_result_flag,true);
                helper.setGone(R.id.search_flag_stv,false);
                helper.setImageResource(R.id.search_flag_icon,R.drawable.search_circle_icon);
                break;
            default:
                helper.setGone(R.id.search_result_flag,true);
                helper.setGone(R.id.search_flag_stv,false);
                helper.setImageResource(R.id.search_flag_icon,R.drawable.search_ic);
                break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
