/*
 * Gives typed access to the userflowlist_fragment view tree, a StatusLayout root holding a
 * RecyclerView. inflate passes the inflated root to bind, which finds the RecyclerView by ID. bind
 * returns a binding, or throws and names that ID when it is absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

/**
 * A view binding for the userflowlist_fragment layout
 */
public final class UserflowlistFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootLayout;

  /**
   * Same instance as rootLayout; bind assigns the cast root to both fields.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public UserflowlistFragmentBinding(@NonNull StatusLayout rootLayout,
      @NonNull StatusLayout statusLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UserflowlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserflowlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. addView then attaches it,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.userflowlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserflowlistFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      // The root view is itself the StatusLayout, so it is cast rather than looked up. Any other
      // root type throws ClassCastException before the RecyclerView search runs.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.rl_item;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UserflowlistFragmentBinding((StatusLayout) rootView, statusLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
