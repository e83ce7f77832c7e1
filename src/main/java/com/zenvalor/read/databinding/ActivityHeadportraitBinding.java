/*
 * Binds the activity_headportrait resource: a LinearLayout root holding two AppCompatImageView
 * children, a PageActionBar under pagetitle, and the two RecyclerViews rvFemale and rvMale.
 * inflate builds and optionally attaches the tree. bind then fetches the five children in order
 * and builds the object only once every one is found, so no field is ever null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class ActivityHeadportraitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView flPersonDataAvatar;

  @NonNull
  public final AppCompatImageView ivPersonDataAvatar;

  @NonNull
  public final PageActionBar pagetitle;

  @NonNull
  public final RecyclerView rvFemale;

  @NonNull
  public final RecyclerView rvMale;

  public ActivityHeadportraitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView flPersonDataAvatar,
      @NonNull AppCompatImageView ivPersonDataAvatar, @NonNull PageActionBar pagetitle,
      @NonNull RecyclerView rvFemale, @NonNull RecyclerView rvMale) {
    this.rootView = rootView;
    this.flPersonDataAvatar = flPersonDataAvatar;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.pagetitle = pagetitle;
    this.rvFemale = rvFemale;
    this.rvMale = rvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadportraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadportraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The root is added to it below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_headportrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadportraitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if both rvFemale and rvMale
    // are absent, only rvFemale is reported.
    missingId: {
      id = R.id.fl_person_data_avatar;
      // Both avatar views are typed AppCompatImageView. A view of another type under either id
      // throws ClassCastException at the assignment instead of being reported as missing.
      AppCompatImageView flPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.iv_person_data_avatar;
      AppCompatImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.pagetitle;
      PageActionBar pagetitle = ViewBindings.findChildViewById(rootView, id);
      if (pagetitle == null) {
        break missingId;
      }

      id = R.id.rvFemale;
      RecyclerView rvFemale = ViewBindings.findChildViewById(rootView, id);
      if (rvFemale == null) {
        break missingId;
      }

      id = R.id.rvMale;
      RecyclerView rvMale = ViewBindings.findChildViewById(rootView, id);
      if (rvMale == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityHeadportraitBinding((LinearLayout) rootView, flPersonDataAvatar,
          ivPersonDataAvatar, pagetitle, rvFemale, rvMale);
    }
    // Reached only by a break. id then holds the resource id of the missing view, which
    // getResourceName turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
