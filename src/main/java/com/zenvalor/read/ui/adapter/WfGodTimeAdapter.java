/*
 * Draws one segment of a horizontal reading-time progress bar per VoReadTimeProgress item. convert
 * uses the row's position to pick rounded end pieces and edge spacers for the first and last
 * segments. It uses the item's reached flag to switch between the highlighted and plain colour
 * sets, and fills the title and the minute label.
 */
package com.zenvalor.read.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.WelfareVipInfoApi;

import androidx.annotation.NonNull;

public final class WfGodTimeAdapter extends BaseQuickAdapter<WelfareVipInfoApi.VoReadTimeProgress, BaseViewHolder> {


    public WfGodTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WelfareVipInfoApi.VoReadTimeProgress item) {
        // setGone(false) shows the view, so the left spacer appears only in the first row.
        helper.setGone(R.id.viewEmptyLeft, helper.getLayoutPosition() == 0 ? false : true);
        // The right spacer appears only in the last row; with 5 items that is position 4.
        helper.setGone(R.id.viewEmptyRight, helper.getLayoutPosition() == getItemCount() - 1 ? false : true);
        if (item.isReached()) {
            helper.setBackgroundResource(R.id.viewSpot, R.drawable.ic_progress_yes);
            helper.setBackgroundColor(R.id.goidRlBg, getContext().getResources().getColor(R.color.color_F3F3FF));
            // Only the first segment gets the rounded left drawable; inner segments get a flat
            // colour so that adjacent segments join.
            if (helper.getLayoutPosition() == 0) {
                helper.setBackgroundResource(R.id.viewPosBg1, R.drawable.bg_gray_radius_twodp_left_select);
            } else {
                helper.setBackgroundColor(R.id.viewPosBg1, getContext().getResources().getColor(R.color.color_6B63FF));
            }
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setBackgroundResource(R.id.viewPosBg2, R.drawable.bg_gray_radius_twodp_right_select);
            } else {
                helper.setBackgroundColor(R.id.viewPosBg2, getContext().getResources().getColor(R.color.color_6B63FF));
            }

            // This runs after the end check above, so status 2 overrides the flat colour with the
            // rounded right end even when the segment is not the last.
            if (item.getStatus() == 2) {
                helper.setBackgroundResource(R.id.viewPosBg2, R.drawable.bg_gray_radius_twodp_right_select);
            }
        } else {
            // Unreached segments use the lighter colour set, with rounded ends only at the first
            // and last positions and no status override.
            helper.setBackgroundColor(R.id.goidRlBg, getContext().getResources().getColor(R.color.color_F8F8F8));
            helper.setBackgroundResource(R.id.viewSpot, R.drawable.ic_progress_no);
            if (helper.getLayoutPosition() == 0) {
                helper.setBackgroundResource(R.id.viewPosBg1, R.drawable.bg_gray_radius_twodp_left);
            } else {
                helper.setBackgroundColor(R.id.viewPosBg1, getContext().getResources().getColor(R.color.color_F6F3FF));
            }
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setBackgroundResource(R.id.viewPosBg2, R.drawable.bg_gray_radius_twodp_right);
            } else {
                helper.setBackgroundColor(R.id.viewPosBg2, getContext().getResources().getColor(R.color.color_F6F3FF));
            }
        }

        helper.setText(R.id.tvTopTextView, item.getTitle());
        // The minute count is followed by the localized unit string, for example 30 plus the
        // mine_minute text.
        helper.setText(R.id.tvBottomTextView, item.getMinute() + getContext().getString(R.string.mine_minute));
    }
}
