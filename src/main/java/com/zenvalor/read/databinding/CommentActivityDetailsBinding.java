/*
 * Binds the comment_activity_details layout: a LinearLayout root with a RoundTextView, a
 * LinearLayout, a PageActionBar and an included layout. The included part is exposed as a nested
 * CommonRecycleBinding rather than a View, so callers reach its children through include. bind
 * resolves the four ids in order and builds the nested binding as soon as its root is found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.databinding.CommonRecycleBinding;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class CommentActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView etComment;

  /**
   * Nested binding for the included layout, built from the view with id include rather than
   * holding that view directly.
   */
  @NonNull
  public final CommonRecycleBinding include;

  @NonNull
  public final LinearLayout llEtComment;

  @NonNull
  public final PageActionBar pageActionBar;

  public CommentActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView etComment, @NonNull CommonRecycleBinding include,
      @NonNull LinearLayout llEtComment, @NonNull PageActionBar pageActionBar) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.include = include;
    this.llEtComment = llEtComment;
    this.pageActionBar = pageActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, so bind always sees the
    // inflated root.
    View root = inflater.inflate(R.layout.comment_activity_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.etComment;
      RoundTextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so its absence is reported here under
      // R.id.include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before llEtComment and pageActionBar are looked up, so any exception thrown by
      // CommonRecycleBinding.bind surfaces before those two are checked.
      CommonRecycleBinding binding_include = CommonRecycleBinding.bind(include);

      id = R.id.llEtComment;
      LinearLayout llEtComment = ViewBindings.findChildViewById(rootView, id);
      if (llEtComment == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CommentActivityDetailsBinding((LinearLayout) rootView, etComment,
          binding_include, llEtComment, pageActionBar);
    }
    // Reports the first id whose lookup failed; views and the nested binding built so far are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
