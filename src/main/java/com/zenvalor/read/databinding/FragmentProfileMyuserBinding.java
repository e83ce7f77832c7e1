/*
 * Binds the fragment_profile_myuser layout to seventeen typed child references plus its
 * LinearLayout root. inflate turns the layout resource into a view tree, adds it to a caller's
 * parent if asked, and passes the root to bind. bind looks up each child by ID in field order. It
 * builds the holder only when every lookup succeeds; otherwise it throws, naming the first child
 * it could not find. All fields are final, and getRoot returns the same view that bind received.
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

public final class FragmentProfileMyuserBinding implements ViewBinding {
  /**
   * Same object that getRoot returns and that was passed to bind, cast to LinearLayout. It is a
   * separate field from the LinearLayout children such as llFans and llNoLogin.
   */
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

  @NonNull
  public final AppCompatTextView tvFollowCount;

  @NonNull
  public final RoundTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvZan;

  /**
   * The eighteen parameters are positional, and several share a type: six AppCompatTextView and
   * five LinearLayout, root included. The compiler therefore will not catch two same-typed
   * arguments swapped. bind passes them in field declaration order.
   */
  public FragmentProfileMyuserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fabulous, @NonNull StatusLayout hlStatusHint,
      @NonNull HeadCircleImageView ivHead, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llNoLogin,
      @NonNull PageActionBar pageActionBar, @NonNull AppCompatTextView readTime,
      @NonNull RecyclerView rlBook, @NonNull UserInfoView rlInfo,
      @NonNull DrawableTextView tvAllBook, @NonNull AppCompatTextView tvBookSize,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvFollowCount, @NonNull RoundTextView tvUserInfo,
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
    this.tvFollowCount = tvFollowCount;
    this.tvUserInfo = tvUserInfo;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMyuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root's layout_ attributes are not turned
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMyuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only to build layout params. Passing false keeps the return value as the
    // inflated root, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_profile_myuser, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMyuserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Seventeen lookups run in declaration order, and the first null one breaks out with id left
    // at its ID. Later children are not checked, so when several are absent only the earliest,
    // counting from fabulous, is reported.
    missingId: {
      id = R.id.fabulous;
      LinearLayout fabulous = ViewBindings.findChildViewById(rootView, id);
      if (fabulous == null) {
        break missingId;
      }

      // Resource IDs keep the layout's underscores while fields are camel case, so hl_status_hint
      // is bound to hlStatusHint and page_action_bar to pageActionBar.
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

      // Last lookup. If all sixteen earlier children are found and tvZan is not, id is R.id.tvZan
      // when the block is left, and the message ends in ":id/tvZan".
      id = R.id.tvZan;
      AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only with every child non-null. The cast requires the root view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentProfileMyuserBinding((LinearLayout) rootView, fabulous, hlStatusHint,
          ivHead, llFans, llFollow, llNoLogin, pageActionBar, readTime, rlBook, rlInfo, tvAllBook,
          tvBookSize, tvDescribe, tvFans, tvFollowCount, tvUserInfo, tvZan);
    }
    // getResourceName turns the integer ID back into its "package:id/entry" name so the exception
    // text shows which child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
