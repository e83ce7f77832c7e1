/*
 * Binds the diglog_goid_reward layout, a RelativeLayout root holding an AppCompatImageView and an
 * AppCompatTextView. inflate builds the tree and passes its root to bind. bind resolves both
 * children in order before constructing the binding, and throws a NullPointerException naming the
 * first missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class DiglogGoidRewardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bound from the view whose id is iv; the field name differs from the resource id.
     */
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvGoldNum;

    public DiglogGoidRewardBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvGoldNum) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvGoldNum = tvGoldNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DiglogGoidRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiglogGoidRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root; if attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.diglog_goid_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiglogGoidRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // The lookup uses R.id.iv. Renaming the field does not affect binding, but renaming
            // that id in the layout requires changing this line.
            id = R.id.iv;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvGoldNum;
            AppCompatTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNum == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast throws if the root is not a
            // RelativeLayout.
            return new DiglogGoidRewardBinding((RelativeLayout) rootView, ivIcon, tvGoldNum);
        }
        // If iv is missing, tvGoldNum is never searched and the message names id/iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
