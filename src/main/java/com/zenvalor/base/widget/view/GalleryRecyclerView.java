/*
 * Extends RecyclerView with two public settings, a spacing in intervalDistance and a scale in
 * scaleFactor, that callers set directly. Child drawing is passed straight to the parent class, so
 * it renders like a plain RecyclerView.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryRecyclerView extends RecyclerView{
    /**
     * Defaults to 0 until a caller assigns it; getIntervalDistance returns this field.
     */
    public int intervalDistance=0;//间隔距离
    public float scaleFactor=0.5f;
    public GalleryRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Delegates unchanged, so children draw with no extra transform.
        return super.drawChild(canvas, child, drawingTime);
    }

    public int getIntervalDistance() {
        return intervalDistance;
    }
}
