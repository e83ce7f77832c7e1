/*
 * Binds one row per followed or following user: nickname, signature, circular avatar, and a follow
 * button whose text, visibility and colour depend on followerFlag. findPositionByFollowerId maps a
 * user id back to its row index, or -1.
 */
package com.zenvalor.read.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.SubscriptionBean;

public final class SubscriptionAdapter extends BaseQuickAdapter<SubscriptionBean, BaseViewHolder> {

    public SubscriptionAdapter() {
        super(R.layout.sub_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SubscriptionBean item) {
        helper.setText(R.id.tvUserName, item.getNickName());
        // An empty signature is replaced with the "no personal signature" text.
        helper.setText(R.id.tvDescribe,
                TextUtils.isEmpty(item.getDescribe()) ? getContext().getString(R.string.mine_no_personal_signature)
                        : item.getDescribe());
        // Visibility is reset first because a recycled row may have been hidden by an earlier
        // flag-2 entry.
        helper.getView(R.id.tvFollowerFlag).setVisibility(View.VISIBLE);
        // Flag 1 shows "followed" on grey. Flag 2 hides the button. Any other value shows "+ "
        // plus the follow text on purple.
        if (item.getFollowerFlag() == 1) {
            helper.setText(R.id.tvFollowerFlag,getContext().getString(R.string.person_followed));
        } else {
            if (item.getFollowerFlag() == 2)
                helper.getView(R.id.tvFollowerFlag).setVisibility(View.GONE);
            else
                helper.setText(R.id.tvFollowerFlag, "+ "+getContext().getString(R.string.common_attention));
        }
        // The colour is applied even when the button is hidden: grey only for flag 1, purple for
        // everything else.
        helper.setBackgroundColor(R.id.tvFollowerFlag, ContextCompat.getColor(getContext(),
                item.getFollowerFlag() == 1 ? R.color.color_DADADA : R.color.color_6B63FF));
        ImageView imageView = helper.getView(R.id.ivHead);

        ImageLoader.getInstance().loadCircleUrl(imageView, item.getHead());
    }

    /**
     * A linear scan that returns the first row whose follower id matches. It returns -1 when there
     * is no data or no match; for example, ids [7, 9, 9] and a search for 9 give 1.
     */
    public int findPositionByFollowerId(int followerUserId) {
        if (getData() == null)
            return -1;
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            SubscriptionBean item = getItem(i);
            if (item.getFollowerUserId() == followerUserId) {
                index = i;
                break;
            }
        }
        return index;
    }
}
