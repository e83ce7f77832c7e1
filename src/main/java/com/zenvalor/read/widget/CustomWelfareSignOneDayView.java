/*
 * Shows one day of a sign-in strip: a day label, a gold amount and an icon. It inflates
 * custom_sign_one_day_view into itself. Callers set the two texts directly, and setIsSign picks
 * the label color and icon from the day's signStatus and isLastDay.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvalor.read.R;
import com.zenvalor.read.http.api.SignUpApi;

public class CustomWelfareSignOneDayView extends LinearLayout {
    public TextView goldNumView;
    public TextView dayNumberView;
    public ImageView signGoldImageView;

    /**
     * Every constructor ends in the three-argument one, so the child views exist before any setter
     * runs.
     */
    public CustomWelfareSignOneDayView(Context context) {
        this(context, null);
    }

    public void setDayNumber(String dayNumber) {
        dayNumberView.setText(dayNumber);
    }

    public void setGoldNumText(String text) {
        goldNumView.setText(text);
    }

    public void setIsSign(SignUpApi.VoOneDay voOneDay) {
        // Status 0 gets the darker color and every other status gets the lighter one.
        if (voOneDay.getSignStatus() != 0) {
            dayNumberView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        } else {
            dayNumberView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
        // Status 0, or status 2 on a day that is not the last, shows the yes icon. Otherwise the
        // last day shows its own icon, and status 3 shows the no icon. Any other status, such as 1
        // on a day that is not the last, leaves the previous image in place.
        if (voOneDay.getSignStatus() == 0 || (voOneDay.getSignStatus() == 2 && !voOneDay.isLastDay())) {
            signGoldImageView.setImageResource(R.drawable.icon_welfare_sign_yes);
        } else {
            if (voOneDay.isLastDay()) {
                signGoldImageView.setImageResource(R.drawable.icon_welfare_sign_last_day);
            } else if (voOneDay.getSignStatus() == 3) {
                signGoldImageView.setImageResource(R.drawable.icon_welfare_sign_no);
            }
        }
    }

    public CustomWelfareSignOneDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareSignOneDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout as children, so root is this view
        // and the lookups search those children.
        View root = inflate(getContext(), R.layout.custom_sign_one_day_view, this);
        goldNumView =root.findViewById(R.id.tvSignGoldNumber);
        dayNumberView =  root.findViewById(R.id.tvDayNumber);
        signGoldImageView = root.findViewById(R.id.imgSignGold);
    }



}
