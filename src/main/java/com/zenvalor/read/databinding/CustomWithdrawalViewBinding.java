/*
 * Binds the custom_withdrawal_view layout: a LinearLayout root with a RecyclerView and a TextView
 * found by id. inflate produces the view tree and delegates to bind, which throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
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

import com.zenvalor.read.R;

public final class CustomWithdrawalViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewType;

  @NonNull
  public final TextView tvViewTypeName;

  public CustomWithdrawalViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewType, @NonNull TextView tvViewTypeName) {
    this.rootView = rootView;
    this.recycleViewType = recycleViewType;
    this.tvViewTypeName = tvViewTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWithdrawalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWithdrawalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent gives only LayoutParams. A true attachToParent then
    // adds the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_withdrawal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWithdrawalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The two lookups run in order. If recycleViewType is missing, the message names it even when
    // tvViewTypeName is missing too, because the second lookup never runs.
    missingId: {
      id = R.id.recycleViewType;
      RecyclerView recycleViewType = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewType == null) {
        break missingId;
      }

      id = R.id.tvViewTypeName;
      TextView tvViewTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTypeName == null) {
        break missingId;
      }

      return new CustomWithdrawalViewBinding((LinearLayout) rootView, recycleViewType,
          tvViewTypeName);
    }
    // getResourceName expands the stored id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
