/*
 * Gives typed access to the R.layout.reader_bookrewardlist_fragment tree: a RelativeLayout root
 * holding a StatusLayout and a RecyclerView. inflate builds the tree, adds it to the parent only
 * when asked, and binds it. bind looks up the two children, status hint first, then the list, and
 * throws a NullPointerException naming the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;

import io.legado.app.R;

public final class ReaderBookrewardlistFragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView recyclerView;

  private ReaderBookrewardlistFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookrewardlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor sized against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookrewardlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent together with attachToParent true cannot
    // succeed.
    View root = inflater.inflate(R.layout.reader_bookrewardlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookrewardlistFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      // Checked before recycler_view, so when both are absent only hl_status_hint appears in the
      // error.
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ReaderBookrewardlistFragmentBinding((RelativeLayout) rootView, hlStatusHint,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
