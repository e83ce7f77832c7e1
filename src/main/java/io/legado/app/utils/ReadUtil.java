/*
 * Builds one cached animation that moves a view up 100 pixels while fading it out over 2 seconds.
 * getAnimation builds it on first use from the TextView passed in and returns the same object on
 * every later call.
 */
package io.legado.app.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class ReadUtil {
    private static AnimationSet mAnimationSet;

    public static void addGold(TextView mTextView) {
        int upWidth = mTextView.getLeft();
        int upHeight = mTextView.getTop();
        // The deltas are the view's left and top, so a view at left 40, top 200 is drawn 40 pixels
        // to the right and moves from 200 to 100 pixels below its place in the layout.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(upWidth, upWidth, upHeight, upHeight - 100);
        mTranslateAnimation.setDuration(2000);

        //fade out
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0F);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        // false lets each child keep its own interpolator; fillAfter keeps the faded end state
        // visible.
        mAnimationSet = new AnimationSet(false);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(mTranslateAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
    }

    /**
     * Once built, later calls ignore their argument.
     */
    public static AnimationSet getAnimation(TextView mTextView) {
        if (mAnimationSet == null) {
            addGold(mTextView);
        }
        return mAnimationSet;
    }

    /**
     * 返回指定范围内的随机整数
     *
     * @param min 指定范围最小值
     * @param max 指定范围最大值
     */
    private static int getRandomNumber(int max, int min) {

        // Math.random() is in [0,1), so with min 1 and max 3 the truncated result is 1, 2 or 3.
        // Note that max comes first in the parameter list.
        return (int) (min + (Math.random() * (max - min + 1)));

    }
}
