/*
 * Vertical view that inflates its layout into itself and shows a chapter title and body set by its
 * owner. Tapping the continue button forwards to a single listener, which the owner sets or
 * replaces with setOnReadListener.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvalor.read.databinding.DetailFirstContentLayoutBinding;

/**
 * Book detail: the first chapter's title and text, with a button that continues reading in the
 * reader.
 */
public class DetailFirstContent extends LinearLayout {

    /**
     * Public so owners can reach the inflated views directly; inflate with attachToParent true
     * already adds the layout to this view, so no addView follows.
     */
    public final DetailFirstContentLayoutBinding binding;
    private OnReadListener onReadListener;

    public DetailFirstContent(Context context) {
        this(context, null);
    }

    public DetailFirstContent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailFirstContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = DetailFirstContentLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener is read at click time, so one set after construction still takes effect;
        // with none set, a tap does nothing.
        binding.continueReadStv.setOnClickListener(v -> {
            if (onReadListener != null) {
                onReadListener.onContinueRead();
            }
        });
    }

    public void setTitle(CharSequence title) {
        binding.detailFirstTitleTv.setText(title);
    }

    public void setContent(CharSequence content) {
        binding.firstContentTv.setText(content);
    }

    public void setOnReadListener(OnReadListener listener) {
        this.onReadListener = listener;
    }

    public interface OnReadListener {
        void onContinueRead();
    }
}
