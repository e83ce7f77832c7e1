/*
 * Binds the dialog_chapter_menu layout, exposing its LinearLayout root, a RecyclerView at
 * rv_menu_list, a StatusLayout, an ImageView at tv_menu_cancel and a TextView at tvOrderAsc. The
 * inflate overloads create the tree and then call bind. bind finds the four children in a fixed
 * order and constructs the binding only when every one is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class DialogChapterMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView orderAscText;

  public DialogChapterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuList, @NonNull StatusLayout statusLayout,
      @NonNull ImageView cancelIcon, @NonNull TextView orderAscText) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.statusLayout = statusLayout;
    this.cancelIcon = cancelIcon;
    this.orderAscText = orderAscText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_chapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups run rv_menu_list, statusLayout, tv_menu_cancel, then tvOrderAsc. If, say,
      // statusLayout is missing, id is left at R.id.statusLayout and the last two are never
      // searched.
      id = R.id.rv_menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      // Each lookup's generic result is cast to the local variable's declared type, so the view at
      // tv_menu_cancel must be an ImageView. A view of a different class throws ClassCastException
      // here rather than producing null.
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.tvOrderAsc;
      TextView orderAscText = ViewBindings.findChildViewById(rootView, id);
      if (orderAscText == null) {
        break missingId;
      }

      return new DialogChapterMenuBinding((LinearLayout) rootView, menuList, statusLayout,
          cancelIcon, orderAscText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
