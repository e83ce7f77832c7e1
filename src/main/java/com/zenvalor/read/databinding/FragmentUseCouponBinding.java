/*
 * Binds the views of the fragment_use_coupon layout to typed final fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up the status layout, the recycler and the refresh layout in turn, and
 * constructs the binding only when all three are found. The object holds plain references to the
 * views and no other state; getRoot returns the LinearLayout root for the caller to add or return
 * as the fragment view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class FragmentUseCouponBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final StatusLayout couponStatusLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentUseCouponBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull StatusLayout couponStatusLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.couponStatusLayout = couponStatusLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUseCouponBinding inflate(
             @NonNull LayoutInflater inflater,
@Nullable  ViewGroup parent,
             boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_use_coupon, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUseCouponBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id holding the first view
        // that was not found, and the later lookups are skipped.
        missingId: {
            id = R.id.couponStatusLayout;
            StatusLayout couponStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponStatusLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a different root type throws
            // ClassCastException here.
            return new FragmentUseCouponBinding((LinearLayout) rootView, couponStatusLayout,
                    recyclerView, refreshLayout);
        }
        // getResourceName gives the full package:type/name form, so the message names the missing
        // view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
