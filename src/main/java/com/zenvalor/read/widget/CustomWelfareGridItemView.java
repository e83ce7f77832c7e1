/*
 * Custom grid cell that inflates a layout with a background image, a name and a value, and fills
 * them from XML attributes at construction. Callers can replace the title and value later, and
 * setValueText keeps the bare value apart from its unit for getDescNum.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvalor.read.R;

public class CustomWelfareGridItemView extends RelativeLayout {

    public TextView valueView;
    public TextView nameView;
    public String descNum = "";

    public CustomWelfareGridItemView(Context context) {
        this(context, null);
    }

    public void setValueText(String value, String unit){
        // Only the bare value is kept, so after setValueText("50", "coins") getDescNum returns
        // "50" while the label shows "50coins".
        this.descNum = value;
        valueView.setText(value+unit);

    }

    public String getDescNum() {
        return descNum == null ? "" : descNum;
    }

    public void setTitle(String title){
        nameView.setText(title);
    }

    public CustomWelfareGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the styleable: 0 is the background drawable, 1 the
        // value and 2 the title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomWelfareGridItemView);

        View rootView = inflate(context, R.layout.custom_welfare_griditem_view, this);

        ImageView itemBg= rootView.findViewById(R.id.imgBgDrawable);
        int bgId=typedArray.getResourceId(0, -1);
        itemBg.setImageResource(bgId);


        nameView= rootView.findViewById(R.id.tvName);
        String title = typedArray.getString(2);
        nameView.setText(title);

        valueView= rootView.findViewById(R.id.tvValue);
        String value = typedArray.getString(1);
        valueView.setText(value);


        typedArray.recycle();
    }

}
