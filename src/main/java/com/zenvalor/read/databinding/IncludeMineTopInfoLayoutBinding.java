/*
 * Wraps the views of the include_mine_top_info_layout resource in one object whose final fields
 * give typed access to each required child. Callers either inflate the layout with one of the two
 * inflate methods, both of which end in bind, or pass an already-inflated root to bind. bind
 * checks the eight required children in a fixed order. It then either builds the object with every
 * field set or throws, naming the first child it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.read.R;

public final class IncludeMineTopInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout instance as rootView, because bind passes the root for both
   * fields.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final HeadCircleImageView headerIv;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ShapeableImageView ivUserLevel;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout relas;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final RelativeLayout rlMineUser;

  @NonNull
  public final TextView tvUserDesc;

  public IncludeMineTopInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull HeadCircleImageView headerIv, @NonNull ImageView ivUser,
      @NonNull ShapeableImageView ivUserLevel, @NonNull TextView login,
      @NonNull LinearLayout relas, @NonNull UserInfoView rlInfo,
      @NonNull RelativeLayout rlMineUser, @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headerIv = headerIv;
    this.ivUser = ivUser;
    this.ivUserLevel = ivUserLevel;
    this.login = login;
    this.relas = relas;
    this.rlInfo = rlInfo;
    this.rlMineUser = rlMineUser;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and takes its layout params only from the
   * layout file.
   */
  @NonNull
  public static IncludeMineTopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineTopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params for it, but attachToRoot is always
    // false. The returned view is therefore the inflated root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.include_mine_top_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineTopInfoLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than with the missing-view error.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // id is set just before each lookup, so after a break out of the labeled block it holds the id
    // of the child that was not found.
    int id;
    missingId: {
      id = R.id.headerIv;
      HeadCircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_UserLevel;
      ShapeableImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.relas;
      LinearLayout relas = ViewBindings.findChildViewById(rootView, id);
      if (relas == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_mine_user;
      RelativeLayout rlMineUser = ViewBindings.findChildViewById(rootView, id);
      if (rlMineUser == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded, so every @NonNull field gets a
      // non-null view.
      return new IncludeMineTopInfoLayoutBinding(rootLayout, rootLayout, headerIv, ivUser,
          ivUserLevel, login, relas, rlInfo, rlMineUser, tvUserDesc);
    }
    // For example, if the child with id login is missing, the first three lookups succeed and id
    // still holds R.id.login. The message then ends with that id's full resource name, in
    // package:id/login form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
