/*
 * Binds the user_comments_activity layout, whose root must be a LinearLayout, to one final field
 * per required child view. inflate builds the tree and hands the root to bind. bind searches for
 * sixteen children by id in a fixed order and constructs the binding only after all of them are
 * found. If any lookup returns null, the labeled block is left early and a NullPointerException
 * naming that view's resource is thrown instead. Fields are assigned once in the constructor, and
 * no other state is kept.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeView;
import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserCommentsActivityBinding implements ViewBinding {
  /**
   * This is the inflated root, which getRoot returns. bind casts it to LinearLayout, so a layout
   * with another root type fails with ClassCastException, but only after every child lookup has
   * passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout circleFragmentFrame;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout fabulous;

  @NonNull
  public final HeadCircleImageView headerIv;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ShapeView lltabStrip;

  @NonNull
  public final AppCompatTextView readDays;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFollowCount;

  @NonNull
  public final RoundTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvZan;

  @NonNull
  public final NestedViewPager vpHomePager;

  public UserCommentsActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout circleFragmentFrame, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout fabulous, @NonNull HeadCircleImageView headerIv,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull ShapeView lltabStrip,
      @NonNull AppCompatTextView readDays, @NonNull MagicIndicator tabStrip,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvFollowCount, @NonNull RoundTextView tvUserInfo,
      @NonNull AppCompatTextView tvZan, @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.circleFragmentFrame = circleFragmentFrame;
    this.coordinator = coordinator;
    this.fabulous = fabulous;
    this.headerIv = headerIv;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.lltabStrip = lltabStrip;
    this.readDays = readDays;
    this.tabStrip = tabStrip;
    this.tvDescribe = tvDescribe;
    this.tvFans = tvFans;
    this.tvFollowCount = tvFollowCount;
    this.tvUserInfo = tvUserInfo;
    this.tvZan = tvZan;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCommentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams without adding the
    // view. Attaching is then done explicitly, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_comments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same checks whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static UserCommentsActivityBinding bind(@NonNull View rootView) {
    // This variable is declared outside the labeled block so it can still be read after a break.
    int id;
    // Every step assigns id first and then searches, so a break leaves id on the missing view. For
    // example, if headerIv is absent, id equals R.id.headerIv when the block exits, and the five
    // views already found are dropped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.circle_fragment_frame;
      FrameLayout circleFragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (circleFragmentFrame == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fabulous;
      LinearLayout fabulous = ViewBindings.findChildViewById(rootView, id);
      if (fabulous == null) {
        break missingId;
      }

      id = R.id.headerIv;
      HeadCircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.lltabStrip;
      ShapeView lltabStrip = ViewBindings.findChildViewById(rootView, id);
      if (lltabStrip == null) {
        break missingId;
      }

      id = R.id.read_days;
      AppCompatTextView readDays = ViewBindings.findChildViewById(rootView, id);
      if (readDays == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      MagicIndicator tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      AppCompatTextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      RoundTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvZan;
      AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The binding is built only here, after all sixteen lookups succeeded. The cast to
      // LinearLayout is the last check performed.
      return new UserCommentsActivityBinding((LinearLayout) rootView, appbar, circleFragmentFrame,
          coordinator, fabulous, headerIv, llFans, llFollow, lltabStrip, readDays, tabStrip,
          tvDescribe, tvFans, tvFollowCount, tvUserInfo, tvZan, vpHomePager);
    }
    // Only reached through a break. The resource name, such as package:id/name, makes the message
    // point to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
