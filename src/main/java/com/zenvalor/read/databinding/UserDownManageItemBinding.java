/*
 * Binds the five child views of the user_down_manage_item layout under its RelativeLayout root:
 * two ImageViews, a RoundTextView and two AppCompatTextViews. Either inflate overload builds the
 * layout and hands the root to bind. bind resolves each id in turn and constructs the binding only
 * once all five are found. A miss throws an exception naming that id.
 */
package com.zenvalor.read.databinding;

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
import com.zenvalor.read.R;

public final class UserDownManageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names drop the prefixes of their layout ids: cover comes from iv_cover, selectImage from
   * ivSelectImage, bookManage from tv_book_manage, chapterSize from tv_chapter_size and title from
   * tv_title.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final RoundTextView bookManage;

  @NonNull
  public final AppCompatTextView chapterSize;

  @NonNull
  public final AppCompatTextView title;

  public UserDownManageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView selectImage, @NonNull RoundTextView bookManage,
      @NonNull AppCompatTextView chapterSize, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.selectImage = selectImage;
    this.bookManage = bookManage;
    this.chapterSize = chapterSize;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDownManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDownManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so root remains the layout's own
    // RelativeLayout. addView attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_down_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDownManageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id left in `id`.
    int id;
    // The five ids are checked in declaration order, and the first one absent ends the block and
    // is the one named in the error.
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_book_manage;
      RoundTextView bookManage = ViewBindings.findChildViewById(rootView, id);
      if (bookManage == null) {
        break missingId;
      }

      id = R.id.tv_chapter_size;
      AppCompatTextView chapterSize = ViewBindings.findChildViewById(rootView, id);
      if (chapterSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new UserDownManageItemBinding((RelativeLayout) rootView, cover, selectImage,
          bookManage, chapterSize, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
