/*
 * Binds the forum_activity_details layout, a LinearLayout root with a RoundTextView, an included
 * sub-layout, a LinearLayout container and a PageActionBar. The included part is not stored as a
 * view. bind looks it up and wraps it in its own CommonRecycleBinding, so its inner views are
 * reached through that nested object. Lookups run in a fixed order, and the first absent id stops
 * the whole bind.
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

public final class ForumActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The et prefix notwithstanding, this is a RoundTextView, not an EditText.
   */
  @NonNull
  public final RoundTextView etComment;

  /**
   * Holds a nested binding for the included layout, not a view. Callers reach its views through
   * this object.
   */
  @NonNull
  public final CommonRecycleBinding include;

  @NonNull
  public final LinearLayout llEtComment;

  @NonNull
  public final PageActionBar pageActionBar;

  public ForumActivityDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ForumActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root. A requested attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.forum_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.etComment;
      RoundTextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because its children are resolved by CommonRecycleBinding.bind
      // rather than here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before llEtComment and pageActionBar are checked. If either of
      // those is missing, the nested object is dropped and the exception names the later id.
      CommonRecycleBinding binding_include = CommonRecycleBinding.bind(include);

      id = R.id.llEtComment;
      LinearLayout llEtComment = ViewBindings.findChildViewById(rootView, id);
      if (llEtComment == null) {
        break missingId;
      }

      // Here the id is pageActionBar, spelled like the field, unlike the page_action_bar id used
      // by other layouts.
      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      return new ForumActivityDetailsBinding((LinearLayout) rootView, etComment, binding_include,
          llEtComment, pageActionBar);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // before the missing-view message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
