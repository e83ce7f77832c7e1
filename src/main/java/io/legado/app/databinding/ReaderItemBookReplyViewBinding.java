/*
 * Binds the reader_item_book_reply_view layout, a LinearLayout root holding one EmojiTextview
 * child, tvReply. Both inflate overloads end in bind, which finds the child by ID before building
 * the holder, so an instance always carries a non-null tvReply.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.lib.emoji.widget.EmojiTextview;

import io.legado.app.R;

public final class ReaderItemBookReplyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmojiTextview tvReply;

    private ReaderItemBookReplyViewBinding(@NonNull LinearLayout rootView,
                                           @NonNull EmojiTextview tvReply) {
        this.rootView = rootView;
        this.tvReply = tvReply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderItemBookReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderItemBookReplyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reader_item_book_reply_view, parent, false);
        // With attachToParent true, a null parent fails at addView, so callers passing true must
        // also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderItemBookReplyViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID kept for the error message.
        int id;
        missingId:
        {
            id = R.id.tvReply;
            // The search starts below rootView, so a root that itself has the tvReply ID does not
            // count; only a descendant matches.
            EmojiTextview tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            return new ReaderItemBookReplyViewBinding((LinearLayout) rootView, tvReply);
        }
        // Only reached on the break, when id still holds R.id.tvReply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
