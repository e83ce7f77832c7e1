/*
 * Binds the item_ticket_task layout to typed fields. inflate builds the view tree from the layout
 * resource, can add it to a parent, and passes the root to bind. bind finds the four required
 * children by id and gives them, with the root, to the constructor. Every field is final and set
 * once, so the binding holds the views as they were found when bind ran.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ItemTicketTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final RoundTextView taskStatusBt;

  @NonNull
  public final LinearLayout ticketLlt;

  @NonNull
  public final TextView ticketNumberTv;

  /**
   * Stores the views as given and checks nothing; bind is the path that confirms each view exists
   * before calling here.
   */
  public ItemTicketTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView taskNameTv,
      @NonNull RoundTextView taskStatusBt, @NonNull LinearLayout ticketLlt,
      @NonNull TextView ticketNumberTv) {
    this.rootView = rootView;
    this.taskNameTv = taskNameTv;
    this.taskStatusBt = taskStatusBt;
    this.ticketLlt = ticketLlt;
    this.ticketNumberTv = ticketNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies LayoutParams, so the root's own layout size
    // attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching waits, so the inflater can build LayoutParams of
    // the parent's type. Attaching inside inflate would make it return the parent rather than the
    // item root. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_ticket_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id always holds the id of the lookup just tried, so after a break it names the missing
    // child. For example, if task_name_tv is found but task_status_bt is not, the second break
    // leaves id as R.id.task_status_bt.
    missingId: {
      id = R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_status_bt;
      RoundTextView taskStatusBt = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusBt == null) {
        break missingId;
      }

      id = R.id.ticket_llt;
      LinearLayout ticketLlt = ViewBindings.findChildViewById(rootView, id);
      if (ticketLlt == null) {
        break missingId;
      }

      id = R.id.ticket_number_tv;
      TextView ticketNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemTicketTaskBinding((RelativeLayout) rootView, taskNameTv, taskStatusBt,
          ticketLlt, ticketNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
