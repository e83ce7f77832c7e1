/*
 * Wraps the search_new_activity view tree in typed fields for a FrameLayout, a SearchAssociateView
 * and the root LinearLayout. inflate builds the tree and passes the root to bind. bind requires
 * the container and input_associate children and takes searchContainer from the root itself.
 * rootView and searchContainer are therefore one object.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;
import com.zenvalor.read.widget.SearchAssociateView;

public final class SearchNewActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchAssociateView inputAssociate;

  @NonNull
  public final LinearLayout searchContainer;

  public SearchNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull SearchAssociateView inputAssociate,
      @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.container = container;
    this.inputAssociate = inputAssociate;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent reaches addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // container is checked before input_associate, so when both are missing, the message names
      // container.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.input_associate;
      SearchAssociateView inputAssociate = ViewBindings.findChildViewById(rootView, id);
      if (inputAssociate == null) {
        break missingId;
      }

      // searchContainer is the root itself rather than a looked-up child, so it cannot be missing.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout searchContainer = (LinearLayout) rootView;

      return new SearchNewActivityBinding((LinearLayout) rootView, container, inputAssociate,
          searchContainer);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
