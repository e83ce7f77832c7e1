/*
 * Draws a sign-in progress track shaped like a sideways U: a top line, a rounded right side, and a
 * bottom line running back to the left. A thick stroke in the base colour draws the whole track,
 * and a stroke of equal width in a second colour covers it up to the current progress. Small
 * circles mark six stops on the top line and five on the bottom. setSignInfos derives progress
 * from a list and calls invalidate, so onDraw repaints using that value.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvalor.read.R;
import com.zenvalor.read.http.api.SignUpListV2Api;

import java.util.List;

public class SignProgressView extends View {
   /**
    * Last list given to setSignInfos; drawing reads only progress.
    */
   public List<SignUpListV2Api.VoSignUpList.ListBean> signInfos ;
   /**
    * Number of stops reached. onDraw maps 1 to 5 onto the top line, 6 onto the right side and 7 to
    * 11 onto the bottom line; 0 draws no progress stroke.
    */
   public int progress = 0;

    public SignProgressView(Context context) {
        super(context);
    }

    public SignProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SignProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SignProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth =getMeasuredWidth();
        int measuredHeight =getMeasuredHeight();
        Paint paint = new Paint();

        paint.setStyle(Paint.Style.STROKE);

        //设置画笔的线条粗细

        paint.setStrokeWidth(30);

        //抗锯齿
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(),R.color.color_FCF2EE));
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = new Path();
        // Coordinates start 15 pixels in, half the 30-pixel stroke, so the round caps stay inside
        // the view.
        path.moveTo(15, 15);
        // 绘制上横线
        path.lineTo(measuredWidth-50, 15);
        // 绘制右上角弧线
        path.quadTo(measuredWidth-10,25,measuredWidth-15,65);
        // 绘制右竖线
        path.lineTo(measuredWidth-15,measuredHeight-65);
        // 绘制右下角弧线
        path.quadTo(measuredWidth-10,measuredHeight-20,measuredWidth-60,measuredHeight-15);
        // 绘制下横线
        path.lineTo(15,measuredHeight-15);


        //绘制底色轨迹
        canvas.drawPath(path, paint);

        // These are half of one of six top slots and half of one of five bottom slots, truncated
        // by integer division. Example: width 620 gives 50 and 62, so top dots sit at x 60, 160 …
        // 560 and bottom dots at x 62, 186 … 558.
        int centerMarginX = (measuredWidth-20)/6/2;
        int centerMarginB = measuredWidth/5/2;

        paint.setColor(ContextCompat.getColor(getContext(),R.color.color_F2934B));
        Path path2 = new Path();
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        //设置画笔的线条粗细
        p.setStrokeWidth(10);
        p.setColor(ContextCompat.getColor(getContext(),R.color.color_F9D4B9));
        p.setStrokeCap(Paint.Cap.ROUND);

        //抗锯齿
        p.setAntiAlias(true);
        path2.moveTo(15, 15);
        if(progress!=0){
            if(progress<6){
                // Example: progress 3 with centerMarginX 50 ends the stroke at x 300.
                path2.lineTo(progress*centerMarginX*2,15);
            }else if(progress==6){
                path2.lineTo(measuredWidth-50, 15);
                // 绘制右上角弧线
                path2.quadTo(measuredWidth-10,25,measuredWidth-15,65);
                // Stops halfway down the right side.
                path2.lineTo(measuredWidth-15,measuredHeight/2);
            }else{
                path2.lineTo(measuredWidth-50, 15);
                // 绘制右上角弧线
                path2.quadTo(measuredWidth-10,25,measuredWidth-15,65);
                path2.lineTo(measuredWidth-15,measuredHeight-65);
                // 绘制右下角弧线
                path2.quadTo(measuredWidth-10,measuredHeight-20,measuredWidth-60,measuredHeight-15);
                // Bottom stops count from the right. With centerMarginB 62, progress 7 ends at x
                // 496, and 11 runs to the left end. Values above 11 stop at the lower right
                // corner.
                if(progress==7){
                    path2.lineTo(centerMarginB*8,measuredHeight-15);
                }else if(progress==8){
                    path2.lineTo(centerMarginB*6,measuredHeight-15);
                }else if(progress==9){
                    path2.lineTo(centerMarginB*4,measuredHeight-15);
                }else if(progress==10){
                    path2.lineTo(centerMarginB*2,measuredHeight-15);
                }else if(progress==11){
                    path2.lineTo(15,measuredHeight-15);
                }
            }
            canvas.drawPath(path2, paint);
        }
        // Dots are drawn after both strokes, using the thinner p paint, so they sit on top of the
        // track.
        canvas.drawCircle(centerMarginX+10,15,4,p);
        canvas.drawCircle(centerMarginX*3+10,15,4,p);
        canvas.drawCircle(centerMarginX*5+10,15,4,p);
        canvas.drawCircle(centerMarginX*7+10,15,4,p);
        canvas.drawCircle(centerMarginX*9+10,15,4,p);
        canvas.drawCircle(centerMarginX*11+10,15,4,p);

        canvas.drawCircle(centerMarginB,measuredHeight-15,4,p);
        canvas.drawCircle(centerMarginB*3,measuredHeight-15,4,p);
        canvas.drawCircle(centerMarginB*5,measuredHeight-15,4,p);
        canvas.drawCircle(centerMarginB*7,measuredHeight-15,4,p);
        canvas.drawCircle(centerMarginB*9,measuredHeight-15,4,p);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    public void setSignInfos(List<SignUpListV2Api.VoSignUpList.ListBean> signInfos){
        progress = 0;
        this.signInfos = signInfos;
        // Each entry with status 1 overwrites progress, so it ends as the position of the last
        // such entry. Statuses 1,1,0,1 give 4, and a list with none gives 0.
        for (int i = 0; i < this.signInfos.size(); i ++){
            if(this.signInfos.get(i).getStatus()==1){
                progress = i+1;
            }
        }
        invalidate();
    }
}
