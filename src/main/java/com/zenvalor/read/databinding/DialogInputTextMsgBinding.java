/*
 * Gives typed access to the views of the dialog_input_text_msg layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds the message field and the send view
 * by id, and reuses the root itself as the content layout. A binding is returned only when every
 * required view was found, and its fields are final after that.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etInputMessage;

    /**
     * Same object as rootView: bind casts the root instead of looking up a child for this field.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RoundTextView tvSend;

    public DialogInputTextMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputMessage,
            @NonNull LinearLayout llContent, @NonNull RoundTextView tvSend) {
        this.rootView = rootView;
        this.etInputMessage = etInputMessage;
        this.llContent = llContent;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root rather than parent. Attaching
        // happens by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a failed lookup can be reported by name.
        int id;
        // A failed lookup breaks to the throw below while id still holds the view just searched.
        // The message therefore names the first missing view in lookup order, so et_input_message
        // is reported before tvSend.
        missingId: {
            id = R.id.et_input_message;
            EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
            if (etInputMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tvSend;
            RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            return new DialogInputTextMsgBinding((LinearLayout) rootView, etInputMessage, llContent, tvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
