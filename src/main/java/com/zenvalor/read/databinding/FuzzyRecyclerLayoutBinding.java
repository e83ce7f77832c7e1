/*
 * Binds fuzzy_recycler_layout, whose views are added straight into a caller-supplied parent, and
 * exposes the RecyclerView found under recycler_fuzzy. Here the parent itself becomes the binding
 * root, so getRoot returns a plain View rather than a layout type.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

import java.util.Objects;

public final class FuzzyRecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FuzzyRecyclerLayoutBinding(@NonNull View rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FuzzyRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is mandatory: with null, requireNonNull throws NullPointerException with the
        // message parent before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null parent attaches the inflated views to it; this
        // class offers no unattached variant.
        inflater.inflate(R.layout.fuzzy_recycler_layout, parent);
        // bind searches the parent, so the lookup covers all of its children, including any that
        // were added before this call.
        return bind(parent);
    }

    @NonNull
    public static FuzzyRecyclerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_fuzzy;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FuzzyRecyclerLayoutBinding(rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
