/*
 * Binds the fragment_gold_withdrawal layout. inflate builds the view tree from the resource and
 * hands its root to bind. bind resolves four children by ID and returns them, together with the
 * RelativeLayout root, in a holder whose fields are final. aliWithdrawal and wxWithdrawal share
 * one view type and are told apart only by the ID each is looked up with.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWithdrawalViewTypeLayout;

public final class FragmentGoldWithdrawalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomWithdrawalViewTypeLayout aliWithdrawal;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvWithdrawalInstructions;

  @NonNull
  public final CustomWithdrawalViewTypeLayout wxWithdrawal;

  public FragmentGoldWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWithdrawalViewTypeLayout aliWithdrawal,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvWithdrawalInstructions,
      @NonNull CustomWithdrawalViewTypeLayout wxWithdrawal) {
    this.rootView = rootView;
    this.aliWithdrawal = aliWithdrawal;
    this.statusLayout = statusLayout;
    this.tvWithdrawalInstructions = tvWithdrawalInstructions;
    this.wxWithdrawal = wxWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so it returns the inflated root itself. When
    // attachToParent is true, the root is added to parent on the next lines, and parent must then
    // not be null.
    View root = inflater.inflate(R.layout.fragment_gold_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldWithdrawalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Order matters only for the error. The lookups run aliWithdrawal, statusLayout,
    // tv_withdrawal_instructions, wxWithdrawal, and the first null one skips the rest, leaving its
    // ID in id for the message below.
    missingId: {
      id = R.id.aliWithdrawal;
      CustomWithdrawalViewTypeLayout aliWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (aliWithdrawal == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_instructions;
      TextView tvWithdrawalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalInstructions == null) {
        break missingId;
      }

      id = R.id.wxWithdrawal;
      CustomWithdrawalViewTypeLayout wxWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (wxWithdrawal == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The cast needs the layout root to be a
      // RelativeLayout.
      return new FragmentGoldWithdrawalBinding((RelativeLayout) rootView, aliWithdrawal,
          statusLayout, tvWithdrawalInstructions, wxWithdrawal);
    }
    // For a missing wxWithdrawal, id is R.id.wxWithdrawal, and getResourceName yields a name of
    // the form "package:id/wxWithdrawal". That name is appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
