/*
 * Binds the reader_item_book_reply_more_view layout, a LinearLayout root with a single required
 * TextView child, tvMoreReply. inflate builds the view tree and passes its root to bind, which
 * finds the child by ID and then constructs the holder. If the child is absent, bind throws a
 * NullPointerException naming the resource.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderItemBookReplyMoreViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMoreReply;

    private ReaderItemBookReplyMoreViewBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvMoreReply) {
        this.rootView = rootView;
        this.tvMoreReply = tvMoreReply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderItemBookReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderItemBookReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below so that the inflated root, not the parent,
        // is what reaches bind.
        View root = inflater.inflate(R.layout.reader_item_book_reply_more_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderItemBookReplyMoreViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID kept for the error message.
        int id;
        missingId:
        {
            id = R.id.tvMoreReply;
            TextView tvMoreReply = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreReply == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other view type
            // fails here with ClassCastException.
            return new ReaderItemBookReplyMoreViewBinding((LinearLayout) rootView, tvMoreReply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
