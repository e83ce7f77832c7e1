/*
 * Binds the square_activity_details layout: a RoundTextView, a LinearLayout, a PageActionBar and
 * an included sub-layout wrapped in its own CommonRecycleBinding, under a LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, which resolves the ids in order.
 * A binding is returned only when every lookup succeeds; the first missing id is reported in a
 * NullPointerException.
 */
package com.zenvalor.module.square.databinding;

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
import com.zenvalor.module.square.R;

public final class SquareActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView etComment;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final CommonRecycleBinding include;

  @NonNull
  public final LinearLayout llEtComment;

  @NonNull
  public final PageActionBar pageActionBar;

  public SquareActivityDetailsBinding(@NonNull LinearLayout rootView,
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
  public static SquareActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and the root is attached to it afterwards only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.square_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etComment;
      RoundTextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View by its id in this layout and is then bound on
      // its own.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before llEtComment and
      // pageActionBar are checked. A later missing id still throws and discards it.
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SquareActivityDetailsBinding((LinearLayout) rootView, etComment, binding_include,
          llEtComment, pageActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
