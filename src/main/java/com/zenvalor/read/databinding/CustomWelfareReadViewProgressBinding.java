/*
 * Binds the custom_welfare_read_view_progress layout, a LinearLayout holding a top text, a bottom
 * text and a spot view, to typed fields. inflate builds the layout and hands it to bind. bind
 * looks up the three children in order and either returns the binding or throws with the first
 * missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/*
* 自定义阅读福利进度view
* */
public final class CustomWelfareReadViewProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView topText;

    /**
     * Typed only as View, so any view class carrying the viewSpot id is accepted.
     */
    @NonNull
    public final View spotView;

    /**
     * Parameters come in id order, bottom text before top text; both are TextViews, so swapping
     * them would compile and bind the two texts reversed.
     */
    public CustomWelfareReadViewProgressBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView tvBottomTextView, @NonNull TextView tvTopTextView,
                                                @NonNull View viewSpot) {
        this.rootView = rootView;
        this.bottomText = tvBottomTextView;
        this.topText = tvTopTextView;
        this.spotView = viewSpot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWelfareReadViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomWelfareReadViewProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // addView attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_welfare_read_view_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomWelfareReadViewProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvBottomTextView;
            TextView tvBottomTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTextView == null) {
                break missingId;
            }

            id = R.id.tvTopTextView;
            TextView tvTopTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTextView == null) {
                break missingId;
            }

            id = R.id.viewSpot;
            // No cast can fail for this lookup because the target type is View; only a missing
            // viewSpot ends the block here.
            View viewSpot = ViewBindings.findChildViewById(rootView, id);
            if (viewSpot == null) {
                break missingId;
            }

            return new CustomWelfareReadViewProgressBinding((LinearLayout) rootView,
                    tvBottomTextView, tvTopTextView, viewSpot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
