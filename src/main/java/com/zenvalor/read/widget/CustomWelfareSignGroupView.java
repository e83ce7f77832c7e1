/*
 * Lays out a horizontal row of sign-in day views, one CustomWelfareSignOneDayView per list entry,
 * with an inflated connector line between neighbours. setDays adds views without removing earlier
 * ones.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvalor.read.R;
import com.zenvalor.read.http.api.SignUpApi;

import java.util.List;

public class CustomWelfareSignGroupView extends LinearLayout {

    public CustomWelfareSignGroupView(Context context) {
        this(context, null);
    }

    public void setDays(List<SignUpApi.VoOneDay> voSignUpList){
        // A null or empty list leaves the row unchanged.
        if(voSignUpList==null||voSignUpList.size()==0) return;
        for(int index=0;index<voSignUpList.size();index++){
            CustomWelfareSignOneDayView signOneDayView=new CustomWelfareSignOneDayView(getContext());
            signOneDayView.setDayNumber(voSignUpList.get(index).getDayNumber());
            signOneDayView.setGoldNumText(voSignUpList.get(index).getGoldNum());
            signOneDayView.setIsSign(voSignUpList.get(index));
            this.addView(signOneDayView);
            // Lines go only between days, so n days add n-1 lines; for example, 7 days produce 13
            // children.
            if(index!=voSignUpList.size()-1){
                View lineView=inflate(getContext(), R.layout.custom_view_line, null);
                lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                this.addView(lineView);
                // The params are read after addView because the line is inflated without a parent,
                // and LinearLayout attaches its own LayoutParams when the view is added, which is
                // what makes this cast work.
                LayoutParams lineViewLP= (LayoutParams) lineView.getLayoutParams();
                // Weight 1 with MATCH_PARENT lets each line stretch across the space left between
                // the day views.
                lineViewLP.weight=1;
                lineViewLP.leftMargin= (int) getResources().getDimension(R.dimen.dp_6);
                lineViewLP.rightMargin= (int) getResources().getDimension(R.dimen.dp_6);
                lineViewLP.width = LayoutParams.MATCH_PARENT;
                lineViewLP.gravity= Gravity.CENTER_VERTICAL;
                lineView.setLayoutParams(lineViewLP);
            }

        }
    }



    public CustomWelfareSignGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareSignGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
