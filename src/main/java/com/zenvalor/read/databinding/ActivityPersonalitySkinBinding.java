/*
 * Binds the activity_personality_skin layout: two image views, a page action bar, two
 * RecyclerViews and a NestedScrollView, each held in a final field. inflate builds the view tree
 * and always finishes through bind. bind resolves each child by id in a fixed order and returns an
 * instance only when all six were found. Otherwise it throws, naming the first id that was absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class ActivityPersonalitySkinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnnualMembershipFee;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView rlAnnualMembershipFee;

  @NonNull
  public final RecyclerView rlMember;

  @NonNull
  public final NestedScrollView statusLayout;

  public ActivityPersonalitySkinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnnualMembershipFee, @NonNull ImageView ivMemberIcon,
      @NonNull PageActionBar pageActionBar, @NonNull RecyclerView rlAnnualMembershipFee,
      @NonNull RecyclerView rlMember, @NonNull NestedScrollView statusLayout) {
    this.rootView = rootView;
    this.ivAnnualMembershipFee = ivAnnualMembershipFee;
    this.ivMemberIcon = ivMemberIcon;
    this.pageActionBar = pageActionBar;
    this.rlAnnualMembershipFee = rlAnnualMembershipFee;
    this.rlMember = rlMember;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root, which bind
    // casts to LinearLayout. Attaching to parent happens separately afterwards, and a true flag
    // with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.activity_personality_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalitySkinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup ends the block. For example, if iv_member_icon is absent, id still
    // holds R.id.iv_member_icon when the break runs. The exception names that entry even if later
    // views are also missing.
    missingId: {
      id = R.id.iv_annual_membership_fee;
      ImageView ivAnnualMembershipFee = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnualMembershipFee == null) {
        break missingId;
      }

      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rl_annual_membership_fee;
      RecyclerView rlAnnualMembershipFee = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnualMembershipFee == null) {
        break missingId;
      }

      id = R.id.rl_member;
      RecyclerView rlMember = ViewBindings.findChildViewById(rootView, id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      NestedScrollView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded, so every argument matches its
      // @NonNull declaration.
      return new ActivityPersonalitySkinBinding((LinearLayout) rootView, ivAnnualMembershipFee,
          ivMemberIcon, pageActionBar, rlAnnualMembershipFee, rlMember, statusLayout);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
