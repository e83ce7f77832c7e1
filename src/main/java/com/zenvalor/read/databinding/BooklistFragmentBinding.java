/*
 * Gives typed access to the booklist_fragment layout, whose root view is itself the RecyclerView.
 * bind performs no child lookups and wraps the root twice, so both fields refer to one object.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

import java.util.Objects;

public final class BooklistFragmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public BooklistFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BooklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RecyclerView itself, which bind casts.
    // Attaching is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.booklist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooklistFragmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A root that is not a
    // RecyclerView fails at the cast below with ClassCastException, since there is no missing-ID
    // path here.
    Objects.requireNonNull(rootView, "rootView");

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new BooklistFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
