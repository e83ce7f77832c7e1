/*
 * Binds the views of layout view_welfare_box_layout. Both inflate overloads build the view tree
 * from that resource and hand its root to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up six child views by ID in a fixed order and packs them with the root
 * into a holder. The first absent ID ends binding with a NullPointerException naming that ID, so a
 * holder returned by bind has every field non-null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * Holder whose public final fields point at views owned by one inflated tree; it keeps no other
 * state.
 */
public final class ViewWelfareBoxLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWelfareBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGifBox;

  @NonNull
  public final LinearLayout llWelfareBox;

  @NonNull
  public final RoundTextView tvBoxBtn;

  @NonNull
  public final RoundTextView tvCountDown;

  public ViewWelfareBoxLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWelfareBox, @NonNull ImageView ivClose, @NonNull ImageView ivGifBox,
      @NonNull LinearLayout llWelfareBox, @NonNull RoundTextView tvBoxBtn,
      @NonNull RoundTextView tvCountDown) {
    this.rootView = rootView;
    this.flWelfareBox = flWelfareBox;
    this.ivClose = ivClose;
    this.ivGifBox = ivGifBox;
    this.llWelfareBox = llWelfareBox;
    this.tvBoxBtn = tvBoxBtn;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWelfareBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWelfareBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // without adding it; with a null parent the root gets no parent layout params.
    View root = inflater.inflate(R.layout.view_welfare_box_layout, parent, false);
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWelfareBoxLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Lookups run top to bottom, and the block is left at the first failure, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.flWelfareBox;
      FrameLayout flWelfareBox = ViewBindings.findChildViewById(rootView, id);
      if (flWelfareBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGifBox;
      ImageView ivGifBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGifBox == null) {
        break missingId;
      }

      id = R.id.llWelfareBox;
      LinearLayout llWelfareBox = ViewBindings.findChildViewById(rootView, id);
      if (llWelfareBox == null) {
        break missingId;
      }

      id = R.id.tvBoxBtn;
      RoundTextView tvBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBtn == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      RoundTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout, for
      // example a view taken from another layout.
      return new ViewWelfareBoxLayoutBinding((FrameLayout) rootView, flWelfareBox, ivClose, ivGifBox,
          llWelfareBox, tvBoxBtn, tvCountDown);
    }
    // getResourceName turns the last ID tried into its full resource name; if flWelfareBox is
    // present but ivClose is absent, id still holds R.id.ivClose here and the four later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
