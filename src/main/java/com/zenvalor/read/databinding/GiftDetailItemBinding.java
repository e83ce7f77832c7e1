/*
 * Binds gift_detail_item to typed final fields: a LinearLayout row holding an ImageView under
 * gift_img and three TextViews under gift_name, gift_time and give_user. Rows are built through
 * inflate, which inflates without attaching, adds the row to the parent when asked, and passes the
 * root to bind to resolve the four children in order.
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

public final class GiftDetailItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView giftNameView;

    @NonNull
    public final TextView giftTimeView;

    @NonNull
    public final TextView giveUserView;

    public GiftDetailItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView giftImage,
            @NonNull TextView giftNameView,
            @NonNull TextView giftTimeView,
            @NonNull TextView giveUserView
    ) {
        this.rootLayout = rootLayout;
        this.giftImage = giftImage;
        this.giftNameView = giftNameView;
        this.giftTimeView = giftTimeView;
        this.giveUserView = giveUserView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GiftDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDetailItemBinding inflate(
             @NonNull LayoutInflater inflater,
@Nullable  ViewGroup parent,
             boolean attachToParent
    ) {
        // The parent only supplies layout params at inflation; attachment is the separate addView
        // step.
        View root = inflater.inflate(R.layout.gift_detail_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDetailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gift_img;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            // The three TextViews share a type, so mixing up gift_name, gift_time and give_user at
            // this point or in the constructor call still compiles; the variable names are the
            // only guard.
            id = R.id.gift_name;
            TextView giftNameView = ViewBindings.findChildViewById(rootView, id);
            if (giftNameView == null) {
                break missingId;
            }

            id = R.id.gift_time;
            TextView giftTimeView = ViewBindings.findChildViewById(rootView, id);
            if (giftTimeView == null) {
                break missingId;
            }

            id = R.id.give_user;
            TextView giveUserView = ViewBindings.findChildViewById(rootView, id);
            if (giveUserView == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point, so all four arguments are non-null as the
            // constructor's annotations demand.
            return new GiftDetailItemBinding((LinearLayout) rootView, giftImage, giftNameView,
                    giftTimeView, giveUserView);
        }
        // Reached only after a break, when id holds the first of the four ids whose view was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
