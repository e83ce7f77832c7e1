/*
 * Binds the question_detail_head_layout layout, the header of a question detail: asker info,
 * title, ask time, answer count, a gold amount inside its own layout, a resolved badge and a
 * no-comment text. inflate creates the layout and calls bind, which finds eight children in order
 * and stores them in public final fields. If any child is missing, bind throws a
 * NullPointerException that names the first missing id, so a binding built by bind holds all eight
 * views.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.SquareUserInfo;

public final class QuestionDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from R.id.answer_gold_sllt; goldNumber is looked up separately, and which view contains
   * which is defined by the layout, not checked here.
   */
  @NonNull
  public final ShapeLinearLayout goldLayout;

  @NonNull
  public final TextView answerNumber;

  /**
   * Uses the same id, answer_resolved_tv, as answerResolvedTv in ItemQuestionCommontViewBinding.
   * This is safe because each bind searches only below its own root.
   */
  @NonNull
  public final ShapeTextView resolvedTv;

  @NonNull
  public final TextView askTime;

  @NonNull
  public final SquareUserInfo headInfo;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView goldNumber;

  /**
   * Found under R.id.tvNoCommentView; it belongs to this header binding, not to the comment item
   * bindings.
   */
  @NonNull
  public final TextView noCommentTv;

  public QuestionDetailHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout goldLayout, @NonNull TextView answerNumber,
      @NonNull ShapeTextView resolvedTv, @NonNull TextView askTime,
      @NonNull SquareUserInfo headInfo, @NonNull TextView headTitle, @NonNull TextView goldNumber,
      @NonNull TextView noCommentTv) {
    this.rootView = rootView;
    this.goldLayout = goldLayout;
    this.answerNumber = answerNumber;
    this.resolvedTv = resolvedTv;
    this.askTime = askTime;
    this.headInfo = headInfo;
    this.headTitle = headTitle;
    this.goldNumber = goldNumber;
    this.noCommentTv = noCommentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.question_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and then breaks on null, so the failing id is known after the
    // block. The order here runs from answer_gold_sllt to tvNoCommentView.
    missingId: {
      id = R.id.answer_gold_sllt;
      ShapeLinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.answer_number;
      TextView answerNumber = ViewBindings.findChildViewById(rootView, id);
      if (answerNumber == null) {
        break missingId;
      }

      id = R.id.answer_resolved_tv;
      ShapeTextView resolvedTv = ViewBindings.findChildViewById(rootView, id);
      if (resolvedTv == null) {
        break missingId;
      }

      id = R.id.ask_time;
      TextView askTime = ViewBindings.findChildViewById(rootView, id);
      if (askTime == null) {
        break missingId;
      }

      id = R.id.question_head_info;
      SquareUserInfo headInfo = ViewBindings.findChildViewById(rootView, id);
      if (headInfo == null) {
        break missingId;
      }

      id = R.id.question_head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.square_gold_number;
      TextView goldNumber = ViewBindings.findChildViewById(rootView, id);
      if (goldNumber == null) {
        break missingId;
      }

      id = R.id.tvNoCommentView;
      TextView noCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null; the cast needs the layout root to be
      // a LinearLayout.
      return new QuestionDetailHeadLayoutBinding((LinearLayout) rootView, goldLayout, answerNumber,
          resolvedTv, askTime, headInfo, headTitle, goldNumber, noCommentTv);
    }
    // Converts the failed integer id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
