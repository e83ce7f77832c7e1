/*
 * Binds the square_answer_item layout: a LinearLayout root holding six required views. inflate
 * creates the tree from the layout resource and hands the root to bind. bind finds each view by ID
 * in a fixed order and builds the holder. If a view is absent, it throws a NullPointerException
 * naming the first ID it could not find. Fields are final and set only in the constructor, so a
 * binding keeps the same views for its lifetime.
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

public final class SquareAnswerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView answerContent;

  @NonNull
  public final ShapeLinearLayout answerGoldSllt;

  @NonNull
  public final ShapeTextView answerResolvedTv;

  @NonNull
  public final TextView askTime;

  @NonNull
  public final TextView squareGoldNumber;

  @NonNull
  public final SquareUserInfo squareHead;

  public SquareAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView answerContent, @NonNull ShapeLinearLayout answerGoldSllt,
      @NonNull ShapeTextView answerResolvedTv, @NonNull TextView askTime,
      @NonNull TextView squareGoldNumber, @NonNull SquareUserInfo squareHead) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerGoldSllt = answerGoldSllt;
    this.answerResolvedTv = answerResolvedTv;
    this.askTime = askTime;
    this.squareGoldNumber = squareGoldNumber;
    this.squareHead = squareHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters for the root.
    // Attachment happens manually afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.square_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareAnswerItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; its last value is the one reported if the labeled
    // block is left early.
    int id;
    // The lookups run as answer_content, answer_gold_sllt, answer_resolved_tv, ask_time,
    // square_gold_number, square_head. If both ask_time and square_head are missing, only ask_time
    // is reported, since the first break skips the rest.
    missingId: {
      id = R.id.answer_content;
      ShapeTextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answer_gold_sllt;
      ShapeLinearLayout answerGoldSllt = ViewBindings.findChildViewById(rootView, id);
      if (answerGoldSllt == null) {
        break missingId;
      }

      id = R.id.answer_resolved_tv;
      ShapeTextView answerResolvedTv = ViewBindings.findChildViewById(rootView, id);
      if (answerResolvedTv == null) {
        break missingId;
      }

      id = R.id.ask_time;
      TextView askTime = ViewBindings.findChildViewById(rootView, id);
      if (askTime == null) {
        break missingId;
      }

      id = R.id.square_gold_number;
      TextView squareGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (squareGoldNumber == null) {
        break missingId;
      }

      id = R.id.square_head;
      SquareUserInfo squareHead = ViewBindings.findChildViewById(rootView, id);
      if (squareHead == null) {
        break missingId;
      }

      return new SquareAnswerItemBinding((LinearLayout) rootView, answerContent, answerGoldSllt,
          answerResolvedTv, askTime, squareGoldNumber, squareHead);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable;
    // this line runs only after a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
