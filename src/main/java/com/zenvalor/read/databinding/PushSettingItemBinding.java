/*
 * Binds the push_setting_item layout, a RelativeLayout root holding a SwitchButton and a
 * SettingBar. The inflate overloads create the layout and optionally attach it, then bind resolves
 * both children by id. A missing child aborts with a NullPointerException that names it, so a
 * binding bind returns has both fields set.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.base.widget.view.SwitchButton;
import com.zenvalor.read.R;

public final class PushSettingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchButton sbSettingSwitch;

  @NonNull
  public final SettingBar settingTitle;

  public PushSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton sbSettingSwitch, @NonNull SettingBar settingTitle) {
    this.rootView = rootView;
    this.sbSettingSwitch = sbSettingSwitch;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params from that
    // parent while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.push_setting_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If sb_setting_switch is absent, the block is left here with id still pointing at it, and
      // setting_title is not looked up.
      id = R.id.sb_setting_switch;
      SwitchButton sbSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_title;
      SettingBar settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PushSettingItemBinding((RelativeLayout) rootView, sbSettingSwitch, settingTitle);
    }
    // Reached only through a break, so id names the child that was not found, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
