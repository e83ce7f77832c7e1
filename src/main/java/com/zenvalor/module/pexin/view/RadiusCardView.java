/*
 * A CardView with 6 dp rounded corners and no shadow. Both values are set in the constructor, so
 * they apply whether the view is built in code or inflated from a layout.
 */
package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/** The rounded card that holds an ad's media (image or video) in the ad layouts. */
public class RadiusCardView extends CardView {

    public RadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Multiplying by density turns 6 dp into pixels, for example 18 px at density 3.
        setRadius(getResources().getDisplayMetrics().density * 6);
        setCardElevation(0);
    }
}
