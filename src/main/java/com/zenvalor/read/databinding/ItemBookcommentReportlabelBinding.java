/*
 * Wraps item_bookcomment_reportlabel, whose root is a single TextView that serves as both rootView
 * and reportLabel. inflate creates it from the layout resource and hands it to bind, which does no
 * child lookups.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

import java.util.Objects;

public final class ItemBookcommentReportlabelBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView reportLabel;

    public ItemBookcommentReportlabelBinding(@NonNull TextView rootView, @NonNull TextView reportLabel) {
        this.rootView = rootView;
        this.reportLabel = reportLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookcommentReportlabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookcommentReportlabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters; the root is attached by the addView below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_bookcomment_reportlabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookcommentReportlabelBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the root is not a TextView. The same object is
        // passed for both constructor arguments, so a binding made by bind has rootView and
        // reportLabel as one view.
        TextView reportLabel = (TextView) rootView;

        return new ItemBookcommentReportlabelBinding(reportLabel, reportLabel);
    }
}
