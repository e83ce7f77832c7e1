/*
 * Binds the fragment_gold_consume layout: a RelativeLayout root with a StatusLayout, a
 * RecyclerView, another RelativeLayout and a TextView. bind resolves the four children by id and
 * throws naming the first one absent; otherwise it builds the binding. All fields are final and
 * set once in the constructor.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class FragmentGoldConsumeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusHintLayout;

  /**
   * Parameter order differs from field order: statusHintLayout and recyclerView come first, then
   * hintLayout and hintText, matching the lookup order in bind.
   */
  public FragmentGoldConsumeBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout statusHintLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout hintLayout, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.statusHintLayout = statusHintLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; a supplied parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_gold_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldConsumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id an error reports. If both hl_status_hint and tv_hint are
      // absent, only hl_status_hint is named, because the first break ends the search.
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

      // Field names drop the layout prefixes: rl_hint becomes hintLayout and tv_hint becomes
      // hintText.
      id = R.id.rl_hint;
      RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new FragmentGoldConsumeBinding((RelativeLayout) rootView, statusHintLayout,
          recyclerView, hintLayout, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
