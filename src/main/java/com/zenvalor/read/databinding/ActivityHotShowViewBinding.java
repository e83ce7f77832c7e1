/*
 * Binds the activity_hot_show_view resource, whose RelativeLayout root holds a plain View, an
 * ImageView and a nested RelativeLayout. bind requires all three, checked in order. inflate is a
 * thin front for bind that inflates and optionally attaches the root first.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ActivityHotShowViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under the hotShowBgView id.
   */
  @NonNull
  public final View hotShowBgView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Looked up among the root's children, so this is a separate RelativeLayout and not rootView
   * itself, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlHotShowView;

  public ActivityHotShowViewBinding(@NonNull RelativeLayout rootView, @NonNull View hotShowBgView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlHotShowView) {
    this.rootView = rootView;
    this.hotShowBgView = hotShowBgView;
    this.ivLogo = ivLogo;
    this.rlHotShowView = rlHotShowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the new root rather than parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_hot_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotShowViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hotShowBgView;
      View hotShowBgView = ViewBindings.findChildViewById(rootView, id);
      if (hotShowBgView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlHotShowView;
      RelativeLayout rlHotShowView = ViewBindings.findChildViewById(rootView, id);
      if (rlHotShowView == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; the cast needs the root to be a RelativeLayout.
      return new ActivityHotShowViewBinding((RelativeLayout) rootView, hotShowBgView, ivLogo,
          rlHotShowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
