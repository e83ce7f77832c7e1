/*
 * Inflates the exchange header layout once and offers one setter per slot, each writing straight
 * into the binding. The slots are the title, back click, right link, three balance texts, and the
 * action button's text, visibility and click. Nothing is stored here, so each call just updates
 * the view and the last call wins. binding is public, so pages can also reach views that have no
 * setter.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zenvalor.read.databinding.CustomWelfareExchangeTopviewBinding;

/**
 * Head of the gold exchange pages: back arrow, title, a right-hand text link, the balance (top and
 * bottom left), what it converts to (top right) and an action button.
 */
public class CustomWelfareExchangeTopView extends RelativeLayout {

    public final CustomWelfareExchangeTopviewBinding binding;

    public CustomWelfareExchangeTopView(Context context) {
        this(context, null);
    }

    public CustomWelfareExchangeTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareExchangeTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CustomWelfareExchangeTopviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    public void setBackClick(OnClickListener listener) {
        binding.back.setOnClickListener(listener);
    }

    /** The right-hand link (exchange record, explanation) and what it opens. */
    public void setRightText(CharSequence text, OnClickListener listener) {
        binding.tvRight.setText(text);
        // The right link becomes visible only when a page sets it; calling again replaces both its
        // text and its listener.
        binding.tvRight.setVisibility(VISIBLE);
        binding.tvRight.setOnClickListener(listener);
    }

    public void setLeftTopText(CharSequence text) {
        binding.tvTopLeftText.setText(text);
    }

    public void setLeftBottomText(CharSequence text) {
        binding.tvBottomLeftText.setText(text);
    }

    public void setRightTopText(CharSequence text) {
        binding.tvTopRightText.setText(text);
    }

    public void setBtnText(CharSequence text) {
        binding.tvRightBtn.setText(text);
    }

    /** Pages with nothing to do on the button hide it. */
    public void setBtnGone(boolean gone) {
        // GONE rather than INVISIBLE, so the button's space is freed as well.
        binding.tvRightBtn.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public void setRightBtnClick(OnClickListener listener) {
        // This replaces any listener set earlier.
        binding.tvRightBtn.setOnClickListener(listener);
    }
}
