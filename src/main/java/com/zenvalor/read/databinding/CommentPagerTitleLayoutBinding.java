/*
 * Binds the comment_pager_title_layout layout, a LinearLayout root with an inner LinearLayout and
 * a title TextView. inflate creates the view tree and delegates to bind, which resolves ll_title
 * and then title. The binding is built only if both exist; otherwise bind throws, naming the first
 * missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class CommentPagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView title;

  public CommentPagerTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than the parent.
    // attachToParent then decides separately whether to add it, and a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comment_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPagerTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so that after a break it identifies which of ll_title or title
    // was absent.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown after both lookups have succeeded.
      return new CommentPagerTitleLayoutBinding((LinearLayout) rootView, titleLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
