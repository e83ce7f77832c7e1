/*
 * Binds the crash_activity layout to typed fields. inflate builds the view tree and hands it to
 * bind, and bind resolves eight required children by id before constructing the object. The root
 * must be a DrawerLayout, and it fills two fields at once. A missing child aborts binding with a
 * NullPointerException naming the first absent id, so the field set and the layout must be changed
 * together.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both fields, so no lookup
   * by id is made for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivCrashInfo;

  @NonNull
  public final AppCompatImageView ivCrashRestart;

  @NonNull
  public final AppCompatImageView ivCrashShare;

  @NonNull
  public final LinearLayout llCrashBar;

  @NonNull
  public final LinearLayout llCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashMessage;

  @NonNull
  public final AppCompatTextView tvCrashTitle;

  public CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView ivCrashInfo, @NonNull AppCompatImageView ivCrashRestart,
      @NonNull AppCompatImageView ivCrashShare, @NonNull LinearLayout llCrashBar,
      @NonNull LinearLayout llCrashInfo, @NonNull AppCompatTextView tvCrashInfo,
      @NonNull AppCompatTextView tvCrashMessage, @NonNull AppCompatTextView tvCrashTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivCrashInfo = ivCrashInfo;
    this.ivCrashRestart = ivCrashRestart;
    this.ivCrashShare = ivCrashShare;
    this.llCrashBar = llCrashBar;
    this.llCrashInfo = llCrashInfo;
    this.tvCrashInfo = tvCrashInfo;
    this.tvCrashMessage = tvCrashMessage;
    this.tvCrashTitle = tvCrashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only LayoutParams. Attaching happens in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself before any lookup. findChildViewById searches only the root's
      // descendants, so it would not match the root's own id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in field order, and the first one that returns null decides which id the error
      // reports. For example, with both tv_crash_info and tv_crash_title missing, the message
      // names tv_crash_info.
      id = R.id.iv_crash_info;
      AppCompatImageView ivCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashInfo == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView ivCrashRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView ivCrashShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashShare == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout llCrashBar = ViewBindings.findChildViewById(rootView, id);
      if (llCrashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout llCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView tvCrashMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView tvCrashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashTitle == null) {
        break missingId;
      }

      return new CrashActivityBinding((DrawerLayout) rootView, drawerLayout, ivCrashInfo,
          ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage,
          tvCrashTitle);
    }
    // Reached only by a break. id then holds the missing view's id, which is turned into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
