/*
 * Wraps a layout whose root is itself a Toolbar; inflate builds the view, and bind wraps it
 * without any child lookups, so rootView and toolbar are the same object.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

import java.util.Objects;

public final class ReaderViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ReaderViewTitleBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates reader_view_title_bar with attachToParent false and adds the view to parent
    // afterwards only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.reader_view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewTitleBarBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView"; a root that is
    // not a Toolbar fails on the cast instead.
    Objects.requireNonNull(rootView, "rootView");

    Toolbar toolbar = (Toolbar) rootView;

    return new ReaderViewTitleBarBinding((Toolbar) rootView, toolbar);
  }
}
