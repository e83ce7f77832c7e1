/*
 * Binds the account_safe_activity layout. inflate creates the views from that layout and passes
 * the root to bind, which finds the page action bar and the unregister setting bar and wraps them
 * with the root in a new binding. A missing child stops the lookup at that point and produces a
 * NullPointerException carrying its resource name.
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

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.read.R;

public final class AccountSafeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final SettingBar unregisterSettingBar;

  public AccountSafeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PageActionBar pageActionBar, @NonNull SettingBar unregisterSettingBar) {
    this.rootView = rootView;
    this.pageActionBar = pageActionBar;
    this.unregisterSettingBar = unregisterSettingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens in the next step so both
    // cases share one bind path. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_safe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_unregist;
      SettingBar unregisterSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (unregisterSettingBar == null) {
        break missingId;
      }

      return new AccountSafeActivityBinding((LinearLayout) rootView, pageActionBar,
          unregisterSettingBar);
    }
    // Reached only through a break. getResourceName turns the id left over from the failed lookup,
    // such as R.id.page_action_bar, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
