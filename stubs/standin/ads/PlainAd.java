// Stand-in support shared by the ad-network stand-ins in stubs/ (GDT, JD, ...): no network serves
// ads here, so a stand-in answers a load with this plain ad: a solid placeholder image and a title,
// rendered as a view that reports exposure when attached, a click when tapped and a close from its
// close mark. An empty slot id is answered with no fill, as a network answers an unknown slot.
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public final class PlainAd {
    public static final int NO_FILL = 5004;
    public static final String NO_FILL_MESSAGE = "no fill";
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String slotId;
    public final String title;
    public final String description;
    public final String imageUrl;

    private PlainAd(String slotId) {
        this.slotId = slotId;
        this.title = "Ad " + slotId;
        this.description = "Placeholder ad for slot " + slotId;
        // the stand-in backend's placeholder picture (stubs/server/files), on the host the app is pointed at (app.api.host)
        this.imageUrl = System.getProperty("app.api.host", "") + "files/ad.png";
    }

    /** The ad for a slot, or null (no fill) for an empty slot id. */
    public static PlainAd fill(String slotId) {
        return TextUtils.isEmpty(slotId) ? null : new PlainAd(slotId);
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Callbacks of a rendered plain ad view. */
    public interface ViewEvents {
        void onExposure();

        void onClick();

        void onClose();
    }

    /** Image (solid colour) with the title below and a close mark in the corner. */
    public View render(Context context, ViewEvents events) {
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setImageDrawable(new ColorDrawable(Color.rgb(0x42, 0x85, 0xF4)));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        TextView label = new TextView(context);
        label.setText(title);
        label.setTextColor(Color.WHITE);
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTag("close");
        close.setTextColor(Color.WHITE);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.setOnClickListener(v -> events.onClick());
        close.setOnClickListener(v -> events.onClose());
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            boolean exposed;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed) {
                    exposed = true;
                    events.onExposure();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return root;
    }

    /** Shows a rendered ad view over the activity's content (interstitials, full-screen ads). */
    public static boolean showOver(Activity activity, View view) {
        if (activity == null || view == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        content.addView(view, new ViewGroup.LayoutParams(-1, -1));
        return true;
    }

    /** Tracks a caller-built native view: exposure once attached, a click on the given views. */
    public static void track(View container, List<View> clickViews, ViewEvents events) {
        if (container.isAttachedToWindow()) {
            events.onExposure();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    events.onExposure();
                }

                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        List<View> views = clickViews == null || clickViews.isEmpty() ? Collections.singletonList(container) : clickViews;
        for (View v : views) v.setOnClickListener(x -> events.onClick());
    }
}
