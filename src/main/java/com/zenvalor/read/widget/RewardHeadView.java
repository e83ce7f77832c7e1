/*
 * Frame view whose inflated layout holds three avatar slots; setUrl fills them from a list of
 * picture addresses, loading each through the shared image loader with round cropping and hiding
 * the slots left over.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.databinding.BookDetailRewardHeadLayoutBinding;

import java.util.List;

/**
 * Book detail: the overlapping avatars of the book's latest rewarders.
 */
public class RewardHeadView extends FrameLayout {

    public final BookDetailRewardHeadLayoutBinding binding;

    public RewardHeadView(Context context) {
        this(context, null);
    }

    public RewardHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BookDetailRewardHeadLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the first three rewarders' avatars, round; the places with no rewarder are hidden. */
    public void setUrl(List<String> urls) {
        // Slots are filled in list order, so the first address goes to head1.
        ImageView[] heads = {binding.head1, binding.head2, binding.head3};
        for (int i = 0; i < heads.length; i++) {
            // A null list hides all three; a list of two shows head1 and head2 and hides head3;
            // entries past the third are ignored.
            boolean shown = urls != null && i < urls.size();
            heads[i].setVisibility(shown ? VISIBLE : GONE);
            if (shown) {
                ImageLoader.getInstance().loadCircleUrl(heads[i], urls.get(i));
            }
        }
    }
}
