/*
 * Binds mine_gold_title_layout, whose LinearLayout root has one required TextView child. inflate
 * builds the tree, and bind fetches the child by id. It returns an instance holding both views, or
 * throws with the id's resource name when the child is absent.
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

public final class MineGoldTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public MineGoldTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGoldTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGoldTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_gold_title_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGoldTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup. A break here means nothing under the root carries this id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MineGoldTitleLayoutBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
