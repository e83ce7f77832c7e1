/*
 * Binds the view tree of the layout_welfare_bottom_nologin_layout resource, whose root is a
 * RelativeLayout, to final fields for its three CustomWelfareItemView entries, one plain and one
 * rounded container, and two text views. inflate builds the tree and passes the root to bind, and
 * bind can also be called on an existing tree. Unlike the login variant, this class has no
 * separate field aliasing the root; the root is kept only as rootView.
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

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWelfareItemView;

public final class LayoutWelfareBottomNologinLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomWelfareItemView customWelfareGame;

  @NonNull
  public final CustomWelfareItemView customWelfareSign;

  @NonNull
  public final CustomWelfareItemView customWelfareVideo;

  @NonNull
  public final LinearLayout activityShowLayout;

  @NonNull
  public final RoundLinearLayout customDailyLayout;

  @NonNull
  public final TextView acRuleText;

  @NonNull
  public final TextView emailText;

  /**
   * Keeps the references as given without checks; only bind verifies that every one was found.
   */
  public LayoutWelfareBottomNologinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWelfareItemView customWelfareGame,
      @NonNull CustomWelfareItemView customWelfareSign,
      @NonNull CustomWelfareItemView customWelfareVideo,
      @NonNull LinearLayout activityShowLayout, @NonNull RoundLinearLayout customDailyLayout,
      @NonNull TextView acRuleText, @NonNull TextView emailText) {
    this.rootView = rootView;
    this.customWelfareGame = customWelfareGame;
    this.customWelfareSign = customWelfareSign;
    this.customWelfareVideo = customWelfareVideo;
    this.activityShowLayout = activityShowLayout;
    this.customDailyLayout = customDailyLayout;
    this.acRuleText = acRuleText;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareBottomNologinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attachment is a separate
   * addView step, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutWelfareBottomNologinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_welfare_bottom_nologin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareBottomNologinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so on a break it holds the first view in this
    // order that is absent. For example, if customWelfareGame is found but customWelfareSign is
    // not, the message names customWelfareSign and customWelfareVideo is never searched.
    missingId: {
      id = R.id.customWelfareGame;
      CustomWelfareItemView customWelfareGame = ViewBindings.findChildViewById(rootView, id);
      if (customWelfareGame == null) {
        break missingId;
      }

      id = R.id.customWelfareSign;
      CustomWelfareItemView customWelfareSign = ViewBindings.findChildViewById(rootView, id);
      if (customWelfareSign == null) {
        break missingId;
      }

      id = R.id.customWelfareVideo;
      CustomWelfareItemView customWelfareVideo = ViewBindings.findChildViewById(rootView, id);
      if (customWelfareVideo == null) {
        break missingId;
      }

      id = R.id.llActivityShow;
      LinearLayout activityShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityShowLayout == null) {
        break missingId;
      }

      id = R.id.llCustomDaily;
      RoundLinearLayout customDailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDailyLayout == null) {
        break missingId;
      }

      id = R.id.tvAcRule;
      TextView acRuleText = ViewBindings.findChildViewById(rootView, id);
      if (acRuleText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The root is cast here only after every child is found, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new LayoutWelfareBottomNologinLayoutBinding((RelativeLayout) rootView,
          customWelfareGame, customWelfareSign, customWelfareVideo, activityShowLayout,
          customDailyLayout, acRuleText, emailText);
    }
    // Runs only after a break, turning the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
