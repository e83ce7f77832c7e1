/*
 * Binds the square_activity_main layout to final fields under a RelativeLayout root. The fields
 * are a Banner, a RecyclerView inside a SmartRefreshLayout and StatusLayout, an announcement
 * LinearLayout, a PageActionBar and a RoundRelativeLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the seven ids one by one and either constructs
 * the binding from all of them or throws, naming the first one it could not find.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.module.square.R;
import com.youth.banner.Banner;

public final class SquareActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner bookCaseBanner;

  @NonNull
  public final RecyclerView commonRecycleView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final StatusLayout commonStatusLayout;

  @NonNull
  public final LinearLayout llNotificationAnnouncement;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RoundRelativeLayout sendTopic;

  public SquareActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bookCaseBanner, @NonNull RecyclerView commonRecycleView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull StatusLayout commonStatusLayout,
      @NonNull LinearLayout llNotificationAnnouncement, @NonNull PageActionBar pageActionBar,
      @NonNull RoundRelativeLayout sendTopic) {
    this.rootView = rootView;
    this.bookCaseBanner = bookCaseBanner;
    this.commonRecycleView = commonRecycleView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.commonStatusLayout = commonStatusLayout;
    this.llNotificationAnnouncement = llNotificationAnnouncement;
    this.pageActionBar = pageActionBar;
    this.sendTopic = sendTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so the parent only supplies layout parameters. The explicit
    // addView below attaches the root only when requested.
    View root = inflater.inflate(R.layout.square_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the failing id. The throw
    // after the block therefore reports exactly one name: the earliest missing view in this order.
    missingId: {
      id = R.id.bookCaseBanner;
      // findChildViewById searches the root's children, not the root itself, so an id placed on
      // the root view would not be found here.
      Banner bookCaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (bookCaseBanner == null) {
        break missingId;
      }

      id = R.id.commonRecycleView;
      RecyclerView commonRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleView == null) {
        break missingId;
      }

      id = R.id.commonRefreshLayout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = R.id.commonStatusLayout;
      StatusLayout commonStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusLayout == null) {
        break missingId;
      }

      // This id uses the snake_case resource name, while the field uses camelCase. The field name
      // does not have to match the id.
      id = R.id.ll_notification_announcement;
      LinearLayout llNotificationAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationAnnouncement == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.sendTopic;
      RoundRelativeLayout sendTopic = ViewBindings.findChildViewById(rootView, id);
      if (sendTopic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw a
      // ClassCastException after every lookup has passed.
      return new SquareActivityMainBinding((RelativeLayout) rootView, bookCaseBanner,
          commonRecycleView, commonRefreshLayout, commonStatusLayout, llNotificationAnnouncement,
          pageActionBar, sendTopic);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // the missing view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
