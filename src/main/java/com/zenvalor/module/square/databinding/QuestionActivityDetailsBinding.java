/*
 * Binds the question_activity_details screen, a LinearLayout root holding a page action bar, a
 * status layout, an included shared recycle layout and a comment input row. inflate creates the
 * layout and hands the root to bind, which looks up five children in a fixed order. The included
 * layout is not stored as a raw view but wrapped in its own CommonRecycleBinding, so callers reach
 * its contents through that nested binding. Any missing child makes bind throw a
 * NullPointerException that names the id.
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
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.R;

public final class QuestionActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.etComment but typed as RoundTextView, not an EditText.
   */
  @NonNull
  public final RoundTextView commentInput;

  /**
   * The nested binding for the view with id include; its own child fields come from
   * CommonRecycleBinding.bind, not from this class.
   */
  @NonNull
  public final CommonRecycleBinding commonRecycle;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final PageActionBar actionBar;

  @NonNull
  public final StatusLayout statusLayout;

  public QuestionActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView commentInput, @NonNull CommonRecycleBinding commonRecycle,
      @NonNull LinearLayout commentLayout, @NonNull PageActionBar actionBar,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.commonRecycle = commonRecycle;
    this.commentLayout = commentLayout;
    this.actionBar = actionBar;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent afterwards on request, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.question_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etComment;
      RoundTextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      // The include tag's id is looked up like any other view, so a missing include is reported
      // through missingId just like the other children.
      id = R.id.include;
      View commonRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception leaves
      // here directly, and the later ids are never checked.
      CommonRecycleBinding binding_commonRecycle = CommonRecycleBinding.bind(commonRecycle);

      id = R.id.llEtComment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new QuestionActivityDetailsBinding((LinearLayout) rootView, commentInput,
          binding_commonRecycle, commentLayout, actionBar, statusLayout);
    }
    // id still holds the value from the failed step, so the message names that view and not a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
