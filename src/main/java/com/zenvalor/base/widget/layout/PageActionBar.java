/*
 * Builds the bar in code: a 48dp-high RelativeLayout holding the back area at the start, the title
 * in the centre and the right area at the end, each given a resource id. The XML attributes then
 * set icons, texts and visibility, and the default back handler is installed last. Pages change
 * parts through the setters, or replace any handler through setOnChildClickListener, which finds
 * the child by id anywhere in the bar.
 */
package com.zenvalor.base.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import com.zenvalor.base.R;

/**
 * Title bar of the pages: a back button on the left (R.id.backRL) that finishes the activity, a
 * centred title (R.id.tv_title) and a right text (R.id.tv_right) or icon (R.id.iv_right) inside
 * R.id.right. Handlers for these parts are set by id.
 */
public class PageActionBar extends FrameLayout {

    /** The bar's content; pages may add their own views to it. */
    public final RelativeLayout rootGroup;
    /**
     * The fields keep direct handles to the parts; ids are set as well, so findViewById can find
     * the same views.
     */
    private final RelativeLayout backLayout;
    private final ImageView backView;
    private final TextView titleView;
    private final FrameLayout rightLayout;
    private final TextView rightTextView;
    private final ImageView rightIconView;

    public PageActionBar(Context context) {
        this(context, null);
    }

    public PageActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal padding of the back and right areas, which widens their tap area beyond the
        // 24dp icons.
        int padding = dp(15);

        rootGroup = new RelativeLayout(context);
        // The content's height is fixed at 48dp, whatever height the FrameLayout itself gets.
        addView(rootGroup, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        backLayout = new RelativeLayout(context);
        backLayout.setId(R.id.backRL);
        backLayout.setPadding(padding, 0, padding, 0);
        backView = new ImageView(context);
        backView.setId(R.id.iv_back);
        // A 24dp icon, centred vertically inside a back area that fills the bar's height.
        RelativeLayout.LayoutParams backIconParams = new RelativeLayout.LayoutParams(dp(24), dp(24));
        backIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backLayout.addView(backView, backIconParams);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        rootGroup.addView(backLayout, backParams);

        titleView = new TextView(context);
        titleView.setId(R.id.tv_title);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#222222"));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Margins of 60dp on each side keep a long title off the back and right areas; the single
        // line with an end ellipsis cuts whatever does not fit.
        titleParams.leftMargin = titleParams.rightMargin = dp(60);
        rootGroup.addView(titleView, titleParams);

        rightLayout = new FrameLayout(context);
        rightLayout.setId(R.id.right);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightTextView = new TextView(context);
        rightTextView.setId(R.id.tv_right);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(Color.parseColor("#222222"));
        // Text and icon share one FrameLayout, so showing both draws one over the other.
        rightLayout.addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        rightIconView = new ImageView(context);
        rightIconView.setId(R.id.iv_right);
        // Hidden until an icon comes from pab_rightIcon or setRightIcon.
        rightIconView.setVisibility(GONE);
        rightLayout.addView(rightIconView, new LayoutParams(dp(24), dp(24), Gravity.CENTER_VERTICAL));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rootGroup.addView(rightLayout, rightParams);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PageActionBar);
        Drawable back = ta.getDrawable(R.styleable.PageActionBar_pab_leftIcon);
        if (back != null) {
            backView.setImageDrawable(back);
        } else {
            // Default back icon, used when pab_leftIcon is not set.
            backView.setImageResource(R.drawable.bs_ic_action_back);
        }
        // pab_showBack defaults to true; false hides the whole back area, which setLeftView shows
        // again.
        if (!ta.getBoolean(R.styleable.PageActionBar_pab_showBack, true)) {
            backLayout.setVisibility(GONE);
        }
        titleView.setText(ta.getString(R.styleable.PageActionBar_pab_title));
        // hasValue is checked so that an absent attribute keeps the #222222 default instead of
        // becoming colour 0.
        if (ta.hasValue(R.styleable.PageActionBar_pab_titleColor)) {
            titleView.setTextColor(ta.getColor(R.styleable.PageActionBar_pab_titleColor, 0));
        }
        // An absent attribute gives null, which leaves the text empty.
        rightTextView.setText(ta.getString(R.styleable.PageActionBar_pab_rightText));
        if (ta.hasValue(R.styleable.PageActionBar_pab_rightTextColor)) {
            rightTextView.setTextColor(ta.getColor(R.styleable.PageActionBar_pab_rightTextColor, 0));
        }
        Drawable rightIcon = ta.getDrawable(R.styleable.PageActionBar_pab_rightIcon);
        if (rightIcon != null) {
            rightIconView.setImageDrawable(rightIcon);
            rightIconView.setVisibility(VISIBLE);
        }
        ta.recycle();

        // Back finishes the page unless the page sets its own handler on R.id.backRL.
        backLayout.setOnClickListener(v -> {
            // The context is looked up at click time and may be wrapped, for example by a theme
            // wrapper.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                // Calls onBackPressed rather than finish, so the activity's own back handling
                // still runs.
                activity.onBackPressed();
            }
        });
    }

    private int dp(float value) {
        // Truncates: 15dp at density 2.625 is 39.375 and becomes 39px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; an application context or any
        // other non-activity base yields null, and the back tap then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public RelativeLayout getRootGroup() {
        return rootGroup;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightTextView;
    }

    /**
     * Also makes the back area visible, even when pab_showBack hid it.
     */
    public void setLeftView(@DrawableRes int id) {
        backView.setImageResource(id);
        backLayout.setVisibility(VISIBLE);
    }

    public void setCenterTestView(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightTextView(CharSequence text) {
        rightTextView.setText(text);
    }

    public void setRightIcon(@DrawableRes int id) {
        rightIconView.setImageResource(id);
        rightIconView.setVisibility(VISIBLE);
    }

    /**
     * Sets the click handler of the bar's child with the given id (back, title, right...).
     */
    public void setOnChildClickListener(@IdRes int id, View.OnClickListener listener) {
        // findViewById searches this bar and all its descendants, including views that pages added
        // to rootGroup; an unknown id is ignored.
        View child = findViewById(id);
        if (child != null) {
            child.setOnClickListener(listener);
        }
    }

    /**
     * setRightClickListener, setOnRightClick and addAction are other names for
     * setOnChildClickListener, and they accept any id, not only ids on the right side.
     */
    public void setRightClickListener(@IdRes int id, View.OnClickListener listener) {
        setOnChildClickListener(id, listener);
    }

    public void setOnRightClick(@IdRes int id, View.OnClickListener listener) {
        setOnChildClickListener(id, listener);
    }

    public void addAction(@IdRes int id, View.OnClickListener listener) {
        setOnChildClickListener(id, listener);
    }
}
