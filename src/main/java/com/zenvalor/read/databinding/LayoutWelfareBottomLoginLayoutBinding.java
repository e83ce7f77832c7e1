/*
 * Binds the view tree of the layout_welfare_bottom_login_layout resource to final fields, so
 * callers can reach its custom welfare views, rounded containers, two RecyclerViews and text views
 * without repeated lookups. There are two entry points: inflate builds the tree and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind searches for each
 * child by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. As a result, a binding built through bind never holds a null field.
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

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWelfareItemView;
import com.zenvalor.read.widget.CustomWelfareReadView;

public final class LayoutWelfareBottomLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomWelfareReadView customViewRead;

  @NonNull
  public final CustomWelfareItemView customWelfareNewRegister;

  @NonNull
  public final LinearLayout activityShowLayout;

  @NonNull
  public final RoundLinearLayout customDailyLayout;

  @NonNull
  public final RoundLinearLayout customRegisterLayout;

  @NonNull
  public final RoundLinearLayout newPeopleWelfareLayout;

  @NonNull
  public final RecyclerView recycleNewWelfare;

  @NonNull
  public final RecyclerView recycleViewDailyBenefits;

  /**
   * Same object as rootView: bind casts the root rather than finding a child, so this field and
   * rootView always refer to one view when built through bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView acRuleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final DrawableTextView newWelfareText;

  /**
   * Stores each reference as given and checks nothing; the non-null guarantee comes from bind, so
   * direct callers must supply real views themselves.
   */
  public LayoutWelfareBottomLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWelfareReadView customViewRead,
      @NonNull CustomWelfareItemView customWelfareNewRegister,
      @NonNull LinearLayout activityShowLayout, @NonNull RoundLinearLayout customDailyLayout,
      @NonNull RoundLinearLayout customRegisterLayout,
      @NonNull RoundLinearLayout newPeopleWelfareLayout, @NonNull RecyclerView recycleNewWelfare,
      @NonNull RecyclerView recycleViewDailyBenefits, @NonNull LinearLayout rootLayout,
      @NonNull TextView acRuleText, @NonNull TextView emailText,
      @NonNull DrawableTextView newWelfareText) {
    this.rootView = rootView;
    this.customViewRead = customViewRead;
    this.customWelfareNewRegister = customWelfareNewRegister;
    this.activityShowLayout = activityShowLayout;
    this.customDailyLayout = customDailyLayout;
    this.customRegisterLayout = customRegisterLayout;
    this.newPeopleWelfareLayout = newPeopleWelfareLayout;
    this.recycleNewWelfare = recycleNewWelfare;
    this.recycleViewDailyBenefits = recycleViewDailyBenefits;
    this.rootLayout = rootLayout;
    this.acRuleText = acRuleText;
    this.emailText = emailText;
    this.newWelfareText = newWelfareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutWelfareBottomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are built for it; the
   * inflater's attach flag is always false and attaching happens in the next step instead. With
   * attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutWelfareBottomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_welfare_bottom_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareBottomLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before its lookup, so when a lookup returns null and the break
    // leaves this block, id still names the view that failed. For example, if customViewRead and
    // customWelfareNewRegister are found but llActivityShow is absent, id holds
    // R.id.llActivityShow and only that name reaches the message. Views later in the order are
    // never checked.
    missingId: {
      id = R.id.customViewRead;
      CustomWelfareReadView customViewRead = ViewBindings.findChildViewById(rootView, id);
      if (customViewRead == null) {
        break missingId;
      }

      id = R.id.customWelfareNewRegister;
      CustomWelfareItemView customWelfareNewRegister = ViewBindings.findChildViewById(rootView, id);
      if (customWelfareNewRegister == null) {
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

      id = R.id.llCustomRegister;
      RoundLinearLayout customRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (customRegisterLayout == null) {
        break missingId;
      }

      id = R.id.llNewPeopleWelfare;
      RoundLinearLayout newPeopleWelfareLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPeopleWelfareLayout == null) {
        break missingId;
      }

      id = R.id.recycleNewWelfare;
      RecyclerView recycleNewWelfare = ViewBindings.findChildViewById(rootView, id);
      if (recycleNewWelfare == null) {
        break missingId;
      }

      id = R.id.recycleViewDailyBenefits;
      RecyclerView recycleViewDailyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDailyBenefits == null) {
        break missingId;
      }

      // Casting the root involves no id, so it cannot take the missing-view path; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.tvNewWelfare;
      DrawableTextView newWelfareText = ViewBindings.findChildViewById(rootView, id);
      if (newWelfareText == null) {
        break missingId;
      }

      return new LayoutWelfareBottomLoginLayoutBinding((LinearLayout) rootView, customViewRead,
          customWelfareNewRegister, activityShowLayout, customDailyLayout, customRegisterLayout,
          newPeopleWelfareLayout, recycleNewWelfare, recycleViewDailyBenefits, rootLayout,
          acRuleText, emailText, newWelfareText);
    }
    // Reached only through a break; the numeric id is turned into its resource name so that the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
