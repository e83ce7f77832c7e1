/*
 * Gives typed access to the views of book_detail_top_view: a LinearLayout root with a reward
 * image, two LinearLayout groups and three TextViews for counts and scores. inflate builds the
 * tree and passes it to bind. bind resolves six children by ID in a fixed order and throws
 * NullPointerException naming the first missing one. bind may also be used on a view inflated
 * elsewhere from the same layout, as long as its root is a LinearLayout.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class BookDetailTopViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bookDetailRewardImg;

  @NonNull
  public final LinearLayout readNumLlt;

  @NonNull
  public final LinearLayout scoreLlt;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvUserScore;

  /**
   * Stores the views resolved by bind; direct callers get no null or type checks.
   */
  public BookDetailTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookDetailRewardImg, @NonNull LinearLayout readNumLlt,
      @NonNull LinearLayout scoreLlt, @NonNull TextView tvReadCount,
      @NonNull TextView tvScoreCount, @NonNull TextView tvUserScore) {
    this.rootView = rootView;
    this.bookDetailRewardImg = bookDetailRewardImg;
    this.readNumLlt = readNumLlt;
    this.scoreLlt = scoreLlt;
    this.tvReadCount = tvReadCount;
    this.tvScoreCount = tvScoreCount;
    this.tvUserScore = tvUserScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.book_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // If read_num_llt and tvUserScore are both absent, the message names read_num_llt, since
    // checking stops at the first failure.
    missingId: {
      id = R.id.book_detail_reward_img;
      ImageView bookDetailRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailRewardImg == null) {
        break missingId;
      }

      id = R.id.read_num_llt;
      LinearLayout readNumLlt = ViewBindings.findChildViewById(rootView, id);
      if (readNumLlt == null) {
        break missingId;
      }

      id = R.id.score_llt;
      LinearLayout scoreLlt = ViewBindings.findChildViewById(rootView, id);
      if (scoreLlt == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvScoreCount;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BookDetailTopViewBinding((LinearLayout) rootView, bookDetailRewardImg,
          readNumLlt, scoreLlt, tvReadCount, tvScoreCount, tvUserScore);
    }
    // id is the ID whose lookup failed, resolved to its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
