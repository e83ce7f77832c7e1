/*
 * Binds the dialog_check_the_version layout: a RelativeLayout root, a LinearLayout found by the ll
 * ID and a TextView found by tvUnfollow. inflate runs first and then bind, which either returns a
 * binding holding every view or throws; it never returns one with missing views.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class DialogCheckTheVersionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView unfollowText;

  public DialogCheckTheVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView unfollowText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.unfollowText = unfollowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckTheVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckTheVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than done by the inflater. As a result,
    // the inflater returns the inflated layout root itself, not the parent, in both cases.
    View root = inflater.inflate(R.layout.dialog_check_the_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckTheVersionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // ll is checked before tvUnfollow, so a layout lacking both reports ll. Only after ll is
      // found does id move on to tvUnfollow.
      id = R.id.ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvUnfollow;
      TextView unfollowText = ViewBindings.findChildViewById(rootView, id);
      if (unfollowText == null) {
        break missingId;
      }

      return new DialogCheckTheVersionBinding((RelativeLayout) rootView, contentLayout,
          unfollowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
