/*
 * Gives typed access to the book_manage_dialog layout: its RoundLinearLayout root, the menu
 * RecyclerView and the cancel text. Both inflate overloads create the view tree and hand it to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required
 * child and builds the binding only when both are found; otherwise it throws with the resource
 * name of the missing child.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.SmartTextView;
import com.zenvalor.read.R;

public final class BookManageDialogBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final SmartTextView cancelText;

  public BookManageDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView menuList, @NonNull SmartTextView cancelText) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params, and
    // the inflater returns the new root rather than the parent. The root is attached separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.book_manage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookManageDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing child's ID in it for the message
    // below. If both children are absent, rv_menu_list is the one reported because it is checked
    // first.
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a tree whose root is not a
      // RoundLinearLayout throws ClassCastException.
      return new BookManageDialogBinding((RoundLinearLayout) rootView, menuList, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
