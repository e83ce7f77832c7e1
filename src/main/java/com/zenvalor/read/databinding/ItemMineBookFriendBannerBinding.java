/*
 * Binds the item_mine_book_friend_banner layout: a FrameLayout root with a HeadCircleImageView,
 * two TextViews and a ShapeButton, each found by a recommend_book id. bind resolves them in the
 * order head, name, button, title and throws on the first that is missing. Both inflate overloads
 * end in bind.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.read.R;

public final class ItemMineBookFriendBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ShapeButton button;

  @NonNull
  public final HeadCircleImageView head;

  @NonNull
  public final TextView title;

  /**
   * Parameters run root, head, bookName, button, title, matching the lookup order in bind rather
   * than the field order. bookName and title are both TextViews, so swapping them would still
   * compile.
   */
  public ItemMineBookFriendBannerBinding(@NonNull FrameLayout rootView,
      @NonNull HeadCircleImageView head, @NonNull TextView bookName, @NonNull ShapeButton button,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.button = button;
    this.head = head;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBookFriendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBookFriendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the one-argument overload passes. The inflater then gives the
    // root no parent layout params.
    View root = inflater.inflate(R.layout.item_mine_book_friend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBookFriendBannerBinding bind(@NonNull View rootView) {
    int id;
    // For example, if recommend_book_head and recommend_book_name resolve but recommend_book_sbt
    // does not, id still holds recommend_book_sbt when the break leaves the block. The exception
    // therefore carries the button's resource name.
    missingId: {
      id = R.id.recommend_book_head;
      HeadCircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.recommend_book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.recommend_book_sbt;
      ShapeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recommend_book_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMineBookFriendBannerBinding((FrameLayout) rootView, head, bookName, button,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
