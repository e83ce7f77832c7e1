package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenvalor.read.databinding.BookDetailRewardHeadLayoutBinding;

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
}
