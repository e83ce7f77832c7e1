/*
 * Binds the square_activity_ask_question screen, a RelativeLayout root with a page action bar, a
 * text input with a character-size label, a RecyclerView inside a bounty area, and a custom bounty
 * button. inflate creates the layout and passes its root to bind, which looks up six children in
 * order. bind either returns a binding holding all of them or throws a NullPointerException that
 * names the first missing id. Unlike the other bindings in this package, the root here is a
 * RelativeLayout, so getRoot returns that type.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.module.square.R;

public final class SquareActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText askEdit;

  /**
   * Found under R.id.ask_gold_rlt and typed as the AndroidX RecyclerView; callers attach their own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView goldRecycle;

  @NonNull
  public final LinearLayout bountyLayout;

  @NonNull
  public final ShapeButton customBountyButton;

  /**
   * Uses the same id, pageActionBar, as QuestionActivityDetailsBinding; lookups are limited to
   * this root, so the ids do not clash.
   */
  @NonNull
  public final PageActionBar actionBar;

  @NonNull
  public final TextView inputCharSize;

  public SquareActivityAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText askEdit, @NonNull RecyclerView goldRecycle,
      @NonNull LinearLayout bountyLayout, @NonNull ShapeButton customBountyButton,
      @NonNull PageActionBar actionBar, @NonNull TextView inputCharSize) {
    this.rootView = rootView;
    this.askEdit = askEdit;
    this.goldRecycle = goldRecycle;
    this.bountyLayout = bountyLayout;
    this.customBountyButton = customBountyButton;
    this.actionBar = actionBar;
    this.inputCharSize = inputCharSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens afterwards through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.square_activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivityAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ask_edit to tvInputCharSize, and the first null one ends the block with id
    // still set to its value.
    missingId: {
      id = R.id.ask_edit;
      EditText askEdit = ViewBindings.findChildViewById(rootView, id);
      if (askEdit == null) {
        break missingId;
      }

      id = R.id.ask_gold_rlt;
      RecyclerView goldRecycle = ViewBindings.findChildViewById(rootView, id);
      if (goldRecycle == null) {
        break missingId;
      }

      id = R.id.bounty_llt;
      LinearLayout bountyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bountyLayout == null) {
        break missingId;
      }

      id = R.id.custom_bounty_sbt;
      ShapeButton customBountyButton = ViewBindings.findChildViewById(rootView, id);
      if (customBountyButton == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.tvInputCharSize;
      TextView inputCharSize = ViewBindings.findChildViewById(rootView, id);
      if (inputCharSize == null) {
        break missingId;
      }

      return new SquareActivityAskQuestionBinding((RelativeLayout) rootView, askEdit, goldRecycle,
          bountyLayout, customBountyButton, actionBar, inputCharSize);
    }
    // Only runs after a failed lookup, and turns id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
