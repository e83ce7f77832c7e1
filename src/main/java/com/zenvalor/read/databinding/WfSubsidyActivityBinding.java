package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.CustomTimeLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.read.R;

/**
 * Binding for wf_subsidy_activity; two children are RelativeLayouts kept apart by their ids rlTime
 * and rltimeLayout.
 */
public final class WfSubsidyActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RelativeLayout timeContainer;

  @NonNull
  public final RelativeLayout timeLayoutContainer;

  @NonNull
  public final CustomTimeLayout timeLayout;

  @NonNull
  public final DrawableTextView allBookText;

  @NonNull
  public final TextView timeText;

  public WfSubsidyActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView timeImage,
      @NonNull PageActionBar pageActionBar, @NonNull RelativeLayout timeContainer,
      @NonNull RelativeLayout timeLayoutContainer, @NonNull CustomTimeLayout timeLayout,
      @NonNull DrawableTextView allBookText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeImage = timeImage;
    this.pageActionBar = pageActionBar;
    this.timeContainer = timeContainer;
    this.timeLayoutContainer = timeLayoutContainer;
    this.timeLayout = timeLayout;
    this.allBookText = allBookText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSubsidyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSubsidyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_subsidy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSubsidyActivityBinding bind(@NonNull View rootView) {
    // The first missing required child leaves the block and is reported by its resource name.

    int id;
    // The first absent view ends the block; later ids are not checked, so fixing one may expose
    // the next.
    missingId: {
      id = R.id.ivTime_img;
      // Only direct children of rootView are searched; each required view has to be a child of the
      // root itself.
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rlTime;
      // rlTime and rltimeLayout differ only in case after the first letters; swapping them binds
      // the wrong container.
      RelativeLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.rltimeLayout;
      RelativeLayout timeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // A view with this id that is not a CustomTimeLayout fails the cast instead of reporting a
      // missing id.
      CustomTimeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvAllBook;
      DrawableTextView allBookText = ViewBindings.findChildViewById(rootView, id);
      if (allBookText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast throws when the layout root is not a RelativeLayout.
      return new WfSubsidyActivityBinding((RelativeLayout) rootView, timeImage, pageActionBar,
          timeContainer, timeLayoutContainer, timeLayout, allBookText, timeText);
    }
    // id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
