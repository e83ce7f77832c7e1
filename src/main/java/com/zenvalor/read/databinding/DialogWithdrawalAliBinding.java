/*
 * Binds the dialog_withdrawal_ali layout. inflate builds the view tree, and bind resolves five
 * descendants (editAliAccount, ivClose, llInput, tvSure, viewLine) before casting the root to
 * RoundRelativeLayout. All six references are final and set once in the constructor, and the root
 * is what getRoot returns. A missing descendant ends binding with a NullPointerException naming
 * the first absent id. A root of another type ends it with a ClassCastException.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * ViewBinding for dialog_withdrawal_ali.xml
 */
public final class DialogWithdrawalAliBinding implements ViewBinding {
    @NonNull
    public final RoundRelativeLayout rootLayout;

    @NonNull
    public final EditText editAliAccount;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final RoundTextView tvSure;

    /**
     * Declared as plain View, so any view class carrying the viewLine id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Performs no lookups or checks; bind is the route that guarantees non-null arguments.
     */
    public DialogWithdrawalAliBinding(
            @NonNull RoundRelativeLayout rootLayout,
            @NonNull EditText editAliAccount,
            @NonNull ImageView ivClose,
            @NonNull LinearLayout llInput,
            @NonNull RoundTextView tvSure,
            @NonNull View viewLine
    ) {
        this.rootLayout = rootLayout;
        this.editAliAccount = editAliAccount;
        this.ivClose = ivClose;
        this.llInput = llInput;
        this.tvSure = tvSure;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogWithdrawalAliBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot to a
        // container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalAliBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_withdrawal_ali, parent, false);
        // Attaching here, not in the inflater, keeps root pointing at the inflated layout rather
        // than at parent, which bind needs. This branch dereferences parent, so parent must not be
        // null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawalAliBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup records its id first so the error below can name the missing view
        missingId: {
            id = R.id.editAliAccount;
            EditText editAliAccount = ViewBindings.findChildViewById(rootView, id);
            if (editAliAccount == null) break missingId;

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;

            id = R.id.llInput;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) break missingId;

            id = R.id.tvSure;
            RoundTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) break missingId;

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) break missingId;

            // Reached only when all five lookups succeeded; the cast still throws if rootView is
            // not a RoundRelativeLayout.
            return new DialogWithdrawalAliBinding(
                    (RoundRelativeLayout) rootView,
                    editAliAccount,
                    ivClose,
                    llInput,
                    tvSure,
                    viewLine
            );
        }

        // id still holds the failed lookup's value. For example, if editAliAccount and ivClose
        // were found but llInput was not, id is R.id.llInput.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
