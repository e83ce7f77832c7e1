/*
 * Binds the item_view layout, a LinearLayout root with nine required children including three
 * images and six text views, to final typed fields. inflate produces the tree from the layout
 * resource and passes the root to bind. bind finds every child by id before any object is built.
 * The binding is created only when all lookups succeed; otherwise bind throws and names the first
 * missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name keeps the exact spelling of its view id, IvUserVip, and bind looks it up under
   * that same id.
   */
  @NonNull
  public final ImageView IvUserVip;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView nameTv1;

  /**
   * A plain TextView here, so bind accepts any TextView, including subclasses, under the tvContent
   * id.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHead;

  /**
   * Assigns fields directly with no checks; only bind confirms that every view exists and has the
   * right type before this runs.
   */
  public ItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvUserVip,
      @NonNull ImageView ivReport, @NonNull TextView nameTv1, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvTime, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.ivReport = ivReport;
    this.nameTv1 = nameTv1;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater create LayoutParams that fit the
    // parent, while inflate still returns the item root. addView then attaches it when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The nine lookups run in a fixed order, and each miss breaks out at once with id left on the
    // failing lookup. If ivReport is missing, the later lookups never run, and the message names
    // ivReport even when others are missing too.
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.nameTv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast then requires the root itself to
      // be a LinearLayout, or ClassCastException is thrown.
      return new ItemViewBinding((LinearLayout) rootView, IvUserVip, ivReport, nameTv1, tvContent,
          tvLike, tvTime, tvUserLevel, tvUserName, userHead);
    }
    // Converts the failing integer id back to its package:type/entry resource name so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
