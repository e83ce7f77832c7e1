/*
 * Same shape as the light title bar binding, but bound to the reader_view_title_bar_dark layout:
 * the root is a Toolbar, bind performs no ID lookups, and rootView and toolbar refer to one
 * object.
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

public final class ReaderViewTitleBarDarkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ReaderViewTitleBarDarkBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the dark layout; parent only supplies layout parameters here, and attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_view_title_bar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewTitleBarDarkBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root of another class fails on the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    Toolbar toolbar = (Toolbar) rootView;

    return new ReaderViewTitleBarDarkBinding((Toolbar) rootView, toolbar);
  }
}
