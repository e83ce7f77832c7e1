/*
 * Binds the views of book_detail_profle_layout: a LinearLayout root with a RecyclerView, an
 * ExpandLayout, a TextView and three FrameLayouts. inflate builds the tree from the layout and
 * passes the root to bind. bind resolves six children by ID in a fixed order and throws
 * NullPointerException naming the first ID not found. bind can also wrap a root inflated
 * elsewhere, provided it came from the same layout and is a LinearLayout.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.ExpandLayout;
import com.zenvalor.read.R;

public final class BookDetailProfleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookDetailFlagRv;

  @NonNull
  public final ExpandLayout detailProfileExpandText;

  @NonNull
  public final TextView detailProfileTv2;

  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final FrameLayout profileTv1Ft;

  @NonNull
  public final FrameLayout profileTv2Ft;

  /**
   * Stores the views resolved by bind; when called directly, it performs no null or type checks on
   * its arguments.
   */
  public BookDetailProfleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookDetailFlagRv, @NonNull ExpandLayout detailProfileExpandText,
      @NonNull TextView detailProfileTv2, @NonNull FrameLayout frameProfile,
      @NonNull FrameLayout profileTv1Ft, @NonNull FrameLayout profileTv2Ft) {
    this.rootView = rootView;
    this.bookDetailFlagRv = bookDetailFlagRv;
    this.detailProfileExpandText = detailProfileExpandText;
    this.detailProfileTv2 = detailProfileTv2;
    this.frameProfile = frameProfile;
    this.profileTv1Ft = profileTv1Ft;
    this.profileTv2Ft = profileTv2Ft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailProfleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailProfleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.book_detail_profle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailProfleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // The six lookups run in the order listed, so if frame_profile and profile_tv2_ft are both
    // absent, the thrown message names frame_profile.
    missingId: {
      id = R.id.book_detail_flag_rv;
      RecyclerView bookDetailFlagRv = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailFlagRv == null) {
        break missingId;
      }

      id = R.id.detail_profile_expand_text;
      ExpandLayout detailProfileExpandText = ViewBindings.findChildViewById(rootView, id);
      if (detailProfileExpandText == null) {
        break missingId;
      }

      id = R.id.detail_profile_tv2;
      TextView detailProfileTv2 = ViewBindings.findChildViewById(rootView, id);
      if (detailProfileTv2 == null) {
        break missingId;
      }

      id = R.id.frame_profile;
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.profile_tv1_ft;
      FrameLayout profileTv1Ft = ViewBindings.findChildViewById(rootView, id);
      if (profileTv1Ft == null) {
        break missingId;
      }

      id = R.id.profile_tv2_ft;
      FrameLayout profileTv2Ft = ViewBindings.findChildViewById(rootView, id);
      if (profileTv2Ft == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root of another type throws
      // ClassCastException at this point.
      return new BookDetailProfleLayoutBinding((LinearLayout) rootView, bookDetailFlagRv,
          detailProfileExpandText, detailProfileTv2, frameProfile, profileTv1Ft, profileTv2Ft);
    }
    // id holds the ID of the failed lookup, which is turned into its resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
