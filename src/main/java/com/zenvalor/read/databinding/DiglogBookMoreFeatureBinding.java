/*
 * Binds the diglog_book_more_feature layout, a RoundRelativeLayout holding three DrawableTextView
 * children and one plain TextView. inflate creates the tree and passes its root to bind. bind
 * resolves TvBookDetails, tvBookReport, tvDimss and tvVip in that order, then builds the binding.
 * A binding is returned only when all four exist; otherwise a NullPointerException names the first
 * missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.read.R;

public final class DiglogBookMoreFeatureBinding implements ViewBinding {
    @NonNull
    public final RoundRelativeLayout rootLayout;
    @NonNull
    public final DrawableTextView tvBookDetails;
    @NonNull
    public final DrawableTextView tvBookReport;
    /**
     * Typed as plain TextView, unlike the three DrawableTextView fields, so the view with id
     * tvDimss only needs to be a TextView.
     */
    @NonNull
    public final TextView tvDimss;
    @NonNull
    public final DrawableTextView tvVip;

    /**
     * Holds whatever it is given; bind is the path that ensures no argument is null.
     */
    public DiglogBookMoreFeatureBinding(@NonNull RoundRelativeLayout rootLayout,
            @NonNull DrawableTextView tvBookDetails, @NonNull DrawableTextView tvBookReport,
            @NonNull TextView tvDimss, @NonNull DrawableTextView tvVip) {
        this.rootLayout = rootLayout;
        this.tvBookDetails = tvBookDetails;
        this.tvBookReport = tvBookReport;
        this.tvDimss = tvDimss;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DiglogBookMoreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiglogBookMoreFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not letting the inflater attach keeps root as the layout's own view for bind. The attach
        // branch below then needs a non-null parent.
        View root = inflater.inflate(R.layout.diglog_book_more_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiglogBookMoreFeatureBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // The resource id is spelled TvBookDetails with a capital T while the field is
            // tvBookDetails; the layout id and this line must change together.
            id = R.id.TvBookDetails;
            DrawableTextView TvBookDetails = ViewBindings.findChildViewById(rootView, id);
            if (TvBookDetails == null) {
                break missingId;
            }

            id = R.id.tvBookReport;
            DrawableTextView tvBookReport = ViewBindings.findChildViewById(rootView, id);
            if (tvBookReport == null) {
                break missingId;
            }

            id = R.id.tvDimss;
            TextView tvDimss = ViewBindings.findChildViewById(rootView, id);
            if (tvDimss == null) {
                break missingId;
            }

            id = R.id.tvVip;
            DrawableTextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // The capitalised local feeds the tvBookDetails field; the cast fails unless rootView
            // is a RoundRelativeLayout.
            return new DiglogBookMoreFeatureBinding((RoundRelativeLayout) rootView, TvBookDetails,
                    tvBookReport, tvDimss, tvVip);
        }
        // id holds the last id assigned, which is the failing one; for a missing tvVip the message
        // ends with id/tvVip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
