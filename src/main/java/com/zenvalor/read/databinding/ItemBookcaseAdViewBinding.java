/*
 * Wraps the item_bookcase_ad_view layout, whose LinearLayout root has no bound children, so bind
 * does no id lookups. bind only checks the root for null and casts it. The one-argument inflate
 * passes no parent and never attaches.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

import java.util.Objects;

public final class ItemBookcaseAdViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemBookcaseAdViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookcaseAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookcaseAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; the addView below attaches the root when
        // requested.
        View root = inflater.inflate(R.layout.item_bookcase_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookcaseAdViewBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming "rootView", before the cast
        // below. The cast throws ClassCastException for a root that is not a LinearLayout.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemBookcaseAdViewBinding((LinearLayout) rootView);
    }
}
