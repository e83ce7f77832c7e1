/*
 * Gives typed access to the single PageActionBar in R.layout.activity_defaylt_new_web under a
 * LinearLayout root, going through the same inflate-then-bind path that throws a
 * NullPointerException when the view is absent.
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

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class ActivityDefayltNewWebBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  /**
   * Stores the root and action bar unchecked; bind calls it only after the lookup succeeds.
   */
  public ActivityDefayltNewWebBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDefayltNewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefayltNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_defaylt_new_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefayltNewWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // Uses the id page_action_bar, not the pageActionBar id the other screens use, so the layout
      // must declare this exact id.
      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDefayltNewWebBinding((LinearLayout) rootView, pageActionBar);
    }
    // Reached only when the action bar is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
