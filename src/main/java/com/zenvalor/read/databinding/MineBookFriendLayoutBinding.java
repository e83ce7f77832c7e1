/*
 * Binds the mine_book_friend_layout: a LinearLayout root holding a Banner, a RelativeLayout and a
 * TextView. Inflation delegates to bind, which finds the children by ID in a fixed order. On the
 * first miss it breaks out of a labeled block and turns that ID into a readable resource name for
 * the exception.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;
import com.youth.banner.Banner;

public final class MineBookFriendLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bookFriendBanner;

  @NonNull
  public final RelativeLayout bookFriendRlt;

  @NonNull
  public final TextView bookFriendTv;

  public MineBookFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bookFriendBanner, @NonNull RelativeLayout bookFriendRlt,
      @NonNull TextView bookFriendTv) {
    this.rootView = rootView;
    this.bookFriendBanner = bookFriendBanner;
    this.bookFriendRlt = bookFriendRlt;
    this.bookFriendTv = bookFriendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBookFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBookFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false lets parent supply layout params without attaching. The later
    // addView does the attaching, so attachToParent set to true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.mine_book_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBookFriendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Only a full match reaches the return inside the block. Any break falls through to the error
    // code below with id set to the failing lookup, for example book_friend_rlt if the banner
    // exists but that layout does not.
    missingId: {
      id = R.id.book_friend_banner;
      Banner bookFriendBanner = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendBanner == null) {
        break missingId;
      }

      id = R.id.book_friend_rlt;
      RelativeLayout bookFriendRlt = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendRlt == null) {
        break missingId;
      }

      id = R.id.book_friend_tv;
      TextView bookFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendTv == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new MineBookFriendLayoutBinding((LinearLayout) rootView, bookFriendBanner,
          bookFriendRlt, bookFriendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
