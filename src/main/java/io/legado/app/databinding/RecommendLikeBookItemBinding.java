/*
 * Binds the views of the recommend_like_book_item layout. inflate creates the layout and hands its
 * root to bind. bind looks up each required child by id and returns one object that holds them all
 * as fields. The root must be a LinearLayout, and it also serves as llBookLayout. If any child is
 * absent, bind throws instead of returning a partial binding.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.MediumBoldTextView;

import io.legado.app.R;

/**
 * Instances come only from bind, so every public field is set and non-null once construction
 * succeeds.
 */
public final class RecommendLikeBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the cast root here rather
   * than a looked-up child.
   */
  @NonNull
  public final LinearLayout llBookLayout;

  @NonNull
  public final AppCompatTextView readCount;

  @NonNull
  public final TextView tvBookLabel;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvScoreStr;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private RecommendLikeBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayout llBookLayout,
      @NonNull AppCompatTextView readCount, @NonNull TextView tvBookLabel,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvScoreStr,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llBookLayout = llBookLayout;
    this.readCount = readCount;
    this.tvBookLabel = tvBookLabel;
    this.tvDescribe = tvDescribe;
    this.tvScoreStr = tvScoreStr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLikeBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLikeBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below. When attachToParent
    // is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.recommend_like_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLikeBookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast before the later lookups run. A root that is not a LinearLayout throws
      // ClassCastException here, after iv_cover was already found.
      LinearLayout llBookLayout = (LinearLayout) rootView;

      id = R.id.readCount;
      AppCompatTextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvScoreStr;
      AppCompatTextView tvScoreStr = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. rootView and llBookLayout are therefore the same view
      // object.
      return new RecommendLikeBookItemBinding((LinearLayout) rootView, ivCover, llBookLayout,
          readCount, tvBookLabel, tvDescribe, tvScoreStr, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message; for example, a layout without the title view reports the name of
    // R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
