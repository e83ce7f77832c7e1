/*
 * Fills a horizontal row with one CustomWelfareSignOneDayView1 per sign-in entry and gives every
 * day an equal share of the width. Each non-empty setDays call replaces the previous children and
 * keeps the list in signDays.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvalor.read.R;
import com.zenvalor.read.http.api.SignUpListV2Api;

import java.util.List;

public class CustomWelfareSignGroupView1 extends LinearLayout {
    public List<SignUpListV2Api.VoSignUpList.ListBean> signDays;

    public CustomWelfareSignGroupView1(Context context) {
        this(context, null);
    }

    public void setDays(List<SignUpListV2Api.VoSignUpList.ListBean> voSignUpList){
        this.signDays = voSignUpList;
        // signDays is stored before this check, so a null or empty list is recorded while the old
        // day views stay on screen.
        if(voSignUpList==null||voSignUpList.size()==0) return;
        removeAllViews();
        for(int index=0;index<voSignUpList.size();index++){
            CustomWelfareSignOneDayView1 signOneDayView=new CustomWelfareSignOneDayView1(getContext());
            signOneDayView.setDayNumber(voSignUpList.get(index).getDayStr());
            signOneDayView.setGoldNumText(""+voSignUpList.get(index).getCoupons());
            signOneDayView.setIsSign(voSignUpList.get(index));
            this.addView(signOneDayView);
            // The params are read after addView, once the LinearLayout has attached its own
            // LayoutParams to the new view.
            LayoutParams layoutParams= (LayoutParams) signOneDayView.getLayoutParams();
            // Weight 1 on every day divides the row equally, and the dp_6 right margin spaces the
            // days, including after the last one.
            layoutParams.weight=1;
            layoutParams.rightMargin= (int) getResources().getDimension(R.dimen.dp_6);
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.gravity= Gravity.CENTER_VERTICAL;
            signOneDayView.setLayoutParams(layoutParams);
        }
    }

    public CustomWelfareSignGroupView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareSignGroupView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
