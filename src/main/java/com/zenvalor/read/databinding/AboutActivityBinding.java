/*
 * Binds the about_activity layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up the contact-us bar, the update bar and the version text view by id. It
 * returns a binding holding all three, or throws naming the first id it could not find. The root
 * view must be a LinearLayout, since bind casts it.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.read.R;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar contactUsBar;

  @NonNull
  public final SettingBar updateBar;

  @NonNull
  public final AppCompatTextView appVersionView;

  public AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull SettingBar contactUsBar,
      @NonNull SettingBar updateBar, @NonNull AppCompatTextView appVersionView) {
    this.rootView = rootView;
    this.contactUsBar = contactUsBar;
    this.updateBar = updateBar;
    this.appVersionView = appVersionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view itself. Passing true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break out of missingId this
    // holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.sbContactUs;
      SettingBar contactUsBar = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBar == null) {
        break missingId;
      }

      id = R.id.sbUpdate;
      SettingBar updateBar = ViewBindings.findChildViewById(rootView, id);
      if (updateBar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView appVersionView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionView == null) {
        break missingId;
      }

      return new AboutActivityBinding((LinearLayout) rootView, contactUsBar, updateBar,
          appVersionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
