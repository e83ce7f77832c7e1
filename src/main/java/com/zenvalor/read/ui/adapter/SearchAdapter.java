/*
 * Binds search results to rows showing a cover, the title, the author and a description, with the
 * current search keyword marked in the title and author views. setKeyWord stores the keyword and
 * forces a rebind so that convert applies it to every visible row.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.SearchInfo;
import com.zenvalor.read.widget.SignKeyWordTextView;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class SearchAdapter extends BaseQuickAdapter<SearchInfo, BaseViewHolder> {

    /**
     * Starts empty so that rows bound before any search pass a non-null keyword.
     */
    public String keyWord = "";

    public SearchAdapter() {
        super(R.layout.search_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchInfo data) {
        //书封
        ImageLoader.with(getContext()).load(data.getCover()).radius(3).mode(1).into(helper.getView(R.id.imageIv));
        String bookName = data.getBookName();
        // A missing book name is shown as empty text.
        bookName = bookName == null ? "" : bookName;
        SignKeyWordTextView tvTitle = helper.getView(R.id.tv_title);
        SignKeyWordTextView tvAuthor = helper.getView(R.id.tv_author);
        //书名
        tvTitle.setText(bookName);
        tvTitle.setSignText(keyWord);
        //作者
        tvAuthor.setText(data.getAuthor() + "");
        tvAuthor.setSignText(keyWord);
        //简介
        helper.setText(R.id.bookDesc,data.getBookDesc()+"");

    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // The rows already on screen keep the old marking until they are rebound, which this call
        // triggers.
        notifyDataSetChanged();
    }
}
