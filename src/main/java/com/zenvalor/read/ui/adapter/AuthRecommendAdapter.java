/*
 * Shows recommended books in WelfareQuickAdapter rows. Each bind reaches onItemBind, which casts
 * the item to BookBean and, in bindBook, fills the cover through ImageLoader, the name, the
 * description and a summary line. Clicks and long clicks go to ItemCallbackUtils.
 */
package com.zenvalor.read.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;

import app.ui.listener.ItemCallbackUtils;
import app.ui.listener.ItemConvertListener;

/**
 * Registers itself as the item listener, so rows are drawn through onItemBind rather than a
 * separate binder.
 */
public class AuthRecommendAdapter extends WelfareQuickAdapter<BookBean> implements ItemConvertListener {
    public AuthRecommendAdapter(int layout) {
        super(layout);
        setListener(this);
    }

    @Override
    public void onItemBind(BaseViewHolder helper, Object item) {
        // Only BookBean items are expected; anything else throws ClassCastException before
        // bindBook runs.
        bindBook(helper,(BookBean)item);
    }

    /**
     * 绑定书籍
     */
    public void bindBook(BaseViewHolder helper, BookBean item){
        // 封面
        ImageLoader.getInstance().loadUrl(helper.getView(R.id.ivBookCover), item.getCover());

        // 书名
        helper.setText(R.id.tvBookName,item.getBookName());
        // 简介
        helper.setText(R.id.tvBookContent,item.getBookDesc());

        // 书籍附加描述
        helper.setText(R.id.tvBookDesc,item.getReadType()+" · "+item.getSerialStatusName()
                +" · "+
                SystemUtil.formatCount(""+item.getReadCount(),false)+getContext().getString(R.string.common_person_reading));
    }

    @Override
    public void onItemClick(Object item) {
        // A click calls registerCallback and a long click calls unregisterCallback, each with this
        // adapter and the clicked item.
        ItemCallbackUtils.registerCallback(this, item);
    }

    @Override
    public void onItemLongClick(Object item) {
        ItemCallbackUtils.unregisterCallback(this, item);
    }
}
