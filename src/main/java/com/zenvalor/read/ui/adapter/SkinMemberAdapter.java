/*
 * Lists skins with their name, background and icon images, a member or annual-fee label, and a use
 * button styled by whether the skin is in use. Both the whole card and the button send taps
 * through bindClick to the one listener set by setItemClickListener. They pass the item's position
 * as found at bind time. The listener is called directly, so it has to be set before any row can
 * be tapped.
 */
package com.zenvalor.read.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.Ordinary;

public final class SkinMemberAdapter extends BaseQuickAdapter<Ordinary, BaseViewHolder> {


    public SkinMemberAdapter() {
        super(R.layout.mine_personality_skin_item);
    }

    /**
     * These fields hold the views of the most recently bound row only; each convert call replaces
     * them.
     */
    public RelativeLayout skinLayout;
    public ImageView skinBgView;
    public ImageView skinIconView;
    public TextView describeView;
    public RoundTextView useView;
    public TextView vipNameView;
    public ItemClickListener itemClickListener;//创建监听对象

    @Override
    public void convert(@NonNull BaseViewHolder helper, Ordinary item) {


        skinLayout = helper.getView(R.id.rl_skin);
        skinBgView = helper.getView(R.id.iv_skin_bg);
        skinIconView = helper.getView(R.id.iv_skin_icon);
        describeView = helper.getView(R.id.tv_describe);
        vipNameView = helper.getView(R.id.tv_vip_name);
        useView = helper.getView(R.id.tv_use);

        describeView.setText(item.getName());

        ImageLoader.getInstance().loadUrl(skinBgView, item.getBackgroundImageUrl());
        ImageLoader.getInstance().loadUrl(skinIconView, item.getIcon());

        // The position is looked up once per bind and captured in the click lambda, so the value
        // reported is the one from the last bind of that row.
        bindClick(skinLayout, getItemPosition(item));
        bindClick(useView, getItemPosition(item));


        // isVip 0 shows the member label and 1 the annual-fee label. Any other value leaves the
        // label text from the view's previous use.
        if (item.isVip() == 0) {
            vipNameView.setText(getContext().getString(R.string.mine_member));
        } else if (item.isVip() == 1) {
            vipNameView.setText(getContext().getString(R.string.mine_annual_fee));
        }

        // A skin not in use gets a gold, clickable "dress now" button. A skin in use gets a grey
        // "used" button that is not clickable. setClickable has to run after bindClick, because
        // setting a click listener makes the view clickable again.
        if (item.isUse() == 0) {

            styleActionButton(useView, R.color.color_F9C96E, R.color.color_EAB736, R.string.mine_dress_immediately);

            useView.setClickable(true);

        } else {

            styleActionButton(useView, R.color.color_999999, R.color.color_999999, R.string.common_used);

            useView.setClickable(false);
        }

    }

    /**
     * Resolves the two colour resources and the string resource against the adapter's context,
     * then applies them to the button.
     */
    public final void styleActionButton(RoundTextView button, int textColorRes, int strokeColorRes, int textResId) {
        button.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        button.setStrokeColor(ContextCompat.getColor(getContext(), strokeColorRes));
        button.setText(getContext().getString(textResId));
    }

    public final void bindClick(View view, int position) {
        view.setOnClickListener(v ->
                notifyItemClick(position, v));
    }

    /**
     * Passes the tap on to the listener with the position captured in bindClick.
     */
    private void notifyItemClick(int position, View view) {

        itemClickListener.onItemClick(view, position);
    }


    //首先创建一个点击监听的接口
    public interface ItemClickListener {

        /**
         * Receives the tapped view (the card or the use button) and the row position captured when
         * it was bound.
         */
        void onItemClick(View view, int postion);


    }

    //设置点击监听
    public void setItemClickListener(ItemClickListener listener) {
        // Replaces any earlier listener; only one is kept.
        itemClickListener = listener;

    }
}
