/*
 * setAdapter registers this layout as the adapter's change listener and builds every tag view.
 * Each later change clears those views and builds them again from position 0, wiring each view's
 * click to the tap listener together with its position.
 */
package com.zenvalor.base.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flow layout filled from a {@link TagAdapter}, reporting taps on its tags.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5 and becomes 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, int dpValue) {
        return dip2px(context, dpValue);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        // The adapter must be non-null; it is stored, then registered, then used to build the
        // views.
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /**
     * True when the tags need more lines than the limit allows.
     */
    public boolean hasOverflow() {
        return isOverFlow();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Rebuilding from scratch drops the old views and their click handlers, so the captured
        // positions always match the adapter.
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(v -> {
                // The listener is read when a tag is tapped, so it may be set before or after
                // setAdapter.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
