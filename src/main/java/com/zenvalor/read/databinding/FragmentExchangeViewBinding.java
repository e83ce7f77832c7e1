/*
 * Binds the fragment_exchange_view layout: a RelativeLayout root holding a
 * CustomWelfareExchangeTopView, a RecyclerView and a StatusLayout. bind resolves the three
 * children by id in that order. It throws naming the first one missing; otherwise it passes all
 * three to the constructor.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWelfareExchangeTopView;

public final class FragmentExchangeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomWelfareExchangeTopView exchangeTopView;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * The RecyclerView arrives as recycleViewExchange, matching its layout id, and is stored under
   * the differently named field exchangeRecyclerView.
   */
  public FragmentExchangeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWelfareExchangeTopView exchangeTopView, @NonNull RecyclerView recycleViewExchange,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.exchangeTopView = exchangeTopView;
    this.exchangeRecyclerView = recycleViewExchange;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the layout root. Passing attachToParent as true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Breaking out of this block skips the constructor and
    // leaves id pointing at the absent view.
    missingId: {
      id = R.id.exchangeTopView;
      CustomWelfareExchangeTopView exchangeTopView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTopView == null) {
        break missingId;
      }

      id = R.id.recycleViewExchange;
      RecyclerView recycleViewExchange = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewExchange == null) {
        break missingId;
      }

      // Here the StatusLayout is a child found by id, not the root, so rootView and statusLayout
      // are separate views.
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new FragmentExchangeViewBinding((RelativeLayout) rootView, exchangeTopView,
          recycleViewExchange, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
