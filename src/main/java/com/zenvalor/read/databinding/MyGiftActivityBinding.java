/*
 * Binds the views of the my_gift_activity layout to typed fields: a LinearLayout root holding two
 * text views, a page action bar, a RecyclerView, a SmartRefreshLayout, a SwitchButton and a
 * StatusLayout. Callers either inflate the layout through one of the inflate overloads, which hand
 * the new root to bind, or call bind directly on a view tree they already hold. bind looks up each
 * child by ID and either returns a binding with every field set or throws, so a binding obtained
 * through bind never holds a null view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.SwitchButton;

public final class MyGiftActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allIncome;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton sbRanking;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Stores the references as given without checking them; only bind verifies that each view was
   * found.
   */
  public MyGiftActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView allIncome,
      @NonNull TextView giftNumber, @NonNull PageActionBar pageActionBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchButton sbRanking, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.allIncome = allIncome;
    this.giftNumber = giftNumber;
    this.pageActionBar = pageActionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sbRanking = sbRanking;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false so the inflater can build layout params
    // for the parent's type, and attaching is left to the addView below; attachToParent true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.my_gift_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGiftActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; the lookups run in a fixed order and only that first absent view is reported.
    missingId: {
      id = R.id.all_income;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches.
      TextView allIncome = ViewBindings.findChildViewById(rootView, id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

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

      id = R.id.sb_ranking;
      SwitchButton sbRanking = ViewBindings.findChildViewById(rootView, id);
      if (sbRanking == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given view is not a LinearLayout, for example
      // when bind is called on the root of some other layout.
      return new MyGiftActivityBinding((LinearLayout) rootView, allIncome, giftNumber, pageActionBar,
          recyclerView, refreshLayout, sbRanking, statusLayout);
    }
    // Reached only through a break; the numeric ID becomes a readable name such as
    // com.zenvalor.read:id/all_income for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
