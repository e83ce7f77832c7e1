/*
 * Binds the fragment_gold_conversion layout: a RelativeLayout root with a StatusLayout and a
 * RecyclerView, both found by id. It does the same hl_status_hint and recycler_view lookups as
 * FragmentGoldConsumeBinding but has no hint layout or hint text. bind throws a
 * NullPointerException naming the view if either is absent.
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

public final class FragmentGoldConversionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusHintLayout;

  /**
   * Takes the status layout before the RecyclerView, the order in which bind finds them, while the
   * fields are declared in the opposite order.
   */
  public FragmentGoldConversionBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout statusHintLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusHintLayout = statusHintLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gold_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldConversionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the code after the block report exactly the view that
      // was not found.
      id = R.id.hl_status_hint;
      StatusLayout statusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusHintLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentGoldConversionBinding((RelativeLayout) rootView, statusHintLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
