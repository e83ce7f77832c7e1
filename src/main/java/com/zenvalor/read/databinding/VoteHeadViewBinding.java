/*
 * Binds the vote_head_view layout: a RelativeLayout root holding one required TextView,
 * vote_list_title. inflate builds the tree and hands its root to bind. bind looks up the child and
 * throws if it is absent, so every binding it returns holds non-null views.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class VoteHeadViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView voteListTitle;

  public VoteHeadViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView voteListTitle) {
    this.rootView = rootView;
    this.voteListTitle = voteListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. The attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.vote_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteHeadViewBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and is reported by its resource name.

    int id;
    missingId: {
      id = R.id.vote_list_title;
      TextView voteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteListTitle == null) {
        break missingId;
      }

      return new VoteHeadViewBinding((RelativeLayout) rootView, voteListTitle);
    }
    // id still holds the lookup that failed, so the message names that resource, for example one
    // ending in vote_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
