/*
 * Multi-type adapter for the home recommendation feed. The constructor registers nine item
 * providers, one per view type, and getItemType routes each item by its showType, sending any
 * unknown value to type 1. The page name goes to the square provider and is kept as
 * refererPageName, and the position goes to the guess-you-like provider. A ReadStatReporter can be
 * attached and read back, and the adapter also supplies a load-more module and can remove a batch
 * of items.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.HomeRecommendApi;
import com.zenvalor.read.ui.providers.ItemProvider1;
import com.zenvalor.read.ui.providers.ItemProvider2;
import com.zenvalor.read.ui.providers.ItemProvider3;
import com.zenvalor.read.ui.providers.ItemProvider4;
import com.zenvalor.read.ui.providers.ItemProvider5;
import com.zenvalor.read.ui.providers.ItemProviderRecommend;
import com.zenvalor.read.ui.providers.ItemProviderSquare;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import app.adapter.HomeRecommendProvider;
import app.adapter.RecommendProvider;


import app.cydero.ReadStatReporter;

/**
 * 首页推荐
 */
public class HomeRcMultipleAdapter extends BaseProviderMultiAdapter<HomeRecommendApi.VoHomeRecommendBean> implements LoadMoreModule {

    /**
     * Show type that selects the guess-you-like provider; it is the only negative one.
     */
    public static final int TYPE_GUESS_LIKE = -1;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;

    /**
     * Set with setListener and read back with getListener; no method in this adapter calls it.
     */
    public ReadStatReporter listener;
    public String keyword = "";
    public String refererPageName;

    public HomeRcMultipleAdapter(String pageName, int position) {
        refererPageName = pageName;
        // Types 1, 2, 4 and 5 share one layout but stay separate view types, so rows are only
        // reused within one provider.
        addItemProvider(new ItemProvider1(TYPE_ONE, R.layout.zf_home_rv_style_one));
        addItemProvider(new ItemProvider2(TYPE_TWO, R.layout.zf_home_rv_style_one));
        addItemProvider(new ItemProvider3(TYPE_THREE, R.layout.zf_home_rv_style_two));
        addItemProvider(new ItemProvider4(TYPE_FOUR, R.layout.zf_home_rv_style_one));
        addItemProvider(new ItemProvider5(TYPE_FIVE, R.layout.zf_home_rv_style_one));
        addItemProvider(new ItemProviderRecommend(TYPE_SIX, R.layout.zf_home_rv_style_three));
        addItemProvider(new ItemProviderSquare(TYPE_SEVEN, R.layout.zf_home_rv_style_square, pageName));
        //推荐
        addItemProvider(new RecommendProvider(TYPE_EIGHT, R.layout.zf_home_rv_style_popularity));
        //猜你喜欢
        addItemProvider(new HomeRecommendProvider(TYPE_GUESS_LIKE, R.layout.zf_home_rv_style_guss_like, position));
    }

    /**
     * Removes all items equal to ones in changeList. Null or empty input is ignored, and no notify
     * call is made here.
     */
    public void removeItems(List<HomeRecommendApi.VoHomeRecommendBean> changeList) {
        if (changeList != null && changeList.size() != 0) {
            this.getData().removeAll(changeList);
        }
    }

    public ReadStatReporter getListener() {
        return listener;
    }

    public void setListener(ReadStatReporter listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public @Nullable BaseItemProvider<HomeRecommendApi.VoHomeRecommendBean> getItemProvider(int viewType) {
        // Only delegates to the superclass, which returns null when no provider is registered for
        // the view type.
        return super.getItemProvider(viewType);
    }

    @Override
    public int getItemType(@NonNull List<? extends HomeRecommendApi.VoHomeRecommendBean> data, int position) {
        int result = data.get(position).showType;
        // 未匹配的展示类型按类型 1 处理
        int tempResult = TYPE_ONE;
        // Each listed type maps to itself. For example, showType 0 or 9 matches no case and keeps
        // TYPE_ONE, so it renders with ItemProvider1.
        switch (result) {
            case TYPE_GUESS_LIKE:
                tempResult = TYPE_GUESS_LIKE;
                break;
            case TYPE_ONE:
                tempResult = TYPE_ONE;
                break;
            case TYPE_TWO:
                tempResult = TYPE_TWO;
                break;
            case TYPE_THREE:
                tempResult = TYPE_THREE;
                break;
            case TYPE_FOUR:
                tempResult = TYPE_FOUR;
                break;
            case TYPE_FIVE:
                tempResult = TYPE_FIVE;
                break;
            case TYPE_SIX:
                tempResult = TYPE_SIX;
                break;
            case TYPE_SEVEN:
                tempResult = TYPE_SEVEN;
                break;
            case TYPE_EIGHT:
                tempResult = TYPE_EIGHT;
                break;
        }
        return tempResult;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Creates the load-more module for the adapter passed in, which is how load-more paging is
        // wired up.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
