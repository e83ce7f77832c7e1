/*
 * Inflates the dialog_subsidy_time layout and keeps typed references to its root and three
 * descendants, so callers skip repeated view lookups. Both inflate overloads end in bind, which
 * finds ivClose, rvList and time in that order and casts the root to RoundRelativeLayout. A
 * returned binding therefore has every field set. If a child is absent, bind throws a
 * NullPointerException that names the first id it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.read.R;

public final class DialogSubsidyTimeBinding implements ViewBinding {
    @NonNull
    public final RoundRelativeLayout rootLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView time;

    /**
     * Stores the views as given and checks nothing; bind is the path that guarantees each argument
     * is present and non-null.
     */
    public DialogSubsidyTimeBinding(@NonNull RoundRelativeLayout rootLayout,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvList,
            @NonNull TextView time) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.time = time;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSubsidyTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the layout's root are not turned
        // into layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubsidyTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent.
        // Attaching is left to the explicit addView below. On that path parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_subsidy_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubsidyTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // rootView is not a RoundRelativeLayout.
            return new DialogSubsidyTimeBinding((RoundRelativeLayout) rootView, ivClose, rvList,
                    time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
