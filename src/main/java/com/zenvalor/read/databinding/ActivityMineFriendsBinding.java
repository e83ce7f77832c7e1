/*
 * Binds the activity_mine_friends resource: a LinearLayout root holding a PageActionBar, a
 * RoundLinearLayout, a RecyclerView and two TextViews. inflate builds the tree and hands it to
 * bind, which looks up each child in a fixed order. The object is built only when all five are
 * found, so every final field is non-null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;

public final class ActivityMineFriendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  /**
   * Looked up under rlInvitationLayout. Its type is RoundLinearLayout, so a plain LinearLayout
   * under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundLinearLayout rlInvitationLayout;

  @NonNull
  public final RecyclerView rvInvitation;

  @NonNull
  public final TextView tvInvitationNum;

  @NonNull
  public final TextView tvTotalProfit;

  public ActivityMineFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull PageActionBar pageActionBar, @NonNull RoundLinearLayout rlInvitationLayout,
      @NonNull RecyclerView rvInvitation, @NonNull TextView tvInvitationNum,
      @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.pageActionBar = pageActionBar;
    this.rlInvitationLayout = rlInvitationLayout;
    this.rvInvitation = rvInvitation;
    this.tvInvitationNum = tvInvitationNum;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the new root. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Order matters for error reports. page_action_bar is checked first, so a layout lacking both
    // it and tvTotalProfit reports only page_action_bar.
    missingId: {
      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rlInvitationLayout;
      RoundLinearLayout rlInvitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitationLayout == null) {
        break missingId;
      }

      id = R.id.rvInvitation;
      RecyclerView rvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitation == null) {
        break missingId;
      }

      id = R.id.tvInvitationNum;
      TextView tvInvitationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationNum == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout for this
      // cast.
      return new ActivityMineFriendsBinding((LinearLayout) rootView, pageActionBar,
          rlInvitationLayout, rvInvitation, tvInvitationNum, tvTotalProfit);
    }
    // id was last set just before the failing lookup, so the message names exactly the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
