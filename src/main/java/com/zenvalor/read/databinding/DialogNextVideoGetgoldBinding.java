/*
 * Gives typed access to the views of the dialog_next_video_getgold layout. inflate builds the view
 * tree and passes its root to bind. bind looks up six required children by id, one after another,
 * and builds the binding with the root cast to LinearLayout. A null lookup ends in a
 * NullPointerException naming the missing view, so fields are never null once a binding exists.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogNextVideoGetgoldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView ivTopImage;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvContent;

    /**
     * Held as an ImageView. bind's assignment throws ClassCastException if the view under this id
     * is not one.
     */
    @NonNull
    public final ImageView tvOutVideo;

    @NonNull
    public final RoundTextView tvVideoAgain;

    @NonNull
    public final TextView tvread;

    public DialogNextVideoGetgoldBinding(@NonNull LinearLayout rootView, @NonNull TextView ivTopImage,
            @NonNull LinearLayout ll, @NonNull TextView tvContent, @NonNull ImageView tvOutVideo,
            @NonNull RoundTextView tvVideoAgain, @NonNull TextView tvread) {
        this.rootView = rootView;
        this.ivTopImage = ivTopImage;
        this.ll = ll;
        this.tvContent = tvContent;
        this.tvOutVideo = tvOutVideo;
        this.tvVideoAgain = tvVideoAgain;
        this.tvread = tvread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNextVideoGetgoldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNextVideoGetgoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned View as the layout root. Attaching is done by
        // hand, and a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_next_video_getgold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNextVideoGetgoldBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a failed lookup can be reported by name.
        int id;
        // A missing view breaks out to the throw below while id still names it. Lookups run top to
        // bottom, so the earliest missing id in this order is the one reported.
        missingId: {
            id = R.id.ivTopImage;
            TextView ivTopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImage == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOutVideo;
            ImageView tvOutVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvOutVideo == null) {
                break missingId;
            }

            id = R.id.tvVideoAgain;
            RoundTextView tvVideoAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoAgain == null) {
                break missingId;
            }

            id = R.id.tvread;
            TextView tvread = ViewBindings.findChildViewById(rootView, id);
            if (tvread == null) {
                break missingId;
            }

            // Only reached after all six lookups found a view. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new DialogNextVideoGetgoldBinding((LinearLayout) rootView, ivTopImage, ll, tvContent, tvOutVideo,
                    tvVideoAgain, tvread);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
