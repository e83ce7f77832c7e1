/*
 * Shows one day of a sign-in list from a SignUpListV2Api list entry, using item_sign1. There are
 * two icon slots: a regular sign icon and a special icon for milestone days. Callers set the day
 * and gold texts, then setIsSign decides which slot is visible and which drawable it shows, based
 * on the entry's status and day number.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvalor.read.R;
import com.zenvalor.read.http.api.SignUpListV2Api;

public class CustomWelfareSignOneDayView1 extends LinearLayout {
    public TextView goldNumView;
    public TextView dayNumberView;
    public ImageView signGoldImageView;
    /**
     * This icon replaces signGoldImageView on days 7, 15, 20, 25 and 30.
     */
    public ImageView specialDayImageView;

    public CustomWelfareSignOneDayView1(Context context) {
        this(context, null);
    }

    public void setDayNumber(String dayNumber) {
        dayNumberView.setText(dayNumber);
    }

    public void setGoldNumText(String text) {
        goldNumView.setText(text);
    }

    public void setIsSign(SignUpListV2Api.VoSignUpList.ListBean signUpList) {
        // Visibility is reset on every call, so a view last bound to a milestone day shows the
        // regular icon again for an ordinary day.
        signGoldImageView.setVisibility(VISIBLE);
        specialDayImageView.setVisibility(GONE);
        // Statuses 0 and 2 both show the no icon and status 1 shows yes. Any other status keeps
        // whatever image was set before.
        if (signUpList.getStatus() == 0){
            signGoldImageView.setImageResource(R.drawable.icon_welfare_sign_no);

        }else if (signUpList.getStatus() == 1){
            signGoldImageView.setImageResource(R.drawable.icon_welfare_sign_yes);
        }else if (signUpList.getStatus() == 2){
            signGoldImageView.setImageResource(R.drawable.icon_welfare_sign_no);
        }
        // On a milestone day the regular icon is hidden and the special slot is shown. Status 1
        // shows the yes icon, and any other status shows that day's own drawable. For example, day
        // 15 with status 0 shows ic_wf_day_15. Days outside the five listed values keep the
        // regular slot set above.
        if (signUpList.getDay() == 7){
            signGoldImageView.setVisibility(GONE);
            specialDayImageView.setVisibility(VISIBLE);
            if (signUpList.getStatus() == 1){
                specialDayImageView.setImageResource(R.drawable.icon_welfare_sign_yes);
            }else {
                specialDayImageView.setImageResource(R.drawable.ic_wf_day_7);
            }
        }else if (signUpList.getDay() == 15){
            signGoldImageView.setVisibility(GONE);
            specialDayImageView.setVisibility(VISIBLE);
            if (signUpList.getStatus() == 1){
                specialDayImageView.setImageResource(R.drawable.icon_welfare_sign_yes);
            }else {
                specialDayImageView.setImageResource(R.drawable.ic_wf_day_15);
            }
        }else if (signUpList.getDay() == 20){
            signGoldImageView.setVisibility(GONE);
            specialDayImageView.setVisibility(VISIBLE);
            if (signUpList.getStatus() == 1){
                specialDayImageView.setImageResource(R.drawable.icon_welfare_sign_yes);
            }else {
                specialDayImageView.setImageResource(R.drawable.ic_wf_day_20);
            }
        }else if (signUpList.getDay() == 25){
            signGoldImageView.setVisibility(GONE);
            specialDayImageView.setVisibility(VISIBLE);
            if (signUpList.getStatus() == 1){
                specialDayImageView.setImageResource(R.drawable.icon_welfare_sign_yes);
            }else {
                specialDayImageView.setImageResource(R.drawable.ic_wf_day_25);
            }
        }else if (signUpList.getDay() == 30){
            signGoldImageView.setVisibility(GONE);
            specialDayImageView.setVisibility(VISIBLE);
            if (signUpList.getStatus() == 1){
                specialDayImageView.setImageResource(R.drawable.icon_welfare_sign_yes);
            }else {
                specialDayImageView.setImageResource(R.drawable.ic_wf_day_30);
            }
        }
    }

    public CustomWelfareSignOneDayView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareSignOneDayView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, and both image slots are looked up from it.
        View root = inflate(getContext(), R.layout.item_sign1, this);
        goldNumView =root.findViewById(R.id.tvSignGoldNumber);
        dayNumberView =  root.findViewById(R.id.tvDayNumber);
        signGoldImageView = root.findViewById(R.id.imgSignGold);
        specialDayImageView = root.findViewById(R.id.imgSignGold1);
    }

}
