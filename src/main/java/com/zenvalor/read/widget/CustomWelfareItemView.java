/*
 * Builds a list row with a left icon, a title, an optional description, a right-hand title, an
 * optional right image, a background view and a rounded action button. The constructor inflates
 * the layout and seeds the texts and images from XML attributes. After that, each setter returns
 * the view itself so a caller can chain calls, e.g.
 * setTitleText(...).setButtonText(...).setButtonStyle(true, false). setButtonStyle only changes
 * colors and setButtonEnabled is a separate call, so a disabled look and a disabled button have to
 * be set with both calls.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;

public class CustomWelfareItemView extends RelativeLayout {

    public ImageView leftImage;
    public ImageView rightImage;
    public TextView rightTitleView;
    public TextView titleView;
    public RoundTextView rightButton;

    public TextView descView;
    public View bgView;

    public CustomWelfareItemView(Context context) {
        this(context, null);
    }

    public CustomWelfareItemView setButtonEnabled(boolean enable){
        rightButton.setEnabled(enable);
        return this;
    }

    /**
     * When canSelectable is false it overrides isSelectedState. Otherwise isSelectedState picks
     * one of two color pairs: color_6B63FF is the text color when selected and the background when
     * not.
     */
    public CustomWelfareItemView setButtonStyle(boolean canSelectable,boolean isSelectedState){
        if(!canSelectable){
            rightButton.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_F7F7F7));
            rightButton.setTextColor(ContextCompat.getColor(getContext(),R.color.color_AAAAAA));
        }else{
            if(isSelectedState){
                rightButton.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_E1E3FF));
                rightButton.setTextColor(ContextCompat.getColor(getContext(),R.color.color_6B63FF));
            }else{
                rightButton.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_6B63FF));
                rightButton.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }
        }

        return this;
    }

    public CustomWelfareItemView setButtonText(String requireReadTime){
        rightButton.setText(requireReadTime);
        return this;
    }

    public CustomWelfareItemView setRightImageRes(int res){
        // Any image set through these setters becomes visible, undoing the hidden default that the
        // constructor applies when attribute 4 is absent.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(res);
        return this;
    }

    public CustomWelfareItemView setRightImageUrl(String url){
        rightImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadUrl(rightImage,url);
        return this;
    }

    public CustomWelfareItemView setDescText(String desc){
        // Setting a description always shows the row, even for an empty string, unlike the
        // constructor, which hides it when the attribute text is empty.
        descView.setVisibility(View.VISIBLE);
        descView.setText(desc);
        return this;
    }

    public CustomWelfareItemView setLeftImageRes(int res){
        leftImage.setImageResource(res);
        return this;
    }

    public CustomWelfareItemView setTitleText(String title){
        titleView.setText(title);
        return this;
    }

    public CustomWelfareItemView setRightTitleText(String title){
        rightTitleView.setText(title);
        return this;
    }

    public CustomWelfareItemView setButtonClickListener(OnClickListener onClickListener){
        rightButton.setOnClickListener(onClickListener);
        return this;
    }

    public CustomWelfareItemView setBgVisible(boolean visible){
        // Hiding uses GONE, so the background view takes no space in the layout while it is off.
        bgView.setVisibility(visible ? VISIBLE:GONE);
        return this;
    }


    public CustomWelfareItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the styleable: 0 description, 1 right image, 3 button
        // text, 4 right image visibility, 5 title, 6 right title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomWelfareItemView);

        View rootView = inflate(context, R.layout.custom_welfare_item_view, this);

        leftImage= rootView.findViewById(R.id.imgLeft);

        // 右边的图片
        rightImage = rootView.findViewById(R.id.ivHbWe);
        int rightImageId = typedArray.getResourceId(1, -1);
        // -1 means the attribute is missing, and in that case the image keeps whatever the layout
        // set.
        if (rightImageId != -1) {
            rightImage.setImageResource(rightImageId);
        }

        // 背景 view
        bgView = rootView.findViewById(R.id.viewBg);

        // 右边的图片 默认不显示
        boolean rightImageVisible = typedArray.getBoolean(4, false);
        rightImage.setVisibility(rightImageVisible?VISIBLE:GONE);


        titleView= rootView.findViewById(R.id.tvItemTitle);
        rightTitleView = rootView.findViewById(R.id.tvRightTitle);
        String title = typedArray.getString(5);
        String rightTitle = typedArray.getString(6);

        titleView.setText(title);
        rightTitleView.setText(rightTitle);

        descView= rootView.findViewById(R.id.tvItemDesc);
        // The description is shown first and hidden again only when the attribute is null or
        // empty.
        descView.setVisibility(VISIBLE);
        String desc = typedArray.getString(0);
        if(!TextUtils.isEmpty(desc)){
            descView.setText(desc);
        }else{
            descView.setVisibility(GONE);
        }
        rightButton= rootView.findViewById(R.id.tvItemRightBtn);
        String buttonText = typedArray.getString(3);
        rightButton.setText(buttonText);

        typedArray.recycle();
    }

}
