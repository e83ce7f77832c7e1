/*
 * Inflates reader_photo_view_dialog and binds its single required child, a PhotoView, alongside
 * the ConstraintLayout root; bind throws a NullPointerException naming photo_view if that child is
 * absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.image.PhotoView;

public final class ReaderPhotoViewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ReaderPhotoViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPhotoViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPhotoViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.reader_photo_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPhotoViewDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block can break only on photo_view, so the message always names
    // that ID.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ReaderPhotoViewDialogBinding((ConstraintLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
