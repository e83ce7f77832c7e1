/*
 * Binds the VIP purchase layout to twelve typed child views. These include three RecyclerViews, a
 * checkbox, a ShapeButton and custom drawable-text and rounded-layout widgets. Both inflate
 * overloads end in bind, which looks up every child by id in declaration order. bind builds the
 * binding only when all twelve exist, and otherwise throws a NullPointerException naming the first
 * id not found. The fields are final, so a binding keeps the same view references for its whole
 * life.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.R;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.DrawableTextView;

public final class OpenVipLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView acceptText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeButton confirmButton;

  @NonNull
  public final TextView openBackText;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final LinearLayout payLayout;

  /**
   * Three separate RecyclerViews are held, and each is found under its own id.
   */
  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView openVipRecyclerView;

  @NonNull
  public final RoundLinearLayout seeVideoLayout;

  @NonNull
  public final AppCompatImageView tvIcon;

  @NonNull
  public final DrawableTextView payText;

  /**
   * No checks here; bind is what guarantees that all twelve views are present.
   */
  public OpenVipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView acceptText, @NonNull CheckBox checkBox,
      @NonNull ShapeButton confirmButton, @NonNull TextView openBackText,
      @NonNull ImageView dismissIcon, @NonNull LinearLayout payLayout,
      @NonNull RecyclerView payRecyclerView, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView openVipRecyclerView, @NonNull RoundLinearLayout seeVideoLayout,
      @NonNull AppCompatImageView tvIcon, @NonNull DrawableTextView payText) {
    this.rootView = rootView;
    this.acceptText = acceptText;
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
    this.openBackText = openBackText;
    this.dismissIcon = dismissIcon;
    this.payLayout = payLayout;
    this.payRecyclerView = payRecyclerView;
    this.recycleView = recycleView;
    this.openVipRecyclerView = openVipRecyclerView;
    this.seeVideoLayout = seeVideoLayout;
    this.tvIcon = tvIcon;
    this.payText = payText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens only through addView when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.open_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenVipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.acceptTv;
      DrawableTextView acceptText = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      ShapeButton confirmButton = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // img_open_back is cast to TextView, so the view at that id must be a TextView or subclass
      // despite the id.
      id = R.id.img_open_back;
      TextView openBackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openBackText == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView dismissIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout payLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_rlv;
      RecyclerView payRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The view under rl_open_vip is cast to RecyclerView, so the layout must place a
      // RecyclerView at that id.
      id = R.id.rl_open_vip;
      RecyclerView openVipRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (openVipRecyclerView == null) {
        break missingId;
      }

      // see_video_tv must resolve to a RoundLinearLayout; a view of another type makes the cast
      // throw a ClassCastException.
      id = R.id.see_video_tv;
      RoundLinearLayout seeVideoLayout = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeVideoLayout == null) {
        break missingId;
      }

      // The view found under this id must be an AppCompatImageView or subclass, or the cast fails
      // before the null check runs.
      id = R.id.tv;
      AppCompatImageView tvIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      DrawableTextView payText = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a RelativeLayout.
      return new OpenVipLayoutBinding((RelativeLayout) rootView, acceptText, checkBox, confirmButton,
          openBackText, dismissIcon, payLayout, payRecyclerView, recycleView, openVipRecyclerView,
          seeVideoLayout, tvIcon, payText);
    }
    // Because checks run in order, if both checkbox and tv_pay are missing, the error names
    // checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
