/*
 * Checks four shared widgets and helpers under Robolectric: the page action bar's back button, the
 * rounded text view's background, the count formatter's 万/亿 units, and a centred FlowLayout under
 * a right-to-left default locale. Each test builds its own views, and the one test that changes
 * the default locale puts it back when it ends.
 */
package com.zenvalor.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvalor.base.R;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.flowlayout.FlowLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Rules of the shared widgets the pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseWidgetsTest {

    @Test
    public void actionBarBackFinishesThePage() {
        // The bar sits on a started activity so that isFinishing() can show whether the back click
        // ended it.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        PageActionBar bar = new PageActionBar(activity);
        activity.setContentView(bar);
        bar.setCenterTestView("Settings");

        bar.findViewById(R.id.backRL).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void roundTextViewDrawsTheColourAndRadiusSet() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        RoundTextView tag = new RoundTextView(activity);

        // The colour and radius are read back from the background, which the assertions expect
        // these setters to have turned into a GradientDrawable.
        tag.setBackgroundColor(Color.RED);
        tag.setCornerRadius(3);

        GradientDrawable background = (GradientDrawable) tag.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        float density = activity.getResources().getDisplayMetrics().density;
        // The radius is set in dp and checked in pixels: at density 2.0 the value 3 becomes 6 px,
        // and the 0.5 tolerance allows for rounding.
        assertEquals(3 * density, background.getCornerRadius(), 0.5f);
    }

    @Test
    public void countsAbove10000AreShownIn10000s() {
        assertEquals("9999", SystemUtil.formatCount("9999", false));
        // 12345 / 10000 = 1.2345, kept to one decimal: 1.2万.
        assertEquals("1.2万", SystemUtil.formatCount("12345", false));
        // 345678901 / 100000000 = 3.4567…, expected as 3.4 and not 3.5, so the decimal is cut off
        // rather than rounded; null is passed as the second argument here.
        assertEquals("3.4亿", SystemUtil.formatCount("345678901", null));
    }

    @Test
    public void centeredFlowLayoutStaysCenteredInARightToLeftLocale() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The default locale is process-wide, so it is saved here and restored in the finally
        // block, keeping later tests from running under Arabic.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            // tag_gravity goes in through an attribute set, so the layout reads it the way it
            // would from XML.
            FlowLayout tags = new FlowLayout(activity, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.tag_gravity, "center").build());
            View tag = new View(activity);
            tags.addView(tag, 100, 40);
            // Exactly 300 px wide with unbounded height, so the layout reports the height it
            // needs, which the layout call below then uses.
            tags.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            tags.layout(0, 0, 300, tags.getMeasuredHeight());

            // A right-aligned row would put the tag at 200, so 100 shows the centring is not
            // mirrored under RTL.
            assertEquals(100, tag.getLeft()); // (300 - 100) / 2
        } finally {
            Locale.setDefault(before);
        }
    }
}
