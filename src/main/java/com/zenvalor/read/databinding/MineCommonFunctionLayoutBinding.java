/*
 * Binds mine_common_function_layout, a LinearLayout holding nine SettingBar children, giving each
 * child its own final field. inflate creates the tree and passes its root to bind. bind checks the
 * nine ids one at a time and stops at the first one with no match, throwing an exception that
 * names it. If all nine are found, it builds the instance.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.read.R;

public final class MineCommonFunctionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar aboutUs;

  @NonNull
  public final SettingBar achievementCenter;

  @NonNull
  public final SettingBar beWriter;

  @NonNull
  public final SettingBar downManager;

  @NonNull
  public final SettingBar feedback;

  @NonNull
  public final SettingBar findBook;

  @NonNull
  public final SettingBar gift;

  @NonNull
  public final SettingBar myCoupon;

  @NonNull
  public final SettingBar skin;

  public MineCommonFunctionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar aboutUs, @NonNull SettingBar achievementCenter,
      @NonNull SettingBar beWriter, @NonNull SettingBar downManager, @NonNull SettingBar feedback,
      @NonNull SettingBar findBook, @NonNull SettingBar gift, @NonNull SettingBar myCoupon,
      @NonNull SettingBar skin) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.achievementCenter = achievementCenter;
    this.beWriter = beWriter;
    this.downManager = downManager;
    this.feedback = feedback;
    this.findBook = findBook;
    this.gift = gift;
    this.myCoupon = myCoupon;
    this.skin = skin;
  }

  /**
   * Returns the LinearLayout root, a narrower type than the View the interface declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommonFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommonFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than the parent. Attaching is
    // done separately below, and only when asked.
    View root = inflater.inflate(R.layout.mine_common_function_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommonFunctionLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it holds the id that was not found.
    int id;
    // A break from any check below jumps past the return to the throw. The return is reached only
    // if all nine lookups succeed.
    missingId: {
      id = R.id.mine_about_us;
      SettingBar aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.mine_achievement_center;
      SettingBar achievementCenter = ViewBindings.findChildViewById(rootView, id);
      if (achievementCenter == null) {
        break missingId;
      }

      // The field is beWriter, but the id is spelled mine_be_wirter. The id must match the layout
      // exactly, or the lookup returns null and bind throws.
      id = R.id.mine_be_wirter;
      SettingBar beWriter = ViewBindings.findChildViewById(rootView, id);
      if (beWriter == null) {
        break missingId;
      }

      id = R.id.mine_down_manager;
      SettingBar downManager = ViewBindings.findChildViewById(rootView, id);
      if (downManager == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      SettingBar feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.mine_find_book;
      SettingBar findBook = ViewBindings.findChildViewById(rootView, id);
      if (findBook == null) {
        break missingId;
      }

      id = R.id.mine_gift;
      SettingBar gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.mine_my_coupon;
      SettingBar myCoupon = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon == null) {
        break missingId;
      }

      id = R.id.mine_skin;
      SettingBar skin = ViewBindings.findChildViewById(rootView, id);
      if (skin == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind was given anything other than a
      // LinearLayout.
      return new MineCommonFunctionLayoutBinding((LinearLayout) rootView, aboutUs,
          achievementCenter, beWriter, downManager, feedback, findBook, gift, myCoupon, skin);
    }
    // Turns the failed id into its "package:id/name" form, such as one ending in ":id/mine_skin",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
