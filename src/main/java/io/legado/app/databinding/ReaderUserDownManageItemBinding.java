/*
 * Binds one item of a download-management list: a RelativeLayout root with a cover image, a
 * selection image, a RoundTextView, and two AppCompatTextViews for title and chapter size. Either
 * inflate overload produces the view tree and defers to bind. bind looks up all five children and
 * builds the binding only when each one is found. The fields are assigned once in the private
 * constructor, so later access through them costs no further lookups.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderUserDownManageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final RoundTextView tvBookManage;

  @NonNull
  public final AppCompatTextView tvChapterSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ReaderUserDownManageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivSelectImage,
      @NonNull RoundTextView tvBookManage, @NonNull AppCompatTextView tvChapterSize,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelectImage = ivSelectImage;
    this.tvBookManage = tvBookManage;
    this.tvChapterSize = tvChapterSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderUserDownManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root layout parameters from parent without
   * adding it.
   */
  @NonNull
  public static ReaderUserDownManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_user_down_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderUserDownManageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Resource ids here mix snake_case (iv_cover) and camelCase (ivSelectImage), while the
      // fields are all camelCase. Because the error message uses the resource name, a missing
      // cover is reported as id/iv_cover, not ivCover.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_book_manage;
      RoundTextView tvBookManage = ViewBindings.findChildViewById(rootView, id);
      if (tvBookManage == null) {
        break missingId;
      }

      id = R.id.tv_chapter_size;
      AppCompatTextView tvChapterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five checks pass; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ReaderUserDownManageItemBinding((RelativeLayout) rootView, ivCover, ivSelectImage,
          tvBookManage, tvChapterSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
