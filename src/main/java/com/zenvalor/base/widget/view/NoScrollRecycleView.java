/*
 * RecyclerView that grows to the full height of its content instead of scrolling. It measures with
 * an almost unlimited AT_MOST height and leaves the width spec as the parent gave it.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecycleView extends RecyclerView {

    public NoScrollRecycleView(@NonNull Context context) {
        super(context);
    }

    public NoScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE shifted right by 2 is 536870911. This fits in the 30 size bits of a
        // MeasureSpec, whose top two bits hold the mode, so the height cap never limits the
        // children.
        super.onMeasure( widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST));
    }

}
