/*
 * Multi-type adapter for listening-book lists that picks a row provider from each item's showType:
 * -1 goes to ListenBookProvider and 6 goes to ItemListenProviderRecommend. It also supplies a
 * load-more module and can drop a batch of items from its data.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookListenListBean;
import com.zenvalor.read.ui.providers.ItemListenProviderRecommend;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.adapter.ListenBookProvider;


public class HomeListenMultipleAdapter extends BaseProviderMultiAdapter<BookListenListBean> implements LoadMoreModule {

    public static final int TYPE_LIKE = -1;
    public static final int TYPE_RECOMMEND = 6;

    public String keyword = "";

    public HomeListenMultipleAdapter(String pageName) {
        // Each provider is registered under the view type it answers, so getItemType may only
        // return -1 or 6.
        addItemProvider(new ListenBookProvider(TYPE_LIKE,R.layout.layout_item_listen_like));
        addItemProvider(new ItemListenProviderRecommend(TYPE_RECOMMEND,R.layout.item_listen_recommend));
    }

    /**
     * Show type -1 and 6 map to their own providers; every other value falls back to TYPE_LIKE.
     */
    @Override
    public int getItemType(@NonNull List<? extends BookListenListBean> data, int position) {
        int result = data.get(position).showType;
        // 其他展示类型按 TYPE_LIKE 处理
        int tempResult = TYPE_LIKE;
        switch (result) {
            case TYPE_LIKE:
                tempResult = TYPE_LIKE;
                break;
            case TYPE_RECOMMEND:
                tempResult = TYPE_RECOMMEND;
                break;
        }
        // For example, showType 3 matches no case, so tempResult stays -1 and the row uses the
        // like layout.
        return tempResult;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Removes every element equal to one in changeList from the backing data. Null or empty input
     * is ignored, and no notify call is made here.
     */
    public void removeItems(List<BookListenListBean> changeList) {
        if (changeList != null && changeList.size() != 0) {
            this.getData().removeAll(changeList);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Creates a BaseLoadMoreModule bound to the adapter passed in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
