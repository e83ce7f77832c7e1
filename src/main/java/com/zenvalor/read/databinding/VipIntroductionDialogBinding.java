/*
 * Binds the vip_introduction_dialog layout: a LinearLayout root holding a RecyclerView and a
 * RoundTextView. inflate builds the tree and passes its root to bind. bind looks up
 * introduction_rlv first and vip_intro_cancletv second and returns a holder only when both are
 * found. Nothing here sets an adapter or listener; the holder only exposes the views.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class VipIntroductionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView introductionRlv;

  @NonNull
  public final RoundTextView vipIntroCancletv;

  public VipIntroductionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView introductionRlv, @NonNull RoundTextView vipIntroCancletv) {
    this.rootView = rootView;
    this.introductionRlv = introductionRlv;
    this.vipIntroCancletv = vipIntroCancletv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root gets no parent layout params
   * and is never attached.
   */
  @NonNull
  public static VipIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; the actual add happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_introduction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIntroductionDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // If introduction_rlv is absent the block is left at once, so a missing vip_intro_cancletv is
    // only reported once introduction_rlv is present.
    missingId: {
      id = R.id.introduction_rlv;
      RecyclerView introductionRlv = ViewBindings.findChildViewById(rootView, id);
      if (introductionRlv == null) {
        break missingId;
      }

      id = R.id.vip_intro_cancletv;
      RoundTextView vipIntroCancletv = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroCancletv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new VipIntroductionDialogBinding((LinearLayout) rootView, introductionRlv,
          vipIntroCancletv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
