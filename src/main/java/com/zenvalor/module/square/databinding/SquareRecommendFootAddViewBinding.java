/*
 * Binds the square_recommend_foot_add_view resource, whose LinearLayout root holds one
 * RoundRelativeLayout. inflate creates the tree and passes its root to bind, which looks up that
 * single child and either returns the binding or throws an error naming the missing id.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.module.square.R;

public final class SquareRecommendFootAddViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundRelativeLayout roundContainer;

    /**
     * Stores both views as given, without checks.
     */
    public SquareRecommendFootAddViewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundRelativeLayout roundContainer) {
        this.rootView = rootView;
        this.roundContainer = roundContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareRecommendFootAddViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareRecommendFootAddViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is done below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.square_recommend_foot_add_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareRecommendFootAddViewBinding bind(@NonNull View rootView) {
        // With only one view to find, no labeled block is needed; the check and the throw sit
        // inline.
        int id = R.id.r_a_b;
        RoundRelativeLayout roundContainer = ViewBindings.findChildViewById(rootView, id);
        if (roundContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayout.
        return new SquareRecommendFootAddViewBinding((LinearLayout) rootView, roundContainer);
    }
}
