/*
 * Gives typed access to the custom_welfare_exchange_topview layout, whose RelativeLayout root
 * holds eight required children. Both inflate overloads build the tree and funnel into bind, which
 * finds each child by id in turn; the constructor only stores the results. Binding fails as a
 * whole with a NullPointerException when any id is absent, so a partly filled object is never
 * created.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class CustomWelfareExchangeTopviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A nested RelativeLayout found by id among the root's descendants, separate from rootView.
   */
  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottomLeftText;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RoundTextView tvRightBtn;

  @NonNull
  public final TextView tvTopLeftText;

  @NonNull
  public final TextView tvTopRightText;

  public CustomWelfareExchangeTopviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout llBar, @NonNull TextView title,
      @NonNull TextView tvBottomLeftText, @NonNull TextView tvRight,
      @NonNull RoundTextView tvRightBtn, @NonNull TextView tvTopLeftText,
      @NonNull TextView tvTopRightText) {
    this.rootView = rootView;
    this.back = back;
    this.llBar = llBar;
    this.title = title;
    this.tvBottomLeftText = tvBottomLeftText;
    this.tvRight = tvRight;
    this.tvRightBtn = tvRightBtn;
    this.tvTopLeftText = tvTopLeftText;
    this.tvTopRightText = tvTopRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWelfareExchangeTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWelfareExchangeTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, because the parent only supplies
    // LayoutParams. The parent must be non-null if attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.custom_welfare_exchange_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWelfareExchangeTopviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found. The views found before it are dropped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llBar;
      RelativeLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBottomLeftText;
      TextView tvBottomLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      RoundTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvTopLeftText;
      TextView tvTopLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftText == null) {
        break missingId;
      }

      id = R.id.tvTopRightText;
      TextView tvTopRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's top view to
      // be a RelativeLayout.
      return new CustomWelfareExchangeTopviewBinding((RelativeLayout) rootView, back, llBar, title,
          tvBottomLeftText, tvRight, tvRightBtn, tvTopLeftText, tvTopRightText);
    }
    // Example: with tvRight absent, the block exits at the fifth lookup, id equals R.id.tvRight,
    // and the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
