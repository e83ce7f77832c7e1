/*
 * View binding for the guide overlay layout. inflate builds the view tree, and bind looks up the
 * required guideBg child and wraps it with the root in an instance. getRoot hands back the
 * FrameLayout root. A missing guideBg fails at bind time rather than on first use.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

/**
 * Binds R.layout.reader_guide_click_action_config_dialog: the full-screen guide overlay whose
 * background closes it.
 */
public final class ReaderGuideClickActionConfigDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View guideBg;

  public ReaderGuideClickActionConfigDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View guideBg) {
    this.rootView = rootView;
    this.guideBg = guideBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderGuideClickActionConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderGuideClickActionConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then attached below. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.reader_guide_click_action_config_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderGuideClickActionConfigDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path that names the
    // missing ID.
    missingId: {
      id = R.id.guideBg;
      View guideBg = ViewBindings.findChildViewById(rootView, id);
      if (guideBg == null) {
        break missingId;
      }

      return new ReaderGuideClickActionConfigDialogBinding((FrameLayout) rootView, guideBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
