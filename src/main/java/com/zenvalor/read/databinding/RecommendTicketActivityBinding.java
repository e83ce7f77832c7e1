/*
 * Binds the recommend_ticket_activity layout, whose root LinearLayout holds twelve required child
 * views. These are a status layout, an action bar, a task section with its own list, a main list
 * inside a refresh container, and a ticket area with a button, texts and an image. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the twelve children in a
 * fixed order and returns a fully populated binding, or throws naming the first ID it could not
 * find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

/**
 * ViewBinding for {@link com.zenvalor.read.R.layout.recommend_ticket_activity}.
 */
public final class RecommendTicketActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final PageActionBar actionBar;

  /**
   * The task section container, looked up by recommend_task_llt and kept separately from the list
   * inside it.
   */
  @NonNull
  public final LinearLayout taskLayout;

  /**
   * This list is looked up by recommend_task_rv. It is a different view from recyclerView below,
   * which uses recycler_view, so code must pick the field matching the list it means to fill.
   */
  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout ticketLayout;

  @NonNull
  public final ShapeButton voteButton;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView recordNumText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final ImageView totalProfitImage;

  /**
   * The constructor takes all thirteen views in the same order bind passes them and stores each
   * one without any check. Anything other than bind that calls it must supply non-null views
   * itself.
   */
  public RecommendTicketActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull StatusLayout statusLayout, @NonNull PageActionBar actionBar,
      @NonNull LinearLayout taskLayout, @NonNull RecyclerView taskRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout ticketLayout, @NonNull ShapeButton voteButton,
      @NonNull TextView recordText, @NonNull TextView recordNumText, @NonNull TextView ticketText,
      @NonNull ImageView totalProfitImage) {
    this.rootLayout = rootLayout;
    this.statusLayout = statusLayout;
    this.actionBar = actionBar;
    this.taskLayout = taskLayout;
    this.taskRecyclerView = taskRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ticketLayout = ticketLayout;
    this.voteButton = voteButton;
    this.recordText = recordText;
    this.recordNumText = recordNumText;
    this.ticketText = ticketText;
    this.totalProfitImage = totalProfitImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecommendTicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout's own root is returned and then
    // bound. parent, if given, still supplies the root's layout params. With attachToParent true,
    // parent has to be non-null for the addView call.
    View root = inflater.inflate(R.layout.recommend_ticket_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTicketActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its ID in id before searching. A break here skips all later lookups and
    // the return, and reaches the throw with id naming the first absent view.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.recommend_task_llt;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.recommend_task_rv;
      RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      // This is the second RecyclerView in the layout, found by recycler_view, which is distinct
      // from the task list found above.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlRecommendTicket;
      RelativeLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.to_vote;
      ShapeButton voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      id = R.id.tvRecommendRecord;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tvRecommendRecordNum;
      TextView recordNumText = ViewBindings.findChildViewById(rootView, id);
      if (recordNumText == null) {
        break missingId;
      }

      id = R.id.tvRecommendTicket;
      TextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      // The field is typed ImageView, so whatever view carries tvTotalProfit must be an ImageView
      // or a subclass of it.
      id = R.id.tvTotalProfit;
      ImageView totalProfitImage = ViewBindings.findChildViewById(rootView, id);
      if (totalProfitImage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here. The argument order has to match the constructor's parameter list
      // exactly.
      return new RecommendTicketActivityBinding((LinearLayout) rootView, statusLayout, actionBar,
          taskLayout, taskRecyclerView, recyclerView, refreshLayout, ticketLayout, voteButton,
          recordText, recordNumText, ticketText, totalProfitImage);
    }
    // For example, if to_vote is missing, id equals R.id.to_vote, and the message reports its
    // package:id/to_vote name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
