/*
 * Binds the square_activity_bookseektopic layout: two EditText fields, a PageActionBar and a plain
 * View named vb, all under a CustomLinearLayout root. The inflate overloads inflate the layout and
 * hand the root to bind, which resolves each id in order. bind returns a binding only when all
 * four views exist; otherwise it throws, naming the first missing id.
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

public final class SquareActivityBookseektopicBinding implements ViewBinding {
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final View vb;

  public SquareActivityBookseektopicBinding(@NonNull CustomLinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull PageActionBar pageActionBar, @NonNull View vb) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.pageActionBar = pageActionBar;
    this.vb = vb;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareActivityBookseektopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityBookseektopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout parameters, then adds the
    // root to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.square_activity_bookseektopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivityBookseektopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etContent, etTitle, pageActionBar, vb. A break leaves id set to the one that
    // failed, so only the first missing view is reported.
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
      // vb is looked up as a plain View, so any view type carrying this id satisfies the check.
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout, or this cast throws a ClassCastException.
      return new SquareActivityBookseektopicBinding((CustomLinearLayout) rootView, etContent,
          etTitle, pageActionBar, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
