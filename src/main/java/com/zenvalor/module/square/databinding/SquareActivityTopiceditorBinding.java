/*
 * Binds the square_activity_topiceditor layout: inflate builds the view tree and bind fetches two
 * EditText fields, a PageActionBar and the child with id vb. The binding is constructed only if
 * all four exist below the root. A missing one is reported by resource name in a
 * NullPointerException, and the root is kept as the CustomLinearLayout the layout declares and is
 * returned by getRoot.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.CustomLinearLayout;

public final class SquareActivityTopiceditorBinding implements ViewBinding {
  @NonNull
  public final CustomLinearLayout rootLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final PageActionBar pageActionBar;

  /**
   * Bound from R.id.vb; the field name adds a View suffix that the id lacks, so search the layout
   * for vb when tracing it.
   */
  @NonNull
  public final View vbView;

  public SquareActivityTopiceditorBinding(@NonNull CustomLinearLayout rootLayout,
      @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull PageActionBar pageActionBar, @NonNull View vbView) {
    this.rootLayout = rootLayout;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.pageActionBar = pageActionBar;
    this.vbView = vbView;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SquareActivityTopiceditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityTopiceditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it while
    // still returning the layout's own root for bind; when attachToParent is true the parent must
    // be non-null for the add below.
    View root = inflater.inflate(R.layout.square_activity_topiceditor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivityTopiceditorBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Four lookups run in this order, and id always names the one being tried, so the first absent
    // child is the one reported.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.vb;
      View vbView = ViewBindings.findChildViewById(rootView, id);
      if (vbView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CustomLinearLayout and throws
      // ClassCastException otherwise; it runs only after all four lookups passed.
      return new SquareActivityTopiceditorBinding((CustomLinearLayout) rootView, etContent, etTitle,
          pageActionBar, vbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
