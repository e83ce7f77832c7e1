/*
 * Builds two text views in code: the content, capped at foldLines with an ellipsis at the end, and
 * the label below it on the end side. setContent resets the state and, once the text is laid out,
 * shows the label only when the text was cut. toggle then either switches the cap between
 * foldLines and no limit, or just notifies the listener.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvalor.base.R;

/**
 * Text folded to a few lines, with an "expand" label shown when the text is longer. With
 * setIsOpenExpand(true) the label unfolds the text in place (and folds it again); otherwise a tap
 * only reports {@link OnExpandListener#onExpand()}, e.g. to open the full text in a dialog.
 */
public class ExpandLayout extends LinearLayout {

    public interface OnExpandListener {
        void onExpand();

        void onCollapse();
    }

    private final TextView contentText;
    private final TextView expandText;
    /**
     * Read from el_maxLines, 3 when unset, and fixed for the view's life.
     */
    private final int foldLines;
    private boolean openExpand;
    /**
     * Changes only when openExpand is true; setContent sets it back to false.
     */
    private boolean expanded;
    /**
     * Replaced on every setContent call, so setContent(content) clears any earlier listener.
     */
    private OnExpandListener listener;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout);
        foldLines = ta.getInt(R.styleable.ExpandLayout_el_maxLines, 3);
        // getDimension returns pixels, so the size is later set in px; the default is 14sp,
        // converted here.
        float textSize = ta.getDimension(R.styleable.ExpandLayout_el_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        int textColor = ta.getColor(R.styleable.ExpandLayout_el_textColor, Color.parseColor("#666666"));
        ta.recycle();

        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentText.setTextColor(textColor);
        contentText.setMaxLines(foldLines);
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        expandText = new TextView(context);
        expandText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The label colour is fixed and is not read from the attributes.
        expandText.setTextColor(Color.parseColor("#6B63FF"));
        expandText.setText(R.string.bs_expand_open);
        expandText.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        addView(expandText, params);
        expandText.setOnClickListener(v -> toggle());
    }

    public void setContent(String content) {
        setContent(content, null);
    }

    public void setContent(String content, OnExpandListener listener) {
        this.listener = listener;
        expanded = false;
        contentText.setMaxLines(foldLines);
        contentText.setText(content);
        expandText.setText(R.string.bs_expand_open);
        // The new text has no layout until the next pass, so the check is posted to run after it;
        // called directly here, getLayout could still be null and the label would stay hidden.
        contentText.post(this::updateExpandVisibility);
    }

    public void setIsOpenExpand(boolean openExpand) {
        this.openExpand = openExpand;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public TextView getContentView() {
        return contentText;
    }

    private void updateExpandVisibility() {
        if (expanded) {
            // While the text is unfolded, the label must stay visible so the text can be folded
            // again.
            return;
        }
        android.text.Layout layout = contentText.getLayout();
        boolean folded = layout != null && layout.getLineCount() > 0
                && (layout.getLineCount() > foldLines || layout.getEllipsisCount(layout.getLineCount() - 1) > 0);
        expandText.setVisibility(folded ? VISIBLE : GONE);
    }

    private void toggle() {
        // Without in-place unfolding, expanded never changes and every tap calls onExpand.
        if (!openExpand) {
            if (listener != null) {
                listener.onExpand();
            }
            return;
        }
        expanded = !expanded;
        contentText.setMaxLines(expanded ? Integer.MAX_VALUE : foldLines);
        expandText.setText(expanded ? R.string.bs_expand_close : R.string.bs_expand_open);
        if (listener != null) {
            if (expanded) {
                listener.onExpand();
            } else {
                listener.onCollapse();
            }
        }
    }
}
