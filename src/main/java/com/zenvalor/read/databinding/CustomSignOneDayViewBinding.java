/*
 * Gives typed access to the three required children of the custom_sign_one_day_view layout. Both
 * inflate overloads end in bind, which looks the children up by id in a fixed order. It builds the
 * binding only when every child is found; otherwise it throws and names the first id that was
 * missing.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 *
 * 自定义签到一天view
 * */
public final class CustomSignOneDayViewBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot; bind casts the view it is given to
     * LinearLayout, so a layout with another root type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView signGoldImage;

    @NonNull
    public final TextView dayNumberText;

    @NonNull
    public final TextView signGoldNumberText;

    public CustomSignOneDayViewBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView imgSignGold, @NonNull TextView tvDay,
                                       @NonNull TextView tvSignGoldNumber) {
        this.rootView = rootView;
        this.signGoldImage = imgSignGold;
        this.dayNumberText = tvDay;
        this.signGoldNumberText = tvSignGoldNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSignOneDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSignOneDayViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params; when
        // attachToParent is true the addView below does the attaching, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.custom_sign_one_day_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSignOneDayViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id at the first missing view; for
        // example, with imgSignGold present and tvDayNumber absent, the message names tvDayNumber.
        missingId: {
            id = R.id.imgSignGold;
            ImageView imgSignGold = ViewBindings.findChildViewById(rootView, id);
            if (imgSignGold == null) {
                break missingId;
            }

            id = R.id.tvDayNumber;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvSignGoldNumber;
            TextView tvSignGoldNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSignGoldNumber == null) {
                break missingId;
            }

            return new CustomSignOneDayViewBinding((LinearLayout) rootView, imgSignGold, tvDay,
                    tvSignGoldNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
