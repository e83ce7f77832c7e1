/*
 * Gives typed, non-null references to the views of the release_dynamic_activity layout: a
 * CustomLinearLayout root holding a TextView, an EditText, a WrapRecyclerView, a PageActionBar and
 * a plain View. The inflate overloads turn the layout into a view tree and pass it to bind. bind
 * looks up each child by id and runs the constructor only after all of them are found, so a caller
 * never receives a binding with an absent view. The fields are final and are set once, in the
 * constructor.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.WrapRecyclerView;
import com.zenvalor.module.square.widget.CustomLinearLayout;
import com.zenvalor.read.R;

public final class ReleaseDynamicActivityBinding implements ViewBinding {
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final TextView TvImageNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final WrapRecyclerView imageListRlv;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final View vb;

  public ReleaseDynamicActivityBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TextView TvImageNumber, @NonNull EditText etTitle,
      @NonNull WrapRecyclerView imageListRlv, @NonNull PageActionBar pageActionBar,
      @NonNull View vb) {
    this.rootView = rootView;
    this.TvImageNumber = TvImageNumber;
    this.etTitle = etTitle;
    this.imageListRlv = imageListRlv;
    this.pageActionBar = pageActionBar;
    this.vb = vb;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; use the three-argument form to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: LayoutInflater then builds layout
    // params suited to that parent but returns the layout's own root, not the parent, so bind
    // always searches the right tree.
    View root = inflater.inflate(R.layout.release_dynamic_activity, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseDynamicActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.TvImageNumber;
      TextView TvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (TvImageNumber == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imageListRlv;
      WrapRecyclerView imageListRlv = ViewBindings.findChildViewById(rootView, id);
      if (imageListRlv == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind on a view of another class throws
      // ClassCastException here, after all five children were found.
      return new ReleaseDynamicActivityBinding((CustomLinearLayout) rootView, TvImageNumber,
          etTitle, imageListRlv, pageActionBar, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
