/*
 * Binds the item_invitation layout, a LinearLayout root holding two TextViews, one under the
 * invitation-date id and one under the invitation user-name id. Both inflate overloads inflate
 * without attaching, optionally add the root to parent, then hand off to bind, which is also the
 * entry point for a root that already exists.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemInvitationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView userName;

  public ItemInvitationBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent, so the root gets no
    // parent-derived layout params and stays detached.
    View root = inflater.inflate(R.layout.item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationBinding bind(@NonNull View rootView) {
    int id;
    // The date lookup runs first, so when both views are absent the exception names
    // tvInvitationDate. A root of another type gets through the lookups and then fails the
    // LinearLayout cast.
    missingId: {
      id = R.id.tvInvitationDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvInvitationUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemInvitationBinding((LinearLayout) rootView, date, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
