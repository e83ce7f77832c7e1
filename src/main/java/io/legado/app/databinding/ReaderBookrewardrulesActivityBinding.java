/*
 * Wraps the R.layout.reader_bookrewardrules_activity tree: a LinearLayout root and a single
 * PageActionBar child. inflate creates the tree, attaches it only on request, and passes it to
 * bind. bind finds the bar by id and throws a NullPointerException naming page_action_bar if it is
 * absent; otherwise it casts the root and builds the binding.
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

import com.zenvalor.base.widget.layout.PageActionBar;

import io.legado.app.R;

public final class ReaderBookrewardrulesActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  private ReaderBookrewardrulesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PageActionBar pageActionBar) {
    this.rootView = rootView;
    this.pageActionBar = pageActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookrewardrulesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookrewardrulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here, because attaching is done with addView below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_bookrewardrules_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookrewardrulesActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.page_action_bar;
      // A PageActionBar placed on the root itself would not count, because the search covers only
      // views below the root.
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though the bar
      // was found.
      return new ReaderBookrewardrulesActivityBinding((LinearLayout) rootView, pageActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
