/*
 * A one-line settings row that inflates custom_layout_line into itself and keeps the left text,
 * right text and right icon child views. The three-argument constructor fills them once from XML
 * attributes, falling back to fixed color resources when a color attribute is absent. The public
 * setters overwrite those values afterwards.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvalor.base.R;

public class CustomSettingLineView extends RelativeLayout {

    public final TextView leftTextView;
    public final TextView rightTextView;
    public final ImageView rightImageView;

    public CustomSettingLineView(Context context) {
        this(context, null);
    }


    public void setLeft(String left) {
        leftTextView.setText(left);
    }
    /**
     * The value goes straight to TextView.setTextColor, so pass a resolved ARGB color rather than
     * a color resource id; the same holds for setRightTextColor.
     */
    public void setLeftTextColor(int colorId) {
        leftTextView.setTextColor(colorId);
    }


    public void setRight(String right) {
        rightTextView.setText(right);
    }
    /**
     * This changes only the image, not visibility, so an icon set here on a row built without
     * cvl_right_img_res stays hidden until its visibility is changed too.
     */
    public void setRightImg(int resId) {
        rightImageView.setImageResource(resId);
    }
    public void setRightTextColor(int colorId) {
        rightTextView.setTextColor(colorId);
    }

    public CustomSettingLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come first, because the attribute code below writes into the child views that
     * the inflation creates.
     */
    public CustomSettingLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this as the root, the inflated children are attached to this row and the root is
        // returned, so the lookups below search this row's own children.
        View view = RelativeLayout.inflate(context, R.layout.custom_layout_line, this);
        leftTextView = view.findViewById(R.id.tvLeft);
        rightTextView = view.findViewById(R.id.tvRight);
        rightImageView = view.findViewById(R.id.ivRight);

        // A null attribute set gives an array with no values, so every getter below falls back to
        // its default or null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSettingLineView);
        // 设置左TextView（选项名）文字颜色
        leftTextView.setTextColor(a.getColor(R.styleable.CustomSettingLineView_cvl_left_text_color, ContextCompat.getColor(context,R.color.color_333333)));
        // 设置右TextView（选项值）文字颜色
        rightTextView.setTextColor(a.getColor(R.styleable.CustomSettingLineView_cvl_right_text_color, ContextCompat.getColor(context,R.color.color_999999)));
        // 设置左TextView的文字
        String leftText = a.getString(R.styleable.CustomSettingLineView_cvl_left_text);
        String rightText = a.getString(R.styleable.CustomSettingLineView_cvl_right_text);

        // A missing or empty attribute leaves whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
        }
        // 设置右TextView的文字
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }
        // 设置右图标
        Drawable iconDrawable = a.getDrawable(R.styleable.CustomSettingLineView_cvl_right_img_res);
        // Without an icon attribute the image view is GONE, so it takes no space in the row.
        if (iconDrawable == null) {
            rightImageView.setVisibility(GONE);
        } else {
            rightImageView.setImageDrawable(iconDrawable);
        }
        // 释放资源
        a.recycle();
    }
}
