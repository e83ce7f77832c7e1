/*
 * Wraps the setting_activity view tree in typed, final fields for eight SettingBar children and
 * the root LinearLayout. inflate builds the tree and passes its root to bind. bind looks up the
 * eight bars in a fixed order and passes them to the constructor. Otherwise it throws, naming the
 * first bar not found. There is no partial binding: either every bar is present or no binding
 * exists.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.read.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSettingAgreement;

  @NonNull
  public final SettingBar sbSettingAutoRenew;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbSettingExit;

  @NonNull
  public final SettingBar sbSettingLogout;

  @NonNull
  public final SettingBar sbSettingPush;

  @NonNull
  public final SettingBar sbSettingSdkList;

  @NonNull
  public final SettingBar sbSettingUseragreement;

  public SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbSettingAgreement, @NonNull SettingBar sbSettingAutoRenew,
      @NonNull SettingBar sbSettingCache, @NonNull SettingBar sbSettingExit,
      @NonNull SettingBar sbSettingLogout, @NonNull SettingBar sbSettingPush,
      @NonNull SettingBar sbSettingSdkList, @NonNull SettingBar sbSettingUseragreement) {
    this.rootView = rootView;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingAutoRenew = sbSettingAutoRenew;
    this.sbSettingCache = sbSettingCache;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingLogout = sbSettingLogout;
    this.sbSettingPush = sbSettingPush;
    this.sbSettingSdkList = sbSettingSdkList;
    this.sbSettingUseragreement = sbSettingUseragreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. A non-null parent only supplies layout params,
    // and addView below runs on request. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides what is reported. If sb_setting_cache and
      // sb_setting_push are both absent, the break at sb_setting_cache leaves id on that id, and
      // sb_setting_push is never checked.
      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      // The exception message reports this id with its mixed case intact, as sb_setting_autoRenew.
      id = R.id.sb_setting_autoRenew;
      SettingBar sbSettingAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAutoRenew == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_logout;
      SettingBar sbSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingLogout == null) {
        break missingId;
      }

      id = R.id.sb_setting_push;
      SettingBar sbSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingPush == null) {
        break missingId;
      }

      id = R.id.sb_setting_sdk_list;
      SettingBar sbSettingSdkList = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSdkList == null) {
        break missingId;
      }

      // sb_setting_useragreement is checked last, so its absence is reported only when all seven
      // earlier bars were found.
      id = R.id.sb_setting_useragreement;
      SettingBar sbSettingUseragreement = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingUseragreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // eight bars were found.
      return new SettingActivityBinding((LinearLayout) rootView, sbSettingAgreement,
          sbSettingAutoRenew, sbSettingCache, sbSettingExit, sbSettingLogout, sbSettingPush,
          sbSettingSdkList, sbSettingUseragreement);
    }
    // getResourceName turns the failed id into its package:id/entry name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
