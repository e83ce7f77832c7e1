/*
 * Binds the reader_item_choose_pay_chapter layout, a LinearLayout root with three required
 * children: ivChooseStyle, tvChapterName and tvPayType. inflate creates the view tree and hands
 * the root to bind, which looks the children up in that order and only then calls the private
 * constructor. If any child is missing, the exception names the first one absent in lookup order.
 * For example, when both tvChapterName and tvPayType are gone, only tvChapterName is reported.
 */
package io.legado.app.databinding;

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

import io.legado.app.R;

public final class ReaderItemChoosePayChapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChooseStyle;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvPayType;

    /**
     * Kept private so instances come only from bind, after all three lookups have returned
     * non-null views.
     */
    private ReaderItemChoosePayChapterBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView ivChooseStyle, @NonNull TextView tvChapterName,
                                              @NonNull TextView tvPayType) {
        this.rootView = rootView;
        this.ivChooseStyle = ivChooseStyle;
        this.tvChapterName = tvChapterName;
        this.tvPayType = tvPayType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderItemChoosePayChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderItemChoosePayChapterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching is false lets the parent shape the root's layout
        // parameters without adding it; the one-argument overload passes null, so no parent is
        // involved.
        View root = inflater.inflate(R.layout.reader_item_choose_pay_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderItemChoosePayChapterBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID kept for the error message.
        int id;
        missingId:
        {
            id = R.id.ivChooseStyle;
            ImageView ivChooseStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseStyle == null) {
                break missingId;
            }

            id = R.id.tvChapterName;
            TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException here.
            return new ReaderItemChoosePayChapterBinding((LinearLayout) rootView, ivChooseStyle, tvChapterName,
                    tvPayType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
