/*
 * Gives typed access to the views of the dialog_next_getgold layout. inflate builds the tree and
 * passes its root to bind. bind looks up nine required child views by id in a fixed order and
 * builds the binding from them, together with the root cast to LinearLayout. If any lookup returns
 * null, bind throws a NullPointerException naming that view's resource, so a caller never receives
 * a partly filled binding.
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

public final class DialogNextGetgoldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a TextView. bind's assignment throws ClassCastException if the view under this id is
     * of another type.
     */
    @NonNull
    public final TextView ivTopImage;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView tvOutVideo;

    @NonNull
    public final RoundTextView tvUiCancel;

    @NonNull
    public final RoundTextView tvUiConfirm;

    @NonNull
    public final TextView tvread;

    /**
     * vUiLine and viewBg are kept as plain View, so any view type under these ids is accepted.
     */
    @NonNull
    public final View vUiLine;

    @NonNull
    public final View viewBg;

    public DialogNextGetgoldBinding(@NonNull LinearLayout rootView, @NonNull TextView ivTopImage,
            @NonNull LinearLayout ll, @NonNull TextView tvContent, @NonNull ImageView tvOutVideo,
            @NonNull RoundTextView tvUiCancel, @NonNull RoundTextView tvUiConfirm, @NonNull TextView tvread,
            @NonNull View vUiLine, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivTopImage = ivTopImage;
        this.ll = ll;
        this.tvContent = tvContent;
        this.tvOutVideo = tvOutVideo;
        this.tvUiCancel = tvUiCancel;
        this.tvUiConfirm = tvUiConfirm;
        this.tvread = tvread;
        this.vUiLine = vUiLine;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNextGetgoldBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNextGetgoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for the root's
        // layout params while still returning the root. The addView below then needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_next_getgold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNextGetgoldBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each step stores the id before searching, so breaking out of this block leaves id on the
        // missing view. For example, if tvContent and viewBg are both absent, tvContent is
        // reported because it is searched first.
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

            id = R.id.tv_ui_cancel;
            RoundTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvUiCancel == null) {
                break missingId;
            }

            id = R.id.tv_ui_confirm;
            RoundTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvUiConfirm == null) {
                break missingId;
            }

            id = R.id.tvread;
            TextView tvread = ViewBindings.findChildViewById(rootView, id);
            if (tvread == null) {
                break missingId;
            }

            // The id is assigned inside the argument, which still updates id before the lookup
            // runs.
            View vUiLine = ViewBindings.findChildViewById(rootView, id = R.id.v_ui_line);
            if (vUiLine == null) {
                break missingId;
            }

            View viewBg = ViewBindings.findChildViewById(rootView, id = R.id.viewBg);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast throws ClassCastException for a
            // root that is not a LinearLayout.
            return new DialogNextGetgoldBinding((LinearLayout) rootView, ivTopImage, ll, tvContent, tvOutVideo,
                    tvUiCancel, tvUiConfirm, tvread, vUiLine, viewBg);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
