/*
 * Lists gold-coin exchange offers, each with a title and a button whose label depends on the
 * exchange type. A button tap reports its row position to the listener registered through
 * setClickListener, by way of bindClickListener and dispatchItemClick.
 */
package com.zenvalor.read.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.GoldConversionBean;

/**
 * 金币兑换
 */

public final class GoldConversionAdapter extends BaseQuickAdapter<GoldConversionBean, BaseViewHolder> {

    public TextView describeText;
    public RoundTextView conversionButton;

    public ItemClickListener clickListener;

    public GoldConversionAdapter() {
        super(R.layout.mine_gold_conversion_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoldConversionBean itemData) {
        describeText = helper.getView(R.id.tv_describe);
        describeText.setText(itemData.getTitle());
        conversionButton = helper.getView(R.id.tv_conversion);
        // Exchange type 3 gets the go-exchange label. Any other type shows the product money
        // followed by the conversion string, for example 100 and then that text.
        if (itemData.getExchangeType()==3){
            conversionButton.setText(getContext().getString( R.string.common_go_exchange));
        }else{
            conversionButton.setText(itemData.getProductMoney() + getContext().getString(R.string.reader_conversion));
        }
        // The position is captured when the row binds, so after inserts or removals a click
        // reports the old index until that row binds again.
        bindClickListener(conversionButton, getItemPosition(itemData));
    }

    private void dispatchItemClick(int position, View view) {
        // Calls the listener directly, so one must be set before any button is tapped.
        clickListener.onItemClick(view, position);
    }

    public void setClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    public final void bindClickListener(View conversionButton, int position) {
        conversionButton.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
