/*
 * Binds the fragment_profile_user layout to seventeen typed children and its LinearLayout root,
 * through the same inflate-then-bind path as FragmentProfileMyuserBinding. It differs only in
 * holding a RoundTextView tvFollow, checked just before tvFollowCount, in place of tvUserInfo.
 * bind either finds every child and returns a holder of final fields, or throws before any holder
 * exists. getRoot hands back the root that bind was given.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class FragmentProfileUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout fabulous;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final HeadCircleImageView ivHead;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final AppCompatTextView readTime;

  @NonNull
  public final RecyclerView rlBook;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final DrawableTextView tvAllBook;

  @NonNull
  public final AppCompatTextView tvBookSize;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvFans;

  /**
   * tvFollow is the only RoundTextView here. It sits between tvFans and tvFollowCount in the
   * fields, in the constructor parameters and in the lookup order of bind.
   */
  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvFollowCount;

  @NonNull
  public final AppCompatTextView tvZan;

  /**
   * The constructor stores each argument once, in parameter order. Since many parameters share a
   * type, a caller other than bind must pass them in exactly the declared order, or views end up
   * in the wrong fields without a compile error.
   */
  public FragmentProfileUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fabulous, @NonNull StatusLayout hlStatusHint,
      @NonNull HeadCircleImageView ivHead, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llNoLogin,
      @NonNull PageActionBar pageActionBar, @NonNull AppCompatTextView readTime,
      @NonNull RecyclerView rlBook, @NonNull UserInfoView rlInfo,
      @NonNull DrawableTextView tvAllBook, @NonNull AppCompatTextView tvBookSize,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvFans,
      @NonNull RoundTextView tvFollow, @NonNull AppCompatTextView tvFollowCount,
      @NonNull AppCompatTextView tvZan) {
    this.rootView = rootView;
    this.fabulous = fabulous;
    this.hlStatusHint = hlStatusHint;
    this.ivHead = ivHead;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llNoLogin = llNoLogin;
    this.pageActionBar = pageActionBar;
    this.readTime = readTime;
    this.rlBook = rlBook;
    this.rlInfo = rlInfo;
    this.tvAllBook = tvAllBook;
    this.tvBookSize = tvBookSize;
    this.tvDescribe = tvDescribe;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params. With attach false it returns the
    // inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile_user, parent, false);
    if (attachToParent) {
      // parent.addView runs only on this branch, so attachToParent set to true with a null parent
      // is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The break leaves this block at the first null lookup with id holding that child's ID. For
    // example, if both tvFollow and tvZan are absent, tvFollow is named, because it is looked up
    // first.
    missingId: {
      id = R.id.fabulous;
      LinearLayout fabulous = ViewBindings.findChildViewById(rootView, id);
      if (fabulous == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.ivHead;
      HeadCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.readTime;
      AppCompatTextView readTime = ViewBindings.findChildViewById(rootView, id);
      if (readTime == null) {
        break missingId;
      }

      id = R.id.rlBook;
      RecyclerView rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tvAllBook;
      DrawableTextView tvAllBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBook == null) {
        break missingId;
      }

      id = R.id.tvBookSize;
      AppCompatTextView tvBookSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSize == null) {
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

      id = R.id.tvFollow;
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      AppCompatTextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvZan;
      AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FragmentProfileUserBinding((LinearLayout) rootView, fabulous, hlStatusHint,
          ivHead, llFans, llFollow, llNoLogin, pageActionBar, readTime, rlBook, rlInfo, tvAllBook,
          tvBookSize, tvDescribe, tvFans, tvFollow, tvFollowCount, tvZan);
    }
    // The name comes from the resource table, not the field. A missing hl_status_hint gives a name
    // ending in ":id/hl_status_hint", even though the field is hlStatusHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
