/*
 * Wraps the book_delete_dialog layout, whose whole tree is a single AppCompatTextView. The binding
 * exposes that one view both as the root and as contentView. inflate creates it and bind casts it,
 * with no child lookups.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

import java.util.Objects;

/**
 * 删除提示弹窗
 * */
public final class BookDeleteDialogBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    /**
     * Same instance as rootView, set from one argument in bind.
     */
    @NonNull
    public final AppCompatTextView contentView;

    public BookDeleteDialogBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BookDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookDeleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        View view = inflater.inflate(R.layout.book_delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BookDeleteDialogBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than later in the cast; a
        // non-null view of another type throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        AppCompatTextView view = (AppCompatTextView) rootView;
        return new BookDeleteDialogBinding(view, view);
    }

}
