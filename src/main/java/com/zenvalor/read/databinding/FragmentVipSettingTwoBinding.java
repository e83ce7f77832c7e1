/*
 * Binds fragment_vip_setting_two, whose LinearLayout root holds a RecyclerView and a StatusLayout,
 * to typed final fields. Both inflate overloads end in bind. bind finds the recycler under
 * recycleViewSign and then the status layout under statusLayoutSign, stopping at the first missing
 * one. The binding holds only these three view references.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class FragmentVipSettingTwoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout statusLayout;

    public FragmentVipSettingTwoBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull StatusLayout statusLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentVipSettingTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vip_setting_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipSettingTwoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: if both views are missing, only recycleViewSign is
        // reported, because the break comes at the first null.
        missingId: {
            id = R.id.recycleViewSign;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.statusLayoutSign;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // Argument order matches the constructor, with the recycler before the status layout;
            // swapping them would not compile since the types differ.
            return new FragmentVipSettingTwoBinding((LinearLayout) rootView, recyclerView,
                    statusLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
