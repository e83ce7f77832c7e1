/*
 * Shows one marker on a reading-progress bar: a top label, a bottom label and a spot whose
 * background marks whether the step is reached. The XML attributes seed all three at construction,
 * and setTop, setBottom and setIsCheck update them at runtime.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.read.R;

/**
 * 自定义 进度条
 */
public class CustomWelfareReadProgressView extends FrameLayout {

    public TextView topText;
    public TextView bottomText;
    public View spotView;

    public CustomWelfareReadProgressView(@NonNull Context context) {
        this(context,null);
    }

    public void setTop(String topText) {
        this.topText.setText(topText);
    }

    public void setBottom(String bottomText) {
        // A unit suffix is appended here, so callers pass only the number of minutes; bottom text
        // set from the XML attribute in the constructor gets no suffix.
        this.bottomText.setText(bottomText+"分钟");
    }


    public void setIsCheck(boolean setChecked){
        // true picks bg_progress_spot_shape and false picks its _no variant; setViewSpotBackGround
        // skips this choice and accepts any drawable.
        if(setChecked){
            spotView.setBackgroundResource(R.drawable.bg_progress_spot_shape);
        }else{
            spotView.setBackgroundResource(R.drawable.bg_progress_spot_shape_no);
        }
    }

    public void setViewSpotBackGround(int backGround) {
        spotView.setBackgroundResource(backGround);
    }

    public CustomWelfareReadProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomWelfareReadProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView= inflate(context, R.layout.custom_welfare_read_view_progress, this);

        topText = rootView.findViewById(R.id.tvTopTextView);
        bottomText = rootView.findViewById(R.id.tvBottomTextView);
        spotView = rootView.findViewById(R.id.viewSpot);


        // Attribute positions are 0 for the bottom text, 1 for the top text and 2 for the spot
        // drawable. The drawable is applied only when present, so otherwise the layout's own
        // background stays.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomWelfareReadProgressView);
        String top = typedArray.getString(1);
        topText.setText(top);
        String bottom = typedArray.getString(0);
        bottomText.setText(bottom);
        int spotBackGroundId=typedArray.getResourceId(2, -1);
        if (spotBackGroundId != -1) spotView.setBackgroundResource(spotBackGroundId);
        typedArray.recycle();
    }

}
