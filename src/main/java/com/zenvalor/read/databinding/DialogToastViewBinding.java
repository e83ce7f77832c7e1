/*
 * Wraps the dialog_toast_view layout, whose root is a CardView, and exposes four descendants as
 * final fields: llUiContainer, tvContent, tvSure and tvUiTitle. inflate creates the view tree and
 * always hands its root to bind. bind may also be called on a view inflated elsewhere. In both
 * cases every child is resolved before the constructor runs, so a binding never holds a null
 * field.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogToastViewBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final LinearLayout llUiContainer;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final RoundTextView tvSure;
    @NonNull
    public final TextView tvUiTitle;

    public DialogToastViewBinding(@NonNull CardView rootCard, @NonNull LinearLayout llUiContainer,
            @NonNull TextView tvContent, @NonNull RoundTextView tvSure,
            @NonNull TextView tvUiTitle) {
        this.rootCard = rootCard;
        this.llUiContainer = llUiContainer;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvUiTitle = tvUiTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static DialogToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root's layout_ attributes get no container
        // to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater, because the inflater would then return
        // parent instead of the layout root. Attaching below keeps root pointing at the CardView
        // that bind expects.
        View root = inflater.inflate(R.layout.dialog_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToastViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.ll_ui_container;
            LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUiContainer == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing only the earliest one
            // is reported, with ll_ui_container checked before tvContent.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSure;
            RoundTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_ui_title;
            TextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUiTitle == null) {
                break missingId;
            }

            return new DialogToastViewBinding((CardView) rootView, llUiContainer, tvContent, tvSure,
                    tvUiTitle);
        }
        // getResourceName gives the full package:type/entry name, so a missing tvSure produces
        // "Missing required view with ID: <package>:id/tvSure".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
