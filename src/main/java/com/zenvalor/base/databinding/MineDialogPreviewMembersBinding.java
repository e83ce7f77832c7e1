/*
 * Binds the preview-members dialog layout to typed, final fields so callers reach its views
 * without repeated lookups. Both inflate overloads end in bind, which looks up eight child views
 * by id in a fixed order. bind then hands them to the constructor, with the root cast to
 * RelativeLayout. If any lookup returns null, bind throws a NullPointerException naming the first
 * id not found. So a binding returned by inflate or bind has every field pointing at a real view
 * of that layout.
 */
package com.zenvalor.base.databinding;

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

import com.zenvalor.base.R;

public final class MineDialogPreviewMembersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView skinIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView skinDescText;

  @NonNull
  public final TextView skinNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView usePreviewText;

  /**
   * Stores the views exactly as passed, with no checks of its own. Only bind proves they are
   * non-null and belong to the inflated layout, so a direct caller takes on that rule.
   */
  public MineDialogPreviewMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView headIcon, @NonNull ImageView skinIcon,
      @NonNull TextView nameText, @NonNull TextView skinDescText, @NonNull TextView skinNameText,
      @NonNull TextView titleText, @NonNull TextView usePreviewText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.headIcon = headIcon;
    this.skinIcon = skinIcon;
    this.nameText = nameText;
    this.skinDescText = skinDescText;
    this.skinNameText = skinNameText;
    this.titleText = titleText;
    this.usePreviewText = usePreviewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogPreviewMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogPreviewMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and attaching is done by addView below. This way the
    // parent can still supply layout params while attaching stays optional. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_dialog_preview_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogPreviewMembersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The checks run in declaration order, so the order decides which id is reported. For example,
    // if both tv_name and tvTitle are absent, the message names tv_name, because it is checked
    // first.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView headIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_skin_icon;
      ImageView skinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skinIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_skin_desc;
      TextView skinDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skinDescText == null) {
        break missingId;
      }

      id = R.id.tv_skin_name;
      TextView skinNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skinNameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_use_preview;
      TextView usePreviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usePreviewText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, or a ClassCastException is thrown here.
      return new MineDialogPreviewMembersBinding((RelativeLayout) rootView, closeIcon, headIcon,
          skinIcon, nameText, skinDescText, skinNameText, titleText, usePreviewText);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
