/*
 * Arranges children left to right in wrapped rows, with an optional cap on the row count and left,
 * center or right alignment of each row. onMeasure walks the visible children and starts a new row
 * when the next one would pass the inner width. It sums row heights and takes the widest row to
 * get its own size, and when the cap is on it also records in overFlow whether more rows were
 * needed. onLayout repeats the same wrapping into lineViews, lineHeights and lineWidths, then
 * places each row according to gravity. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.zenvalor.base.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.zenvalor.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    public static final String TAG = "FlowLayout";
    public static final int GRAVITY_LEFT = -1;
    public static final int GRAVITY_CENTER = 0;
    public static final int GRAVITY_RIGHT = 1;

    /**
     * Rebuilt on every onLayout; index i in each of the three row lists describes the same row.
     */
    public List<List<View>> lineViews = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    /**
     * Scratch list for the row being filled in onLayout; after a pass it refers to the last row.
     */
    public List<View> currentLine = new ArrayList<>();

    public int gravity;
    /**
     * Read from XML with a default of 3 and only consulted while isLimit is true.
     */
    public final int limitLineCount;
    public boolean isLimit;//是否限制行数

    /**
     * Written only by onMeasure and setLimit, so isOverFlow reports the result of the most recent
     * measure pass.
     */
    public boolean overFlow;//是否超过限定行数

    private void setOverFlow(boolean overFlow) {
        this.overFlow = overFlow;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public boolean isOverFlow() {
        return overFlow;
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = typedArray.getInt(R.styleable.TagFlowLayout_tag_gravity, GRAVITY_LEFT);
        limitLineCount = typedArray.getInt(R.styleable.TagFlowLayout_limit_line_count, 3);
        isLimit = typedArray.getBoolean(R.styleable.TagFlowLayout_is_limit, false);
        // In a right-to-left locale, left becomes right and right becomes left; center stays center.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            if (gravity == GRAVITY_LEFT) {
                gravity = GRAVITY_RIGHT;
            } else if (gravity == GRAVITY_RIGHT) {
                gravity = GRAVITY_LEFT;
            }
        }
        typedArray.recycle();
    }

    //设置相应的LP
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params are needed because onMeasure and onLayout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {

        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {

        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    //     ViewGroup 都需要测量子view和自己的宽高
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int flowLayoutWidth = 0;
        int flowLayoutHeight = 0;
        int currentLineWidth = 0;
        int currentLineHeight = 0;
        int currentLineCount = 0;
        // Rows are counted as they close; a row closes when the next child does not fit or when
        // the last child is reached.
        int count = getChildCount();
        View childView = null;
        for (int i = 0; i < count; i++) {
            childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {

                // A gone last child still has to close the row in progress, or that row's width
                // and height would be left out of the totals.
                if (i == count - 1) {
                    if (isLimit) {
                        if (currentLineCount == limitLineCount) {
                            //超过限行
                            setOverFlow(true);
                            break;
                        } else {
                            setOverFlow(false);
                        }
                    }
                    flowLayoutWidth = Math.max(currentLineWidth, flowLayoutWidth);
                    flowLayoutHeight += currentLineHeight;
                    currentLineCount++;
                }
                continue;
            }
            // measureChild ignores margins, so they are added by hand to get the full space each
            // child takes.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            if (currentLineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {                 //判断是否换行
                if (isLimit) {
                    // Breaking here leaves flowLayoutHeight holding only the rows already closed,
                    // so the measured height covers limitLineCount rows.
                    if (currentLineCount == limitLineCount) {
                        //超过限行
                        setOverFlow(true);
                        break;
                    } else {
                        setOverFlow(false);
                    }
                }
                flowLayoutWidth = Math.max(flowLayoutWidth, currentLineWidth);
                flowLayoutHeight += currentLineHeight;
                currentLineCount++;
                // The child that did not fit opens the next row.
                currentLineWidth = childWidth;
                currentLineHeight = childHeight;
            } else {
                currentLineWidth += childWidth;                    //不换行时,记录当前行的宽度和高度,以及当前的宽度
                currentLineHeight = Math.max(currentLineHeight, childHeight);
            }
            if (i == count - 1) {                              //最后一个子view，记录最后一行
                if (isLimit) {
                    // With a cap of 3 and four children each too wide to share a row, rows close
                    // as children 2, 3 and 4 arrive, so the count is 3 at the last child and
                    // overflow is set; with three such children the count is 2 there, overflow
                    // stays false and all three rows are measured.
                    if (currentLineCount == limitLineCount) {
                        //超过限行
                        setOverFlow(true);
                        break;
                    } else {
                        setOverFlow(false);
                    }
                }
                flowLayoutWidth = Math.max(currentLineWidth, flowLayoutWidth);
                flowLayoutHeight += currentLineHeight;
                currentLineCount++;
            }
        }
        //当自己的宽度为内容为包裹内容时，此处设置宽高 flowlayout 宽高即为以上变量
        if (widthMode != MeasureSpec.EXACTLY) {
            sizeWidth = flowLayoutWidth + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            sizeHeight = flowLayoutHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * Does not request a new layout, so the change is used on the next measure and layout pass;
     * turning the cap off clears overFlow at once.
     */
    public void setLimit(boolean limit) {
        if (!limit) {
            setOverFlow(false);
        }
        isLimit = limit;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // All row lists are emptied first so rows from an earlier pass never mix with this one.
        lineViews.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        // Rows here wrap against the width the parent assigned, not against the measure spec that
        // onMeasure used.
        final int width = getWidth();
        int lineHeight = 0;
        int lineWidth = 0;
        int lineCount = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {                 //如果需要换行
                if (isLimit) {
                    // Stopping here leaves the remaining children out of every row, so this pass
                    // does not position them.
                    if (lineCount == limitLineCount) {
                        //超过限行
                        break;
                    }
                }
                lineHeights.add(lineHeight);
                // The filled list is stored as it is and a new one is started, because lineViews
                // keeps a reference to each row list.
                lineViews.add(currentLine);
                lineWidths.add(lineWidth);
                lineWidth = 0; //重置行宽
                lineHeight = lp.topMargin + childHeight + lp.bottomMargin;
                currentLine = new ArrayList<>();
                lineCount++;
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        //记录最后一行
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lineViews.add(currentLine);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            // set gravity
            switch (gravity) {
                case GRAVITY_LEFT:
                    left = getPaddingLeft();
                    break;
                case GRAVITY_CENTER:
                    // Centers the row; for example, width 300, row width 200 and left padding 10
                    // give a start of 60.
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case GRAVITY_RIGHT:
                    // end to start
                    left = width - lineWidth - getPaddingRight();
                    Collections.reverse(currentLine);
                    break;
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                // Margins are applied around each child here, matching the widths summed when the
                // row was built.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            // Each row moves the next one down by its tallest child, including vertical margins.
            top += lineHeight;
        }
    }
}
