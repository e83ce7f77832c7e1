/*
 * Gives typed access to a custom toast view: a RelativeLayout root holding an AppCompatImageView
 * named iv and a TextView found under the platform id android.R.id.message. inflate builds the
 * tree from one layout and passes it to bind. bind checks both children in order and builds the
 * object only when both exist.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderToastCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView message;

  private ReaderToastCustomBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.iv = iv;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderToastCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // This is the platform id rather than an app id, so a missing view is reported as
      // android:id/message. For example, if iv was found and this lookup fails, id still holds
      // this value when the throw below runs.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a RelativeLayout.
      return new ReaderToastCustomBinding((RelativeLayout) rootView, iv, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
