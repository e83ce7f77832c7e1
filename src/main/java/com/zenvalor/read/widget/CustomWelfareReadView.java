/*
 * Renders a daily reading-reward panel: today's minutes read, a horizontal list of reward steps
 * and an optional sign-up item. setData is the entry point; it turns the read-time object into
 * label text, per-step states for the WfGodTimeAdapter, and the sign-up row's texts and click
 * handler. positionSpot separately places one of the four progress markers over the seek bar using
 * measured widths, so its results are only useful after layout. A click on the sign-up button
 * passes the item's route and params to Navigator.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.WelfareVipInfoApi;

import java.util.List;

import app.router.Navigator;

import com.zenvalor.read.ui.adapter.WfGodTimeAdapter;

public class CustomWelfareReadView extends RelativeLayout {

    public CustomWelfareReadProgressView progressOne;
    public CustomWelfareReadProgressView progressTwo;
    public CustomWelfareReadProgressView progressThree;
    public CustomWelfareReadProgressView progressFour;
    public SeekBar seekBar;
    public RoundTextView tipsText;
    public ImageView triangleImage;
    public TextView readTimeText;
    public FrameLayout progressContainer;

    public RecyclerView progressList;
    public WfGodTimeAdapter progressAdapter;
    public CustomWelfareItemView newRegisterItem;


    public CustomWelfareReadView(Context context) {
        this(context, null);
    }

    /**
     * For markers other than progressFour, type is the quarter of the bar the marker sits on. For
     * example, a start margin of 20, a bar width of 400, a marker width of 40 and type 2 give 20/2
     * + 400/4*2 - 40/2 = 190 px, using integer division. progressFour is pinned to the bar's right
     * end instead.
     */
    public final void positionSpot(int type, String readTime, int vipDay, CustomWelfareReadProgressView vipDayView) {
        FrameLayout.LayoutParams oneLP= (FrameLayout.LayoutParams) vipDayView.getLayoutParams();
        if(vipDayView==progressFour){
            int startPaddingOne = seekBar.getMeasuredWidth() - vipDayView.getMeasuredWidth() / 2;
            oneLP.leftMargin = (int) (((FrameLayout.LayoutParams)seekBar.getLayoutParams()).getMarginStart() + startPaddingOne - getResources().getDimension(R.dimen.dp_1_5));
            // The last marker is checked from vipDay alone, once vipDay reaches 100.
            boolean progressBool = vipDay >= 100;
            vipDayView.setIsCheck(progressBool);
        }else{
            oneLP.leftMargin = ((FrameLayout.LayoutParams) seekBar.getLayoutParams()).getMarginStart()/2 + seekBar.getMeasuredWidth() / 4 * type - vipDayView.getMeasuredWidth() / 2;
            // readTime must be an integer string, or parseInt throws. For example, "90" gives
            // 90/60*100 = 150, which checks the marker when vipDay is 150 or less.
            boolean b1 = Integer.parseInt(readTime) / 60f * 100 >= vipDay ;
            vipDayView.setIsCheck(b1);
        }
    }

    public void setData(WelfareVipInfoApi.VoReadTime voReadTime){
        if(voReadTime==null) return;

        // A zero count still writes the label, showing 0 minutes.
        if(voReadTime.readMin!=0){
            readTimeText.setVisibility(VISIBLE);
            String readTimeVale = "今日已读：" + voReadTime.readMin + "分钟";
            readTimeText.setText(readTimeVale);
        }else{
            String readTimeVale = "今日已读：" + 0 + "分钟";
            readTimeText.setText(readTimeVale);
        }


        List<WelfareVipInfoApi.VoReadTimeProgress> userWelfareReadProgressList = voReadTime.getProgressList();
        // Finished steps get state 1 and the others get state 3. At the last item, if at least one
        // step but not all are finished, the item at index finishedLength-1 becomes state 2. For
        // four steps with the first two finished, the states end as 1, 2, 3, 3. The loop calls
        // size() on the list, so the list must not be null; an empty list skips the loop and
        // reaches the adapter as an empty list.
        int finishedLength=0;
        for(int index=0;index<userWelfareReadProgressList.size();index++){
            if(userWelfareReadProgressList.get(index).isFinished()){
                finishedLength++;
                userWelfareReadProgressList.get(index).setState(1);
            }else{
                userWelfareReadProgressList.get(index).setState(3);
            }

            if(userWelfareReadProgressList.size()-1 ==index){
                if(finishedLength <userWelfareReadProgressList.size()&&finishedLength!=0){
                    userWelfareReadProgressList.get(finishedLength-1).setState(2);
                }
            }
        }

        progressAdapter.setList(userWelfareReadProgressList);


        // The row is hidden only when both the title and the description are empty; either one
        // alone is enough to show it.
        if(TextUtils.isEmpty(voReadTime.getTitle()) && TextUtils.isEmpty(voReadTime.getDesc())){
            newRegisterItem.setVisibility(GONE);
        }else{
            newRegisterItem.setVisibility(VISIBLE);
            newRegisterItem.setDescText(voReadTime.getDesc());
            newRegisterItem.setTitleText(voReadTime.getTitle());
            newRegisterItem.setRightTitleText("+"+voReadTime.getGold()+"金币");
            newRegisterItem.setButtonText(voReadTime.getButtonText());
            newRegisterItem = findViewById(R.id.customWelfareNewRegister);
            newRegisterItem.setButtonClickListener(v -> {
                onNewRegisterClick(voReadTime,v);
            });

        }
    }

    private void onNewRegisterClick(WelfareVipInfoApi.VoReadTime voReadTime, View v){
        String route = voReadTime.getRoute();
        // A null or empty route makes the click do nothing.
        if(!TextUtils.isEmpty(route)){
            Navigator.navigate(
                    getContext(),
                    route,
                    voReadTime.params
            );
        }
    }

    public CustomWelfareReadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView= inflate(context, R.layout.custom_welfare_read_view, this);

        progressOne =rootView.findViewById(R.id.readProgressViewOne);
        progressTwo =rootView.findViewById(R.id.readProgressViewTwo);
        progressThree =rootView.findViewById(R.id.readProgressViewThree);
        progressFour =rootView.findViewById(R.id.readProgressViewFour);
        seekBar =rootView.findViewById(R.id.readProgress);

        tipsText =rootView.findViewById(R.id.tvCurrentReadTips);

        triangleImage =rootView.findViewById(R.id.imgTriangle);

        progressContainer =rootView.findViewById(R.id.fmProgressView);

        progressList = rootView.findViewById(R.id.rlReadProgress);

        readTimeText =rootView.findViewById(R.id.tvReadTime);

        newRegisterItem = rootView.findViewById(R.id.customWelfareNewRegister);

        progressAdapter =new WfGodTimeAdapter(R.layout.wffoidtime_item);

        progressList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        progressList.setAdapter(progressAdapter);
    }

}
