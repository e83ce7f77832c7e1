/*
 * Binds the five required views of the square_activity_book_friend layout to final fields under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the new root to bind,
 * and callers with an already inflated view can call bind directly. bind looks up each id in turn
 * and either builds the binding from the views it found or throws, naming the first id it could
 * not find.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.module.square.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SquareActivityBookFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final MagicIndicator bookFriendIndicator;

  @NonNull
  public final ImageView bookFriendRule;

  @NonNull
  public final NestedViewPager bookFriendViewpager;

  @NonNull
  public final LinearLayout squareTopLlt;

  public SquareActivityBookFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull MagicIndicator bookFriendIndicator,
      @NonNull ImageView bookFriendRule, @NonNull NestedViewPager bookFriendViewpager,
      @NonNull LinearLayout squareTopLlt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bookFriendIndicator = bookFriendIndicator;
    this.bookFriendRule = bookFriendRule;
    this.bookFriendViewpager = bookFriendViewpager;
    this.squareTopLlt = squareTopLlt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareActivityBookFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation because false is
   * passed to the inflater. The root is added to the parent afterwards, and only when
   * attachToParent is true.
   */
  @NonNull
  public static SquareActivityBookFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_activity_book_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivityBookFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id that failed. Lookups run in field order, so if back_img and book_friend_rule are both
    // absent, the message names back_img.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.book_friend_indicator;
      MagicIndicator bookFriendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendIndicator == null) {
        break missingId;
      }

      id = R.id.book_friend_rule;
      ImageView bookFriendRule = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendRule == null) {
        break missingId;
      }

      id = R.id.book_friend_viewpager;
      NestedViewPager bookFriendViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendViewpager == null) {
        break missingId;
      }

      id = R.id.square_top_llt;
      LinearLayout squareTopLlt = ViewBindings.findChildViewById(rootView, id);
      if (squareTopLlt == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even though every lookup succeeded.
      return new SquareActivityBookFriendBinding((RelativeLayout) rootView, backImg,
          bookFriendIndicator, bookFriendRule, bookFriendViewpager, squareTopLlt);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
